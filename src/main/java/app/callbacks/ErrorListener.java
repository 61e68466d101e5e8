/*
 * Three callbacks: an exception with a message, a Response, or a cancellation.
 */
package app.callbacks;

import lanvora.sdk.protobuf.Response;

public interface ErrorListener {
    void onError(Exception exception, String message);
    void onResponse(Response response);
    void onCancel();
}
