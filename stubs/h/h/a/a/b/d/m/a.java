// Stand-in for the OM SDK (Open Measurement, IAB), shrunk names as the code calls them: the media events of a video session.
package h.h.a.a.b.d.m;

import h.h.a.a.b.d.b;

public class a {
    public final b session;

    private a(b session) {
        this.session = session;
    }

    public static a c(b session) {
        return new a(session);
    }
}
