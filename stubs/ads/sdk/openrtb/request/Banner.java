// Part of the stand-in for the Nimbus SDK's OpenRTB 2.5 request model (Nimbus is not served): only the
// fields the app sets; Gson writes them as the JSON body of the bid request.
package ads.sdk.openrtb.request;

public class Banner {
    public int w;
    public int h;
    public int pos;
    public int[] api;
}
