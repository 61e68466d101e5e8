package nimbus.sdk;

import android.content.Context;

import backend.BackendServer;
import backend.NimbusAdServer;

/** The backend stand-in on 127.0.0.1 with the Nimbus ad server routed in, and Nimbus started with its address from the setting. */
public final class NimbusTestServer {
    public final NimbusAdServer adServer = new NimbusAdServer();
    public final BackendServer backend;
    public final Nimbus nimbus;

    public NimbusTestServer(Context context) {
        backend = BackendServer.start(0);
        backend.route(NimbusAdServer.PATH, adServer);
        // an earlier test's app start (LockScreenManager.init) may have left its Nimbus
        Nimbus.instance = null;
        nimbus = new Nimbus(context, "test-app-id", "test-app-key");
        // The setting names the stand-in's usual port; this test's server has its own.
        nimbus.endpointFormat = nimbus.endpointFormat.replace("127.0.0.1:8765", backend.url().replace("http://", "").replace("/", ""));
    }

    public void close() {
        backend.stop();
        Nimbus.instance = null;
    }
}
