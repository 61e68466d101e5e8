/*
 * Defines what a native ad adapter provides. fetch reports failures through ErrorCallback,
 * components and their JSON metadata are looked up by id within a LoadedComponents, and a Listener
 * set through setListener is notified by adPrepared.
 */
package app.quanelix;

import android.view.ViewGroup;

import ads.sdk.component.AdAdapter;
import ads.sdk.component.AdError;
import ads.sdk.component.Releasable;

import org.json.JSONObject;

public interface NativeAdapter extends AdAdapter {
    void fetch(boolean shouldCache, int count, ErrorCallback callback);

    JSONObject getAdMetadata(LoadedComponents components, String componentId);

    Releasable createComponent(LoadedComponents components, String componentId);

    LoadedComponents getComponents();

    boolean renderInto(ViewGroup viewGroup);

    void prepare();

    void release();

    interface ErrorCallback{
        void onError(AdError error);
    }

    /**
     * Hears that the adapter has prepared its ad.
     */
    interface Listener {
        void adPrepared();
    }

    void setListener(Listener listener);

}
