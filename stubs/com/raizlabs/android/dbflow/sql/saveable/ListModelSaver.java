// Stand-in for DBFlow's ListModelSaver (not served): saves a collection in one transaction.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Collection;

public class ListModelSaver<T> {

    public final ModelSaver<T> modelSaver;

    public ListModelSaver(ModelSaver<T> modelSaver) {
        this.modelSaver = modelSaver;
    }

    public void saveAll(Collection<T> models, DatabaseWrapper wrapper) {
        if (models.isEmpty()) {
            return;
        }
        // This stub opens its own transaction around the loop; DBFlow's saveAll does not, and
        // leaves the transaction to its caller.
        wrapper.beginTransaction();
        try {
            for (T model : models) {
                modelSaver.save(model, wrapper);
            }
            wrapper.setTransactionSuccessful();
        } finally {
            wrapper.endTransaction();
        }
    }
}
