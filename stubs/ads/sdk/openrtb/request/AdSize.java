// Part of the stand-in for the Nimbus SDK's OpenRTB 2.5 request model (Nimbus is not served): only the
// fields the app sets; Gson writes them as the JSON body of the bid request.
package ads.sdk.openrtb.request;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MREC = new AdSize(300, 250);
    public static final AdSize PORTRAIT = new AdSize(320, 480);
    public static final AdSize LANDSCAPE = new AdSize(480, 320);

    public final int w;
    public final int h;

    public AdSize(int w, int h) {
        this.w = w;
        this.h = h;
    }
}
