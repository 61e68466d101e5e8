package app.network;

import java.util.concurrent.CopyOnWriteArraySet;

import nimbus.sdk.NimbusException;

/**
 * Callbacks shared between the network client that makes the ad requests and its callers.
 *
 * @see app.network.NetworkClient
 */
public interface ClientCallbacks {

    /**
     * Receives the result of a bid request sent by the network client.
     */
    interface NetworkCallback {
        void onBidResponse(final BidResponse response, final BidResponse.ResponseListener listener);

        void onRequestError(final int code, final Exception exception, final NimbusException.ErrorListener listener);
    }

    /**
     * Interface fields are implicitly public static final, so this one set is shared by all
     * requests. Because it is copy-on-write, it may be changed while populateRequest iterates over
     * it.
     */
    CopyOnWriteArraySet<AdRequest.RequestListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Implementing both listener types satisfies the cast that ResponseCallback applies to its
     * response listener.
     */
    interface AdCallback extends BidResponse.ResponseListener, NimbusException.ErrorListener {
        @Override
        void onError(NimbusException error);
    }
}
