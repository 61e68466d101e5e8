/*
 * Tells the ad's listener, when run as an AdTask, that the user left the application through this
 * ad; nothing happens if no listener is set.
 */
package app.quanelix;

import ads.sdk.component.util.AdTask;

public class LeaveAppTask extends AdTask {
    public final NativeAd.AdHolder holder;
    public LeaveAppTask(NativeAd.AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void runSafely() {
        NativeAd.NativeAdListener listener = holder.ad.listener;
        if(listener != null) {
            listener.onAdLeftApplication(holder.ad);
        }
    }
}
