/*
 * Stores the given dialog view and adds no behaviour of its own.
 */
package app.ui.presenters;

import app.ui.contracts.DialogView;

public class DialogPresenter {

    public DialogView view;

    public DialogPresenter(DialogView view) {
        this.view = view;
    }
}
