// Stand-in for DBFlow (com.raizlabs.android.dbflow), not served: the registry of databases and
// their model adapters, set up by init from a FlowConfig.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike DBFlow's FlowManager, which throws InvalidDBConfiguration for an unregistered database or
 * table, this stub throws IllegalStateException. It registers model adapters only, with no views
 * or query models. It also has no lookup of a database by name.
 */
public class FlowManager {

    static FlowConfig config;
    static final Map<Class<?>, DatabaseDefinition> databaseDefinitionMap = new HashMap<>();
    static final Map<Class<?>, DatabaseDefinition> databaseForTableMap = new HashMap<>();

    /**
     * Registers the generated databases and applies the configs given for them. A second call
     * closes the databases of the first and starts over with the new context.
     */
    public static synchronized void init(FlowConfig flowConfig) {
        destroy();
        config = flowConfig;
        DatabaseHolder holder;
        try {
            holder = (DatabaseHolder) Class.forName("com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder").newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot find GeneratedDatabaseHolder", e);
        }
        for (DatabaseDefinition definition : holder.databaseDefinitions) {
            definition.applyDatabaseConfig(flowConfig.databaseConfigMap.get(definition.getAssociatedDatabaseClassFile()));
            databaseDefinitionMap.put(definition.getAssociatedDatabaseClassFile(), definition);
            for (ModelAdapter<?> adapter : definition.getModelAdapters()) {
                databaseForTableMap.put(adapter.getModelClass(), definition);
            }
        }
    }

    public static synchronized void destroy() {
        for (DatabaseDefinition definition : databaseDefinitionMap.values()) {
            definition.close();
        }
        databaseDefinitionMap.clear();
        databaseForTableMap.clear();
        config = null;
    }

    public static Context getContext() {
        if (config == null) {
            throw new IllegalStateException("You must provide a valid FlowConfig instance. We recommend calling init() in your application class.");
        }
        return config.context;
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = databaseDefinitionMap.get(databaseClass);
        if (definition == null) {
            throw new IllegalStateException("Database: " + databaseClass.getName() + " is not a registered Database. Did you forget the @Database annotation?");
        }
        return definition;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = databaseForTableMap.get(table);
        if (definition == null) {
            throw new IllegalStateException("Model object: " + table.getName() + " is not registered with a Database. Did you forget an annotation?");
        }
        return definition;
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return (ModelAdapter<T>) getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }
}
