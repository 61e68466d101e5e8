// Stand-in for DBFlow's Property (not served): a column of a model's table.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {

    public final Class<?> table;
    public final String columnName;
    public final String alias;

    public Property(Class<?> table, String columnName) {
        this(table, columnName, null);
    }

    public Property(Class<?> table, String columnName, String alias) {
        this.table = table;
        this.columnName = columnName;
        this.alias = alias;
    }

    public String getNameQuery() {
        return columnName.startsWith("`") || columnName.contains("(") ? columnName : "`" + columnName + "`";
    }

    @Override
    public String getQuery() {
        return alias == null ? getNameQuery() : getNameQuery() + " AS `" + alias + "`";
    }

    public Property<T> as(String aliasName) {
        return new Property<>(table, columnName, aliasName);
    }

    public Operator<T> eq(T value) {
        return new Operator<>(getNameQuery(), "=", value);
    }
}
