/*
 * Stand-in for Fyber's OfferWallRequester (see com.fyber.Fyber): once the SDK is started, the wall
 * is available and the callback gets the Intent of its screen, with the started user and the added
 * parameters as extras; otherwise a request error.
 */
package com.fyber.requesters;

import android.content.Context;
import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.ads.ofw.OfferWallActivity;

import java.util.HashMap;
import java.util.Map;

public class OfferWallRequester {
    private final RequestCallback callback;
    private final Map<String, String> parameters = new HashMap<>();

    private OfferWallRequester(RequestCallback callback) {
        this.callback = callback;
    }

    public static OfferWallRequester create(RequestCallback callback) {
        return new OfferWallRequester(callback);
    }

    public OfferWallRequester addParameter(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    public void request(Context context) {
        Fyber.Settings settings = Fyber.started();
        if (settings == null) {
            callback.onRequestError(RequestError.SDK_NOT_STARTED);
            return;
        }
        Intent wall = new Intent(context, OfferWallActivity.class)
                .putExtra("appid", settings.appId)
                .putExtra("uid", settings.userId);
        for (Map.Entry<String, String> p : parameters.entrySet()) {
            wall.putExtra(p.getKey(), p.getValue());
        }
        callback.onAdAvailable(wall);
    }
}
