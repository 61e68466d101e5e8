/*
 * Stand-in for Tapjoy's TJPlacement (see Tapjoy): requestContent reports to the listener (content
 * only once connected), showContent starts the SDK's screen.
 */
package com.tapjoy;

import android.content.Context;
import android.content.Intent;

public class TJPlacement {
    private final Context context;
    private final String name;
    private final TJPlacementListener listener;
    private boolean contentAvailable;
    private boolean contentReady;

    public TJPlacement(Context context, String name, TJPlacementListener listener) {
        this.context = context;
        this.name = name;
        this.listener = listener;
    }

    /**
     * Reports success and readiness at once and sends no request, unlike Tapjoy, which fetches
     * content over the network and calls back later.
     */
    public void requestContent() {
        if (!Tapjoy.isConnected()) {
            listener.onRequestFailure(this, new TJError(-1, "Tapjoy is not connected"));
            return;
        }
        contentAvailable = true;
        listener.onRequestSuccess(this);
        contentReady = true;
        listener.onContentReady(this);
    }

    public boolean isContentAvailable() {
        return contentAvailable;
    }

    public boolean isContentReady() {
        return contentReady;
    }

    public void showContent() {
        if (!contentReady) {
            return;
        }
        context.startActivity(new Intent(context, TJAdUnitActivity.class)
                .putExtra("placement", name)
                .putExtra("user_id", Tapjoy.userId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        listener.onContentShow(this);
    }
}
