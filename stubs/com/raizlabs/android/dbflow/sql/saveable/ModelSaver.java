// Stand-in for DBFlow's ModelSaver (not served): inserts, updates and deletes one model with its
// adapter's statements, and tells the database's notifier that the table changed.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class ModelSaver<T> {

    public ModelAdapter<T> modelAdapter;

    public DatabaseWrapper getWritableDatabase() {
        return modelAdapter.databaseDefinition.getWritableDatabase();
    }

    public boolean save(T model) {
        return save(model, getWritableDatabase());
    }

    /** Updates the row when the model exists, else inserts it; referenced rows are saved first. */
    public boolean save(T model, DatabaseWrapper wrapper) {
        modelAdapter.saveForeignKeys(model, wrapper);
        if (modelAdapter.exists(model, wrapper)) {
            // An update that changes no row returns false here, while DBFlow's saver then tries an
            // insert.
            return update(model, wrapper);
        }
        return insert(model, wrapper) > -1;
    }

    public long insert(T model, DatabaseWrapper wrapper) {
        DatabaseStatement statement = wrapper.compileStatement(modelAdapter.getCompiledStatementQuery());
        try {
            modelAdapter.bindToInsertStatement(statement, model);
            return changed(statement.executeInsert());
        } finally {
            statement.close();
        }
    }

    public boolean update(T model, DatabaseWrapper wrapper) {
        DatabaseStatement statement = wrapper.compileStatement(modelAdapter.getUpdateStatementQuery());
        try {
            modelAdapter.bindToUpdateStatement(statement, model);
            return changed(statement.executeUpdateDelete()) > 0;
        } finally {
            statement.close();
        }
    }

    /**
     * DBFlow also resets the model's auto-increment id to 0 after a delete, but this stub leaves
     * it unchanged.
     */
    public boolean delete(T model, DatabaseWrapper wrapper) {
        DatabaseStatement statement = wrapper.compileStatement(modelAdapter.getDeleteStatementQuery());
        try {
            modelAdapter.bindToDeleteStatement(statement, model);
            return changed(statement.executeUpdateDelete()) > 0;
        } finally {
            statement.close();
        }
    }

    public long changed(long result) {
        if (result > 0) {
            modelAdapter.databaseDefinition.getModelNotifier().notifyTableChanged(modelAdapter.getModelClass());
        }
        return result;
    }
}
