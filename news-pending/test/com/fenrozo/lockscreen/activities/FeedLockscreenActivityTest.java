package com.fenrozo.lockscreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenrozo.lockscreen.services.ScreenService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.content.model.FeedItem;
import app.content2.ContentMeta2;
import app.news.feed.R;
import app.resources3.LockscreenHarness;

/**
 * L05: with FeedLockscreenActivity named as the lockscreen, a screen-off brings up the feed of rows,
 * pagers and cards from /v2/content with its ad slots filled from /v2/content/mobitech; scrolling
 * loads the next page and holding the ring unlocks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedLockscreenActivityTest {
    LockscreenHarness harness;

    @Before
    public void setUp() throws Exception {
        FirebaseRemoteConfig.reset();
        harness = new LockscreenHarness();
        harness.manager.lockScreenSettings.lockscreenActivityClass = FeedLockscreenActivity.class;
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    static void await(String what, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue(what, System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void screenOffShowsTheFeedWithSponsoredSlotsLoadsMoreOnScrollAndTheHoldRingUnlocks() throws Exception {
        Robolectric.buildService(ScreenService.class).create();
        harness.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent off = shadowOf(harness.app).getNextStartedActivity();
        assertEquals(FeedLockscreenActivity.class.getName(), off.getComponent().getClassName());
        FeedLockscreenActivity activity = Robolectric.buildActivity(FeedLockscreenActivity.class, off).setup().get();

        await("no feed", () -> activity.feedAdapter.items.size() >= 8 && activity.feedAdapter.contentMetas != null
                && activity.feedAdapter.contentMetas.size() == 5);
        Set<FeedItem.FeedItemType> kinds = new HashSet<>();
        for (FeedItem item : activity.feedAdapter.items) {
            kinds.add(item.type);
        }
        assertTrue(kinds.contains(FeedItem.FeedItemType.ROW));
        assertTrue(kinds.contains(FeedItem.FeedItemType.PAGER));
        assertTrue(kinds.contains(FeedItem.FeedItemType.CARD));
        assertNotNull(harness.backend.lastHeaders("/v2/content/mobitech"));
        for (ContentMeta2 slot : activity.feedAdapter.contentMetas) {
            assertNotNull(slot.contentItem);
        }

        int firstPages = activity.feedAdapter.items.size();
        activity.feedRecyclerView.scrollBy(0, 2000);
        await("no next page", () -> activity.feedAdapter.items.size() > firstPages);

        View ring = activity.findViewById(R.id.activity_feed_lock_screen_unlocker);
        long now = SystemClock.uptimeMillis();
        ring.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(activity.isFinishing());
        assertTrue(FirebaseAnalytics.getInstance(harness.app).events.contains("lockscreen_unlock"));
    }
}
