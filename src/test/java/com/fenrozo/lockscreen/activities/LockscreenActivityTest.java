/*
 * Covers the card lockscreen under Robolectric, with one LockscreenHarness per test. setUp resets
 * remote config, turns the lockscreen on through the manager, clears the analytics event list the
 * tests read and marks the keyguard locked. showLockscreen builds the activity from the screen-off
 * intent, delivers the screen-on intent as a new intent and waits for both ad cards, so each test
 * starts from a loaded screen. The tests then check the window flag and options menu, the seek-bar
 * unlocker and its camera end, and hold-to-unlock when no camera resolves. They also check where a
 * story opens and which fragment each content type maps to. passKeyguard completes any unlock that
 * is waiting on the keyguard.
 */
package com.fenrozo.lockscreen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenrozo.lockscreen.services.ScreenService;
import com.fenrozo.webview.model.WebViewContentItem;
import com.fenrozo.webview.view.WebViewActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

import app.ads.banner.CardBannerFragment;
import app.ads.banner.ContentBannerFragment;
import app.ads.banner.EmptyBannerFragment;
import app.ads.banner.OfflineBannerFragment;
import app.content2.ContentMeta2;
import app.lockscreen.ads.mpu.CardMpuFragment;
import app.lockscreen.ads.mpu.ContentMpuFragment;
import app.lockscreen.ads.mpu.OfflineMpuFragment;
import app.lockscreen.ads.mpu.OptOutMpuFragment;
import app.lockscreen.core.R;
import app.resources3.LockscreenHarness;
import app.resources3.ResourceIds;
import backend.BackendServer;
import lanvora.base.activities.AccountRun;
import lanvora.sdk.protobuf.ContentItem;

/**
 * The lockscreen that a screen-off broadcast brings up, its cards from stored content,
 * the options menu, unlocking and opening a story; then which card each content type gets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockscreenActivityTest {
    LockscreenHarness harness;
    /**
     * The same list the analytics instance records into, so clearing it resets what later asserts
     * see.
     */
    List<String> events;

    @Before
    public void setUp() throws Exception {
        FirebaseRemoteConfig.reset();
        harness = new LockscreenHarness();
        // the user turns the lockscreen on (the settings switch)
        harness.manager.setEnabled(true);
        events = FirebaseAnalytics.getInstance(harness.app).events;
        // Cleared here so each test's asserts only see events from its own steps.
        events.clear();
        // the phone is locked: the lockscreen shows over the keyguard
        shadowOf(harness.app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
    }

    /** The user gets past the keyguard that an unlock asked to dismiss. */
    void passKeyguard() {
        // The unlocked state lets a pending dismiss complete. Locking again restores the state
        // setUp made, so a later unlock in the same test must pass the keyguard again.
        shadowOf(harness.app.getSystemService(KeyguardManager.class)).setKeyguardLocked(false);
        shadowOf(harness.app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    /** A still camera (not the secure one) and a browser are installed. */
    void installCameraAndBrowser() {
        // Resolve entries make intent queries find a camera and a browser; with no camera, the
        // activity shows hold-to-unlock instead of the seek bar.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Camera";
        // Only the still-camera action is registered, not the secure one.
        shadowOf(harness.app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA), camera);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser.app";
        browser.activityInfo.name = "browser.app.Browser";
        // A browser match is added for each article's engagement URL, because a view intent is
        // matched together with its data.
        for (ContentItem article : BackendServer.ARTICLES) {
            shadowOf(harness.app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(article.getEngagementUrl())), browser);
        }
    }

    /** Screen off, then on: the receiver that ScreenService registered starts the lockscreen. */
    LockscreenActivity showLockscreen() throws InterruptedException {
        Robolectric.buildService(ScreenService.class).create();
        harness.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent off = shadowOf(harness.app).getNextStartedActivity();
        assertEquals(LockscreenActivity.class.getName(), off.getComponent().getClassName());
        // The extra marks this start as coming from screen-off.
        assertTrue(off.getBooleanExtra("triggerOnScreenOff", false));
        // setup() takes the activity through create, start and resume with the screen-off intent.
        ActivityController<LockscreenActivity> controller = Robolectric.buildActivity(LockscreenActivity.class, off).setup();

        // Screen-on yields a second start intent, which reaches the running activity through
        // onNewIntent between pause and resume.
        harness.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        Intent on = shadowOf(harness.app).getNextStartedActivity();
        controller.pause().newIntent(on).resume();
        LockscreenActivity activity = controller.get();
        // null lets any banner item satisfy the wait.
        awaitCards(activity, null);
        return activity;
    }

    /** Waits for both cards to load, with a banner item other than the one given. */
    static void awaitCards(LockscreenActivity activity, ContentMeta2 not) throws InterruptedException {
        // Passes once both fragments exist and report loaded content and a banner meta is set.
        // When not is given, the banner's id must also differ from not's, meaning the cards have
        // moved on.
        AccountRun.waitUntil("the cards", () -> activity.bannerFragment != null && activity.mpuFragment != null
                && activity.bannerFragment.contentLoaded && activity.mpuFragment.contentLoaded
                && activity.bannerContentMeta != null && (not == null || activity.bannerContentMeta.id != not.id));
    }

    @Test
    public void screenOffShowsTheLockscreenOverTheKeyguardWithClockCardsMoreNewsAndMenu() throws Exception {
        LockscreenActivity activity = showLockscreen();

        // The flag lets the window show over the locked keyguard.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        assertFalse(((TextView) activity.findViewById(R.id.activity_feed_lock_screen_time)).getText().toString().isEmpty());
        assertNotNull(harness.backend.lastHeaders("/v2/content"));
        assertTrue(activity.bannerFragment instanceof CardBannerFragment);
        assertTrue(activity.mpuFragment instanceof CardMpuFragment);
        // With the stored content, the banner holds placement 1 and the MPU placement 2.
        assertEquals(1, activity.bannerContentMeta.placement);
        assertEquals(2, activity.mpuContentMeta.placement);

        // more news marks the pair seen and shows the next unseen pair
        ContentMeta2 first = (ContentMeta2) activity.bannerContentMeta;
        activity.findViewById(R.id.refresh).performClick();
        // Waits for a banner whose id differs from first's, so the next pair has loaded.
        awaitCards(activity, first);
        assertNotEquals(first.id, activity.bannerContentMeta.id);

        // the options menu: settings, interests, terms and privacy
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(ResourceIds.action_privacy));
        activity.onOptionsItemSelected(new RoboMenuItem(ResourceIds.action_settings));
        // Settings and interests are read from the application's started activities, while terms
        // and privacy are read from the activity's, where their view intents are started.
        assertEquals(NewsMainActivity.class.getName(), shadowOf(harness.app).getNextStartedActivity().getComponent().getClassName());
        activity.onOptionsItemSelected(new RoboMenuItem(ResourceIds.action_interests));
        assertEquals(UpdateInterestsActivity.class.getName(), shadowOf(harness.app).getNextStartedActivity().getComponent().getClassName());
        activity.onOptionsItemSelected(new RoboMenuItem(ResourceIds.action_terms));
        assertEquals("https://qlixar.example/terms", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.onOptionsItemSelected(new RoboMenuItem(ResourceIds.action_privacy));
        assertEquals("https://qlixar.example/privacy", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void swipeUnlocksAtTheUnlockEndOpensTheCameraAtTheOtherAndSpringsBackBetween() throws Exception {
        installCameraAndBrowser();
        LockscreenActivity activity = showLockscreen();
        SeekBar unlocker = activity.findViewById(R.id.unlocker);
        assertEquals(View.VISIBLE, unlocker.getVisibility());
        // The listener is called directly because setProgress alone does not call
        // onStopTrackingTouch.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(unlocker).getOnSeekBarChangeListener();

        // 94 and 6 are released inside the middle band and spring back to 50 with no unlock
        // logged. 5 below and 95 above then reach the two ends, so the thresholds lie between 5
        // and 6 and between 94 and 95.
        unlocker.setProgress(94);
        listener.onStopTrackingTouch(unlocker);
        assertEquals(50, unlocker.getProgress());
        unlocker.setProgress(6);
        listener.onStopTrackingTouch(unlocker);
        assertEquals(50, unlocker.getProgress());
        assertFalse(events.contains("lockscreen_unlock"));

        // the camera end: the still camera opens once the device is unlocked
        unlocker.setProgress(5);
        listener.onStopTrackingTouch(unlocker);
        passKeyguard();
        // The camera intent is only read after passKeyguard, since it starts once the device is
        // unlocked.
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(events.contains("lockscreen_camera_open"));

        // Cleared so the unlock asserts cannot be met by events from the camera swipe.
        events.clear();
        unlocker.setProgress(95);
        listener.onStopTrackingTouch(unlocker);
        passKeyguard();
        assertTrue(events.contains("unlock"));
        assertTrue(events.contains("lockscreen_unlock"));
        // Unlocking moves the task to the back.
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void withoutACameraHoldingTheScreenUnlocks() throws Exception {
        LockscreenActivity activity = showLockscreen();
        // No camera is installed in this test, so the hold text shows and the seek bar is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hold_to_unlock_text).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.unlocker).getVisibility());

        long now = SystemClock.uptimeMillis();
        // The touch listener gets a down at (10, 10) and no up; one second of looper time lets the
        // hold complete.
        shadowOf(activity.lockScreenView).getOnTouchListener()
                .onTouch(activity.lockScreenView, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        passKeyguard();
        assertTrue(events.contains("lockscreen_unlock"));
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void aStoryOpensOverTheLockWhenItSaysSoElseInTheBrowserAfterUnlocking() throws Exception {
        installCameraAndBrowser();
        LockscreenActivity activity = showLockscreen();

        // the banner's story (odd id) opens in the browser once the device is unlocked
        assertFalse(activity.bannerContentMeta.openOnLockscreen);
        String url = activity.bannerContentMeta.contentItem.engagementUrl;
        ((CardBannerFragment) activity.bannerFragment).contentContainer.findViewById(ResourceIds.banner_image).performClick();
        passKeyguard();
        assertTrue(events.contains("lockscreen_unlock"));
        Intent browser = shadowOf(harness.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());

        // the MPU's story (even id) opens in the web view over the lock: read more shows the back, its read opens it
        CardMpuFragment mpu = (CardMpuFragment) activity.mpuFragment;
        assertTrue(mpu.contentMeta.openOnLockscreen);
        mpu.cardView.readButton.performClick();
        // The first read button turns the card to its back; two seconds of looper time let that
        // finish before the back's read button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        mpu.backView.readButton.performClick();
        Intent story = shadowOf(harness.app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), story.getComponent().getClassName());
        // The web view gets the story as a parcelable extra, whose url must equal the item's
        // engagement URL.
        WebViewContentItem item = story.getParcelableExtra("web_view_content_item");
        assertEquals(mpu.contentMeta.contentItem.engagementUrl, item.url);

        // Building the web view activity checks that it loads that URL into its WebView.
        WebViewActivity webView = Robolectric.buildActivity(WebViewActivity.class, story).setup().get();
        assertEquals(item.url, shadowOf((android.webkit.WebView) webView.findViewById(app.resources4.ViewIds.webView_webBrowser)).getLastLoadedUrl());
    }

    @Test
    public void eachContentTypeGetsItsCard() throws Exception {
        LockscreenActivity activity = showLockscreen();
        ContentMeta2 meta = (ContentMeta2) activity.bannerContentMeta;
        // Each pair is the type code passed in and the banner fragment class it must produce.
        Object[][] banners = {{1, ContentBannerFragment.class}, {2, CardBannerFragment.class}, {3, OfflineBannerFragment.class}};
        for (Object[] banner : banners) {
            // Each call replaces bannerFragment, so the assert checks the class chosen for that
            // code.
            activity.instantiateBanner(meta, (Integer) banner[0], false);
            assertEquals(banner[1], activity.bannerFragment.getClass());
        }
        // The MPU side maps its own codes; 7 is the one this test pairs with the offline MPU.
        Object[][] mpus = {{1, ContentMpuFragment.class}, {2, CardMpuFragment.class}, {7, OfflineMpuFragment.class}};
        for (Object[] mpu : mpus) {
            activity.instantiateMpu(meta, (Integer) mpu[0], false);
            assertEquals(mpu[1], activity.mpuFragment.getClass());
        }
        // an empty slot gets the empty card and stays open for the next item
        activity.bannerContentMeta = null;
        // displayBanner(null) must show the empty card and leave the meta null, so the next item
        // can fill the slot.
        activity.displayBanner(null);
        assertEquals(EmptyBannerFragment.class, activity.bannerFragment.getClass());
        assertEquals(null, activity.bannerContentMeta);

        // with an opt-out image configured the MPU slot shows the opt-out card once
        FirebaseRemoteConfig.setRemoteValue("optOutImageView", "https://qlixar.test/opt-out.png");
        // The fetch makes the new value visible to featureFlags, and idling runs its completion on
        // the main looper.
        activity.featureFlags.config.fetchRemoteConfig();
        shadowOf(Looper.getMainLooper()).idle();
        // The same call is made twice: the first gives the opt-out card, the second the normal
        // card.
        activity.instantiateMpu(meta, 2, false);
        assertEquals(OptOutMpuFragment.class, activity.mpuFragment.getClass());
        activity.instantiateMpu(meta, 2, false);
        assertEquals(CardMpuFragment.class, activity.mpuFragment.getClass());
    }
}
