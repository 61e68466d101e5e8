/*
 * Callback for an action's outcome: response, raw data, or error.
 */
package app.device;

import lanvora.sdk.protobuf.Response;

public interface ApiCallback {

    void onSuccess(int action, Response response);

    void onData(int action, Object rawData);

    void onError(int action);
}
