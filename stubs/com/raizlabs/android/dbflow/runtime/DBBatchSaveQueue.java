// Stand-in for DBFlow's DBBatchSaveQueue (not served): the transaction manager creates one for its
// database and keeps nothing of it.
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

public class DBBatchSaveQueue {

    public final DatabaseDefinition databaseDefinition;

    public DBBatchSaveQueue(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }
}
