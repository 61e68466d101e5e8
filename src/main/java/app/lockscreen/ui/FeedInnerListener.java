/*
 * Receives fetched feed items and appends them to the adapter of the activity reached through its
 * FeedHost; it does nothing when content metadata arrives instead.
 */
package app.lockscreen.ui;

import com.fenrozo.lockscreen.activities.FeedLockscreenActivity.FeedHost;

import app.content.ContentFetcher;
import app.content.model.FeedItem;
import app.content2.ContentMeta2;

import java.util.List;

public class FeedInnerListener implements ContentFetcher.ContentCallback {

    public final FeedHost host;

    public FeedInnerListener(FeedHost host) {
        this.host = host;
    }

    @Override
    public void onItemsReady(List<FeedItem> items) {
        host.getActivity().feedAdapter.addItems(items);
    }

    @Override
    public void onContentFetched(List<ContentMeta2> content) {

    }
}
