// Stand-in for the Verizon Ads SDK's EnvironmentInfo.DeviceInfo: the advertising id type.
package ads.sdk.component;

public final class DeviceInfo {
    public interface AdvertisingIdInfo {
        String getId();

        boolean isLimitAdTrackingEnabled();
    }
}
