// Stand-in for DBFlow's ModelNotifier (not served): tells listeners that a table changed.
package com.raizlabs.android.dbflow.runtime;

public interface ModelNotifier {

    void notifyTableChanged(Class<?> table);

    /** Calls the listener after each change of the table until the returned Runnable runs. */
    Runnable registerForTableChanges(Class<?> table, Runnable listener);
}
