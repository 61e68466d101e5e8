// Stand-in for the Criteo Publisher SDK's AdUnit (Criteo is not served).
package com.criteo.publisher.model;

public abstract class AdUnit {
    public final String adUnitId;

    protected AdUnit(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
