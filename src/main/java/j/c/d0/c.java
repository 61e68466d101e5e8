package j.c.d0;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The project's own static helpers that the shrinker merged here.
 */
public final class c {

    /**
     * The device's kind for analytics: "tablet" on a large or bigger screen, else "phone".
     */
    public static String z(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "tablet" : "phone";
    }
}
