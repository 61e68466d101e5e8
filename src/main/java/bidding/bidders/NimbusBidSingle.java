package bidding.bidders;

import android.content.Context;

import com.mopub.mobileads.MoPubAd;
import com.mopub.mobileads.MoPubView;

import app.mopub.e_2;
import h.a.k.a.f_2;

import bidding.model.BidNetworkResponse;
import bidding.model.BidRequest;
import bidding.model.MoPubAd2;
import bidding.model.PriceMapping2;
import bidding.tracking.BackoffEventTracker;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

/**
 * Rx source for one Nimbus bid. It builds an ad request for the format, picks a price mapping and
 * passes the emitter to the listener.
 */
public final class NimbusBidSingle<T> implements SingleOnSubscribe<BidNetworkResponse> {

    public final NimbusBidder bidder;
    public final BidRequest bidRequest;

    @Override
    public void subscribe(@NotNull SingleEmitter<BidNetworkResponse> emitter) {
        // Stamped before the request goes out so logBidTiming can measure the round trip. A later
        // subscription on the same bidder overwrites it.
        this.bidder.lastSentTime = System.currentTimeMillis();
        BidRequest bidRequest = this.bidRequest;
        this.bidder.logger.logInfo(NimbusBidder.TAG, "Bid Initiated for Nimbus - " + bidRequest.moPubAd.targetAdType);
        h.a.c nimbusAdManager = this.bidder.nimbusAdManager;
        Context context = this.bidder.context;

        // Time to construct Nimbus ad request based on the format
        h.a.m.c adRequest;
        switch (bidRequest.moPubAd.targetAdType.ordinal()) {
            case 0:
            case 1: {
                MoPubAd2 moPubAd = bidRequest.moPubAd;
                // Banner size for the format: 0 is the 300x250 rectangle, 1 the 320x50 banner
                f_2 adSize;
                switch (moPubAd.targetAdType.ordinal()) {
                    case 0:
                        adSize = f_2.d;
                        break;
                    case 1:
                        adSize = f_2.c;
                        break;
                    case 2:
                        adSize = f_2.a;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                adRequest = h.a.m.c.a(moPubAd.placementId, adSize, 0);
                break;
            }
            case 2:
                // Interstitials go through a separate factory that takes no size.
                adRequest = h.a.m.c.b(bidRequest.moPubAd.placementId);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Time to get the bid and send it forward
        MoPubView moPubView = bidRequest.moPubAd.moPubView;
        BackoffEventTracker tracker = this.bidder;
        // Price mapping from the request when it carries at least two entries, else the default one
        List<PriceMapping2> priceMappings = bidRequest.priceMappings;
        h.a.i.b priceMapping;
        // Only the first two entries are used. Entries past the second are ignored, and a single
        // entry falls back to the default mapping.
        if (priceMappings != null && priceMappings.size() >= 2) {
            h.a.i.a[] granularities = new h.a.i.a[2];
            PriceMapping2 first = priceMappings.get(0);
            granularities[0] = new h.a.i.a(first.min, first.max, first.step);
            PriceMapping2 second = priceMappings.get(1);
            granularities[1] = new h.a.i.a(second.min, second.max, second.step);
            priceMapping = new h.a.i.b(granularities);
        } else {
            priceMapping = tracker.getDefaultPriceMapping();
        }
        NimbusBidListener<MoPubAd> nimbusListener = new NimbusBidListener<>(bidRequest, this, emitter);
        // The listener settles the Single when the ad manager calls back, and this method emits
        // nothing itself.
        nimbusAdManager.a(context, adRequest, new e_2<>(moPubView, priceMapping, nimbusListener));
    }

    /* constructor injection */
    public NimbusBidSingle(@NotNull NimbusBidder bidder, @NotNull BidRequest bidRequest) {
        this.bidder = bidder;
        this.bidRequest = bidRequest;
    }
}
