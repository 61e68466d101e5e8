/*
 * Drives RewardsMainActivity against one BackendServer shared by the whole class. Each test signs
 * in and opens the hub, either through openHub, which serves the flag and then opens a deep link,
 * or by building the activity directly. It then reads the fragment in the root container through
 * shown(). Network replies arrive off the main thread, so the tests poll with AccountRun.waitUntil
 * instead of asserting at once. The cases cover a paid cashout, tab switches, an analytics event
 * logged after the tab changed, the offline page, and a network loss after the state was saved.
 */
package com.lanvora.rewards.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.qlixar.qlixar.R;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cashout.ui.CashOutFragment;
import app.dialogs.CashOutSuccessFragment;
import app.offers.ui.OfflineFragment;
import app.offers.ui.SettingsFragment;
import app.resources4.ViewIds;
import app.signup.HistoryFragment;
import app.ui.cashout.CashOutDialog;
import backend.BackendServer;
import lanvora.base.activities.AccountRun;
import lanvora.flavour.activities.CashOutSteps;

/** With rewards_main_screen = "new", the cashout link opens the rewards hub and its bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class RewardsMainActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = CashOutSteps.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        // Resets the remote config after the flag values served by these tests.
        FirebaseRemoteConfig.reset();
    }

    private static Fragment shown(RewardsMainActivity hub) {
        // Runs pending transactions first, so a tab switch that was just requested is reflected in
        // the fragment found.
        hub.getSupportFragmentManager().executePendingTransactions();
        return hub.getSupportFragmentManager().findFragmentById(ViewIds.activity_main_root);
    }

    private static RewardsMainActivity openHub(String link) throws Exception {
        // The flag is served and the user signed in before the link is opened, so both are in
        // place when the activity starts.
        CashOutSteps.serve("rewards_main_screen", "new");
        CashOutSteps.signIn(backend);
        return CashOutSteps.open(link, RewardsMainActivity.class);
    }

    @Test
    public void cashOutTabPaysAnOptionAndTheBarSwitchesTabs() throws Exception {
        RewardsMainActivity hub = openHub("qlixar://cashout");
        // The balance is read from the backend before paying, and the wait compares it, truncated
        // to an int, with the on-screen text (for example 120.5 shows as 120).
        float before = CashOutSteps.balance(backend);
        AccountRun.waitUntil("the balance", () -> hub.balanceText.getText().toString().equals(String.valueOf((int) before)));

        CashOutFragment cashOut = (CashOutFragment) shown(hub);
        CashOutSteps.tapCard(cashOut.getView().findViewById(R.id.cash_out_recycler_view), 0);
        CashOutDialog dialog = (CashOutDialog) hub.getSupportFragmentManager().findFragmentByTag(CashOutDialog.tag);
        dialog.confirmButton.performClick();   // Airtime 50, the card's first option
        AccountRun.waitUntil("the success dialog", () -> hub.getSupportFragmentManager().findFragmentByTag(CashOutSuccessFragment.TAG) != null);
        // The backend balance must fall by exactly the 50 of the first option, within a 0.001
        // tolerance for the float.
        assertEquals(before - 50f, CashOutSteps.balance(backend), 0.001f);

        // Each bottom-bar selection must swap the root fragment: history first, then settings.
        hub.bottomNavigation.setSelectedItemId(ViewIds.navigation_history);
        assertTrue(shown(hub) instanceof HistoryFragment);
        hub.bottomNavigation.setSelectedItemId(ViewIds.navigation_settings);
        assertTrue(shown(hub) instanceof SettingsFragment);
    }

    @Test
    public void aTopUpAnsweredAfterLeavingTheCashOutTabIsStillLogged() throws Exception {
        RewardsMainActivity hub = openHub("qlixar://cashout");
        // The events list is taken from the hub's analytics instance, so events logged after this
        // point appear in it.
        List<String> events = FirebaseAnalytics.getInstance(hub).events;
        CashOutSteps.tapCard(shown(hub).getView().findViewById(R.id.cash_out_recycler_view), 0);
        ((CashOutDialog) hub.getSupportFragmentManager().findFragmentByTag(CashOutDialog.tag)).confirmButton.performClick();
        // Cleared after the click, so a later cashout_successful entry can only come from the
        // top-up answer, which arrives after the tab has changed.
        events.clear();
        hub.bottomNavigation.setSelectedItemId(ViewIds.navigation_history);   // before the answer arrives
        assertTrue(shown(hub) instanceof HistoryFragment);
        AccountRun.waitUntil("the top-up answer", () -> events.contains("cashout_successful"));
    }

    @Test
    public void offlineTheHubShowsOfflineFragmentAndKeepsSettings() throws Exception {
        RewardsMainActivity hub = openHub("qlixar://settings");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Waits until the shadow lists a registered callback, so the onLost calls below reach the
        // activity.
        AccountRun.waitUntil("the network callback", () -> !shadowOf(cm).getNetworkCallbacks().isEmpty());

        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            // Every registered callback is told that a network was lost; the wait that follows
            // expects the offline page to appear.
            callback.onLost(org.robolectric.shadows.ShadowNetwork.newInstance(1));
        }
        AccountRun.waitUntil("the offline page", () -> shown(hub) instanceof OfflineFragment);

        // While offline, selectTab refuses the cashout tab and leaves the offline page, but it
        // accepts settings, which then replaces the offline page.
        assertFalse(hub.selectTab(ViewIds.navigation_cash_out));
        assertTrue(shown(hub) instanceof OfflineFragment);
        assertTrue(hub.selectTab(ViewIds.navigation_settings));
        assertTrue(shown(hub) instanceof SettingsFragment);

        // Subscribing and disposing at once must leave the number of callbacks unchanged, so
        // observeNetworkState unregisters on dispose what it registered.
        int callbacks = shadowOf(cm).getNetworkCallbacks().size();
        hub.connectivity.observeNetworkState().subscribe().dispose();
        assertEquals(callbacks, shadowOf(cm).getNetworkCallbacks().size());
    }

    @Test
    public void aNetworkChangeAfterTheHubSavedItsStateDoesNotCrash() throws Exception {
        CashOutSteps.signIn(backend);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardsMainActivity.class).putExtra("tab", "settings");
        // Callbacks already registered are counted first, so the wait below can tell when the
        // activity's own callback has been added.
        int others = shadowOf(cm).getNetworkCallbacks().size();
        // The activity runs through setup, pause and stop, and saves its state; fragment
        // transactions committed after the state is saved throw on Android.
        Robolectric.buildActivity(RewardsMainActivity.class, intent).setup().pause().stop().saveInstanceState(new Bundle());
        AccountRun.waitUntil("the hub's network callback", () -> shadowOf(cm).getNetworkCallbacks().size() > others);

        List<Throwable> crashes = new ArrayList<>();   // the hub's stream has no onError, so a crash lands here
        // Errors that RxJava cannot deliver are collected in the list instead of going to the
        // default handler, and reset in finally restores the default for other tests.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
                callback.onLost(org.robolectric.shadows.ShadowNetwork.newInstance(1));
            }
            // Lets due main-looper work run, so any reaction to the lost network happens before
            // the check.
            AccountRun.settle();
        } finally {
            RxJavaPlugins.reset();
        }
        // An empty list means no error from the network loss reached RxJava's global handler.
        assertEquals(List.of(), crashes);
    }
}
