/*
 * Wraps the Firebase Analytics instance and, at construction, sets the device's Secure ANDROID_ID
 * as its user ID. It then forwards named events, with or without a parameter bundle.
 */
package app.lifeline.network;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsTracker {
    public FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        String android_id = Settings.Secure.getString(context.getContentResolver(), "android_id");
        this.firebaseAnalytics.setUserId(android_id);
    }

    public void logEvent(String eventName) {
        // Passes a null bundle, so the event carries no parameters.
        this.firebaseAnalytics.logEvent(eventName, (Bundle) null);
    }

    public void logEventWithParams(String eventName, Bundle params) {
        this.firebaseAnalytics.logEvent(eventName, params);
    }
}
