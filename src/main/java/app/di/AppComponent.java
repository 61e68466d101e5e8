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

import api.LanvoraRepository;

import lanvora.base.activities.MainActivity;
import lanvora.base.activities.UpdateActivity;
import lanvora.sdk.modules.CorePreferences;
import lanvora.sdk.utils.Prefs;

/**
 * Know each accessor by its return type, not its name: getClock yields a NetworkStateTracker,
 * getTaskRunner a TrackerHolder, getNetworkManager a DeeplinkHandler.
 */
public interface AppComponent {

    DeeplinkHandler getNetworkManager();

    BrowserNavigator getFeedConfig();

    LanvoraRepository getNetworkClient();

    Prefs getPrefs();

    AnalyticsTracker getAccountStore();

    ConfigSelector getSettingsStore();

    DeviceState getLocationProvider();

    NetworkStateTracker getClock();

    UrlParser getStorageManager();

    LifelineNetworkManager getEventTracker();

    RemoteConfigManager getSessionManager();

    InAppEventParams getImageLoader();

    RemoteConfigFetcher getCountryProvider();

    LockscreenPrefs getRemoteConfig();

    CorePreferences getCorePreferences();

    MeResponseHandler getCacheDatabase();

    TrackerHolder getTaskRunner();

    /**
     * Inject methods assign into fields of the given target rather than returning anything.
     */
    void injectUpdateActivity(UpdateActivity target);

    void injectHomeScreen(BaseActivity target);

    void injectMainActivity(MainActivity target);

    Context getContext();

    LockScreenSettings getSessionRepository();

    /**
     * Go by parameter types here: injectFeedFragment takes a HistoryFragment and
     * injectHomeFragment a SignupBannerActivity.
     */
    void injectFeedFragment(HistoryFragment target);

    void injectHomeFragment(SignupBannerActivity target);

    void injectBannerHost(EarnFragment target);

    void injectDialogHost(PhoneVerificationDialog target);

    void injectNotificationHost(RewardsInterstitialDialog target);
}
