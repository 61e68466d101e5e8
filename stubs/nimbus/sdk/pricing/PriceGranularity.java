// Part of the stand-in for the Nimbus SDK (not served): one price range in cents, from min up to max,
// in buckets of step.
package nimbus.sdk.pricing;

public final class PriceGranularity {
    public final int min;
    public final int max;
    public final int step;

    public PriceGranularity(int min, int max, int step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }
}
