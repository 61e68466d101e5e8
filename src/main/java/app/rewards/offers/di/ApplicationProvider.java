/*
 * Hands out AppModule's Application as the graph's Context; a null application fails the check
 * with NullPointerException.
 */
package app.rewards.offers.di;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationProvider implements Provider {
    public final AppModule appModule;

    public ApplicationProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public Object get() {
        Application application = this.appModule.application;
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
