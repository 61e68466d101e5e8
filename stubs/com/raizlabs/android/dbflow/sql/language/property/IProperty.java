// Stand-in for DBFlow's IProperty (not served): a column or expression in a SELECT list.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {

    String getQuery();
}
