/*
 * Appends each batch of fetched feed items to the adapter of the FeedLockscreenActivity it was
 * built with; the content-metadata callback is empty, so only item batches change the feed.
 */
package app.lockscreen.ui;

import com.fenrozo.lockscreen.activities.FeedLockscreenActivity;

import app.content.ContentFetcher;
import app.content.model.FeedItem;
import app.content2.ContentMeta2;

import java.util.List;

public class FeedListener implements ContentFetcher.ContentCallback {

    public final FeedLockscreenActivity feedActivity;

    public FeedListener(FeedLockscreenActivity feedActivity) {
        this.feedActivity = feedActivity;
    }

    @Override
    public void onItemsReady(List<FeedItem> items) {
        feedActivity.feedAdapter.addItems(items);
    }

    @Override
    public void onContentFetched(List<ContentMeta2> content) {

    }
}
