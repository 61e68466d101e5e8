/*
 * Carries one volume change, captured as old and new levels, to the bridge. When run, it reports
 * the new level to the page's JavaScript as a percentage of the stored maximum. It skips the call
 * when no listener is attached.
 */
package h.n.a.mraid;

import ads.sdk.component.Logger;

public class VolumeChangeNotifier implements Runnable {

    public final ExpandedView.VolumeState target;
    public final int oldVolume;
    public final int newVolume;

    public VolumeChangeNotifier(ExpandedView.VolumeState volumeState, int oldVolume, int newVolume) {
        this.target = volumeState;
        this.oldVolume = oldVolume;
        this.newVolume = newVolume;
    }

    @Override
    public void run() {
        ExpandedView.BridgeListener listener = target.listener;
        if(listener != null) {
            int maxVolume = target.maxVolume;
            // The listener is cast to BridgeHandle to reach its expanded view, so a listener of
            // any other type throws a ClassCastException here.
            ExpandedView.BridgeHandle handle = (ExpandedView.BridgeHandle) listener;
            if (Logger.isLogLevelEnabled(3)) {
                ExpandedView.BridgeLogger.debug(String.format("onVolumeChange old = %d, new = %d, max = %d",
                        Integer.valueOf(oldVolume), Integer.valueOf(newVolume), Integer.valueOf(maxVolume)));
            }
            // Volume is reported to the bridge as a percentage of the maximum
            float volumePercent = (float) newVolume / maxVolume * 100.0F;
            // For example, newVolume 5 with maxVolume 15 sends about 33.3; with maxVolume 0 the
            // float division yields Infinity or NaN instead of throwing.
            handle.expandedView.callJs("MmJsBridge.mraid.setVolume", volumePercent);
        }
    }
}
