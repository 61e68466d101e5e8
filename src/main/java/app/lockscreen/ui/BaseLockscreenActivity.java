/*
 * Shared behaviour for lockscreen activities that show over the keyguard: window setup, a clock
 * that updates each minute, an options menu chosen by remote config, and unlocking. onCreate sets
 * the keyguard window type and flags, then injects the dependencies, so anything that reads an
 * injected field has to run after that. onResume reapplies the layout, hides the screen during a
 * call, starts the clock receiver that onPause stops, shows the first-run screen when needed, and
 * records how long ago the app was installed. unlockDevice asks the system to dismiss the
 * keyguard, sends the task to the back and then runs an optional UnlockCallback. Subclasses supply
 * the first-run, terms and privacy screens and assign whichever clock TextViews they want updated.
 */
package app.lockscreen.ui;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import com.fenrozo.lockscreen.activities.UpdateInterestsActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.resources3.LockScreenDefaultsController;
import app.resources3.LockScreenManager;
import app.resources3.MainIds;
import app.resources3.ResourceIds;
import app.lockscreen.CameraAvailability;
import app.lockscreen.LockscreenAnalytics;
import app.lockscreen.LockscreenPrefs;

import app.lifeline.network.AppLogger;
import app.lifeline.network.DeviceState;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import lanvora.sdk.modules.CorePreferences;
import lanvora.sdk.utils.Prefs;

/**
 * Base lockscreen Activity with common methods
 */
public abstract class BaseLockscreenActivity extends AppCompatActivity {

    /**
     * Runs after unlockDevice has sent the lockscreen to the back, either when a dismissal
     * succeeds or on the path that does not wait for one; it never runs on cancel or error.
     */
    public interface UnlockCallback {
        void onUnlocked();
    }

    /**
     * Injected fields stay null until onCreate calls inject after super.onCreate, so nothing that
     * runs earlier can rely on them.
     */
    @Inject
    public LockscreenAnalytics tracker;
    @Inject
    public LockscreenPrefs appSession;
    @Inject
    public LockScreenDefaultsController featureFlags;
    @Inject
    public KeyguardManager keyguard;

    /**
     * All the clock views are optional, because updateDateTime skips any view that a subclass
     * leaves null.
     */
    public TextView timeText;
    public TextView dateText;
    public TextView dayMonthText;
    public TextView weekdayText;
    /**
     * Holds the moment that was last formatted; updateDateTime replaces it on every run.
     */
    public Calendar calendar;

    /**
     * True while a keyguard dismiss is in progress
     */
    public boolean isDismissing;

    /**
     * Tells whether a call is in progress
     */
    @Inject
    public DeviceState callStateMonitor;
    @Inject
    public Prefs prefs;
    @Inject
    public CorePreferences corePreferences;
    @Inject
    public CameraAvailability cameraHelper;

    /**
     * Registered for ACTION_TIME_TICK in onResume and unregistered in onPause, so the clock
     * refreshes once a minute only while the activity is in the foreground.
     */
    public BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateDateTime();
        }
    };
    {
        // Gives calendar a value at construction, before the first tick or updateDateTime call.
        calendar = Calendar.getInstance();
    }

    /**
     * Dismisses the keyguard, moves the task to back and notifies the callback
     */
    public void unlockDevice(final UnlockCallback callback) {
        // Set before the dismiss request and cleared by each of the three dismiss callbacks below.
        isDismissing = true;
        // The callback-driven path is used only when a keyguard is actually locked and
        // requestDismissKeyguard exists (API 26+); otherwise the else branch acts at once.
        if (keyguard != null && keyguard.isKeyguardLocked() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            keyguard.requestDismissKeyguard(BaseLockscreenActivity.this, new KeyguardManager.KeyguardDismissCallback() {
                @Override
                public void onDismissCancelled() {
                    // On cancel the lockscreen stays in front and the callback is not run, so the
                    // user remains on this screen.
                    super.onDismissCancelled();
                    isDismissing = false;
                    trackDismissCancelled();
                }

                @Override
                public void onDismissError() {
                    // On error the lockscreen is still sent to the back, but the callback is
                    // skipped.
                    super.onDismissError();
                    isDismissing = false;
                    moveTaskToBack(true);
                    tracker.analytics.firebaseAnalytics.logEvent("lockscreen_dismiss_error", (Bundle) null);
                }

                @Override
                public void onDismissSucceeded() {
                    super.onDismissSucceeded();
                    // Success is the only outcome that both hides the lockscreen and runs the
                    // callback, after logging two separate events.
                    moveTaskToBack(true);
                    isDismissing = false;
                    trackDismissSucceeded();
                    tracker.analytics.firebaseAnalytics.logEvent("lockscreen_unlock", (Bundle) null);
                    if (callback != null) {
                        callback.onUnlocked();
                    }
                }
            });
        } else {
            // With no locked keyguard, or below API 26, the task is hidden and the callback runs
            // immediately; on API 26+ a dismiss request is still sent, without waiting for its
            // result.
            if (keyguard != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                keyguard.requestDismissKeyguard(BaseLockscreenActivity.this, null);
            }
            moveTaskToBack(true);
            tracker.analytics.firebaseAnalytics.logEvent("lockscreen_unlock", (Bundle) null);
            if (callback != null) {
                callback.onUnlocked();
            }
        }
    }

    /**
     * Sends the task to the back instead of finishing, so the activity instance is kept.
     */
    public final void hideIfInCall() {
        if (callStateMonitor.isInCall()) {
            AppLogger.logDebugWithTag(getClass().getSimpleName(), "we are in a call, hiding acitvity");
            moveTaskToBack(true);
        }
    }

    /**
     * In full-screen mode the toolbar title margin is zeroed and the status and navigation bars
     * are hidden; otherwise the title gets a 40-pixel top margin. Both margin calls are limited to
     * API 24+ by the checks.
     */
    public void applyFullScreenLayout() {
        // Any exception, for example from a missing toolbar or config value, is swallowed, and the
        // rest of this layout step is skipped.
        try {
            final Toolbar toolbar = findViewById(ResourceIds.lock_screen_toolbar);
            // During the call from onCreate, featureFlags has not been injected yet, so that first
            // pass takes the non-full-screen branch; onResume and focus changes apply the layout
            // again once the flag can be read.
            if (featureFlags != null && featureFlags.config.getBoolean("lockScreenFullScreen")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    toolbar.setTitleMargin(0, 0, 0, 0);
                }
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // With SYSTEM_UI_FLAG_IMMERSIVE a swipe from the edge brings the bars back;
                // onWindowFocusChanged reapplies this layout each time focus returns.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | //hide navigation bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_IMMERSIVE);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                toolbar.setTitleMargin(0, 40, 0, 0);
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Does nothing when the helper reports no still-image camera; SwipeUnlockListener reaches this
     * method only through an unlock callback.
     */
    public void openCamera() {
        if (cameraHelper.isStillCameraAvailable()) {
            startActivity(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA));
        }
    }

    /**
     * Used by the cancel branch of unlockDevice.
     */
    public void trackDismissCancelled() {
        tracker.analytics.firebaseAnalytics.logEvent("lockscreen_dismiss_cancelled", (Bundle) null);
    }

    /**
     * Used by the success branch, which also logs a separate "lockscreen_unlock" event.
     */
    public void trackDismissSucceeded() {
        tracker.analytics.firebaseAnalytics.logEvent("lockscreen_dismiss_succeeded", (Bundle) null);
    }

    /**
     * Called from onResume while the first-run preference is still true.
     */
    public abstract void showFirstRunScreen();

    /**
     * Reached from the terms menu item.
     */
    public abstract void openTerms();

    /**
     * Reached from the privacy menu item.
     */
    public abstract void openPrivacyPolicy();

    /**
     * Follows the user's 12/24-hour setting and the default locale; for example, 14:05 shows as
     * "14:05" in 24-hour mode or as "2:05 PM" in 12-hour mode with an English locale.
     */
    public void updateDateTime() {
        calendar = Calendar.getInstance();
        if (timeText != null) {
            SimpleDateFormat timeFormat;
            if (android.text.format.DateFormat.is24HourFormat(this)) {
                timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            } else {
                timeFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
            }
            timeText.setText(timeFormat.format(calendar.getTimeInMillis()));
        }
        if (dateText != null) {
            // Creates a new formatter on each call; this pattern gives the short weekday, the full
            // month name and the day number. The two views below upper-case their text in the
            // default locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMMM d", Locale.getDefault());
            dateText.setText(dateFormat.format(calendar.getTime()));
        }
        if (dayMonthText != null) {
            SimpleDateFormat daymonthFormat = new SimpleDateFormat("d MMM", Locale.getDefault());
            dayMonthText.setText(daymonthFormat.format(calendar.getTime()).toUpperCase());
        }
        if (weekdayText != null) {
            SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
            weekdayText.setText(weekdayFormat.format(calendar.getTime()).toUpperCase());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Type and flags are set before super.onCreate so that the window is created as a keyguard
        // dialog shown over the lock screen. Because the mask is every bit except FLAG_DIM_BEHIND,
        // the setFlags call sets the two keyguard flags, clears every other flag and leaves only
        // dim-behind untouched.
        getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD_DIALOG);
        // show activity even if screen is locked
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
                ~WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        super.onCreate(savedInstanceState);
        applyFullScreenLayout();
        // Fills the @Inject fields; hideIfInCall has to come after this because it reads
        // callStateMonitor.
        LockScreenManager.getInstance().lockScreenComponent.inject(this);
        hideIfInCall();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        LockScreenDefaultsController.OptOutIcon iconConfig;
        try { // falls back to NONE when the configured value is missing or unknown
            iconConfig = LockScreenDefaultsController.OptOutIcon.valueOf(featureFlags.config.getString("optionMenuShowType"));
        } catch (Exception e) {
            iconConfig = LockScreenDefaultsController.OptOutIcon.NONE;
        }

        // 0: no menu, 1: three dots menu, 2: settings icon
        switch (iconConfig.ordinal()) {
            // The cases match ordinal positions, so reordering OptOutIcon's constants changes
            // which menu appears; any ordinal past 2 falls back to the default menu handling.
            case 0:
                return true;
            case 1:
                getMenuInflater().inflate(MainIds.news_main_three_dots, menu);
                return true;
            case 2:
                getMenuInflater().inflate(MainIds.main_settings_icon, menu);
                return true;
            default:
                return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home is handled by onBackPressed and returns before the id is compared with the menu
        // actions.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Every other item, matched or not, still falls through to super.onOptionsItemSelected,
        // and its result is returned.
        if (id == ResourceIds.action_settings) {
            LockScreenManager.getInstance().openLockScreenSettings();
        } else if (id == ResourceIds.action_interests) {
            LockScreenManager lockScreenManager = LockScreenManager.getInstance();
            if (lockScreenManager.isLoggedIn()) {
                // Started from the application context, which is not an Activity, hence
                // FLAG_ACTIVITY_NEW_TASK; nothing opens when the user is not logged in.
                Intent interestsIntent = new Intent(lockScreenManager.appContext, UpdateInterestsActivity.class);
                interestsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                lockScreenManager.appContext.startActivity(interestsIntent);
            }
        } else if (id == ResourceIds.action_terms) {
            openTerms();
        } else if (id == ResourceIds.action_privacy) {
            openPrivacyPolicy();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two calls must stay balanced.
        unregisterReceiver(timeTickReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        applyFullScreenLayout();
        hideIfInCall();
        registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        // The key defaults to true, so the first-run screen appears on every resume until that
        // preference is stored as false.
        if (appSession.preferences.getBoolean("lanvora_sdk_first_time_go_to_lock_screen", true)) {
            showFirstRunScreen();
        }
        // report the time elapsed since the app was first installed
        LockscreenAnalytics lockscreenAnalytics = tracker;
        // Skipped entirely when the analytics wrapper is null.
        if (lockscreenAnalytics.analytics != null) {
            try {
                // Elapsed milliseconds since install, sent as a string; for example, an install
                // 90000 ms ago gives "90000".
                String elapsed = String.valueOf(System.currentTimeMillis()
                        - lockscreenAnalytics.context.getPackageManager().getPackageInfo(lockscreenAnalytics.context.getPackageName(), 0).firstInstallTime);
                lockscreenAnalytics.analytics.firebaseAnalytics.setUserProperty("time_since_first_start", elapsed);
                AppLogger.logInfoWithTag(lockscreenAnalytics.getClass().getSimpleName(), "time_since_first_start: " + elapsed);
            } catch (Exception e) {
                // If the package lookup fails, the property is set to "-1" instead.
                lockscreenAnalytics.analytics.firebaseAnalytics.setUserProperty("time_since_first_start", "-1");
            }
        }
        // Starts a remote config fetch on every resume; the layout and menu code read values from
        // the same config object.
        featureFlags.config.fetchRemoteConfig();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The layout is reapplied only when focus is gained, not when it is lost.
        if (hasFocus) {
            applyFullScreenLayout();
        }
    }
}
