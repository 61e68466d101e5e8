/*
 * Holds the Application derived from the Context given at construction, for the application
 * factories to return.
 */
package app.analytics;

import android.app.Application;
import android.content.Context;

public class ApplicationModule {

    public Application application;

    public ApplicationModule(Context context) {
        // Throws ClassCastException if the application context is not an Application, and
        // NullPointerException if context is null.
        this.application = (Application) context.getApplicationContext();
    }

}
