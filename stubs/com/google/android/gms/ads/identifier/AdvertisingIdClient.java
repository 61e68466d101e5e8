// Stand-in for Google Play services' AdvertisingIdClient (play-services-ads-identifier is not served).
// There are no Play services here to ask, so the lookup fails as it does on a device without them,
// unless a run gives the device an advertising id (setAdvertisingId), which the lookup then answers.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {
    private static volatile Info deviceInfo;

    /** The device's advertising id and limit-ad-tracking setting, as Play services would hold them; null for none. */
    public static void setAdvertisingId(String id, boolean limitAdTrackingEnabled) {
        deviceInfo = id == null ? null : new Info(id, limitAdTrackingEnabled);
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        Info info = deviceInfo;
        if (info == null) {
            throw new IOException("Google Play services not available");
        }
        return info;
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
