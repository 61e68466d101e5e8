// Stand-in for DBFlow's FlowLog (not served): logs through android.util.Log.
package com.raizlabs.android.dbflow.config;

import android.util.Log;

public class FlowLog {

    public enum Level { V, D, I, W, E, WTF }

    public static void log(Level level, Throwable throwable) {
        Log.println(level == Level.E || level == Level.WTF ? Log.ERROR : Log.WARN, "FlowLog", Log.getStackTraceString(throwable));
    }
}
