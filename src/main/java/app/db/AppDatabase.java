package app.db;

/**
 * The app's DBFlow database: its name and schema version. SdkCore registers it with FlowManager.
 */
public class AppDatabase {

    public static final String NAME = "AppDatabase";

    public static final int VERSION = 1;
}
