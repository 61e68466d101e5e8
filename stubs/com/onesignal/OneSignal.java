/* Stand-in for OneSignal's push SDK: only sendTag, kept in memory as the SDK keeps tags before sending. */
package com.onesignal;

import java.util.HashMap;
import java.util.Map;

public class OneSignal {
    static final Map<String, String> tags = new HashMap<>();

    public static void sendTag(String key, String value) {
        synchronized (tags) {
            tags.put(key, value);
        }
    }
}
