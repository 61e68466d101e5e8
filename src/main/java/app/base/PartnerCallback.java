/*
 * API callback for PartnerActivity. Success and error both dismiss the loading indicator. Data
 * acts only while the activity's requesting flag is set. It checks connectivity, then picks an
 * offer action from the presenter's phoneNumber string: a Fyber video, the Fyber offer wall, or
 * Tapjoy when Play Services are usable. After that it clears the flag.
 */
package app.base;

import android.content.Intent;

import app.deeplink.UIUtils;
import app.ui.presenters.PhonePresenter;
import app.device.ApiCallback;
import app.lifeline.network.AppLogger;

import lanvora.base.activities.FyberOffersActivity;
import lanvora.base.activities.PartnerActivity;
import lanvora.sdk.protobuf.Response;

public class PartnerCallback
        implements ApiCallback {

    public final PartnerActivity activity;

    public PartnerCallback(PartnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int requestType, Response response) {
        activity.dismissLoading();
    }

    @Override
    public void onData(int requestType, Object data) {
        // The flag makes each request act once: it is cleared at the end even when offline or when
        // no action matched, so later data is ignored until the activity sets it again.
        if (activity.requesting) {
            PhonePresenter presenter = activity.partnerPresenter;
            // Offline shows an error and skips every action below.
            if (!((PartnerActivity) presenter.view).isOnline()) {
                ((PartnerActivity) presenter.view).showOfflineError();
            } else {
                // phoneNumber here holds an action key; a value matching none of the three strings
                // does nothing.
                if (presenter.phoneNumber != null) {
                    if (presenter.phoneNumber.equals("fyber-video")) {
                        AppLogger.logDebugWithTag(PhonePresenter.class.getSimpleName(), "clicked on fyber video");
                        ((PartnerActivity) presenter.view).showFyberVideo();
                    }
                    // Only this branch dismisses loading here, just before opening
                    // FyberOffersActivity.
                    if (presenter.phoneNumber.equals("fyber-download")) {
                        AppLogger.logDebugWithTag(PhonePresenter.class.getSimpleName(), "clicked on fyber offerwall");
                        PartnerActivity partnerActivity = (PartnerActivity) presenter.view;
                        partnerActivity.dismissLoading();
                        partnerActivity.startActivity(new Intent(partnerActivity, FyberOffersActivity.class));
                    }
                    if (presenter.phoneNumber.equals("tapjoy-download")) {
                        AppLogger.logDebugWithTag(PhonePresenter.class.getSimpleName(), "clicked on tapjoy");
                        // Tapjoy needs Play Services. Otherwise an error dialog is shown, and its
                        // button runs PartnerPlayServicesListener to prompt the user to make them
                        // available.
                        if (((PartnerActivity) presenter.view).checkPlayServices()) {
                            ((PartnerActivity) presenter.view).startTapjoy();
                        } else {
                            PartnerActivity partnerActivity = (PartnerActivity) presenter.view;
                            UIUtils.showPlayServicesErrorDialog(partnerActivity,
                                    new PartnerPlayServicesListener(partnerActivity));
                        }
                    }
                }
            }
            activity.requesting = false;
        }
    }

    @Override
    public void onError(int requestType) {
        activity.dismissLoading();
    }
}
