// Part of the stand-in for the Nimbus SDK (not served): manages an inline ad slot. start() asks the ad
// server for a bid and renders the answer into the container; the rendered ad's events and errors go
// to this controller's listeners, load errors to the slot's listener. With a refresh interval, a new
// ad replaces the shown one after that many seconds.
package nimbus.sdk.render;

import android.view.ViewGroup;

import ad.render.AdController;
import ad.render.AdEvent;
import app.events.Threads;
import app.network.AdRequest;
import app.network.BidResponse;
import app.resources4.ViewIds;
import nimbus.sdk.AdResponseHandler;
import nimbus.sdk.NimbusAdManager;
import nimbus.sdk.NimbusException;

public final class InlineController extends AdController implements NimbusAdManager.AdRenderListener, AdController.Listener {
    public final NimbusAdManager manager;
    public final AdRequest request;
    public final NimbusAdManager.AdRenderListener listener;
    public final ViewGroup container;
    public final int refreshSeconds;
    public AdController current;
    public boolean started;
    public boolean loading;
    public boolean destroyed;
    private final Runnable refresh = this::load;

    public InlineController(NimbusAdManager manager, AdRequest request, NimbusAdManager.AdRenderListener listener, ViewGroup container, int refreshSeconds) {
        this.manager = manager;
        this.request = request;
        this.listener = listener;
        this.container = container;
        this.refreshSeconds = refreshSeconds;
    }

    private void load() {
        if (destroyed || loading) {
            return;
        }
        loading = true;
        manager.loadAd(container.getContext(), request, new AdResponseHandler(request.companions, container, this));
    }

    @Override
    public void start() {
        started = true;
        if (current != null) {
            current.start();
        } else {
            load();
        }
    }

    @Override
    public void stop() {
        started = false;
        if (current != null) {
            current.stop();
        }
    }

    @Override
    public void destroy() {
        destroyed = true;
        Threads.mainHandler.removeCallbacks(refresh);
        if (current != null) {
            current.destroy();
            current = null;
        }
        if (container.getTag(ViewIds.nimbus_inline_controller) == this) {
            container.setTag(ViewIds.nimbus_inline_controller, null);
        }
        listeners.clear();
    }

    @Override
    public void onAdResponse(BidResponse bidResponse) {
        listener.onAdResponse(bidResponse);
    }

    @Override
    public void onAdRendered(AdController controller) {
        loading = false;
        if (destroyed) {
            controller.destroy();
            return;
        }
        if (current != null) {
            current.destroy();
        }
        current = controller;
        controller.listeners().add(this);
        if (started) {
            controller.start();
        }
        if (refreshSeconds > 0) {
            Threads.mainHandler.postDelayed(refresh, refreshSeconds * 1000L);
        }
    }

    @Override
    public void onError(NimbusException error) {
        if (loading) {
            loading = false;
            listener.onError(error);
        } else {
            dispatchError(error);
        }
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        if (adEvent != AdEvent.DESTROYED) {
            dispatchEvent(adEvent);
        }
    }
}
