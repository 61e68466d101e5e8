/*
 * Marker interface with no members; AppComponent implements it.
 */
package app.rewards.offers.di;

public interface SdkComponent {
}
