package app.ui.presenters;

import app.ui.contracts.SettingsView;

/**
 * Holds the view only and adds no behaviour beyond the reference.
 */
public class SettingsPresenter {

    public SettingsView view;

    public SettingsPresenter(SettingsView view) {
        this.view = view;
    }
}
