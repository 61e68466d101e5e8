package e.e0;

/**
 * The project's static helpers that the shrinker merged into one class, written from their callers.
 */
public final class t {
    /** Whether the string is null or empty. */
    public static boolean w1(String s) {
        return s == null || s.length() == 0;
    }
}
