package nimbus.sdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import backend.NimbusAdServer;

/** The Nimbus ad server stand-in on 127.0.0.1, and Nimbus started with its address from the setting. */
public final class NimbusTestServer {
    public final NimbusAdServer adServer = new NimbusAdServer();
    public final HttpServer http;
    public final Nimbus nimbus;

    public NimbusTestServer(Context context) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext(NimbusAdServer.PATH, adServer);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        nimbus = new Nimbus(context, "test-app-id", "test-app-key");
        // The setting names the stand-in's usual port; this test's server has its own.
        nimbus.endpointFormat = nimbus.endpointFormat.replace("127.0.0.1:8080", "127.0.0.1:" + http.getAddress().getPort());
    }

    public void close() {
        http.stop(0);
        Nimbus.instance = null;
    }

    /** Runs the main looper until the condition holds, failing after 10 seconds. */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
