/*
 * Process-wide entry point that records an API key once, builds the AppComponent on first use and
 * initializes DBFlow with the SDK database. getInstance lazily creates the shared object. init is
 * synchronized on that object, and component stays null until init passes its key check.
 */
package app.res2;

import android.content.Context;

import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.runtime.ContentResolverNotifier;

import dagger.internal.Preconditions;

import app.db.AppDatabase;
import app.di3.ApiInterceptors;
import app.di3.ApplicationModule;
import app.di3.AppComponent;
import app.di3.AppModule;
import app.di3.SdkComponent;
import app.lifeline.network.ApiConfig;

public class SdkCore {

    /**
     * Built at most once; reads before a successful init see null.
     */
    public AppComponent component;
    public String apiKey;
    public static SdkCore instance;

    /**
     * The first call with a valid key does the setup. Later calls with an equal key do nothing.
     * Any other key, including null, throws, because equals returns false.
     */
    public synchronized void init(Context appContext, String apiKey, ApiConfig config) {
        if (SdkCore.this.apiKey == null) {
            // A null or empty key throws before any field changes, so the caller can retry with a
            // valid key.
            if (apiKey == null || apiKey.equals("") || apiKey.length() <= 0) {
                throw new RuntimeException("Empty Acme api key");
            }
            // The key is stored before the component and database are set up. If a later step
            // throws, the key stays set, and a repeat call with the same key skips the whole setup
            // branch.
            SdkCore.this.apiKey = apiKey;

            if (SdkCore.this.component == null) {
                ApplicationModule applicationModule = new ApplicationModule(appContext);
                AppModule appModule = new AppModule(config);
                ApiInterceptors apiInterceptors = new ApiInterceptors();
                Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
                SdkCore.this.component = new SdkComponent(
                        applicationModule,
                        appModule,
                        apiInterceptors,
                        null
                );
            }

            // configure and initialise DBFlow with the SDK database
            FlowConfig.Builder flowBuilder = new FlowConfig.Builder(appContext);
            DatabaseConfig.Builder databaseBuilder = new DatabaseConfig.Builder(AppDatabase.class);
            // The notifier authority is the app's package name followed by .dbflow.authority; for
            // a package com.example it is com.example.dbflow.authority.
            databaseBuilder.modelNotifier(new ContentResolverNotifier(appContext.getPackageName() + ".dbflow.authority"));
            DatabaseConfig databaseConfig = databaseBuilder.build();
            flowBuilder.addDatabaseConfig(databaseConfig);
            // FlowManager.init runs only inside the first-call branch, so DBFlow is set up once
            // per stored key.
            FlowManager.init(flowBuilder.build());

        } else if (!SdkCore.this.apiKey.equals(apiKey)) {
            throw new RuntimeException("Conflicting Acme Api keys");
        }
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static SdkCore getInstance() {

        if (instance == null) {
            instance = new SdkCore();
        }

        return instance;
    }
}
