package app.network;

import android.util.Log;

import nimbus.sdk.NimbusException;
import nimbus.sdk.NimbusLog;

public final class AdResponseHandler {

    /**
     * Handle incoming responses from the network and notify the listener
     *
     * @param client   The client sending the request
     * @param response The response from the ad server
     * @param listener The listener for the current ad view
     * @see NetworkClient#onBidResponse
     */

    public static void handleResponse(final ClientCallbacks.NetworkCallback client, final BidResponse response, final BidResponse.ResponseListener listener) {
        // Dereferences response, so a null response throws. Inside ResponseCallback that exception
        // is reported as a -2 error.
        NimbusLog.log(Log.INFO, String.format("Network: %s | ID: %s | %s", response.network, response.auction_id, response.type));
        listener.onAdResponse(response);
    }

    /**
     * Handle errors making requests to the network and notify the listener
     *
     * @param client    The client sending the request
     * @param responseCode The status code of the response
     * @param exception    An exception to wrap in the SDK one
     * @param listener     The listener for the current ad view
     * @see NetworkClient#onRequestError
     */
    public static void handleError(
        final ClientCallbacks.NetworkCallback client,
        final int responseCode,
        final Exception exception,
        final NimbusException.ErrorListener listener
    ) {

        // Only 404, 429 and -2 get their own message. Every other code, including -1 transport
        // failures, 5xx and other 4xx, falls through to NETWORK_ERROR with "Unknown network
        // error".
        if (responseCode >= 400 && responseCode < 500) {
            if (responseCode == 404) {
                // A 404 from the ad server means no bid, so it is reported as NO_BID rather than
                // as a network error.
                listener.onError(new NimbusException(NimbusException.ErrorCode.NO_BID, "No bid for request", exception));
                return;
            }
            if (responseCode == 429) {
                listener.onError(new NimbusException(NimbusException.ErrorCode.NETWORK_ERROR, "Too many requests", exception));
                return;
            }
        } else if (responseCode == -2) {
            listener.onError(new NimbusException(NimbusException.ErrorCode.NETWORK_ERROR, "Error parsing Acme response", exception));
            return;
        }
        listener.onError(new NimbusException(NimbusException.ErrorCode.NETWORK_ERROR, "Unknown network error", exception));
    }
}
