// Stand-in for the Verizon Ads SDK's OMSDK plugin lookup: the OM SDK set up by the host, or null when
// OMSDK is disabled.
package ads.sdk.component.omsdk;

public final class OmsdkProvider {
    public static volatile OmsdkInfo info;

    public static OmsdkInfo getInfo() {
        return info;
    }
}
