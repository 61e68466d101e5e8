/*
 * Loads a native ad from the response string in an AdRequest, then lets callers attach it to a
 * view, fetch its assets, read its components and release it. loadAd must succeed first: it builds
 * a VerizonNativeAd into nativeAd, and every method other than setListener and getComponents logs
 * a warning and returns early while that field is null. renderInto does the heavy work on the UI
 * thread: it records the container view once, sets an impression rule, and starts an ad session
 * when the ad content lists verification vendors. fetch and prepare post messages to the ad's
 * Handler and return at once.
 */
package verizon;

import android.os.Handler;
import android.view.ViewGroup;

import common.util.Preconditions;

import h.h.a.a.b.d.c;
import h.h.a.a.b.d.d_2;
import h.h.a.a.b.d.h_2;
import h.h.a.a.b.d.i_2;
import ads.sdk.component.AdError;
import ads.sdk.component.AdContent;
import ads.sdk.component.AdRequest;
import ads.sdk.component.ComponentRegistry;
import ads.sdk.component.Configuration;
import ads.sdk.component.Logger;
import ads.sdk.component.Releasable;
import ads.sdk.component.omsdk.OmsdkInfo;
import ads.sdk.component.omsdk.OmsdkProvider;
import ads.sdk.component.threading.MainThread;
import ads.sdk.component.nativead.NativeAdHolder;
import ads.sdk.component.nativead.VerizonNativeAd;
import ads.sdk.component.nativead.VerizonNativeComponent;
import ads.sdk.component.nativead.VerizonNativeComponentBundle;
import app.quanelix.LoadedComponents;
import app.quanelix.NativeAdapter;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter that exposes a Verizon Native Ad component through the native adapter API.
 */

public class VerizonNativeAdAdapter implements NativeAdapter {
    /**
     * Shared by all instances; the calls inside renderInto log through the loggers of
     * VerizonNativeAd and VerizonNativeComponent instead.
     */
    public static final Logger LOG = new Logger(VerizonNativeAdAdapter.class.getSimpleName());
    /**
     * Read each time the prepared callback fires, not captured in loadAd, so setListener may be
     * called before or after loadAd.
     */
    public Listener listener;
    /**
     * Null until a loadAd call succeeds; a failed loadAd leaves whatever an earlier successful
     * call stored.
     */
    public VerizonNativeAd nativeAd;
    /**
     * Stored by loadAd even when loading fails, but getAdRequest hides it until nativeAd is set.
     */
    public AdRequest adRequest;

    /**
     * Returns null on success and an AdError otherwise; only the success path sets nativeAd and
     * installs the prepared callback.
     */
    @Override
    public AdError loadAd(AdContent adContent, AdRequest adRequest) {
        this.adRequest = adRequest;

        NativeAdHolder holder = new NativeAdHolder();
        AdError error = null;

        if (adRequest != null && adRequest.adResponse != null) {
            try {
                // The response string is parsed as JSON here, so malformed text lands in the
                // JSONException branch rather than reaching the registry.
                Releasable componentBundle = ComponentRegistry.create("verizon/nativeAd-v1", null, new JSONObject(adRequest.adResponse), adContent);
                if (componentBundle == null) {
                    error = new AdError("h.n.a.s1.i0", "Error creating VerizonNativeAd from VNAPS response.", -1);
                } else {
                    // The registry returns a general Releasable, so a component of any other type
                    // for this id is reported with code -2 instead of failing on a cast.
                    if (componentBundle instanceof VerizonNativeAd) {
                        holder.ad = (VerizonNativeAd) componentBundle;
                    } else {
                        error = new AdError("h.n.a.s1.i0", "Expected Verizon Native Ad Component for type verizon/nativeAd", -2);
                    }
                }

            } catch (JSONException e) {
                error = new AdError("h.n.a.s1.i0", "Error Parsing Verizon Native Ad Response", -1);
            }
        } else {
            error = new AdError("h.n.a.s1.i0", "Ad content was null.", -1);
        }

        // Returning before the assignment below keeps nativeAd unchanged, so a failed reload does
        // not discard an ad that loaded earlier.
        if (error != null) {
            return error;
        }

        nativeAd = holder.ad;
        // The callback reads the listener field when it fires, so a null listener simply drops the
        // notification.
        nativeAd.callback = new VerizonNativeAd.ComponentCallback() {
            @Override
            public void onPrepared() {
                if (listener != null) {
                    listener.adPrepared();
                }
            }
        };

        return null;
    }

    /**
     * Returns true only on the UI thread and when the ad is bound to this view, either now or by
     * an earlier call; a different view, or any other thread, gives false.
     */
    @Override
    public boolean renderInto(ViewGroup viewGroup) {
        VerizonNativeAd nativeAd = this.nativeAd;
        boolean registered = false;
        if (nativeAd == null) {
            LOG.warn("Verizon Native Ad not loaded.");
            return false;
        }
        VerizonNativeAd.LOG.debug("Registering container view for layout");
        if (!MainThread.isCurrentThread()) {
            VerizonNativeAd.LOG.error("Must be on the UI thread to register container view");
        } else {
            // A second call with the same view returns true without redoing the rule or the
            // session, so the setup below runs once per ad.
            if (nativeAd.containerViewRef != null) {
                if (nativeAd.containerViewRef.get() != viewGroup) {
                    VerizonNativeAd.LOG.error("A different container view has already been registered");
                    return registered;
                }
                VerizonNativeAd.LOG.debug("The container view has already been registered");
            } else {
                // Held weakly, so the ad does not keep the view alive; if the view is collected,
                // get() returns null and no new view can pass the check above.
                nativeAd.containerViewRef = new WeakReference<>(viewGroup);
                nativeAd.bindContainerView(viewGroup);

                // Use the impression rule from the component info, falling back to the configured default rule
                JSONObject componentInfo = nativeAd.componentInfo;
                boolean ruleCreated;
                if (componentInfo == null) {
                    VerizonNativeComponent.LOG.error("Cannot create impressionRule with null componentInfo");
                    ruleCreated = false;
                } else {
                    ruleCreated = nativeAd.createImpressionRule(viewGroup, componentInfo.optJSONObject("impressionRule"));
                }
                // The fallback rule is built only when the component info is missing or its rule
                // could not be created; the result of the second attempt is not checked.
                if (!ruleCreated) {
                    JSONObject ruleJson = new JSONObject();
                    try {
                        ruleJson.put("type", "rule/verizon-native-impression-v1");
                        JSONObject dataJson = new JSONObject();
                        // The third arguments, -1 for percentage and 0 for duration, are passed to
                        // Configuration.getInt with the key names.
                        dataJson.put("percentage",
                                Configuration.getInt("com.verizon.ads.quanelix", "minImpressionViewabilityPercent", -1));
                        dataJson.put("continuous", true);
                        dataJson.put("duration", Configuration.getInt("com.verizon.ads.quanelix", "minImpressionDuration", 0));
                        ruleJson.put("data", dataJson);
                    } catch (JSONException e) {
                        VerizonNativeComponent.LOG.error("Error creating impression rule json", e);
                    }
                    nativeAd.createImpressionRule(viewGroup, ruleJson);
                }

                // An existing session is kept, so the vendor parsing and session start below run
                // at most until one session has been stored.
                if (nativeAd.adSession == null) {
                    VerizonNativeAd.LOG.debug("Preparing OMSDK");
                    VerizonNativeAd.LOG.debug("Preparing OMSDK verification script resources");
                    JSONObject content = nativeAd.content;
                    JSONArray vendors;
                    if (content != null) {
                        try {
                            if (!content.has("adInfo")) {
                                VerizonNativeAd.LOG.debug("'adInfo' is not included");
                                vendors = null;
                            } else {
                                JSONObject adInfo = content.getJSONObject("adInfo");
                                if (adInfo.has("omVendors")) {
                                    vendors = adInfo.getJSONArray("omVendors");
                                } else {
                                    VerizonNativeAd.LOG.debug("'omVendors' is not included");
                                    vendors = null;
                                }
                            }
                        } catch (Exception e) {
                            VerizonNativeAd.LOG.error("Invalid JSON structure for 'omVendors'");
                            vendors = null;
                        }
                    } else {
                        vendors = null;
                    }

                    List<h.h.a.a.b.d.k_2> resources;
                    if (vendors == null) {
                        resources = Collections.emptyList();
                    } else {
                        ArrayList<h.h.a.a.b.d.k_2> vendorResources = new ArrayList<>();
                        // Each entry is handled on its own, and a failed entry is logged and
                        // skipped without stopping the loop. For example, an entry missing
                        // "verificationParameters" throws from getString and is dropped, and a
                        // malformed URL throws MalformedURLException and is dropped too.
                        for (int i = 0; i < vendors.length(); i++) {
                            try {
                                JSONObject vendor = vendors.getJSONObject(i);
                                String vendorKey = vendor.getString("vendorKey");
                                String resourceUrl = vendor.getString("javascriptResourceUrl");
                                // An empty resource URL skips the entry without logging. Note that
                                // vendorKey and javascriptResourceUrl must both be present before
                                // this test, or getString throws first.
                                if (!Preconditions.isEmpty(resourceUrl)) {
                                    URL url = new URL(resourceUrl);
                                    String verificationParameters = vendor.getString("verificationParameters");
                                    if (!Preconditions.isEmpty(vendorKey) && !Preconditions.isEmpty(verificationParameters)) {
                                        Preconditions.checkNotNullOrEmpty(vendorKey, "VendorKey is null or empty");
                                        Preconditions.checkNotNull(url, "ResourceURL is null");
                                        Preconditions.checkNotNullOrEmpty(verificationParameters, "VerificationParameters is null or empty");
                                        vendorResources.add(new h.h.a.a.b.d.k_2(vendorKey, url, verificationParameters));
                                    } else {
                                        Preconditions.checkNotNull(url, "ResourceURL is null");
                                        vendorResources.add(new h.h.a.a.b.d.k_2(null, url, null));
                                    }
                                }
                            } catch (Exception e) {
                                VerizonNativeAd.LOG.error("Error preparing verification script resource", e);
                            }
                        }
                        resources = vendorResources;
                    }

                    // A non-null but empty vendor array ends here as well, so no session is
                    // attempted.
                    if (resources.isEmpty()) {
                        VerizonNativeAd.LOG.error("OMSDK is disabled - verification script resources is empty");
                    } else {
                        boolean sessionCreated = false;
                        i_2 owner = i_2.NATIVE;
                        OmsdkInfo omsdkInfo = OmsdkProvider.getInfo();
                        if (omsdkInfo == null) {
                            VerizonNativeAd.LOG.debug("OMSDK is disabled");
                        } else {
                            try {
                                d_2 sessionContext = d_2.a(omsdkInfo.getPartner(), omsdkInfo.getScript(), resources, null, null);
                                // The media type and the fourth argument depend on isVideo: a
                                // video ad passes the same owner value twice, while any other ad
                                // passes null in that fourth position.
                                nativeAd.adSession = h.h.a.a.b.d.b.b(c.a(nativeAd.isVideo() ? h.h.a.a.b.d.f_2.VIDEO
                                        : h.h.a.a.b.d.f_2.NATIVE_DISPLAY, h_2.OTHER, owner, nativeAd.isVideo() ? owner : null, false),
                                        sessionContext);
                                sessionCreated = true;
                            } catch (IOException e) {
                                VerizonNativeAd.LOG.error("OMSDK is disabled - error occurred loading the OMSDK JS", e);
                            } catch (Throwable e) {
                                VerizonNativeAd.LOG.error("OMSDK is disabled - error initializing OMSDK Ad Session.", e);
                            }
                        }
                        // The session is started only when it was built in this call; otherwise
                        // adSession stays null and a later renderInto with a new ad could try
                        // again.
                        if (sessionCreated) {
                            try {
                                nativeAd.adEvents = h.h.a.a.b.d.a.a(nativeAd.adSession);
                                if (nativeAd.isVideo()) {
                                    // Only video ads get mediaEvents; for other ads the field
                                    // keeps its previous value.
                                    nativeAd.mediaEvents = h.h.a.a.b.d.m.a.c(nativeAd.adSession);
                                }
                                // The view is passed to the session before e() is called, and
                                // notifyAdSessionStarted follows the start.
                                nativeAd.adSession.d(viewGroup);
                                VerizonNativeAd.LOG.debug("Starting the OMSDK Ad session.");
                                nativeAd.adSession.e();
                                nativeAd.notifyAdSessionStarted();
                                // For non-video ads the log names the c() call the loaded event;
                                // its failure is logged but does not undo the session.
                                if (!nativeAd.isVideo()) {
                                    h.h.a.a.b.d.a adEvents = nativeAd.adEvents;
                                    if (adEvents != null) {
                                        try {
                                            adEvents.c();
                                            VerizonNativeAd.LOG.debug("Fired OMSDK loaded event.");
                                        } catch (Throwable e) {
                                            VerizonNativeAd.LOG.error("Error occurred firing OMSDK loaded event.", e);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                VerizonNativeAd.LOG.error("OMSDK is disabled - error initializing OMSDK Ad Session.", e);
                                // All three fields are cleared together, so later code sees either
                                // a full session or none. The view is still reported as
                                // registered.
                                nativeAd.adSession = null;
                                nativeAd.adEvents = null;
                                nativeAd.mediaEvents = null;
                            }
                        }
                    }
                }
            }
            registered = true;
        }
        return registered;
    }

    /**
     * Looks up a single component by id in the bundle held as loadedComponents.parent; returns
     * null when no ad is loaded, the parent is of another type, or the id is unknown.
     */
    @Override
    public Releasable createComponent(LoadedComponents loadedComponents, String componentId) {
        if (nativeAd == null) {
            LOG.warn("Verizon Native Ad not loaded.");
            return null;
        }

        Releasable bundle = loadedComponents.parent;
        VerizonNativeComponentBundle controller;
        // instanceof is false for a null parent, so a null parent is reported with the same
        // message as a wrong type.
        if (!(bundle instanceof VerizonNativeComponentBundle)) {
            LOG.error("NativeComponentBundle does not contain a VerizonNativeComponentBundle");
            controller = null;
        } else {
            controller = (VerizonNativeComponentBundle) bundle;
        }
        if (controller == null) {
            LOG.error("NativeComponentBundle does not contain a VerizonNativeComponentBundle");
            return null;
        }

        Releasable component = controller.getComponent(componentId);
        // The null is still returned after logging, so callers must handle a missing component.
        if (component == null) {
            LOG.error("Error obtaining native component from controller.");
        }
        return component;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public AdRequest getAdRequest() {
        if (nativeAd == null) {
            LOG.warn("Verizon Native Ad not loaded.");
            return null;
        }
        return adRequest;
    }

    /**
     * Resolves the bundle the same way as createComponent, then asks it for the component's data
     * with true as the second argument.
     */
    @Override
    public JSONObject getAdMetadata(LoadedComponents loadedComponents, String componentId) {
        if (nativeAd == null) {
            LOG.warn("Verizon Native Ad not loaded.");
            return null;
        }

        Releasable bundle = loadedComponents.parent;
        VerizonNativeComponentBundle controller;
        if (!(bundle instanceof VerizonNativeComponentBundle)) {
            LOG.error("NativeComponentBundle does not contain a VerizonNativeComponentBundle");
            controller = null;
        } else {
            controller = (VerizonNativeComponentBundle) bundle;
        }
        if (controller == null) {
            LOG.error("NativeComponentBundle does not contain a VerizonNativeComponentBundle");
            return null;
        }

        return controller.getComponentData(componentId, true);
    }

    /**
     * Does not check nativeAd, so before loading it builds LoadedComponents with a null second
     * argument instead of returning null.
     */
    @Override
    public LoadedComponents getComponents() {
        return new LoadedComponents(null, nativeAd);
    }

    /**
     * Only failures reach the caller: the FetchCallback forwards a non-null error and ignores the
     * assets on success, so a successful fetch is silent.
     */
    @Override
    public void fetch(boolean mainThreadOnly, int timeoutMs, ErrorCallback callback) {
        if (nativeAd == null) {
            LOG.warn("Verizon Native Ad not loaded.");
            return;
        }
        final ErrorCallback finalCallback = callback;
        VerizonNativeAd.FetchCallback fetchCallback = new VerizonNativeAd.FetchCallback() {
            @Override
            public void onComplete(JSONObject assets, AdError error) {
                if (error != null) {
                    finalCallback.onError(error);
                }
            }
        };
        Handler handler = nativeAd.handler;
        // Message code 0 carries a FetchRequest with the flag and timeout; the work happens on the
        // handler's thread after this method returns.
        handler.sendMessage(handler.obtainMessage(0, new VerizonNativeAd.FetchRequest(mainThreadOnly, timeoutMs, fetchCallback)));
    }

    @Override
    public void release() {
        if (nativeAd == null) {
            LOG.warn("Verizon Native Ad not loaded.");
            return;
        }
        // nativeAd is not cleared, so later calls on this adapter still pass the loaded check and
        // reach the released ad.
        nativeAd.release();
    }

    @Override
    public void prepare() {
        if (nativeAd == null) {
            LOG.warn("Verizon Native Ad not loaded.");
            return;
        }
        Handler handler = nativeAd.handler;
        // Message code 3 carries no data; the method returns before the handler processes it.
        handler.sendMessage(handler.obtainMessage(3));
    }

}
