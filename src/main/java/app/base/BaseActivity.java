/*
 * Base for the app's screens. In onCreate it injects services, sets up the toolbar and builds a
 * blocking loading dialog, and it serves as the ApiCallback for requests sent with itself as the
 * callback. Replies arrive through onData, onSuccess or onError, keyed by an integer call id. Each
 * branch writes session state into the Prefs singleton, broadcasts a local intent for open
 * screens, logs a Firebase event or opens the next screen. Sign-up and login store the auth token,
 * id and interests, then open the home screen and finish this one; logout clears the stored user
 * and returns to StartActivity.
 */
package app.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.fenlania.sdk.TapResearch;

import com.qlixar.qlixar.R;

import kotlin.text.StringsKt;

import app.resources3.LockScreenManager;
import app.offers.data.MeResponseHandler;

import app.device.ApiCallback;
import app.device.SdkApplication;
import app.device.SdkPreferences;
import app.device.SupportLinks;
import app.device.UserProfile;

import app.resources4.ActionIds;
import app.resources4.AttrIds;
import app.resources4.ViewIds;

import app.deeplink.AppConfig;
import app.deeplink.AppUtils;
import app.deeplink.ButtonClickListener;
import app.deeplink.CoreApplication;
import app.deeplink.DeeplinkHandler;
import app.deeplink.UIUtils;

import app.settings.binding.TrackerHolder;
import api.ApiRepository;
import app.lifeline.network.AppLogger;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import lanvora.base.activities.BrowserActivity;
import lanvora.base.activities.MainActivity;
import lanvora.base.activities.UpdateActivity;
import lanvora.flavour.activities.StartActivity;
import lanvora.sdk.protobuf.ActionButton;
import lanvora.sdk.protobuf.AppMessagesResponse;
import lanvora.sdk.protobuf.CashoutOptionsResponse;
import lanvora.sdk.protobuf.Interest;
import lanvora.sdk.protobuf.MeResponse;
import lanvora.sdk.protobuf.Response;
import lanvora.sdk.protobuf.SignUpResponse;
import lanvora.sdk.protobuf.UpdateEmailResponse;
import lanvora.sdk.protobuf.UserPreferences;
import lanvora.sdk.services.NotificationsJobService;
import lanvora.sdk.utils.Prefs;

/**
 * Subclasses supply the layout through getLayoutId. Passing the activity as the callback to
 * ApiRepository calls routes each reply into the switches below. An unhandled call id does nothing
 * in onData, shows the response dialog in onSuccess and shows the server error dialog in onError.
 */
public abstract class BaseActivity extends AppCompatActivity implements ApiCallback {

    /**
     * Found in onCreate in the subclass layout and installed as the support action bar with an up
     * arrow.
     */
    public Toolbar toolbar;

    /**
     * Built in onCreate as a title-less, non-cancelable dialog, so back or an outside tap cannot
     * close it; it stays up until dismissLoading runs. It is null before onCreate, so showLoading
     * and dismissLoading then do nothing.
     */
    public Dialog loadingDialog;

    /**
     * Text view inside loadingDialog; showLoading blanks it and showLoadingMessage fills it from a
     * string resource.
     */
    public TextView loadingText;
    /**
     * Saved as the user's email when a login reply (call id 2) reaches onData; whatever it holds
     * at that moment, including null, is what gets stored.
     */
    public String email;

    /**
     * Injected fields are filled by injectHomeScreen at the start of onCreate and are null until
     * then. This handler receives each MeResponse in case 16 through saveResponse.
     */
    @Inject
    public MeResponseHandler userStore;

    /**
     * Given to every ButtonClickListener in showResponseDialog, so dialog buttons run their
     * actions through it.
     */
    @Inject
    public DeeplinkHandler actionHandler;

    /**
     * Holds the Firebase Analytics instance used for the event names logged in the callbacks.
     */
    @Inject
    public TrackerHolder analytics;

    /**
     * Sends the follow-up requests made from the callbacks: app messages, the me profile and user
     * preferences.
     */
    @Inject
    public ApiRepository syncManager;

    // Uri passed on to MainActivity after login
    public Uri pendingUri = null;

    public BaseActivity() {
        new HashSet<>();
    }

    /**
     * Records in Prefs whether Google Play services can be used. Any result other than SUCCESS,
     * including results the user could resolve, is stored as false. onCreate calls it and ignores
     * the return value.
     */
    @SuppressWarnings("resource")
    public boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            Prefs.getInstance().setHasPlayServices(false);
            return false;
        }
        Prefs.getInstance().setHasPlayServices(true);
        return true;
    }

    /**
     * Enables lock screen news when the news feature is on.
     */
    public void enableLockScreenNews() {
        // The stored lock-screen-news flag and the LockScreenManager switch are only turned on
        // here, and only when the feature settings allow news.
        if (AppConfig.featureSettings.isNewsEnabled()) {
            // set preference
            SdkPreferences.instance.prefs.edit().putBoolean("lock-screen-news", true).apply();

            // enable lock screen settings
            LockScreenManager.getInstance().setEnabled(true);
        }
    }

    public CoreApplication getCoreApplication() {
        // The cast assumes the Application is a CoreApplication; any other Application type throws
        // ClassCastException here, first in onCreate.
        return (CoreApplication) super.getApplication();
    }

    /**
     * Hides the loading modal to the user.
     */
    @SuppressWarnings("resource")
    @Deprecated
    public void dismissLoading() {
        // Skips when the activity is finishing and swallows any exception from dismiss, so a late
        // call after the window is gone does not crash. A dialog that is not showing is left
        // alone.
        try {
            if (isFinishing()) {
                return;
            }
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Launches the home activity without the tutorial.
     */
    public void launchMainWithoutTutorial(Context context) {
        AppLogger.logInfoWithTag(getClass().getSimpleName(), "launching main activity without tutorial");

        // The target comes from CoreApplication rather than a fixed class, unlike the tutorial
        // path, which always opens MainActivity.
        Intent mainIntent = new Intent(context, getCoreApplication().getHomeActivity());
        mainIntent.putExtra("initial_tutorial", false);
        // CLEAR_TASK removes every activity in the task, so back cannot return to sign-up screens.
        // It only works together with NEW_TASK, which also allows the application context that the
        // register callbacks pass in.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
        finish();
    }

    /**
     * Persists a new registration. From the reply it stores the id (also set as the TapResearch
     * unique user identifier), the auth token, the interests and the default home screen. The
     * email comes from the shared SdkApplication.userProfile, which must already hold it when this
     * runs.
     */
    public void handleSignUpSuccess(SignUpResponse response) {
        Prefs.getInstance().setID(String.valueOf(response.getId()));
        AppLogger.logDebugWithTag(getClass().getSimpleName(), "registerSuccess run!");
        Prefs.getInstance().setLoggedIn(true);
        Prefs.getInstance().setAuth(response.getAuthToken());
        TapResearch.getInstance().setUniqueUserIdentifier(String.valueOf(response.getId()));
        Prefs.getInstance().setInterests(response.getInterestsList());
        Prefs.getInstance().setMainScreen(response.getDefaultHomeActivity());

        Prefs.getInstance().setEmail(SdkApplication.userProfile.userEmail);
        // The phone number is optional in the reply; when it is absent, nothing is written for it.
        if (response.hasPhoneNumber()) {
            Prefs.getInstance().setPhoneNumber(response.getPhoneNumber());
        }

        Prefs.getInstance().setEmail(SdkApplication.userProfile.userEmail);
        // The new profile must be created only after its email is copied into the stored
        // email. Any read of SdkApplication.userProfile after this point sees an empty
        // UserProfile.
        SdkApplication.userProfile = new UserProfile();

        // The user is marked registered only after every field above has been stored.
        Prefs.getInstance().setRegistered(true);
        enableLockScreenNews();

    }

    public final void saveAppMessages(AppMessagesResponse response) {
        AppLogger.logDebugWithTag(getClass().getSimpleName(), "Received success on app messages");

        // Uses the application instance rather than the activity as Context, so the write does not
        // depend on this activity's state when called from the nested register callback.
        Context context = SdkApplication.instance;
        // The serialized messages are written as raw bytes to the private file in-app-messages.
        byte[] content = response.getMessages().toByteArray();
        try {
            AppLogger.logDebugWithTag("Utils@writeInAppMessages", "writing In CoreApplication messages to file. content length is " + content.length);
            // An empty payload writes nothing and leaves any earlier file in place, yet still
            // records the timestamp. For example, a length of 0 skips the write and updatedAt
            // becomes the reply's timestamp.
            if (content.length != 0) {
                // MODE_PRIVATE truncates the file and replaces its
                // previous content instead of appending.
                try (FileOutputStream fos = context.openFileOutput("in-app-messages", Context.MODE_PRIVATE)) {
                    fos.write(content);
                    fos.flush();
                }
            }
        } catch (FileNotFoundException e) {
            AppLogger.logDebugWithTag("Utils@writeInAppMessages", "Failed writing in-app-messages to file. File not found");
            return;
        } catch (IOException e) {
            AppLogger.logDebugWithTag("Utils@writeInAppMessages", "Failed writing in-app-messages to file. IOException: " + e);
            return;
        }
        // Runs only when the file was written or the content is empty. Case 16
        // compares this timestamp with the server's value to decide whether to fetch the messages
        // again.
        Prefs.getInstance().setUpdatedAt(response.getTimestamp());
    }

    public void showResponseDialog(final Response response) {

        // A button dialog is used only when the reply has a left or right button. A reply with
        // only a middle button falls through to the plain text dialog, and that button is not
        // shown.
        if (response.hasLeftButton() || response.hasRightButton()) {
            DeeplinkHandler handler = actionHandler;
            // The dialog theme is read from the current theme's dialogTheme attribute.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, AppUtils.getThemeResourceId(this, R.attr.dialogTheme));
            builder.setTitle(response.getTitle());
            builder.setMessage(response.getDescription());

            // Left maps to the negative slot, middle to neutral and right to positive. Each gets a
            // ButtonClickListener carrying its ActionButton, this activity and the injected
            // handler.
            if (response.hasLeftButton()) {
                ActionButton actionButton = response.getLeftButton();
                String text = actionButton.getText();
                DialogInterface.OnClickListener listener = new ButtonClickListener(actionButton, this, handler);
                builder.setNegativeButton(text, listener);
            }

            if (response.hasMiddleButton()) {
                ActionButton actionButton = response.getMiddleButton();
                String text = actionButton.getText();
                DialogInterface.OnClickListener listener = new ButtonClickListener(actionButton, this, handler);
                builder.setNeutralButton(text, listener);
            }

            if (response.hasRightButton()) {
                ActionButton actionButton = response.getRightButton();
                String text = actionButton.getText();
                DialogInterface.OnClickListener listener = new ButtonClickListener(actionButton, this, handler);
                builder.setPositiveButton(text, listener);
            }

            builder.show();
        } else {
            UIUtils.showTextDialog(this, response.getTitle(), response.getDescription());
        }

    }

    /**
     * Shows the loading modal to the user. Dismissed by {@link #dismissLoading()}.
     */
    @SuppressWarnings("resource")
    @Deprecated
    public void showLoading() {
        try {
            if (isFinishing()) {
                return;
            }
            // The text is reset to empty each time, so a message left by showLoadingMessage does
            // not carry over.
            if (loadingDialog != null) {
                loadingText.setText("");
                loadingDialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the loading modal to the user. Dismissed by {@link #dismissLoading()}.
     *
     * @param stringResourceId : the string id to set the loading text to
     */
    @SuppressWarnings("resource")
    @Deprecated
    public void showLoadingMessage(int stringResourceId) {
        try {
            if (isFinishing()) {
                return;
            }
            if (loadingDialog != null) {
                // An unknown resource id makes setText throw Resources.NotFoundException. The
                // catch swallows it, and the dialog is not shown.
                loadingText.setText(stringResourceId);
                loadingDialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    public void showOfflineError() {
        // Title and message are theme attributes resolved to resource ids, so each theme can
        // supply its own offline wording.
        UIUtils.showResourceDialog(this, AppUtils.getThemeResourceId(this, R.attr.messageErrorOfflineTitle),
                AppUtils.getThemeResourceId(this, R.attr.messageErrorOfflineMessage));
    }

    /**
     * Schedules {@link NotificationsJobService} to run hourly when enabled.
     *
     * @param context the Context to schedule the job
     */
    public void scheduleNotificationJob(Context context) {
        boolean newsEnabled = StringsKt.equals("news", "rewards", true);

        if (newsEnabled) {
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

            // Job id 1 identifies this job; scheduling again with the same id replaces the earlier
            // job instead of adding a second one.
            JobInfo.Builder notificationBuilder =
                    new JobInfo.Builder(1, new ComponentName(context.getPackageName(), NotificationsJobService.class.getName()));
            // 3600000 ms is one hour.
            notificationBuilder.setPeriodic(3600000);
            scheduler.schedule(notificationBuilder.build());
        }
    }

    public final void cancelNotificationJobs() {
        try {
            JobScheduler scheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // cancelAll removes every job this app has scheduled, not only the notification job.
            // The NullPointerException catch covers getSystemService returning no scheduler.
            scheduler.cancelAll();
        } catch (NullPointerException ignored) {

        }

    }

    @Override
    public void onSuccess(int callId, final Response response) {
        dismissLoading();
        switch (callId) {
            case 11:
                AppLogger.logDebugWithTag(getClass().getSimpleName(), "top up fail");
                // The dialog's button closes this screen once the user acknowledges the failed
                // top-up.
                UIUtils.showTextDialogWithListener(this, response.getTitle(), response.getDescription(), (dialog, which) -> finish());
                break;
            case 7:
                // Listeners of update_code_state read title and message from the extras; onData
                // cases 6 and 7 send the same action.
                Intent intent = new Intent("update_code_state");
                intent.putExtra("title", response.getTitle());
                intent.putExtra("message", response.getDescription());
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                break;
            case 12:
                // Logout is completed locally even though the reply was not a success. Jobs are
                // cancelled, the inactivity reminder is scheduled, the user is cleared and the
                // last-online time is stamped before returning to StartActivity.
                cancelNotificationJobs();
                AppUtils.scheduleInactivityReminder(this);
                Prefs.getInstance().setLoggedIn(false);
                Prefs.getInstance().clearUser();
                Prefs.getInstance().setLastOnline(Calendar.getInstance().getTimeInMillis());
                setResult(Activity.RESULT_OK);

                analytics.tracker.firebaseAnalytics.logEvent("logout_failed", null);
                startActivity(new Intent(this, StartActivity.class));
                finish();
                break;
            case 1:
                // Clears any partial session before showing the server's explanation.
                Prefs.getInstance().setLoggedIn(false);
                Prefs.getInstance().clearUser();
                analytics.tracker.firebaseAnalytics.logEvent("register_failed", null);
                showResponseDialog(response);
                analytics.tracker.firebaseAnalytics.logEvent("signup_failure", null);
                break;
            case 2:
                Prefs.getInstance().setLoggedIn(false);
                Prefs.getInstance().clearUser();
                analytics.tracker.firebaseAnalytics.logEvent("login_failed", null);
                showResponseDialog(response);
                break;

            default:
                showResponseDialog(response);
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onData(int callId, Object response) {
        dismissLoading();
        try {
            switch (callId) {
                case 22:
                    // Stores the app messages and their timestamp.
                    saveAppMessages((AppMessagesResponse) response);
                    break;
                case 1:
                    try {
                        AppLogger.logInfoWithTag("BaseActivity", "recieved registration response");

                        final SignUpResponse signUpResponse = (SignUpResponse) response;

                        // The session is stored before the follow-up request and before any screen
                        // change.
                        handleSignUpSuccess((SignUpResponse) response);

                        AppLogger.logInfoWithTag("BaseActivity", "starting schedulers and services");
                        scheduleNotificationJob(this);
                        getCoreApplication().analytics.firebaseAnalytics.logEvent("signup_complete", null);

                        // Loading stays visible while app messages are fetched; each branch of the
                        // anonymous callback hides it.
                        showLoading();
                        AppLogger.logInfoWithTag("BaseActivity", "starting app messages request");
                        // This anonymous callback, not the activity, receives the app messages
                        // reply, so onData case 22 plays no part in this flow.
                        syncManager.sendStatement(new ApiCallback() {
                            @Override
                            public void onData(int callId, Object data) {
                                dismissLoading();
                                AppLogger.logInfoWithTag("BaseActivity",
                                        "recieved successful app messages response inside register callback");

                                saveAppMessages((AppMessagesResponse) data);
                                final Context context = getApplicationContext();
                                AppLogger.logInfoWithTag(BaseActivity.this.getClass().getSimpleName(),
                                        "launching main activity with tutorial");
                                // The tutorial starts from index 1, and MainActivity opens with
                                // initial_tutorial true. RESULT_OK tells the caller that
                                // registration finished.
                                Prefs.getInstance().setInitialTutorialIndex(1);
                                Intent mainIntent = new Intent(context, MainActivity.class);
                                mainIntent.putExtra("initial_tutorial", true);
                                startActivity(mainIntent);
                                setResult(Activity.RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onError(int callId) {
                                AppLogger.logErrorWithTag("BaseActivity", "app messages failed in register callback1");
                                dismissLoading();
                                launchMainWithoutTutorial(getApplicationContext());
                            }

                            @Override
                            public void onSuccess(int callId, Response response) {
                                AppLogger.logErrorWithTag("BaseActivity", "app messages failed in register callback2");
                                dismissLoading();
                                launchMainWithoutTutorial(getApplicationContext());
                            }
                        });


                        // Logged right after the request is sent, before its reply arrives.
                        analytics.tracker.firebaseAnalytics.logEvent("register_successful", null);
                    } catch (IllegalStateException e) {
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "illegal state processing onSuccess callback");
                        AppLogger.recordException(e);

                        finish();
                    }
                    break;
                case 7:
                    try {
                        Intent intent = new Intent("update_code_state");
                        intent.putExtra("title", ((Response) response).getTitle());
                        intent.putExtra("message", ((Response) response).getDescription());
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                        // After a claimed code, the profile is requested again with this activity
                        // as callback.
                        syncManager.sendMe(this);
                        analytics.tracker.firebaseAnalytics.logEvent("claim_code_successful", null);
                    } catch (IllegalStateException e) {
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "illegal state processing onSuccess callback");
                        AppLogger.recordException(e);

                        finish();
                    }
                    break;
                case 6:
                    try {
                        // Same broadcast as case 7, but without requesting the profile again.
                        Intent intent = new Intent("update_code_state");
                        intent.putExtra("title", ((Response) response).getTitle());
                        intent.putExtra("message", ((Response) response).getDescription());
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                        analytics.tracker.firebaseAnalytics.logEvent("update_code", null);
                    } catch (IllegalStateException e) {
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "illegal state processing onSuccess callback");
                        AppLogger.recordException(e);

                        finish();
                    }
                    break;
                case 18:
                    try {
                        // The list is kept in a static field on SdkApplication; the broadcast
                        // carries no extras, so that field is the only way to reach it.
                        SdkApplication.cashoutOptions = ((CashoutOptionsResponse) response).getOptionsList();
                        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("cash_out_options"));
                    } catch (IllegalStateException e) {
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "illegal state processing onSuccess callback");
                        AppLogger.recordException(e);

                        finish();
                    }
                    break;
                case 8:
                    try {
                        // The reply's auth token replaces the stored one along with the email,
                        // then the profile is requested again.
                        Prefs.getInstance().setEmail(((UpdateEmailResponse) response).getEmail());
                        Prefs.getInstance().setAuth(((UpdateEmailResponse) response).getAuthToken());
                        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("update_email"));
                        analytics.tracker.firebaseAnalytics.logEvent("update_email_successful", null);
                        syncManager.sendMe(this);
                    } catch (IllegalStateException e) {
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "illegal state processing onSuccess callback");
                        AppLogger.recordException(e);

                        finish();
                    }
                    break;
                case 2:
                    try {
                        // Login differs from sign-up: the tutorial is marked completed, and the
                        // email comes from the email field instead of the shared profile.
                        final SignUpResponse responseRegis = (SignUpResponse) response;
                        Prefs.getInstance().setLoggedIn(true);
                        Prefs.getInstance().setAuth(responseRegis.getAuthToken());
                        Prefs.getInstance().setID(String.valueOf(responseRegis.getId()));

                        TapResearch.getInstance().setUniqueUserIdentifier(String.valueOf(responseRegis.getId()));

                        Prefs.getInstance().setInitialTutorialCompleted(true);
                        Prefs.getInstance().setInterests(responseRegis.getInterestsList());
                        Prefs.getInstance().setMainScreen(responseRegis.getDefaultHomeActivity());
                        Prefs.getInstance().setEmail(email);
                        Prefs.getInstance().setRegistered(true);

                        Intent intent = new Intent(BaseActivity.this, MainActivity.class);
                        // pendingUri becomes the intent data and is then cleared, so a later login
                        // in this activity does not reopen the same link. Null data simply opens
                        // MainActivity.
                        intent.setData(pendingUri);
                        startActivity(intent);
                        pendingUri = null;
                        enableLockScreenNews();
                        scheduleNotificationJob(this);
                        if (Prefs.getInstance().getSound()) {
                            // MediaPlayer.create returns null when the sound cannot be prepared,
                            // so the sound is skipped. The completion listener releases the player
                            // after one play.
                            MediaPlayer mPlayer = MediaPlayer.create(this, ActionIds.login);
                            if (mPlayer != null) {
                                mPlayer.setOnCompletionListener(MediaPlayer::release);
                                mPlayer.start();
                            }
                        }
                        analytics.tracker.firebaseAnalytics.logEvent("log_in_successful", null);
                        Bundle params = new Bundle();
                        // The logged_in event carries true here and false in logout case 12.
                        params.putBoolean("logged_in", true);
                        analytics.tracker.firebaseAnalytics.logEvent("logged_in", params);
                        CoreApplication.setDebugMode(true);
                        finish();
                    } catch (IllegalStateException ex) {
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "illegal state processing onSuccess callback");
                        AppLogger.recordException(ex);

                        finish();
                    }
                    break;

                case 9:
                    try {
                        UIUtils.showTextDialogWithListener(this,
                                ((Response) response).getTitle(),
                                ((Response) response).getDescription(),
                                (dialog, which) -> {
                                    // this inside the lambda is the enclosing BaseActivity. The
                                    // click opens StartActivity and closes this screen.
                                    final Activity activity = this;
                                    activity.startActivity(new Intent(BaseActivity.this, StartActivity.class));
                                    activity.finish();
                                });
                    } catch (IllegalStateException e) {
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "illegal state processing onSuccess callback");
                        AppLogger.recordException(e);

                        finish();
                    }
                    break;
                case 10:
                    try {
                        // The dialog closes this screen once the user acknowledges it.
                        UIUtils.showTextDialogWithListener(this, ((Response) response).getTitle(), ((Response) response).getDescription(), (dialog, which) -> {
                            finish();
                        });
                    } catch (IllegalStateException e) {
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "illegal state processing onSuccess callback");
                        AppLogger.recordException(e);

                        finish();
                    }
                    break;
                case 11:
                    try {
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "top up success");

                        // Listeners of top_up get the reply's message and title as extras.
                        Intent intent1 = new Intent("top_up");
                        intent1.putExtra("message", ((Response) response).getDescription());
                        intent1.putExtra("title", ((Response) response).getTitle());
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);
                        analytics.tracker.firebaseAnalytics.logEvent("top_up_successful", null);
                    } catch (IllegalStateException e) {
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "illegal state processing onSuccess callback");
                        AppLogger.recordException(e);

                        finish();
                    }
                    break;
                case 12:
                    try {
                        // A successful logout does the same local cleanup as the failure paths in
                        // onSuccess and onError. It logs logout_successful, then the logged_in
                        // event with false.
                        cancelNotificationJobs();
                        AppUtils.scheduleInactivityReminder(this);

                        Prefs.getInstance().setLoggedIn(false);
                        Prefs.getInstance().clearUser();
                        Prefs.getInstance().setLastOnline(Calendar.getInstance().getTimeInMillis());
                        setResult(Activity.RESULT_OK);

                        analytics.tracker.firebaseAnalytics.logEvent("logout_successful", null);
                        startActivity(new Intent(this, StartActivity.class));
                        finish();
                        Bundle params = new Bundle();
                        params.putBoolean("logged_in", false);
                        analytics.tracker.firebaseAnalytics.logEvent("logged_in", params);
                    } catch (IllegalStateException e) {
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "illegal state processing onSuccess callback");
                        AppLogger.recordException(e);

                        finish();
                    }
                    break;
                case 13:
                    try {
                        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("check_phone"));
                    } catch (IllegalStateException e) {
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "illegal state processing onSuccess callback");
                        AppLogger.recordException(e);

                        finish();
                    }
                    break;
                case 14:
                    try {
                        UIUtils.showTextDialog(this, ((Response) response).getTitle(), ((Response) response).getDescription());
                    } catch (IllegalStateException e) {
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "illegal state processing onSuccess callback");
                        AppLogger.recordException(e);

                        finish();
                    }
                    break;
                case 15:
                    try {
                        dismissLoading();

                        // A stored rating below 4 opens the support request page, and 4 or more
                        // opens the store listing. For example, a rating of 3 leads to the
                        // negative dialog and a rating of 4 to the positive one.
                        if (Prefs.getInstance().getRating() < 4) {

                            UIUtils.showResourceDialogWithListener(this, AppUtils.getThemeResourceId(this, R.attr.messageRateNegativeTitle),
                                    AppUtils.getThemeResourceId(this, R.attr.messageRateNegativeMessage),
                                    (dialog, which) -> {
                                        Intent intent1 = new Intent(BaseActivity.this, BrowserActivity.class);
                                        intent1.putExtra("url", SupportLinks.newRequestUrl);
                                        startActivity(intent1);
                                    });
                        } else {
                            UIUtils.showResourceDialogWithListener(this, AppUtils.getThemeResourceId(this, R.attr.messageRatePositiveTitle),
                                    AppUtils.getThemeResourceId(this, R.attr.messageRatePositiveMessage),
                                    (dialog, which) -> {
                                        try {
                                            // The store app URL is tried first. If no installed
                                            // app handles it, ActivityNotFoundException leads to
                                            // the web URL.
                                            startActivity(
                                                    new Intent(
                                                            Intent.ACTION_VIEW, Uri.parse(AppConfig.playStoreUrl)));
                                        } catch (ActivityNotFoundException e) {
                                            startActivity(
                                                    new Intent(
                                                            Intent.ACTION_VIEW, Uri.parse(AppConfig.playStoreWebUrl)));
                                        }
                                    });
                        }
                        analytics.tracker.firebaseAnalytics.logEvent("rating_successful", null);
                    } catch (IllegalStateException e) {
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "illegal state processing onSuccess callback");
                        AppLogger.recordException(e);

                        finish();
                    }
                    break;
                case 16:
                    try {
                        MeResponse meResponse = (MeResponse) response;
                        // The profile is saved through the injected handler before the fields
                        // below are read.
                        userStore.saveResponse(meResponse);
                        String receivedCountry = meResponse.getCountry();
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "current country is "
                                + SdkPreferences.instance.getCountry()
                                + ", received country is " + receivedCountry);
                        long update_at = meResponse.getAppMessagesUpdatedAt();
                        // App messages are refreshed when the server's update time is newer than
                        // the one saveAppMessages stored. For example, a stored 1000 against a
                        // server 1500 sends a new request, and equal values send none. The reply
                        // comes back to this activity.
                        if (Prefs.getInstance().getUpdatedAt() < update_at) {
                            AppLogger.logDebugWithTag(getClass().getSimpleName(), "CoreApplication messages expired, refreshing");
                            syncManager.sendStatement(this);
                        }

                        // The region is the country of the MeResponse in hand.
                        AppConfig.userRegion = meResponse.getCountry();
                        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("filter-balance"));
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", meResponse.getPublicUserId());
                        analytics.tracker.firebaseAnalytics.logEvent("user_id", bundle);

                        // The update prompt reads the stored me data from Prefs rather than
                        // meResponse, and also requires CoreApplication.appReady. The version
                        // comparison only logs, so UpdateActivity opens in both branches.
                        if (Prefs.getInstance().getMe().promptForUpdate && CoreApplication.appReady) {
                            AppLogger.logDebugWithTag(getClass().getSimpleName(),
                                    "showing prompt for update. new version is: " + Prefs.getInstance().getMe().releaseVersion
                                            + ", code: " + Prefs.getInstance().getMe().releaseVersionCode);
                            AppLogger.logDebugWithTag(getClass().getSimpleName(), "current version is: " + SdkPreferences.instance.getAppVersionCode());
                            if (Prefs.getInstance().getMe().releaseVersionCode > SdkPreferences.instance.getAppVersionCode()) {
                                AppLogger.logDebugWithTag(getClass().getSimpleName(), "new version available");
                            } else {
                                AppLogger.logDebugWithTag(getClass().getSimpleName(), "version is old");
                            }

                            Intent updateIntent = new Intent(this, UpdateActivity.class);

                            // The release version is turned into a string and carried as the
                            // intent's data URI.
                            Uri uri = Uri.parse("" + Prefs.getInstance().getMe().releaseVersion);
                            updateIntent.setData(uri);
                            startActivity(updateIntent);
                        }

                        if (meResponse.hasUserPreferences()) {
                            AppLogger.logDebugWithTag(getClass().getSimpleName(), " we got prefs!");
                            // If earning options are already saved to the backend, the server's
                            // wifi-only flag is copied locally when present. Otherwise local
                            // preferences are sent up, and case 23 sets the saved flag once that
                            // save is reported.
                            if (Prefs.getInstance().isEarningOptsSaved()) {

                                UserPreferences receivePrefs = meResponse.getUserPreferences();
                                if (receivePrefs.hasWifiOnly()) {
                                    Prefs.getInstance().setEarningOptsWifiOnly(receivePrefs.getWifiOnly());
                                }
                            } else {
                                AppLogger.logDebugWithTag(getClass().getSimpleName(), "triggering preferenses save");
                                syncManager.updateUserPreferences(this);
                            }
                        }

                    } catch (IllegalStateException e) {
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "illegal state processing onSuccess callback");
                        AppLogger.recordException(e);

                        finish();
                    }
                    break;
                case 20:
                    try {

                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "recieved 200 on PARTNER CHECK");
                        // Listeners of filter-partner-check get no extras, only the signal that
                        // the call succeeded.
                        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("filter-partner-check"));
                    } catch (IllegalStateException e) {
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "illegal state processing onSuccess callback");
                        AppLogger.recordException(e);

                        finish();
                    }
                    break;
                case 21:
                    try {
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "RECIEVED CONFIG RESPONSE! YAY");
                    } catch (IllegalStateException e) {
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "illegal state processing onSuccess callback");
                        AppLogger.recordException(e);

                        finish();
                    }
                    break;
                case 5:
                    try {

                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "Update interests call successful. saving interests");
                        // Stores again the interests already held in Prefs, logging each one. The
                        // reply itself supplies only the broadcast's title and message.
                        List<Interest> interests = Prefs.getInstance().getUserInterests();
                        for (Interest interest : interests) {
                            AppLogger.logDebugWithTag(getClass().getSimpleName(), "about to save " + interest.toString());
                        }
                        Prefs.getInstance().setInterests(Prefs.getInstance().getUserInterests());
                        Intent mIntent = new Intent("update_interests");
                        mIntent.putExtra("title", ((Response) response).getTitle());
                        mIntent.putExtra("message", ((Response) response).getDescription());
                        LocalBroadcastManager.getInstance(this).sendBroadcast(mIntent);
                        analytics.tracker.firebaseAnalytics.logEvent("update_interest_successful", null);
                    } catch (IllegalStateException e) {
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "illegal state processing onSuccess callback");
                        AppLogger.recordException(e);

                        finish();
                    }

                    break;
                case 23:
                    try {
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "User Preferences (earning options) successfuly saved to the backend");
                        // From now on, case 16 adopts the server's wifi-only value instead of
                        // pushing local preferences.
                        Prefs.getInstance().setIsEarningOptsSaved(true);
                    } catch (IllegalStateException e) {
                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "illegal state processing onSuccess callback");
                        AppLogger.recordException(e);

                        finish();
                    }
                    break;
                default:
                    break;
            }
        } catch (IllegalStateException e) {
            AppLogger.logDebugWithTag(getClass().getSimpleName(), "illegal state processing onSuccess callback");
            AppLogger.recordException(e);

            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Vector resource support is turned on before any layout is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Injection runs before super.onCreate, so the injected fields are set before the
        // superclass setup runs.
        getCoreApplication().appComponent.injectHomeScreen(this);
        super.onCreate(savedInstanceState);
        // The subclass layout is inflated after injection and super.onCreate.
        setContentView(getLayoutId());
        toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.dialog_loading);
        // The loading layout must contain a view with ViewIds.loading_text; showLoading and
        // showLoadingMessage write into it.
        loadingText = (TextView) loadingDialog.findViewById(ViewIds.loading_text);
        loadingDialog.setCancelable(false);
        checkPlayServices();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();

            // The toolbar up arrow acts as back, and the item is still passed to the superclass
            // afterwards. An IllegalStateException raised during this is logged and the method
            // returns false.
            if (id == android.R.id.home) {
                onBackPressed();

            }

            return super.onOptionsItemSelected(item);
        } catch (IllegalStateException e) {
            AppLogger.logErrorWithCause("BaseActivity", "caught exception processing back button", e);
            return false;
        }
    }

    @Override
    public void onError(int callId) {
        // Every error, whatever the call id, ends with the generic server error dialog. Ids 1, 2
        // and 12 first get the same cleanup as in onSuccess, but 1 and 2 show no response dialog
        // here.
        AppLogger.logDebugWithTag(getClass().getSimpleName(), "recieved error for call " + callId);
        dismissLoading();

        switch (callId) {
            case 12:
                // Logout still clears the local session and returns to StartActivity when the
                // request fails.
                cancelNotificationJobs();
                AppUtils.scheduleInactivityReminder(this);

                Prefs.getInstance().setLoggedIn(false);
                Prefs.getInstance().clearUser();
                Prefs.getInstance().setLastOnline(Calendar.getInstance().getTimeInMillis());
                setResult(Activity.RESULT_OK);
                analytics.tracker.firebaseAnalytics.logEvent("logout_failed", null);
                startActivity(new Intent(this, StartActivity.class));
                finish();
                break;
            case 1:
                Prefs.getInstance().setLoggedIn(false);
                Prefs.getInstance().clearUser();
                analytics.tracker.firebaseAnalytics.logEvent("register_failed", null);
                analytics.tracker.firebaseAnalytics.logEvent("signup_failure", null);

                break;
            case 2:
                Prefs.getInstance().setLoggedIn(false);
                Prefs.getInstance().clearUser();
                analytics.tracker.firebaseAnalytics.logEvent("login_failed", null);

                break;
            default:
                break;
        }

        String LOG = "Recieved network error callback with int call " + callId;
        AppLogger.logDebugWithTag(getClass().getSimpleName(), LOG);

        UIUtils.showServerErrorDialog(this);
    }


    /**
     * Called once in each onCreate, after injection and super.onCreate, to pick the content
     * layout.
     */
    public abstract int getLayoutId();


}
