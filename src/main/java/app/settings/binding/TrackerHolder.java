/*
 * Holds a single analytics tracker so other code can reach it through one field.
 */
package app.settings.binding;

import app.lifeline.network.AnalyticsTracker;

public class TrackerHolder {

    public AnalyticsTracker tracker;

    public TrackerHolder(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }
}
