// Stand-in for the OM SDK's argument checks as the Verizon native adapter calls them.
package common.util;

public final class Preconditions {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static void checkNotNull(Object o, String message) {
        if (o == null) throw new IllegalArgumentException(message);
    }

    public static void checkNotNullOrEmpty(String s, String message) {
        if (isEmpty(s)) throw new IllegalArgumentException(message);
    }
}
