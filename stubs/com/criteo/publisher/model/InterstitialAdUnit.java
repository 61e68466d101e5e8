// Stand-in for the Criteo Publisher SDK's InterstitialAdUnit (Criteo is not served).
package com.criteo.publisher.model;

public class InterstitialAdUnit extends AdUnit {
    public InterstitialAdUnit(String adUnitId) {
        super(adUnitId);
    }
}
