// Stand-in for the Verizon Ads SDK's AdContent: the ad server's response an adapter loads.
package ads.sdk.component;

public class AdRequest {
    public final String adResponse;

    public AdRequest(String adResponse) {
        this.adResponse = adResponse;
    }
}
