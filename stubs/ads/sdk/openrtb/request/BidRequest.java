// Part of the stand-in for the Nimbus SDK's OpenRTB 2.5 request model (Nimbus is not served): only the
// fields the app sets; Gson writes them as the JSON body of the bid request.
package ads.sdk.openrtb.request;

public class BidRequest {
    public Imp[] imp;
    public AdSize format;
    public Device device;
    public App app;
    public User user;
    public String[] badv;
    public int test;
    public Regs regs;
    public BidRequestExt ext;

    public static class BidRequestExt {
        public String session_id;
    }
}
