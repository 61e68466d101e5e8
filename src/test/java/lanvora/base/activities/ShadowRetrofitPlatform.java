package lanvora.base.activities;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Retrofit picks its Android platform only on a Dalvik VM, so under Robolectric it hands call
 * results to the app on OkHttp's threads. On a device they arrive on the main thread, where the
 * screens' callbacks show their dialogs: this gives Retrofit's plain platform that executor.
 * Tests use it with {@code @Config(instrumentedPackages = "retrofit2", shadows = ShadowRetrofitPlatform.class)}.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected Executor defaultCallbackExecutor() {
        Handler main = new Handler(Looper.getMainLooper());
        return main::post;
    }
}
