// Stand-in for the Verizon Ads SDK's VASAds, the SDK's host: holds the registered plugins (each
// prepared, then asked to register its components), tracks activity states, and hooks the consent
// configuration handler into configuration changes.
package com.verizon.ads;

import android.app.Application;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.sdk.component.ActivityStateTracker;
import ads.sdk.component.AdPlugin;
import ads.sdk.component.Configuration;
import ads.sdk.component.ConsentConfigHandler;
import ads.sdk.component.Logger;

public final class VASAds {
    public static final Logger LOG = new Logger(VASAds.class.getSimpleName());

    /** The activity state tracker, set up by initialize. */
    public static ActivityStateTracker q = new ActivityStateTracker();

    public static final Map<String, AdPlugin> plugins = new ConcurrentHashMap<>();
    public static volatile Application application;
    public static volatile long lastLocationConsentCheck;

    private static final ConsentConfigHandler consentConfigHandler = new ConsentConfigHandler();

    public static synchronized void initialize(Application application) {
        if (VASAds.application == application) return;
        VASAds.application = application;
        application.registerActivityLifecycleCallbacks(q);
        if (!Configuration.receivers.contains(consentConfigHandler)) Configuration.receivers.add(consentConfigHandler);
    }

    /** Prepares the plugin and, when it is ready, lets it register its components. */
    public static boolean registerPlugin(AdPlugin plugin) {
        if (plugins.containsKey(plugin.id)) {
            LOG.warn("Plugin already registered: " + plugin.id);
            return false;
        }
        if (!plugin.prepare()) {
            LOG.error("Plugin failed to prepare: " + plugin.id);
            return false;
        }
        plugin.registerComponents();
        plugins.put(plugin.id, plugin);
        return true;
    }

    public static AdPlugin getPlugin(String id) {
        return plugins.get(id);
    }

    /** Asks for a new location-requires-consent check within the timeout. */
    public static void q(int timeoutMs, boolean force) {
        LOG.debug("Location consent check requested, timeout " + timeoutMs + " ms, force " + force);
        lastLocationConsentCheck = System.currentTimeMillis();
    }
}
