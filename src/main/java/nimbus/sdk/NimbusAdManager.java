/*
 * Starts ad requests and manages inline ads. Both load methods set the first impression's video
 * mimes to MimeTypes.videoMimes when a video object is present. They then pass the request to
 * BidRequestBuilder.populateRequest, with this object as the ClientCallbacks. renderInline keeps
 * one InlineController per view, stored as a view tag.
 */
package nimbus.sdk;

import android.content.Context;
import android.view.ViewGroup;

import ads.sdk.openrtb.request.App;
import ads.sdk.openrtb.request.Imp;
import ad.render.AdRenderer;
import nimbus.sdk.render.InlineController;
import nimbus.sdk.render.MimeTypes;
import app.network.AdRequest;
import app.network.BidRequestBuilder;
import app.network.BidResponse;
import app.network.DefaultAdRequest;
import nimbus.sdk.request.ListenerAdapter;
import app.network.ClientCallbacks;
import app.resources4.ViewIds;

public class NimbusAdManager implements ClientCallbacks {

    public interface AdRenderListener extends BidResponse.ResponseListener, AdRenderer.Listener, NimbusException.ErrorListener {
        @Override
        void onAdResponse(BidResponse bidResponse);

        @Override
        void onError(NimbusException nimbusException);
    }

    /**
     * Stores the App in a static field of DefaultAdRequest, which is shared by every request.
     */
    public static void setRendererFactory(App app) {
        DefaultAdRequest.app = app;
    }

    /**
     * The intersection bound lets one object receive both responses and errors. ListenerAdapter
     * wraps that object before it goes to populateRequest.
     */
    public <T extends BidResponse.ResponseListener & NimbusException.ErrorListener> void loadAdWithListener(Context context, AdRequest adRequest, T t) {
        Imp[] impArr = adRequest.request.imp;
        // Only imp[0] is checked. An empty imp array throws ArrayIndexOutOfBoundsException.
        if (!(impArr[0].video == null)) {
            impArr[0].video.mimes = MimeTypes.videoMimes;
    	}
        BidRequestBuilder.populateRequest(this, context, adRequest, new ListenerAdapter(t));
    }

    public void loadAd(Context context, AdRequest adRequest, AdResponseHandler handler) {
        Imp[] impArr = adRequest.request.imp;
        if (!(impArr[0].video == null)) {
            impArr[0].video.mimes = MimeTypes.videoMimes;
    	}
        BidRequestBuilder.populateRequest(this, context, adRequest, handler);
    }

    public void renderInline(AdRequest adRequest2, int i, ViewGroup viewGroup, AdRenderListener adRenderListener) {
        if (viewGroup.getTag(ViewIds.nimbus_inline_controller) instanceof InlineController) {
            InlineController inlineController = (InlineController) viewGroup.getTag(ViewIds.nimbus_inline_controller);
            // If the position matches, the existing controller is passed back through onAdRendered
            // and no new one is made. If the position differs, the old controller is destroyed
            // before the tag is replaced.
            if (adRequest2.position.equals(inlineController.request.position)) {
                NimbusLog.log(5, "NimbusAdManager is already managing this view; returning controller");
                adRenderListener.onAdRendered(inlineController);
                return;
            }
            inlineController.destroy();
        }
        InlineController inlineController2 = new InlineController(this, adRequest2, adRenderListener, viewGroup, i);
        viewGroup.setTag(ViewIds.nimbus_inline_controller, inlineController2);
        adRenderListener.onAdRendered(inlineController2);
    }
}
