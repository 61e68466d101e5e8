/*
 * Shows one content item as a banner card, all synchronously in onCreateView. The item is taken
 * from the stored content meta and bound to a BannerAdView, and a tap opens the item's engagement
 * URL through openContent. The impression and the loaded state are reported right after the view
 * is shown.
 */
package app.ads.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources3.LockScreenManager;
import app.outbrain.BannerAdView;
import app.content2.ContentItem2;

public class CardBannerFragment extends BannerFragment {
    public void onReadMoreClicked(ContentItem2 contentItem2, View view) {
        openContent(contentItem2.engagementUrl);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LockScreenManager.getInstance().lockScreenComponent.inject(this);
        ContentItem2 contentItem2;
        // On Wi-Fi the item comes from the object returned by getContentMetaObject; otherwise it
        // comes from contentMeta's own contentItem field.
        if (onWifi) {
            contentItem2 = contentMeta.getContentMetaObject().contentItem;
        } else {
            contentItem2 = contentMeta.contentItem;
        }
        BannerAdView bannerAdView = new BannerAdView(getActivity());
        bannerAdView.setContent(contentItem2);
        // An effectively final copy so that the click lambda can capture it.
        ContentItem2 clickedItem = contentItem2;
        bannerAdView.setListener((view) -> onReadMoreClicked(clickedItem, view));
        showContentView(bannerAdView);
        logImpression();
        onContentLoaded();
        return contentContainer;
    }
}
