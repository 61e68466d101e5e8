// Part of the stand-in for the Nimbus SDK (not served): hands a caller's listener to the network
// client, which needs one object that gets both the response and the error.
package nimbus.sdk.request;

import app.network.BidResponse;
import nimbus.sdk.NimbusException;

public final class ListenerAdapter implements BidResponse.ResponseListener, NimbusException.ErrorListener {
    private final BidResponse.ResponseListener responseListener;
    private final NimbusException.ErrorListener errorListener;

    public <T extends BidResponse.ResponseListener & NimbusException.ErrorListener> ListenerAdapter(T listener) {
        this.responseListener = listener;
        this.errorListener = listener;
    }

    @Override
    public void onAdResponse(BidResponse bidResponse) {
        responseListener.onAdResponse(bidResponse);
    }

    @Override
    public void onError(NimbusException nimbusException) {
        errorListener.onError(nimbusException);
    }
}
