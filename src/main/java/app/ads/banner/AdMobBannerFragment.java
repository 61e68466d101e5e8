/*
 * Shows a standard-size Google Mobile Ads banner in the lock-screen banner slot. onCreateView
 * builds the AdView, takes its ad unit id from getItemId, attaches adListener and starts the load,
 * and returns contentContainer before any result is known. Success is reported later, when
 * adListener's onAdLoaded hands the AdView to showContentView. A failed load goes through
 * handleContentLoadFailed, and an opened ad is recorded as a browser click. onDestroyView releases
 * the AdView.
 */
package app.ads.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.resources3.LockScreenManager;
import app.lockscreen.core.click.ClickTarget;
import app.lifeline.network.AppLogger;
import app.lifeline.network.ConfigSelector;

import javax.inject.Inject;

public class AdMobBannerFragment extends BannerFragment {
    /**
     * Created in onCreateView, so it stays null if the view was never built; onDestroyView checks
     * for that.
     */
    public AdView adView;
    @Inject
    public ConfigSelector adConfig;

    public AdMobBannerFragment() {

    }

    private void showFallback() {
        handleContentLoadFailed(true);
    }

    private void openInBrowser() {
        // No action is passed because the SDK has already opened the ad by the time onAdOpened
        // fires, so this only records the click against the browser target.
        onAdClicked(null, false, ClickTarget.BROWSER);
    }

    /**
     * Load callbacks arrive after loadAd returns, so this listener, not onCreateView, is where the
     * card reports success or failure.
     */
    public final AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            showContentView(adView);
            logImpression();
            onContentLoaded();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            showFallback();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            openInBrowser();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LockScreenManager.getInstance().lockScreenComponent.inject(this);
        AppLogger.logDebugWithTag(AdMobBannerFragment.class.getSimpleName(), "generating banner from google");
        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.BANNER);
        String itemId = getItemId();
        adView.setAdUnitId(itemId);
        // The listener is attached before loadAd so that no load callback is missed.
        adView.setAdListener(adListener);

        logRequest();
        adView.loadAd(new AdRequest.Builder().build());
        return contentContainer;
    }

    @Override
    public void onDestroyView() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public String getItemId() {
        // Picks the banner unit id from the Google config that matches the current network type.
        // adConfig is only filled by the inject call in onCreateView, so this must not run before
        // that.
        return adConfig.selectValueForNetwork(adConfig.deviceState.getNetworkType(), adConfig.config.getGoogle().getBanner());
    }
}
