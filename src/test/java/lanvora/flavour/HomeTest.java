/*
 * Exercises MainActivity for an account signed in through the server's token endpoint. The class
 * config instruments retrofit2 and the Play services common package, and shadows
 * GoogleApiAvailability to report success. Before the class runs, Retrofit's Platform is loaded
 * while the VM name reads "Dalvik". Before each test a new server starts on the server_base_url
 * port, and a token from /v1/auth/token goes into Prefs with the logged-in flag. Most tests take
 * the screen from home(), which waits for the statement and /me, then drive one feature and check
 * the screen started or the dialog shown.
 */
package lanvora.flavour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.qlixar.qlixar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import app.device.SupportLinks;
import app.dialogs.InvitedDialog;
import app.dialogs.RewardsInterstitialDialog;
import app.dialogs.WhatIsNewDialog;
import app.rewards.ui.HistoryAdapter;
import app.signup.HistoryFragment;
import backend.BackendServer;
import lanvora.base.activities.AccountRun;
import lanvora.base.activities.BrowserActivity;
import lanvora.base.activities.HelpActivity;
import lanvora.base.activities.InviteActivity;
import lanvora.base.activities.MainActivity;
import lanvora.base.activities.PartnerActivity;
import lanvora.base.activities.PromotionsActivity;
import lanvora.flavour.activities.CashOutActivity;
import lanvora.flavour.activities.QlixarNewsMainActivity;
import lanvora.flavour.activities.StartActivity;
import lanvora.sdk.protobuf.InAppBanner;
import lanvora.sdk.protobuf.StatementItemV2;
import lanvora.sdk.protobuf.TokenRequest;
import lanvora.sdk.protobuf.TokenResponse;
import lanvora.sdk.utils.Prefs;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.protobuf.ProtoConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The home screen from the app's start for the stand-in's demo account.
 * On a device Retrofit hands its callbacks to the main thread (it knows Android by the VM's name);
 * this class gets its own sandbox (instrumentedPackages) where Retrofit starts up the same way.
 * The device has Google Play services (Robolectric's package list holds none).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"retrofit2", "com.google.android.gms.common"}, shadows = HomeTest.PlayServicesPresent.class)
public class HomeTest {
    // Declares the one call signIn sends: ProtoConverterFactory encodes the TokenRequest body and
    // decodes the TokenResponse.
    interface TokenCall {
        @POST("/v1/auth/token") Call<TokenResponse> token(@Body TokenRequest body);
    }

    // Static, yet reassigned in every @Before and stopped in every @After, so each test talks to
    // its own server.
    private static BackendServer backend;

    // Registered through @Config; it takes effect because com.google.android.gms.common is
    // instrumented. Code that checks for Play services then sees them as present.
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        // Must run before any Retrofit class loads in this sandbox, because Platform is chosen
        // once, when that class initialises.
        androidCallbacks();
    }

    /** Retrofit picks its callback executor once, by the VM's name: the main thread's on Android. */
    public static void androidCallbacks() throws Exception {
        // The old value is put back in finally, so only Platform's static initialiser sees
        // "Dalvik", even if loading fails.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Passing true runs the class's static initialiser now; later uses in this class
            // loader find it already initialised and keep the choice made here.
            Class.forName("retrofit2.Platform", true, HomeTest.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Before
    public void signIn() throws Exception {
        // settingPort reads the port from src/main/res/values/strings.xml, so the app's own
        // requests reach this server.
        backend = BackendServer.start(StartApp.settingPort());
        // A separate plain Retrofit client asks for the demo account's token by email alone; the
        // app's own networking is not involved.
        TokenResponse demo = new Retrofit.Builder().baseUrl(backend.url()).addConverterFactory(ProtoConverterFactory.create())
                .build().create(TokenCall.class)
                .token(TokenRequest.newBuilder().setEmail(BackendServer.DEMO_EMAIL).build()).execute().body();
        // Both the token and the logged-in flag are needed for the launch to take the signed-in
        // path rather than the log-in screen.
        Prefs.getInstance().setAuth(demo.getAuthToken());
        Prefs.getInstance().setLoggedIn(true);
    }

    /** The launcher for the signed-in user, once /me and the statement are in. */
    static MainActivity home() {
        // launch follows up to five started activities and returns the last; the cast throws
        // ClassCastException if that is not MainActivity.
        MainActivity main = (MainActivity) StartApp.launch();
        // Waits for both the History tab's adapter and the stored /me reply, since callers read
        // the balance and statement straight away.
        AccountRun.waitUntil("the statement", () -> historyOf(main).adapter != null && Prefs.getInstance().getMe() != null);
        // settle then lets the remaining queued work run before the screen is handed back.
        AccountRun.settle();
        return main;
    }

    static HistoryFragment historyOf(MainActivity main) {
        // Page 1 of the pager is History; page 0 is the Earn list used by other tests.
        return (HistoryFragment) main.pagerAdapter.getItem(1);
    }

    /** Balance from /me, Earn and History tabs, a drawer entry, the cash-out and read-news buttons. */
    @Test
    public void homeShowsBalanceTabsAndDrawer() {
        MainActivity main = home();

        assertEquals("300.00", main.balanceView.amountView.getText().toString());
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        // Calls the drawer's handler directly instead of opening the drawer and tapping the item.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.menu_help));
        // Each getNextStartedActivity takes one start off the queue, so every assert here checks
        // only the click just before it.
        assertEquals(HelpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.cash_out).performClick();
        assertEquals(CashOutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.read_news).performClick();
        assertEquals(QlixarNewsMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The demo account has verified neither its email nor a phone: both prompts show.
        assertEquals(View.VISIBLE, main.findViewById(app.resources4.ViewIds.verification_buttons).getVisibility());
    }

    /** After sign-up: the tutorial overlay with the app messages' texts; done invites a referred user to enter a code. */
    @Test
    public void tutorialAfterSignUpThenInvitedDialog() {
        // The config is stored before home() so the loaded account carries the referral setting.
        backend.setConfig(BackendServer.DEMO_EMAIL, lanvora.sdk.protobuf.Config.newBuilder().setKoboReferral(5000).build());
        home();
        // The tutorial's texts come from the stored app messages, so their tutorial balance text
        // must be non-empty before the overlay is built.
        AccountRun.waitUntil("the app messages", () -> !j.c.d0.c.readInAppMessages(RuntimeEnvironment.getApplication()).getTutorial4Balance().isEmpty());
        Intent first = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("initial_tutorial", true);
        // A second MainActivity, with initial_tutorial set, is the one that shows the overlay
        // checked below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, first).setup().get();

        TextView balance = main.tutorialView.findViewById(app.resources4.ViewIds.balance_amount);
        assertEquals("25", balance.getText().toString());
        main.tutorialView.findViewById(app.resources4.ViewIds.done).performClick();
        assertEquals(View.GONE, main.tutorialView.getVisibility());
        // Commits pending fragment transactions now, so the dialog added by done is found by its
        // tag.
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(InvitedDialog.TAG) instanceof InvitedDialog);
    }

    /** The home screen's rating: a low rating is sent to /ur and its answer offers the support request page. */
    @Test
    public void lowRatingLeadsToSupport() {
        MainActivity main = home();
        // fromUser is true, so the handler treats 2 stars as the user's choice, the low case under
        // test.
        main.onRatingChanged(main.ratingBar, 2f, true);
        Dialog answer = AccountRun.dialogAfter(null);
        // The rating is kept as an int, so 2f reads back as 2.
        assertEquals(2, Prefs.getInstance().getRating());
        ((AlertDialog) answer).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AccountRun.settle();
        // The dialog's positive button must have started the browser on the support request URL.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(SupportLinks.newRequestUrl, browser.getStringExtra("url"));
    }

    /** The statement's first page, then load-more appends the second, newest first. */
    @Test
    public void historyPagesTheStatementWithLoadMore() {
        MainActivity main = home();
        HistoryFragment history = historyOf(main);
        HistoryAdapter adapter = history.adapter;
        // Only the first page is in, so the adapter holds exactly STATEMENT_PAGE items and hasMore
        // is set.
        assertEquals(BackendServer.STATEMENT_PAGE, adapter.statements.size());
        assertTrue(adapter.hasMore);

        RecyclerView list = history.historyRecycler;
        list.measure(0, 0);
        // Laid out in a 1000 by 100000 frame, the RecyclerView binds every row without scrolling,
        // so the last child is the load-more row.
        list.layout(0, 0, 1000, 100000);
        ((TextView) list.getChildAt(list.getChildCount() - 1)).performClick();
        // hasMore turns false once the last page has arrived.
        AccountRun.waitUntil("the second page", () -> !adapter.hasMore);
        // Rows must run newest first. day starts at DEMO_EARNINGS, and each StatementItemV2 must
        // read "Day N" with N one lower each time; other row types are skipped. With three
        // earnings, for example, the rows must read Day 3, Day 2, Day 1.
        int day = BackendServer.DEMO_EARNINGS;
        for (Object row : adapter.rows) {
            if (row instanceof StatementItemV2) {
                assertEquals("Day " + day--, ((StatementItemV2) row).getDescription());
            }
        }
        // Reaching 0 shows there were exactly DEMO_EARNINGS statement rows, none missing or
        // repeated.
        assertEquals(0, day);
        // The last page ends the list with a disabled end-of-history row.
        list.measure(0, 0);
        // Laid out again so the rows the second page added are bound before the last child is
        // read.
        list.layout(0, 0, 1000, 100000);
        TextView end = (TextView) list.getChildAt(list.getChildCount() - 1);
        assertFalse(end.isEnabled());
        assertEquals(main.getString(app.resources4.StringResources.end_of_history), end.getText().toString());
    }

    /** Back on the home screen from another one, the History tab lists the statement again under this month. */
    @Test
    public void historyListsTheStatementAgainAfterAnotherScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Built straight from the launch intent rather than through home(); setup runs the
        // activity through create, start and resume.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        AccountRun.waitUntil("the statement", () -> historyOf(home.get()).adapter != null);
        // Runs the lifecycle calls an activity gets when another screen covers it and the user
        // comes back.
        home.pause().stop().restart().start().resume();

        RecyclerView list = home.get().findViewById(R.id.history_recycler);
        // The list is looked up again and waited on, since returning to the screen may rebuild its
        // adapter.
        AccountRun.waitUntil("the statement again", () -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        // The first row is the month header: the current date formatted "MMMM yyyy" in the default
        // locale, then upper-cased.
        assertEquals(new java.text.SimpleDateFormat("MMMM yyyy").format(new java.util.Date()).toUpperCase(),
                ((TextView) list.getChildAt(0)).getText().toString());
        // The second row is the newest item, "Day DEMO_EARNINGS".
        assertEquals("Day " + BackendServer.DEMO_EARNINGS, ((TextView) list.getChildAt(1).findViewById(R.id.history_description)).getText().toString());
    }

    /** The home screen's in-app banner: /me's banner shows its image from the stand-in, and a tap opens its link. */
    @Test
    public void inAppBannerShowsItsImageAndOpensItsLink() {
        // Set before home() so /me carries the banner; the image URL points at this server, so the
        // fetch can be checked.
        backend.setInAppBanner(BackendServer.DEMO_EMAIL, InAppBanner.newBuilder()
                .setImageUrl(backend.url() + "img/banner.png").setLink("qlixar://invite").build());
        MainActivity main = home();
        AccountRun.waitUntil("the banner's image", () -> main.bannerView.imageView.getDrawable() != null);
        // Non-null headers for the image path show the image was requested from this server.
        assertTrue(backend.lastHeaders("/img/banner.png") != null);

        main.bannerView.performClick();
        assertEquals(InviteActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The Earn list's rows open invite and do-and-earn; the partner row asks /partners/status. */
    @Test
    public void earnItemsOpenTheirScreensAndCheckThePartner() {
        MainActivity main = home();
        // The Earn tab's fragment view is itself the RecyclerView.
        RecyclerView earn = (RecyclerView) main.pagerAdapter.getItem(0).getView();
        earn.measure(0, 0);
        earn.layout(0, 0, 1000, 100000);

        // Row 0 opens invite, and row 1 opens the partner screen with do_and_earn set to 1. Row 3
        // is checked only by its request reaching /partners/status.
        earn.getChildAt(0).performClick();
        assertEquals(InviteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        earn.getChildAt(1).performClick();
        Intent partner = shadowOf(main).getNextStartedActivity();
        assertEquals(PartnerActivity.class.getName(), partner.getComponent().getClassName());
        // Defaults to 0, so a missing extra fails the assert.
        assertEquals(1, partner.getIntExtra("do_and_earn", 0));
        earn.getChildAt(3).performClick();
        AccountRun.waitUntil("the partner check", () -> backend.lastHeaders("/partners/status") != null);
    }

    /** The Earn list's switches and network: a row whose feature is off, or that needs the network while offline, opens no screen. */
    @Test
    public void switchedOffEarnRowIsNotAvailable() {
        // Invite is switched off before loading, so row 0, the invite row, should refuse to open.
        backend.setConfig(BackendServer.DEMO_EMAIL, lanvora.sdk.protobuf.Config.newBuilder().setInviteEnabled(false).build());
        MainActivity main = home();
        RecyclerView earn = (RecyclerView) main.pagerAdapter.getItem(0).getView();
        earn.measure(0, 0);
        earn.layout(0, 0, 1000, 100000);

        earn.getChildAt(0).performClick();
        // No screen is started; instead the latest dialog must carry the not-available message.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(app.resources4.StringResources.option_not_available_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // A null active network makes the app see itself offline, which row 1 must reject with the
        // offline message.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        earn.getChildAt(1).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.home_error_offline_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /** A link to the launcher opens its screen; a signed-out user's link is held through log-in. */
    @Test
    public void deeplinksRouteToTheirScreens() {
        // home() signs in and loads once before the link tests build their own MainActivity
        // instances.
        home();
        Application app = RuntimeEnvironment.getApplication();
        Intent link = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .setData(Uri.parse("qlixar://promotions?code=ABC"));
        // Only create runs; the activity must finish there after handing the link on.
        Activity launcher = Robolectric.buildActivity(MainActivity.class, link).create().get();
        assertTrue(launcher.isFinishing());
        Intent promo = shadowOf(app).getNextStartedActivity();
        assertEquals(PromotionsActivity.class.getName(), promo.getComponent().getClassName());
        // The link's code query parameter arrives as the CLAIM_CODE extra.
        assertEquals("ABC", promo.getStringExtra("CLAIM_CODE"));

        // Signed out, the launcher starts StartActivity instead; that intent is taken from the
        // application's queue.
        Prefs.getInstance().setLoggedIn(false);
        Robolectric.buildActivity(MainActivity.class, link.setData(Uri.parse("qlixar://promotions?code=LINK23"))).create();
        StartActivity start = Robolectric.buildActivity(StartActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AccountRun.logIn(start, BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD);
        // The intent StartActivity starts after log-in goes to a new MainActivity, which must then
        // forward the held link with its code.
        Robolectric.buildActivity(MainActivity.class, AccountRun.waitForNext(start)).create();
        promo = shadowOf(app).getNextStartedActivity();
        assertEquals(PromotionsActivity.class.getName(), promo.getComponent().getClassName());
        assertEquals("LINK23", promo.getStringExtra("CLAIM_CODE"));
    }

    /**
     * A /me with what's new shows it on the home screen and it pages through its three pages;
     * read news opens the flavour's screen, whose interstitial, then sign-up banner, open their links.
     */
    @Test
    public void messagesShowTheAppMessagesAndOpenTheirLinks() {
        // Set before home() so the /me reply makes the what's-new dialog show.
        backend.setWhatsNew(BackendServer.DEMO_EMAIL, true);
        MainActivity main = home();
        WhatIsNewDialog news = (WhatIsNewDialog) main.getSupportFragmentManager().findFragmentByTag(WhatIsNewDialog.TAG);
        // Two clicks reach the third page; the third click below closes the dialog, checked after
        // settle.
        news.nextButton.performClick();
        news.nextButton.performClick();
        assertEquals(main.getString(app.resources4.StringResources.new_title_3), news.titleView.getText().toString());
        news.nextButton.performClick();
        AccountRun.settle();
        assertFalse(news.isAdded());

        Application app = RuntimeEnvironment.getApplication();
        main.findViewById(R.id.read_news).performClick();
        Intent read = shadowOf(main).getNextStartedActivity();
        // The first build of this screen shows the interstitial; its action button opens invite
        // and sets the seen flag in Prefs.
        Robolectric.buildActivity(QlixarNewsMainActivity.class, read).setup();
        RewardsInterstitialDialog interstitial = (RewardsInterstitialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Earn rewards", interstitial.topTitle.getText().toString());
        interstitial.actionButton.performClick();
        assertEquals(InviteActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Prefs.getInstance().hasSeenRewardsInterstitial());

        // This second build runs after hasSeenRewardsInterstitial became true, and here the
        // sign-up banner is checked.
        QlixarNewsMainActivity banner = Robolectric.buildActivity(QlixarNewsMainActivity.class, read).setup().get();
        // The banner's title is filled asynchronously, so the wait polls for non-empty text.
        AccountRun.waitUntil("the sign-up banner", () -> banner.titleView.getText().length() > 0);
        assertEquals("Get paid to unlock", banner.titleView.getText().toString());
        banner.buttonView.performClick();
        assertEquals(InviteActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
