/*
 * Declares what the app's injection component hands out: accessors that return shared app objects,
 * and inject methods that take a screen or dialog object and fill in its fields.
 * DaggerAppComponent implements it. Some accessors are forwarded to a parent ApplicationComponent,
 * and others are built once per component. Any method added here must also be implemented there.
 */
package app.di;

import android.content.Context;

import app.base.BaseActivity;
import app.base.SignupBannerActivity;
import app.deeplink.DeeplinkHandler;
import app.device.UrlParser;
import app.dialogs.PhoneVerificationDialog;
import app.dialogs.RewardsInterstitialDialog;
import app.inappmessage.InAppEventParams;
import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.BrowserNavigator;
import app.lifeline.network.ConfigSelector;
import app.lifeline.network.DeviceState;
import app.lifeline.network.LifelineNetworkManager;
import app.lifeline.network.NetworkStateTracker;
import app.lifeline.network.RemoteConfigFetcher;
import app.lifeline.network.RemoteConfigManager;
import app.lockscreen.LockscreenPrefs;
import app.offers.data.MeResponseHandler;
import app.settings.binding.LockScreenSettings;
import app.settings.binding.TrackerHolder;
import app.signup.EarnFragment;
import app.signup.HistoryFragment;

import api.ApiRepository;

import lanvora.base.activities.MainActivity;
import lanvora.base.activities.UpdateActivity;
import lanvora.sdk.modules.CorePreferences;
import lanvora.sdk.utils.Prefs;

/**
 * The app's component: each accessor is named after the type it returns.
 */
public interface AppComponent {

    DeeplinkHandler getDeeplinkHandler();

    BrowserNavigator getBrowserNavigator();

    ApiRepository getRepository();

    Prefs getPrefs();

    AnalyticsTracker getAnalyticsTracker();

    ConfigSelector getConfigSelector();

    DeviceState getDeviceState();

    NetworkStateTracker getNetworkStateTracker();

    UrlParser getUrlParser();

    LifelineNetworkManager getLifelineNetworkManager();

    RemoteConfigManager getRemoteConfigManager();

    InAppEventParams getInAppEventParams();

    RemoteConfigFetcher getRemoteConfigFetcher();

    LockscreenPrefs getLockscreenPrefs();

    CorePreferences getCorePreferences();

    MeResponseHandler getMeResponseHandler();

    TrackerHolder getTrackerHolder();

    /**
     * Inject methods return nothing and write into the target's fields, so a target's injected
     * fields stay unset until its inject call has run.
     */
    void injectUpdateActivity(UpdateActivity target);

    void injectHomeScreen(BaseActivity target);

    void injectMainActivity(MainActivity target);

    /**
     * Returns the application context rather than the calling screen's context, read once and then
     * reused by the implementation.
     */
    Context getContext();

    LockScreenSettings getSettings();

    void injectHistoryFragment(HistoryFragment target);

    void injectHomeFragment(SignupBannerActivity target);

    void injectEarnFragment(EarnFragment target);

    void injectDialogHost(PhoneVerificationDialog target);

    void injectNotificationHost(RewardsInterstitialDialog target);
}
