/*
 * Shows a lock screen with a clock header above a scrolling grid of content and ad items, and
 * leaves it through the settings button, which unlocks and opens the main news screen, or through
 * an item's link. onCreate must keep its order: inject dependencies, bind the layout's views,
 * build the ContentFetcher and FeedAdapter, then fill the adapter from a network fetch, from
 * cached database rows read synchronously, and from ad content requested for five placeholders.
 * The feedManager and feedAdapter fields are shared by the endless scroll listener, the ad
 * callback and the lifecycle methods, which rely on onCreate having set them. Scrolling the feed
 * shrinks and lifts the header.
 */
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

import app.outbrain.EndlessScrollListener;
import app.outbrain.PageChangeListener;
import app.resources3.LockScreenManager;
import app.resources3.ResourceIds;
import app.resources3.ResourceIds2;
import app.news.feed.R;
import app.lockscreen.ui.BaseLockscreenActivity;
import app.lockscreen.ui.FeedListener;
import app.content.model.FeedAdapter;
import app.content.model.FeedItem;
import app.content.model.FeedPagerItem;
import app.content.model.OnFeedItemClickListener;
import app.lockscreen.ContentRepository;
import app.lockscreen.TimeAgoFormatter;
import app.lockscreen.LockscreenStub;
import app.lockscreen.AdsClient;
import app.content.ContentFetcher;
import app.content.MobitechCallback;
import app.content.ContentUtils;
import app.content.ListCastFunction;
import h.l.a.unlock.SwipeUnlocker;
import app.content2.ContentMeta2;
import app.content2.ContentMetaAdapter;
import app.content.model.PagerGroup;
import app.network.connectivity.ConnectivityRepository;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import io.reactivex.Observable;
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
     * Passed unchanged as the allowed content types to every fetchContent call in this activity,
     * for the first page and for each later page.
     */
    public static final Integer[] SUPPORTED_TYPES = new Integer[] {2, 1, 4, 6, 7};
    public ConstraintLayout contentLayout;
    public View loadingView;
    public View offlineView;
    public RecyclerView feedRecyclerView;
    public TextView unlockMessageView;
    public ImageView settingsButton;
    /**
     * Built in onCreate around the root view of the inflated layout and reset in each onPause.
     */
    public SwipeUnlocker overlayHelper;

    /**
     * The injected fields are filled by the inject call in onCreate and stay null until then, so
     * nothing may read them before it.
     */
    @Inject
    public ContentRepository contentRepository;
    @Inject
    public AdsClient adsClient;
    @Inject
    public LockscreenStub lockscreenStub;
    @Inject
    public TimeAgoFormatter timeAgoFormatter;
    @Inject
    public DeviceState feedDeviceState;
    @Inject
    public BrowserNavigator browserNavigator;
    @Inject
    public Prefs feedPrefs;
    @Inject
    public ConnectivityRepository connectivityRepository;


    public ContentFetcher feedManager;
    public FeedAdapter feedAdapter;

    /**
     * Bound to the settings button. The device is unlocked before the main news screen starts, and
     * finish() then removes this lock screen.
     */
    public void openNewsMain(View v) {
        unlockDevice(null);
        Intent intent = new Intent(this, NewsMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Redraws the clock in 24-hour form after the base class's own update, so 9:05 in the evening
     * shows as 21:05. The null check covers calls made before timeText is bound.
     */
    @Override
    public void updateDateTime() {
        super.updateDateTime();
        if (timeText != null) {
            timeText.setText(
                    Html.fromHtml(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.getTimeInMillis())));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        // Injection must come before the ContentFetcher is built below, because its constructor
        // receives the injected fields.
        LockScreenManager.getInstance().lockScreenComponent.inject(this);
        setContentView(R.layout.activity_feed_lock_screen);

        contentLayout = findViewById(ResourceIds.contraintLayout);

        weekdayText = findViewById(ResourceIds.activity_feed_lock_screen_dow);
        dayMonthText = findViewById(ResourceIds.activity_feed_lock_screen_short_date);
        timeText = findViewById(ResourceIds.activity_feed_lock_screen_time);
        settingsButton = findViewById(ResourceIds.activity_feed_lock_screen_short_settings);
        loadingView = findViewById(ResourceIds.loadingLayout);
        offlineView = findViewById(ResourceIds.offlineLayout);
        feedRecyclerView = findViewById(ResourceIds.activity_feed_lock_screen_short_scroll_view);
        unlockMessageView = findViewById(ResourceIds.unlockMessage);

        feedManager = new ContentFetcher(this, adsClient, feedDeviceState, contentRepository, lockscreenStub, feedPrefs, connectivityRepository);

        unlockMessageView.setText(ResourceIds2.unlock_text_message);
        settingsButton.setOnClickListener(this::openNewsMain);

        overlayHelper = new SwipeUnlocker(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), this);

        feedAdapter = new FeedAdapter(this, lockscreenStub, timeAgoFormatter);
        feedAdapter.countListener = this;

        feedAdapter.clickListener = this;

        FeedGridLayoutManager layoutManager = new FeedGridLayoutManager(this, 2, feedAdapter);

        feedRecyclerView.setLayoutManager(layoutManager);
        feedRecyclerView.setAdapter(feedAdapter);
        AppLogger.logDebugWithTag(FeedLockscreenActivity.class.getSimpleName(), Build.MODEL);
        AppLogger.logDebugWithTag(FeedLockscreenActivity.class.getSimpleName(), Build.MANUFACTURER);
        AppLogger.logDebugWithTag(FeedLockscreenActivity.class.getSimpleName(), Build.BRAND);


        // The cast assumes contentLayout sits inside a FrameLayout; any other parent throws
        // ClassCastException here.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();

        // The check is case-sensitive, so only a MANUFACTURER string containing lowercase
        // "samsung" gets the 40-pixel top margin; other devices keep the margin from the layout.
        if (Build.MANUFACTURER.contains("samsung")) {
            layoutParams.topMargin = 40;
        }
        contentLayout.setLayoutParams(layoutParams);

        //Transforms header based on scrollview scrolling state
        feedRecyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // ratio falls linearly from 1 at scroll offset 0 to 0 at offset 150 and stays 0
                // beyond. At offset 75 the ratio is 0.5, so the clock scales to 1.5 and moves down
                // a quarter of its height, while the date, weekday and settings button move down a
                // sixth of it.
                float ratio = Math.max(150.0F - feedRecyclerView.computeVerticalScrollOffset(), 0.0F) / 150.0F;
                timeText.setScaleX(1 + ratio);
                timeText.setScaleY(1 + ratio);

                timeText.setTranslationY(timeText.getHeight() * ratio / 2);
                dayMonthText.setTranslationY(timeText.getHeight() * ratio / 3);
                weekdayText.setTranslationY(timeText.getHeight() * ratio / 3);
                settingsButton.setTranslationY(ratio * timeText.getHeight() / 3);
            }

            @Override
            public void onLoadMore() {
                // Each time the listener asks for more, another nine items of the supported types
                // are requested, with a new FeedListener bound to this activity.
                feedManager.fetchContent(9, new FeedListener(FeedLockscreenActivity.this), SUPPORTED_TYPES);
            }
        });
        //Time to begin loading content into Feed
        feedManager.fetchContent(9, new FeedListener(this), SUPPORTED_TYPES);


        //Load cached feed items from the database
        List cachedItems = new LinkedList<>();
        // The stored wifi-only earning option, read on the main thread.
        boolean adsEnabled = feedManager.prefs.getEarningOptsWifiOnly();
        // A one-element array lets Observable.fromArray emit the whole query result as a single
        // list, which flatMapIterable then turns into one emission per row.
        List[] queryResults = new List[1];
        IProperty[] noProperties = new IProperty[0];
        Select select = new Select(noProperties);
        From from = new From<>(select, ContentMeta2.class);
        // The query selects every column of rows whose placement equals 2 and whose content type
        // equals 2 or 6, with the newest fetch time first.
        SQLOperator[] placementConditions = {ContentMetaAdapter.PLACEMENT.eq(2)};
        Where where = new Where(from, placementConditions);
        SQLOperator[] typeConditions = {ContentMetaAdapter.CONTENT_TYPE.eq(2)};
        OperatorGroup typeGroup = new OperatorGroup();
        // The one-pass loop ANDs the single type condition into the empty group, and the OR that
        // follows adds the second type, giving (type = 2 OR type = 6).
        for (int i = 0; i < 1; i++) {
            typeGroup.and(typeConditions[i]);
        }
        typeGroup.or(ContentMetaAdapter.CONTENT_TYPE.eq(6));
        where.operatorGroup.and(typeGroup);
        where.orderBy(ContentMetaAdapter.FETCH_TIMESTAMP, false);
        queryResults[0] = where.queryList();
        // No scheduler is involved, so the whole chain runs synchronously. cachedItems is complete
        // before dispose() and before buildItems reads it.
        ((Observable) Observable.fromArray(queryResults)).flatMapIterable(ListCastFunction.instance).flatMap(Observable::just)
                .filter(item -> ContentFetcher.isEligible(adsEnabled, (ContentMeta2) item)).subscribe(cachedItems::add).dispose();
        Log.d("aasdawdawd", "-----------------");
        feedManager.taboolaAdded = false;
        // Only cached rows that passed isEligible for the stored wifi-only setting reach
        // buildItems, still in newest-first order.
        List feedItems = feedManager.buildItems(cachedItems);
        feedAdapter.addItems(feedItems);
        AppLogger.logInfoWithTag(ContentFetcher.class.getSimpleName(), "loadCachedFeedItems");
        // The offline view is hidden once the cached items are in the adapter, whether or not any
        // rows were found.
        offlineView.setVisibility(View.GONE);


        //MPU
        List<ContentMeta2> placeholders = new ArrayList<>();

        List<ContentMeta2> loadingItems = new ArrayList<>();
        for (int i = 0; i < 5; ++i) {
            placeholders.add(new ContentMeta2(ContentMeta.newBuilder()
                    .setContentType(ContentType.MOBITECH)
                    .setPlacement(ContentPlacement.MPU)
                    .setObjectId(new Random().nextLong())
                    .setSource("Taboola")
                    .build()));
        }
        // The callback spreads fetched ad content over the adapter round-robin: adIndex modulo 5
        // picks the entry, so with adIndex at 7 an item takes entry 2 and adIndex becomes 8. Items
        // whose content already has a contentItem are left as they are.
        ContentFetcher.ContentCallback callback = new ContentFetcher.ContentCallback() {
            @Override
            public void onContentFetched(List<ContentMeta2> contentMetas) {
                FeedAdapter adapter = feedAdapter;
                // contentMetas and adIndex change under the adapter's monitor. Other code touching
                // them must lock the same object.
                synchronized (adapter) {
                    adapter.contentMetas = contentMetas;
                    // Every adapter item is visited: items with content get the next entry's
                    // contentItem if they lack one, and pager items are handled only while a
                    // FeedPagerItem holder is laid out at their position.
                    for (int position = 0; position < adapter.items.size(); position++) {
                        FeedItem feedItem = adapter.items.get(position);
                        if (feedItem.content != null) {
                            if (feedItem.content.contentItem == null) {
                                feedItem.content.contentItem = contentMetas.get(adapter.adIndex++ % 5).contentItem;
                                adapter.notifyItemChanged(position);
                            }
                        } else if (feedItem.type == FeedItem.FeedItemType.PAGER) {
                            //Pages of a visible pager get their ad content injected directly
                            RecyclerView.ViewHolder holder = adapter.recyclerView.findViewHolderForLayoutPosition(position);
                            // findViewHolderForLayoutPosition returns null for a position that is
                            // not laid out, which fails the instanceof test and lands in the error
                            // branch.
                            if (holder instanceof FeedPagerItem) {
                                PagerGroup pagerItem = (PagerGroup) feedItem;
                                // Only the first two children of the pager are filled, so the
                                // group must hold at least two.
                                for (int page = 0; page < 2; page++) {
                                    FeedItem pageItem = pagerItem.children.get(page);
                                    if (pageItem.content == null) {
                                        // A page without content first borrows the current entry
                                        // without advancing adIndex; the check below copies an
                                        // entry's contentItem and advances the index only when
                                        // contentItem is still null and the type equals 6.
                                        pageItem.content = contentMetas.get(adapter.adIndex % 5);
                                    }
                                    if (pageItem.content.contentItem == null && pageItem.content.contentType == 6) {
                                        pageItem.content.contentItem = contentMetas.get(adapter.adIndex++ % 5).contentItem;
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
            // A placeholder is requested only when its content type equals 6 and its contentItem
            // is null or the second check fails; loadingItems and adRequests grow together in the
            // same order.
            if (placeholder.contentType == 6 && (placeholder.contentItem == null || !t.isContentValid(placeholder))) {
                loadingItems.add(placeholder);
                adRequests.add(placeholder.getContentMeta());
            }
        }
        if (adRequests.size() != 0) {
            // The system's default HTTP user agent goes with the request; MobitechCallback
            // receives the fetcher, the placeholders awaiting content, the adapter callback and
            // the full placeholder list.
            feedManager.adsClient.sendMobitechRequest(adRequests, System.getProperty("http.agent"),
                    new MobitechCallback(feedManager, loadingItems, callback, placeholders));
        } else {
            // With nothing to request, the callback runs at once with an empty list, still inside
            // onCreate.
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
        overlayHelper.reset();
        feedAdapter.removeLoadingItems();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateDateTime();
        if (feedAdapter != null) {
            List<FeedItem> visibleItems;
            try {
                LinearLayoutManager layoutManager = (FeedGridLayoutManager) feedAdapter.recyclerView.getLayoutManager();
                // subList excludes the last visible position, so with positions 3 to 7 visible it
                // holds 4 items. When nothing is visible both positions are -1 and subList throws,
                // which the catch turns into an empty list; a null recyclerView ends there too.
                visibleItems = feedAdapter.items.subList(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
            } catch (Exception e) {
                AppLogger.logDebugWithTag(FeedAdapter.class.getSimpleName(), "Failed getting visible items");
                visibleItems = Collections.emptyList();
            }
            // This is notifyItemChanged(int, Object): only position 0 is refreshed, with the
            // visible count passed as its payload.
            feedAdapter.notifyItemChanged(0, visibleItems.size());
        }
    }

    @Override
    public void onPageChanged(int index) {
        // Any index above 0 hides the loading view; 0 or a negative index shows it.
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
        // Only feedItem itself is null-checked. A null content throws NullPointerException here.
        if (feedItem != null && feedItem.content.contentItem != null && feedItem.content.contentItem.engagementUrl != null) {
            // The device is unlocked before the view intent starts; an item whose engagement URL
            // is null only logs an error.
            unlockDevice(null);
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(feedItem.content.contentItem.engagementUrl));
            startActivity(i);
            AppLogger.logDebugWithTag(FeedLockscreenActivity.class.getSimpleName(), "onItemClick  FeedItem -> " + feedItem + " position: " + position);
        } else {
            AppLogger.logErrorWithCause(this, "onItemClick getEngagementUrl Empty or null for FeedItem -> " + feedItem + " position: " + position, null);
        }
    }

    /**
     * The three SwipeUnlocker.UnlockHost callbacks do nothing in this activity.
     */
    public void onUnlockStarted() {}

    public void onUnlockCancelled() {}

    public void onUnlockCompleted() {}

    @Override
    public void showFirstRunScreen() {
        // Not needed here
    }

    @Override
    public void openTerms() {
        // Any exception, from reading the config key or from starting the activity, is caught and
        // dropped, so the tap then has no effect.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(featureFlags.config.getString("terms_conditions_link"))));
        } catch (Exception exception) {
        }
    }

    @Override
    public void openPrivacyPolicy() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(featureFlags.config.getString("privacy_policy_link"))));
        } catch (Exception exception) {
        }
    }

    /** What FeedInnerListener hands the feed's items to: the activity that holds the feed's adapter. */
    public interface FeedHost {
        FeedLockscreenActivity getActivity();
    }
}
