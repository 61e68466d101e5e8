/*
 * Runs a lock screen that fills two slots, an MPU slot and a banner slot, with unseen content
 * items read from a local DbFlow table, and offers unlocking by swiping a SeekBar or by holding
 * the screen. In onCreate, a table observer watches the unseen count and calls fetchNewContent
 * when it drops below two; each successful fetch ends in onContentFetched, which calls
 * displayNextSetOrOffline. That method picks one item per placement and passes it through
 * displayMpu/displayBanner to instantiateMpu/instantiateBanner, which choose a fragment class by
 * content type and show it via showMpuFragment/showBannerFragment. The fields mpuContentMeta and
 * bannerContentMeta record which slots are filled; onClick, the see*Content methods and onStop
 * clear them, while the stopped and screenOff flags block refills. onStop removes both fragments
 * and marks loaded items seen, and onResume resets the unlocker and fills the slots again.
 */
package com.fenrozo.lockscreen.activities;

import android.app.KeyguardManager;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentFactory;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.resources3.LockScreenManager;
import app.lockscreen.core.R;
import app.lockscreen.card.LockscreenCardFragment;
import app.ads.banner.AdMobBannerFragment;
import app.ads.banner.BannerFragment;
import app.ads.banner.CardBannerFragment;
import app.ads.banner.ContentBannerFragment;
import app.ads.banner.EmptyBannerFragment;
import app.ads.banner.GamBannerFragment;
import app.ads.banner.MoPubBannerFragment;
import app.ads.banner.NimbusBannerFragment;
import app.ads.banner.OfflineBannerFragment;
import app.ads.banner.OutbrainBannerFragment;
import app.ads.banner.PromotedBannerFragment;
import app.lockscreen.ads.mpu.AdMobMpuFragment;
import app.lockscreen.ads.mpu.CardMpuFragment;
import app.lockscreen.ads.mpu.ContentMpuFragment;
import app.lockscreen.ads.mpu.EmptyMpuFragment;
import app.lockscreen.ads.mpu.GamMpuFragment;
import app.lockscreen.ads.mpu.MoPubMpuFragment;
import app.lockscreen.ads.mpu.MpuFragment;
import app.lockscreen.ads.mpu.NimbusMpuFragment;
import app.lockscreen.ads.mpu.OfflineMpuFragment;
import app.lockscreen.ads.mpu.OptOutMpuFragment;
import app.lockscreen.ads.mpu.OutbrainFragment;
import app.lockscreen.ads.mpu.PromotedMpuFragment;
import app.lockscreen.ads.ContentOptionsConsumer;
import app.lockscreen.ads.ContentUseCase;
import app.lockscreen.ads.ErrorLogConsumer;
import app.content.ContentStore;
import app.lockscreen.core.data.ContentFetchSource;
import app.dialog.DismissClickListener;
import app.dialog.RemoteConfigHolder;
import app.lockscreen.ContentRepository;
import app.lockscreen.LockscreenAnalytics;
import app.lockscreen.ui.BaseLockscreenActivity;
import app.lockscreen.ui.IntentDismissCallback;
import app.lockscreen.ui.SwipeUnlockListener;

import com.raizlabs.android.dbflow.rx2.language.RXSQLite;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.lifeline.network.AppLogger;
import app.lifeline.network.ConfigSelector;
import app.content2.ContentMeta2;
import app.content2.ContentMetaAdapter;
import app.content2.ContentMetaBase;
import app.device.KeyguardChecker;
import app.network.connectivity.ConnectivityRepository;
import lanvora.sdk.protobuf.ContentRequest;
import lanvora.sdk.protobuf.ContentType;
import lanvora.sdk.protobuf.Contents;
import lanvora.sdk.protobuf.LockscreenType;
import lanvora.sdk.utils.Prefs;

public class LockscreenActivity extends BaseLockscreenActivity implements View.OnClickListener, OptOutMpuFragment.OptOutListener {

    /**
     * Sent as the supported types of every fetch. Each value needs a case in instantiateBanner
     * and instantiateMpu, or it falls through to the offline fragments.
     */
    public static final Integer[] SUPPORTED_CONTENT_TYPES = {2, 1, 4, 6, 8, 5, 9, 10};

    /**
     * Repository used to mark items seen, to turn the unseen-count query into a number and to pick
     * items while offline.
     */
    @Inject
    public ContentRepository contentStore;
    @Inject
    public ConfigSelector lockscreenConfig;
    /**
     * Supplies the ContentStore and the option and error consumers that fetchNewContent wires in.
     */
    @Inject
    public ContentUseCase contentRepository;
    @Inject
    public ConnectivityRepository networkState;
    @Inject
    public KeyguardManager keyguardManager;
    /**
     * Its isDeviceLocked decides in onNewIntent whether the keyguard must be dismissed before
     * opening a link.
     */
    @Inject
    public KeyguardChecker keyguardPolicy;
    @Inject
    public RemoteConfigHolder lifelineDialogFactory;

    /**
     * The banner fragment last shown; onStop, onClick and updateNextStoriesButton read its
     * contentLoaded and nextClickCount.
     */
    public BannerFragment bannerFragment;
    /**
     * The MPU fragment last shown, either from showMpuFragment or the opt-out branch of
     * instantiateMpu.
     */
    public MpuFragment mpuFragment;
    public SeekBar unlocker;
    public Button nextStoriesButton;
    public View lockScreenView;
    public View mpuContainer;
    public View bannerContainer;
    public View shimmerContainer;
    public View offlineImage;
    public View offlineText;

    /**
     * Item currently shown in the banner slot; non-null means the slot is filled and displayBanner
     * will not replace it. seeBannerContent and onStop set it back to null.
     */
    public ContentMetaBase bannerContentMeta;
    /**
     * Item currently shown in the MPU slot; it follows the same rules as bannerContentMeta through
     * displayMpu, seeMpuContent and onStop.
     */
    public ContentMetaBase mpuContentMeta;
    /**
     * Set from the "triggerOnScreenOff" intent extra; while true, displayNextSetOrOffline loads
     * nothing.
     */
    public Boolean screenOff = Boolean.FALSE;

    public final CompositeDisposable disposables = new CompositeDisposable();

    // Handler dedicated to dealing only with doing Fragment transactions & layout
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * True between onStop and the next onResume; runnables queued by displayNextSetOrOffline check
     * it when they run and return early.
     */
    public boolean stopped = false;
    /**
     * Chooses between the unseen-table queries and contentStore.getRandomArticle in
     * displayNextSetOrOffline, and decides whether the offline image and text show.
     */
    public boolean internetConnected = true;

    /**
     * The count of times that the next stories button has been pressed
     */
    public int nextClickCount = 0;
    /**
     * Compared with the current time in onStop to decide whether a GOOGLE banner counts as seen;
     * reset to 0 after each check.
     */
    public long bannerShownTime = 0L;
    public long mpuShownTime = 0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "Running on create");
        // Fields are injected before super.onCreate so they are set before any base-class setup
        // runs. The FragmentFactory must also be set before super.onCreate, because that is where
        // the FragmentManager recreates saved fragments.
        LockScreenManager.getInstance().lockScreenComponent.inject(this);
        getSupportFragmentManager().setFragmentFactory(new FragmentFactory());

        super.onCreate(savedInstanceState);
        // Check if session is valid user not logged in and show intent not received close lockscreen
        if ((!prefs.isLoggedIn() && !getIntent().hasExtra("show")) || !lockscreenConfig.hasConfig()) {
            AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "No Config available");
            finish();
        } else {
            // A launch caused by the screen turning off only prepares the views; screenOff keeps
            // displayNextSetOrOffline from loading content.
            screenOff = getIntent().getBooleanExtra("triggerOnScreenOff", false);
            // Setup activity layout
            setContentView(R.layout.activity_lock_screen);
            Toolbar myToolbar = (Toolbar) findViewById(R.id.lock_screen_toolbar);

            if (myToolbar != null) {
                setSupportActionBar(myToolbar);
                // The overflow icon is tinted white with SRC_ATOP, so the icon's shape is kept and
                // only its color changes.
                Drawable drawable = myToolbar.getOverflowIcon();
                //get color
                final int colorId = getColor(R.color.white);
                drawable.setColorFilter(colorId, PorterDuff.Mode.SRC_ATOP);
            }

            shimmerContainer = findViewById(R.id.activity_lockscreen_shimmer_container);
            bannerContainer = findViewById(R.id.activity_lockscreen_banner_container);
            mpuContainer = findViewById(R.id.activity_lockscreen_mpu_container);
            offlineImage = findViewById(R.id.activity_lockscreen_offline_image);
            offlineText = findViewById(R.id.activity_lockscreen_offline_text);

            unlocker = findViewById(R.id.unlocker);
            // The thumb is set before setupUnlocker runs, which may give the SeekBar its swipe
            // listener or hide it.
            unlocker.setThumb(VectorDrawableCompat.create(getResources(), R.drawable.unlocker_thumb, getTheme()));
            lockScreenView = findViewById(R.id.lock_screen);

            // Needs lockScreenView bound first, because the hold-to-unlock branch puts its touch
            // listener on that view.
            setupUnlocker();

            // Assigned to fields inherited from BaseLockscreenActivity.
            timeText = findViewById(R.id.activity_feed_lock_screen_time);
            dateText = findViewById(R.id.activity_feed_lock_screen_date);

            nextStoriesButton = findViewById(R.id.refresh);
            nextStoriesButton.setCompoundDrawablesWithIntrinsicBounds(null, null, VectorDrawableCompat.create(getResources(), R.drawable.ic_arrow_white, getTheme()), null);
            nextStoriesButton.setOnClickListener(this);

            hideSystemUi();
            Long.toString(System.currentTimeMillis());
            // Immersive mode is applied again each time system UI visibility changes, for example
            // after a swipe reveals the bars.
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> hideSystemUi());

            // No fragments exist yet, so this puts the button in its disabled loading state.
            updateNextStoriesButton();

            ConnectivityManager connectivityManager = getSystemService(ConnectivityManager.class);
            // Any active network counts as connected. This is only the starting value;
            // onInternetState replaces it once the network stream emits.
            internetConnected = connectivityManager.getActiveNetwork() != null;

            // Set up subscriptions, callbacks etc
            ContentRepository store = contentStore;
            AppLogger.logDebugWithTag(ContentRepository.class.getSimpleName(), "getUseenCount()");
            // Re-runs the grouped unseen count whenever the ContentMeta2 table changes, and
            // converts the result through contentStore.unseenContentCount. distinctUntilChanged
            // plus the filter fetch only when the value changes to something below two. Example:
            // counts 3, 2, 1, 1, 0 trigger fetches at 1 and at 0, but not at the repeated 1. Each
            // fetch result is handled on the main thread by onContentFetched.
            disposables.add(RXSQLite.rx(SQLite.select(ContentMetaAdapter.PLACEMENT, Method.count(ContentMetaAdapter.ID).as("count"))
                            .from(ContentMeta2.class)
                            .where(ContentMetaAdapter.SEEN.eq(false))
                            .groupBy(ContentMetaAdapter.PLACEMENT))
                    .observeOnTableChanges()
                    .subscribeOn(Schedulers.io())
                    .map(query -> store.unseenContentCount(query))
                    .subscribeOn(Schedulers.io())
                    .distinctUntilChanged()
                    // low on stories fetching more
                    .filter(unseen -> unseen < 2)
                    .toObservable()
                    .flatMap(unseen -> fetchNewContent())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onContentFetched, error -> AppLogger.logErrorWithCause(this, "Error in getting new content via unseen count", error)));

            // On error the stream emits TRUE and then completes (onErrorReturn), so a failing
            // monitor leaves the screen treating the device as online from then on.
            disposables.add(networkState.observeNetworkState()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn(error -> {
                        AppLogger.logErrorWithCause(this, "Error in getting network state", error);
                        return Boolean.TRUE;
                    })
                    .subscribe(this::onInternetState));
        }
    }

    @Override
    public void onDestroy() {
        // Disposing ends the table observer and the network subscription, so neither calls into
        // this activity after it is destroyed.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void startActivity(Intent intent) {
        // Only an explicit intent whose component is the Google Mobile Ads AdActivity matches;
        // other intents, and null, pass straight through.
        final boolean isAdmobAd = intent != null && (intent.getComponent() != null) &&
                "com.google.android.gms.ads.AdActivity".equals(intent.getComponent().getClassName());
        if (isAdmobAd) {
            AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "AdMob is opening an ad, requesting to dismiss keyguard");
            // Before the ad activity starts, asks to dismiss the keyguard and sends this task to
            // the back; the intent is then started as usual.
            unlockDevice(null);
            moveTaskToBack(true);
        }
        super.startActivity(intent);
    }

    @Override
    public void onPause() {
        AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "Running onPause");
        super.onPause();
    }

    @Override
    public void onStop() {
        AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "Running onStop");
        // Both fragments are removed on every stop, and the field references are kept so their
        // contentLoaded flags can be checked just below.
        if (bannerFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(bannerFragment).commit();
        }
        if (mpuFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(mpuFragment).commit();
        }
        // Only a banner that finished loading is considered. Non-GOOGLE content is always marked
        // seen. GOOGLE content is marked seen only when more than 1000 ms have passed since
        // bannerShownTime. Example: shown at 5000, stopped at 5800; 6000 < 5800 is false, so the
        // item stays unseen and can be picked again.
        if (bannerFragment != null && bannerFragment.contentLoaded) {
            boolean shownLongEnough = bannerShownTime + 1000 < System.currentTimeMillis();
            if (bannerContentMeta != null && (shownLongEnough || bannerContentMeta.getContentType() != ContentType.GOOGLE)) {
                if (bannerContentMeta.getContentType() == ContentType.GOOGLE) {
                    System.out.println("BANNER GOOGLE AD SHOWN LONG ENOUGH");
                }
                seeBannerContent();
            } else {
                if ((bannerContentMeta != null) && bannerContentMeta.getContentType() == ContentType.GOOGLE) {
                    System.out.println("BANNER GOOGLE AD NOT SHOWN LONG ENOUGH.KEPT FOR NEXT CYCLE");
                }
            }
            bannerShownTime = 0;
        }
        // Same rule as the banner: a loaded MPU is marked seen, unless it is GOOGLE content shown
        // for no more than a second.
        if (mpuFragment != null && mpuFragment.contentLoaded) {
            boolean shownLongEnough = mpuShownTime+1000 < System.currentTimeMillis();
            if (mpuContentMeta != null && (shownLongEnough || mpuContentMeta.getContentType() != ContentType.GOOGLE )) {
                if(mpuContentMeta.getContentType() == ContentType.GOOGLE) {
                    System.out.println("MPU GOOGLE AD SHOWN LONG ENOUGH");
                }
                seeMpuContent();
            } else {
                if((mpuContentMeta != null) && mpuContentMeta.getContentType() == ContentType.GOOGLE) {
                    System.out.println("MPU GOOGLE AD NOT SHOWN LONG ENOUGH. KEPT FOR NEXT CYCLE");
                }
            }
            mpuShownTime = 0;
        }

        // Both slots are emptied whether or not their items were marked seen, so the refill after
        // onResume picks fresh items instead of returning early. stopped makes any runnable
        // already queued do nothing.
        mpuContentMeta = null;
        bannerContentMeta = null;
        stopped = true;
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // stopped must be cleared before displayNextSetOrOffline posts its runnable, or that
        // runnable would return without loading.
        stopped = false;
        resetUnlocker();
        AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "Running on resume");
        hideSystemUi();
        nextStoriesButton.setOnClickListener(this);
        lockScreenView.clearAnimation();
        lockScreenView.setAlpha(1f);
        // The next-click count starts again at 0 on each showing and is sent with the unlock and
        // next-click analytics.
        nextClickCount = 0;
        updateDateTime();
        hideSystemUi();
        displayNextSetOrOffline();
        // One-shot listener: after the next layout pass it hides the system UI again, then removes
        // itself so it does not run on every later layout.
        lockScreenView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                hideUiOnLayout(LockscreenActivity.this);
                lockScreenView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        // startsWith("http") accepts both http and https links.
        if (Boolean.valueOf(uri instanceof Uri && uri.getScheme() != null && uri.getScheme().startsWith("http"))) {
            AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "Intent Data with Uri received");
            final Intent openIntent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // requestDismissKeyguard exists from API 26. There, a locked device asks for
                // dismissal first and IntentDismissCallback receives the intent to open. Below 26
                // the link opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (keyguardPolicy.isDeviceLocked()) {
                        keyguardManager.requestDismissKeyguard(this, new IntentDismissCallback(this, openIntent));
                    } else {
                        startActivity(openIntent);
                    }
                } else {
                    startActivity(openIntent);
                }
        }
        // Read again on every new intent, so a later launch without the extra lets content load
        // again.
        screenOff = intent.getBooleanExtra("triggerOnScreenOff", false);
        AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "Running on newIntent");

        // Builds a dialog whose title, message and button text come from remote config keys.
        if (intent.hasExtra("lifeline_result")) {
            RemoteConfigHolder dialogFactory = lifelineDialogFactory;
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_lifeline_test_result, null);
            TextView title = view.findViewById(R.id.textview_main_title);
            title.setText(dialogFactory.getRemoteConfig().config.getString("lifeline_result_title"));
            TextView description = view.findViewById(R.id.textview_main_description);
            description.setText(dialogFactory.getRemoteConfig().config.getString("lifeline_result_message"));
            TextView close = view.findViewById(R.id.textview_main_close);
            close.setText(dialogFactory.getRemoteConfig().config.getString("lifeline_result_action_text"));
            // Not cancelable, so back or a tap outside does not close it; only the close text view
            // does, through DismissClickListener.
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setView(view)
                    .create();
            ((TextView) view.findViewById(R.id.textview_main_close)).setOnClickListener(new DismissClickListener(dialog));
            dialog.show();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUi();
        }
    }


    // Fetches new content, retrying with an exponential backoff
    public final Observable<Contents> fetchNewContent() {
        ContentUseCase useCase = contentRepository;
        // Each integer in SUPPORTED_CONTENT_TYPES is converted to its ContentType, in the order
        // listed.
        ArrayList<ContentType> supportedTypes = new ArrayList<>();
        for (Integer type : SUPPORTED_CONTENT_TYPES) {
            supportedTypes.add(ContentType.valueOf(type.intValue()));
        }
        // Asks for 12 items of the supported types and declares that webview content can be shown.
        final ContentRequest contentRequest = ContentRequest.newBuilder()
                .addAllSupportedTypes(supportedTypes)
                .setLength(12)
                .setSupportWebview(true)
                .build();
        ContentStore api = useCase.getContentRepository();
        // Every emission passes through ContentOptionsConsumer, and every failure is logged by
        // ErrorLogConsumer before the retry logic below sees it, so each failed attempt gets
        // logged.
        Observable<Contents> contentsObservable = Observable.create(new ContentFetchSource<>(api, contentRequest, SUPPORTED_CONTENT_TYPES))
                .doOnNext(new ContentOptionsConsumer<>(useCase))
                .doOnError(new ErrorLogConsumer<>(useCase));
        return contentsObservable.subscribeOn(Schedulers.io())
                .retryWhen(errors -> errors.zipWith(Observable.range(1, 4), (error, attempt) -> {
                            if (attempt > 3) {
                                throw new IllegalStateException("Max Retry Reached");
                            }
                            return attempt;
                        })
                        .flatMap(attempt -> Observable.timer((long) Math.pow(2.0, attempt), TimeUnit.SECONDS)));

    }

    // Callback received after a successful contents fetched call
    public void onContentFetched(Contents contents) throws Exception {
        // The fetched Contents value is not read here; displayNextSetOrOffline reads new items
        // from the local table.
        AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "Fetch content was successful via unseen count");
        displayNextSetOrOffline();
    }

    public final void hideSystemUi() {
        // Hides the navigation bar in sticky immersive mode; onCreate, onResume, focus changes and
        // dismiss callbacks all apply it again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * super is not called, so the back button does nothing on the lock screen.
     */
    @Override
    public void onBackPressed() {
        //Nothing Here
    }

    @Override
    public void showFirstRunScreen() {
        // Not Needed Here
    }

    @Override
    public void openTerms() {
        // The link comes from the remote config key. Any exception, such as no app that can handle
        // the link, is caught and nothing opens.
        try {
            Uri uri = Uri.parse(featureFlags.config.getString("terms_conditions_link"));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception exception) {
        }

    }

    @Override
    public void openPrivacyPolicy() {
        try {
            Uri uri = Uri.parse(featureFlags.config.getString("privacy_policy_link"));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception exception) {
        }
    }

    @Override
    public void onOptOut() {
        // No Needed Here
    }

    /**
     * Fragment Factory call to get Fragments Instance
     *
     * @param clazz MPU and Banner Fragments
     */
    public final <T extends LockscreenCardFragment> T createFragment(Class<T> clazz) {
        // Instantiates through the manager's FragmentFactory, the default one set in onCreate,
        // which needs a public no-argument constructor. The cast is unchecked and relies on the
        // class name matching T.
        return (T) getSupportFragmentManager()
                .getFragmentFactory()
                .instantiate(getClassLoader(), clazz.getName());
    }

    // Marks the current MPU content as seen
    public final void seeMpuContent() {
        // The field is cleared before markSeen, so a second call does nothing and displayMpu can
        // fill the slot again.
        ContentMetaBase selected = mpuContentMeta;
        AppLogger.logInfoWithTag(this.getClass().getSimpleName(), "see mpu content: " + (selected != null));
        if (selected != null) {
            mpuContentMeta = null;
            AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "See MPU Content " + selected.placement);
            contentStore.markSeen(selected);
            AppLogger.logInfoWithTag(this.getClass().getSimpleName(), "seeMpuContent: mpuContentMeta != null");
        } else {
            AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "Not Seen MPU Content");
            AppLogger.logInfoWithTag(this.getClass().getSimpleName(), "seeMpuContent: mpuContentMeta == null");
        }
    }

    // Marks the current banner content as seen
    public final void seeBannerContent() {
        // Same steps as seeMpuContent, applied to the banner slot.
        ContentMetaBase selected = bannerContentMeta;
        AppLogger.logInfoWithTag(this.getClass().getSimpleName(), "see banner content: " + (selected != null));
        if (selected != null) {
            bannerContentMeta = null;
            AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "See Banner Content " + selected.placement);
            contentStore.markSeen(selected);
            AppLogger.logInfoWithTag(this.getClass().getSimpleName(), "seeBannerContent: mpuContentMeta != null");
        } else {
            AppLogger.logInfoWithTag(this.getClass().getSimpleName(), "seeBannerContent: mpuContentMeta == null");
        }
    }

    public void updateNextStoriesButton() {
        // The button is enabled only when both fragments exist and both report contentLoaded.
        // Otherwise it shows the loading text and stays disabled, though still visible.
        if (mpuFragment != null && bannerFragment != null && mpuFragment.contentLoaded
                && bannerFragment.contentLoaded) {
            if (!nextStoriesButton.isEnabled()) {
                nextStoriesButton.setEnabled(true);
                AppLogger.logInfoWithTag(getClass().getSimpleName(),"nextStories.isEnabled(): " +nextStoriesButton.isEnabled());
            }
            nextStoriesButton.setVisibility(View.VISIBLE);
            nextStoriesButton.setText(R.string.more_news);
            AppLogger.logInfoWithTag(getClass().getSimpleName(),"MORE NEWS");
            nextStoriesButton.setCompoundDrawables(null,null,null,null);
            AppLogger.logInfoWithTag(this.getClass().getSimpleName(), "More news: updating next stories button");
        } else {
            nextStoriesButton.setText(R.string.lock_screen_loading);
            AppLogger.logInfoWithTag(this.getClass().getSimpleName(), "Loading news: updating next stories button");
            AppLogger.logInfoWithTag(getClass().getSimpleName(),"LOADING");
            nextStoriesButton.setCompoundDrawables(null,null,null,null);
            nextStoriesButton.setEnabled(false);
            nextStoriesButton.setVisibility(View.VISIBLE);
        }
    }

    public final void displayNextSetOrOffline() {
        // The work is posted to the main thread. The stopped, screenOff and slot checks are made
        // when the runnable runs, not when it is posted.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (stopped) {
                    return;
                }
                if (screenOff) {
                    AppLogger.logDebugWithTag(getClass().getSimpleName(), "Do not process contents in Screen OFF");
                    return;
                }
                // When both slots are already filled, nothing is reloaded. When only one is
                // filled, the other can still be filled below.
                if (mpuContentMeta != null && bannerContentMeta!=null) {
                    AppLogger.logDebugWithTag(getClass().getSimpleName(), "displayNextSetOrOffline(): NOT adding new content");
                    return;
                }
                AppLogger.logDebugWithTag(getClass().getSimpleName(), "displayNextSetOrOffline(): adding new content");
                ContentMeta2 mpuMeta;
                ContentMeta2 bannerMeta;
                if (internetConnected) {
                    AppLogger.logDebugWithTag(ContentRepository.class.getSimpleName(), "getRXLatestMPU()");
                    // Takes the unseen item with the lowest ID at placement 2 (MPU). blockingGet
                    // waits for the io-thread query to finish before the runnable continues.
                    mpuMeta = RXSQLite.rx(SQLite.select()
                                    .from(ContentMeta2.class)
                                    .where(ContentMetaAdapter.SEEN.eq(false))
                                    .and(ContentMetaAdapter.PLACEMENT.eq(2))
                                    .orderBy(ContentMetaAdapter.ID, true))
                            .querySingle()
                            .subscribeOn(Schedulers.io())
                            .blockingGet();
                    AppLogger.logDebugWithTag(ContentRepository.class.getSimpleName(), "getRXLatestBanner()");
                    // Same query at placement 1 (banner).
                    bannerMeta = RXSQLite.rx(SQLite.select()
                                    .from(ContentMeta2.class)
                                    .where(ContentMetaAdapter.SEEN.eq(false))
                                    .and(ContentMetaAdapter.PLACEMENT.eq(1))
                                    .orderBy(ContentMetaAdapter.ID, true))
                            .querySingle()
                            .subscribeOn(Schedulers.io())
                            .blockingGet();
                    AppLogger.logDebugWithTag(getClass().getSimpleName(), "map: has valid mpu: " + (mpuMeta != null ? (Object) mpuMeta.getContentType() : "none"));
                    AppLogger.logDebugWithTag(getClass().getSimpleName(), "map: has valid banner: " + (bannerMeta != null ? (Object) bannerMeta.getContentType() : "none"));
                } else {
                    // Offline, items are chosen through contentStore.getRandomArticle for the same
                    // two placements.
                    mpuMeta = contentStore.getRandomArticle(2);
                    bannerMeta = contentStore.getRandomArticle(1);
                    AppLogger.logDebugWithTag(getClass().getSimpleName(), "map: has valid mpu: " + (mpuMeta != null));
                    AppLogger.logDebugWithTag(getClass().getSimpleName(), "map: has valid banner: " + (bannerMeta != null));
                }

                // A full set needs both items. Example: an MPU is found but no banner;
                // showingOffline is true, and both slots get empty fragments unless already
                // filled, since displayBanner and displayMpu return early for a filled slot.
                boolean showingOffline = !(mpuMeta != null && bannerMeta != null);
                if (!showingOffline) {
                    if (mpuContentMeta == null) {
                        displayMpu(mpuMeta);
                    }
                    if (bannerContentMeta == null) {
                        displayBanner(bannerMeta);
                    }
                } else {
                    displayBanner(null);
                    displayMpu(null);
                }

                // The offline image and text show only when no full set was found and there is no
                // connection. Online without content, the shimmer and the empty fragments stay
                // visible.
                boolean isOffline = showingOffline && !internetConnected;
                shimmerContainer.setVisibility(isOffline ? View.INVISIBLE : View.VISIBLE);
                bannerContainer.setVisibility(isOffline ? View.INVISIBLE : View.VISIBLE);
                mpuContainer.setVisibility(isOffline ? View.INVISIBLE : View.VISIBLE);
                nextStoriesButton.setVisibility(isOffline ? View.INVISIBLE : View.VISIBLE);
                offlineImage.setVisibility(isOffline ? View.VISIBLE : View.INVISIBLE);
                offlineText.setVisibility(isOffline ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    public ContentMeta2 getMpuContentMeta() {
        // Returns a new ContentMeta2 that carries only a content type, used for analytics. With no
        // MPU item it keeps the default type.
        ContentMeta2 contentMeta2 = new ContentMeta2();

        // We have onWifi variant
        if (mpuContentMeta != null && (callStateMonitor.isOnWifi() && mpuContentMeta.isAvailable() && mpuContentMeta.getContentMetaObject() != null)) {
            contentMeta2.contentType = mpuContentMeta.getContentMetaObject().contentType;
        } else if (mpuContentMeta != null) {
            contentMeta2.contentType = mpuContentMeta.contentType;
        }
        return contentMeta2;
    }

    public ContentMeta2 getBannerContentMeta() {
        ContentMeta2 contentMeta2 = new ContentMeta2();

        //We are showing Google Banner Over Mobitech when On WIFI
        if (bannerContentMeta != null && callStateMonitor.isOnWifi() && (!bannerContentMeta.isAvailable()) && (bannerContentMeta.contentType == 6) && lockscreenConfig.prefs.getContentShowGoogleBANNERInsteadOfMobitechOnWifi()) {
            AppLogger.logInfoWithTag(this.getClass().getSimpleName(), "showing google bannerContentMeta instead of mobitech");
            contentMeta2.contentType = 4;
        } else if (bannerContentMeta != null && callStateMonitor.isOnWifi() && bannerContentMeta.isAvailable() && bannerContentMeta.getContentMetaObject() != null) { // We have onWifi variant
            contentMeta2.contentType = bannerContentMeta.getContentMetaObject().contentType;
        } else if (bannerContentMeta != null) {
            contentMeta2.contentType = bannerContentMeta.contentType;
        }

        return contentMeta2;
    }

    public void trackUnlock() {
        MpuFragment mpu = mpuFragment;
        BannerFragment banner = bannerFragment;

        // Fields are copied into locals first, so the event is logged with the values as they were
        // when the unlock began.
        LockscreenAnalytics tracker =LockscreenActivity.this.tracker;
        ContentMeta2 bannerMeta = getBannerContentMeta();
        ContentMeta2 mpuMeta= getMpuContentMeta();
        boolean mpuLoadFinished = mpu != null && mpu.contentLoaded;
        boolean bannerLoadFinished = banner != null && banner.contentLoaded;
        int nextClickCount = LockscreenActivity.this.nextClickCount;

        // Any exception while building or logging the event is caught and logged, a fallback error
        // event is sent, and the device still unlocks below.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("mpu_type", ContentType.valueOf(mpuMeta.contentType).toString());
            bundle.putString("banner_type", ContentType.valueOf(bannerMeta.contentType).toString());
            bundle.putBoolean("mpu_load_finished", mpuLoadFinished);
            bundle.putBoolean("banner_load_finished", bannerLoadFinished);
            bundle.putInt("next_click_count", nextClickCount);
            tracker.analytics.firebaseAnalytics.logEvent("unlock", bundle);
        } catch (Exception exception) {
            AppLogger.logErrorWithCause(tracker, "trackLockscreenLoadFinished failed", exception);
            tracker.analytics.firebaseAnalytics.logEvent("error_track_unlock_event", null);
        }
        unlockDevice(null);
    }

    public void showMpuFragment(MpuFragment mpuFragment, ContentMetaBase mpuMeta, boolean wifiVariant) {
        AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "Showing mpu " + mpuFragment.getClass());
        // The arguments are built from the item and the Wi-Fi flag. The field is set before the
        // commit, so onStop and onClick refer to this new fragment even though the commit runs
        // later.
        mpuFragment.setArguments(LockscreenCardFragment.createArguments(mpuMeta, wifiVariant, null));
        this.mpuFragment = mpuFragment;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.activity_lockscreen_mpu_container, mpuFragment)
                .commit();
        // Runs right after a commit, which does not happen at once, so it checks the contentLoaded
        // of the fragment just created.
        updateNextStoriesButton();
    }

    public void showBannerFragment(BannerFragment bannerFragment, ContentMetaBase bannerMeta, boolean wifiVariant) {
        bannerFragment.setArguments(LockscreenCardFragment.createArguments(bannerMeta, wifiVariant, null));
        this.bannerFragment = bannerFragment;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.activity_lockscreen_banner_container, bannerFragment)
                .commit();
        updateNextStoriesButton();
    }

    @Override
    public void trackDismissSucceeded() {
        AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "onDismissFinished");
        // After a dismissal succeeds, the swipe control is reset and the system UI hidden, ready
        // for the next showing.
        resetUnlocker();
        hideSystemUi();
    }

    @Override
    public void trackDismissCancelled() {
        AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "onDismissCancelled");
        resetUnlocker();
        hideSystemUi();
        // Brings the lock screen back to full opacity over 150 ms, undoing the fade that
        // hold-to-unlock started.
        lockScreenView.clearAnimation();
        lockScreenView.animate().alpha(1f).setDuration(150).start();
    }

    public void resetUnlocker() {
        AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "resetUnlocker");
        // setupUnlocker runs again, so a changed unlock type takes effect, and then the thumb is
        // set to progress 50.
        setupUnlocker();
        if (unlocker != null) {
            unlocker.setProgress(50);
        }
    }

    public final void setupUnlocker() {
        ConfigSelector config = lockscreenConfig;
        LockscreenType lockScreenUnlockType;
        // When the unlock-switch feature is enabled, the user's stored preference is used;
        // otherwise the type comes from the remote config.
        if (config.prefs.isUnlockedSwitchFeatureEnabled()) {
            lockScreenUnlockType = config.prefs.getLockScreenUnlockType();
        } else {
            lockScreenUnlockType = config.config.getLockscreenType();
        }
        // The chosen type is saved before the camera check, so the stored value is the configured
        // one, not the hold fallback.
        prefs.setLockScreenUnlockType(lockScreenUnlockType);
        boolean cameraAvailable = (cameraHelper.isStillCameraAvailable() || cameraHelper.isSecureCameraAvailable());
        // Without a still or secure camera, the screen falls back to hold-to-unlock.
        if (!cameraAvailable) {
            lockScreenUnlockType = LockscreenType.HOLD_TO_UNLOCK;
        }

        // Every type other than HOLD_TO_UNLOCK uses the SeekBar with SwipeUnlockListener and hides
        // the hold text.
        if (lockScreenUnlockType != LockscreenType.HOLD_TO_UNLOCK) {
            findViewById(R.id.unlocker).setVisibility(View.VISIBLE);
            findViewById(R.id.unlock_camera).setVisibility(View.VISIBLE);
            findViewById(R.id.unlock_unlock).setVisibility(View.VISIBLE);
            findViewById(R.id.hold_to_unlock_text).setVisibility(View.INVISIBLE);
            unlocker = (SeekBar) findViewById(R.id.unlocker);
            unlocker.setOnSeekBarChangeListener(new SwipeUnlockListener(LockscreenActivity.this));
        } else {
            findViewById(R.id.unlocker).setVisibility(View.INVISIBLE);
            findViewById(R.id.unlock_camera).setVisibility(View.INVISIBLE);
            findViewById(R.id.unlock_unlock).setVisibility(View.INVISIBLE);
            findViewById(R.id.hold_to_unlock_text).setVisibility(View.VISIBLE);

            TextView unlockToContinue = findViewById(R.id.hold_to_unlock_text);
            unlockToContinue.setText(R.string.lockScreenHoldToUnlockMessage);
            // Returning true takes every touch on the lock screen view. DOWN starts an 800 ms fade
            // that calls trackUnlock when it ends normally. MOVE changes nothing. UP, CANCEL and
            // other actions fade back in over 150 ms, unless a dismissal is already running.
            // Releasing early starts a new alpha animation, which cancels the fade before its end
            // action runs.
            lockScreenView.setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lockScreenView.clearAnimation();
                        lockScreenView.animate().alpha(0f).setDuration(800).withEndAction(this::trackUnlock).start();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    default:
                        if (!isDismissing) {
                            lockScreenView.clearAnimation();
                            lockScreenView.animate().alpha(1f).setDuration(150).start();
                        }
                        break;
                }
                return true;
            });
        }
    }

    /**
     * Static helper called by the one-shot layout listener in onResume.
     */
    public static void hideUiOnLayout(LockscreenActivity lockScreenActivity) {
        lockScreenActivity.hideSystemUi();
    }

    public void onInternetState(Boolean state) throws Exception {
            AppLogger.logInfoWithTag(this.getClass().getSimpleName(), "Internet: " + state);
            // Only the flag is updated. The screen follows the new state the next time
            // displayNextSetOrOffline runs.
            internetConnected = state;
    }

    public void displayBanner(ContentMeta2 response) {
        AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "displayBanner(), contentMeta: " + response);

        // A filled slot is left as it is; only seeBannerContent or onStop empties it.
        if (bannerContentMeta != null) {
            return;
        }
        // With no item, an empty banner fragment is shown and bannerContentMeta stays null, so the
        // slot can still be filled on a later call.
        if (response == null) {
            AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "displayBanner(), WaitForSyncBannerFragment");
            showBannerFragment(createFragment(EmptyBannerFragment.class), null, false);
            return;
        }

        bannerContentMeta = response;
        int type = response.contentType;
        // On Wi-Fi, an available variant with an object supplies the type, and the fragment is
        // told it shows the Wi-Fi variant. In every other case the item's own type is used.
        if ((callStateMonitor != null) && callStateMonitor.isOnWifi()) {
            // We have onWifi variant
            if (bannerContentMeta.isAvailable() && (bannerContentMeta.getContentMetaObject() != null)) {
                type = bannerContentMeta.getContentMetaObject().contentType;
                instantiateBanner(bannerContentMeta, type, true);
            } else {
                instantiateBanner(bannerContentMeta, type, false);
            }
        } else {
            instantiateBanner(bannerContentMeta, type, false);
        }
    }

    public void displayMpu(ContentMeta2 response) {
        // Same rules as displayBanner: a filled slot is kept, and null input shows an empty
        // fragment without marking the slot filled.
        if (mpuContentMeta != null) {
            return;
        }
        if (response == null) {
            showMpuFragment(createFragment(EmptyMpuFragment.class), null, false);
            return;
        }
        mpuContentMeta = response;
        int type = response.contentType;
        if ((callStateMonitor != null) && callStateMonitor.isOnWifi()) {
            // We have onWifi variant
            if (mpuContentMeta.isAvailable() && (mpuContentMeta.getContentMetaObject() != null)) {
                type = mpuContentMeta.getContentMetaObject().contentType;
                instantiateMpu(mpuContentMeta, type, true);
            } else {
                instantiateMpu(mpuContentMeta, type, false);
            }
        } else {
            instantiateMpu(mpuContentMeta, type, false);
        }
    }

    public void instantiateBanner(ContentMetaBase contentMeta, int type, boolean wifiVariant) {
        AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "instantiateBanner(), contentMeta: " + contentMeta);
        // The cases cover every value in SUPPORTED_CONTENT_TYPES. Any other type, such as 3 or 7,
        // gets the offline fragment.
        switch (type) {
            case 1:
                showBannerFragment(createFragment(ContentBannerFragment.class), contentMeta, wifiVariant);
                break;
            case 2:
                showBannerFragment(createFragment(CardBannerFragment.class), contentMeta, wifiVariant);
                break;
            case 4:
                showBannerFragment(createFragment(AdMobBannerFragment.class), contentMeta, wifiVariant);
                break;
            case 5:
                showBannerFragment(createFragment(OutbrainBannerFragment.class), contentMeta, wifiVariant);
                break;
            case 6:
                // Type 6 without a Wi-Fi variant becomes an AdMob banner when on Wi-Fi with the
                // preference enabled, and a promoted banner otherwise. The Wi-Fi variant is always
                // shown as promoted.
                if (!wifiVariant) {
                    if (callStateMonitor.isOnWifi() && Prefs.getInstance().getContentShowGoogleBANNERInsteadOfMobitechOnWifi()) {
                        showBannerFragment(createFragment(AdMobBannerFragment.class), contentMeta, false);
                    } else {
                        showBannerFragment(createFragment(PromotedBannerFragment.class), contentMeta, false);
                    }
                } else {
                    showBannerFragment(createFragment(PromotedBannerFragment.class), contentMeta, true);
                }
                break;
            case 8:
                showBannerFragment(createFragment(NimbusBannerFragment.class), contentMeta, wifiVariant);
                break;
            case 9:
                showBannerFragment(createFragment(MoPubBannerFragment.class), contentMeta, wifiVariant);
                break;
            case 10:
                showBannerFragment(createFragment(GamBannerFragment.class), contentMeta, wifiVariant);
                break;
            default:
                showBannerFragment(createFragment(OfflineBannerFragment.class), contentMeta, wifiVariant);
                break;
        }
    }

    public void instantiateMpu(ContentMetaBase contentMeta, int type, boolean wifiVariant) {
        //Opt Out MPU Handler
        featureFlags.getOptOutImageView();
        // The opt-out MPU replaces the requested content only when an opt-out image is configured
        // and "opt_out_showed" is not yet set. The flag is then stored, so this happens only once.
        // mpuContentMeta, set in displayMpu, still refers to the requested item.
        if (!featureFlags.getOptOutImageView().isEmpty() && !corePreferences.get("opt_out_showed", false)) {
            AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "Showing Opt-Out MPU ");
            mpuFragment =  new OptOutMpuFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.activity_lockscreen_mpu_container, mpuFragment)
                    .commit();
            corePreferences.put("opt_out_showed", Boolean.TRUE);
            updateNextStoriesButton();

        } else {
            switch (type) {
                case 1:
                    showMpuFragment(createFragment(ContentMpuFragment.class), contentMeta, wifiVariant);
                    break;
                case 2:
                    showMpuFragment(createFragment(CardMpuFragment.class), contentMeta, wifiVariant);
                    break;
                case 4:
                    showMpuFragment(createFragment(AdMobMpuFragment.class), contentMeta, wifiVariant);
                    break;
                case 5:
                    showMpuFragment(createFragment(OutbrainFragment.class), contentMeta, wifiVariant);
                    break;
                case 6:
                    // Same type-6 choice as the banner, but controlled by the separate MPU
                    // preference.
                    if (!wifiVariant) {
                        if ((callStateMonitor.isOnWifi()) && (Prefs.getInstance().getContentShowGoogleMPUInsteadOfMobitechOnWifi())) {
                            showMpuFragment(createFragment(AdMobMpuFragment.class), contentMeta, false);
                        } else {
                            showMpuFragment(createFragment(PromotedMpuFragment.class), contentMeta, false);
                        }
                    } else {
                        showMpuFragment(createFragment(PromotedMpuFragment.class), contentMeta, true);
                    }
                    break;
                case 8:
                    showMpuFragment(createFragment(NimbusMpuFragment.class), contentMeta, wifiVariant);
                    break;
                case 9:
                    showMpuFragment(createFragment(MoPubMpuFragment.class), contentMeta, wifiVariant);
                    break;
                case 10:
                    showMpuFragment(createFragment(GamMpuFragment.class), contentMeta, wifiVariant);
                    break;
                default:
                    showMpuFragment(createFragment(OfflineMpuFragment.class), contentMeta, wifiVariant);
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "nextStories.setOnClickListener");
        // Analytics describe the set shown before the click, with the count as it was before the
        // increment below.
        LockscreenAnalytics tracker = this.tracker;
        ContentMeta2 bannerMeta = getBannerContentMeta();
        ContentMeta2 mpuMeta = getMpuContentMeta();
        int clickCount = nextClickCount;
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("next_click_count", clickCount);
            bundle.putString("mpu_type", ContentType.valueOf(mpuMeta.contentType).toString());
            bundle.putString("banner_type", ContentType.valueOf(bannerMeta.contentType).toString());
            tracker.analytics.firebaseAnalytics.logEvent("lockscreen_next_clicked", bundle);
        } catch (Exception exception) {
            AppLogger.logErrorWithCause(tracker, "trackLockscreenNextClicked failed", exception);
            tracker.analytics.firebaseAnalytics.logEvent("error_track_lockscreen_next_clicked_event", null);
        }
        // The new count is also copied into both fragments, so they hold the same value as the
        // activity.
        nextClickCount++;
        if (mpuFragment != null) {
            mpuFragment.nextClickCount = nextClickCount;
        }
        if (bannerFragment != null) {
            bannerFragment.nextClickCount = nextClickCount;
        }
        AppLogger.logDebugWithTag(this.getClass().getSimpleName(), "seeContent");
        // Marking both items seen empties both slots, which lets displayNextSetOrOffline load a
        // fresh pair. The resulting table change may also start a fetch through the unseen-count
        // observer.
        seeMpuContent();
        seeBannerContent();
        // The button is disabled at once to block repeat taps; updateNextStoriesButton keeps it
        // disabled until both new fragments report they have loaded.
        nextStoriesButton.setEnabled(false);
        updateNextStoriesButton();
        AppLogger.logInfoWithTag(this.getClass().getSimpleName(),"Count: "+nextClickCount);
        displayNextSetOrOffline();
    }

}
