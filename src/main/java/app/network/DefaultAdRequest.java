/*
 * A concrete AdRequest that seeds a new bid request with the shared App and builds its endpoint
 * from the SDK's endpoint format and app key; setSessionId then attaches the session id.
 */
package app.network;

import nimbus.sdk.Nimbus;
import ads.sdk.openrtb.request.App;
import ads.sdk.openrtb.request.BidRequest;

/**
 * The ad request used with the default network client; fills in the shared app info and the endpoint.
 *
 * @see app.network.BidRequestBuilder
 */

public final class DefaultAdRequest extends AdRequest {
    /**
     * Set by NetworkClient.init. It is volatile so that a client stored on one thread is seen by
     * requests built on another.
     */
    public static volatile ClientCallbacks.NetworkCallback client;
    public static volatile App app;

    public DefaultAdRequest(
        final String position,
        final BidRequest request,
        final int placement
    ) {

        super(position, request);
        this.placement = placement;

        // Only a missing app is replaced, so callers can supply their own App.
        if (request.app == null) {
            request.app = app;
        }
        if (request.user == null) {
            request.user = null;
        }
        if (request.badv == null) {
            request.badv = null;
        }
        this.endpoint = String.format(Nimbus.isInitialized() ? Nimbus.instance.endpointFormat : "%s",
                Nimbus.isInitialized() ? Nimbus.instance.appKey : null);

    }

    public static AdRequest setSessionId(final AdRequest request) {
        if (request.request.ext == null) {
            request.request.ext = new BidRequest.BidRequestExt();
        }
        // An existing session_id is kept; otherwise it becomes the SDK's session id, or null when
        // the SDK is not initialized.
        if (request.request.ext.session_id == null) {
            request.request.ext.session_id = Nimbus.isInitialized() ? Nimbus.instance.sessionId : null;
        }
        return request;
    }
}
