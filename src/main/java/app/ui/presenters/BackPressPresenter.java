package app.ui.presenters;

import app.ui.contracts.BackPressListener;

/**
 * Only holds the view and adds no behaviour of its own.
 */
public class BackPressPresenter {

    public BackPressListener view;

    public BackPressPresenter(BackPressListener listener) {
        this.view = listener;
    }
}
