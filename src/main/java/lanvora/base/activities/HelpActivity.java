/*
 * Builds a help screen with email, phone and FAQ rows. Email and FAQ open support pages in a
 * custom tab and log an analytics event when Prefs reports the device online; otherwise they show
 * the offline error. Phone opens the dialer with the support number. onCreate hides rows based on
 * flags in the Prefs switch array and on an empty support phone. onClick finds the tapped row
 * through clickedId, read back through the presenter's view.
 */
package lanvora.base.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.qlixar.qlixar.R;

import app.device.SupportLinks;
import app.resources4.ViewIds;
import app.base.BaseActivity;
import app.ui.contracts.HelpView;
import app.ui.presenters.HelpPresenter;
import app.deeplink.AppConfig;

import lanvora.sdk.utils.Prefs;

public class HelpActivity extends BaseActivity implements HelpView, View.OnClickListener {

    public HelpPresenter clickHandler;

    /**
     * Id of the last clicked row, set first in onClick and read by its checks.
     */
    public int clickedId;

    public View contactEmailView;
    public View contactPhoneView;
    public View faqView;

    public TextView contactEmailText;
    public TextView contactPhoneText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    /**
     * Reads the connectivity flag stored in Prefs rather than querying the network here.
     */
    public boolean isOnline() {
        return Prefs.getInstance()
                    .isOnline();
    }

    @Override
    public void onClick(final View view) {
        clickedId = view.getId();
        HelpPresenter presenter = clickHandler;

        HelpActivity emailView = (HelpActivity) presenter.view;
        if (emailView.clickedId == ViewIds.help_contact_email) {
            // Offline taps open nothing and log no event.
            if (emailView.isOnline()) {
                BaseActivity activity = (HelpActivity) presenter.view;
                activity.getCoreApplication().appComponent.getBrowserNavigator().openCustomTab(activity, Uri.parse(SupportLinks.newRequestUrl));
                activity.analytics.tracker.firebaseAnalytics.logEvent("email_clicked", (Bundle) null);
            } else {
                ((HelpActivity) presenter.view).showOfflineError();
            }
        }

        HelpActivity phoneView = (HelpActivity) presenter.view;
        if (phoneView.clickedId == ViewIds.help_contact_phone) {
            // ACTION_DIAL only fills the number into the dialer, so no call permission is needed
            // and the user still places the call.
            phoneView.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(AppConfig.supportPhoneUri)));
        }

        HelpActivity faqClickView = (HelpActivity) presenter.view;
        if (faqClickView.clickedId == ViewIds.help_faq) {
            if (faqClickView.isOnline()) {
                BaseActivity activity = (HelpActivity) presenter.view;
                activity.getCoreApplication().appComponent.getBrowserNavigator().openCustomTab(activity, Uri.parse(SupportLinks.supportHomeUrl));
                activity.analytics.tracker.firebaseAnalytics.logEvent("faq_clicked", (Bundle) null);
            } else {
                ((HelpActivity) presenter.view).showOfflineError();
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        contactEmailView = findViewById(ViewIds.help_contact_email);
        contactPhoneView = findViewById(ViewIds.help_contact_phone);
        faqView = findViewById(ViewIds.help_faq);

        contactEmailText = (TextView) findViewById(ViewIds.contact_email);
        contactPhoneText = (TextView) findViewById(ViewIds.contact_phone);

        clickHandler = new HelpPresenter(this);

        // A false flag at index 13 of the switch array hides the FAQ row.
        if (!Prefs.getInstance()
                  .getSwitch()[13]) {
            ((HelpActivity) clickHandler.view).faqView.setVisibility(View.GONE);
        }

        // A false flag at index 15 hides both contact rows together.
        if (!Prefs.getInstance()
                  .getSwitch()[15]) {
            ((HelpActivity) clickHandler.view).contactEmailView.setVisibility(View.GONE);
            ((HelpActivity) clickHandler.view).contactPhoneView.setVisibility(View.GONE);
        }
        // An empty support phone hides the phone row even when index 15 is true.
        if (AppConfig.supportPhone.isEmpty()) {
            ((HelpActivity) clickHandler.view).contactPhoneView.setVisibility(View.GONE);
        }
        // Listeners are attached to hidden rows too; a GONE view receives no taps.
        contactEmailView.setOnClickListener(this);
        contactPhoneView.setOnClickListener(this);
        faqView.setOnClickListener(this);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Only request code 103 is handled; a denial, or an empty result array as from a cancelled
        // request, opens nothing.
        if (requestCode == 103) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(AppConfig.supportPhoneUri)));
            }
        }
        // super runs for every request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
