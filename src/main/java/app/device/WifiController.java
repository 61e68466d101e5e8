package app.device;

import android.net.wifi.WifiManager;

/**
 * Switches wifi off for a call that must go over the cellular network; LifelineNetworkManager
 * turns it back on.
 */
public class WifiController {
    public final String tag = WifiController.class.getSimpleName();
    public final WifiManager wifiManager;

    public WifiController(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    /**
     * Turns wifi off and tells whether the switch was accepted.
     */
    public boolean resetWifi() {
        return wifiManager.setWifiEnabled(false);
    }
}
