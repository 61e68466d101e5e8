// Part of the stand-in for the Nimbus SDK's OpenRTB 2.5 request model (Nimbus is not served): only the
// fields the app sets; Gson writes them as the JSON body of the bid request.
package ads.sdk.openrtb.request;

public class Regs {
    public int coppa;
    public RegsExt ext;

    public static class RegsExt {
        public String us_privacy;
    }
}
