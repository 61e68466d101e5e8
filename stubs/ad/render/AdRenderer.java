// Part of the stand-in for the Nimbus SDK's render layer (not served): renders a response into a
// container and hands its controller to the listener.
package ad.render;

import android.view.ViewGroup;

import app.network.BidResponse;
import nimbus.sdk.NimbusException;

public interface AdRenderer {
    interface Listener {
        void onAdRendered(AdController controller);
    }

    <T extends Listener & NimbusException.ErrorListener> void render(BidResponse ad, ViewGroup container, T listener);
}
