// Stand-in for the MoPub SDK's MoPubAd (MoPub is not served): the ad keywords and local extras that
// header bidding sets on a MoPub ad before it loads.
package com.mopub.mobileads;

import java.util.Map;

public interface MoPubAd {
    String getAdUnitId();

    String getKeywords();

    void setKeywords(String keywords);

    String getUserDataKeywords();

    Map<String, Object> getLocalExtras();

    void setLocalExtras(Map<String, Object> localExtras);
}
