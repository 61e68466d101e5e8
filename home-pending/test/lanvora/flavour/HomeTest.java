package lanvora.flavour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.qlixar.qlixar.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.deeplink.DeeplinkHandler;
import app.rewards.ui.HistoryAdapter;
import app.signup.HistoryFragment;
import backend.BackendServer;
import lanvora.base.activities.HelpActivity;
import lanvora.base.activities.MainActivity;
import lanvora.base.activities.PromotionsActivity;
import lanvora.flavour.activities.StartActivity;
import lanvora.sdk.protobuf.StatementItemV2;
import lanvora.sdk.protobuf.TokenRequest;
import lanvora.sdk.protobuf.TokenResponse;
import lanvora.sdk.utils.Prefs;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.protobuf.ProtoConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** J06, J07, J23: the home screen from the app's start for the stand-in's demo account. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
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

    @Before
    public void signIn() throws Exception {
        TokenResponse demo = new Retrofit.Builder().baseUrl(backend.url()).addConverterFactory(ProtoConverterFactory.create())
                .build().create(TokenCall.class)
                .token(TokenRequest.newBuilder().setEmail(BackendServer.DEMO_EMAIL).build()).execute().body();
        Prefs.getInstance().setAuth(demo.getAuthToken());
        Prefs.getInstance().setLoggedIn(true);
    }

    private static MainActivity home() {
        MainActivity main = (MainActivity) StartApp.launch();
        for (int i = 0; i < 50 && backend.lastHeaders("/v4/st") == null; i++) {
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** J06: balance from /me, Earn and History tabs, a drawer entry opens its screen. */
    @Test
    public void homeShowsBalanceTabsAndDrawer() {
        MainActivity main = home();

        assertEquals(BackendServer.DEMO_EARNING * BackendServer.DEMO_EARNINGS, Prefs.getInstance().getUserBalance(), 0.01f);
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        MenuItem help = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.menu_help);
        main.onNavigationItemSelected(help);
        assertEquals(HelpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** J07: the statement's first page, then load-more appends the second, newest first. */
    @Test
    public void historyPagesTheStatementWithLoadMore() {
        MainActivity main = home();
        HistoryFragment history = (HistoryFragment) main.pagerAdapter.getItem(1);
        HistoryAdapter adapter = history.adapter;
        assertEquals(10, adapter.statements.size());

        RecyclerView list = history.historyRecycler;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        ((TextView) list.getChildAt(list.getChildCount() - 1)).performClick();
        for (int i = 0; i < 50 && adapter.hasMore; i++) {
            ShadowLooper.idleMainLooper();
        }
        int day = BackendServer.DEMO_EARNINGS;
        for (Object row : adapter.rows) {
            if (row instanceof StatementItemV2) {
                assertEquals("Day " + day--, ((StatementItemV2) row).getDescription());
            }
        }
        assertEquals(0, day);
    }

    /** J23: a known link opens its screen; a signed-out user's link goes to the start screen. */
    @Test
    public void deeplinksRouteToTheirScreens() {
        MainActivity main = home();
        DeeplinkHandler links = main.deepLinkHandler;

        links.handleDeeplink("qlixar://promotions?code=ABC");
        Intent promo = links.getIntentLauncher().lastIntent;
        assertEquals(PromotionsActivity.class.getName(), promo.getComponent().getClassName());
        assertEquals("ABC", promo.getStringExtra("CLAIM_CODE"));

        Prefs.getInstance().setLoggedIn(false);
        links.handleDeeplink("qlixar://invite");
        assertEquals(StartActivity.class.getName(), links.getIntentLauncher().lastIntent.getComponent().getClassName());
    }
}
