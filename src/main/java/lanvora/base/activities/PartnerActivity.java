/*
 * Shows a watch-and-earn or try-and-earn screen, chosen by the "do_and_earn" intent extra, that
 * offers Fyber and Tapjoy partner buttons only after both the location and storage permissions are
 * granted. Each onResume and each permission result runs checkPermissions. It either shows a
 * permission panel with a grant or app-settings button, or shows the partner buttons enabled by
 * the stored switch array. In the second case it can also open a Fyber video, the Fyber offer wall
 * or Tapjoy straight away, as the "partner" extra asks. Clicking a partner button stores a partner
 * name on the presenter and asks the server for that partner's status.
 */
package lanvora.base.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fyber.Fyber;
import com.fyber.ads.AdFormat;
import com.fyber.requesters.OfferWallRequester;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.Tapjoy;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import com.qlixar.qlixar.R;
import app.resources4.StringResources;
import app.resources4.ViewIds;
import app.core.base.AppSettingsListener;
import app.base.BaseActivity;
import app.base.PartnerCallback;
import app.base.PartnerPermissionListener;
import app.ui.contracts.PhoneView;
import app.ui.presenters.PhonePresenter;
import app.deeplink.AppConfig;
import app.deeplink.AppUtils;
import app.deeplink.DismissClickListener;
import app.deeplink.UIUtils;
import app.lifeline.network.AppLogger;
import api.ResponseCallback;
import external.config.remote.TrackingHelper;

import lanvora.base.views.PartnerButton;
import lanvora.base.views.TitleLine;
import lanvora.sdk.utils.Prefs;

public class PartnerActivity extends BaseActivity implements View.OnClickListener,PhoneView {

    public ImageView image;
    public TextView messageText, descriptionText;
    public TitleLine titleLine;
    public PartnerButton fyberButton, tapjoyButton;
    /**
     * Both come from intent extras and default to 0. checkPermissions treats doAndEarnType 1 and 2
     * as the two screen types, and any other value falls into the non-1 branch when choosing
     * buttons. partner 2 selects Fyber and 5 selects Tapjoy for the immediate opening.
     */
    public int doAndEarnType,partner;
    public PhonePresenter partnerPresenter;

    /**
     * Id of the last clicked view, read back through the presenter's view in onClick.
     */
    public int clickedId;

    /**
     * The permissions checkPermissions counts; partner buttons appear only when every entry is
     * granted.
     */
    public List<String> permissions;
    /**
     * Both are reset to zero at the start of every checkPermissions pass. grantedCount is compared
     * with the size of permissions, and any nonzero deniedCount turns the grant button into a link
     * to the app settings.
     */
    public int grantedCount = 0;
    public int deniedCount = 0;

    /**
     * Created only after a successful Tapjoy connect; its listener shows the content once it is
     * ready.
     */
    public com.tapjoy.TJPlacement tapjoyPlacement;
    /**
     * Set to true when a partner status request is sent from onClick.
     */
    public boolean requesting = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_partner;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Missing extras give 0, which matches neither type 1 nor 2 in the header setup of
        // checkPermissions.
        doAndEarnType = getIntent().getIntExtra("do_and_earn", 0);
        partner = getIntent().getIntExtra("partner", 0);

        titleLine = (TitleLine) findViewById(ViewIds.do_earn_title);
        image = (ImageView) findViewById(ViewIds.do_and_earn_image);
        messageText = (TextView) findViewById(ViewIds.do_and_earn_text);
        descriptionText = (TextView) findViewById(ViewIds.do_and_earn_description);
        fyberButton = (PartnerButton) findViewById(ViewIds.partner_1);
        // Both partner buttons share this activity as click listener, and onClick tells them apart
        // by view id.
        fyberButton.setOnClickListener(this);

        tapjoyButton = (PartnerButton) findViewById(ViewIds.partner_2);
        tapjoyButton.setOnClickListener(this);

        // Permission checking is left to onResume, which always follows onCreate, so the panels
        // are drawn there rather than here.
        partnerPresenter = new PhonePresenter(this);

        permissions = new ArrayList<>();
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    @Override
    public void onStop() {
        // Pairs with Tapjoy.onActivityStart in onStart so the SDK tracks this activity's visible
        // period.
        Tapjoy.onActivityStop(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Tapjoy.onActivityStart(this);
    }


    /**
     * Marks every requested permission as already asked, so a later refusal without rationale
     * counts as permanently denied in checkPermissions. It then counts grants and redraws the
     * screen. Example: two permissions with one granted gives finish 1, which differs from 2, so
     * the toast shows. An empty result array gives 0 against 0 and no toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        for (String permission :
                permissions) {
            Prefs.getInstance().setFirstTimeAskingPermission(PartnerActivity.this, permission, false);
        }

        int finish = 0;
        for (int result :
                grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED)
                finish = finish + 1;
        }

        if (finish != grantResults.length) {
            Toast.makeText(PartnerActivity.this, "Permissions are required to continue",
                    Toast.LENGTH_SHORT).show();
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Re-running the check redraws the screen with the new grant state.
        checkPermissions();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so that permission changes made in the system settings while away
        // are picked up.
        checkPermissions();

    }

    /**
     * Counts permission states, sets the header for the screen type, then shows either the
     * permission panel or the partner buttons. When everything is granted it may start Fyber and
     * open a partner immediately. It reads the views found in onCreate, so it must not run before
     * them.
     */
    public final void checkPermissions() {
        Log.d("PartnerActivity", "checking permissions");
        grantedCount = 0;
        deniedCount = 0;

        // Permissions refused with "don't ask again" can only be granted from the app settings
        for (String permission :
                permissions) {
            // A permission counts as denied only when it was asked before, according to the prefs
            // flag set in onRequestPermissionsResult, and the system no longer offers a rationale.
            // A never-asked permission is counted as neither granted nor denied.
            if (ContextCompat.checkSelfPermission(PartnerActivity.this, permission) ==
                    PackageManager.PERMISSION_GRANTED)
                grantedCount++;
            else if (!Prefs.getInstance().isFirstTimeAskingPermission(PartnerActivity.this,
                    permission) && !ActivityCompat.shouldShowRequestPermissionRationale
                    (PartnerActivity.this, permission)) {
                deniedCount++;
            }
        }


        // Type 2 shows the description here, but the permission branch below hides it again while
        // any permission is missing.
        if (doAndEarnType == 1) {
            titleLine.setTitle(AppUtils.getThemeResourceId(this, R.attr.messageWatchAndEarn));
            image.setImageResource(AppUtils.getThemeResourceId(this,
                    R.attr.watchEarnImage));
            messageText.setText(TrackingHelper.getMessages(this).getPartnerWatchEarnMessage());
            descriptionText.setVisibility(View.GONE);
        } else if (doAndEarnType == 2) {
            titleLine.setTitle(AppUtils.getThemeResourceId(this, R.attr.messageTryAndEarn));
            image.setImageResource(AppUtils.getThemeResourceId(this,
                    R.attr.tryEarnImage));
            messageText.setText(TrackingHelper.getMessages(this).getPartnerTryEarnMessage());
            descriptionText.setVisibility(View.VISIBLE);
        }


        // Any missing permission replaces the partner button list with the permission panel.
        if (grantedCount != permissions.size()) {
            descriptionText.setVisibility(View.GONE);


            LinearLayout permissionsWindow = (LinearLayout) findViewById
                    (ViewIds.permissions_window);

            ScrollView legacyWindow = (ScrollView) findViewById
                    (ViewIds.partner_buttons);
            legacyWindow.setVisibility(View.GONE);

            permissionsWindow.setVisibility(View.VISIBLE);


            TextView settings = (TextView) findViewById
                    (ViewIds.permissions_go_to_settings_text);
            Button grantButton = (Button) findViewById(ViewIds.permissions_grant_button);

            // With no permanently refused permission, the button asks again through
            // PartnerPermissionListener. Otherwise only the settings screen can grant it, so the
            // settings hint is shown too.
            if (deniedCount == 0) {

                grantButton.setText("GRANT PERMISSIONS");
                settings.setVisibility(View.GONE);

                grantButton.setOnClickListener(new PartnerPermissionListener(PartnerActivity.this));

            } else {
                settings.setVisibility(View.VISIBLE);
                grantButton.setText("GO TO APP SETTINGS");
                grantButton.setOnClickListener(new AppSettingsListener(PartnerActivity.this));
            }
        } else {
            // All permissions are granted: swap the panel for the partner buttons.
            findViewById(ViewIds.permissions_window).setVisibility(View.GONE);
            findViewById(ViewIds.partner_buttons).setVisibility(View.VISIBLE);

            // From here on, the fields are read through the presenter's view, cast back to
            // PartnerActivity.
            PartnerActivity partnerView = (PartnerActivity) partnerPresenter.view;

            // For type 1, switch entry 4 gates Fyber and Tapjoy is always hidden. For every other
            // type, entry 7 gates Fyber and entry 19 gates Tapjoy. Because this runs on each
            // resume, startFyber also runs again each time.
            if (partnerView.doAndEarnType == 1) {
                if (!partnerView.getSwitches()[4]) {
                    partnerView.fyberButton.setVisibility(View.GONE);
                } else {
                    partnerView.startFyber();
                }
                partnerView.tapjoyButton.setVisibility(View.GONE);
            } else {
                if (!partnerView.getSwitches()[7]) {
                    partnerView.fyberButton.setVisibility(View.GONE);
                } else {
                    partnerView.startFyber();
                }
                if (!partnerView.getSwitches()[19]) {
                    partnerView.tapjoyButton.setVisibility(View.GONE);
                } else {
                    // The Tapjoy button is only styled here; the SDK connects on demand in
                    // startTapjoy.
                    AppLogger.logDebugWithTag(PartnerActivity.class.getSimpleName(), "Starting tapjoy");
                    partnerView.tapjoyButton.setBackground
                            (AppUtils.getThemeResourceId(partnerView, R.attr.tapjoySelector));
                    partnerView.tapjoyButton.setIcon
                            (AppUtils.getThemeResourceId(partnerView, R.attr.tapjoyLogo));
                    partnerView.tapjoyButton.setTitle(AppUtils.getThemeResourceId
                            (partnerView, R.attr.messageTapjoy));
                }

            }


            // Open the partner requested by the deep link right away
            if (partnerView.doAndEarnType == 1) {
                // Offline shows the offline error instead. For type 1, only partner 2 has an
                // immediate action.
                if (partnerView.isOnline()) {
                    if (partnerView.partner == 2) {
                        AppLogger.logDebugWithTag(PhonePresenter.class.getSimpleName(), "deeplinking to fyber video");
                        partnerView.showFyberVideo();
                    }
                } else {
                    partnerView.showOfflineError();
                }
            }
            if (partnerView.doAndEarnType == 2) {
                if (partnerView.isOnline()) {
                    // Partner 2 closes any loading dialog and opens FyberOffersActivity, and
                    // partner 5 runs startTapjoy; other partner values do nothing.
                    if (partnerView.partner == 2) {
                        AppLogger.logDebugWithTag(PhonePresenter.class.getSimpleName(), "deeplinking to fyber offerwall");
                        partnerView.dismissLoading();
                        partnerView.startActivity(new Intent(partnerView, FyberOffersActivity.class));
                    }
                    if (partnerView.partner == 5)
                        partnerView.startTapjoy();
                } else {
                    partnerView.showOfflineError();
                }
            }
        }
    }


    /**
     * Starts the Fyber SDK with the configured app id, security token and the stored user id as a
     * string. It then replaces the SDK's error and loading texts with strings resolved from the
     * current theme, and styles the Fyber button.
     */
    public void startFyber(){
        AppLogger.logDebugWithTag(PartnerActivity.class.getSimpleName(), "starting fyber");
        Fyber.Settings fyberSettings = Fyber.with(AppConfig.fyberAppId, PartnerActivity.this)
                .withSecurityToken(AppConfig.fyberSecurityToken)
                .withUserId(String.valueOf(Prefs.getInstance().getID()))
                .start();

        fyberSettings.setCustomUIString(Fyber.Settings.UIStringIdentifier.ERROR_DIALOG_TITLE,
                getString(AppUtils.getThemeResourceId(this, R.attr.messageFyberErrorTitle)));
        fyberSettings.setCustomUIString(Fyber.Settings.UIStringIdentifier
                        .ERROR_LOADING_OFFERWALL_NO_INTERNET_CONNECTION,
                getString(AppUtils.getThemeResourceId(this, R.attr.messageFyberErrorOfferwallInternet)));
        fyberSettings.setCustomUIString(Fyber.Settings.UIStringIdentifier.ERROR_LOADING_OFFERWALL,
                getString(AppUtils.getThemeResourceId(this,
                        R.attr.messageFyberLoadingOfferwallError)));
        fyberSettings.setCustomUIString(Fyber.Settings.UIStringIdentifier.GENERIC_ERROR,
                getString(AppUtils.getThemeResourceId(this, R.attr.messageFyberGenericError)));
        fyberSettings.setCustomUIString(Fyber.Settings.UIStringIdentifier
                        .DISMISS_ERROR_DIALOG,
                getString(AppUtils.getThemeResourceId(this, R.attr.messageFyberDismissDialog)
                ));
        fyberSettings.setCustomUIString(Fyber.Settings.UIStringIdentifier.LOADING_OFFERWALL,
                getString(AppUtils.getThemeResourceId(this, R.attr.messageFyberLoadingOfferwall)));


        fyberButton.setBackground(AppUtils.getThemeResourceId(this, R.attr.fyberSelector));
        fyberButton.setIcon(AppUtils.getThemeResourceId(this, R.attr.fyberLogo));
        fyberButton.setTitle(AppUtils.getThemeResourceId(this, R.attr.messageFyber));
    }

    /**
     * Reads the online flag kept in Prefs, not the live network state.
     */
    public boolean isOnline(){
        return Prefs.getInstance().isOnline();
    }

    /**
     * Shows the loading dialog and requests a Fyber offer wall intent tagged with the user id.
     * Every callback path dismisses the dialog.
     */
    public void showFyberVideo() {

        showLoading();

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onAdAvailable(Intent intent) {
                // The SDK supplies a ready intent, which is started before the loading dialog is
                // closed.
                startActivity(intent);
                dismissLoading();
            }

            @Override
            public void onAdNotAvailable(AdFormat adFormat) {
                dismissLoading();

                // Skips the dialog when the activity is already finishing, since there is no live
                // screen left to show it on.
                if (!PartnerActivity.this.isFinishing()) {
                    final AlertDialog.Builder builder =
                            new AlertDialog.Builder(PartnerActivity.this,
                                    AppUtils.getThemeResourceId(PartnerActivity.this,
                                            R.attr.dialogTheme));

                    builder.setTitle(StringResources.no_videos_title);
                    builder.setMessage(StringResources.no_video_message);
                    builder.setPositiveButton(AppUtils.getThemeResourceId(PartnerActivity.this,
                            R.attr.messageOK), new DismissClickListener());
                    builder.show();
                }
            }

            @Override
            public void onRequestError(RequestError requestError) {
                dismissLoading();

                UIUtils.showServerErrorDialog(PartnerActivity.this);

                // The error is logged at debug level only; the user just sees the generic server
                // error dialog.
                String message = "Something went wrong with the request: " + requestError
                        .getDescription();
                AppLogger.logDebugWithTag(getClass().getSimpleName(), message);
            }
        };

        // pub0 carries the same user id that was given to Fyber.with in startFyber.
        OfferWallRequester.create(requestCallback)
                .addParameter("pub0", String.valueOf(Prefs.getInstance().getID()))
                .request(this);
    }

    /**
     * Connects Tapjoy on the application context, sets the user id and requests the placement's
     * content. The loading dialog is closed on connect failure, request success, request failure
     * or content ready. Content ready shows the placement at once.
     */
    public void startTapjoy() {
        Hashtable<String, Object> connectFlags = new Hashtable<>();
        // The flag value is the string "false", not a boolean.
        connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "false");

        AppLogger.logDebugWithTag(PartnerActivity.class.getSimpleName(), "loading tapjoy offerwal, showing laoding dialog");

        showLoading();


        Tapjoy.connect(this.getApplicationContext(), AppConfig.tapjoyKey,
                connectFlags, new TJConnectListener() {
                    @Override
                    public void onConnectSuccess() {
                        Tapjoy.setUserID(String.valueOf(Prefs.getInstance().getID()));

                        tapjoyPlacement = new com.tapjoy.TJPlacement(PartnerActivity.this,
                                AppConfig.tapjoyPlacement,
                                new com.tapjoy.TJPlacementListener() {
                                    @Override
                                    public void onRequestSuccess(com.tapjoy.TJPlacement tjPlacement) {
                                        AppLogger.logDebugWithTag(getClass().getSimpleName(), "TJP request success");
                                        dismissLoading();
                                    }

                                    @Override
                                    public void onRequestFailure(com.tapjoy.TJPlacement tjPlacement, TJError tjError) {
                                        AppLogger.logErrorWithCause(this, "TJP request fail", null);

                                        dismissLoading();
                                        UIUtils.showServerErrorDialog(PartnerActivity.this);
                                    }

                                    @Override
                                    public void onContentReady(com.tapjoy.TJPlacement tjPlacement) {

                                        dismissLoading();
                                        tapjoyPlacement.showContent();
                                    }

                                    @Override
                                    public void onContentShow(com.tapjoy.TJPlacement tjPlacement) {

                                    }

                                    @Override
                                    public void onContentDismiss(com.tapjoy.TJPlacement tjPlacement) {
                                    }

                                    @Override
                                    public void onPurchaseRequest(com.tapjoy.TJPlacement tjPlacement, com.tapjoy.TJActionRequest tjActionRequest, String s) {

                                    }

                                    @Override
                                    public void onRewardRequest(com.tapjoy.TJPlacement tjPlacement, com.tapjoy.TJActionRequest tjActionRequest, String s, int i) {

                                    }

                                    @Override
                                    public void onClick(com.tapjoy.TJPlacement tjPlacement) {
                                    }

                                });

                        // Even after the success callback, a not-connected state is treated like a
                        // connect failure and shows the no-offers dialog.
                        if (Tapjoy.isConnected()) {
                            AppLogger.logDebugWithTag(getClass().getSimpleName(), "connected! requesting content");
                            tapjoyPlacement.requestContent();
                        } else {
                            dismissLoading();
                            UIUtils.showNoOffersDialog(PartnerActivity.this);
                        }
                    }

                    @Override
                    public void onConnectFailure() {
                        dismissLoading();

                        UIUtils.showNoOffersDialog(PartnerActivity.this);
                    }
                });
    }


    /**
     * checkPermissions reads entries 4, 7 and 19, so the stored array needs at least 20 entries or
     * those reads throw.
     */
    public boolean[] getSwitches() {
        return Prefs.getInstance().getSwitch();
    }

    /**
     * Maps the button and screen type to a partner name on the presenter: partner_1 with type 1
     * gives "fyber-video", partner_1 with type 2 gives "fyber-download", and partner_2 with type 2
     * gives "tapjoy-download". Any other combination leaves the presenter's previous value, which
     * is then sent.
     */
    @Override
    public void onClick(View v) {
        clickedId = v.getId();
        AppLogger.logDebugWithTag(PartnerActivity.class.getSimpleName(), "You clicked on " + v.getId());

        PartnerActivity partnerView = (PartnerActivity) partnerPresenter.view;
        if (partnerView.clickedId == ViewIds.partner_1 && partnerView.doAndEarnType == 1) {
            partnerPresenter.phoneNumber = "fyber-video";
        }
        if (partnerView.clickedId == ViewIds.partner_1 && partnerView.doAndEarnType == 2) {
            partnerPresenter.phoneNumber = "fyber-download";
        }
        if (partnerView.clickedId == ViewIds.partner_2 && partnerView.doAndEarnType == 2) {
            partnerPresenter.phoneNumber = "tapjoy-download";
        }

        showLoading();
        String partnerName = partnerPresenter.phoneNumber;
        requesting = true;
        // The status call is wrapped in ResponseCallback with request code 20, and its results go
        // to a PartnerCallback for this activity.
        syncManager.api.getPartnerStatus(partnerName)
                .enqueue(new ResponseCallback<>(new PartnerCallback(PartnerActivity.this), 20));
    }
}
