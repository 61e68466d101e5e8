package lanvora.flavour;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Every Robolectric test starts as a new process of the app would (registered in META-INF/services):
 * Robolectric creates a new Application per test but keeps the statics of its sandbox, so the app's
 * singletons of the previous test, the local broadcast receivers of its activities and the in-app
 * messaging listeners of its Application are dropped before the Application is created.
 */
public class NewProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        app.res2.SdkCore.instance = null;
        app.resources3.LockScreenManager.instance = null;
        app.resources2.SurveyConfigHolder.instance = null;
        try {
            Field local = LocalBroadcastManager.class.getDeclaredField("mInstance");
            local.setAccessible(true);
            local.set(null, null);
            Field inApp = com.google.firebase.inappmessaging.FirebaseInAppMessaging.class.getDeclaredField("instance");
            inApp.setAccessible(true);
            inApp.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
