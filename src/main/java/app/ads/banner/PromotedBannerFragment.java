package app.ads.banner;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources3.LockScreenManager;
import app.outbrain.BannerArticleView;
import app.outbrain.ContentLoader;
import shared.common.content.ContentItem;
import shared.common.content.ContentMeta;
import app.content2.ContentMetaBase;

/**
 * Banner that fetches promoted content through ContentLoader instead of using the item already in
 * contentMeta.
 */
public class PromotedBannerFragment extends ContentBannerFragment {

    @Override
    public void loadContent() {
        ContentLoader.ContentCallback callback = new ContentLoader.ContentCallback() {
            @Override
            public void onError() {
                showEmptyState();
            }

            @Override
            public void onContentLoaded(ContentMeta contentMeta, ContentItem contentItem2) {
                Activity lifecycleActivity = getLifecycleActivity();
                // The result is dropped if the activity is gone or finishing, so nothing is shown
                // or logged then.
                if (lifecycleActivity != null && !lifecycleActivity.isFinishing()) {
                    // Description, title and source text are cleared, so the card shows only the
                    // remaining fields.
                    contentItem2.description = "";
                    // The fetched meta replaces contentMeta, so the rest of the fragment uses it
                    // from here on.
                    setItem(contentMeta);
                    BannerArticleView cardView = new BannerArticleView(lifecycleActivity);
                    cardView.title = null;
                    cardView.source = null;
                    cardView.sourceView.setText("");
                    cardView.setContent(contentItem2);
                    cardView.setMeta(contentMeta);
                    cardView.setListener(view -> onReadMoreClicked(contentItem2, view));
                    showContentView(cardView);
                    logImpression();
                    // Qualified name: a bare call here would resolve to the callback's own
                    // onContentLoaded.
                    PromotedBannerFragment.this.onContentLoaded();
                }
            }

            public void onReadMoreClicked(ContentItem contentItem2, View view) {
                openUrl(contentItem2.engagementUrl);
            }
        };
        new ContentLoader().fetchPromotedContent(onWifi, contentMeta, callback);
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
        // Injection runs before super.onCreateView, so injected fields are already set while the
        // parent builds the view and calls loadContent.
        LockScreenManager.getInstance().lockScreenComponent.inject(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
