// Stand-in for the OM SDK (Open Measurement, IAB), shrunk names as the code calls them: the ad session (create, register the ad view, start).
package h.h.a.a.b.d;

import android.view.View;

import java.lang.ref.WeakReference;

public class b {
    public final c configuration;
    public final d_2 context;
    public WeakReference<View> adView;
    public boolean started;

    private b(c configuration, d_2 context) {
        this.configuration = configuration;
        this.context = context;
    }

    public static b b(c configuration, d_2 context) {
        return new b(configuration, context);
    }

    public void d(View view) {
        adView = new WeakReference<>(view);
    }

    public void e() {
        started = true;
    }
}
