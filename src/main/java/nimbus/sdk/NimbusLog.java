/*
 * Fans log messages out to the listeners registered on the Nimbus instance, and drops them while
 * no instance exists. LogcatListener prints messages at or above its minimum level, using Android
 * Log priority numbers.
 */
package nimbus.sdk;

import android.util.Log;

import java.util.Iterator;

public final class NimbusLog {
    public static boolean isEnabled() {
    	return !Nimbus.isInitialized() ? false : Nimbus.instance.initialized;
    }

    public static void log(int level, String msg) {
        if (Nimbus.instance != null) {
            // CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed during
            // delivery do not disturb this loop.
            Iterator<LogListener> it = Nimbus.instance.listeners.iterator();
            while (it.hasNext()) {
                LogListener listener = it.next();
                 listener.onLog(level, msg);
            }
        }
    }

    public interface LogListener {
        void onLog(int i, String str);

        public static class LogcatListener implements LogListener {
            public int minLevel;

            public LogcatListener(int minLevel) {
                this.minLevel = minLevel;
            }

            @Override // nimbus.sdk.NimbusLog.LogListener
            public void onLog(int level, String msg) {
                if (level >= this.minLevel) {
                    Log.println(level, NimbusLog.class.getSimpleName(), msg);
                }
            }
        }
    }
}
