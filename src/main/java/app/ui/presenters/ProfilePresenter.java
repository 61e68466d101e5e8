package app.ui.presenters;

import app.ui.contracts.ProfileView;

/**
 * Holds the view only and adds no behaviour beyond the reference.
 */
public class ProfilePresenter {

    public ProfileView view;

    public ProfilePresenter(ProfileView view) {
        this.view = view;
    }
}
