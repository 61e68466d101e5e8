/*
 * Builds the core graph with SdkCore.init against a local backend on a free port, from a clean
 * start. The plain Application in Config keeps the app's own startup from running, and setUp
 * clears SdkCore.instance, so each test gets a new graph whose base URL points at this test's
 * server. loadConfig turns the fetcher's callback into a blocking call with a latch. The tests
 * cover the first load (token, then config and interests), the default headers on the token and
 * /me calls, a token the server dropped being refreshed by the authenticator and the call retried,
 * and a refused token call logging out and restarting the app.
 */
package app.lifeline.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.sun.net.httpserver.Headers;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import app.di3.AppComponent;
import app.res2.SdkCore;
import backend.BackendServer;
import lanvora.sdk.protobuf.Conf;
import lanvora.sdk.protobuf.MeResponse;
import lanvora.sdk.utils.Prefs;

/**
 * From a fresh install: the core graph that SdkCore.init builds, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TokenFlowTest {
    BackendServer backend;
    Application app;
    AppComponent component;

    @Before
    public void setUp() {
        // Port 0 lets the server take any free port; url() then gives the base URL built from it.
        backend = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        ApiConfig config = new ApiConfig(app);
        config.baseUrl = backend.url();
        // Clearing the static field before getInstance() lets init run on a new SdkCore for this
        // test's server rather than on one from an earlier test.
        SdkCore.instance = null;
        SdkCore.getInstance().init(app, "test-app-key", config);
        component = SdkCore.getInstance().component;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    Conf loadConfig() throws InterruptedException {
        // The anonymous callback cannot assign a local, so the result goes through a one-element
        // array.
        final Conf[] loaded = new Conf[1];
        // Both callbacks count the latch down, so a failure ends the wait at once and loadConfig
        // returns null.
        final CountDownLatch done = new CountDownLatch(1);
        component.getRemoteConfigFetcher().loadConfig(new RemoteConfigFetcher.ConfigurationCallback() {
            @Override public void onConfigLoaded(Conf config) { loaded[0] = config; done.countDown(); }
            @Override public void onConfigFailed() { done.countDown(); }
        });
        // If neither callback arrives within 20 seconds, the assertion fails instead of the test
        // hanging.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return loaded[0];
    }

    @Test
    public void loadConfigGetsATokenAndStoresConfAndInterests() throws Exception {
        // A clean start holds no auth token; loadConfig has to obtain one first.
        assertNull(component.getCorePreferences().getAuth());
        Conf conf = loadConfig();

        assertNotNull(conf);
        assertTrue(conf.getAvailableInterestsCount() > 0);
        assertNotNull(component.getCorePreferences().getAuth());
        Prefs prefs = component.getPrefs();
        assertEquals(conf, prefs.getKeyConfig());
        // The config selector holds the same Conf that was returned and stored in Prefs.
        assertEquals(component.getConfigSelector().config, conf);
        // A successful load leaves no pending request for a token refresh.
        assertFalse(prefs.getShouldRefreshAuthToken());
        // a second load answers from the stored config without a call
        assertEquals(conf, loadConfig());
    }

    @Test
    public void callsCarryTheDefaultHeaders() throws Exception {
        loadConfig();
        // getMeLegacy() runs synchronously through execute(), so /me has been recorded when it
        // returns.
        assertEquals(200, component.getChurnRepository().getMeLegacy().execute().code());
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);

        // The token call, made before any token exists, and the authenticated /me call both carry
        // the same default headers.
        for (String path : new String[] {"/v1/auth/token", "/me"}) {
            Headers headers = backend.lastHeaders(path);
            assertEquals("identity", headers.getFirst("Accept-Encoding"));
            assertEquals(String.valueOf(info.versionCode), headers.getFirst("X-AV"));
            assertEquals(info.versionName, headers.getFirst("X-AVN"));
            assertEquals("1.3.50", headers.getFirst("X-Core-Version"));
            assertEquals("phone", headers.getFirst("X-Device-Type"));
            assertEquals(Build.MODEL, headers.getFirst("X-M"));
            assertEquals(Build.BRAND, headers.getFirst("X-B"));
            assertEquals(String.valueOf(Build.VERSION.SDK_INT), headers.getFirst("X-OSV"));
            assertEquals(Locale.getDefault().toString(), headers.getFirst("X-Language"));
            assertEquals("", headers.getFirst("X-Installation-Id"));
        }
        // X-Auth is checked only on /me, where it must equal the stored token.
        assertEquals(component.getCorePreferences().getAuth(), backend.lastHeaders("/me").getFirst("X-Auth"));
    }

    @Test
    public void aTokenTheServerForgotIsRefreshedThroughTheAuthenticator() throws Exception {
        loadConfig();
        String oldToken = component.getCorePreferences().getAuth();
        // After this the stored token is unknown to the server, so the next call is refused.
        backend.revokeAllTokens();

        // The 200 shows that the authenticator got a new token and the call was retried with it.
        retrofit2.Response<MeResponse> me = component.getChurnRepository().getMeLegacy().execute();

        assertEquals(200, me.code());
        String newToken = component.getCorePreferences().getAuth();
        assertNotEquals(oldToken, newToken);
        assertEquals(newToken, backend.lastHeaders("/me").getFirst("X-Auth"));
    }

    @Test
    public void aRefusedTokenCallLogsOutAndRestartsTheApp() {
        // The restart needs a launch intent; under a plain Application none may be registered, so
        // a launcher activity with a MAIN/LAUNCHER filter is added when missing.
        if (app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()) == null) {
            ComponentName launcher = new ComponentName(app, "Launcher");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        }
        Prefs prefs = component.getPrefs();
        prefs.setLoggedIn(true);
        prefs.setEmail("nobody@qlixar.test");
        // Login state and a token are set first, so the test can see them cleared afterwards.
        component.getCorePreferences().setAuth("stale-token");

        // The token call is refused here, and refreshAuthToken reports that with false.
        assertFalse(component.getRemoteConfigFetcher().refreshAuthToken());

        assertFalse(prefs.isLoggedIn());
        assertNull(component.getCorePreferences().getAuth());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertNotNull(restart);
        // The restart clears the existing task rather than stacking on top of it.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
