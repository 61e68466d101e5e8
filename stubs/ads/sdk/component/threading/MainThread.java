// Stand-in for the Verizon Ads SDK's ThreadUtils: the main-thread handler and a worker pool.
package ads.sdk.component.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public static boolean isCurrentThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /** Runs the task off the main thread. */
    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
