/*
 * Stores the given content view and adds no behaviour of its own.
 */
package app.ui.presenters;

import app.ui.contracts.ContentView;

public class ContentPresenter {

    public ContentView view;

    public ContentPresenter(ContentView view) {
        this.view = view;
    }

}
