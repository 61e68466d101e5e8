/*
 * Bridges OkHttp's callback to NetworkClient: a successful response is parsed into a BidResponse,
 * and every other outcome becomes an error code and exception. The listener must also implement
 * NimbusException.ErrorListener, as ClientCallbacks.AdCallback does, because every error path
 * casts it.
 */
package app.network;

import android.util.Log;

import java.io.IOException;

import nimbus.sdk.NimbusException;
import nimbus.sdk.NimbusLog;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseCallback implements Callback {
    public final NetworkClient client;
    public final BidResponse.ResponseListener listener;

    public ResponseCallback(
        NetworkClient networkClient,
        BidResponse.ResponseListener responseListener
    ) {
        this.listener = responseListener;
        this.client = networkClient;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Code -1 marks a transport failure, where no HTTP status was received.
        client.onRequestError(-1, e, (NimbusException.ErrorListener) listener);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            final ResponseBody body = response.body();
            // A non-2xx status, or a success with no body, is reported with the status code and
            // the body text or status message.
            if (response.isSuccessful() && body != null) {
                final BidResponse bidResponse = client.gson.fromJson(body.charStream(), BidResponse.class);
                client.onBidResponse(bidResponse, listener);
            } else {
                final String payload = body != null ? body.string() : response.message();
                client.onRequestError(response.code(), new RuntimeException(payload), (NimbusException.ErrorListener) listener);
            }
        } catch (Exception e) {
            // Any exception in the try block, including a Gson parse failure or one thrown by a
            // listener, ends here and is reported as code -2.
            NimbusLog.log(Log.ERROR, (e.getMessage() != null ? e.getMessage() : "Error parsing Acme response"));
            client.onRequestError(-2, e, (NimbusException.ErrorListener) listener);
        } finally {
            // Closing in finally releases the response on every path.
            response.close();
        }
    }
}
