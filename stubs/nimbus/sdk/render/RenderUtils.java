// Part of the stand-in for the Nimbus SDK (not served): picks the installed renderer of a response's
// type. No blocking renderer is installed, so createController finds none.
package nimbus.sdk.render;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ad.render.AdController;
import ad.render.AdRenderer;
import app.network.BidResponse;
import nimbus.sdk.NimbusAdManager;
import nimbus.sdk.NimbusException;

public final class RenderUtils {
    public static void renderInto(BidResponse response, ViewGroup container, NimbusAdManager.AdRenderListener listener) {
        AdRenderer renderer = RendererRegistry.inline.get(String.valueOf(response.type));
        if (renderer == null) {
            listener.onError(new NimbusException(NimbusException.ErrorCode.RENDERER_ERROR,
                    "No renderer installed for inline " + response.network + " " + response.type, null));
            return;
        }
        renderer.render(response, container, listener);
    }

    public static AdController createController(BidResponse response, Fragment fragment) {
        return null;
    }

    public static AdController createController(BidResponse response, Activity activity) {
        return null;
    }
}
