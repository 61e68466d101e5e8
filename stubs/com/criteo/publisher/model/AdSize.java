// Stand-in for the Criteo Publisher SDK's AdSize (Criteo is not served).
package com.criteo.publisher.model;

public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
