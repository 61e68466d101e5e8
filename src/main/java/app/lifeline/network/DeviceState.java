/*
 * Answers questions about the device from a Context. It reports the current network type via
 * NetworkUtils and whether battery optimization applies to this app. It also reports whether a
 * call is active or ringing.
 */
package app.lifeline.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import app.device.NetworkUtils;
import lanvora.sdk.modules.CorePreferences;

public class DeviceState {
    public Context context;
    public ContextHolder contextHolder;
    public CorePreferences preferences;

    public DeviceState(Context context, CorePreferences corePreferences, ContextHolder contextHolder) {
        this.context = context;
        this.preferences = corePreferences;
        this.contextHolder = contextHolder;
    }

    public String getNetworkType() {
        // isOnWifi compares this same label with "WIFI".
        return NetworkUtils.getNetworkType(this.context);
    }

    public boolean isBatteryRestricted() {
        // Before API 26 this reports false without querying the system.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        PowerManager powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
        // Defaults to restricted, so a missing PowerManager is treated as optimization being on.
        boolean z = true;
        if (powerManager == null) {
            AppLogger.logErrorWithCause(this, "Failed getting WhiteListing State", null);
        } else {
            // XOR with true negates: an app exempt from battery optimization is not restricted.
            z = true ^ powerManager.isIgnoringBatteryOptimizations(this.context.getPackageName());
        }
        return z;
    }

    /**
     * The in-call audio mode counts. A ringing phone
     * also counts, but only when a phone-state permission is held.
     */
    public boolean isInCall() {
        AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean z = audioManager.getMode() == AudioManager.MODE_IN_CALL;
        // Without either permission the ringing check is skipped and only the audio mode decides,
        // since reading call state needs such a permission on newer Android releases.
        if (!(ContextCompat.checkSelfPermission(this.context, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) && !(ContextCompat.checkSelfPermission(this.context, "android.permission.READ_PRIVILEGED_PHONE_STATE") == PackageManager.PERMISSION_GRANTED)) {
            return z;
        }
        if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_RINGING) {
            z = true;
        }
        return z;
    }

    public boolean isOnWifi() {
        return NetworkUtils.getNetworkType(this.context).equals("WIFI");
    }
}
