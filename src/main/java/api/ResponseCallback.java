package api;

import java.io.IOException;
import java.net.HttpURLConnection;

import app.lifeline.network.AppLogger;
import app.device.ApiCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.internal.EverythingIsNonNull;

/**
 * Adapts Retrofit callbacks to ApiCallback. A 200 goes to onData with the body. A 5xx, a transport
 * failure or an unreadable error goes to onError. Any other status with an error body is decoded
 * as a protobuf Response and goes to onSuccess. requestCode is passed back unchanged, so one
 * listener can serve many requests.
 */
public class ResponseCallback<S> implements Callback<S>
{
    /**
     * Class.toString yields "class " followed by the qualified name.
     */
    public static final String TAG = ResponseCallback.class.toString();
    public final ApiCallback listener;
    public final int requestCode;

    public ResponseCallback(ApiCallback listener, int requestCode){
        this.listener = listener;
        this.requestCode = requestCode;
    }

    public final void logResponse(int code, String msg, String response){
        AppLogger.logDebugWithTag(TAG, "URL: " + requestCode
                + "\nResponse: " + code + " " + msg
                + "\nBody: " + response);
    }

    @Override
    @EverythingIsNonNull
    public void onResponse(Call<S> call, Response<S> response){
        if(response == null){
            listener.onError(requestCode);
        } else if(response.code() == HttpURLConnection.HTTP_OK){
            if(response.body() == null){
                logResponse(response.code(), response.message(), "(null)");
            } else {
                logResponse(response.code(), response.message(), response.body().toString());
            }
            // The body may be null and is passed on as it is.
            listener.onData(requestCode, response.body());
        } else if(response.code() >= HttpURLConnection.HTTP_INTERNAL_ERROR){
            listener.onError(requestCode);
        } else {
            // Example: a 404 with a protobuf error body reaches onSuccess with the decoded
            // Response, while a 503 stops at the branch above.
            try {
                if(response.errorBody() == null){
                    listener.onError(requestCode);
                } else {
                    lanvora.sdk.protobuf.Response wrapper = lanvora.sdk.protobuf.Response.parseFrom(response.errorBody().bytes());
                    logResponse(response.code(), response.message(), wrapper.toString());
                    listener.onSuccess(requestCode, wrapper);
                }
            } catch(IOException exc){
                // Protobuf's parse exception is an IOException, so a malformed error body also
                // ends here.
                listener.onError(requestCode);
            }
        }
    }

    @Override
    @EverythingIsNonNull
    public void onFailure(Call<S> call, Throwable t){
        listener.onError(requestCode);
    }
}
