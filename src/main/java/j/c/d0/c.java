package j.c.d0;

import android.content.Context;
import android.util.Log;
import app.device.DeviceType;
import app.res2.FlagResources;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import lanvora.sdk.protobuf.AppMessages;
import lanvora.sdk.protobuf.InAppBanner;

/**
 * The project's own file helpers that the code calls under this shrunk name. Each file lives in
 * the app's private files folder under its key.
 */
public class c {

    /**
     * The in-app banner that the /me handler wrote to "in-app-banner"; null when none was written
     * or it can't be read.
     */
    public static InAppBanner readInAppBanner(Context context) {
        byte[] data = readFile(context, "in-app-banner");
        if (data == null) {
            return null;
        }
        try {
            return InAppBanner.parseFrom(data);
        } catch (IOException e) {
            Log.d("Utils@readInAppBanner", "read banner IOException: " + e);
            return null;
        }
    }

    /**
     * The app messages that saveAppMessages wrote to "in-app-messages"; empty messages when none
     * were written or they can't be read.
     */
    public static AppMessages readInAppMessages(Context context) {
        byte[] data = readFile(context, "in-app-messages");
        if (data != null) {
            try {
                return AppMessages.parseFrom(data);
            } catch (IOException e) {
                Log.d("Utils@readInAppMessages", "read in-app-messages IOException: " + e);
            }
        }
        return AppMessages.getDefaultInstance();
    }

    /**
     * The bytes stored under key, or null when there is no such file or it can't be read.
     */
    public static byte[] readFile(Context context, String key) {
        File file = new File(context.getFilesDir(), key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return data;
        } catch (IOException e) {
            Log.d("Utils@readFile", "read " + key + " IOException: " + e);
            return null;
        }
    }

    /**
     * Stores the bytes under key, replacing what was there; a failed write is only logged.
     */
    public static void writeFile(Context context, String key, byte[] data) {
        try (FileOutputStream out = context.openFileOutput(key, Context.MODE_PRIVATE)) {
            out.write(data);
        } catch (IOException e) {
            Log.d("Utils@writeFile", "write " + key + " IOException: " + e);
        }
    }
    /**
     * The device type sent as X-Device-Type and logged as device_type: "tablet" where the
     * isDeviceTablet resource is true, else "phone".
     */
    public static String getDeviceType(Context context) {
        return context.getResources().getBoolean(FlagResources.isDeviceTablet) ? DeviceType.TABLET.value : DeviceType.PHONE.value;
    }

    /**
     * A phone subscription as the sign-up and top-up requests carry it. The message holds no
     * fields, so nothing of the Android record is copied.
     */
    public static lanvora.sdk.protobuf.SubscriptionInfo toSubscriptionInfo(android.telephony.SubscriptionInfo info) {
        return lanvora.sdk.protobuf.SubscriptionInfo.newBuilder().build();
    }
}
