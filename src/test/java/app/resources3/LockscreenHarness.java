package app.resources3;

import android.app.Application;
import android.provider.Settings;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.device.SdkPreferences;
import app.lifeline.network.RemoteConfigFetcher;
import app.res2.SdkCore;
import backend.BackendServer;
import lanvora.sdk.protobuf.Conf;
import lanvora.sdk.utils.Prefs;

/**
 * The lockscreen as the app's start arms it (CoreApplication.onCreate calls LockScreenManager.init),
 * against the backend stand-in on 127.0.0.1, for a signed-in user whose config came from
 * /v1/auth/token, on a device whose setup is complete.
 */
public final class LockscreenHarness {
    public final BackendServer backend;
    public final Application app = RuntimeEnvironment.getApplication();
    public final LockScreenManager manager;

    public LockscreenHarness() throws InterruptedException {
        this(0);
    }

    /** On the given port: 8765 is the one the settings name (server_base_url and the ad servers'). */
    public LockscreenHarness(int port) throws InterruptedException {
        backend = start(port);
        // Robolectric installs no provider of the libraries' manifests: Picasso's, as the system would
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        LockScreenManager.instance = null;
        SdkCore.instance = null;
        Prefs.instance = null;
        SdkPreferences.instance = null;
        SdkPreferences.init(app);
        // as the app's start does before the graphs are built
        com.google.firebase.FirebaseApp.initializeApp(app);
        Settings.Secure.putInt(app.getContentResolver(), "user_setup_complete", 1);
        manager = LockScreenManager.getInstance();
        manager.init(app, "test-app-key", backend.url());
        final CountDownLatch loaded = new CountDownLatch(1);
        manager.remoteConfigFetcher.loadConfig(new RemoteConfigFetcher.ConfigurationCallback() {
            @Override public void onConfigLoaded(Conf config) { loaded.countDown(); }
            @Override public void onConfigFailed() { loaded.countDown(); }
        });
        if (!loaded.await(20, TimeUnit.SECONDS) || !manager.isLoggedIn()) {
            throw new IllegalStateException("no config from the backend stand-in");
        }
        manager.lockScreenComponent.getPrefs().setLoggedIn(true);
    }

    /** A fixed port may still be held by another run's stand-in for a while. */
    static BackendServer start(int port) throws InterruptedException {
        for (int tries = 0; ; tries++) {
            try {
                return BackendServer.start(port);
            } catch (IllegalStateException e) {
                if (tries == 60) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    public void stop() {
        backend.stop();
        nimbus.sdk.Nimbus.instance = null;
    }
}
