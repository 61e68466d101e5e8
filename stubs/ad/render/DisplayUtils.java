// Part of the stand-in for the Nimbus SDK's render layer (not served): pixel to dp conversion.
package ad.render;

public final class DisplayUtils {
    public static int toDp(float density, int pixels) {
        return Math.round(pixels / density);
    }
}
