/*
 * Keeps the single process-wide instance that holds app credentials, the session and device ids,
 * and the log listeners. The three-argument constructor refuses a second instance, reads the
 * endpoint format, and creates a random session id. It then runs init on each AdModule from
 * ServiceProviders.loadFallbackServices, prepares the main handler, and queues InitTask on
 * Threads.executor before publishing itself. InitTask fills in the stored instance id and the
 * advertising id in the background, so those fields can change after construction returns.
 */
package nimbus.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import app.events.AdModule;
import app.events.Threads;
import com.qlixar.qlixar.R;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ServiceProviders;

public final class Nimbus {
    /**
     * Declared volatile, so a thread that reads a non-null instance also sees the fields the
     * constructor set before the assignment.
     */
    public static volatile Nimbus instance;
    public final String appId;
    public final String appKey;
    public AdvertisingIdClient.Info adInfo;
    public String appName;
    public String instanceId;
    public String usPrivacyString;
    public String sessionId;
    public String userAgent;
    /** The ad server address, with %s for the app key: a setting (string resource nimbus_endpoint_format). */
    public String endpointFormat;
    public boolean testMode;
    public boolean initialized;
    public final CopyOnWriteArraySet<NimbusLog.LogListener> listeners;

    public static class InitTask implements Runnable {
        public final WeakReference<Context> contextRef;
        public final Nimbus nimbus;

        public InitTask(Context context, Nimbus nimbus) {
            // Only the application context is kept, and only weakly, so the task never holds an
            // activity.
            this.contextRef = new WeakReference<>(context.getApplicationContext());
            this.nimbus = nimbus;
        }

        @Override // java.lang.Runnable
        public void run() {
            AdvertisingIdClient.Info info = null;
            Context context = this.contextRef.get();
            if (context != null) {
                // Reuse a stored instance id; otherwise derive one from the Android id (or a random one) and store it
                // Worked out in a local and set once: requests read the id from other threads.
                boolean saveId = false;
                String id;
                SharedPreferences sharedPreferences = null;
                try {
                    // The preferences file is named after NimbusLog's simple class name. If
                    // opening it throws, a random id is used and sharedPreferences stays null, so
                    // that id is never saved.
                    sharedPreferences = context.getSharedPreferences(NimbusLog.class.getSimpleName(), Context.MODE_PRIVATE);
                    id = sharedPreferences.getString("Nimbus-Instance-Id", null);
                } catch (Exception e) {
                    id = UUID.randomUUID().toString();
                }
                if (id == null) {
                    saveId = true;
                    try {
                        // nameUUIDFromBytes builds a name-based UUID from the android_id text, so
                        // the same android_id always yields the same id. A null android_id throws
                        // on getBytes and falls back to a random UUID.
                        id = UUID.nameUUIDFromBytes(Settings.Secure.getString(context.getContentResolver(), "android_id").getBytes()).toString();
                    } catch (Exception e) {
                        id = UUID.randomUUID().toString();
                    }
                }
                this.nimbus.instanceId = id;
                if (sharedPreferences != null && saveId) {
                    sharedPreferences.edit().putString("Nimbus-Instance-Id", id).apply();
                }
                // Up to three attempts to fetch the advertising id
                int i = 0;
                // The do-while runs at least once and stops at the first non-null Info. For
                // example, fail, fail, succeed ends with i at 3 and info set. Three failures leave
                // adInfo as the constructor set it.
                do {
                    try {
                        info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    } catch (Exception e) {
                        NimbusLog.log(3, "Error retrieving ad id");
                    }
                    i++;
                } while (i < 3 && info == null);
                if (info != null) {
                    this.nimbus.adInfo = info;
                }
            }
            // Drops the context reference when done, so a second run finds it null and skips all
            // the work.
            this.contextRef.clear();
        }
    }

    public Nimbus() {
        // The no-argument constructor always throws, so instances come only from the
        // three-argument constructor.
        throw new IllegalStateException("Nimbus initialization error!");
    }

    public static boolean isInitialized() {
        if (instance != null) {
            return true;
        }
        // With no instance there are no listeners, so NimbusLog drops this warning-level message.
        NimbusLog.log(5, "Nimbus initialization error!");
        return false;
    }

    public Nimbus(Context context, String appId, String appKey) {
        // A second construction is refused while an instance exists. The constructor sets instance
        // once the ids and modules are in place.
        if (instance != null) {
            throw new IllegalStateException("Nimbus already initialized!");
        }
        context.getApplicationContext();
        this.endpointFormat = context.getString(R.string.nimbus_endpoint_format);
        this.appId = appId;
        this.appKey = appKey;
        this.sessionId = UUID.randomUUID().toString();
        this.initialized = false;
        this.listeners = new CopyOnWriteArraySet<>();
        this.adInfo = new AdvertisingIdClient.Info("00000000-0000-0000-0000-000000000000", false);
        // Until InitTask finishes, instanceId equals the session id.
        this.instanceId = this.sessionId;
        Iterator iterator = ServiceProviders.loadFallbackServices();
        while (iterator.hasNext()) {
            ((AdModule) iterator.next()).init();
        }
        Threads.initMainHandler(context);
        Threads.executor.submit(new InitTask(context.getApplicationContext(), this));
        instance = this;
    }

}
