/*
 * Collects the outcome of one bid request, whichever thread it arrives on, and replays it on the
 * main thread. onAdResponse and onError only store the result and post this object to
 * Threads.mainHandler. run then either reports the error, or hands the response to the listener
 * and renders it. Rendering tries the container view first, then the fragment, then the activity.
 * Each target is held through a WeakReference, so the handler does not keep it alive.
 */
package nimbus.sdk;

import android.app.Activity;
import android.view.ViewGroup;

import common.util.text.builder.JsonBuilder;
import app.events.Threads;
import ad.render.AdController;
import ad.render.CompanionAd;
import nimbus.sdk.render.RenderUtils;
import nimbus.sdk.render.RendererRegistry;
import app.network.BidResponse;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public class AdResponseHandler implements BidResponse.ResponseListener, NimbusException.ErrorListener, Runnable {
    public final NimbusAdManager.AdRenderListener callback;
    public final CompanionAd[] companionAds;
    public final WeakReference<ViewGroup> containerRef;
    public NimbusException error;
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;
    public final int rendererType;
    public BidResponse response;

    /**
     * Only the container view is recorded. The fragment and activity references stay null and
     * rendererType stays 0.
     */
    public AdResponseHandler(CompanionAd[] companionAd, ViewGroup viewGroup, NimbusAdManager.AdRenderListener listener) {
        this.companionAds = companionAd;
        this.containerRef = new WeakReference<>(viewGroup);
        this.callback = listener;
        this.activityRef = null;
        this.fragmentRef = null;
        this.rendererType = 0;
    }

    @Override
    public void onAdResponse(BidResponse bidResponse) {
        this.response = bidResponse;
        // Posting instead of calling the listener directly moves every listener call and all view
        // work onto the main thread.
        Threads.mainHandler.post(this);
    }

    @Override
    public void onError(NimbusException ex) {
        this.error = ex;
        Threads.mainHandler.post(this);
    }

    // Delivers the result on the main thread and renders into whichever target is still alive
    @Override // java.lang.Runnable
    public void run() {
        NimbusException.ErrorCode errorCode = NimbusException.ErrorCode.RENDERER_ERROR;
        // If both an error and a response were stored, the error wins and nothing is rendered.
        if (this.error != null) {
            this.callback.onError(this.error);
        } else if (this.response != null) {
            this.callback.onAdResponse(this.response);
            // companionAds is attached only after onAdResponse returns, so the listener sees the
            // response without them while the renderer gets them.
            this.response.companionAds = this.companionAds;
            WeakReference<ViewGroup> weakReference = this.containerRef;
            // The view may have been garbage-collected since the request began. In that case
            // rendering falls through to the fragment and then the activity.
            if (weakReference != null && weakReference.get() != null) {
                RenderUtils.renderInto(this.response, this.containerRef.get(), this.callback);
            } else {
                WeakReference<Fragment> weakReference2 = this.fragmentRef;
                if (weakReference2 != null && weakReference2.get() != null) {
                    // This writes shared static state just before createController. Another
                    // handler doing the same later overwrites the value.
                    RendererRegistry.rendererType = this.rendererType;
                    AdController createController = RenderUtils.createController(this.response, this.fragmentRef.get());
                    // A null controller is reported as RENDERER_ERROR, with the response's network
                    // and type in the message. On success, the listener receives the controller
                    // before start is called.
                    if (createController != null) {
                        this.callback.onAdRendered(createController);
                        createController.start();
                    } else {
                        this.callback.onError(new NimbusException(errorCode, JsonBuilder.of("No renderer installed for blocking ").append(this.response.network).append(" ").append(this.response.type).toString(), null));
                    }
                } else {
                    WeakReference<Activity> weakReference3 = this.activityRef;
                    if (weakReference3 != null && weakReference3.get() != null) {
                        RendererRegistry.rendererType = this.rendererType;
                        AdController createController2 = RenderUtils.createController(this.response, this.activityRef.get());
                        if (createController2 != null) {
                            this.callback.onAdRendered(createController2);
                            createController2.start();
                        } else {
                            this.callback.onError(new NimbusException(errorCode, JsonBuilder.of("No renderer installed for blocking ").append(this.response.network).append(" ").append(this.response.type).toString(), null));
                        }
                    } else {
                        this.callback.onError(new NimbusException(errorCode, "Cannot render response; view context is no longer valid.", null));
                    }
                }
            }
        } else {
            // Reached when run executes with neither result stored. Level 5 is the Android Log
            // warning priority when a LogcatListener prints it.
            NimbusLog.log(5, "Context is no longer valid");
        }
    }
}
