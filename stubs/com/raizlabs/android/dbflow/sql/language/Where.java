// Stand-in for DBFlow's Where (not served): the WHERE, GROUP BY and ORDER BY of a query, run on
// the table's database with the values as parameters; rows load through the model adapter.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> implements ModelQueriable<T> {

    public final From<T> from;
    public final OperatorGroup operatorGroup;
    public final List<IProperty> groupByList = new ArrayList<>();
    public final List<String> orderByList = new ArrayList<>();

    public Where(From<T> from, SQLOperator... conditions) {
        this.from = from;
        // The whole WHERE is wrapped in parentheses here because this group is a clause, while
        // DBFlow's Where writes its conditions without them.
        this.operatorGroup = OperatorGroup.clause().andAll(conditions);
    }

    public Where<T> and(SQLOperator condition) {
        operatorGroup.and(condition);
        return this;
    }

    public Where<T> groupBy(IProperty... properties) {
        for (IProperty property : properties) {
            groupByList.add(property);
        }
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        String name = property instanceof Property ? ((Property<?>) property).getNameQuery() : property.getQuery();
        orderByList.add(name + (ascending ? " ASC" : " DESC"));
        return this;
    }

    @Override
    public Class<T> getTable() {
        return from.table;
    }

    public String getQuery(List<String> args, String limit) {
        StringBuilder query = new StringBuilder(from.select.getQuery())
                .append(" FROM ").append(FlowManager.getTableName(from.table));
        if (operatorGroup.size() > 0) {
            query.append(" WHERE ");
            operatorGroup.appendConditionToQuery(query, args);
        }
        for (int i = 0; i < groupByList.size(); i++) {
            IProperty property = groupByList.get(i);
            query.append(i == 0 ? " GROUP BY " : ",")
                    .append(property instanceof Property ? ((Property<?>) property).getNameQuery() : property.getQuery());
        }
        for (int i = 0; i < orderByList.size(); i++) {
            query.append(i == 0 ? " ORDER BY " : ",").append(orderByList.get(i));
        }
        if (limit != null) {
            query.append(" LIMIT ").append(limit);
        }
        return query.toString();
    }

    /**
     * Values reach SQLite as bound arguments in this stub, while DBFlow writes them into the query
     * text and passes no arguments.
     */
    public FlowCursor query(DatabaseWrapper wrapper, String limit) {
        List<String> args = new ArrayList<>();
        String query = getQuery(args, limit);
        return wrapper.rawQuery(query, args.toArray(new String[0]));
    }

    public DatabaseWrapper getDatabase() {
        return FlowManager.getDatabaseForTable(from.table).getWritableDatabase();
    }

    @Override
    public FlowCursor query() {
        return query(getDatabase(), null);
    }

    @Override
    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        List<T> models = new ArrayList<>();
        FlowCursor cursor = query(getDatabase(), null);
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    @Override
    public T querySingle() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        FlowCursor cursor = query(getDatabase(), "1");
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        } finally {
            cursor.close();
        }
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        FlowCursor cursor = query(wrapper, "1");
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }
}
