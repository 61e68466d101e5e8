package app.di;

import android.app.Application;

import e.e0.t;

import javax.inject.Provider;

/**
 * Serves whatever the holder's public application field holds at each call.
 */
public final class ApplicationProvider implements Provider<Application>
{
    public final AppContextHolder holder;

    public ApplicationProvider(AppContextHolder appContextHolder)
    {
        holder = appContextHolder;
    }

    @Override
    public Application get() {
        // The field is public and mutable, so later reassignments show here.
        Application app = holder.application;
        t.Z(app, "Cannot return null from a non-@Nullable @Provides method");
        return app;
    }
}
