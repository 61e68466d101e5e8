// Stand-in for DBFlow's ModelQueriable (not served): a query whose rows load as models.
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.List;

public interface ModelQueriable<T> {

    Class<T> getTable();

    FlowCursor query();

    List<T> queryList();

    T querySingle();
}
