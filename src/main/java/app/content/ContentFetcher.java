/*
 * Requests lockscreen feed content from a remote API and turns the response into a laid-out list
 * of feed items. fetchContent builds a ContentRequest that carries the session stored in prefs. It
 * skips the call when the network type is "none" and otherwise enqueues it. On a non-null body the
 * response is merged and saved through ContentRepository, passed through buildItems, and handed to
 * the ContentCallback twice, first as feed items and then as raw metas, after which the returned
 * session is stored. buildItems keeps itemIndex and taboolaAdded between calls, so a new batch
 * continues the layout where the last one stopped.
 */
package app.content;

import android.content.Context;
import android.util.Log;

import e.e0.t;

import app.content.model.FeedItem;
import app.content.model.PagerGroup;
import app.content2.ContentMeta2;
import app.lifeline.network.AppLogger;
import app.lifeline.network.DeviceState;
import app.lockscreen.AdsClient;
import app.lockscreen.AdvertsCallback;
import app.lockscreen.ContentRepository;
import app.lockscreen.LockscreenStub;
import app.network.connectivity.ConnectivityRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import lanvora.sdk.protobuf.ContentPlacement;
import lanvora.sdk.protobuf.ContentRequest;
import lanvora.sdk.protobuf.ContentType;
import lanvora.sdk.protobuf.Contents;
import lanvora.sdk.utils.Prefs;

public class ContentFetcher {

    public DeviceState contentView;
    public ContentRepository contentRepository;
    public Prefs prefs;
    public ConnectivityRepository config;
    public Context context;
    public AdsClient adsClient;
    /**
     * Set once buildItems places an item that has no contentItem, so later such items are skipped;
     * it is cleared only when such an item falls on a pager spot and is dropped there.
     */
    public boolean taboolaAdded;

    public ContentFetcher(Context context, AdsClient adsClient, DeviceState contentView, ContentRepository contentRepository,
                   LockscreenStub lockscreenStub, Prefs prefs, ConnectivityRepository config) {
        new HashSet<>();
        this.context = context;
        this.adsClient = adsClient;
        this.contentView = contentView;
        this.contentRepository = contentRepository;
        this.prefs = prefs;
        this.config = config;
    }

    /**
     * count becomes the requested length, and contentTypes is passed to mergeContent to choose
     * which metas are kept. On a failed call, a null body or no network, the callback is never
     * invoked.
     */
    public void fetchContent(final int count,
                             final ContentCallback callback,
                             Integer[] contentTypes) {

        Callback<Contents> advertsCallback = new Callback<Contents>() {
            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                AppLogger.logErrorWithCause(this, t.getLocalizedMessage(), t);
            }

            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                // Without a body neither callback method runs and the stored session stays as it
                // was.
                if (response.body() == null) {
                    return;
                }
                List<ContentMeta2> contents = contentRepository.mergeContent(response.body().getMetaList(), response
                        .body()
                        .getItemsList(), contentTypes);

                // The laid-out items reach the callback before the raw metas do.
                callback.onItemsReady(buildItems(contents));

                callback.onContentFetched(contents);
                AppLogger.logInfoWithTag(getClass().getSimpleName(), "fetchContentMeta - Saved and Cached");
                // The session is stored after both callbacks, and the next fetchContent sends it
                // back with setSession.
                prefs.setContentSession(response.body().getSession());
            }
        };

        // Asks for count items of the lockscreen feed, version V2, in the MPU placement, accepting
        // NIMBUS, ARTICLE and MOBITECH content.
        ContentRequest request = ContentRequest.newBuilder()
                .setLength(count)
                .setSession(prefs.getContentSession())
                .setVersion(ContentRequest.Version.V2)
                .setType(ContentRequest.Type.FEED_LOCKSCREEN)
                .addPlacements(ContentPlacement.MPU)
                .addSupportedTypes(ContentType.NIMBUS)
                .addSupportedTypes(ContentType.ARTICLE)
                .addSupportedTypes(ContentType.MOBITECH)
                .build();

        if ("none".equals(adsClient.settings.getNetworkType())) {
            AppLogger.logInfoWithTag(AdsClient.class.getSimpleName(), "Warning: no network, skipping getAdverts()");
        } else {
            // The call goes through the ads client's API, with the local callback wrapped in an
            // AdvertsCallback together with the client.
            adsClient.api.getContents(request).enqueue(new AdvertsCallback(adsClient, advertsCallback));
        }
    }

    public interface ContentCallback {
        void onItemsReady(List<FeedItem> feedItems);
        void onContentFetched(List<ContentMeta2> contents);
    }

    /**
     * True only when the source does not contain "Taboola" and wifiOnly is false; a null source
     * throws NullPointerException.
     */
    public static boolean isEligible(boolean wifiOnly, ContentMeta2 meta) throws Exception {
        return !meta.source.contains("Taboola") && !wifiOnly;
    }

    /**
     * Position in the repeating nine-slot layout. It advances only for items that are actually
     * placed and is never reset here, so a second buildItems call resumes partway through a block.
     */
    public int itemIndex = 0;

    /**
     * First keeps only metas that pass t.isContentValid, have placement 2 and have content type 6
     * or 2, then lays each one out as a row, pager child or card according to itemIndex % 9.
     */
    public final List buildItems(List<ContentMeta2> contents) {
        List<ContentMeta2> contentMetas1 = new LinkedList<>();
        for (int i = 0; i < contents.size(); i++) {
            ContentMeta2 item = contents.get(i);
            if (t.isContentValid(item) && item.placement == 2) {
                if (item.contentType == 6 || item.contentType == 2) {
                    contentMetas1.add(item);
                    AppLogger.logInfoWithTag("ContentMetaUtils", "Added Valid Content Meta");
                }
            }
        }

        List items = new ArrayList<>();
        AppLogger.logDebugWithTag(ContentFetcher.class.getSimpleName(), "contentMetas1.size() " + contentMetas1.size());

        PagerGroup pagerGroup = null;
        for (int i = 0; i < contentMetas1.size(); i++) {
            ContentMeta2 item = contentMetas1.get(i);

            FeedItem feedItem;
            if (item.contentItem != null) {
                Log.d("aasdawdawd", "----" + item.contentItem.title);
            } else {
                Log.d("aasdawdawd", "---- Taboola");
                // A second item without a contentItem is skipped and does not advance itemIndex,
                // so the next item takes its spot.
                if (taboolaAdded) continue; // we already have a Taboola item. skip.
                taboolaAdded = true;
            }

            // Example, starting at itemIndex 0: items 0 to 2 become rows, items 3 and 4 share one
            // PagerGroup, items 5 to 8 become cards, and item 9 starts the next block as a row.
            int spot = itemIndex % 9;

            // per block of 9: spots 0-2 rows, 3-4 one pager, 5-8 cards

            if (spot < 3) {
                // add as individual row
                feedItem = new FeedItem(item, FeedItem.FeedItemType.ROW);
                Log.d("aasdawdawd", "row");
                // Clearing the group makes the next pager spots start a new PagerGroup instead of
                // adding to an old one.
                pagerGroup = null;
                items.add(feedItem);

            } else if (spot < 5) {
                // add to pager
                if (item.contentItem == null) {
                    // A pager spot accepts only items that have a contentItem. This one is dropped
                    // without advancing itemIndex, and taboolaAdded is cleared so a later item of
                    // this kind can still be placed.
                    taboolaAdded = false;
                    continue;
                }
                if (pagerGroup == null) {
                    pagerGroup = new PagerGroup();
                }
                feedItem = new FeedItem(item, FeedItem.FeedItemType.PAGER);
                pagerGroup.children.add(feedItem);
                Log.d("aasdawdawd", "pager_item");
                // The group joins the list only at spot 4. A batch that ends on spot 3 leaves its
                // group out of the list, and a batch that starts on spot 4 adds a group with a
                // single child.
                if (spot == 4) {
                    items.add(pagerGroup);
                }

            } else {
                // add as card
                feedItem = new FeedItem(item, FeedItem.FeedItemType.CARD);
                pagerGroup = null;
                items.add(feedItem);
                Log.d("aasdawdawd", "card");
            }
            itemIndex++;
        }
        return items;
    }
}
