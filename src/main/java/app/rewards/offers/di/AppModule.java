/*
 * Holds the Application and SurveyConfig that ApplicationProvider and SdkProvider hand out.
 */
package app.rewards.offers.di;

import android.app.Application;
import android.content.Context;

import app.resources2.SurveyConfig;

public class AppModule {

    public Application application;
    public SurveyConfig sdkComponent;

    public AppModule(Context context, SurveyConfig sdkComponent) {
        // Any context works, since its application context is taken and cast to Application.
        this.application = (Application) context.getApplicationContext();
        this.sdkComponent = sdkComponent;
    }
}
