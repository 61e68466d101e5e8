/*
 * Drives the app's start in Robolectric against a BackendServer that is started once for the class
 * on StartApp.settingPort() and stopped after all tests. With no stored login, the launcher must
 * land on StartActivity showing its tutorial pager and sign-up button. After a demo token is
 * fetched over Retrofit and stored in Prefs, the launcher must land on MainActivity. After a
 * log-in through the start screen, ScreenService is created and a screen-off broadcast must start
 * the flavour's lockscreen activity.
 */
package lanvora.flavour;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fenrozo.lockscreen.services.ScreenService;
import com.qlixar.qlixar.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import lanvora.base.activities.AccountRun;
import lanvora.base.activities.MainActivity;
import lanvora.flavour.activities.QlixarNewsLockscreenActivity;
import lanvora.flavour.activities.StartActivity;
import lanvora.sdk.protobuf.TokenRequest;
import lanvora.sdk.protobuf.TokenResponse;
import lanvora.sdk.utils.Prefs;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.protobuf.ProtoConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The app's start, from the manifest's Application and launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Retrofit view of the token endpoint with protobuf bodies via ProtoConverterFactory; only the
     * signed-in test uses it, to get a real token from the server.
     */
    interface TokenCall {
        @POST("/v1/auth/token") Call<TokenResponse> token(@Body TokenRequest body);
    }

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(StartApp.settingPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void freshInstallLandsOnStartWithTutorialPages() {
        Activity screen = StartApp.launch();

        assertEquals(StartActivity.class, screen.getClass());
        // On a fresh install the pager's adapter must report exactly three tutorial pages;
        // changing the page count breaks this check.
        assertEquals(3, ((ViewPager) screen.findViewById(R.id.activity_start_view_pager)).getAdapter().getCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sign_up).getVisibility());
    }

    @Test
    public void signedInUserLandsOnMain() throws Exception {
        // Requests the demo account's token with only the email set and runs it synchronously on
        // the test thread, the same request CashOutSteps.signIn makes.
        TokenResponse demo = new Retrofit.Builder().baseUrl(backend.url()).addConverterFactory(ProtoConverterFactory.create())
                .build().create(TokenCall.class)
                .token(TokenRequest.newBuilder().setEmail(BackendServer.DEMO_EMAIL).build()).execute().body();
        // Both the auth token and the logged-in flag are set before launch; with them the launcher
        // resolves to MainActivity instead of StartActivity.
        Prefs.getInstance().setAuth(demo.getAuthToken());
        Prefs.getInstance().setLoggedIn(true);

        assertEquals(MainActivity.class, StartApp.launch().getClass());
    }

    /** Once logged in from the start screen, screen-off brings up the flavour's lockscreen. */
    @Test
    public void screenOffAfterLogInShowsTheFlavoursLockscreen() {
        StartActivity start = AccountRun.startScreen();
        AccountRun.logIn(start, BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD);
        AccountRun.waitForNext(start);
        Application app = RuntimeEnvironment.getApplication();
        // Written before ScreenService is created, so the setting is already in place when the
        // screen-off broadcast arrives.
        Settings.Secure.putInt(app.getContentResolver(), "user_setup_complete", 1);
        // The test calls only create() on the service and relies on that alone for it to receive
        // the broadcast sent next.
        Robolectric.buildService(ScreenService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Idling the main looper delivers the broadcast and runs the work it posts, so the
        // lockscreen start is recorded before the assertion reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // Compares class names because the recorded intent names its target only through a
        // ComponentName, not a Class.
        assertEquals(QlixarNewsLockscreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
