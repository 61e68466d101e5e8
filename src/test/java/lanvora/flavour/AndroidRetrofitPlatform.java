package lanvora.flavour;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Host setting for every Robolectric run (registered in META-INF/services): Retrofit tells Android
 * by the VM's name and, on Android, hands enqueued calls' results to the main thread. Robolectric's
 * VM is not named Dalvik, so results would arrive on OkHttp's threads, where the app's dialogs
 * can't be built. Before the first Application of a sandbox, Retrofit's platform is chosen under
 * the name Android's VM has; the name is put back at once (OkHttp's own choice stays the JVM's).
 */
public class AndroidRetrofitPlatform implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AndroidRetrofitPlatform.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
