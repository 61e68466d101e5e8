/*
 * Builds fixed iterators of service instances for ad modules, coroutine exception handlers and
 * main dispatcher factories. Each method constructs new instances on every call and returns an
 * iterator over a fixed-size list. A Throwable raised during construction is rethrown as
 * ServiceConfigurationError, the error ServiceLoader uses for provider failures.
 */
package unnamed;

import app.events.AdModule;
import app.network.NetworkClient;
import sdk.ads.render.InterstitialAdModule;
import sdk.ads.render.NativeAdModule;
import ad.render.WebAdRenderer;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

/**
 * Fixed lists of service implementations, used in place of a ServiceLoader lookup.
 */
public final class ServiceProviders {
    /**
     * Instances are created in array order, so the iterator yields NetworkClient first and
     * WebAdRenderer last.
     */
    public static Iterator loadFallbackServices() {
        try {
            return Arrays.asList(new AdModule[]{
                    new NetworkClient(),
                    new InterstitialAdModule(),
                    new NativeAdModule(),
                    new WebAdRenderer()}).iterator();
        } catch (Throwable e) {
            // The original Throwable is kept as the cause, so a constructor failure can still be
            // traced.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static Iterator loadExceptionHandlers() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{ new AndroidExceptionPreHandler() }).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * The one-element list makes AndroidDispatcherFactory the only candidate a caller can pick.
     */
    public static Iterator loadMainDispatcherFactories() {
            try {
                return Arrays.asList (new MainDispatcherFactory[]{ new AndroidDispatcherFactory() } ).iterator ();
            } catch (Throwable e) {
                throw new ServiceConfigurationError(e.getMessage(), e);
            }
        }
}
