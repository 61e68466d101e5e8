/*
 * MPU card whose content item is fetched asynchronously instead of being read from the stored
 * meta. It keeps CardMpuFragment's onCreateView and bindContent but replaces loadItem with a
 * ContentLoader fetch that uses the current network state and meta. On success the fetched meta
 * and item replace the fragment's own. The item's description is blanked so bindContent builds a
 * one-sided card, and the card is shown. On error, failure is reported.
 */
package app.lockscreen.ads.mpu;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources3.LockScreenManager;
import app.resources4.StringResources;
import app.outbrain.ContentLoader;
import app.content2.ContentItem2;
import app.content2.ContentMeta2;
import app.content2.ContentMetaBase;

public class PromotedMpuFragment extends CardMpuFragment {

    @Override
    public void loadItem() {
        ContentLoader.ContentCallback callback = new ContentLoader.ContentCallback() {
            @Override
            public void onError() {
                showEmptyState();
            }

            @Override
            public void onContentLoaded(ContentMeta2 contentMeta, ContentItem2 contentItem2) {
                // The fields are updated before the activity check, so they change even when the
                // card is not shown.
                PromotedMpuFragment.this.content = contentItem2;
                setItem(contentMeta);
                //Suppressing description so the bind function skips the back side of the card
                contentItem2.description = "";

                Activity lifecycleActivity = getActivity();
                // Skips showing the card and logging the impression when the callback arrives
                // after the activity is gone or while it is finishing.
                if (lifecycleActivity != null && !lifecycleActivity.isFinishing()) {
                    cardView.setContentItem(contentItem2);
                    // Only for this source value is the read-more label replaced with the go
                    // string. equals is called on source, so source must be non-null.
                    if (contentMeta.source.equals("MobitechOrganic")) {
                        cardView.setReadMoreText(getString(StringResources.go));
                    }
                    bindContent(contentItem2);

                    cardView.setImageListener(v -> onImageClicked(contentItem2, v));

                    showContentView(cardView);
                    logImpression();
                    // Qualified so that the fragment's onContentLoaded runs, not the callback's
                    // own method of the same name.
                    PromotedMpuFragment.this.onContentLoaded();
                }

            }

            // Helper on the callback object; an image tap opens the same engagement URL as
            // read-more.
            public void onImageClicked(ContentItem2 contentItem2, View view) {
                openUrl(contentItem2.engagementUrl);
            }
        };
        new ContentLoader().fetchMobitechContent(onWifi, contentMeta, callback);
    }

    public ContentMetaBase setItem(ContentMetaBase contentMeta) {
        this.contentMeta = contentMeta;
        return contentMeta;
    }

    public void showEmptyState() {
        handleContentLoadFailed(true);
    }

    public void openUrl(String engagementUrl) {
        openContent(engagementUrl);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs here and again inside the parent's onCreateView; both happen before
        // loadItem.
        LockScreenManager.getInstance().lockScreenComponent.inject(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
