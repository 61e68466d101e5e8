// Part of the stand-in for the Nimbus SDK's render layer (not served): drives one rendered ad and tells
// its listeners of the ad's events and errors.
package ad.render;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

import nimbus.sdk.NimbusException;

public abstract class AdController {
    public interface Listener extends NimbusException.ErrorListener {
        void onAdEvent(AdEvent adEvent);
    }

    protected final Collection<Listener> listeners = new CopyOnWriteArraySet<>();

    public Collection<Listener> listeners() {
        return listeners;
    }

    protected void dispatchEvent(AdEvent event) {
        for (Listener listener : listeners) {
            listener.onAdEvent(event);
        }
    }

    protected void dispatchError(NimbusException error) {
        for (Listener listener : listeners) {
            listener.onError(error);
        }
    }

    public abstract void start();

    public abstract void stop();

    public abstract void destroy();
}
