/*
 * Shows a medium-rectangle Google Mobile Ads unit in the lock-screen MPU slot. onCreateView
 * resolves the ad unit id through getItemId, builds the AdView with adListener and starts the
 * load, returning contentContainer before any result is known. adListener then handles the
 * outcome. On success it shows the AdView and reports the impression; on a failed load it logs the
 * error code and reports failure. When the ad is opened it records a browser click. onDestroyView
 * releases the AdView.
 */
package app.lockscreen.ads.mpu;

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

public class AdMobMpuFragment extends MpuFragment {
    /**
     * Null until onCreateView runs; onDestroyView checks for that.
     */
    public AdView adView;


    @Inject
    public ConfigSelector adConfig;

    public AdMobMpuFragment() {

    }

    private void showEmptyState() {
        handleContentLoadFailed(true);
    }

    private void openInBrowser() {
        onAdClicked(null, false, ClickTarget.BROWSER);
    }

    /**
     * Created with the fragment and attached in onCreateView. Its callbacks are the only place
     * this card reports success or failure.
     */
    public AdListener adListener = new AdListener() {
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            AppLogger.logDebugWithTag(getClass().getSimpleName(), " onAdClosed");
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // Maps the SDK error code to a log line, and any code other than the four named
            // constants logs as unknown. For example, a no-fill response logs the NO_FILL line,
            // then a debug line with the numeric code, and then failure is reported.
            int errorCode = loadAdError.getCode();
            if (AdRequest.ERROR_CODE_INVALID_REQUEST == errorCode) {
                AppLogger.logErrorWithCause(this, " onAdFailedToLoad ERROR_CODE_INVALID_REQUEST", null);
            } else if (AdRequest.ERROR_CODE_NO_FILL == errorCode) {
                AppLogger.logErrorWithCause(this, " onAdFailedToLoad ERROR_CODE_NO_FILL", null);
            } else if (AdRequest.ERROR_CODE_INTERNAL_ERROR == errorCode) {
                AppLogger.logErrorWithCause(this, " onAdFailedToLoad ERROR_CODE_INTERNAL_ERROR", null);
            } else if (AdRequest.ERROR_CODE_NETWORK_ERROR == errorCode) {
                AppLogger.logErrorWithCause(this, " onAdFailedToLoad ERROR_CODE_NETWORK_ERROR", null);
            } else {
                AppLogger.logErrorWithCause(this, " onAdFailedToLoad ERROR_CODE_UNKNOWN", null);
            }
            String adLoadErrorStr = "Content Failed to Load for Non Native Ad with error " + errorCode;
            AppLogger.logDebugWithTag(getClass().getSimpleName(), adLoadErrorStr);
            showEmptyState();
        }

        @Override
        public void onAdLoaded() {
            AppLogger.logErrorWithCause(this, "onAdOpened", null);
            super.onAdLoaded();
            showContentView(adView);
            // The AdView is made visible explicitly after it is handed to showContentView.
            adView.setVisibility(View.VISIBLE);
            logImpression();
            onContentLoaded();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            AppLogger.logErrorWithCause(this, "onAdOpened", null);
            // No action is passed because the SDK has already opened the ad; this only records the
            // click against the browser target.
            openInBrowser();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LockScreenManager.getInstance().lockScreenComponent.inject(this);
        AppLogger.logInfoWithTag(AdMobMpuFragment.class.getSimpleName(), "Generating mpu from google");
        // getItemId reads adConfig, so it can only be called after the inject call above.
        String placementID = getItemId();
        String adLoadAddStr =  "getGoogleMpuNonQuaneLix: "+placementID;
        AppLogger.logInfoWithTag(AdMobMpuFragment.class.getSimpleName(), adLoadAddStr);
        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(placementID);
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
        // Selects the non-native MPU unit id from the Google config that matches the current
        // network type.
        return adConfig.selectValueForNetwork(adConfig.deviceState.getNetworkType(), adConfig.config.getGoogle().getMpuNonNative());
    }
}
