/*
 * Sets up Firebase Remote Config at construction. It applies default settings, loads in-app
 * defaults parsed from an XML resource, then starts a fetch-and-activate whose completion runs on
 * the main thread. ConfigListener callbacks fire after the defaults are set and again after a
 * successful fetch, and getBoolean and getString read the active values. Listeners added after
 * construction miss the constructor's own notification.
 */
package app.lifeline.network;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.res2.XmlIds;

public class RemoteConfigManager {
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Iterated by notifyListeners; adding to or removing from it inside an onUpdate callback would
     * throw ConcurrentModificationException.
     */
    public List<ConfigListener> listeners = new ArrayList();


    public interface ConfigListener {
        void onUpdate();
    }

    public RemoteConfigManager() {
        // FirebaseApp.getInstance requires the default app to be initialized already, or it throws
        // IllegalStateException.
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        // An unmodified builder, so the library's default fetch settings apply; the call is
        // asynchronous and its task is not awaited.
        remoteConfig.setConfigSettingsAsync(settings);
        FirebaseRemoteConfig remoteConfig2 = this.remoteConfig;
        int defaultsResId = XmlIds.remote_config_defaults;
        Context context = firebaseApp.getApplicationContext();
        HashMap<String, String> defaults = new HashMap<>();
        // Read <entry><key/><value/></entry> pairs from the defaults XML resource
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser parser = resources.getXml(defaultsResId);
                try {
                String currentTag = null;
                String key = null;
                String value = null;
                // Walks pull events: a start tag records the current element name, text inside key
                // or value is captured, and the end of an entry commits the pair.
                for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // An entry missing its key or value is dropped with a warning; both are
                        // reset so one entry's text can't leak into the next.
                        if (parser.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing the tag after any end tag keeps text between elements from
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
                            // Text under any other element lands here and is only logged.
                            default:
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
                } finally {
                    parser.close();
                }
            }
        } catch (XmlPullParserException | IOException ex) {
            // A parse error keeps the pairs read before it, and those are still set as defaults.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ex);
        }
        // Copies into an Object-valued map to match the parameter type of setDefaultsAsync; a
        // duplicate key keeps its last value.
        remoteConfig2.setDefaultsAsync(new HashMap<String, Object>(defaults));
        notifyListeners();
        fetchRemoteConfig();
        AppLogger.logInfoWithTag(RemoteConfigManager.class.getSimpleName(), "RemoteConfig created");
    }

    public final void notifyListeners() {
        for (ConfigListener onUpdate : this.listeners) {
            onUpdate.onUpdate();
        }
    }

    public final boolean getBoolean(String str) {
        return this.remoteConfig.getBoolean(str);
    }

    public final String getString(String str) {
        return this.remoteConfig.getString(str);
    }

    /**
     * Only success notifies listeners; a failed task is neither successful nor cancelled, so it is
     * logged through the last branch.
     */
    public void onFetchComplete(Task<Boolean> iVar) {
        if (iVar.isSuccessful()) {
            notifyListeners();
            AppLogger.logInfoWithTag(RemoteConfigManager.class.getSimpleName(), "fetchRemoteConfig success");
        } else if (iVar.isCanceled()) {
            AppLogger.logErrorForObject(this, "fetchRemoteConfig cancelled");
        } else if (iVar.isComplete()) {
            AppLogger.logErrorForObject(this, "fetchRemoteConfig completed");
        }
    }

    public final void fetchRemoteConfig() {
        try {
            AppLogger.logInfoWithTag(getClass().getSimpleName(), "RemoteConfig fetchRemoteConfig ...");
            Task<Boolean> task = this.remoteConfig.fetchAndActivate();
            // Together with the executor below, this makes onFetchComplete and the listeners it
            // notifies run on the main thread.
            OnCompleteListener<Boolean> listener = this::onFetchComplete;
            Executor executor = TaskExecutors.MAIN_THREAD;
            task.addOnCompleteListener(executor, listener);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(this, "fetchRemoteConfig", e);
        }
    }
}
