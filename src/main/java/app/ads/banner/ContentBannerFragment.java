/*
 * Shows a content item in a BannerArticleView. onCreateView creates the view, gives it the content
 * meta, logs the request and calls loadContent, which picks the item, binds it and reports
 * success, or reports failure when no item is found. loadContent is the override point:
 * PromotedBannerFragment replaces it with an asynchronous fetch and reuses this onCreateView.
 */
package app.ads.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources3.LockScreenManager;
import app.outbrain.BannerArticleView;
import app.content2.ContentItem2;

public class ContentBannerFragment extends BannerFragment {
    public BannerArticleView cardView;
    public ContentItem2 content;

    public void onReadMoreClicked(View v) {
        openContent(content.engagementUrl);
    }

    /**
     * When contentMeta is null, content keeps its existing value (null on the first call), so the
     * failure branch runs.
     */
    public void loadContent() {
        if (contentMeta != null) {
            if (onWifi) {
                content = contentMeta.getContentMetaObject().contentItem;
            } else {
                content = contentMeta.contentItem;
            }
        }

        if (content != null) {
            cardView.setContent(content);
            // The click handler reads the content field when it is tapped, so it opens whichever
            // item was bound last.
            cardView.setListener(this::onReadMoreClicked);
            showContentView(cardView);
            logImpression();
            onContentLoaded();
        } else {
            handleContentLoadFailed(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LockScreenManager.getInstance().lockScreenComponent.inject(this);

        cardView = new BannerArticleView(getActivity());
        cardView.setMeta(contentMeta);
        logRequest();

        loadContent();
        return contentContainer;
    }
}
