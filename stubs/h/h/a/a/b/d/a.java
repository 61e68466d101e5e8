// Stand-in for the OM SDK (Open Measurement, IAB), shrunk names as the code calls them: the ad events of a session.
package h.h.a.a.b.d;

public class a {
    public final b session;
    public boolean loaded;

    private a(b session) {
        this.session = session;
    }

    public static a a(b session) {
        return new a(session);
    }

    public void c() {
        if (!session.started) throw new IllegalStateException("AdSession is not started");
        loaded = true;
    }
}
