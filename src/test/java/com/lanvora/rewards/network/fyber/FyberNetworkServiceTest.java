/*
 * Builds a FyberNetworkService through the same providers the app's graph uses, but with a
 * Retrofit aimed at a local BackendServer whose OffersFeed records each request's query
 * parameters. Each test gets a fresh server and service, and the server is stopped after it. The
 * cases check paging and the later cache hit, the hashkey on every request, a refused key, and
 * that a failed page leaves nothing cached. Fetches emit one list per page, which the tests
 * collect with toList or a TestObserver.
 */
package com.lanvora.rewards.network.fyber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.lanvora.rewards.network.fyber.dto.FyberOffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config.RewardsConfig;
import app.deeplink.AppConfig;
import app.rewards.offers.di.AppModule;
import app.rewards.offers.di.FyberClientProvider;
import app.rewards.offers.di.FyberServiceProvider;
import app.rewards.offers.di.NetworkModule;
import app.rewards.offers.di.SdkProvider;
import backend.BackendServer;
import backend.OffersFeed;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The offers feed as the rewards graph's FyberNetworkService reads it: page by page, signed with a
 * hashkey, kept for thirty minutes.
 */
@RunWith(RobolectricTestRunner.class)
public class FyberNetworkServiceTest {
    private BackendServer backend;
    private OffersFeed feed;
    private FyberNetworkService service;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        backend = BackendServer.start(0);
        feed = OffersFeed.register(backend);
        // The base URL comes from the running server, so every feed request reaches the local
        // OffersFeed.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(backend.url() + "feed/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        AppModule module = new AppModule(app, new RewardsConfig());
        // The lambda hands the test's Retrofit to the client provider, so the service's client
        // talks to the local feed.
        service = (FyberNetworkService) new FyberServiceProvider(new NetworkModule(),
                new FyberClientProvider(new NetworkModule(), () -> retrofit), new SdkProvider(module)).get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void pagesTheFeedThenServesTheCache() {
        List<List<FyberOffer>> pages = service.fetchAllFyberOffers().toList().blockingGet();

        // Three pages of 4, 4 and 2 offers, ten in all, each page fetched by its own request.
        assertEquals("[4, 4, 2]", sizes(pages).toString());
        assertEquals(3, feed.requests.size());
        // The first request carries no page parameter, and later pages are numbered from 2.
        assertNull(feed.requests.get(0).get("page"));
        assertEquals("2", feed.requests.get(1).get("page"));
        assertEquals("3", feed.requests.get(2).get("page"));

        // Within thirty minutes the whole list comes back at once, with no request.
        List<List<FyberOffer>> cached = service.fetchAllFyberOffers().toList().blockingGet();
        // The cached answer is a single list of all ten offers, not the three pages again, and the
        // request count stays at three.
        assertEquals("[10]", sizes(cached).toString());
        assertEquals(3, feed.requests.size());
    }

    @Test
    public void theFeedTakesOnlyAHashkeySignedWithItsApiKey() {
        service.fetchAllFyberOffers().blockingSubscribe();
        for (Map<String, String> query : feed.requests) {
            // Every recorded query's hashkey must equal the one OffersFeed computes from that same
            // query and its API key, and be forty characters long.
            assertEquals(OffersFeed.hashkey(query, OffersFeed.API_KEY), query.get("hashkey"));
            assertEquals(40, query.get("hashkey").length());
        }

        String apiKey = AppConfig.fyberApiKey;
        AppConfig.fyberApiKey = "another key";
        try {
            // A new service built from the existing client and settings has no cache from the
            // first fetch, so it must ask the feed under the changed key.
            FyberNetworkService fresh = new FyberNetworkService(service.fyberNetworkClient, service.rewardsSettings);
            // With the wrong key the first page is refused, so the fetch emits no page and fails
            // with this message within ten seconds.
            fresh.fetchAllFyberOffers().test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS)
                    .assertNoValues()
                    .assertErrorMessage("Invalid initial response");
        } finally {
            // AppConfig.fyberApiKey is static, so it is restored in finally to keep the changed
            // key from leaking into other tests.
            AppConfig.fyberApiKey = apiKey;
        }
    }

    /** A page that fails ends the fetch, and the partial list is not kept as the cache. */
    @Test
    public void aFailedPageEndsTheFetchAndIsNotCached() {
        Retrofit flaky = new Retrofit.Builder().baseUrl(backend.url() + "feed/v1/")
                .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                    // The interceptor throws for any request for page 2, so the first page arrives
                    // and the second fails with an IOException.
                    if ("2".equals(chain.request().url().queryParameter("page"))) throw new IOException("page 2 lost");
                    return chain.proceed(chain.request());
                }).build())
                .addConverterFactory(GsonConverterFactory.create()).build();
        // A fresh service over the failing client, so no earlier cache can hide the failure.
        FyberNetworkService fresh = new FyberNetworkService(flaky.create(FyberNetworkClient.class), service.rewardsSettings);

        // Exactly one page is emitted before the error, so the stream ends at the failed page.
        fresh.fetchAllFyberOffers().test().assertValueCount(1).assertError(IOException.class);
        // The next fetch asks the feed again instead of serving the first page as the whole list.
        fresh.fetchAllFyberOffers().test().assertError(IOException.class);
    }

    /**
     * Reduces the pages to their sizes, so the assertions compare a short string such as [4, 4,
     * 2].
     */
    private static List<Integer> sizes(List<List<FyberOffer>> pages) {
        List<Integer> sizes = new ArrayList<>();
        for (List<FyberOffer> page : pages) sizes.add(page.size());
        return sizes;
    }
}
