/*
 * Wraps the current AnalyticsTracker in a new TrackerHolder on every get; DaggerAppComponent
 * caches the result with DoubleCheck.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.lifeline.network.AnalyticsTracker;
import app.settings.binding.TrackerHolder;

public final class TaskRunnerProvider implements Provider<TrackerHolder>
{
    public final AppModule module;
    public final Provider<AnalyticsTracker> accountProvider;

    public TaskRunnerProvider(AppModule appModule, Provider<AnalyticsTracker> accountProvider)
    {
        this.module = appModule;
        this.accountProvider = accountProvider;
    }


    @Override
    public TrackerHolder get() {
        AppModule appModule = this.module;
        AnalyticsTracker accountTracker = this.accountProvider.get();
        // A null module throws NullPointerException only after the tracker has been fetched.
        if (appModule == null) {
            throw null;
        }
        TrackerHolder taskRunner = new TrackerHolder(accountTracker);
        Preconditions.checkNotNull(taskRunner, "Cannot return null from a non-@Nullable @Provides method");
        return taskRunner;
    }
}
