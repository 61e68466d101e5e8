/*
 * Creates a new DeeplinkHandler on every get from the application Context plus a
 * LockScreenSettings and a TrackerHolder drawn from the supplied providers. It caches nothing
 * itself. DaggerAppComponent wraps it in DoubleCheck, so one handler is reused.
 */
package app.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.deeplink.DeeplinkHandler;
import app.settings.binding.LockScreenSettings;
import app.settings.binding.TrackerHolder;

public final class NetworkManagerProvider implements Provider<DeeplinkHandler>
{
    public final AppModule module;
    public final Provider<Context> contextProvider;
    public final Provider<LockScreenSettings> repositoryProvider;
    public final Provider<TrackerHolder> taskRunnerProvider;

    public NetworkManagerProvider(AppModule appModule,
                                  Provider<Context> contextProvider,
                                  Provider<LockScreenSettings> repositoryProvider,
                                  Provider<TrackerHolder> taskRunnerProvider)
    {
        this.module = appModule;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.taskRunnerProvider = taskRunnerProvider;
    }


    @Override
    public DeeplinkHandler get() {
        AppModule appModule = this.module;
        // All three providers are called before the module check, so their objects may already
        // exist when a null module then throws.
        Context ctx = this.contextProvider.get();
        LockScreenSettings session = this.repositoryProvider.get();
        TrackerHolder tracker = this.taskRunnerProvider.get();
        if (appModule == null) {
            // throw null raises a NullPointerException with no message, unlike the Preconditions
            // checks.
            throw null;
        }
        DeeplinkHandler manager = new DeeplinkHandler(ctx, session, tracker);
        // A new expression never yields null, so this check cannot throw.
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
