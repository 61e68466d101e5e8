// Part of the stand-in for the Nimbus SDK (not served): the ad server's answer to an OpenRTB bid
// request, read by Gson from its JSON body (field names as sent), with the trackers of each event.
package app.network;

import ad.render.AdEvent;
import ad.render.CompanionAd;

import java.util.Arrays;
import java.util.Collection;

public class BidResponse {
    public interface ResponseListener {
        void onAdResponse(BidResponse bidResponse);
    }

    public static class Trackers {
        public String[] impression_trackers;
        public String[] click_trackers;
    }

    public String type;
    public String auction_id;
    public int bid_in_cents;
    public double bid_raw;
    public String content_type;
    public int height;
    public int width;
    public int is_interstitial;
    public String markup;
    public String network;
    public String placement_id;
    public String position;
    public Trackers trackers;
    public transient CompanionAd[] companionAds;

    /** The tracker URLs of an event, or null when it has none. */
    public Collection<String> trackersForEvent(AdEvent event) {
        if (trackers == null) {
            return null;
        }
        String[] urls = event == AdEvent.IMPRESSION ? trackers.impression_trackers
                : event == AdEvent.CLICKED ? trackers.click_trackers : null;
        return urls == null ? null : Arrays.asList(urls);
    }
}
