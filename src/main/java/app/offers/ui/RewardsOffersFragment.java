/*
 * Builds an Android screen of reward offers: a vertical list holding an optional top-pick card,
 * then one horizontal card pager for each category named in the remote "carousel_categories"
 * string. onCreateView fills the dependencies by hand from the component held by
 * SurveyConfigHolder, builds the rows and connects Tapjoy, creating the offerwall placement only
 * once the connection succeeds. onViewCreated subscribes to the Fyber fetch: sortOffers splits
 * each emitted list on an io thread into download, rewarded, survey and top-pick sets, and the
 * subscriber pushes those sets into the category pagers on the main thread. When the stream
 * completes, selectTopPick chooses the top-pick card. Each row's "view more" button shows the
 * loading view and dispatches, through the partners map, to the Fyber activity, the Tapjoy
 * placement or a TapResearch survey wall. The shared extras bundle collects timing, scroll and
 * pager figures and is sent as one analytics event in onDestroy.
 */
package app.offers.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.onesignal.OneSignal;
import com.lanvora.rewards.network.fyber.FyberNetworkService;
import com.lanvora.rewards.network.fyber.dto.FyberOffer;
import com.lanvora.rewards.network.fyber.dto.Thumbnail;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;
import com.fenlania.sdk.TapResearch;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.bumptech.glide.Glide;

import dagger.internal.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.AppLogger;
import app.lifeline.network.BrowserNavigator;
import app.resources2.DrawableRes;
import app.resources2.StringResources;
import app.resources2.SurveyConfig;
import app.resources2.SurveyConfigHolder;
import app.resources4.ViewIds;

import com.qlixar.qlixar.R;
import app.offers.data.RemoteConfigRepository;
import app.rewards.offers.di.AppComponent;

import lanvora.sdk.utils.Prefs;

public class RewardsOffersFragment extends Fragment implements TJPlacementListener {

    /**
     * One carousel row: its icon and title resources, its category name and its own pager adapter,
     * built on the child fragment manager. The index given to the constructor becomes the pager
     * index that every card of this row receives in its arguments.
     */
    public class CarouselCategory {
        public final int iconRes;
        public final int titleRes;

        public String categoryName;
        public final CategoryPagerAdapter pagerAdapter;

        public CarouselCategory(int iconRes, int titleRes, int index, String categoryName, Set<FyberOffer> offers) {

            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.categoryName = categoryName;
            this.pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(), index, categoryName);
        }

        /**
         * Replaces the adapter's list rather than merging into it. For the survey category, a
         * StaticOffer placeholder with id -1 is put at position 0 so the pager shows the
         * TapResearch card first; for example, four survey offers give a page count of 5. The
         * other cards follow the set's iteration order, so their order is not fixed from one pass
         * to the next.
         */
        public void setOffers(Set<FyberOffer> getVideo) {
            CategoryPagerAdapter adapter = pagerAdapter;
            List<FyberOffer> list = new ArrayList<>(getVideo);
            // The match ignores case and is made against the adapter's category string, not
            // against this row's categoryName field.
            if ("answer_and_earn".equalsIgnoreCase(adapter.category)) {
                adapter.offers.clear();
                adapter.offers.add(new StaticOffer(-1L, 3, "Tapresearch"));
                adapter.offers.addAll(list);
            } else {
                adapter.offers.clear();
                adapter.offers.addAll(list);
            }
            // getCount reads offers.size() directly, so the pager has to be told to re-read the
            // count and rebuild its pages after the list is swapped.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pager adapter backed by a mutable list that setOffers rewrites; each position gets a card
     * fragment, which is created through getItem.
     */
    public class CategoryPagerAdapter extends FragmentStatePagerAdapter {

        public Bundle pagerExtras = new Bundle();
        public List<FyberOffer> offers = new LinkedList<FyberOffer>();
        public final String category;
        public final int pagerIndex;

        public CategoryPagerAdapter(FragmentManager fragmentManager, int pagerIndex, String type) {
            super(fragmentManager);
            category = type;
            this.pagerIndex = pagerIndex;
            // The list was created empty just above, so the count stored under this index-based
            // key is 0 at construction.
            pagerExtras.putInt("pager_" + pagerIndex + "_items_loaded ", offers.size());
        }

        @Override
        public int getCount() {
            return offers.size();
        }

        /**
         * The survey row's placeholder (a StaticOffer) gets the TapResearch card; every fetched
         * offer gets its own card, told its offer, place and row.
         */
        @Override
        public Fragment getItem(int position) {
            FyberOffer offer = offers.get(position);
            // The placeholder card gets no arguments, so it carries no offer, position or row.
            if (offer instanceof StaticOffer) {
                return new OfferCardFragment();
            }
            Bundle arguments = new Bundle();
            arguments.putSerializable("EXTRA_OFFER", offer);
            arguments.putInt("EXTRA_CARD_INDEX", position);
            arguments.putInt("EXTRA_PAGER_INDEX", pagerIndex);
            arguments.putString("EXTRA_PAGER_TYPE", category);
            OfferCardFragment2 card = new OfferCardFragment2();
            card.setArguments(arguments);
            return card;
        }

        @Override
        public float getPageWidth(int position) {
            // Each card takes 0.3846154 of the pager width, so about 2.6 cards show at once (1 /
            // 0.3846154 = 2.6), leaving the next card partly in view.
            return 0.3846154F;
        }
    }

    public RecyclerView offersRecycler;
    public CarouselCategory downloadCategory;
    public CarouselCategory completeCategory;
    public CarouselCategory answerCategory;

    /**
     * Marked for injection, but onCreateView assigns this field and the other injected fields by
     * hand from the component.
     */
    @Inject
    public SurveyConfig appSettings;
    @Inject
    public FyberNetworkService fyberService;
    @Inject
    public RemoteConfigRepository offersRepository;

    /**
     * Rows in display order: the shared TopPickItem when it is added, then the CarouselCategory
     * objects in the order the config lists them.
     */
    public List<Object> adapterItems;
    /**
     * Null until onViewCreated subscribes; onPause disposes it and sets it back to null, and
     * onViewCreated subscribes only while it is null or disposed.
     */
    public Disposable offersSubscription;
    public View loadingView;
    @Inject
    public BrowserNavigator navigator;

    /**
     * Bound to the main looper, so work posted through it runs on the UI thread whichever thread
     * posts it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Stays null until Tapjoy reports a successful connection while an activity is attached; the
     * Tapjoy branch of the view-more click checks for null before using it.
     */
    public TJPlacement tapjoyPlacement;

    /**
     * Collects analytics values over the fragment's life (time to the first item, pager offsets,
     * scroll offset). onDestroy sends them in one "leave_offers" event.
     */
    public Bundle extras = new Bundle();

    /**
     * Maps a category name to a partner key (see FYBR, TAP_JOY and TAP_RESEARCH). It is set from
     * the repository in onCreateView and read on each view-more click.
     */
    public Map<String, String> partners = null;

    @Inject
    public AnalyticsTracker analytics;

    /**
     * Starts at construction and is reset in onResume. Because onViewCreated runs before onResume,
     * the first time-to-first-item figure is measured from construction.
     */
    public long viewStartTime = System.currentTimeMillis();

    @Override
    public void onClick(TJPlacement tjPlacement) {
        analytics.firebaseAnalytics.logEvent("tapjoy_tj_on_rewards_on_click", null);
    }

    @Override
    public void onContentDismiss(TJPlacement tjPlacement) {
        analytics.firebaseAnalytics.logEvent("tapjoy_tj_content_dismissed", null);
    }

    /**
     * Set just before a Tapjoy content request so that onContentReady can tag the category that
     * asked for the offerwall.
     */
    public String pendingTapjoyCategory;

    /**
     * Hides the loading view whether the content is ready or not, since a view-more click showed
     * it and this is the answer to that click's request.
     */
    @Override
    public void onContentReady(TJPlacement tjPlacement) {
        analytics.firebaseAnalytics.logEvent("tapjoy_tj_content_ready", null);
        if (tjPlacement.isContentReady()) {
            tjPlacement.showContent();
            handler.post(this::hideLoading);
            analytics.firebaseAnalytics.logEvent("tapjoy_tj_content_shown", null);
            OneSignal.sendTag("offerwall_seen_tap_joy", pendingTapjoyCategory);
        } else {
            handler.post(this::hideLoading);
        }
    }

    @Override
    public void onContentShow(TJPlacement tjPlacement) {
        analytics.firebaseAnalytics.logEvent("tapjoy_tj_content_show", null);
    }

    /**
     * Inflates the layout, fills the dependencies, builds the row list, sets up the adapter and
     * then starts the Tapjoy connection; the offer fetch itself begins later, in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_rewards_offers, container, false);

        offersRecycler = (RecyclerView) rootView.findViewById(ViewIds.rewardsRecyclerView);
        loadingView = rootView.findViewById(ViewIds.loading_screen);


        // The holder's config object is cast to the app component. Each Preconditions check throws
        // a NullPointerException carrying its message if the component method returns null. The
        // prefs and context checks only validate; their results are not kept.
        AppComponent appComponent = (AppComponent) SurveyConfigHolder.getInstance().config;
        appSettings = appComponent.sdkProvider.get();
        fyberService = appComponent.fyberServiceProvider.get();
        BrowserNavigator browserNavigator = appComponent.parentComponent.getBrowserNavigator();
        Preconditions.checkNotNull(browserNavigator, "Cannot return null from a non-@Nullable component method");
        navigator = browserNavigator;
        offersRepository = appComponent.viewModelProvider.get();
        Preconditions.checkNotNull(appComponent.parentComponent.getPrefs(), "Cannot return null from a non-@Nullable component method");
        Preconditions.checkNotNull(appComponent.contextProvider.get(), "Cannot return null from a non-@Nullable component method");
        AnalyticsTracker analyticsTracker = appComponent.parentComponent.getAnalyticsTracker();
        Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
        analytics = analyticsTracker;

        // The indexes 0, 1 and 2 become each row's pager index. The rows are built every time, but
        // only those named in the config are added to the list.
        downloadCategory = new CarouselCategory(DrawableRes.ic_download_icon, StringResources.download_and_earn, 0, "download_and_earn", null);
        completeCategory = new CarouselCategory(DrawableRes.ic_complete_icon, StringResources.complete_and_earn, 1, "complete_and_earn" , null);
        answerCategory = new CarouselCategory(DrawableRes.ic_answer_icon, StringResources.answer_and_earn, 2, "answer_and_earn", null);

        offersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        OffersAdapter adapter = new OffersAdapter();

        adapterItems = new ArrayList<>();
        // The card row is added before any offer is known; its offer stays null until
        // selectTopPick or the fallback below fills it.
        if (!offersRepository.topPickIds.isEmpty()) {
            adapterItems.add(topPickItem);
        }

        // The fallback is used only when the config has a "fallback" object, no top-pick ids are
        // configured, and no "custom" object is present. Each field is copied only if its key is
        // present, and one image URL serves as both the low-res and the high-res thumbnail.
        if (offersRepository.getTopPickConfiguration().has("fallback")
                && offersRepository.topPickIds.isEmpty()
                && !offersRepository.getTopPickConfiguration().has("custom")
        ) {
            JsonObject fallbackObj = offersRepository.getTopPickConfiguration().get("fallback").getAsJsonObject();
            FyberOffer fallback = new FyberOffer();
            if (fallbackObj.has("title")) {
                fallback.setTitle(fallbackObj.get("title").getAsString());
            }
            if (fallbackObj.has("image_url")) {
                Thumbnail thumbnail = new Thumbnail();
                thumbnail.setLowres(fallbackObj.get("image_url").getAsString());
                thumbnail.setHires(fallbackObj.get("image_url").getAsString());
                fallback.setThumbnail(thumbnail);
            }
            if (fallbackObj.has("coins")) {
                fallback.setPayout(fallbackObj.get("coins").getAsInt());
            }
            if (fallbackObj.has("destination")) {
                fallback.setLink(fallbackObj.get("destination").getAsString());
            }

            topPickItem.offer = fallback;
            // The listener is attached only when the row is bound, so on a fresh fragment this
            // call is skipped and the binding picks up the offer instead.
            if (topPickItem.listener != null) {
                topPickItem.listener.onOfferSelected(fallback);
            }
            adapterItems.add(topPickItem);
        }

        // Rows follow the comma-separated config order, and names that are not recognised are
        // skipped. For example, "complete_and_earn,download_and_earn" puts the complete row above
        // the download row and leaves out the survey row.
        for (String categoryName : offersRepository.config.getString("carousel_categories").split(",")) {
            if ("download_and_earn".equals(categoryName)) {
                adapterItems.add(downloadCategory);
            } else if ("complete_and_earn".equals(categoryName)) {
                adapterItems.add(completeCategory);
            } else if ("answer_and_earn".equals(categoryName)) {
                adapterItems.add(answerCategory);
            }
        }

      // Kept in a field because onViewMoreClicked looks up each row's partner here when the button
      // is clicked.
      partners = offersRepository.getViewMoreActions();

        // hand the items to the adapter's list differ
        adapter.submitList(adapterItems);

        // The adapter is attached after submitList has been called.
        offersRecycler.setAdapter(adapter);

        // Connection is attempted only while attached to an activity. The success callback checks
        // again, because it can arrive after the fragment has been detached.
        if (getActivity() != null) {
            Tapjoy.connect(getActivity(), appSettings.getTapjoyKey(), new Hashtable<>(), new TJConnectListener() {
                @Override
                public void onConnectFailure() {
                    handler.post(RewardsOffersFragment.this::hideLoading);
                    AppLogger.logErrorWithCause(RewardsOffersFragment.this, "TJP connect fail", null);
                    analytics.firebaseAnalytics.logEvent("tapjoy_connect_failed", null);
                }

                @Override
                public void onConnectSuccess() {
                    // Tapjoy receives the stored user id as a string before the placement is
                    // created.
                    Tapjoy.setUserID(String.valueOf(Prefs.getInstance().getID()));
                    if (getActivity() != null) {
                        tapjoyPlacement = new TJPlacement(getActivity(), "offerwall", RewardsOffersFragment.this);
                        analytics.firebaseAnalytics.logEvent("tapjoy_tj_created", null);
                    }
                }
            });
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (offersRecycler != null) {
            extras.putInt("max_scroll_dp_offset", offersRecycler.computeVerticalScrollOffset());
        }
        analytics.firebaseAnalytics.logEvent("leave_offers", extras);
    }

    /**
     * Hiding the loading view here clears a spinner left by a view-more click when another screen
     * takes over. The fetch is disposed, and because only onViewCreated starts it, a later resume
     * does not restart it.
     */
    @Override
    public void onPause() {
        hideLoading();
        if (offersSubscription != null && !offersSubscription.isDisposed()) {
            offersSubscription.dispose();
            offersSubscription = null;
        }
        super.onPause();
    }

    @Override
    public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {
        analytics.firebaseAnalytics.logEvent("tapjoy_tj_purchase_request", null);
    }

    @Override
    public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
        // This local bundle shadows the field, so the error details go only into this event and
        // not into the "leave_offers" event.
        Bundle extras = new Bundle();
        extras.putString("error", tjError.message);
        extras.putString("error_code", String.valueOf(tjError.code));
        handler.post(this::hideLoading);
        analytics.firebaseAnalytics.logEvent("tapjoy_tj_rq_failed", extras);
        AppLogger.logErrorWithCause(this, "TJP request fail", null);
    }

    @Override
    public void onRequestSuccess(TJPlacement tjPlacement) {
        analytics.firebaseAnalytics.logEvent("tapjoy_tj_rq_success", null);
        AppLogger.logDebugWithTag(RewardsOffersFragment.class.getSimpleName(), "TJP request success");
        // A successful request does not show anything by itself; the content is shown in
        // onContentReady. This branch only logs when the placement has nothing to show.
        if (!tjPlacement.isContentAvailable()) {
            analytics.firebaseAnalytics.logEvent("tapjoy_content_not_avaliable", null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewStartTime = System.currentTimeMillis();
    }

    @Override
    public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i1) {
        analytics.firebaseAnalytics.logEvent("tapjoy_tj_on_rewards_request", null);
    }

    // Hide show loading
    public void hideLoading() {
        handler.post(() -> loadingView.setVisibility(View.GONE));
    }

    public void showLoading() {
        handler.post(() -> loadingView.setVisibility(View.VISIBLE));
    }

    // On fragment ready

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        extras.putLong("time_to_first_item_loaded", System.currentTimeMillis() - viewStartTime);

        if (offersSubscription == null || offersSubscription.isDisposed()) {
            // These collections are created once per subscription and captured by the map lambda,
            // so every emission reuses them. sortOffers clears all of them except the id-to-offer
            // map, which keeps growing.
            Set<Long> downloadOfferTitles = new HashSet<>();
            Map<Long, FyberOffer> offers = new HashMap<>();
            Set<FyberOffer> downloadOffers = new HashSet<>();
            Set<FyberOffer> rewardedOffers = new HashSet<>();
            Set<FyberOffer> surveyOffers = new HashSet<>();
            Set<FyberOffer> topPicks = new HashSet<>();
            // fetchAllFyberOffers supplies lists of offers. The sorting runs on an io thread, and
            // everything after observeOn, including doOnComplete, runs on the main thread. Errors
            // are logged by doOnError and again by the subscriber's error handler.
            offersSubscription = fyberService.fetchAllFyberOffers()
                    .subscribeOn(Schedulers.io()) // Run all this stuff on a worker thread
                    .map(input -> sortOffers(downloadOffers, rewardedOffers, surveyOffers, topPicks, offers, downloadOfferTitles, input))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(OffersErrorLogger.INSTANCE)
                    .doOnComplete(() -> selectTopPick(topPicks))
                    .subscribe(array -> {
                        // The keys match those written by sortOffers: 1 for download, 3 for
                        // rewarded and 2 for survey.
                        downloadCategory.setOffers(array.get(CATEGORY_DOWNLOAD));
                        completeCategory.setOffers(array.get(CATEGORY_REWARD));
                        answerCategory.setOffers(array.get(CATEGORY_SURVEY));
            }, OffersErrorLogger.INSTANCE);
        }
    }

    /**
     * Placeholder card that CategoryPagerAdapter.getItem recognises by type. setOffers creates it
     * with id -1 and the title "Tapresearch".
     */
    public class StaticOffer extends FyberOffer {
        public final int tabTag;
        public StaticOffer(long offerId, int surveyOffer, String title) {
            setOfferID(offerId);
            setTitle(title);
            tabTag = surveyOffer;
        }
    }

    // Data methods
    public SparseArray<Set<FyberOffer>> sortOffers(
            Set<FyberOffer> downloadOffers,
            Set<FyberOffer> rewardedOffers,
            Set<FyberOffer> surveyOffers,
            Set<FyberOffer> topPicks,
            Map<Long, FyberOffer> offers,
            Set<Long> downloadOfferTitles,
            List<FyberOffer> input
    ) throws Exception {
        // Clears the caller's output sets so each pass rebuilds every category from all offers
        // gathered so far.
        downloadOffers.clear();
        rewardedOffers.clear();
        surveyOffers.clear();
        topPicks.clear();
        // Each pass sorts every offer fetched so far afresh, so the ids placed by the last pass go.
        downloadOfferTitles.clear();

        // Keyed by offer id, so a repeated id in input keeps the last occurrence. This map is not
        // cleared here, so it carries over between emissions of one subscription and each page
        // adds to the offers the carousels show.
        for (FyberOffer offer : input) {
            offers.put(offer.getOfferID(), offer);
        }
        for (FyberOffer offer : offers.values()) {
            // The offer's types are checked in order and the first match wins, because each branch
            // breaks. Since && binds tighter than ||, "Rewarded Action" matches whatever the id
            // set holds, while "Registration" and "Download" need the id to be unplaced. For
            // example, types [Registration, Download] put the offer in rewarded only.
            for (FyberOffer.OfferType offerType : offer.getOfferTypes()) {
                String offerTypeReadable = offerType.getReadable();
                if ("Rewarded Action".equalsIgnoreCase(offerTypeReadable)
                        || "Registration".equals(offerTypeReadable) && !downloadOfferTitles.contains(offer.getOfferID())) {
                    rewardedOffers.add(offer); //we also put registrations into rewarded offers
                    downloadOfferTitles.add(offer.getOfferID()); //make sure no dupes amongst categories
                    break;
                } else if ("Download".equalsIgnoreCase(offerTypeReadable) && !downloadOfferTitles.contains(offer.getOfferID())) {
                    downloadOffers.add(offer);
                    downloadOfferTitles.add(offer.getOfferID()); //make sure no dupes amongst categories
                    break;
                }
            }

            // survey offers
            if ((offer.getTitle().toLowerCase().contains("survey")
                    || offer.getRequiredActions().toLowerCase().contains("survey"))
                    && !downloadOfferTitles.contains(offer.getOfferID())
            ) {
                surveyOffers.add(offer);
                downloadOfferTitles.add(offer.getOfferID()); //make sure no dupes amongst categories
            }

            // top pick
            if (offersRepository.topPickIds.contains(offer.getOfferID())) {
                topPicks.add(offer);
            }
        }
        // The sets are copied because the next pass on the io thread clears the originals while
        // the main thread may still be reading this result.
        SparseArray<Set<FyberOffer>> array = new SparseArray<>();
        array.put(CATEGORY_SURVEY, new HashSet<>(surveyOffers));
        array.put(CATEGORY_REWARD, new HashSet<>(rewardedOffers));
        array.put(CATEGORY_DOWNLOAD, new HashSet<>(downloadOffers));
        return array;
    }

    // Top pick implementation
    public void selectTopPick(Set<FyberOffer> topPicks) throws Exception {
        // The candidate whose id comes earliest in topPickIds wins. For example, with ids [42, 7,
        // 9] and candidates 9 and 7, offer 7 (index 1) beats offer 9 (index 2). Every candidate
        // passed the contains check in sortOffers, so indexOf never returns -1 here. An empty set
        // leaves topOffer null.
        FyberOffer topOffer = null;
        long score = Long.MAX_VALUE;
        for (FyberOffer offer : topPicks) {
            long idx = offersRepository.topPickIds.indexOf(offer.getOfferID());
            if (idx < score) {
                score = idx;
                topOffer = offer;
            }
        }
        // A "custom" object replaces whatever ranked offer was chosen. Its fields are copied only
        // when their keys are present, and one image URL serves both thumbnail sizes.
        if (offersRepository.getTopPickConfiguration().has("custom")) {
            topOffer = new FyberOffer();
            JsonObject customObj = offersRepository.getTopPickConfiguration().get("custom").getAsJsonObject();
            if (customObj.has("title")) {
                topOffer.setTitle(customObj.get("title").getAsString());
            }
            if (customObj.has("image_url")) {
                Thumbnail thumbnail = new Thumbnail();
                thumbnail.setLowres(customObj.get("image_url").getAsString());
                thumbnail.setHires(customObj.get("image_url").getAsString());
                topOffer.setThumbnail(thumbnail);
            }
            if (customObj.has("destination")) {
                topOffer.setLink(customObj.get("destination").getAsString());
            }
            if (customObj.has("coins")) {
                topOffer.setPayout(customObj.get("coins").getAsInt());
            }
        }

        // The choice is stored on the shared item and passed to the listener that onBindViewHolder
        // attached, when the row has already been bound.
        topPickItem.offer = topOffer;
        if (topPickItem.listener != null) {
            topPickItem.listener.onOfferSelected(topOffer);
        }
    }

    /**
     * The one instance placed in adapterItems and updated by selectTopPick; keeping the same
     * object keeps it the same row for the list differ.
     */
    public TopPickItem topPickItem = new TopPickItem(null);

    public class TopPickItem {
        public FyberOffer offer = null;
        public OfferListener listener;

        public TopPickItem(FyberOffer offer) {
        }
    }

    /**
     * Callback that receives the current top-pick offer; it is called with null when selectTopPick
     * found no offer.
     */
    public interface OfferListener {
        void onOfferSelected(FyberOffer offer);
    }

    /**
     * The differ compares rows by identity, and these row classes do not override equals, so the
     * same object always counts as unchanged. Changes inside a row reach the screen through its
     * pager adapter or the top-pick listener, not through the differ.
     */
    public class OffersAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

        public OffersAdapter() {
            super(new DiffUtil.ItemCallback<Object>() {
                @Override
                public boolean areItemsTheSame(Object oldItem, Object newItem) {
                    return oldItem == newItem;
                }

                @Override
                public boolean areContentsTheSame(Object oldItem, Object newItem) {
                    return oldItem.equals(newItem);
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            // Any other kind of item gets type 2. onCreateViewHolder inflates a category layout
            // for it, and onBindViewHolder binds nothing to it.
            Object item = getItem(position);
            if (item instanceof CarouselCategory) {
                return CATEGORY_ITEM;
            } else if (item instanceof TopPickItem) {
                return TOP_PICK_ITEM;
            } else {
                return 2;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int type = getItemViewType(position);
            // A recycled holder gets the adapter of whichever category is now at this position
            // swapped onto its pager.
            if (type == CATEGORY_ITEM) {
                CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
                categoryHolder.currentCategory = (CarouselCategory) getItem(position);
                categoryHolder.headlineView.setText(categoryHolder.currentCategory.titleRes);
                categoryHolder.iconView.setImageResource(categoryHolder.currentCategory.iconRes);
                categoryHolder.pager.setAdapter(categoryHolder.currentCategory.pagerAdapter);
            } else if (type == TOP_PICK_ITEM) {
                TopPickViewHolder topPickViewHolder = (TopPickViewHolder) holder;
                TopPickItem item = (TopPickItem) getItem(position);
                // A new listener is made on each bind, called once with the current offer, and
                // then stored on the item so that selectTopPick can reach the bound row later.
                OfferClickListener listener = new OfferClickListener(topPickViewHolder, item);
                listener.onOfferSelected(item.offer);

                Bundle extras = new Bundle();
                // Counts as shown only when an offer exists and its id is not the placeholder
                // value -1; otherwise the failure event carries the id, or "No ID" when the offer
                // is null.
                if (item.offer != null && item.offer.getOfferID() != -1L) {
                    extras.putString("type", "fyber_offer");
                    extras.putString("offer_id", String.valueOf(item.offer.getOfferID()));
                    analytics.firebaseAnalytics.logEvent("top_pick_shown", extras);
                } else {
                    if (item.offer != null) {
                        extras.putString("offer_id", String.valueOf(item.offer.getOfferID()));
                    } else {
                        extras.putString("offer_id", "No ID");
                    }
                    analytics.firebaseAnalytics.logEvent("top_pick_fyber_offer_failed", extras);
                }
                item.listener = listener;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            if (viewType == CATEGORY_ITEM) {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recyclerview_rewards_offers_item, parent, false);
                return new CategoryViewHolder(v);
            } else if (viewType == TOP_PICK_ITEM) {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recyclerview_rewards_offers_top_pick, parent, false);
                return new TopPickViewHolder(v);
            } else {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recyclerview_rewards_offers_item, parent, false);
                return new CategoryViewHolder(v);
            }
        }
    }

    /**
     * Adds nothing to RecyclerView.ViewHolder; the type parameter only records which item a
     * subclass shows.
     */
    public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
        public BaseViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Category row holder. It builds its ViewPager in code, logs pager scrolling into the shared
     * extras and handles that row's "view more" button.
     */
    public class CategoryViewHolder extends BaseViewHolder<CarouselCategory> {

        public final TextView headlineView;
        public final ImageView iconView;
        public final ViewPager pager;
        public final FrameLayout pagerContainer;
        public final TextView moreButton;
        public CarouselCategory currentCategory = null;

        public CategoryViewHolder(View v) {
            super(v);
            moreButton = (TextView) v.findViewById(ViewIds.fragment_offers_download_button_more);
            headlineView = (TextView) v.findViewById(ViewIds.fragment_offers_download_headline);
            iconView = (ImageView) v.findViewById(ViewIds.fragment_offers_download_icon);

            // viewpager setup
            pagerContainer = (FrameLayout) v.findViewById(ViewIds.fragment_offers_download_viewpager_container);

            // Each pager gets a generated id because the child fragment manager attaches each
            // row's card fragments into the container with that id, and several rows share one
            // fragment manager. The 28 passed to setMargins is in pixels.
            pager = new ViewPager(getActivity());
            pager.setId(View.generateViewId());
            pagerContainer.addView(pager);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(28, 0, 0, 0);
            pager.setLayoutParams(params);
            pager.setClipToPadding(false);
            // consumes move events while the pager holds fewer than three pages
            pager.setOnTouchListener((v1, e) -> {
                // Returning true here stops the pager from handling the move, so a row with zero,
                // one or two cards cannot be dragged.
                return canScrollMore() && e.getAction() == MotionEvent.ACTION_MOVE;
            });
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    Bundle positionExtra = new Bundle();
                    positionExtra.putFloat("pager_" + currentCategory.categoryName + "_offset", v);
                    positionExtra.putInt("pager_" + currentCategory.categoryName +"_items_loaded", pager.getChildCount());
                    extras.putAll(positionExtra); // guarentee it is seen at destroy
                }
                @Override
                public void onPageSelected(int i) {}
                @Override
                public void onPageScrollStateChanged(int i) {}
            });
            moreButton.setOnClickListener(this::onViewMoreClicked);
        }

        /**
         * True when an adapter is set and it has fewer than three pages (0, 1 or 2).
         */
        public final boolean canScrollMore() {
            return pager.getAdapter() != null && pager.getAdapter().getCount() < 3;
        }

        /**
         * Shows the loading view before dispatching. The Tapjoy and TapResearch paths and the
         * default case hide it again through their callbacks. The Fyber path leaves it up until
         * onPause hides it once the started activity takes over.
         */
        public void onViewMoreClicked(View v) {
            showLoading();
            Bundle extras = new Bundle();
            extras.putString("category_type", currentCategory.categoryName);
            extras.putString("partner", (String) offersRepository.getViewMoreActions().get(currentCategory.categoryName));
            OneSignal.sendTag("view_more_clicked_" + currentCategory.categoryName, currentCategory.categoryName);
            analytics.firebaseAnalytics.logEvent("view_more_clicked", extras);
            AppLogger.logInfoForObject(this, currentCategory.categoryName);

            // partners

            if (RewardsOffersFragment.this.partners.containsKey(currentCategory.categoryName)
                    && RewardsOffersFragment.this.partners.get(currentCategory.categoryName) != null) {
                String partnerName = RewardsOffersFragment.this.partners.get(currentCategory.categoryName);
                switch (partnerName) {
                    case FYBR:
                        startActivity(new Intent(
                                RewardsOffersFragment.this.getActivity(),
                                RewardsOffersFragment.this.appSettings.getOfferActivity()
                        ));
                        OneSignal.sendTag("offerwall_seen_fyber", currentCategory.categoryName);
                        analytics.firebaseAnalytics.logEvent("offerwall_seen_fyber", null);
                        break;
                    // Shows the content at once when it is both available and ready. Otherwise it
                    // remembers the category and requests content, and onContentReady then shows
                    // it and sends the tag.
                    case TAP_JOY:
                        if (RewardsOffersFragment.this.tapjoyPlacement == null) {
                            analytics.firebaseAnalytics.logEvent("tapjoy_tj_is_null", null);
                        } else if (RewardsOffersFragment.this.tapjoyPlacement.isContentAvailable() && RewardsOffersFragment.this.tapjoyPlacement.isContentReady()) {
                            RewardsOffersFragment.this.tapjoyPlacement.showContent();
                            hideLoading();
                        } else {
                            RewardsOffersFragment.this.pendingTapjoyCategory = currentCategory.categoryName;
                            RewardsOffersFragment.this.tapjoyPlacement.requestContent();
                        }
                        break;
                    case TAP_RESEARCH:
                        // Sets the user id before starting the placement. The survey wall is shown
                        // only when the placement code is not -1 and a wall is available; the
                        // loading view is hidden in either case.
                        TapResearch.getInstance()
                                .setUniqueUserIdentifier(appSettings.getUserId());
                        TapResearch.getInstance().initPlacement(
                                (appSettings.getTapResearchPlacement()),
                                trPlacement -> {
                                    if (trPlacement.getPlacementCode() != -1
                                            && trPlacement.isSurveyWallAvailable()) {
                                        trPlacement.showSurveyWall(new SurveyWallListener(RewardsOffersFragment.this));
                                    }
                                    hideLoading();
                                }
                        );
                        OneSignal.sendTag("offerwall_seen_tap_research", TAP_RESEARCH);
                        break;
                    default:
                        // Any partner key other than the three constants is logged with the value
                        // that was found.
                        handler.post(RewardsOffersFragment.this::hideLoading);
                        AppLogger.logErrorForObject(this, "Requested ViewMore button action not found " + RewardsOffersFragment.this.partners.get(currentCategory.categoryName));
                }

            }
        }
    }

    /**
     * Top-pick card holder. bind fills it from the item's offer, and a click opens the offer's
     * link in a custom tab.
     */
    public class TopPickViewHolder extends BaseViewHolder<TopPickItem> {
        public final View root;
        public final View container;
        public final ImageView iconView;
        public final TextView titleView;
        public final TextView rewardView;
        public final View coinsBackground;
        public final View coinsView;
        public final View header;

        public TopPickViewHolder(View root) {
            super(root);

            this.root = root;
            container = root.findViewById(ViewIds.container);
            iconView = (ImageView) root.findViewById(ViewIds.iconImageView);
            titleView = (TextView) root.findViewById(ViewIds.titleTextView);
            rewardView = (TextView) root.findViewById(ViewIds.rewardtextView);
            coinsBackground = root.findViewById(ViewIds.coinsBackground);
            coinsView = root.findViewById(ViewIds.coins);
            header = root.findViewById(ViewIds.header);
        }

        public void bind(TopPickItem item, FyberOffer fyberOffer) {
            // Without an offer, every part of the card is set INVISIBLE rather than GONE, so the
            // card keeps its space in the layout. The click listener is set only when an offer is
            // present.
            boolean visible = item.offer != null;

            if (visible) {
                Glide.with(RewardsOffersFragment.this)
                        .load(item.offer.getThumbnail().getLowres())
                        .into(iconView);
                titleView.setText(item.offer.getTitle());
                rewardView.setText(String.valueOf(item.offer.getPayout()));
                root.setOnClickListener(view -> onTopPickClicked(item, fyberOffer, view));
            }

            coinsBackground.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            coinsView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            header.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            rewardView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            titleView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            iconView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * A failure to open the link is only logged; the analytics event and tag are still sent.
         * The event takes its id from fyberOffer, while the link comes from item.offer.
         */
        public void onTopPickClicked(TopPickItem item, FyberOffer fyberOffer, View v) {

            try {
                navigator.openCustomTab(getActivity(), Uri.parse(item.offer.getLink()));
            } catch (Exception e) {
                AppLogger.logErrorWithCause(this, "Top pick link failed to open -> " + item.offer.getLink(), null);
            }

            Bundle parameters = new Bundle();
            parameters.putString("type", "fyber_offer");
            parameters.putString("offer_id", String.valueOf(fyberOffer.getOfferID()));
            OneSignal.sendTag("carousel_offers_clicked_top_pick", "top_pick");
            analytics.firebaseAnalytics.logEvent("top_pick_clicked", parameters);
        }
    }

    /**
     * Partner keys that onViewMoreClicked matches against the values of the partners map.
     */
    public static final String FYBR = "fyber";
    public static final String TAP_JOY = "tap_joy";
    public static final String TAP_RESEARCH = "tap_research";

    /**
     * View types for OffersAdapter; any other item falls through to type 2.
     */
    public static final int CATEGORY_ITEM = 0;
    public static final int TOP_PICK_ITEM = 1;

    /**
     * Keys into the SparseArray that sortOffers returns. They only need to differ from one
     * another; their overlap with the view-type values has no effect.
     */
    public static final int CATEGORY_SURVEY = 2;
    public static final int CATEGORY_REWARD = 3;
    public static final int CATEGORY_DOWNLOAD = 1;
}
