// Stand-in for the MoPub SDK's error codes (MoPub is not served): the ones MoPubView's stand-in reports.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL,
    MISSING_AD_UNIT_ID
}
