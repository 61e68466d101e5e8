package lanvora.base.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.qlixar.qlixar.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.deeplink.CoreApplication;
import backend.BackendServer;
import lanvora.flavour.StartApp;
import lanvora.sdk.protobuf.CreateCodeRequest;
import lanvora.sdk.protobuf.Response;
import lanvora.sdk.protobuf.TokenRequest;
import lanvora.sdk.protobuf.TokenResponse;
import lanvora.sdk.utils.Prefs;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.protobuf.ProtoConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** The screens' tests' common steps: a signed-in demo user, the app's own links, waiting on replies. */
final class Screens {
    interface Calls {
        @POST("/v1/auth/token") Call<TokenResponse> token(@Body TokenRequest body);
        @POST("/crc") Call<Response> createCode(@Header("X-Auth") String auth, @Body CreateCodeRequest body);
    }

    /** The screens the test opened; closeAll destroys them, as leaving them would (their receivers stay registered otherwise). */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    /** The home screen the signed-in user reached. */
    static MainActivity home;

    private Screens() {
    }

    /** Closes the screens the test opened. */
    static void closeAll() {
        for (org.robolectric.android.controller.ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        opened.clear();
    }

    static <T extends Activity> T show(Class<T> screen, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    static BackendServer startBackend() throws Exception {
        return BackendServer.start(StartApp.settingPort());
    }

    static Calls calls(BackendServer backend) {
        return new Retrofit.Builder().baseUrl(backend.url()).addConverterFactory(ProtoConverterFactory.create())
                .build().create(Calls.class);
    }

    /** Signs the demo account in from the app's start (its log-in dialog) and opens the home screen it leads to. */
    static void signIn(BackendServer backend) throws Exception {
        lanvora.flavour.activities.StartActivity start = AccountRun.startScreen();
        AccountRun.logIn(start, BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD);
        home = show(MainActivity.class, AccountRun.waitForNext(start));
        // the home screen has its /me reply (the profile, the referral code)
        AccountRun.waitUntil("the profile", () -> Prefs.getInstance().getMe() != null);
    }

    /** Opens one of the home screen's drawer entries and the screen it starts. */
    static <T extends Activity> T fromDrawer(int item, Class<T> screen) {
        home.onNavigationItemSelected(((com.google.android.material.navigation.NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(item));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertTrue(screen.getName().equals(intent.getComponent().getClassName()));
        return show(screen, intent);
    }

    /** Follows one of the app's links through its DeeplinkHandler and opens the screen it starts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(String link, Class<T> screen) {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(((CoreApplication) app).appComponent.getDeeplinkHandler().handleDeeplink(link));
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return show(screen, intent);
            }
        }
        throw new AssertionError(link + " opened no " + screen.getSimpleName());
    }

    /** Opens a screen with the intent the app's own code builds for it (the home menu's entries). */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return show(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen));
    }

    /** The message of the dialog shown last. */
    static String dialogMessage() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        android.widget.TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    static Intent nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }
}
