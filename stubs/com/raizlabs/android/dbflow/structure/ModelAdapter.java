// Stand-in for DBFlow's ModelAdapter (not served): the base of the generated adapters that map a
// model class to its table (the statements and binders are the subclass's), with the save, update,
// delete and query work done here on the database's SQLite.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.saveable.ListModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Collection;

public abstract class ModelAdapter<T> {

    public final DatabaseDefinition databaseDefinition;
    public ModelSaver<T> modelSaver;
    public ListModelSaver<T> listModelSaver;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract T newInstance();

    public abstract void loadFromCursor(FlowCursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract OperatorGroup getPrimaryConditionClause(T model);

    public abstract String getCompiledStatementQuery();

    public abstract String getUpdateStatementQuery();

    public abstract String getDeleteStatementQuery();

    public abstract String getCreationQuery();

    public abstract void bindToInsertValues(DatabaseStatement statement, T model, int start);

    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);

    /** The insert statement without the id; tables without an auto-increment id insert it. */
    public String getInsertStatementQuery() {
        return getCompiledStatementQuery();
    }

    /** Binds the placeholders of getCompiledStatementQuery. */
    public void bindToInsertStatement(DatabaseStatement statement, T model) {
        bindToInsertValues(statement, model, 0);
    }

    /**
     * This gives null for every table in this stub, while DBFlow's base adapter throws unless a
     * generated adapter overrides it.
     */
    public Number getAutoIncrementingId(T model) {
        return null;
    }

    public void updateAutoIncrement(T model, Number id) {
    }

    public void saveForeignKeys(T model, DatabaseWrapper wrapper) {
    }

    public ModelSaver<T> createSingleModelSaver() {
        return new ModelSaver<>();
    }

    public synchronized ModelSaver<T> getModelSaver() {
        if (modelSaver == null) {
            modelSaver = createSingleModelSaver();
            modelSaver.modelAdapter = this;
        }
        return modelSaver;
    }

    public synchronized ListModelSaver<T> getListModelSaver() {
        if (listModelSaver == null) {
            listModelSaver = new ListModelSaver<>(getModelSaver());
        }
        return listModelSaver;
    }

    public boolean save(T model) {
        return getModelSaver().save(model);
    }

    public boolean save(T model, DatabaseWrapper wrapper) {
        return getModelSaver().save(model, wrapper);
    }

    public boolean update(T model) {
        return getModelSaver().update(model, databaseDefinition.getWritableDatabase());
    }

    public boolean delete(T model) {
        return getModelSaver().delete(model, databaseDefinition.getWritableDatabase());
    }

    public void saveAll(Collection<T> models) {
        getListModelSaver().saveAll(models, databaseDefinition.getWritableDatabase());
    }

    /** Deletes each model of the collection in one transaction. */
    public void deleteAll(Collection<T> models) {
        DatabaseWrapper wrapper = databaseDefinition.getWritableDatabase();
        wrapper.beginTransaction();
        try {
            for (T model : models) {
                getModelSaver().delete(model, wrapper);
            }
            wrapper.setTransactionSuccessful();
        } finally {
            wrapper.endTransaction();
        }
    }
}
