package app.network;

import ads.sdk.openrtb.request.AdSize;
import ads.sdk.openrtb.request.Banner;
import ads.sdk.openrtb.request.BidRequest;
import ads.sdk.openrtb.request.Imp;
import ads.sdk.openrtb.request.Video;
import ad.render.CompanionAd;

/**
 * An ad request for a placement position, wrapping the OpenRTB bid request sent to the ad server.
 *
 * @see app.network.AdRequest#createBannerRequest
 * @see app.network.AdRequest#createVideoRequest
 * @see app.network.DefaultAdRequest
 */

public abstract class AdRequest {
    public interface RequestListener {
        void onRequest(AdRequest request);
    }

    public final String position;
    public final BidRequest request;
    /**
     * Both factory methods leave this at 0. BidRequestBuilder resizes interstitial banners only
     * when it is 0.
     */
    public int placement;
    public String endpoint;
    public CompanionAd[] companions;

    public AdRequest(final String position, final BidRequest request) {
        // The position is interned, so equal positions share one String instance. A null position
        // throws NullPointerException here.
        this.position = position.intern();
        this.request = request;
    }

    /**
     * Create a generic banner bid request
     *
     * @param position  The placement position
     * @param format    The desired ad size
     * @param pos       OpenRTB Position
     *
     * @return          AdRequest for a banner ad
     */
    public static AdRequest createBannerRequest(
        final String position,
        final AdSize format,
        final int pos
    ) {
        // Exactly one impression is created. BidRequestBuilder reads and adjusts only imp[0].
        final AdRequest r = new DefaultAdRequest(position, new BidRequest(), 0);
        final Imp impression = new Imp();
        impression.ext = new Imp.ImpressionExt();
        impression.ext.position = position;
        impression.banner = new Banner();
        impression.banner.api = new int[] {3, 5};
        impression.banner.pos = pos;
        impression.banner.w = format.w;
        impression.banner.h = format.h;
        r.request.imp = new Imp[] { impression };
        // Returns the same instance, with a session id added if none was set.
        return DefaultAdRequest.setSessionId(r);
    }

    /**
     * Create a generic video bid request.
     *
     * @param position  The placement position
     *
     * @return          AdRequest for a video ad
     */
    public static AdRequest createVideoRequest(final String position) {
        final AdRequest r = new DefaultAdRequest(position, new BidRequest(), 0);
        final Imp impression = new Imp();
        impression.ext = new Imp.ImpressionExt();
        impression.ext.position = position;
        // This single impression carries both a banner, sized to portrait here, and a video
        // object.
        impression.banner = new Banner();
        impression.banner.api = new int[] {3, 5};
        impression.banner.pos = 7;
        impression.banner.w = AdSize.PORTRAIT.w;
        impression.banner.h = AdSize.PORTRAIT.h;
        impression.video = new Video();
        impression.video.pos = 7;
        impression.video.protocols = new int[] {2, 5, 3, 6};
        // With instl 1 and placement 0, BidRequestBuilder later replaces the banner size with the
        // landscape or portrait size that matches the device orientation.
        impression.instl = 1;
        r.request.imp = new Imp[]{impression};
        return DefaultAdRequest.setSessionId(r);
    }
}
