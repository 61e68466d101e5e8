// Stand-in for the Verizon Ads SDK's holder of a native ad component being created.
package ads.sdk.component.nativead;

public class NativeAdHolder {
    public VerizonNativeAd ad;
}
