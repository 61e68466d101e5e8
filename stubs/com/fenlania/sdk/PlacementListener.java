/* Stand-in for TapResearch's PlacementListener (see TapResearch). */
package com.fenlania.sdk;

public interface PlacementListener {
    void onPlacementReady(TRPlacement placement);
}
