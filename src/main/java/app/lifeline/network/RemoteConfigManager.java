package app.lifeline.network;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import h.g.b.b.l.g0;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.res2.XmlIds;

/**
 * Loads Remote Config defaults from an XML resource, starts a fetch, and notifies listeners after
 * each successful fetch.
 */
public class RemoteConfigManager {
    public h.g.e.t.g_2 remoteConfig;
    public List<ConfigListener> listeners = new ArrayList();


    public interface ConfigListener {
        void onUpdate();
    }

    public RemoteConfigManager() {
        h.g.e.c firebaseApp = h.g.e.c.b();
        firebaseApp.a();
        this.remoteConfig = firebaseApp.d.a(h.g.e.t.q.class).b("firebase");
        h.g.e.t.m_2.b settingsBuilder = new h.g.e.t.m_2.b();
        h.g.e.t.g_2 remoteConfig = this.remoteConfig;
        h.g.e.t.m_2 settings = new h.g.e.t.m_2(settingsBuilder, null);
        e.e0.t.B(remoteConfig.c, new h.g.e.t.f_2(remoteConfig, settings));
        h.g.e.t.g_2 remoteConfig2 = this.remoteConfig;
        int defaultsResId = XmlIds.remote_config_defaults;
        Context context = remoteConfig2.a;
        HashMap<String, String> defaults = new HashMap<>();
        // Read <entry><key/><value/></entry> pairs from the defaults XML resource
        try {
            Resources resources = context.getResources();
            // Without resources, the defaults map stays empty but setup continues.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser parser = resources.getXml(defaultsResId);
                String currentTag = null;
                String key = null;
                String value = null;
                // Only text inside key and value tags is kept; text in any other tag is warned
                // about and dropped. An entry missing either part is skipped with a warning. A
                // repeated key keeps its last value.
                for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Cleared per entry so one entry's key never pairs with the next
                            // entry's value.
                            key = null;
                            value = null;
                        }
                        // Resetting the tag on every end tag keeps whitespace between tags from
                        // being read as a key or value.
                        currentTag = null;
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        switch (currentTag) {
                            case "key":
                                key = parser.getText();
                                break;
                            case "value":
                                value = parser.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException ex) {
            // A parse error keeps the pairs already read.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ex);
        }
        h.g.e.t.s.f_2 defaultsContainer;
        try {
            h.g.e.t.s.f_2.b containerBuilder = h.g.e.t.s.f_2.b();
            containerBuilder.a = new JSONObject(defaults);
            defaultsContainer = containerBuilder.a();
        } catch (JSONException ex) {
            // Repeats the tail of the normal path, so listeners and the fetch still run when the
            // defaults cannot be built.
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", ex);
            e.e0.t.W0(null);
            notifyListeners();
            fetchRemoteConfig();
            AppLogger.logInfoWithTag(RemoteConfigManager.class.getSimpleName(), "RemoteConfig created");
            return;
        }
        remoteConfig2.f.e(defaultsContainer).l(h.g.e.t.a.a);
        notifyListeners();
        fetchRemoteConfig();
        AppLogger.logInfoWithTag(RemoteConfigManager.class.getSimpleName(), "RemoteConfig created");
    }

    /**
     * Listeners run synchronously on the caller's thread, in list order.
     */
    public final void notifyListeners() {
        for (ConfigListener onUpdate : this.listeners) {
            onUpdate.onUpdate();
        }
    }

    /**
     * The active value is tried before the default. A value matching neither pattern falls through
     * to the next source, and false is returned when neither source resolves.
     */
    public final boolean getBoolean(String str) {
        h.g.e.t.s.l_2 handler = this.remoteConfig.h_4;
        String activeValue = h.g.e.t.s.l_2.c(handler.a, str);
        if (activeValue != null) {
            if (h.g.e.t.s.l_2.c.matcher(activeValue).matches()) {
                return true;
            }
            if (h.g.e.t.s.l_2.d.matcher(activeValue).matches()) {
                return false;
            }
        }
        String defaultValue = h.g.e.t.s.l_2.c(handler.b, str);
        if (defaultValue != null) {
            if (h.g.e.t.s.l_2.c.matcher(defaultValue).matches()) {
                return true;
            }
            if (h.g.e.t.s.l_2.d.matcher(defaultValue).matches()) {
                return false;
            }
        }
        h.g.e.t.s.l_2.d(str, "Boolean");
        return false;
    }

    /**
     * Tries the active value, then the default, then falls back to the empty string.
     */
    public final String getString(String str) {
        h.g.e.t.s.l_2 handler = this.remoteConfig.h_4;
        String value = h.g.e.t.s.l_2.c(handler.a, str);
        if (value == null) {
            value = h.g.e.t.s.l_2.c(handler.b, str);
            if (value == null) {
                h.g.e.t.s.l_2.d(str, "String");
                value = "";
            }
        }
        return value;
    }

    /**
     * Listeners are notified only on success; cancelled and other completed fetches are only
     * logged.
     */
    public void onFetchComplete(h.g.b.b.l.i_2 iVar) {
        if (iVar.k()) {
            notifyListeners();
            AppLogger.logInfoWithTag(RemoteConfigManager.class.getSimpleName(), "fetchRemoteConfig success");
        } else if (((g0) iVar).d) {
            AppLogger.logErrorForObject(this, "fetchRemoteConfig cancelled");
        } else if (iVar.j()) {
            AppLogger.logErrorForObject(this, "fetchRemoteConfig completed");
        }
    }

    /**
     * Failures while starting the fetch are logged, not thrown, so the constructor still
     * completes.
     */
    public final void fetchRemoteConfig() {
        try {
            AppLogger.logInfoWithTag(getClass().getSimpleName(), "RemoteConfig fetchRemoteConfig ...");
            h.g.b.b.l.i_2<Boolean> task = this.remoteConfig.a();
            h.g.b.b.l.d_2 listener = this::onFetchComplete;
            g0 taskImpl = (g0) task;
            Executor executor = h.g.b.b.l.k_2.a;
            taskImpl.b_3.a(new h.g.b.b.l.v<>(executor, listener));
            taskImpl.q();
        } catch (Exception e) {
            AppLogger.logErrorWithCause(this, "fetchRemoteConfig", e);
        }
    }
}
