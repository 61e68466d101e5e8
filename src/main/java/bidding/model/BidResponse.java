/*
 * Carries the outcome of a bid in final fields: a status, optional success data and an optional
 * error. Nothing ties the payloads to the status, so a SUCCESS may carry null data and an ERROR a
 * null error; readers must null-check both.
 */
package bidding.model;

import kotlin.jvm.internal.Intrinsics;

public final class BidResponse {

    public final BidStatus bidStatus;

    public final BidNetworkResponse bidResponseData;

    public final Throwable bidErrorData;

    /**
     * Only bidStatus is checked for null; both payload arguments are stored exactly as passed.
     */
    public BidResponse(BidStatus bidStatus, BidNetworkResponse bidResponseData, Throwable bidErrorData) {
        Intrinsics.checkNotNullParameter(bidStatus, "bidStatus");
        this.bidStatus = bidStatus;
        this.bidResponseData = bidResponseData;
        this.bidErrorData = bidErrorData;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof BidResponse) {
                BidResponse other = (BidResponse)object;
                // Throwable does not override equals, so two responses wrapping distinct exception
                // objects are unequal even when the messages match.
                if (Intrinsics.areEqual(this.bidStatus, other.bidStatus) && Intrinsics.areEqual(this.bidResponseData, other.bidResponseData) && Intrinsics.areEqual(this.bidErrorData, other.bidErrorData)) {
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
        BidStatus status = this.bidStatus;
        int result = (status != null ? status.hashCode() : 0) * 31;
        BidNetworkResponse data = this.bidResponseData;
        result = (result + (data != null ? data.hashCode() : 0)) * 31;
        Throwable error = this.bidErrorData;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BidResponse(bidStatus=" + this.bidStatus + ", bidResponseData=" + this.bidResponseData + ", bidErrorData=" + this.bidErrorData + ")";
    }
}
