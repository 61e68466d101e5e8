/*
 * Shares one cached thread pool for background work and a main-thread Handler that initMainHandler
 * must set before anything posts to it.
 */
package app.events;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Threads {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public static volatile Handler mainHandler;

    public static void initMainHandler(Context context) {
        Threads.mainHandler = new Handler(context.getMainLooper());
    }
}
