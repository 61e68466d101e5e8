/*
 * Provider that returns the Application held by ApplicationModule, throwing NullPointerException
 * with Dagger's message if that field is null.
 */
package app.di3;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ApplicationFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    @Override
    public Object get() {
        Application application = this.module.application;
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
