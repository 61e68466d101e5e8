// Stand-in for DBFlow's SQLiteType (not served): the column types of SQLite.
package com.raizlabs.android.dbflow.sql;

public enum SQLiteType {
    INTEGER, TEXT
}
