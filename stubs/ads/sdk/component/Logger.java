// Stand-in for the Verizon Ads SDK's Logger: writes to android.util.Log under the SDK's tag.
package ads.sdk.component;

import android.util.Log;

public class Logger {
    public static int logLevel = Log.INFO;

    public final String tag;

    public Logger(String tag) {
        this.tag = "VAS-" + tag;
    }

    public static boolean isLogLevelEnabled(int level) {
        return level >= logLevel;
    }

    public static boolean isLoggable(int level) {
        return isLogLevelEnabled(level);
    }

    public void debug(String message) {
        if (isLogLevelEnabled(Log.DEBUG)) Log.d(tag, message);
    }

    public void log(String message) {
        debug(message);
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void w(String message) {
        warn(message);
    }

    public void error(String message) {
        Log.e(tag, message);
    }

    public void error(String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public void e(String message) {
        error(message);
    }
}
