package app.sdk.core.logging;

/**
 * One log entry: its android.util.Log priority, message, cause and the name of the event.
 */
public class LogEvent {
    public final int level;
    public final String message;
    public final Throwable throwable;
    public final String name;

    public LogEvent(int level, String message, Throwable throwable, String name) {
        this.level = level;
        this.message = message;
        this.throwable = throwable;
        this.name = name;
    }
}
