package app.ui.presenters;

import app.ui.contracts.PromotionsView;

/**
 * Holds the view only and adds no behaviour beyond the reference.
 */
public class PromotionsPresenter {

    public PromotionsView view;

    public PromotionsPresenter(PromotionsView view) {
        this.view = view;
    }
}
