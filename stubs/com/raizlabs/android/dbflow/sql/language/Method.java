// Stand-in for DBFlow's Method (not served): SQL functions over properties.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public class Method extends Property<Object> {

    public Method(String expression) {
        super(null, expression);
    }

    public static Method count(IProperty... properties) {
        StringBuilder arguments = new StringBuilder();
        for (IProperty property : properties) {
            arguments.append(arguments.length() > 0 ? "," : "").append(property.getQuery());
        }
        return new Method("COUNT(" + (arguments.length() > 0 ? arguments : "*") + ")");
    }
}
