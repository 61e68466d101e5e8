// Part of the stand-in for the Nimbus SDK's render layer (not served): a companion banner of a video ad.
package ad.render;

public class CompanionAd {
    public int width;
    public int height;
}
