/*
 * Carries an AdError to the ad's listener as an AdTask. ExpirationTimer posts one of these when an
 * ad expires, and the error is dropped if no listener is set.
 */
package app.quanelix;

import ads.sdk.component.AdError;
import ads.sdk.component.util.AdTask;

public class ErrorTask extends AdTask {
    public final NativeAd ad;
    public final AdError error;

    public ErrorTask(NativeAd ad, AdError error) {
        this.ad = ad;
        this.error = error;
    }

    @Override
    public void runSafely() {
        NativeAd.NativeAdListener listener = ad.listener;
        if (listener != null) {
            listener.onError(ad, error);
        }
    }
}
