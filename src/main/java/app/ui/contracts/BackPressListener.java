/*
 * Declares one back-press callback; each implementer supplies its behaviour.
 */
package app.ui.contracts;

public interface BackPressListener {
    void onBackPressed();
}
