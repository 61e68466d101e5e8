package app.ui.presenters;

import app.ui.contracts.PhoneView;

public class PhonePresenter {

    public PhoneView view;
    /**
     * Starts null; the partner screen sets it to the partner the user picked.
     */
    public String phoneNumber;

    public PhonePresenter(PhoneView view) {
        this.view = view;
    }
}
