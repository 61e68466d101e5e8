/* Stand-in for Fyber's AdFormat (see com.fyber.Fyber). */
package com.fyber.ads;

public enum AdFormat {
    OFFER_WALL,
    REWARDED_VIDEO,
    INTERSTITIAL
}
