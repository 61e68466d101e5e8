/*
 * Empty marker type, used as the parameter type of both offers callbacks.
 */
package app.fyber;

public interface OffersView {

}
