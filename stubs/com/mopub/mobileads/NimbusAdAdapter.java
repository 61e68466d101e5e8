// Stand-in for Nimbus's MoPub adapter (com.mopub.mobileads.NimbusAdAdapter, not served): the cache in
// which a Nimbus bid waits, under its auction id, for MoPub to pick the line item that renders it.
package com.mopub.mobileads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.network.BidResponse;

public class NimbusAdAdapter {
    public static final Map<String, BidResponse> AD_CACHE = new ConcurrentHashMap<>();
}
