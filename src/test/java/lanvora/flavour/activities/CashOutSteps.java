package lanvora.flavour.activities;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.deeplink.CoreApplication;
import app.res2.SdkCore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import backend.BackendServer;
import lanvora.base.activities.AccountRun;
import lanvora.sdk.protobuf.MeResponse;
import lanvora.sdk.protobuf.TokenRequest;
import lanvora.sdk.protobuf.TokenResponse;
import lanvora.sdk.utils.Prefs;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.protobuf.ProtoConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** Common steps of the cash-out and rewards hub tests: a signed-in demo user, the app's links, replies. */
public final class CashOutSteps {
    interface Calls {
        @POST("/v1/auth/token") Call<TokenResponse> token(@Body TokenRequest body);
        @GET("/me") Call<MeResponse> me(@Header("X-Auth") String auth);
    }

    private CashOutSteps() {
    }

    /** The backend stand-in on the port of the app's base URL setting; waits while another run holds the port. */
    public static BackendServer startBackend() throws Exception {
        for (int i = 0; ; i++) {
            try {
                return BackendServer.start(lanvora.flavour.StartApp.settingPort());
            } catch (IllegalStateException busy) {
                if (i == 300) throw busy;
                Thread.sleep(1000);
            }
        }
    }

    private static Calls calls(BackendServer backend) {
        return new Retrofit.Builder().baseUrl(backend.url()).addConverterFactory(ProtoConverterFactory.create())
                .build().create(Calls.class);
    }

    /** Serves a remote-config value; the app's next fetch activates it, as at a later start. */
    public static void serve(String key, String value) {
        FirebaseRemoteConfig.setRemoteValue(key, value);
        SdkCore.getInstance().component.getRemoteConfigManager().fetchRemoteConfig();
        ShadowLooper.idleMainLooper();
    }

    /** Signs the demo account in and launches the app from its launcher, as a user would. */
    public static void signIn(BackendServer backend) throws Exception {
        TokenResponse demo = calls(backend).token(TokenRequest.newBuilder().setEmail(BackendServer.DEMO_EMAIL).build())
                .execute().body();
        Prefs.getInstance().setAuth(demo.getAuthToken());
        Prefs.getInstance().setLoggedIn(true);
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(lanvora.base.activities.MainActivity.class, launcher).setup();
        ShadowLooper.idleMainLooper();
    }

    /** The demo account's balance as the stand-in's /me reports it. */
    public static float balance(BackendServer backend) throws Exception {
        return calls(backend).me(Prefs.getInstance().getAuth()).execute().body().getBalance();
    }

    /** Follows one of the app's links through its DeeplinkHandler and opens the screen it starts. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(String link, Class<T> screen) {
        Application app = RuntimeEnvironment.getApplication();
        ((CoreApplication) app).appComponent.getDeeplinkHandler().handleDeeplink(link);
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return Robolectric.buildActivity(screen, intent).setup().get();
            }
        }
        throw new AssertionError(link + " opened no " + screen.getSimpleName());
    }

    /** Lays the grid out once its options arrived and taps the card at position. */
    public static void tapCard(RecyclerView grid, int position) throws InterruptedException {
        AccountRun.waitUntil("the options", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > position);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder card = grid.findViewHolderForAdapterPosition(position);
        assertNotNull(card);
        card.itemView.performClick();
        ShadowLooper.idleMainLooper();
    }
}
