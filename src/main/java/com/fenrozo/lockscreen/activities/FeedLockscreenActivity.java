package com.fenrozo.lockscreen.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrozo.lockscreen.adapters.FeedGridLayoutManager;

import e.e0.t;

import h.j.a.a.f.e.m_2;
import app.outbrain.EndlessScrollListener;
import app.outbrain.PageChangeListener;
import app.resources3.LockScreenManager;
import app.resources3.ResourceIds;
import app.resources3.ResourceIds2;
import app.lockscreen.core.Layouts;
import app.lockscreen.ui.BaseLockscreenActivity;
import app.lockscreen.ui.FeedListener;
import app.content.model.FeedAdapter;
import app.content.model.FeedItem;
import app.content.model.FeedPagerItem;
import app.content.model.OnFeedItemClickListener;
import app.lockscreen.core.feed.PagerViewHolder;
import app.lockscreen.ContentRepository;
import app.lockscreen.TimeAgoFormatter;
import app.lockscreen.LockscreenStub;
import app.lockscreen.AdsClient;
import app.content.ContentFetcher;
import app.lockscreen.core.content.ContentResponseHandler;
import app.content.ContentUtils;
import app.content.ListCastFunction;
import h.l.a.unlock.SwipeUnlocker;
import app.content2.ContentMeta2;
import feedsdk.core.model.ContentMeta2Table;
import feedsdk.core.scheduling.TaskScheduler;
import app.lifeline.network.AppLogger;
import app.lifeline.network.BrowserNavigator;
import app.lifeline.network.DeviceState;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.inject.Inject;

import lanvora.sdk.protobuf.ContentMeta;
import lanvora.sdk.protobuf.ContentPlacement;
import lanvora.sdk.protobuf.ContentType;
import lanvora.sdk.utils.Prefs;

/**
 * Activity which shows the content feed inside a LockScreen.
 */
public class FeedLockscreenActivity extends BaseLockscreenActivity implements
        PageChangeListener,
        SwipeUnlocker.UnlockHost,
        OnFeedItemClickListener {


    /**
     * Content type codes handed to fetchContent. Entries are boxed because the method takes an
     * Integer array.
     */
    public static final Integer[] SUPPORTED_TYPES = new Integer[] {2, 1, 4, 6, 7};
    public ConstraintLayout contentLayout;
    public View loadingView;
    public View offlineView;
    public RecyclerView feedRecyclerView;
    public TextView unlockMessageView;
    public ImageView settingsButton;
    public SwipeUnlocker overlayHelper;

    @Inject
    public ContentRepository injectedPrefsHelper;
    @Inject
    public AdsClient injectedFeedApi;
    @Inject
    public LockscreenStub injectedAdStore;
    @Inject
    public TimeAgoFormatter injectedTracker;
    @Inject
    public DeviceState injectedDeviceState;
    @Inject
    public BrowserNavigator injectedNavigator;
    @Inject
    public Prefs prefs2;
    @Inject
    public TaskScheduler injectedScheduler;


    public ContentFetcher feedManager;
    public FeedAdapter feedAdapter;

    /**
     * Unlocks before navigating. CLEAR_TOP with NEW_TASK reuses an existing NewsMainActivity and
     * drops anything above it. finish() then removes the lock screen itself.
     */
    public void openNewsMain(View v) {
        unlockDevice(null);
        Intent intent = new Intent(this, NewsMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void updateDateTime() {
        super.updateDateTime();
        // timeText is assigned only in onCreate after setContentView, so any earlier call sees
        // null and skips the update.
        if (timeText != null) {
            timeText.setText(
                    Html.fromHtml(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.getTimeInMillis())));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero resources disable the entry animation, so the lock screen appears without a
        // transition.
        overridePendingTransition(0, 0);
        // Must run before any @Inject field is read. The ContentFetcher below is built from those
        // fields.
        LockScreenManager.getInstance().lockScreenComponent.inject(this);
        setContentView(Layouts.activity_feed_lock_screen);

        contentLayout = findViewById(ResourceIds.contraintLayout);

        weekdayText = findViewById(ResourceIds.activity_feed_lock_screen_dow);
        dayMonthText = findViewById(ResourceIds.activity_feed_lock_screen_short_date);
        timeText = findViewById(ResourceIds.activity_feed_lock_screen_time);
        settingsButton = findViewById(ResourceIds.activity_feed_lock_screen_short_settings);
        loadingView = findViewById(ResourceIds.loadingLayout);
        offlineView = findViewById(ResourceIds.offlineLayout);
        feedRecyclerView = findViewById(ResourceIds.activity_feed_lock_screen_short_scroll_view);
        unlockMessageView = findViewById(ResourceIds.unlockMessage);

        feedManager = new ContentFetcher(this, injectedFeedApi, injectedDeviceState, injectedPrefsHelper, injectedAdStore, prefs2, injectedScheduler);

        unlockMessageView.setText(ResourceIds2.unlock_text_message);
        settingsButton.setOnClickListener(this::openNewsMain);

        // The first child of android.R.id.content is the root of the inflated layout, so swipe
        // handling covers the whole screen.
        overlayHelper = new SwipeUnlocker(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), this);

        feedAdapter = new FeedAdapter(this, injectedAdStore, injectedTracker);
        feedAdapter.countListener = this;

        feedAdapter.clickListener = this;

        FeedGridLayoutManager layoutManager = new FeedGridLayoutManager(this, 2, feedAdapter);

        feedRecyclerView.setLayoutManager(layoutManager);
        feedRecyclerView.setAdapter(feedAdapter);
        String platformModel = Build.MODEL;
        AppLogger.logDebugWithTag(FeedLockscreenActivity.class.getSimpleName(), platformModel);
        String manufacturer = Build.MANUFACTURER;
        AppLogger.logDebugWithTag(FeedLockscreenActivity.class.getSimpleName(), manufacturer);
        String brand = Build.BRAND;
        AppLogger.logDebugWithTag(FeedLockscreenActivity.class.getSimpleName(), brand);


        // The cast requires contentLayout's parent to be a FrameLayout. Any other parent throws
        // ClassCastException here.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();

        // contains is case-sensitive, so only a lowercase match applies the margin. The 40 is raw
        // pixels, not dp.
        if (Build.MANUFACTURER.contains("samsung")) {
            layoutParams.topMargin = 40;
        }
        contentLayout.setLayoutParams(layoutParams);

        //Transforms header based on scrollview scrolling state
        feedRecyclerView.h(new EndlessScrollListener(layoutManager) {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // ratio is 1 at scroll offset 0 and falls linearly to 0 at 150, clamped below.
                // Offset 75 gives 0.5: the clock scales to 1.5 and moves down half its height
                // times 0.5. The other header views move a third.
                float ratio = Math.max(150.0F - feedRecyclerView.computeVerticalScrollOffset(), 0.0F) / 150.0F;
                timeText.setScaleX(1 + ratio);
                timeText.setScaleY(1 + ratio);

                timeText.setTranslationY(timeText.getHeight() * ratio / 2);
                dayMonthText.setTranslationY(timeText.getHeight() * ratio / 3);
                weekdayText.setTranslationY(timeText.getHeight() * ratio / 3);
                settingsButton.setTranslationY(ratio * timeText.getHeight() / 3);
            }
        });
        //Time to begin loading content into Feed
        feedManager.fetchContent(9, new FeedListener(this), SUPPORTED_TYPES);


        //Load cached feed items from the database
        List cachedItems = new LinkedList<>();
        // blockingFirst waits on the main thread until adsEnabled emits its first value.
        boolean adsEnabled = (Boolean) feedManager.adsEnabled.observe().blockingFirst();
        List[] queryResults = new List[1];
        h.j.a.a.f.e.o.a[] noProperties = new h.j.a.a.f.e.o.a[0];
        m_2 select = new m_2(noProperties);
        h.j.a.a.f.e.e_2 from = new h.j.a.a.f.e.e_2<>(select, ContentMeta2.class);
        h.j.a.a.f.e.l_2[] placementConditions = {ContentMeta2Table.placement.b(2)};
        h.j.a.a.f.e.n_2 where = new h.j.a.a.f.e.n_2(from, placementConditions);
        h.j.a.a.f.e.l_2[] typeConditions = {ContentMeta2Table.contentType.b(2)};
        h.j.a.a.f.e.j_2 typeGroup = new h.j.a.a.f.e.j_2();
        // Runs once, over the single entry in typeConditions. The second type condition is then
        // added with "OR" inside the same group.
        for (int i = 0; i < 1; i++) {
            typeGroup.c("AND", typeConditions[i]);
        }
        typeGroup.c("OR", ContentMeta2Table.contentType.b(6));
        where.f.c("AND", typeGroup);
        where.h(ContentMeta2Table.fetchTimestamp, false);
        queryResults[0] = where.f();
        // No scheduler is involved, so the whole chain runs synchronously. cachedItems is complete
        // before dispose() and before buildFeedItems reads it.
        j.c.o_2.fromArray(queryResults).flatMapIterable(ListCastFunction.INSTANCE).flatMap(j.c.o_2::just)
                .filter(item -> ContentFetcher.isDisplayable(adsEnabled, (ContentMeta2) item)).subscribe(cachedItems::add).dispose();
        Log.d("aasdawdawd", "-----------------");
        // Reset right before building so the ad count reflects only this list.
        feedManager.insertedAdCount = 0;
        List feedItems = feedManager.buildFeedItems(cachedItems);
        feedAdapter.addItems(feedItems);
        AppLogger.logInfoWithTag(ContentFetcher.class.getSimpleName(), "loadCachedFeedItems");
        // Hidden unconditionally, even when the cache produced no items.
        offlineView.setVisibility(View.GONE);


        //MPU
        List<ContentMeta2> placeholders = new ArrayList<>();

        List<ContentMeta2> loadingItems = new ArrayList<>();
        // Five placeholders, matching the "% 5" wraparound the callback uses when handing out ad
        // content.
        for (int i = 0; i < 5; ++i) {
            placeholders.add(new ContentMeta2(ContentMeta.newBuilder()
                    .setContentType(ContentType.MOBITECH)
                    .setPlacement(ContentPlacement.MPU)
                    .setObjectId(new Random().nextLong())
                    .setSource("Taboola")
                    .build()));
        }
        ContentFetcher.ContentCallback callback = new ContentFetcher.ContentCallback() {
            @Override
            public void onContentFetched(List<ContentMeta2> contentMetas) {
                FeedAdapter adapter = feedAdapter;
                // adContents and adIndex change under the adapter's monitor. Other code touching
                // them must lock the same object.
                synchronized (adapter) {
                    adapter.adContents = contentMetas;
                    for (int position = 0; position < adapter.items.size(); position++) {
                        FeedItem feedItem = adapter.items.get(position);
                        if (feedItem.meta != null) {
                            if (feedItem.meta.content == null) {
                                // adIndex wraps over five slots: adIndex 7 reads entry 2 and
                                // becomes 8. contentMetas must hold five entries whenever an item
                                // still lacks content, or get throws IndexOutOfBoundsException.
                                feedItem.meta.content = contentMetas.get(adapter.adIndex++ % 5).content;
                                adapter.notifyItemChanged(position);
                            }
                        } else if (feedItem.type == FeedItem.Type.PAGER) {
                            //Pages of a visible pager get their ad content injected directly
                            RecyclerView.ViewHolder holder = adapter.recyclerView.findViewHolderForLayoutPosition(position);
                            if (holder instanceof PagerViewHolder) {
                                FeedPagerItem pagerItem = (FeedPagerItem) feedItem;
                                // Expects every pager to have at least two pages.
                                for (int page = 0; page < 2; page++) {
                                    FeedItem pageItem = pagerItem.pages.get(page);
                                    if (pageItem.meta == null) {
                                        // Borrows an entry without advancing adIndex. The index
                                        // moves only when content is actually injected below.
                                        pageItem.meta = contentMetas.get(adapter.adIndex % 5);
                                    }
                                    if (pageItem.meta.content == null && pageItem.meta.contentType == 6) {
                                        pageItem.meta.content = contentMetas.get(adapter.adIndex++ % 5).content;
                                        AppLogger.logInfoWithTag(adapter.getClass().getSimpleName(), "Injecting Taboola Ad");
                                    } else {
                                        AppLogger.logErrorWithCause(adapter, "Cant Inject item is not null", null);
                                    }
                                }
                            } else {
                                AppLogger.logErrorWithCause(adapter, "Not PagerViewHolder", null);
                            }
                        }
                    }
                }
            }

            @Override
            public void onItemsReady(List<FeedItem> items) {
                ContentUtils.notifyContent(this, items);
            }
        };
        //Requests ad content for the placeholders which still need it
        ArrayList<ContentMeta> adRequests = new ArrayList<>();
        for (ContentMeta2 placeholder : placeholders) {
            if (placeholder.contentType == 6 && (placeholder.content == null || !t.v1(placeholder))) {
                loadingItems.add(placeholder);
                adRequests.add(placeholder.toContentMeta());
            }
        }
        // With nothing to request, the callback still runs with an empty list, so adContents is
        // always assigned.
        if (adRequests.size() != 0) {
            feedManager.adsClient.requestContent(adRequests, System.getProperty("http.agent"),
                    new ContentResponseHandler(feedManager, loadingItems, callback, placeholders));
        } else {
            callback.onContentFetched(Collections.emptyList());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears any half-finished swipe and drops loading rows, so a resumed screen starts
        // without them.
        overlayHelper.reset();
        feedAdapter.removeLoadingItems();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateDateTime();
        if (feedAdapter != null) {
            List<FeedItem> visibleItems;
            // The cast, a null recyclerView, or out-of-range or reversed indices all throw here.
            // Every case falls back to an empty list.
            try {
                LinearLayoutManager layoutManager = (FeedGridLayoutManager) feedAdapter.recyclerView.getLayoutManager();
                visibleItems = feedAdapter.items.subList(layoutManager.i1(), layoutManager.j1());
            } catch (Exception e) {
                AppLogger.logDebugWithTag(FeedAdapter.class.getSimpleName(), "Failed getting visible items");
                visibleItems = Collections.emptyList();
            }
            // This overload rebinds only position 0. The size is sent as a payload object, not as
            // an item count.
            feedAdapter.notifyItemChanged(0, visibleItems.size());
        }
    }

    @Override
    public void onPageChanged(int index) {
        // The loading view shows only at index 0 or below.
        if (index > 0) {
            loadingView.setVisibility(View.GONE);
        } else {
            loadingView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Opens the engagement URL of the clicked item.
     *
     * @param feedItem the Feed item to be clicked
     * @param position the index to be clicked
     */
    @Override
    public void onItemClick(FeedItem feedItem, int position) {
        // Only feedItem itself is null-checked. A null meta throws NullPointerException here.
        if (feedItem != null && feedItem.meta.content != null && feedItem.meta.content.engagementUrl != null) {
            // Unlocks first so the opened view is not hidden behind the lock screen.
            unlockDevice(null);
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(feedItem.meta.content.engagementUrl));
            startActivity(i);
            AppLogger.logDebugWithTag(FeedLockscreenActivity.class.getSimpleName(), "onItemClick  FeedItem -> " + feedItem + " position: " + position);
        } else {
            AppLogger.logErrorWithCause(this, "onItemClick getEngagementUrl Empty or null for FeedItem -> " + feedItem + " position: " + position, null);
        }
    }

    @Override
    public void onUnlockStarted() {}

    @Override
    public void onUnlockCancelled() {}

    @Override
    public void onUnlockCompleted() {}
}
