/*
 * Routes debug, info and error messages to Logcat and Firebase Crashlytics, gated by two flags:
 * the static suppressLogcat here and SdkApplication.crashlyticsEnabled. Error methods send their
 * text to Crashlytics as a log line, first recording any given throwable as an exception. Info
 * goes to both outputs, and debug goes only to Logcat.
 */
package app.lifeline.network;

import android.util.Log;

import app.device.SdkApplication;

import com.google.firebase.crashlytics.FirebaseCrashlytics;


public class AppLogger {
    /**
     * Starts true, so Logcat output stays off until something sets it false; the fallback in
     * recordException ignores it.
     */
    public static boolean suppressLogcat = true;

    public static void recordCrashlyticsLog(String str) {
        if (SdkApplication.crashlyticsEnabled) {
            FirebaseCrashlytics.getInstance().log(str);
        } else if (!suppressLogcat) {
            Log.d("logCrashlytics##", "Crashlytics is disabled");
        }
    }

    public static void logDebugForObject(Object obj, String str) {
        // Tags with the runtime class's simple name, so a null obj throws NullPointerException.
        logDebugWithTag(obj.getClass().getSimpleName(), str);
    }

    public static void logDebugWithTag(String str, String str2) {
        if (!suppressLogcat) {
            Log.d(str + "##", str2);
        }
    }

    public static void logErrorForObject(Object obj, String str) {
        logErrorWithCause(obj, str, null);
    }

    public static void logErrorWithCause(Object obj, String str, Throwable th) {
        if (th != null) {
            recordException(th);
        }
        recordCrashlyticsLog(str);
        if (!suppressLogcat) {
            Log.e(obj.getClass().getSimpleName() + "##", str);
        }
    }

    public static void logErrorWithTag(String str, String str2) {
        recordCrashlyticsLog(str2);
        if (!suppressLogcat) {
            Log.e(str + "##", str2);
        }
    }

    public static void recordException(Throwable th) {
        if (SdkApplication.crashlyticsEnabled) {
            // Queue the non-fatal exception on the Crashlytics background worker
            FirebaseCrashlytics.getInstance().recordException(th);
            return;
        }
        // Without Crashlytics the throwable is written to Logcat even when suppressLogcat is set.
        Log.e("logCrashlytics##", "logErrorCrashlytics: ", th);
    }

    public static void logInfoForObject(Object obj, String str) {
        logInfoWithTag(obj.getClass().getSimpleName(), str);
    }

    public static void logInfoWithTag(String str, String str2) {
        if (!suppressLogcat) {
            Log.i(str + "##", str2);
        }
        if (SdkApplication.crashlyticsEnabled) {
            FirebaseCrashlytics.getInstance().log(str + " -> " + str2);
        }
    }
}
