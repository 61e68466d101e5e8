/*
 * The three ad formats one MoPubAd can target; MoPubAd rejects a null value.
 */
package bidding.model;

public enum AdType {
    MPU,
    BANNER,
    INTERSTITIAL
}
