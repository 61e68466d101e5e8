/*
 * Runs the start screen with log-in, sign-up and password-reset buttons. onCreate fills the
 * dependency fields by hand from the application component, records the intent's data, sets up the
 * terms and privacy links and the buttons, binds views and gives the pager its adapter. Clicks go
 * to onClick, which stores the clicked id and reads it back through a TutorialHolder: log-in loads
 * remote config with LogInConfigCallback, sign-up runs startSignUp and reset opens its own screen.
 * startSignUp needs the phone-state permission; it asks for it through a rationale dialog, and the
 * permission result calls startSignUp again. A successful SignUpActivity result finishes this
 * screen.
 */
package lanvora.flavour.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.qlixar.qlixar.R;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import kotlin.text.StringsKt;

import app.base.LoggedInActivity;
import app.rewards.ui.StartScreenPagerAdapter;
import app.deeplink.AppConfig;
import app.deeplink.AppUtils;
import app.tutorial.analytics.TutorialAnalytics;
import app.di.AppComponent;
import app.features.login.LogInConfigCallback;
import app.tutorial.holder.TutorialHolder;
import app.tutorial.api.TutorialStep;
import app.settings.binding.LockScreenSettings;
import api.ResponseCallback;
import app.lifeline.network.AppLogger;
import app.lifeline.network.BrowserNavigator;
import app.lifeline.network.RemoteConfigFetcher;
import tracking.device.utils.TrackingHelper;
import app.device.DeviceIdsKt;

import lanvora.base.activities.ResetPasswordRequestActivity;
import lanvora.base.activities.SignUpActivity;
import lanvora.sdk.protobuf.Conf;
import lanvora.sdk.protobuf.Gender;
import lanvora.sdk.protobuf.SignUpRequest;
import lanvora.sdk.utils.Prefs;

public class StartActivity extends LoggedInActivity implements TutorialStep {

    /**
     * Filled by ButterKnife.bind in onCreate, after the button listeners are set.
     */
    @BindView(R.id.activity_start_view_pager)
    public ViewPager viewPager;
    /**
     * Id of the last view clicked; onClick writes it, then its branches read it back through
     * clickHandler.tutorial.
     */
    public int clickedViewId;
    public TutorialHolder clickHandler;
    @Inject
    public Prefs prefs;
    @Inject
    public TutorialAnalytics analytics2;
    @Inject
    public BrowserNavigator navigator;
    /**
     * Remote config loader; both log-in and sign-up wait for it before moving on.
     */
    @Inject
    public RemoteConfigFetcher confLoader;
    @Inject
    public LockScreenSettings strings;

    /**
     * Counts logo taps; resetTapCount replaces the counter with a fresh one, so only taps less
     * than 300 ms apart keep adding up.
     */
    public AtomicInteger tapCount = new AtomicInteger();
    public Handler handler = new Handler();
    public Runnable resetTapCount = () -> tapCount = new AtomicInteger();

    @Override
    public int getLayoutId() {
        if (StringsKt.equals("news", "rewards", true)) {
            return R.layout.activity_start_rewards;
        } else {
            return R.layout.activity_start;
        }
    }

    /**
     * Reads the online flag from the Prefs singleton, not from the injected prefs field.
     */
    public boolean isOnline12() {
        return Prefs.getInstance().isOnline();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The injected fields are filled by hand from the application's component.
        final AppComponent component = getCoreApplication().appComponent;
        // Each component getter is checked straight after assignment, so a missing binding fails
        // during onCreate rather than at first use.
        userStore = component.getMeResponseHandler();
        Preconditions.checkNotNull(userStore, "Cannot return null from a non-@Nullable component method");
        actionHandler = component.getDeeplinkHandler();
        Preconditions.checkNotNull(actionHandler, "Cannot return null from a non-@Nullable component method");
        analytics = component.getTrackerHolder();
        Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable component method");
        Preconditions.checkNotNull(component.getSettings(), "Cannot return null from a non-@Nullable component method");
        syncManager = component.getRepository();
        Preconditions.checkNotNull(syncManager, "Cannot return null from a non-@Nullable component method");
        prefs = component.getPrefs();
        Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable component method");
        Preconditions.checkNotNull(component.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
        navigator = component.getBrowserNavigator();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        confLoader = component.getRemoteConfigFetcher();
        Preconditions.checkNotNull(confLoader, "Cannot return null from a non-@Nullable component method");
        // Built around the tracker holder; the click and permission events below are logged
        // through it.
        analytics2 = new TutorialAnalytics(component.getTrackerHolder());
        strings = component.getSettings();

        // Routing the launching intent through onNewIntent puts its data in pendingUri the same
        // way a later intent's data would be.
        onNewIntent(getIntent());

        TextView termsText = findViewById(R.id.terms_conditions1);
        TextView privacyText = findViewById(R.id.terms_conditions2);
        termsText.setLinkTextColor(getResources().getColorStateList(AppUtils.getThemeResourceId(StartActivity.this, R.attr.startLinkColor)));
        privacyText.setLinkTextColor(getResources().getColorStateList(AppUtils.getThemeResourceId(StartActivity.this, R.attr.startLinkColor)));
        // The terms view gets a plain lead-in followed by an anchor to AppConfig.termsUrl; the
        // privacy view holds only the privacy anchor.
        termsText.setText(Html.fromHtml("By signing up, I agree to ACMEs\n"));
        termsText.append(Html.fromHtml("<a href=\"" + AppConfig.termsUrl + "\">Terms &#38; Conditions</a> and "));
        privacyText.setText(Html.fromHtml("<a href=\"" + AppConfig.privacyUrl + "\">Privacy Policy</a> "));
        // The whole text view is the click target. Both handlers open their URL through navigator
        // and log signup_terms_clicked, told apart by the "type" value.
        termsText.setOnClickListener(this::onTermsClicked);
        privacyText.setOnClickListener(this::onPrivacyClicked);
        // All three buttons share this activity as listener; onClick tells them apart by view id.
        findViewById(R.id.sign_up).setOnClickListener(this);
        findViewById(R.id.log_in).setOnClickListener(this);
        findViewById(R.id.forgotten_password).setOnClickListener(this);
        ButterKnife.bind(this);

        // Clicks are routed through this holder in onClick.
        clickHandler = new TutorialHolder(this);

        if (viewPager != null) {
            viewPager.setAdapter(new StartScreenPagerAdapter(this));
        }


        if (StringsKt.equals("release", "debug", false) && StringsKt.equals("news", "rewards", true)) {
            // three quick taps on the logo show the device id
            findViewById(R.id.imageView3).setOnClickListener(view -> {
                // Each tap cancels the pending reset and schedules a new one 300 ms later. Taps at
                // 0, 200 and 450 ms reach 3; taps at 0 and 400 ms give 1 on the second tap,
                // because the reset ran at 300 ms.
                handler.removeCallbacks(resetTapCount);
                handler.postDelayed(resetTapCount, 300);

                if (tapCount.incrementAndGet() == 3) {
                    // Stays up until dismissed; Copy places only the device id on the clipboard,
                    // under the label "device_id".
                    final Snackbar snackbar = Snackbar.make(viewPager, prefs.getDeviceID() + " 23.15.0", Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction("Copy", view1 -> {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("device_id", prefs.getDeviceID()));
                    });
                    snackbar.show();
                }
            });
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaced on every new intent, with null when the intent carries no data.
        pendingUri = intent.getData();
    }

    @Override
    public void onResult(String email, String password) {
        showLoadingMessage(R.string.start_loading_log_in);
        // The email is kept on the activity while the sign-in response is handled.
        StartActivity.this.email = email;
        String deviceID = Prefs.getInstance().getDeviceID();
        HashMap<String, String> headers = new HashMap<>();
        // The stored auth token goes in the X-Auth header, and the request also carries the device
        // id, brand and model; the response is handled by ResponseCallback with code 2.
        headers.put("X-Auth", Prefs.getInstance().getAuth());
        syncManager.api.signInWithEmail(headers,
                SignUpRequest.newBuilder().setEmail(email).setPassword(password).setDeviceId(deviceID)
                        .setPhoneBrand(Build.BRAND).setPhoneModel(Build.MODEL).build())
                .enqueue(new ResponseCallback<>(this, 2));
    }

    public void onTermsClicked(View v) {
        navigator.openCustomTab(this, Uri.parse(AppConfig.termsUrl));
        Bundle bundle = new Bundle();
        bundle.putString("type", "terms_and_conditions");
        analytics2.analytics.tracker.firebaseAnalytics.logEvent("signup_terms_clicked", bundle);
    }

    public void onPrivacyClicked(View v) {
        navigator.openCustomTab(this, Uri.parse(AppConfig.privacyUrl));
        Bundle bundle = new Bundle();
        bundle.putString("type", "privacy_policy");
        analytics2.analytics.tracker.firebaseAnalytics.logEvent("signup_terms_clicked", bundle);
    }

    public void onPermissionRationaleAccepted(DialogInterface dialog, int which) {
        // From API 30 (R) on, READ_PHONE_NUMBERS is requested alongside READ_PHONE_STATE; request
        // code 0 is the one onRequestPermissionsResult checks.
        ActivityCompat.requestPermissions(this,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? new String[]{"android.permission.READ_PHONE_STATE", "android.permission.READ_PHONE_NUMBERS"}
                        : new String[]{"android.permission.READ_PHONE_STATE"}, 0);
        analytics2.analytics.tracker.firebaseAnalytics.logEvent("signup_permission_explainer_accepted", (Bundle) null);
    }

    public void onPermissionRationaleDismissed(DialogInterface dialog, int which) {
        // Declining only clears loading, so sign-up stays stopped until the button is pressed
        // again.
        dismissLoading();
        analytics2.analytics.tracker.firebaseAnalytics.logEvent("signup_permission_explainer_dismissed", (Bundle) null);
    }

    public void startSignUp() {
        // Loading stays up through the rationale dialog and permission request. It is cleared on
        // decline, on a denied result, or when config loading ends.
        showLoading();

        // Without the permission, the flow stops here and resumes from onRequestPermissionsResult,
        // which calls startSignUp again once it is granted.
        if (!TrackingHelper.hasPhoneStatePermission(this)) {
            AppLogger.logInfoWithTag("StartActivity", "we do not have read phone state permission, about to request it");
            AppLogger.logDebugWithTag(StartActivity.class.getSimpleName(), "trying to request permission to read phone state");

            AppLogger.logDebugWithTag(StartActivity.class.getSimpleName(), "showing rationale dialog");


            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Permission request");
            // Dialog texts come from settings keys. The message is parsed as HTML, using the
            // legacy mode flag from API 24 (N) on.
            final String message = strings.settings.getString("disclosure_message");
            final Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(message);
            builder.setMessage(spanned);
            // Not cancelable, so the user must pick one of the two buttons, and each button's
            // handler moves the flow on.
            builder.setCancelable(false);
            builder.setPositiveButton(strings.settings.getString("disclosure_message_yes_button"), this::onPermissionRationaleAccepted);
            builder.setNegativeButton(strings.settings.getString("disclosure_message_no_button"), this::onPermissionRationaleDismissed);
            final AlertDialog dialog = builder.create();
            dialog.show();
            // The message view can be looked up only after show; the movement method makes links
            // in the disclosure text tappable.
            View message1 = dialog.findViewById(android.R.id.message);
            if (message1 instanceof TextView) {
                ((TextView) message1).setMovementMethod(LinkMovementMethod.getInstance());
            }

            return;
        }


        if (StringsKt.equals("news", "rewards", true)) {
            // In this case sign-up goes straight to signUpWithImei with an empty string and
            // Gender.MALE, skipping the config load and SignUpActivity.
            syncManager.signUpWithImei(this, TrackingHelper.getCountryCode(this), TrackingHelper.getLanguageCode(this), Prefs.getInstance().getDeviceID(), "", Gender.MALE, Collections.emptyList(), TrackingHelper.getClientId(this), DeviceIdsKt.getSubscriptionInfo(this));
            return;
        }

        // all good we can start signing up
        AppLogger.logDebugWithTag(StartActivity.class.getSimpleName(), "we do have read phone permission");

        // SignUpActivity opens only after config loads; a failure just clears loading and leaves
        // the user on this screen.
        confLoader.loadConfig(new RemoteConfigFetcher.ConfigurationCallback() {
            @Override
            public void onConfigLoaded(Conf conf) {
                StartActivity.this.dismissLoading();
                startActivityForResult(new Intent(StartActivity.this, SignUpActivity.class), 1003);
            }

            @Override
            public void onConfigFailed() {
                StartActivity.this.dismissLoading();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the sign-up screen, request 1003, ends this screen; cancelled or
        // other results leave it open.
        if (resultCode == RESULT_OK && requestCode == 1003) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // An empty grantResults, as when the request is interrupted, counts as denied; only
            // the first entry, READ_PHONE_STATE, is checked.
            if (grantResults.length < 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AppLogger.logDebugWithTag(StartActivity.class.getSimpleName(), "permission required to continue");
                dismissLoading();

                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permission Request");
                builder.setMessage("Sorry, permission required to continue");
                builder.setCancelable(false);
                builder.setPositiveButton(android.R.string.yes, (dialog, which) -> {
                });
                builder.show();

                analytics2.analytics.tracker.firebaseAnalytics.logEvent("signup_permission_denied", (Bundle) null);
            } else {
                // Rerunning startSignUp repeats the permission check, which now passes and moves
                // on to the config load.
                startSignUp();
                analytics2.analytics.tracker.firebaseAnalytics.logEvent("signup_permission_granted", (Bundle) null);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Stored before dispatch, because the checks below read it back through holder.tutorial.
        clickedViewId = view.getId();
        // the holder hands the click back to this activity
        TutorialHolder holder = clickHandler;
        // Each branch reads clickedViewId back through holder.tutorial cast to StartActivity.
        StartActivity activity = (StartActivity) holder.tutorial;
        if (activity.clickedViewId == R.id.log_in) {
            // Log-in needs the online flag; LogInConfigCallback carries the flow on once config is
            // loaded.
            if (activity.isOnline12()) {
                StartActivity loginActivity = (StartActivity) holder.tutorial;
                loginActivity.showLoading();
                loginActivity.confLoader.loadConfig(new LogInConfigCallback(loginActivity));
            } else {
                ((StartActivity) holder.tutorial).showOfflineError();
            }
        }
        // The checks are separate ifs, but a view has one id, so at most one branch runs.
        StartActivity signUpActivity = (StartActivity) holder.tutorial;
        if (signUpActivity.clickedViewId == R.id.sign_up) {
            if (signUpActivity.isOnline12()) {
                ((StartActivity) holder.tutorial).startSignUp();
            } else {
                ((StartActivity) holder.tutorial).showOfflineError();
            }
        }
        StartActivity resetActivity = (StartActivity) holder.tutorial;
        if (resetActivity.clickedViewId == R.id.forgotten_password) {
            resetActivity.startActivity(new Intent(resetActivity, ResetPasswordRequestActivity.class));
        }
        // Logged for every click routed here, whichever button it was.
        analytics2.analytics.tracker.firebaseAnalytics.logEvent("signup_get_started_clicked", (Bundle) null);
    }
}
