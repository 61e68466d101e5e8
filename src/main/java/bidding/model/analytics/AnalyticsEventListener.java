package bidding.model.analytics;

import android.os.Bundle;

/**
 * Hook for analytics event logging.
 */
public interface AnalyticsEventListener {
    /**
     * Logs a named analytics event with payload data.
     * @param eventName The analytics event name.
     * @param bundle Payload of the event.
     */
    void logEvent(String eventName, Bundle bundle);
}
