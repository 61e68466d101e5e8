/*
 * Receives a bid result, writes it into a MoPub ad, then hands the ad back. Both callbacks post
 * their work to Threads.mainHandler, so initMainHandler must have run first. On a bid, the
 * optional delegate is told first, then a pricing keyword is appended to the ad's keywords. Next,
 * the auction id goes into the ad's local extras and the response is cached under that same id. On
 * an error, the ad is passed on without any keyword.
 */
package app.mopub;

import com.mopub.mobileads.MoPubAd;
import com.mopub.mobileads.NimbusAdAdapter;

import nimbus.sdk.NimbusException;
import nimbus.sdk.NimbusLog;
import app.events.Threads;
import app.network.BidResponse;
import app.network.ClientCallbacks;
import nimbus.sdk.pricing.DefaultPricing;
import nimbus.sdk.pricing.Pricing;

import java.util.Map;

public class MoPubBidListener<T extends MoPubAd> implements ClientCallbacks.AdCallback {
    public static final Pricing defaultPricing = new DefaultPricing(5, 1000, 20);
    public final T ad;
    /**
     * The constructor leaves this null; assign the field directly to also forward every response
     * and error.
     */
    public ClientCallbacks.AdCallback delegate;
    public final Callback<T> listener;
    public Pricing pricing;

    public interface Callback<T extends MoPubAd> {
        void onAdLoaded(T ad);
    }

    public MoPubBidListener(T ad, Pricing pricing, Callback<T> callback) {
        this.ad = ad;
        this.pricing = pricing;
        this.listener = callback;
        this.delegate = null;
    }

    /**
     * Joins with a comma, so keywords "a" plus "na_bid:x" become "a,na_bid:x". When the keywords
     * are null, str alone becomes the keywords.
     */
    public static void appendKeyword(MoPubAd moPubAd, String str) {
        if (moPubAd.getKeywords() == null) {
            moPubAd.setKeywords(str);
            return;
        }
        moPubAd.setKeywords(moPubAd.getKeywords() + "," + str);
    }

    @Override
    public void onAdResponse(BidResponse bidResponse) {
        Threads.mainHandler.post(() -> {
            if (this.delegate != null) {
                this.delegate.onAdResponse(bidResponse);
            }
            // A null pricing falls back to the shared defaultPricing.
            Pricing activePricing = this.pricing == null ? defaultPricing : this.pricing;
            String str = "na_bid:" + activePricing.keywordFor(bidResponse);
            NimbusLog.log(4, "Inserting keywords " + str + " for MoPub Ad Unit " + this.ad.getAdUnitId());
            appendKeyword(this.ad, str);
            // The adapter looks the bid up again by its auction id
            Map<String, Object> localExtras = this.ad.getLocalExtras();
            localExtras.put("na_id", bidResponse.auction_id);
            this.ad.setLocalExtras(localExtras);
            // The cache key and the na_id extra must be the same auction_id for the lookup to
            // match.
            NimbusAdAdapter.AD_CACHE.put(bidResponse.auction_id, bidResponse);
            this.listener.onAdLoaded(this.ad);
        });
    }

    @Override
    public void onError(NimbusException nimbusException) {
        Threads.mainHandler.post(() -> {
            if (nimbusException.errorCode == NimbusException.ErrorCode.NO_BID) {
                NimbusLog.log(4, "No dynamic price bid for MoPub Ad Unit " + this.ad.getAdUnitId());
            }
            if (this.delegate != null) {
                this.delegate.onError(nimbusException);
            }
            // The listener is called even when there is no bid, so the ad still goes on to load,
            // just without a bid keyword.
            this.listener.onAdLoaded(this.ad);
        });
    }
}
