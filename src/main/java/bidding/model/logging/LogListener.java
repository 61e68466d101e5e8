package bidding.model.logging;

/**
 * Hook for logging.
 */
public interface LogListener {
    /**
     * Writes an informational log entry.
     *
     * @param tag Log tag.
     * @param message Log message.
     */
    void logInfo(String tag, String message);

    /**
     * Writes an error log entry.
     *
     * @param tag Log tag.
     * @param message Log message.
     * @param throwable Related exception.
     */
    void logError(String tag, String message, Throwable throwable);
}
