/*
 * Declares the entry points into the dependency graph. Its inject overloads fill the injectable
 * members of activities, fragments, views, receivers, a service, a dialog and an adapter that were
 * created outside the graph. Its getters hand out graph objects such as preferences, API clients,
 * analytics and remote config. An implementation is obtained elsewhere, and inject must run before
 * the target reads any injected field. Overloads are chosen by the argument's static type, and
 * Dagger members injection fills only the members of that declared type and its supertypes.
 */
package app.analytics;

import com.fenrozo.lockscreen.activities.FeedLockscreenActivity;
import com.fenrozo.lockscreen.activities.LockscreenActivity;
import com.fenrozo.lockscreen.activities.NewsMainActivity;
import com.fenrozo.lockscreen.activities.UpdateInterestsActivity;
import com.fenrozo.lockscreen.receivers.LocaleChangeReceiver;
import com.fenrozo.lockscreen.receivers.LockscreenStartReceiver;
import com.fenrozo.lockscreen.receivers.ScreenServiceStartReceiver;
import com.fenrozo.lockscreen.services.ScreenService;

import lanvora.sdk.modules.CorePreferences;
import lanvora.sdk.utils.Prefs;

import app.resources3.LockScreenDefaultsController;
import app.resources3.LockScreenManager;
import app.lockscreen.card.LockscreenCardFragment;
import app.ads.banner.AdMobBannerFragment;
import app.ads.banner.CardBannerFragment;
import app.ads.banner.ContentBannerFragment;
import app.ads.banner.GamBannerFragment;
import app.ads.banner.MoPubBannerFragment;
import app.ads.banner.NimbusBannerFragment;
import app.ads.banner.OfflineBannerFragment;
import app.ads.banner.OutbrainBannerFragment;
import app.ads.banner.PromotedBannerFragment;
import app.lockscreen.ads.mpu.AdMobMpuFragment;
import app.lockscreen.ads.mpu.CardMpuFragment;
import app.lockscreen.ads.mpu.ContentMpuFragment;
import app.lockscreen.ads.mpu.GamMpuFragment;
import app.lockscreen.ads.mpu.MoPubMpuFragment;
import app.lockscreen.ads.mpu.NimbusMpuFragment;
import app.lockscreen.ads.mpu.OfflineMpuFragment;
import app.lockscreen.ads.mpu.OptOutMpuFragment;
import app.lockscreen.ads.mpu.OutbrainFragment;
import app.lockscreen.ads.mpu.PromotedMpuFragment;
import app.content.model.InterestAdapter;
import app.dialog.UnlockOptionsDialog;
import app.lockscreen.LockscreenAnalytics;
import app.lockscreen.LockscreenManager;
import app.lockscreen.LockscreenPrefs;
import app.lockscreen.LockscreenSettingsBase;
import app.outbrain.BannerAdView;
import app.outbrain.BannerArticleView;
import app.outbrain.BannerOutbrainView;
import app.outbrain.ContentLoader;
import app.outbrain.MpuAdView;
import app.outbrain.MpuArticleView;
import app.outbrain.MpuOutbrainView;
import app.lockscreen.ui.BaseLockscreenActivity;
import api.ApiRepository;
import api.LegacyApi;
import app.device.UrlParser;
import app.inappmessage.InAppEventParams;
import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.BrowserNavigator;
import app.lifeline.network.ConfigSelector;
import app.lifeline.network.DeviceState;
import app.lifeline.network.LifelineNetworkManager;
import app.lifeline.network.LoadingDialogManager;
import app.lifeline.network.NetworkStateTracker;
import app.lifeline.network.RemoteConfigFetcher;
import app.lifeline.network.RemoteConfigManager;

public interface ApplicationComponent {

    /**
     * Each inject method takes an instance that the framework or the caller already created and
     * assigns its injected fields and methods; it returns nothing and creates no new target.
     */
    void inject(MpuAdView mpuAdView);

    void inject(LocaleChangeReceiver receiver);

    void inject(UnlockOptionsDialog unlockOptionsDialog);

    /**
     * Getters like this one return whatever binding the graph holds for the type, so whether a
     * call yields a shared or a fresh instance depends on that binding's scope, not on this
     * interface.
     */
    LockScreenDefaultsController getLockScreenDefaults();

    void inject(CardBannerFragment adapter);

    void inject(AdMobMpuFragment adapter);

    void inject(MoPubBannerFragment adapter);

    void inject(NimbusMpuFragment adapter);

    void inject(FeedLockscreenActivity adapter);

    void inject(ContentBannerFragment adapter);

    void inject(OutbrainFragment adapter);

    void inject(AdMobBannerFragment adapter);

    void inject(LockscreenCardFragment adapter);

    LockscreenAnalytics getLockscreenAnalytics();

    void inject(ScreenService service);

    /**
     * The type returned is app.lockscreen.LockscreenManager, a different class from
     * app.resources3.LockScreenManager, which the inject overload further down accepts; the two
     * names differ only in package and capitalization.
     */
    LockscreenManager getLockscreenHelper();

    void inject(ContentLoader adapter);

    void inject(MpuArticleView mpuArticleView);

    void inject(LockscreenStartReceiver receiver);

    void inject(OutbrainBannerFragment adapter);

    void inject(OptOutMpuFragment optOutMpuFragment);

    void inject(BannerAdView adapter);

    void inject(CardMpuFragment adapter);

    void inject(GamMpuFragment adapter);

    void inject(PromotedMpuFragment adapter);

    void inject(ContentMpuFragment adapter);

    BrowserNavigator getBrowserNavigator();

    void inject(UpdateInterestsActivity updateInterestsActivity);

    ApiRepository getApiRepository();

    void inject(InterestAdapter adapter);

    Prefs getPrefs();

    void inject(OfflineBannerFragment adapter);

    AnalyticsTracker getAnalyticsTracker();

    void inject(MpuOutbrainView mpuOutbrainView);

    LoadingDialogManager getLoadingDialogManager();

    /**
     * Takes app.resources3.LockScreenManager, not the app.lockscreen.LockscreenManager returned by
     * getLockscreenHelper; check the import before changing either.
     */
    void inject(LockScreenManager lockscreenManager);

    DeviceState getDeviceState();

    void inject(LockscreenActivity lockscreenActivity);

    NetworkStateTracker getNetworkStateTracker();

    void inject(BannerOutbrainView adapter);

    UrlParser getUrlParser();

    LifelineNetworkManager getLifelineNetworkManager();

    RemoteConfigManager getRemoteConfigManager();

    InAppEventParams getInAppEventParams();

    RemoteConfigFetcher getRemoteConfigFetcher();

    LockscreenPrefs getLockscreenPrefs();

    CorePreferences getCorePreferences();

    LegacyApi getLegacyApi();

    ConfigSelector getConfigSelector();

    void inject(NewsMainActivity newsMainActivity);

    /**
     * A reference typed as BaseLockscreenActivity resolves to this overload and gets only the
     * members declared on BaseLockscreenActivity and its supertypes, even when the runtime object
     * is a subclass.
     */
    void inject(BaseLockscreenActivity baseLockscreenActivity);

    void inject(NimbusBannerFragment adapter);

    LockscreenSettingsBase getLockscreenSettingsBase();

    void inject(PromotedBannerFragment adapter);

    void inject(ScreenServiceStartReceiver receiver);

    void inject(MoPubMpuFragment adapter);

    void inject(OfflineMpuFragment adapter);

    void inject(BannerArticleView adapter);

    void inject(GamBannerFragment adapter);
}
