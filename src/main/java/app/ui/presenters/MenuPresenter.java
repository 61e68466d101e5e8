package app.ui.presenters;

import app.ui.contracts.MenuView;

/**
 * Holds the view only and adds no behaviour beyond the reference.
 */
public class MenuPresenter {

    public MenuView view;

    public MenuPresenter(MenuView view) {
        this.view = view;
    }
}
