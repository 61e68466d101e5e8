// Stand-in for the Verizon Ads SDK's inline AdSize, in dips.
package dralevik;

public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
