package app.webview.navigation;

/**
 * The available navigation buttons in the WebView
 */
public enum NavigationButton {

    /** The close button */
    CLOSE_BUTTON("close"),
    /** The custom navigation back button */
    BACK_BUTTON("back_navigation_button");

    /**
     * Fixed text for each button; it differs from the constant's own name.
     */
    public final String label;

    NavigationButton(String label) {
        this.label = label;
    }
}
