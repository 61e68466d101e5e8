/*
 * Hosts the rewards screens in one container, activity_main_root, switching between settings,
 * offers, cash-out, history and an offline screen in response to the bottom navigation, the coin
 * balance badge and network state. onCreate first copies its dependencies out of the shared
 * component, then picks the starting tab from the "tab" extra, starts the profile fetch and
 * subscribes to connectivity. The online flag, written by the connectivity subscription, decides
 * in selectTab whether any tab other than settings may open. onResume sends the Me request and
 * watches a preference to keep the balance text current, and onPause and onDestroy dispose those
 * subscriptions and log session times.
 */
package com.lanvora.rewards.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.qlixar.qlixar.R;

import app.resources2.StringResources;
import app.resources2.SurveyConfig;
import app.resources2.SurveyConfigHolder;
import app.resources4.ViewIds;
import app.rewards.offers.callbacks.Action2;
import app.offers.data.ApiClientHolder;
import app.offers.data.MeResponseHandler;
import app.rewards.offers.di.AppComponent;
import app.rewards.offers.errors.ErrorLogger;
import app.offers.ui.OfflineFragment;
import app.offers.ui.RewardsOffersFragment;
import app.offers.ui.SettingsFragment;

import api.ApiRepository;
import app.device.ApiCallback;
import app.content2.UserProfile;
import app.network.connectivity.ConnectivityRepository;
import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.AppLogger;
import app.lifeline.network.LoadingDialogManager;

import javax.inject.Inject;

import lanvora.sdk.protobuf.MeResponse;
import lanvora.sdk.protobuf.Response;
import lanvora.sdk.utils.Prefs;

/**
 * Main activity for rewards sdk.
 * Handles the Offers, CashOut, History and Settings fragments.
 * <p> The starting fragment for the activity can be defined by creating an intent and
 * specifying 'tab' as the designated category with the appropriate value.</p>
 * <p>recognised values are <b>settings</b> and <b>cashout</b>; any other value opens <b>offers</b></p>
 */
public class RewardsMainActivity extends AppCompatActivity implements Action2, ApiCallback {

    /**
     * initializeDagger assigns each of these from the component, and onCreate calls it before any
     * of them is read; reading one earlier would find null.
     */
    @Inject public SurveyConfig fragmentFactory;
    @Inject public ApiRepository rewardsPresenter;
    @Inject public Prefs prefs;
    @Inject public ApiClientHolder meRepository;
    @Inject public MeResponseHandler meResponseHandler;
    @Inject public AnalyticsTracker analytics;
    @Inject public LoadingDialogManager messageDisplay;
    @Inject public ConnectivityRepository connectivity;

    /**
     * Created on first use by selectTab; the cash-out fragment is then reused, while the history
     * field is overwritten with a new fragment on every visit.
     */
    public Fragment cashOutFragment;
    public Fragment historyFragment;

    /**
     * Kept after first creation, so returning to offers or settings reuses the same instance.
     */
    public RewardsOffersFragment offersFragment;
    public SettingsFragment settingsFragment;
    public View coinsBackground;
    public BottomNavigationView bottomNavigation;
    public TextView balanceText;
    /**
     * Null until fetchMe subscribes; fetchMe subscribes only while it is null, and onDestroy sets
     * it back to null.
     */
    public Disposable meCheckerDisposable;
    public Disposable onlineSubscription;
    /**
     * Starts true so the tab chosen in onCreate can open before connectivity reports; the
     * connectivity subscription rewrites it on every state change.
     */
    public boolean online = true;

    /**
     * Reset in onCreate and onResume, so the time_in_app logged on pause or destroy counts from
     * the latest of those.
     */
    public long sessionStartMillis = 0L;

    /**
     * Returns selectTab's result, which BottomNavigationView uses to decide whether the tapped
     * item is shown as selected, so an offline tap on anything but settings leaves the highlight
     * where it was.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener =
            item -> selectTab(item.getItemId());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_main);
        sessionStartMillis = System.currentTimeMillis();
        // Must run before messageDisplay, selectTab's analytics and fetchMe touch the injected
        // fields.
        initializeDagger();

        coinsBackground = findViewById(ViewIds.coinsBackground);
        balanceText = findViewById(ViewIds.rewardtextView);
        bottomNavigation = findViewById(ViewIds.navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);

        // Stays up until onResume's balance subscription calls finishRequest, which happens once a
        // stored profile parses with a release version.
        messageDisplay.show(this);

        // A missing extra gives null, which matches neither string and opens offers. For
        // "settings" or "cashout" the tab is opened directly and setSelectedItemId also moves the
        // bottom highlight to it.
        String tab = getIntent().getStringExtra("tab");
        if ("settings".equals(tab)) {
            selectTab(ViewIds.navigation_settings);
            bottomNavigation.setSelectedItemId(ViewIds.navigation_settings);
        } else if ("cashout".equals(tab)) {
            selectTab(ViewIds.navigation_cash_out);
            bottomNavigation.setSelectedItemId(ViewIds.navigation_cash_out);
        } else {
            selectTab(ViewIds.navigation_offers);
        }

        fetchMe();

        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("");

        // Tapping the coin balance jumps to history, which needs the online state like every other
        // non-settings tab.
        coinsBackground.setOnClickListener(v -> {
            bottomNavigation.setSelectedItemId(ViewIds.navigation_history);
            selectTab(ViewIds.navigation_history);
        });

        // The lambda stores the new state in online before calling setOfflineMode, so on true
        // selectTab already sees the device as online and reopens the highlighted tab, and on
        // false the offline screen replaces the current one. The state is observed on the io
        // scheduler and handled on the main thread.
        onlineSubscription =
                connectivity.observeNetworkState()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                networkState -> this.setOfflineMode(!(this.online = networkState))
                        );
    }

    /**
     * Selects the tab related to the id
     *
     * @param id tab id
     * @return whether we can navigate (based on online/offline mode) and the tab exists
     */
    public final boolean selectTab(int id) {
        // Settings opens whatever the online flag says; every other id goes through the online
        // check below.
        if (id == ViewIds.navigation_settings) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (settingsFragment == null) {
                settingsFragment = new SettingsFragment();
            }
            // replace removes whatever fragment is in the container, including the offline screen,
            // and commitAllowingStateLoss does not throw if this runs after the activity state was
            // saved, though the change is then missing from that saved state.
            transaction.replace(ViewIds.activity_main_root, settingsFragment, null);
            transaction.commitAllowingStateLoss();
            analytics.firebaseAnalytics.setCurrentScreen(this, null, "SettingsFragment");
            return true;
        } else if (online) {
            if (id == ViewIds.navigation_offers) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (offersFragment == null) {
                    offersFragment = new RewardsOffersFragment();
                }
                // The tag lets onBackPressed find this fragment and close its loading view.
                transaction.replace(ViewIds.activity_main_root, offersFragment, "OffersFragment_TAG");
                transaction.commitAllowingStateLoss();
                analytics.firebaseAnalytics.setCurrentScreen(this, null, "OffersFragment");
                return true;
            } else if (id == ViewIds.navigation_cash_out) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (cashOutFragment == null) {
                    // Cash-out comes from the factory once and is reused afterwards.
                    cashOutFragment = fragmentFactory.getOfferFragment();
                }
                transaction.replace(ViewIds.activity_main_root, cashOutFragment, null);
                transaction.commitAllowingStateLoss();
                analytics.firebaseAnalytics.setCurrentScreen(this, null, "CashoutFragment");
                return true;
            } else if (id == ViewIds.navigation_history) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Unlike the other tabs, history gets a fresh fragment from getSurveyFragment on
                // every selection.
                historyFragment = fragmentFactory.getSurveyFragment();
                transaction.replace(ViewIds.activity_main_root, historyFragment, null);
                transaction.commitAllowingStateLoss();
                analytics.firebaseAnalytics.setCurrentScreen(this, null, "HistoryFragment");
                return true;
            }
        } else {
            // offline mode
            setOfflineMode(true);
            analytics.firebaseAnalytics.setCurrentScreen(this, null, "OfflineFragment");
            return false;
        }
        return false;
    }

    /**
     * Assigns the injected fields from the rewards component held by SurveyConfigHolder.
     */
    private void initializeDagger() {
        // The holder's config must be an AppComponent, or this cast throws ClassCastException.
        // Each parentComponent getter below is null-checked, and checkNotNull throws
        // NullPointerException with the given message, while values taken from the providers are
        // stored without a check.
        AppComponent component = (AppComponent) SurveyConfigHolder.getInstance().config;

        ApiRepository userRepository = component.parentComponent.getApiRepository();
        Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
        this.rewardsPresenter = userRepository;
        this.fragmentFactory = component.sdkProvider.get();
        // The application context and user session are passed to Preconditions.checkNotNull but never stored.
        Preconditions.checkNotNull(component.contextProvider.get(),
                "Cannot return null from a non-@Nullable component method");
        Prefs componentPrefs = component.parentComponent.getPrefs();
        Preconditions.checkNotNull(componentPrefs, "Cannot return null from a non-@Nullable component method");
        this.prefs = componentPrefs;
        this.meRepository = component.repositoryProvider.get();
        this.meResponseHandler = component.offerRepositoryProvider.get();
        // Checked for null but not kept; only a failure here matters.
        Preconditions.checkNotNull(component.parentComponent.getConfigSelector(),
                "Cannot return null from a non-@Nullable component method");
        AnalyticsTracker tracker = component.parentComponent.getAnalyticsTracker();
        Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable component method");
        this.analytics = tracker;
        LoadingDialogManager dialogManager = component.parentComponent.getLoadingDialogManager();
        Preconditions.checkNotNull(dialogManager, "Cannot return null from a non-@Nullable component method");
        this.messageDisplay = dialogManager;
        ConnectivityRepository connectivityRepository = component.parentComponent.getNetworkMonitor();
        Preconditions.checkNotNull(connectivityRepository, "Cannot return null from a non-@Nullable component method");
        this.connectivity = connectivityRepository;
    }

    /**
     * Subscribes once to the profile request and hands the result to the Me response handler.
     */
    public final void fetchMe() {
        // Repeated calls do not start a second request while a Disposable is held; the profile is
        // saved by meResponseHandler on the main thread and errors go to ErrorLogger.INSTANCE.
        if (meCheckerDisposable == null) {
            meCheckerDisposable = meRepository.client
                    .getMe()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this.meResponseHandler::saveResponse, ErrorLogger.INSTANCE);
        }
    }

    /**
     * When set to true, changes the view to OfflineFragment; otherwise selects the
     * currently selected tab again.
     *
     * @param offline offline / other mode
     */
    public final void setOfflineMode(final boolean offline) {
        // Each offline call builds a new OfflineFragment whose TITLE and DESCRIPTION arguments
        // come from string resources.
        if (offline) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            String title = getString(StringResources.currently_offline);
            String description = getString(StringResources.offline_message_go_online);
            Fragment fragment = new OfflineFragment();
            Bundle args = new Bundle();
            args.putString("TITLE", title);
            args.putString("DESCRIPTION", description);
            fragment.setArguments(args);
            transaction.replace(ViewIds.activity_main_root,
                    fragment, "OfflineFragment.FRAGMENT_TAG");
            transaction.commitAllowingStateLoss();
        } else {
            // Reopens the highlighted tab; selectTab reads online, so it must already be true here
            // or the offline screen comes back.
            selectTab(bottomNavigation.getSelectedItemId());
        }
    }

    @Override
    public void onSuccess(int requestToken, Response response) {
        // Only logs the response description, for any token, and changes no state.
        String failedDescription = "illegal state processing onError callback"
                + response.getDescription();
        AppLogger.logDebugWithTag(RewardsMainActivity.class.getSimpleName(),
                failedDescription);
    }

    /**
     * Results of the sendMe call made in onResume arrive here; objects for any other token are
     * ignored.
     */
    @Override
    public void onData(int requestToken, Object obj) {
        // 16 is the token of the Me request
        if (requestToken == 16) {
            try {
                // A non-MeResponse object throws ClassCastException here, which is caught below
                // together with any failure from saveResponse and only logged.
                MeResponse meResponse = (MeResponse) obj;
                meResponseHandler.saveResponse(meResponse);
            } catch (Exception e) {
                String failedDescription =
                        "illegal state processing onSuccess callback " + e
                                .getMessage();
                AppLogger.logDebugWithTag(RewardsMainActivity.class.getSimpleName(),
                        failedDescription);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The offers fragment is found by the tag set in selectTab; while its loading view is
        // visible, back only hides it and the activity stays open.
        RewardsOffersFragment offersFragment =
                (RewardsOffersFragment) getSupportFragmentManager()
                        .findFragmentByTag("OffersFragment_TAG");
        if (offersFragment != null) {
            if (offersFragment.loadingView
                    .getVisibility() == View.VISIBLE) {
                offersFragment.hideLoading();
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    public void onError(int requestToken) {
        // Failed requests such as sendMe are only logged with their token.
        String failedDescription =
                "illegal state processing onError callback " + requestToken;
        AppLogger.logDebugWithTag(RewardsMainActivity.class.getSimpleName(),
                failedDescription);
    }

    /**
     * Action2 callback with nothing to do in this activity.
     */
    @Override
    public void run() {}

    @Override
    public void onDestroy() {
        // Both subscriptions are disposed so no profile or connectivity result reaches the
        // activity after it is destroyed.
        super.onDestroy();

        if (meCheckerDisposable !=null){
            meCheckerDisposable.dispose();
            meCheckerDisposable = null;
        }

        if (onlineSubscription != null){
            onlineSubscription.dispose();
        }

        Bundle bundle = new Bundle();
        // Time since the latest onCreate or onResume: resumed at 1,000,000 ms and destroyed at
        // 1,065,000 ms logs 65,000.
        bundle.putLong("time_in_app", System.currentTimeMillis() - sessionStartMillis);
        analytics.firebaseAnalytics.logEvent("rewards_closed", bundle);
    }

    @Override
    public void onPause() {
        // Stops a profile request still in flight when the screen leaves the foreground.
        if (meCheckerDisposable != null && !meCheckerDisposable.isDisposed()){
            meCheckerDisposable.dispose();
        }
        super.onPause();
        Bundle bundle = new Bundle();
        bundle.putLong("time_in_app", System.currentTimeMillis() - sessionStartMillis);
        analytics.firebaseAnalytics.logEvent("rewards_paused", bundle);

        // Each onResume creates a new balanceSubscription, so disposing it here keeps one live
        // subscription per resumed period.
        balanceSubscription.dispose();
    }

    public Disposable balanceSubscription;

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the session clock so the next pause or destroy logs only the time since this
        // resume.
        sessionStartMillis = System.currentTimeMillis();
        analytics.firebaseAnalytics.logEvent("rewards_comeback", null);
        // sends the Me request when the device is online
        if (Prefs.getInstance().isOnline()) {
            // The online test reads Prefs.getInstance(), not the injected prefs field, and the
            // result comes back to onData or onError with this activity as the ApiCallback.
            rewardsPresenter.sendMe(this);
        }
        // Each value of the switch preference goes through checkMe: true closes the loading
        // display opened in onCreate with the me_object_is_not_available text, and false only
        // logs; either way the balance text is refreshed from prefs. No scheduler is set, so this
        // runs on whichever thread the preference observable emits on.
        this.balanceSubscription =
                prefs.getRxSwitchPreference()
                        .asObservable()
                        .map(this::checkMe)
                        .subscribe(result -> {
                            String failedText =
                                    getString(
                                            StringResources.me_object_is_not_available);
                            if (result) {
                                messageDisplay.finishRequest(failedText);
                            } else {
                                AppLogger
                                        .logDebugForObject(this, "Fetching Me Object");
                            }
                            balanceText.setText(String.valueOf(
                                    prefs.getBalance()));
                        }, e -> AppLogger
                                .logErrorWithCause(this,
                                        "RewardsMainActivity@onResume@fetchingMeObject",
                                        e));
    }

    /**
     * Return false if me object is not yet initialized
     *
     * @return whether me message was received from server
     */
    public Boolean checkMe(String value) throws Exception {
        // Gson returns null for a null value, so reading releaseVersion then throws
        // NullPointerException; that, like malformed JSON, is caught, logged and followed by
        // fetchMe, and false is returned. A parsed profile counts only when releaseVersion is
        // non-null.
        boolean isMeObjectInitialized = false;
        try {
            UserProfile myProfile =
                    new Gson().fromJson(value, UserProfile.class);
            if (myProfile.releaseVersion != null) {
                isMeObjectInitialized = true;
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(this,
                    "meCheckerDisposable Error Parsing Me from Prefs", e);
            fetchMe();
        }
        return isMeObjectInitialized;
    }
}
