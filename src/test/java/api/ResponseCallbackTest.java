/*
 * Drives ResponseCallback directly with hand-built retrofit2 responses, and uses Listener to
 * record which ApiCallback method it called and with what action code and payload. The first test
 * passes three responses through one callback. A successful body goes to onData. A 400 whose body
 * is a serialized protobuf Response goes to onSuccess. A 503 with that same body goes to onError.
 * The other tests cover a refusal that carries only a button action, and a 400 body that does not
 * parse as a Response.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.device.ApiCallback;
import lanvora.sdk.protobuf.ActionButton;
import lanvora.sdk.protobuf.MeResponse;
import lanvora.sdk.protobuf.Response;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

/** How ResponseCallback hands a reply to its listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResponseCallbackTest {
    /**
     * Keeps only the latest call. Every handler overwrites outcome and action, so assertions read
     * the most recent routing, while data and response can keep values from an earlier call.
     */
    static class Listener implements ApiCallback {
        String outcome;
        int action;
        Object data;
        Response response;

        @Override public void onSuccess(int action, Response response) { outcome = "success"; this.action = action; this.response = response; }
        @Override public void onData(int action, Object rawData) { outcome = "data"; this.action = action; data = rawData; }
        @Override public void onError(int action) { outcome = "error"; this.action = action; }
    }

    /**
     * Serializes the message to bytes and wraps it as a protobuf error body, the form from which
     * the tests expect the callback to read a refusal.
     */
    static ResponseBody proto(Response response) {
        return ResponseBody.create(MediaType.parse("application/x-protobuf"), response.toByteArray());
    }

    @Test
    public void okGoesToOnDataRefusalWithResponseToOnSuccessServerErrorToOnError() {
        Listener listener = new Listener();
        ResponseCallback<MeResponse> callback = new ResponseCallback<>(listener, 16);

        MeResponse me = MeResponse.newBuilder().setKobo(1200).build();
        // null is passed for the call, so these tests cover routing by the retrofit2 response
        // alone; the action code 16 given to the constructor must come back unchanged.
        callback.onResponse(null, retrofit2.Response.success(me));
        assertEquals("data", listener.outcome);
        assertEquals(16, listener.action);
        assertSame(me, listener.data);

        Response refusal = Response.newBuilder().setTitle("Error").setDescription("Wrong password").build();
        callback.onResponse(null, retrofit2.Response.<MeResponse>error(400, proto(refusal)));
        assertEquals("success", listener.outcome);
        assertEquals("Wrong password", listener.response.getDescription());

        // The body is the same as in the 400 case, so only the status code separates a refusal
        // that reaches onSuccess from a server error that reaches onError.
        callback.onResponse(null, retrofit2.Response.<MeResponse>error(503, proto(refusal)));
        assertEquals("error", listener.outcome);
        assertEquals(16, listener.action);
    }

    @Test
    public void refusalWithAButtonOfOnlyAnActionGoesToOnSuccess() {
        Listener listener = new Listener();
        Response refusal = Response.newBuilder().setTitle("Error")
                .setLeftButton(ActionButton.newBuilder().setAction("lanvora://support").build()).build();
        // The refusal has a title but no description, only a left button whose action must reach
        // the listener intact.
        new ResponseCallback<MeResponse>(listener, 2).onResponse(null, retrofit2.Response.<MeResponse>error(400, proto(refusal)));
        assertEquals("success", listener.outcome);
        assertEquals("lanvora://support", listener.response.getLeftButton().getAction());
    }

    @Test
    public void refusalWhoseBodyIsNoResponseGoesToOnError() {
        Listener listener = new Listener();
        ResponseCallback<MeResponse> callback = new ResponseCallback<>(listener, 3);
        callback.onResponse(null, retrofit2.Response.<MeResponse>error(404,
                ResponseBody.create(MediaType.parse("text/plain"), "\u00ff\u00ff not protobuf")));
        assertEquals("error", listener.outcome);
    }
}
