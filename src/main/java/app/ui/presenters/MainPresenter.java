/*
 * Drives the main screen's account area. handleMenuClick reads the activity's last clicked view id
 * and opens the matching dialog or screen. refreshAccountInfo fills the email, phone and operator
 * views from the Prefs singleton and chooses which verify or edit entries show. Both methods cast
 * the stored view to MainActivity, so the view must be that activity.
 */
package app.ui.presenters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.device.SdkPreferences;
import app.resources4.StringResources;
import com.qlixar.qlixar.R;
import app.resources4.ViewIds;
import app.ui.base.ChangePhoneCancelListener;
import app.ui.base.ChangePhoneConfirmListener;
import app.base.EmailDialogSubmitListener;
import app.ui.contracts.MainView;
import app.dialogs.EmailInputDialog;
import app.deeplink.AppUtils;
import app.deeplink.UIUtils;

import lanvora.base.activities.HelpActivity;
import lanvora.base.activities.MainActivity;
import lanvora.base.activities.PromotionsActivity;
import lanvora.base.activities.SettingsActivity;
import lanvora.sdk.utils.Prefs;

public class MainPresenter {

    public MainView view;

    public MainPresenter(MainView view) {
        this.view = view;
    }

    /**
     * Each id check is a separate if, so every branch whose ids match the clicked id runs.
     */
    public void handleMenuClick() {
        MainActivity activity = (MainActivity) view;

        if (activity.clickedViewId == ViewIds.verify_email ||
            activity.clickedViewId == ViewIds.side_menu_verify_email) {
            // Title, message and button texts come from theme attributes and reach the dialog as
            // resource ids in its argument bundle.
            int title = AppUtils.getThemeResourceId(activity, R.attr.messageVerifyEmailTitle);
            int message = AppUtils.getThemeResourceId(activity, R.attr.messageVerifyEmailMessage);
            int positive = AppUtils.getThemeResourceId(activity, R.attr.messageContinue);
            EmailInputDialog dialog = new EmailInputDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("bundle-title", title);
            bundle.putInt("bundle-message", message);
            bundle.putInt("bundle-positive", positive);
            dialog.setArguments(bundle);
            dialog.positiveListener = new EmailDialogSubmitListener(activity, dialog);
            dialog.show(activity.getSupportFragmentManager(), EmailInputDialog.TAG2);
        }

        if (activity.clickedViewId == ViewIds.verify_phone ||
            activity.clickedViewId == ViewIds.side_menu_verify_phone) {
            activity.startPhoneVerification();
        }

        if (activity.clickedViewId == ViewIds.side_menu_edit_phone) {
            // Phone change asks for confirmation first; yes and no each get a listener bound to
            // the activity.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, AppUtils.getThemeResourceId(activity, R.attr.dialogTheme));
            builder.setMessage(StringResources.phone_change_confirmation);
            builder.setTitle(StringResources.phone_change_title);
            builder.setPositiveButton(StringResources.yes, new ChangePhoneConfirmListener(activity));
            builder.setNegativeButton(StringResources.no, new ChangePhoneCancelListener(activity));
            builder.show();
        }

        // Menu entries open only when their switch state is on
        if (activity.clickedViewId == ViewIds.menu_promotions) {
            // Promotions is gated by index 11 of the switch states, help by 12 and settings by 16,
            // so the array must hold at least 17 entries.
            if (!activity.getSwitchStates()[11]) {
                UIUtils.showOptionNotAvailableDialog(activity);
            } else {
                activity.startActivity(new Intent(activity, PromotionsActivity.class));
            }
        }

        if (activity.clickedViewId == ViewIds.menu_help) {
            if (!activity.getSwitchStates()[12]) {
                UIUtils.showOptionNotAvailableDialog(activity);
            } else {
                activity.startActivity(new Intent(activity, HelpActivity.class));
            }
        }

        if (activity.clickedViewId == ViewIds.menu_settings) {
            if (!activity.getSwitchStates()[16]) {
                UIUtils.showOptionNotAvailableDialog(activity);
            } else {
                // Settings opens for a result with request code 1001, which any result handling
                // must match.
                activity.startActivityForResult(new Intent(activity, SettingsActivity.class), 1001);
            }
        }
    }

    /**
     * Each Prefs read has its own try, so a failed read keeps its default and the remaining views
     * are still set.
     */
    public void refreshAccountInfo() {
        MainActivity activity = (MainActivity) view;

        // Starts true, so if the read throws the verify-email entry stays hidden.
        boolean verified = true;
        try {
            verified = Prefs.getInstance().isEmailVerified();
        }catch (Exception e) {
        }

        // The qlixar flavor hides verify-email whatever the verified flag says.
        if (SdkPreferences.instance.getFlavor().equals("qlixar")) {
            activity.verifyEmailView.setVisibility(View.GONE);
        } else if (verified) {
            activity.verifyEmailView.setVisibility(View.GONE);
        } else {
            activity.verifyEmailView.setVisibility(View.VISIBLE);
            activity.verifyEmailView.setOnClickListener(activity);
        }

        String email = "";
        try {
            email = Prefs.getInstance().getEmail();
        } catch (Exception e) {
        }
        // Emails over 23 characters keep their first 23 plus an ellipsis; a 30-character address
        // shows as 26 characters.
        if(email.length() > 23) { email = email.substring(0, 23) + "..."; }
        activity.emailView.setText(email);

        // Reset to true so a failed read hides verify-phone and shows edit-phone.
        verified = true;
        try {
            verified = Prefs.getInstance().isVerified();
        }catch (Exception e) {
        }


        if (verified) {
            activity.verifyPhoneView.setVisibility(View.GONE);
            // The edit entry is shown only once the phone is verified.
            activity.editPhoneView.setVisibility(View.VISIBLE);
            activity.editPhoneView.setOnClickListener(activity);
        } else {
            activity.verifyPhoneView.setVisibility(View.VISIBLE);
            activity.verifyPhoneView.setOnClickListener(activity);
            activity.editPhoneView.setVisibility(View.GONE);
        }

        String phone = "";
        try {
            // A null or empty number falls back to a theme-resolved placeholder; if anything
            // throws, the text stays empty.
            phone = Prefs.getInstance().getPhoneNumber() != null && !Prefs.getInstance().getPhoneNumber().equals("")
                    ? Prefs.getInstance().getPhoneNumber() : activity.getString(AppUtils.getThemeResourceId(activity, R.attr.messagePhoneNumber));
        } catch (Exception e) {
        }
        activity.phoneView.setText(phone);

        // Cleared first so a failed read leaves the operator blank rather than an earlier value.
        activity.operatorView.setText("");
        try {
            activity.operatorView.setText(Prefs.getInstance().getOperatorName());
        } catch (Exception e) {
        }

    }

}
