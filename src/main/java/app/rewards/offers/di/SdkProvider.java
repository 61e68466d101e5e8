/*
 * Returns AppModule's SurveyConfig, or throws NullPointerException if it was null.
 */
package app.rewards.offers.di;

import app.resources2.SurveyConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkProvider implements Provider {
    public final AppModule appModule;

    public SdkProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public Object get() {
        SurveyConfig surveyConfig = this.appModule.sdkComponent;
        Preconditions.checkNotNull(surveyConfig, "Cannot return null from a non-@Nullable @Provides method");
        return surveyConfig;
    }
}
