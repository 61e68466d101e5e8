/*
 * Stand-in for Tapjoy's offer-wall SDK: connect with an SDK key (reported to the TJConnectListener),
 * a user id, and placements (TJPlacement) whose content opens the SDK's own screen (TJAdUnitActivity).
 */
package com.tapjoy;

import android.app.Activity;
import android.content.Context;

import java.util.Hashtable;

public class Tapjoy {
    static Context context;
    static boolean connected;
    static String userId;

    /** Connects when given a key; the outcome goes to the listener. */
    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> connectFlags, TJConnectListener listener) {
        Tapjoy.context = context.getApplicationContext();
        connected = sdkKey != null && !sdkKey.isEmpty();
        if (listener != null) {
            if (connected) {
                listener.onConnectSuccess();
            } else {
                listener.onConnectFailure();
            }
        }
        return connected;
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void setUserID(String userId) {
        Tapjoy.userId = userId;
    }

    public static void onActivityStart(Activity activity) {
    }

    public static void onActivityStop(Activity activity) {
    }
}
