/*
 * Builds the error-level log event for an unreadable queue file, keeping its cause.
 */
package app.sdk.core.queue;

import android.util.Log;

import app.sdk.core.logging.LogEvent;

public class QueueFileEvents {

    public static LogEvent corruptedQueueFile(Throwable cause) {
        return new LogEvent(Log.ERROR, "Queue file was unreadable", cause, "onCorruptedQueueFile");
    }
}
