/*
 * Hands out the holder's Application as a Context, throwing NullPointerException when the holder's
 * field is null.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationProvider implements Provider<Context>
{
    public final AppContextHolder holder;

    public ApplicationProvider(AppContextHolder appContextHolder)
    {
        holder = appContextHolder;
    }

    @Override
    public Context get() {
        // Read on every call, so a later change to the public field is seen here.
        Application app = holder.application;
        Preconditions.checkNotNull(app, "Cannot return null from a non-@Nullable @Provides method");
        return app;
    }
}
