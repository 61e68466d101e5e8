package app.sdk.core.logging;

import android.util.Log;

/**
 * Writes log events to Logcat under the tag of the class that asked for the logger.
 */
public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(LogEvent event) {
        String message = event.name + ": " + event.message;
        if (event.throwable != null) {
            message += "\n" + Log.getStackTraceString(event.throwable);
        }
        Log.println(event.level, tag, message);
    }
}
