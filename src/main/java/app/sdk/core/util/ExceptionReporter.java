package app.sdk.core.util;

import android.util.Log;

/**
 * Reports an exception that the code recovers from.
 */
public class ExceptionReporter {

    public static void report(Throwable throwable) {
        Log.e("ExceptionReporter", "Handled exception", throwable);
    }
}
