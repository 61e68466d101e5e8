/*
 * Banner whose content item is fetched asynchronously instead of being read from the stored meta.
 * It reuses ContentBannerFragment's onCreateView and replaces only loadContent. A ContentLoader
 * fetch with the current network state and meta calls back with a new meta and item, which are
 * shown in a fresh BannerArticleView with the description, title and publisher blanked; on error,
 * failure is reported. A tap opens the item's engagement URL.
 */
package app.ads.banner;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources3.LockScreenManager;
import app.outbrain.BannerArticleView;
import app.outbrain.ContentLoader;
import app.content2.ContentItem2;
import app.content2.ContentMeta2;
import app.content2.ContentMetaBase;

public class PromotedBannerFragment extends ContentBannerFragment {

    @Override
    public void loadContent() {
        // onError leads through showEmptyState to handleContentLoadFailed.
        ContentLoader.ContentCallback callback = new ContentLoader.ContentCallback() {
            @Override
            public void onError() {
                showEmptyState();
            }

            @Override
            public void onContentLoaded(ContentMeta2 contentMeta, ContentItem2 contentItem2) {
                Activity lifecycleActivity = getActivity();
                // The callback can arrive after the activity is gone or while it is finishing. In
                // that case nothing is shown and no impression is logged.
                if (lifecycleActivity != null && !lifecycleActivity.isFinishing()) {
                    contentItem2.description = "";
                    // The fetched meta becomes the fragment's contentMeta before the view is
                    // built.
                    setItem(contentMeta);
                    // Builds its own BannerArticleView from the live activity; the cardView field
                    // from the parent is not used on this path.
                    BannerArticleView cardView = new BannerArticleView(lifecycleActivity);
                    contentItem2.title = "";
                    contentItem2.publisher = "";
                    cardView.timeView.setText("");
                    cardView.setContent(contentItem2);
                    cardView.setMeta(contentMeta);
                    cardView.setListener(view -> onReadMoreClicked(contentItem2, view));
                    showContentView(cardView);
                    logImpression();
                    // Qualified with the outer class because the callback has its own
                    // onContentLoaded, which an unqualified call would reach.
                    PromotedBannerFragment.this.onContentLoaded();
                }
            }

            // Helper on the callback object. Unlike ContentBannerFragment.onReadMoreClicked(View),
            // it takes the item directly, because the content field is never set on this path.
            public void onReadMoreClicked(ContentItem2 contentItem2, View view) {
                openUrl(contentItem2.engagementUrl);
            }
        };
        new ContentLoader().fetchMobitechContent(onWifi, contentMeta, callback);
    }

    private ContentMetaBase setItem(ContentMetaBase contentMeta) {
        this.contentMeta = contentMeta;
        return contentMeta;
    }

    private void showEmptyState() {
        handleContentLoadFailed(true);
    }

    private void openUrl(String engagementUrl) {
        openContent(engagementUrl);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs here and again inside the parent's onCreateView; both happen before
        // loadContent.
        LockScreenManager.getInstance().lockScreenComponent.inject(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
