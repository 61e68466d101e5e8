/*
 * Holds the components created for one native ad, keyed by id, and reaches that ad's adapter
 * through a weak reference, so holding the components does not by itself keep the ad reachable.
 */
package app.quanelix;

import ads.sdk.component.Logger;
import ads.sdk.component.Releasable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/*
 * Loaded components is basically a generic hash map of components,
 * all of which are released on release().
 */
 public class LoadedComponents implements Releasable {
     public static final Logger logger = new Logger(LoadedComponents.class.getSimpleName());
     public final Map<String, Releasable> components = new HashMap<>();
     public WeakReference<NativeAd> adRef;

     public Releasable parent;
     public LoadedComponents(LoadedComponents parent, Releasable component) {
         new WeakReference<>(null);
         this.parent = component;
     }

     /**
      * Returns null when adRef is unset, the ad has been collected, or the ad has no content;
      * otherwise it casts the content's adapter to NativeAdapter.
      */
     public NativeAdapter getAdapter() {
         NativeAd ad = adRef == null ? null: adRef.get();
         if (ad == null) return null;
         if(ad.content == null) return null;
         return ((NativeAdapter) ad.content.adAdapter);
     }

     @Override
     public void release() {
         logger.debug("Releasing loaded components");
         for(Releasable r: components.values()) {
             r.release();
         }
         components.clear();
     }

}
