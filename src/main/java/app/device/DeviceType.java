/*
 * Device kinds, each carrying a lowercase string in its value field.
 */
package app.device;

public enum DeviceType {
    PHONE("phone"),
    TABLET("tablet");

    public final String value;

    DeviceType(String action) {
        this.value = action;
    }
}
