/*
 * Holds the key configuration read from Prefs alongside the device state. It maps a network-type
 * label to the matching value of a placement configuration.
 */
package app.lifeline.network;

import lanvora.sdk.protobuf.Conf;
import lanvora.sdk.protobuf.PlacementConfiguration;
import lanvora.sdk.utils.Prefs;

public class ConfigSelector {
    public Conf config;
    public DeviceState deviceState;
    public Prefs prefs;

    public ConfigSelector(Prefs prefs2, DeviceState deviceState2) {
        this.prefs = prefs2;
        this.deviceState = deviceState2;
        try {
            this.config = prefs2.getKeyConfig();
        } catch (Exception e) {
            e.printStackTrace();
            prefs2.setKeyConfig(null);
        }
    }

    public final String selectValueForNetwork(String str, PlacementConfiguration placementConfiguration) {
        switch (str) {
            case "2G":
                return placementConfiguration.getTwoG();
            case "3G":
                return placementConfiguration.getThreeG();
            case "4G":
                return placementConfiguration.getFourG();
            case "WIFI":
                return placementConfiguration.getWifi();
            // Any unlisted label takes the default value; a null str throws NullPointerException
            // in the string switch.
            default:
                return placementConfiguration.getDefaultValue();
        }
    }

    public boolean hasConfig() {
        if (this.config != null) {
            return true;
        }
        return false;
    }
}
