// Stand-in for DBFlow's SQLOperator (not served): one condition of a WHERE clause. It writes its
// SQL with ? placeholders and adds its values to args in the same order.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {

    void appendConditionToQuery(StringBuilder query, List<String> args);
}
