// Stand-in for the Criteo Publisher SDK's Criteo (Criteo is not served). There is no Criteo bidder to
// ask here, so every bid request is answered, on the main thread, with no bid (null).
package com.criteo.publisher;

import android.os.Handler;
import android.os.Looper;

import com.criteo.publisher.model.AdUnit;
import com.mopub.mobileads.MoPubAd;

import java.util.Locale;

public class Criteo {
    private static Criteo instance;

    public static synchronized Criteo getInstance() {
        if (instance == null) {
            instance = new Criteo();
        }
        return instance;
    }

    public void loadBid(AdUnit adUnit, BidResponseListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResponse(null));
    }

    /** Adds the bid's price to a MoPub ad's keywords. */
    public void enrichAdObjectWithBid(Object adObject, Bid bid) {
        if (adObject instanceof MoPubAd && bid != null) {
            MoPubAd ad = (MoPubAd) adObject;
            String keyword = String.format(Locale.US, "crt_cpm:%.2f", bid.getPrice());
            ad.setKeywords(ad.getKeywords() == null ? keyword : ad.getKeywords() + "," + keyword);
        }
    }
}
