/*
 * The view must be a HelpActivity or the cast throws; construction fills its contact email and
 * phone texts from the app config.
 */
package app.ui.presenters;

import app.ui.contracts.HelpView;
import app.deeplink.AppConfig;

import lanvora.base.activities.HelpActivity;

public class HelpPresenter {

    public HelpView view;

    public HelpPresenter(HelpView view) {
        this.view = view;

        HelpActivity activity = (HelpActivity) view;
        activity.contactEmailText.setText(AppConfig.contactEmail);
        activity.contactPhoneText.setText(AppConfig.contactPhone);
    }
}
