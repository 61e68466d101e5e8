/*
 * Empty interface used only as the promotions presenter's view type.
 */
package app.ui.contracts;

public interface PromotionsView {
}
