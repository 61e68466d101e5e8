/*
 * Describes a bid request for one MoPubAd: which bid networks may answer, an optional timeout and
 * optional price mappings. Equality and hashing cover all four fields, so two requests match only
 * when every part matches.
 */
package bidding.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BidRequest {

    public final MoPubAd moPubAd;

    public final List<BidNetwork> supportedBidNetworks;

    public final TimeOutInfo bidTimeOut;

    public final List<PriceMapping> priceMapping;

    /**
     * Only moPubAd and supportedBidNetworks are null-checked; bidTimeOut and priceMapping may be
     * null and are stored as given.
     */
    public BidRequest(MoPubAd moPubAd, List<? extends BidNetwork> supportedBidNetworks, TimeOutInfo bidTimeOut, List<PriceMapping> priceMapping) {
        Intrinsics.checkNotNullParameter(moPubAd, "moPubAd");
        Intrinsics.checkNotNullParameter(supportedBidNetworks, "supportedBidNetworks");
        this.moPubAd = moPubAd;
        // The caller's list is kept by reference, not copied, so later changes to it alter this
        // request's equals and hashCode. The cast only widens the element type the list is
        // declared with.
        this.supportedBidNetworks = (List<BidNetwork>)supportedBidNetworks;
        this.bidTimeOut = bidTimeOut;
        this.priceMapping = priceMapping;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof BidRequest) {
                BidRequest other = (BidRequest)object;
                // List equality compares elements in order, so [NIMBUS, CRITEO] and [CRITEO,
                // NIMBUS] make unequal requests.
                if (Intrinsics.areEqual(this.moPubAd, other.moPubAd) && Intrinsics.areEqual(this.supportedBidNetworks, other.supportedBidNetworks) && Intrinsics.areEqual(this.bidTimeOut, other.bidTimeOut) && Intrinsics.areEqual(this.priceMapping, other.priceMapping)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        MoPubAd ad = this.moPubAd;
        int result = (ad != null ? ad.hashCode() : 0) * 31;
        List<BidNetwork> networks = this.supportedBidNetworks;
        // Null fields add zero. For example, with bidTimeOut and priceMapping null, the result is
        // ((h(moPubAd)*31 + h(networks))*31 + 0)*31 + 0.
        result = (result + (networks != null ? networks.hashCode() : 0)) * 31;
        TimeOutInfo timeOut = this.bidTimeOut;
        result = (result + (timeOut != null ? timeOut.hashCode() : 0)) * 31;
        List<PriceMapping> mapping = this.priceMapping;
        return result + (mapping != null ? mapping.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BidRequest(moPubAd=" + this.moPubAd + ", supportedBidNetworks=" + this.supportedBidNetworks + ", bidTimeOut=" + this.bidTimeOut + ", priceMapping=" + this.priceMapping + ")";
    }
}
