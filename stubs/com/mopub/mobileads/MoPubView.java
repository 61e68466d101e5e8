// Stand-in for the MoPub SDK's MoPubView (MoPub is not served): a banner view holding its ad unit id,
// keywords and local extras, the parts that header bidding reads and writes.
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class MoPubView extends FrameLayout implements MoPubAd {
    private String adUnitId;
    private String keywords;
    private String userDataKeywords;
    private Map<String, Object> localExtras = new HashMap<>();

    public MoPubView(Context context) {
        super(context);
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String getKeywords() {
        return keywords;
    }

    @Override
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    @Override
    public String getUserDataKeywords() {
        return userDataKeywords;
    }

    public void setUserDataKeywords(String userDataKeywords) {
        this.userDataKeywords = userDataKeywords;
    }

    @Override
    public Map<String, Object> getLocalExtras() {
        return new HashMap<>(localExtras);
    }

    @Override
    public void setLocalExtras(Map<String, Object> localExtras) {
        this.localExtras = new HashMap<>(localExtras);
    }
}
