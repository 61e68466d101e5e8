// Stand-in for DBFlow's Model (not served): a row that saves, updates and deletes itself.
package com.raizlabs.android.dbflow.structure;

public interface Model {

    boolean save();

    boolean delete();

    boolean update();
}
