/*
 * Stores the passed Context's application context, cast to Application, for ApplicationFactory to
 * hand out.
 */
package app.di3;

import android.app.Application;
import android.content.Context;

public class ApplicationModule {
    public Application application;

    public ApplicationModule(Context context) {
        this.application = (Application) context.getApplicationContext();
    }
}
