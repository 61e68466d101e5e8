/*
 * Holds one global mutable string, starting empty.
 */
package app.device;

public final class StringHolder {

    public static String value = "";
}
