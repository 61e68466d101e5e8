package app.ui.presenters;

import app.ui.contracts.BackPressListener;

/**
 * Only holds the listener and adds no behaviour of its own.
 */
public class BackPressPresenter {

    public BackPressListener listener;

    public BackPressPresenter(BackPressListener listener) {
        this.listener = listener;
    }
}
