// Part of the stand-in for the Nimbus SDK (not served): turns a bid into the price keyword that MoPub
// line items target.
package nimbus.sdk.pricing;

import app.network.BidResponse;

public interface Pricing {
    String keywordFor(BidResponse bidResponse);
}
