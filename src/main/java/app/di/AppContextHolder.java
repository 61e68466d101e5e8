/*
 * Stores the application context taken from whatever Context is passed in.
 */
package app.di;

import android.app.Application;
import android.content.Context;

public class AppContextHolder {

    public Application application;

    public AppContextHolder(Context context) {
        this.application = (Application) context.getApplicationContext();
    }

}
