// Stand-in for DBFlow's DatabaseHolder (not served): the databases that DBFlow's annotation
// processor generates for an app, found by FlowManager under the name GeneratedDatabaseHolder.
package com.raizlabs.android.dbflow.config;

import java.util.ArrayList;
import java.util.List;

public abstract class DatabaseHolder {

    public final List<DatabaseDefinition> databaseDefinitions = new ArrayList<>();
}
