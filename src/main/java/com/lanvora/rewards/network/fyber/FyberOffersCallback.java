/*
 * Callback pair reporting a Fyber offers response or a failure.
 */
package com.lanvora.rewards.network.fyber;

import com.lanvora.rewards.network.fyber.dto.FyberResponse;

public interface FyberOffersCallback {
    void onSuccess(FyberResponse response);

    void onError();
}
