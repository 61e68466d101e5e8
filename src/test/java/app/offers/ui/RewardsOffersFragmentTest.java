/*
 * Drives the rewards hub's Offers tab against a local backend that serves the offers feed, with
 * remote config values set before each fetch. setUp starts the backend, signs in a test user, sets
 * the top pick, carousel and view-more values, and builds the rewards dependency graph once into
 * SurveyConfigHolder. It then triggers a remote config fetch and drains the main looper so those
 * values are active before any test runs. One test attaches the fragment to a host activity and
 * checks the carousels, the cards and the wall that is launched. Another calls sortOffers directly
 * on hand-built offers, and the last checks how top_pick_ids is parsed.
 */
package app.offers.ui;

import static lanvora.base.activities.AccountRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvora.rewards.network.fyber.dto.FyberOffer;
import com.qlixar.qlixar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.config.RewardsConfig;
import app.res2.SdkCore;
import app.resources2.SurveyConfigHolder;
import app.rewards.offers.di.AppComponent;
import app.rewards.offers.di.AppModule;
import app.rewards.offers.di.NetworkModule;
import app.rewards.offers.di.RepositoryModule;
import backend.BackendServer;
import backend.OffersFeed;
import backend.OffersTestUser;
import lanvora.base.activities.FyberOffersActivity;

/**
 * The rewards hub's Offers tab: the top pick and the three carousels from the offers feed,
 * each carousel's cards made by its pager, and "view more" opening the wall remote config names.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsOffersFragmentTest {
    private Application app;
    private BackendServer backend;
    private OffersFeed feed;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The backend listens on the port taken from the feed URL resource, so the fragment's feed
        // requests reach it without changing the URL.
        backend = BackendServer.start(android.net.Uri.parse(app.getString(R.string.fyber_feed_url)).getPort());
        feed = OffersFeed.register(backend);
        OffersTestUser.signIn(backend, app);
        FirebaseRemoteConfig.setRemoteValue("top_pick_ids", "104,101");
        FirebaseRemoteConfig.setRemoteValue("carousel_categories", "download_and_earn,complete_and_earn,answer_and_earn");
        // Each entry maps a carousel category to the wall that its "view more" opens, written as
        // category:wall.
        FirebaseRemoteConfig.setRemoteValue("view_more_actions", "download_and_earn:fyber,complete_and_earn:tap_joy,answer_and_earn:tap_research");
        // The holder outlives a single test, so the graph is built only on the first setUp, and
        // later tests reuse it.
        if (SurveyConfigHolder.getInstance().config == null) {
            // The rewards graph, as CoreApplication builds it for the rewards flavour.
            AppComponent.Builder builder = new AppComponent.Builder(null);
            builder.appModule = new AppModule(app, new RewardsConfig());
            builder.parentComponent = SdkCore.getInstance().component;
            builder.networkModule = new NetworkModule();
            builder.repositoryModule = new RepositoryModule();
            SurveyConfigHolder.getInstance().config = new AppComponent(builder, null);
        }
        // The served values become active with the next fetch.
        SdkCore.getInstance().component.getRemoteConfigManager().fetchRemoteConfig();
        // Drains the main looper so the fetch's callbacks run and the new values are in place
        // before the test starts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        backend.stop();
        // Clears the values set here so that the next test, or another class, starts with none.
        FirebaseRemoteConfig.reset();
    }

    @Test
    public void offersTabShowsTheTopPickAndTheCarousels() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RewardsOffersFragment tab = new RewardsOffersFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Loading is asynchronous, so this polls until both the download pager has offers and the
        // top pick is bound.
        waitUntil("the carousels", () -> tab.downloadCategory.pagerAdapter.getCount() > 0 && tab.topPickItem.offer != null);

        // 104 is listed first in top_pick_ids, ahead of 101, and it becomes the top pick.
        assertEquals(104L, tab.topPickItem.offer.getOfferID());
        // ids() sorts the ids, so this checks which offers sit in each carousel and not the order
        // they are shown in.
        assertEquals("[101, 105, 106, 108, 110]", ids(tab.downloadCategory.pagerAdapter.offers).toString());
        assertEquals("[102, 103, 104, 107, 109]", ids(tab.completeCategory.pagerAdapter.offers).toString());
        // The survey carousel's first entry carries the id -1 and not an offer from the feed.
        assertEquals(-1L, tab.answerCategory.pagerAdapter.offers.get(0).getOfferID());

        // Each carousel's pager makes the cards: the survey row's first card is TapResearch's.
        assertTrue(tab.answerCategory.pagerAdapter.getItem(0) instanceof OfferCardFragment);
        // The download carousel's cards are OfferCardFragment2 instances, and each carries its
        // carousel's category as the EXTRA_PAGER_TYPE argument.
        OfferCardFragment2 card = (OfferCardFragment2) tab.downloadCategory.pagerAdapter.getItem(0);
        assertEquals("download_and_earn", card.getArguments().getString("EXTRA_PAGER_TYPE"));

        // "view more" on the download carousel opens the wall remote config names for it (fyber).
        tab.offersRecycler.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        // RecyclerView creates view holders only after measure and layout, so the rows are laid
        // out in a 480 by 2000 box first.
        tab.offersRecycler.layout(0, 0, 480, 2000);
        // Adapter position 1 is the download carousel's row, and its button must open the fyber
        // wall named by view_more_actions.
        RewardsOffersFragment.CategoryViewHolder row = (RewardsOffersFragment.CategoryViewHolder)
                tab.offersRecycler.findViewHolderForAdapterPosition(1);
        row.moreButton.performClick();
        Intent wall = shadowOf(host).getNextStartedActivity();
        assertEquals(FyberOffersActivity.class.getName(), wall.getComponent().getClassName());
    }

    @Test
    public void offersSplitIntoDownloadCompleteAndSurveyCarousels() throws Exception {
        RewardsOffersFragment tab = new RewardsOffersFragment();
        // sortOffers uses the offers repository, so the tab gets the one from the graph that setUp
        // built, because this test never attaches the fragment.
        tab.offersRepository = ((AppComponent) SurveyConfigHolder.getInstance().config).viewModelProvider.get();
        List<FyberOffer> offers = new ArrayList<>();
        offers.add(offer(1, "Puzzle", "Download", "Install"));
        offers.add(offer(2, "Club", "Registration", "Register"));
        offers.add(offer(3, "Trial", "Rewarded Action", "Start a trial"));
        offers.add(offer(4, "Survey Panel", "Rewarded Action", "Join"));
        offers.add(offer(5, "Opinions", "Other", "Answer a survey"));
        offers.add(offer(101, "Top", "Download", "Install"));
        // Filled in by sortOffers with the offers whose ids are in the repository's top pick ids.
        Set<FyberOffer> topPicks = new HashSet<>();

        // The first sets and the map are empty inputs for sortOffers to fill or consult; the
        // result is keyed by the CATEGORY_ constants.
        SparseArray<Set<FyberOffer>> split = tab.sortOffers(new HashSet<>(), new HashSet<>(), new HashSet<>(),
                topPicks, new HashMap<>(), new HashSet<>(), offers);

        // Download-type offers land here, and 101 is kept even though it is also a top pick.
        assertEquals("[1, 101]", ids(split.get(RewardsOffersFragment.CATEGORY_DOWNLOAD)).toString());
        // Registration and Rewarded Action types go to the reward carousel, including offer 4,
        // whose title names a survey.
        assertEquals("[2, 3, 4]", ids(split.get(RewardsOffersFragment.CATEGORY_REWARD)).toString());
        // A title or required actions naming a survey put the offer in the survey carousel only
        // when no other carousel holds it.
        assertEquals("[5]", ids(split.get(RewardsOffersFragment.CATEGORY_SURVEY)).toString());
        // Only 101 of these offers appears in top_pick_ids (104,101), so it is the only top pick.
        assertEquals("[101]", ids(topPicks).toString());
    }

    /** An empty entry in top_pick_ids is skipped, not parsed. */
    @Test
    public void anEmptyTopPickIdIsSkipped() {
        // The double comma leaves an empty entry between 104 and 101.
        FirebaseRemoteConfig.setRemoteValue("top_pick_ids", "104,,101");
        SdkCore.getInstance().component.getRemoteConfigManager().fetchRemoteConfig();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The list keeps the configured order, and the empty entry leaves no element behind.
        assertEquals("[104, 101]", ((AppComponent) SurveyConfigHolder.getInstance().config).viewModelProvider.get().topPickIds.toString());
    }

    private static FyberOffer offer(long id, String title, String type, String requiredActions) {
        FyberOffer offer = new FyberOffer();
        offer.setOfferID(id);
        offer.setTitle(title);
        offer.setRequiredActions(requiredActions);
        // OfferType is an inner class, so it is created through an existing FyberOffer instance.
        FyberOffer.OfferType offerType = offer.new OfferType();
        offerType.setReadable(type);
        List<FyberOffer.OfferType> types = new ArrayList<>();
        types.add(offerType);
        offer.setOfferTypes(types);
        return offer;
    }

    /**
     * Collects the ids into a sorted set, so comparisons do not depend on the iteration order of
     * the HashSets under test.
     */
    private static TreeSet<Long> ids(Iterable<FyberOffer> offers) {
        TreeSet<Long> ids = new TreeSet<>();
        for (FyberOffer offer : offers) ids.add(offer.getOfferID());
        return ids;
    }
}
