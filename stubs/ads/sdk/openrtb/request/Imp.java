// Part of the stand-in for the Nimbus SDK's OpenRTB 2.5 request model (Nimbus is not served): only the
// fields the app sets; Gson writes them as the JSON body of the bid request.
package ads.sdk.openrtb.request;

public class Imp {
    public Banner banner;
    public Video video;
    public Integer instl;
    public ImpressionExt ext;

    public static class ImpressionExt {
        public String position;
    }
}
