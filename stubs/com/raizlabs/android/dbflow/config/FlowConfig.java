// Stand-in for DBFlow's FlowConfig (not served): the application context and a config per
// database class.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike DBFlow's, this stub has no added database holders or openDatabasesOnInit option.
 */
public final class FlowConfig {

    public final Context context;
    public final Map<Class<?>, DatabaseConfig> databaseConfigMap;

    public FlowConfig(Builder builder) {
        context = builder.context;
        databaseConfigMap = builder.databaseConfigMap;
    }

    public static class Builder {
        public final Context context;
        public final Map<Class<?>, DatabaseConfig> databaseConfigMap = new HashMap<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder addDatabaseConfig(DatabaseConfig databaseConfig) {
            databaseConfigMap.put(databaseConfig.databaseClass, databaseConfig);
            return this;
        }

        public FlowConfig build() {
            return new FlowConfig(this);
        }
    }
}
