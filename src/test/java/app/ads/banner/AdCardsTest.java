/*
 * Brings up LockscreenActivity under Robolectric the way the screen-off broadcast does, then puts
 * a chosen ad item into the banner or MPU slot. Each test then checks the card fragment the
 * activity picks, what that card renders, the analytics events it records, and the impressions and
 * pixels that reach the harness backend. setUp sets remote config values, starts a
 * LockscreenHarness whose backend also serves NimbusAdServer, and locks the keyguard. It then
 * sends screen-off and screen-on and waits for both slots to finish loading. Each test builds a
 * ContentMeta2 with meta, hands it to show, and then waits on a load flag or on awaitImpression.
 */
package app.ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.fenrozo.lockscreen.activities.LockscreenActivity;
import com.fenrozo.lockscreen.services.ScreenService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mopub.mobileads.MoPubView;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.content2.ContentMeta2;
import app.content2.ContentMetaWaterfall;
import app.lockscreen.ads.mpu.AdMobMpuFragment;
import app.lockscreen.ads.mpu.CardMpuFragment;
import app.lockscreen.ads.mpu.GamMpuFragment;
import app.lockscreen.ads.mpu.NimbusMpuFragment;
import app.lockscreen.ads.mpu.OutbrainFragment;
import app.lockscreen.ads.mpu.PromotedMpuFragment;
import app.lockscreen.ads.mpu.WaterfallTimeoutObserver;
import app.lockscreen.card.LockscreenCardFragment;
import app.outbrain.MpuOutbrainView;
import app.resources3.LockscreenHarness;
import backend.NimbusAdServer;
import lanvora.base.activities.AccountRun;
import lanvora.sdk.protobuf.ContentMeta;
import lanvora.sdk.protobuf.ContentPlacement;
import lanvora.sdk.protobuf.ContentType;
import lanvora.sdk.protobuf.ImpressionAction;
import lanvora.sdk.protobuf.ImpressionLog;

/**
 * The ad cards: each content type's card as LockscreenActivity picks it for a banner or MPU
 * slot, against the backend stand-in on the port the settings name (its config names the ad
 * units; the Nimbus ad server and the FlashTalking pixel are routed there) and the ad SDK stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdCardsTest {
    LockscreenHarness harness;
    /**
     * One server per test instance, routed in setUp; tests read its lastRequest to see the bid
     * request a card sent.
     */
    NimbusAdServer adServer = new NimbusAdServer();
    LockscreenActivity activity;
    /**
     * Backed by the analytics instance and cleared at the end of setUp, so assertions see only the
     * events from the test body.
     */
    List<String> events;

    @Before
    public void setUp() throws Exception {
        // Remote config is reset first so values set by another test do not carry over. The pid
        // set here is the one the Nimbus pixel test expects back.
        FirebaseRemoteConfig.reset();
        FirebaseRemoteConfig.setRemoteValue("flashtalking_pixel_enabled", "true");
        FirebaseRemoteConfig.setRemoteValue("flashtalking_pixel_pid", "qlixar-pid");
        harness = new LockscreenHarness(8765);
        harness.backend.route(NimbusAdServer.PATH, adServer);
        // The manager is enabled and the keyguard is locked before any broadcast, so the
        // screen-off below happens on a locked device.
        harness.manager.setEnabled(true);
        shadowOf(harness.app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        // screen off brings up the lockscreen with its article cards
        Robolectric.buildService(ScreenService.class).create();
        harness.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Idling the main looper delivers the broadcast and runs the posted work, after which the
        // started activity intent can be read.
        shadowOf(Looper.getMainLooper()).idle();
        // The activity is built from the intent the app actually started, and setup() takes it
        // through create, start and resume.
        ActivityController<LockscreenActivity> controller = Robolectric.buildActivity(LockscreenActivity.class,
                shadowOf(harness.app).getNextStartedActivity()).setup();
        harness.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        // The screen-on broadcast starts the activity again. That second intent is delivered
        // through pause, newIntent and resume, as for an activity already in the foreground.
        controller.pause().newIntent(shadowOf(harness.app).getNextStartedActivity()).resume();
        activity = controller.get();
        // Both slots must have loaded their first items before a test runs, because show sees the
        // current item before replacing it.
        AccountRun.waitUntil("the article cards", () -> activity.bannerFragment != null && activity.bannerFragment.contentLoaded
                && activity.mpuFragment != null && activity.mpuFragment.contentLoaded);
        events = FirebaseAnalytics.getInstance(harness.app).events;
        events.clear();
    }

    @After
    public void tearDown() {
        // Cleared after every test because promotedMpuShowsTheSponsoredItemFromMobitech sets it,
        // and system properties outlive a single test.
        System.clearProperty("http.agent");
        harness.stop();
    }

    /** An item of the given type for the slot, as the content store holds it. */
    static ContentMeta2 meta(ContentType type, ContentPlacement placement, long objectId) {
        // The stored id equals objectId and the source is the lowercased type name; for example,
        // ContentType.GOOGLE with 41 gives id 41 and source "google". fetchTimestamp is set to the
        // current time.
        ContentMeta2 meta = new ContentMeta2(ContentMeta.newBuilder().setContentType(type).setPlacement(placement)
                .setObjectId(objectId).setSource(type.name().toLowerCase()).setPlacementId("lockscreen").build());
        meta.id = objectId;
        meta.fetchTimestamp = System.currentTimeMillis();
        return meta;
    }

    /** The slot's item is seen, and the next one is the given ad item. */
    LockscreenCardFragment show(ContentMeta2 meta) throws InterruptedException {
        // meta.placement is compared with BANNER_VALUE. Any other value, MPU included, goes to the
        // MPU slot. The fragment returned is read after display, so it is the card chosen for
        // meta.
        if (meta.placement == ContentPlacement.BANNER_VALUE) {
            activity.seeBannerContent();
            activity.displayBanner(meta);
            return activity.bannerFragment;
        }
        activity.seeMpuContent();
        activity.displayMpu(meta);
        return activity.mpuFragment;
    }

    /**
     * Polls the backend's impression list until a log matches both provider and action, then
     * returns it.
     */
    ImpressionLog awaitImpression(ContentType provider, ImpressionAction action) throws InterruptedException {
        // A one-element array lets the lambda store its match, because captured locals must be
        // effectively final.
        ImpressionLog[] found = new ImpressionLog[1];
        AccountRun.waitUntil(provider + " " + action, () -> {
            // The whole list is scanned on each poll; when several logs match, the last one wins.
            for (ImpressionLog log : harness.backend.impressions()) {
                if (log.getProvider() == provider && log.getAction() == action) {
                    found[0] = log;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void adMobBannerShowsLogsItsImpressionAndItsOpenCountsAsAClick() throws Exception {
        AdMobBannerFragment card = (AdMobBannerFragment) show(meta(ContentType.GOOGLE, ContentPlacement.BANNER, 41));
        AccountRun.waitUntil("the AdMob banner", () -> card.contentLoaded);
        // The ad view has to be the container's first child, which shows the card put the SDK view
        // into its content area.
        assertEquals(card.adView, card.contentContainer.getChildAt(0));
        assertEquals("admob-banner", card.adView.getAdUnitId());
        assertEquals("admob-banner", awaitImpression(ContentType.GOOGLE, ImpressionAction.AD_VIEW).getPlacementId());

        // The click goes to the ad view's first child. It must both record the analytics banner
        // click and send an AD_CLICK impression.
        card.adView.getChildAt(0).performClick();
        assertTrue(events.contains("lockscreen_banner_click"));
        awaitImpression(ContentType.GOOGLE, ImpressionAction.AD_CLICK);
    }

    @Test
    public void adMobMpuShowsAndLogsItsImpression() throws Exception {
        AdMobMpuFragment card = (AdMobMpuFragment) show(meta(ContentType.GOOGLE, ContentPlacement.MPU, 48));
        AccountRun.waitUntil("the AdMob MPU", () -> card.contentLoaded);
        assertEquals(card.adView, card.contentContainer.getChildAt(0));
        assertEquals("admob-mpu", awaitImpression(ContentType.GOOGLE, ImpressionAction.AD_VIEW).getPlacementId());
    }

    @Test
    public void gamMpuThatTimesOutShowsItsWaterfallAndIgnoresTheLateAd() throws Exception {
        ContentMeta2 meta = meta(ContentType.GAM, ContentPlacement.MPU, 42);
        ContentMetaWaterfall fallback = new ContentMetaWaterfall(ContentMeta.newBuilder().setContentType(ContentType.ARTICLE)
                .setPlacement(ContentPlacement.MPU).setSource("backend").setPlacementId("feed").build());
        // The fallback reuses the item already shown in the MPU slot, so the waterfall card has
        // content to load.
        fallback.contentItem = activity.mpuContentMeta.contentItem;
        meta.contentMetaWaterfall = fallback;
        GamMpuFragment card = (GamMpuFragment) show(meta);
        // the card asks GAM and starts its timer; the timer fires while GAM's answer still waits on the main thread
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(card.getTimeoutSubscription());
        // Calling accept on the observer plays the timer's expiry at once, without waiting for
        // real time.
        new WaterfallTimeoutObserver(card).accept(0L);

        // After the timeout the slot holds a CardMpuFragment for the fallback meta. The GAM answer
        // that arrives later is expected to be dropped, which the timeout-ignored event records.
        assertTrue(activity.mpuFragment instanceof CardMpuFragment);
        assertEquals(fallback, activity.mpuContentMeta);
        AccountRun.waitUntil("the fallback card", () -> activity.mpuFragment.contentLoaded);
        assertTrue(events.contains("display_waterfall_fallback_ad"));
        assertTrue(events.contains("lockscreen_content_load_ignored_timeout"));
    }

    @Test
    public void gamBannerThatFailsShowsItsWaterfallInstead() throws Exception {
        // a config without GAM's banner ad unit: the stand-in fails the request
        activity.lockscreenConfig.config = activity.lockscreenConfig.config.toBuilder().clearGamBanner().build();
        ContentMeta2 meta = meta(ContentType.GAM, ContentPlacement.BANNER, 43);
        // The fallback is a GOOGLE banner, so the slot should end up with an AdMobBannerFragment
        // while the original GAM card never loads.
        ContentMetaWaterfall fallback = new ContentMetaWaterfall(meta(ContentType.GOOGLE, ContentPlacement.BANNER, 44).getContentMeta());
        meta.contentMetaWaterfall = fallback;
        GamBannerFragment card = (GamBannerFragment) show(meta);
        AccountRun.waitUntil("the fallback", () -> activity.bannerFragment instanceof AdMobBannerFragment && activity.bannerFragment.contentLoaded);
        assertFalse(card.contentLoaded);
        assertEquals(fallback, activity.bannerContentMeta);
        assertTrue(events.contains("lockscreen_content_failed"));
    }

    @Test
    public void moPubBannerLoadsAfterTheNimbusBidWithItsKeywords() throws Exception {
        MoPubBannerFragment card = (MoPubBannerFragment) show(meta(ContentType.MOPUB, ContentPlacement.BANNER, 45));
        AccountRun.waitUntil("the MoPub banner", () -> card.contentLoaded);
        MoPubView view = card.getMopubView();
        assertEquals("mopub-banner", view.getAdUnitId());
        // lastRequest being set shows a bid request reached the ad server. The keyword string
        // doubles as the failure message when na_bid is missing.
        assertNotNull(adServer.lastRequest);
        assertTrue(view.getKeywords(), view.getKeywords().contains("na_bid"));
        awaitImpression(ContentType.MOPUB, ImpressionAction.AD_VIEW);
    }

    @Test
    public void nimbusMpuRendersInlineAndSendsTheFlashTalkingPixel() throws Exception {
        NimbusMpuFragment card = (NimbusMpuFragment) show(meta(ContentType.NIMBUS, ContentPlacement.MPU, 46));
        AccountRun.waitUntil("the Nimbus MPU", () -> card.contentLoaded);
        // The ad unit name travels in the first imp entry under ext.position.
        assertEquals("nimbus-mpu", adServer.lastRequest.getAsJsonArray("imp").get(0).getAsJsonObject()
                .getAsJsonObject("ext").get("position").getAsString());
        // The pixel reaches the backend separately from the render, so it is waited for rather
        // than read at once.
        AccountRun.waitUntil("the pixel", () -> !harness.backend.pixels().isEmpty());
        Map<String, String> pixel = harness.backend.pixels().get(0);
        assertEquals("qlixar-pid", pixel.get("pid"));
        assertEquals("nimbus-mpu", pixel.get("l1"));
        // The pixel's fields echo the remote config pid, the placement name and the MPU's 300x250
        // size.
        assertEquals("300x250", pixel.get("pub_adsize"));
        awaitImpression(ContentType.NIMBUS, ImpressionAction.AD_VIEW);
    }

    @Test
    public void outbrainMpuShowsTheRecommendationThatOpensOnClick() throws Exception {
        OutbrainFragment card = (OutbrainFragment) show(meta(ContentType.OUTBRAIN, ContentPlacement.MPU, 47));
        AccountRun.waitUntil("the Outbrain MPU", () -> card.contentLoaded);
        MpuOutbrainView view = card.mpu;
        assertEquals(view, card.contentContainer.getChildAt(0));
        assertEquals("outbrain-mpu", awaitImpression(ContentType.OUTBRAIN, ImpressionAction.AD_VIEW).getPlacementId());

        // the recommendation opens in the browser once the device is unlocked
        ResolveInfo browser = new ResolveInfo();
        // A resolvable browser activity is registered for the view intent, so the click can start
        // an activity the shadow records.
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser.app";
        browser.activityInfo.name = "browser.app.Browser";
        shadowOf(harness.app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example/")), browser);
        view.performClick();
        assertTrue(events.contains("lockscreen_mpu_click"));
        // Unlocking and then relocking the keyguard is the step after which the test expects the
        // recommendation's view intent as the next started activity.
        shadowOf(harness.app.getSystemService(KeyguardManager.class)).setKeyguardLocked(false);
        shadowOf(harness.app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        assertEquals("https://news.example/", shadowOf(harness.app).getNextStartedActivity().getDataString());
    }

    @Test
    public void promotedMpuShowsTheSponsoredItemFromMobitech() throws Exception {
        // Android's runtime names its HTTP agent; the JVM does not
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        PromotedMpuFragment card = (PromotedMpuFragment) show(meta(ContentType.MOBITECH, ContentPlacement.MPU, 101));
        AccountRun.waitUntil("the promoted MPU", () -> card.contentLoaded);
        // Headers are recorded per path, so a non-null result shows a request reached the
        // sponsored content path.
        assertNotNull(harness.backend.lastHeaders("/v2/content/mobitech"));
        // The engagement URL must come from the sponsored item the backend returned.
        assertEquals("https://sponsor.example/data", card.contentMeta.contentItem.engagementUrl);
        awaitImpression(ContentType.MOBITECH, ImpressionAction.AD_VIEW);
    }
}
