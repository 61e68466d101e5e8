// Part of the stand-in for the Nimbus SDK's OpenRTB 2.5 request model (Nimbus is not served): only the
// fields the app sets; Gson writes them as the JSON body of the bid request.
package ads.sdk.openrtb.request;

public class Device {
    public String ua;
    public String ifa;
    public int lmt;
    public int devicetype;
    public String make;
    public String model;
    public String os;
    public String osv;
    public int h;
    public int w;
    public int connectiontype;
}
