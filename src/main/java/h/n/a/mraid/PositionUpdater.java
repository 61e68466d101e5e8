/*
 * Reads the bridge's current position and acts on it in one of two ways. In position-only mode it
 * passes the position to the page's JavaScript as currentPosition, unless positionSent is already
 * set. Otherwise it marks the handle as sized and triggers a size update.
 */
package h.n.a.mraid;

import org.json.JSONException;
import org.json.JSONObject;

public class PositionUpdater implements Runnable {

    public final ExpandedView.BridgeHandle target;

    public PositionUpdater(ExpandedView.BridgeHandle handle) {
        this.target = handle;
    }

    @Override
    public void run() {
        JSONObject pos = target.getPosition();
        if (target.positionOnly) {
            if (!target.positionSent) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("currentPosition", pos);
                    target.expandedView.callJs("MmJsBridge.mraid.setPositions", json);
                }
                catch (JSONException e) {
                    ExpandedView.BridgeLogger.error("Error creating json object in setCurrentPosition");
                }
            }
        }
        else {
            int width = pos.optInt("width", 0);
            int height = pos.optInt("height", 0);
            // A missing or zero dimension, for example width 320 with height 0, leaves hasSize
            // unchanged and skips the update.
            if (width > 0 && height > 0) {
                target.hasSize = true;
                target.updateSize();
            }
        }
    }
}
