// Part of the stand-in for the Nimbus SDK (not served): linear price buckets over ascending ranges.
// A bid is rounded down to its range's step; a bid above the last range gets that range's max, a bid
// below the first range gets 0.
package nimbus.sdk.pricing;

import app.network.BidResponse;

public final class DefaultPricing implements Pricing {
    public final PriceGranularity[] granularities;

    public DefaultPricing(int min, int max, int step) {
        this(new PriceGranularity(min, max, step));
    }

    public DefaultPricing(PriceGranularity... granularities) {
        this.granularities = granularities;
    }

    @Override
    public String keywordFor(BidResponse bidResponse) {
        int bid = bidResponse.bid_in_cents;
        int bucket = 0;
        for (PriceGranularity g : granularities) {
            if (bid >= g.max) {
                bucket = g.max;
                continue;
            }
            if (bid >= g.min) {
                bucket = g.step > 0 ? g.min + (bid - g.min) / g.step * g.step : g.min;
            }
            break;
        }
        return String.valueOf(bucket);
    }
}
