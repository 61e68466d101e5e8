/*
 * Drives the feed lockscreen end to end under Robolectric. setUp enables the lockscreen through
 * remote config and names FeedLockscreenActivity as the class the manager starts. A screen-off
 * broadcast through ScreenService then yields the start intent, and the activity is built from it.
 * Before the build, the ads client's API is wrapped so that its Retrofit callbacks run on the main
 * looper, which the test pumps while it waits for the feed, the ad slots and a second page.
 * Touches on the hold ring then check that a cancelled hold does nothing and that a held one
 * finishes the activity and logs an unlock.
 */
package com.fenrozo.lockscreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenrozo.lockscreen.services.ScreenService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.LegacyApi;
import app.analytics.AppComponentImpl;
import app.content.model.FeedItem;
import app.content2.ContentMeta2;
import app.news.feed.R;
import app.lockscreen.AdsClient;
import app.resources3.LockscreenHarness;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import lanvora.base.activities.AccountRun;

/**
 * With FeedLockscreenActivity named as the lockscreen, a screen-off brings up the feed of rows,
 * pagers and cards from /v2/content with its ad slots filled from /v2/content/mobitech; scrolling
 * loads the next page and holding the ring unlocks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedLockscreenActivityTest {
    /**
     * Built fresh in setUp for each test and stopped in tearDown.
     */
    LockscreenHarness harness;

    @Before
    public void setUp() throws Exception {
        // Reset first so that remote values set by an earlier test do not carry over.
        FirebaseRemoteConfig.reset();
        FirebaseRemoteConfig.setRemoteValue("lockscreen_enabled_by_default", "true");
        // the user agent that Android's runtime sets
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        harness = new LockscreenHarness();
        // Set before any screen-off broadcast, so the start intent that follows names the feed
        // activity.
        harness.manager.lockScreenSettings.lockscreenActivityClass = FeedLockscreenActivity.class;
        // the phone is locked: the lockscreen shows over the keyguard
        shadowOf(harness.app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
    }

    @After
    public void tearDown() {
        harness.stop();
        // Cleared so the property set in setUp does not reach other test classes.
        System.clearProperty("http.agent");
    }

    /**
     * On Android, Retrofit answers on the main thread (its platform's callback executor); off
     * Android on OkHttp's threads. The feed's calls answer here as on a device.
     */
    @SuppressWarnings("unchecked")
    static LegacyApi answeringOnTheMainThread(LegacyApi api) {
        // Every wrapped callback is posted to this handler, so it runs only when the test idles
        // the main looper.
        Handler main = new Handler(Looper.getMainLooper());
        // The outer proxy forwards each API method to the real api and wraps the result; it casts
        // every result to Call, so each LegacyApi method must return one.
        return (LegacyApi) Proxy.newProxyInstance(LegacyApi.class.getClassLoader(), new Class<?>[] {LegacyApi.class}, (p, method, args) -> {
            Call<Object> call = (Call<Object>) method.invoke(api, args);
            return Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[] {Call.class}, (q, m, a) -> {
                // Calls other than enqueue go straight to the real call, so a synchronous execute
                // still answers on the calling thread.
                if (!m.getName().equals("enqueue")) {
                    return m.invoke(call, a);
                }
                // The caller's callback is kept, and a relay is enqueued in its place that
                // re-posts success or failure to the main handler.
                Callback<Object> callback = (Callback<Object>) a[0];
                call.enqueue(new Callback<Object>() {
                    @Override public void onResponse(Call<Object> c, Response<Object> r) { main.post(() -> callback.onResponse(c, r)); }
                    @Override public void onFailure(Call<Object> c, Throwable t) { main.post(() -> callback.onFailure(c, t)); }
                });
                // Call.enqueue returns void, so the proxy returns null.
                return null;
            });
        });
    }

    @Test
    public void screenOffShowsTheFeedWithSponsoredSlotsLoadsMoreOnScrollAndTheHoldRingUnlocks() throws Exception {
        // Creating the service registers the screen receiver; without it the broadcast below
        // starts nothing.
        Robolectric.buildService(ScreenService.class).create();
        harness.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // The broadcast is delivered on the main looper, so idling it runs the receiver that
        // starts the activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent off = shadowOf(harness.app).getNextStartedActivity();
        assertEquals(FeedLockscreenActivity.class.getName(), off.getComponent().getClassName());
        // The api is replaced before the activity is built so the feed's first calls already go
        // through the wrapper; this relies on the provider handing the activity this same
        // AdsClient instance.
        AdsClient ads = ((AppComponentImpl) harness.manager.lockScreenComponent).keyguardProvider.get();
        ads.api = answeringOnTheMainThread(ads.api);
        FeedLockscreenActivity activity = Robolectric.buildActivity(FeedLockscreenActivity.class, off).setup().get();

        // Passes once there are at least 8 feed items and exactly 5 ad slot metas; both counts
        // come from what the backend serves.
        AccountRun.waitUntil("the feed", () -> activity.feedAdapter.items.size() >= 8 && activity.feedAdapter.contentMetas != null
                && activity.feedAdapter.contentMetas.size() == 5);
        // The item types are gathered into a set, so each assert below only checks that its kind
        // appears at least once.
        Set<FeedItem.FeedItemType> kinds = new HashSet<>();
        for (FeedItem item : activity.feedAdapter.items) {
            kinds.add(item.type);
        }
        assertTrue(kinds.contains(FeedItem.FeedItemType.ROW));
        assertTrue(kinds.contains(FeedItem.FeedItemType.PAGER));
        assertTrue(kinds.contains(FeedItem.FeedItemType.CARD));
        // A recorded header set shows the ad endpoint was called; every slot must then carry a
        // content item.
        assertNotNull(harness.backend.lastHeaders("/v2/content/mobitech"));
        for (ContentMeta2 slot : activity.feedAdapter.contentMetas) {
            assertNotNull(slot.contentItem);
        }

        // The item count after the first load is the baseline; the wait passes as soon as any item
        // is added after the 2000-pixel scroll.
        int firstPages = activity.feedAdapter.items.size();
        activity.feedRecyclerView.scrollBy(0, 2000);
        AccountRun.waitUntil("the next page", () -> activity.feedAdapter.items.size() > firstPages);

        View ring = activity.findViewById(R.id.activity_feed_lock_screen_unlocker);
        // One timestamp serves for every event; the ring gets downs and a cancel but never an up.
        long now = SystemClock.uptimeMillis();
        // a hold the system cancels does not unlock
        ring.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ring.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        // 700 ms of looper time after the cancel must not finish the activity, so an interrupted
        // hold does not unlock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertFalse(activity.isFinishing());
        ring.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The second down stays held for the same 700 ms; the keyguard is then marked unlocked,
        // and the activity must be finishing with the unlock event logged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        shadowOf(harness.app.getSystemService(KeyguardManager.class)).setKeyguardLocked(false);
        assertTrue(activity.isFinishing());
        assertTrue(FirebaseAnalytics.getInstance(harness.app).events.contains("lockscreen_unlock"));
    }
}
