/*
 * Marker type with no methods; the ad callbacks cast it to TopAppsActivity.
 */
package app.network3;

public interface TopAppsListener {
}
