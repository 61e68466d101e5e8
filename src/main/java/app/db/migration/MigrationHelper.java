/*
 * Schema and data migrations for the app's DBFlow database. The two static helpers run raw SQL on
 * the underlying Android SQLiteDatabase: dropTable removes a table by name, and createTable
 * replays a model adapter's creation query. The rebuild migrations drop content meta tables and
 * recreate them, discarding their rows. The AlterTableMigration subclasses each add one column and
 * keep existing rows, and LockscreenUnlockTypeMigration touches only preferences.
 */
package app.db.migration;

import com.raizlabs.android.dbflow.config.FlowManager;

import app.content2.ContentItem2;
import app.content2.ContentMeta2;
import app.content2.ContentMetaWaterfall;
import app.content2.ContentMetaWifi;
import lanvora.sdk.protobuf.LockscreenType;
import lanvora.sdk.utils.Prefs;

@SuppressWarnings("unused, WeakerAccess")
public class MigrationHelper {

    /**
     * tableName is pasted inside backticks, so it must be a plain table name; IF EXISTS lets a
     * missing table pass without error. The cast requires the wrapper to be an AndroidDatabase and
     * throws ClassCastException otherwise.
     */
    public static void dropTable(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper db, String tableName) {
        String sql = "DROP TABLE IF EXISTS `" + tableName + "`";
        // Runs on the SQLiteDatabase held by the wrapper
        ((com.raizlabs.android.dbflow.structure.database.AndroidDatabase) db).getDatabase().execSQL(sql);
    }

    public static void createTable(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper db, Class<?> table) {
        // Takes the SQL from the adapter FlowManager has registered for the class, so the new
        // table matches the current model; for ContentItem2 that is
        // ContentItemAdapter.getCreationQuery.
        String sql = FlowManager.getModelAdapter(table).getCreationQuery();
        ((com.raizlabs.android.dbflow.structure.database.AndroidDatabase) db).getDatabase().execSQL(sql);
    }

    /**
     * All three tables are dropped before any is recreated, so each is rebuilt empty with the
     * current adapter's columns and every stored content meta row is lost.
     */
    public static class ContentMetaRebuildMigration extends com.raizlabs.android.dbflow.sql.migration.BaseMigration {

        @Override
        public void migrate(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper database) {
            dropTable(database, "ContentMetaWaterfall");
            dropTable(database, "ContentMetaWifi");
            dropTable(database, "ContentMeta");

            createTable(database, ContentMetaWaterfall.class);
            createTable(database, ContentMetaWifi.class);
            createTable(database, ContentMeta2.class);
        }
    }

    /**
     * Same steps as ContentMetaRebuildMigration; because each drop uses IF EXISTS, the sequence
     * gives the same result whether or not the earlier rebuild ran.
     */
    public static class ContentMetaRebuildRetryMigration extends com.raizlabs.android.dbflow.sql.migration.BaseMigration {

        @Override
        public void migrate(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper database) {
            dropTable(database, "ContentMetaWaterfall");
            dropTable(database, "ContentMetaWifi");
            dropTable(database, "ContentMeta");

            createTable(database, ContentMetaWaterfall.class);
            createTable(database, ContentMetaWifi.class);
            createTable(database, ContentMeta2.class);
        }
    }

    /**
     * Repeats the same drop and recreate sequence once more.
     */
    public static class ContentMetaRebuildLegacyMigration extends com.raizlabs.android.dbflow.sql.migration.BaseMigration {

        @Override
        public void migrate(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper database) {
            dropTable(database, "ContentMetaWaterfall");
            dropTable(database, "ContentMetaWifi");
            dropTable(database, "ContentMeta");

            createTable(database, ContentMetaWaterfall.class);
            createTable(database, ContentMetaWifi.class);
            createTable(database, ContentMeta2.class);
        }
    }

    /**
     * Drops only ContentMeta, leaving any ContentMetaWifi table in place, before creating the
     * waterfall and ContentMeta2 tables.
     */
    public static class ContentMetaMigration extends com.raizlabs.android.dbflow.sql.migration.BaseMigration {

        @Override
        public void migrate(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper database) {
            dropTable(database, "ContentMeta");

            createTable(database, ContentMetaWaterfall.class);
            createTable(database, ContentMeta2.class);
        }
    }

    public static class LockscreenUnlockTypeMigration extends com.raizlabs.android.dbflow.sql.migration.BaseMigration {

        @Override
        public void migrate(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper database) {
            // Changes no schema. It copies the lockscreen type from the stored key config into
            // preferences, or falls back to HOLD_TO_UNLOCK when no key config is saved.
            Prefs prefs = Prefs.getInstance();

            if (prefs.getKeyConfig() != null) {
                prefs.setLockScreenUnlockType(prefs.getKeyConfig().getLockscreenType());
            } else {
                prefs.setLockScreenUnlockType(LockscreenType.HOLD_TO_UNLOCK);
            }
        }
    }

    public static class ContentMetaWifiMigration extends com.raizlabs.android.dbflow.sql.migration.BaseMigration {

        @Override
        public void migrate(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper database) {
            // Creates the wifi table first, then drops ContentMeta and recreates it from the
            // ContentMeta2 adapter, so old ContentMeta rows are discarded.
            String sql = FlowManager.getModelAdapter(ContentMetaWifi.class).getCreationQuery();
            com.raizlabs.android.dbflow.structure.database.AndroidDatabase androidDatabase = (com.raizlabs.android.dbflow.structure.database.AndroidDatabase) database;
            androidDatabase.getDatabase().execSQL(sql);

            dropTable(database, "ContentMeta");

            String sql2 = FlowManager.getModelAdapter(ContentMeta2.class).getCreationQuery();
            androidDatabase.getDatabase().execSQL(sql2);
        }
    }

    /**
     * addColumn in onPreMigrate registers a column that the migration adds to the table of the
     * class passed in; existing rows hold NULL in the new INTEGER column.
     */
    public static class ContentMetaFetchTimestampMigration extends com.raizlabs.android.dbflow.sql.migration.AlterTableMigration<ContentMeta2> {

        public ContentMetaFetchTimestampMigration(Class<ContentMeta2> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.INTEGER, "fetchTimestamp");
        }
    }

    /**
     * Adds the blockImageClickUrl column that ContentItemAdapter writes and reads; older rows hold
     * NULL there, which loadFromCursor reads back as null.
     */
    public static class ContentItemBlockImageClickUrlMigration extends com.raizlabs.android.dbflow.sql.migration.AlterTableMigration<ContentItem2> {

        public ContentItemBlockImageClickUrlMigration(Class<ContentItem2> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.TEXT, "blockImageClickUrl");
        }
    }

    /**
     * Adds a TEXT column named verification, leaving existing rows with NULL in it.
     */
    public static class ContentMetaVerificationMigration extends com.raizlabs.android.dbflow.sql.migration.AlterTableMigration<ContentMeta2> {

        public ContentMetaVerificationMigration(Class<ContentMeta2> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.TEXT, "verification");
        }
    }

    /**
     * Adds publisher as TEXT; rows saved before this migration read back with a null publisher.
     */
    public static class ContentItemPublisherMigration extends com.raizlabs.android.dbflow.sql.migration.AlterTableMigration<ContentItem2> {

        public ContentItemPublisherMigration(Class<ContentItem2> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(com.raizlabs.android.dbflow.sql.SQLiteType.TEXT, "publisher");
        }
    }
}
