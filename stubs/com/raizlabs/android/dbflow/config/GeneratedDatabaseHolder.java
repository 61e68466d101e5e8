// Stand-in for the code DBFlow's annotation processor generates (not served): the app's database,
// app.db.AppDatabase, with the model adapters of its tables.
package com.raizlabs.android.dbflow.config;

import app.content2.ContentItemAdapter;
import app.content2.ContentMetaAdapter;
import app.content2.ContentMetaWaterfallAdapter;
import app.content2.ContentMetaWifiAdapter;
import app.content2.NotificationAdapter;
import app.db.AppDatabase;

/**
 * Unlike DBFlow's generated holder, this stub registers no type converters, only the one database
 * and its five model adapters.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        DatabaseDefinition appDatabase = new DatabaseDefinition() {
            @Override
            public String getDatabaseName() {
                return AppDatabase.NAME;
            }

            @Override
            public int getDatabaseVersion() {
                return AppDatabase.VERSION;
            }

            @Override
            public Class<?> getAssociatedDatabaseClassFile() {
                return AppDatabase.class;
            }
        };
        appDatabase.addModelAdapter(new ContentItemAdapter(appDatabase));
        appDatabase.addModelAdapter(new ContentMetaWaterfallAdapter(appDatabase));
        appDatabase.addModelAdapter(new ContentMetaWifiAdapter(appDatabase));
        appDatabase.addModelAdapter(new ContentMetaAdapter(appDatabase));
        appDatabase.addModelAdapter(new NotificationAdapter(appDatabase));
        databaseDefinitions.add(appDatabase);
    }
}
