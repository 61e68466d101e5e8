/*
 * Describes an ad slot in final fields: a placement id string, the AdType wanted and the MoPubView
 * to show it in. All three are required, and equals, hashCode and toString combine them in that
 * order.
 */
package bidding.model;

import com.mopub.mobileads.MoPubView;

import kotlin.jvm.internal.Intrinsics;

public final class MoPubAd {

    public final String placementId;

    public final AdType targetAdType;

    public final MoPubView moPubView;

    /**
     * Each argument is null-checked, so a MoPubAd never holds a null field; an empty placementId
     * is still accepted.
     */
    public MoPubAd(String placementId, AdType targetAdType, MoPubView moPubView) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(targetAdType, "targetAdType");
        Intrinsics.checkNotNullParameter(moPubView, "moPubView");
        this.placementId = placementId;
        this.targetAdType = targetAdType;
        this.moPubView = moPubView;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof MoPubAd) {
                MoPubAd other = (MoPubAd)object;
                // The view is compared with its own equals, so whether two ads for the same
                // placement match depends on how MoPubView defines equality.
                if (Intrinsics.areEqual(this.placementId, other.placementId) && Intrinsics.areEqual(this.targetAdType, other.targetAdType) && Intrinsics.areEqual(this.moPubView, other.moPubView)) {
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
        String id = this.placementId;
        int result = (id != null ? id.hashCode() : 0) * 31;
        AdType type = this.targetAdType;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        MoPubView view = this.moPubView;
        return result + (view != null ? view.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The view's toString is part of this output, so any log of a BidRequest or
        // BidNetworkResponse prints it too.
        return "MoPubAd(placementId=" + this.placementId + ", targetAdType=" + this.targetAdType + ", moPubView=" + this.moPubView + ")";
    }
}
