// Stand-in for the MoPub SDK's MoPubView (MoPub is not served): a banner view holding its ad unit id,
// keywords and local extras, the parts that header bidding reads and writes. It loads no ad: loadAd
// shows a plain placeholder of the ad size and reports it loaded, or failed for a view without an ad
// unit id, through the BannerAdListener the code gives it; a tap reports a click.
package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the MoPub SDK, which loads an ad whether or not a listener is set, this stub's loadAd
 * does nothing when no BannerAdListener is set. It never calls onBannerExpanded or
 * onBannerCollapsed. Its MoPubAdSize offers only two of the SDK's sizes. The placeholder is sized
 * from that size in dp: HEIGHT_50 at a density of 2 gives 640 by 100 pixels.
 */
public class MoPubView extends FrameLayout implements MoPubAd {
    private String adUnitId;
    private String keywords;
    private String userDataKeywords;
    private Map<String, Object> localExtras = new HashMap<>();
    private BannerAdListener bannerAdListener;
    private MoPubAdSize adSize = MoPubAdSize.HEIGHT_50;

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }

    public enum MoPubAdSize {
        HEIGHT_50(320, 50),
        HEIGHT_250(300, 250);

        final int width;
        final int height;

        MoPubAdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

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

    public BannerAdListener getBannerAdListener() {
        return bannerAdListener;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.bannerAdListener = listener;
    }

    public void setAdSize(MoPubAdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bannerAdListener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                bannerAdListener.onBannerFailed(this, MoPubErrorCode.MISSING_AD_UNIT_ID);
                return;
            }
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.WHITE);
            placeholder.setBackgroundColor(Color.rgb(21, 101, 192));
            float density = getResources().getDisplayMetrics().density;
            addView(placeholder, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
            placeholder.setOnClickListener(v -> bannerAdListener.onBannerClicked(this));
            bannerAdListener.onBannerLoaded(this);
        });
    }

    public void destroy() {
        removeAllViews();
        bannerAdListener = null;
    }
}
