/*
 * Sends a tracking event for an ad to its listener when the task runs, along with the placement id
 * and data map. The event is dropped if no listener is set.
 */
package app.quanelix;

import ads.sdk.component.util.AdTask;

import java.util.Map;

public class ImpressionTask extends AdTask {
    public final NativeAd.AdHolder holder;
    public final String placementId;
    public final String eventName;
    public final Map data;
    public ImpressionTask(NativeAd.AdHolder holder, String placementId, String eventName, Map data) {
        this.holder = holder;
        this.placementId = placementId;
        this.eventName = eventName;
        this.data = data;
    }
    @Override
    public void runSafely() {
        NativeAd.NativeAdListener listener = holder.ad.listener;
        if(listener != null){
            // Only the exact name "impression" is renamed to "adImpression"; any other name,
            // including null, is passed through unchanged.
            listener.onEvent(holder.ad, placementId, "impression".equals(eventName)? "adImpression": eventName, data);
        }
    }
}
