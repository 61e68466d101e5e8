/*
 * Pairs a MoPubAd with the BidNetwork it is credited to, in final fields, with value-based equals,
 * hashCode and toString. Both fields are null-rejected at construction, so the null branches in
 * hashCode never fire for objects built here.
 */
package bidding.model;

import kotlin.jvm.internal.Intrinsics;

public final class BidNetworkResponse {

    public final MoPubAd moPubAd;

    public final BidNetwork bidNetwork;

    /**
     * Kotlin's checkNotNullParameter throws on null, so a response cannot be built without both
     * parts.
     */
    public BidNetworkResponse(MoPubAd moPubAd, BidNetwork bidNetwork) {
        Intrinsics.checkNotNullParameter(moPubAd, "moPubAd");
        Intrinsics.checkNotNullParameter(bidNetwork, "bidNetwork");
        this.moPubAd = moPubAd;
        this.bidNetwork = bidNetwork;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof BidNetworkResponse) {
                BidNetworkResponse other = (BidNetworkResponse)object;
                if (Intrinsics.areEqual(this.moPubAd, other.moPubAd) && Intrinsics.areEqual(this.bidNetwork, other.bidNetwork)) {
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
        // Enum hashCode is identity-based, so this result changes between runs. Compare instances
        // with equals and do not store the hash.
        int result = (ad != null ? ad.hashCode() : 0) * 31;
        BidNetwork network = this.bidNetwork;
        return result + (network != null ? network.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BidNetworkResponse(moPubAd=" + this.moPubAd + ", bidNetwork=" + this.bidNetwork + ")";
    }
}
