package j.c.d0;

import android.content.Context;

import app.device.DeviceType;
import app.res2.FlagResources;

/**
 * The project's own static helpers that the code calls under this shrunk name.
 */
public final class c {

    /**
     * The device type sent as X-Device-Type and logged as device_type: "tablet" where the
     * isDeviceTablet resource is true, else "phone".
     */
    public static String z(Context context) {
        return context.getResources().getBoolean(FlagResources.isDeviceTablet) ? DeviceType.TABLET.value : DeviceType.PHONE.value;
    }

    /**
     * A phone subscription as the sign-up and top-up requests carry it. The message holds no
     * fields, so nothing of the Android record is copied.
     */
    public static lanvora.sdk.protobuf.SubscriptionInfo O(android.telephony.SubscriptionInfo info) {
        return lanvora.sdk.protobuf.SubscriptionInfo.newBuilder().build();
    }
}
