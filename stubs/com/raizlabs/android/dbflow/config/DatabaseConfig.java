// Stand-in for DBFlow's DatabaseConfig (not served): the database class and its change notifier.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.runtime.ModelNotifier;

/**
 * Unlike DBFlow's, this stub keeps only the database class and notifier, with none of its other
 * settings.
 */
public final class DatabaseConfig {

    public final Class<?> databaseClass;
    public final ModelNotifier modelNotifier;

    public DatabaseConfig(Builder builder) {
        databaseClass = builder.databaseClass;
        modelNotifier = builder.modelNotifier;
    }

    public static final class Builder {
        public final Class<?> databaseClass;
        public ModelNotifier modelNotifier;

        public Builder(Class<?> databaseClass) {
            this.databaseClass = databaseClass;
        }

        public Builder modelNotifier(ModelNotifier modelNotifier) {
            this.modelNotifier = modelNotifier;
            return this;
        }

        public DatabaseConfig build() {
            return new DatabaseConfig(this);
        }
    }
}
