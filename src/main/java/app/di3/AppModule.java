/*
 * Holds an ApiConfig; the factories that take an AppModule only check it for null.
 */
package app.di3;

import app.lifeline.network.ApiConfig;

public class AppModule {

    public ApiConfig module;

    public AppModule(ApiConfig module) {
        this.module = module;
    }
}
