package app.ui.presenters;

import app.ui.contracts.PhoneView;

public class PhonePresenter {

    public PhoneView view;
    /**
     * Starts null, and nothing in this class assigns it.
     */
    public String phoneNumber;

    public PhonePresenter(PhoneView view) {
        this.view = view;
    }
}
