// Stand-in for DBFlow's DatabaseDefinition (not served): one SQLite database on Android's
// SQLiteOpenHelper, with the model adapters of its tables. The generated subclass (see
// GeneratedDatabaseHolder) names the database and registers the adapters.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.runtime.ContentResolverNotifier;
import com.raizlabs.android.dbflow.runtime.ModelNotifier;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike DBFlow's, this stub runs no migrations and keeps no views, query models or transaction
 * manager. It has no reset, so nothing in it sets isResetting.
 */
public abstract class DatabaseDefinition {

    public final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
    public DatabaseConfig databaseConfig;
    public boolean isResetting = false;
    public FlowSQLiteOpenHelper openHelper;
    public ModelNotifier modelNotifier;

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public void addModelAdapter(ModelAdapter<?> adapter) {
        modelAdapters.put(adapter.getModelClass(), adapter);
    }

    public List<ModelAdapter<?>> getModelAdapters() {
        return new ArrayList<>(modelAdapters.values());
    }

    public ModelAdapter<?> getModelAdapterForTable(Class<?> table) {
        return modelAdapters.get(table);
    }

    public void applyDatabaseConfig(DatabaseConfig databaseConfig) {
        this.databaseConfig = databaseConfig;
        modelNotifier = null;
    }

    public String getDatabaseFileName() {
        return getDatabaseName() + ".db";
    }

    public synchronized FlowSQLiteOpenHelper getHelper() {
        if (openHelper == null) {
            openHelper = new FlowSQLiteOpenHelper(this);
        }
        return openHelper;
    }

    public DatabaseWrapper getWritableDatabase() {
        return getHelper().getDatabase();
    }

    public synchronized ModelNotifier getModelNotifier() {
        if (modelNotifier == null) {
            modelNotifier = databaseConfig != null && databaseConfig.modelNotifier != null
                    ? databaseConfig.modelNotifier
                    : new ContentResolverNotifier(FlowManager.getContext().getPackageName() + ".dbflow.authority");
        }
        return modelNotifier;
    }

    /**
     * Runs the transaction's work on the writable database inside one SQLite transaction.
     */
    public void executeTransaction(h.j.a.a.g.h.k.c transaction) {
        DatabaseWrapper database = getWritableDatabase();
        try {
            database.beginTransaction();
            transaction.a(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public synchronized void close() {
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
        }
    }
}
