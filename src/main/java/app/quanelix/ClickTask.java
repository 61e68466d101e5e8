/*
 * Wraps a click on one component of an ad as an AdTask. The ad's listener is read only when the
 * task runs, so if the listener has been cleared by then, the click is dropped.
 */
package app.quanelix;

import ads.sdk.component.Releasable;
import ads.sdk.component.util.AdTask;

public class ClickTask extends AdTask {
    public final NativeAd.AdHolder holder;
    public final Releasable component;
    public ClickTask(NativeAd.AdHolder holder, Releasable component) {
        this.holder = holder;
        this.component = component;
    }

    @Override
    public void runSafely() {
        NativeAd.NativeAdListener listener = holder.ad.listener;
        if(listener != null) {
            listener.onClicked(holder.ad, component);
        }
    }
}
