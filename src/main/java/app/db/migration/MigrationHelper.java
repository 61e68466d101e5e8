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
     * IF EXISTS makes the drop a no-op when the table was never created, so a rebuild can run
     * against any older schema. The name is used exactly as given, inside backticks.
     */
    public static void dropTable(h.j.a.a.g.h.g_2 db, String tableName) {
        String sql = "DROP TABLE IF EXISTS `" + tableName + "`";
        // Runs on the SQLiteDatabase held by the wrapper
        ((h.j.a.a.g.h.a) db).a.execSQL(sql);
    }

    /**
     * Executes the statement n() gives for the class; for ContentItemAdapter that is CREATE TABLE
     * IF NOT EXISTS, which leaves an existing table and its columns untouched.
     */
    public static void createTable(h.j.a.a.g.h.g_2 db, Class<?> table) {
        String sql = FlowManager.g(table).n();
        ((h.j.a.a.g.h.a) db).a.execSQL(sql);
    }

    public static class ContentMetaRebuildMigration extends h.j.a.a.f.f.b {

        @Override
        public void c(h.j.a.a.g.h.g_2 database) {
            // All three tables are dropped before any is created. Creating first would keep the
            // old column layout wherever the create skips existing tables. Every stored meta row
            // is discarded.
            dropTable(database, "ContentMetaWaterfall");
            dropTable(database, "ContentMetaWifi");
            dropTable(database, "ContentMeta");

            createTable(database, ContentMetaWaterfall.class);
            createTable(database, ContentMetaWifi.class);
            createTable(database, ContentMeta2.class);
        }
    }

    public static class ContentMetaRebuildRetryMigration extends h.j.a.a.f.f.b {

        @Override
        public void c(h.j.a.a.g.h.g_2 database) {
            // Same drop-then-create sequence as ContentMetaRebuildMigration, with the same loss of
            // stored rows.
            dropTable(database, "ContentMetaWaterfall");
            dropTable(database, "ContentMetaWifi");
            dropTable(database, "ContentMeta");

            createTable(database, ContentMetaWaterfall.class);
            createTable(database, ContentMetaWifi.class);
            createTable(database, ContentMeta2.class);
        }
    }

    public static class ContentMetaRebuildLegacyMigration extends h.j.a.a.f.f.b {

        @Override
        public void c(h.j.a.a.g.h.g_2 database) {
            // Same drop-then-create sequence as ContentMetaRebuildMigration, with the same loss of
            // stored rows.
            dropTable(database, "ContentMetaWaterfall");
            dropTable(database, "ContentMetaWifi");
            dropTable(database, "ContentMeta");

            createTable(database, ContentMetaWaterfall.class);
            createTable(database, ContentMetaWifi.class);
            createTable(database, ContentMeta2.class);
        }
    }

    public static class ContentMetaMigration extends h.j.a.a.f.f.b {

        @Override
        public void c(h.j.a.a.g.h.g_2 database) {
            // Only ContentMeta is dropped, and no ContentMetaWifi table is created here.
            dropTable(database, "ContentMeta");

            createTable(database, ContentMetaWaterfall.class);
            createTable(database, ContentMeta2.class);
        }
    }

    public static class LockscreenUnlockTypeMigration extends h.j.a.a.f.f.b {

        @Override
        public void c(h.j.a.a.g.h.g_2 database) {
            // Touches no table and only sets a preference. With no key config the unlock type
            // falls back to HOLD_TO_UNLOCK.
            Prefs prefs = Prefs.getInstance();

            if (prefs.getKeyConfig() != null) {
                prefs.setLockScreenUnlockType(prefs.getKeyConfig().getLockscreenType());
            } else {
                prefs.setLockScreenUnlockType(LockscreenType.HOLD_TO_UNLOCK);
            }
        }
    }

    public static class ContentMetaWifiMigration extends h.j.a.a.f.f.b {

        @Override
        public void c(h.j.a.a.g.h.g_2 database) {
            // The ContentMetaWifi table is created before ContentMeta is dropped and rebuilt from
            // ContentMeta2.
            String sql = FlowManager.g(ContentMetaWifi.class).n();
            h.j.a.a.g.h.a androidDatabase = (h.j.a.a.g.h.a) database;
            androidDatabase.a.execSQL(sql);

            dropTable(database, "ContentMeta");

            String sql2 = FlowManager.g(ContentMeta2.class).n();
            androidDatabase.a.execSQL(sql2);
        }
    }

    public static class ContentMetaFetchTimestampMigration extends h.j.a.a.f.f.a<ContentMeta2> {

        public ContentMetaFetchTimestampMigration(Class<ContentMeta2> table) {
            super(table);
        }

        @Override
        public void b() {
            // fetchTimestamp is a long on ContentMetaBase, hence INTEGER.
            d(h.j.a.a.f.c.INTEGER, "fetchTimestamp");
        }
    }

    public static class ContentItemBlockImageClickUrlMigration extends h.j.a.a.f.f.a<ContentItem2> {

        public ContentItemBlockImageClickUrlMigration(Class<ContentItem2> table) {
            super(table);
        }

        @Override
        public void b() {
            // blockImageClickUrl is a String on ContentItem2, hence TEXT. It is also the last
            // column in ContentItemAdapter's statements.
            d(h.j.a.a.f.c.TEXT, "blockImageClickUrl");
        }
    }

    public static class ContentMetaVerificationMigration extends h.j.a.a.f.f.a<ContentMeta2> {

        public ContentMetaVerificationMigration(Class<ContentMeta2> table) {
            super(table);
        }

        @Override
        public void b() {
            d(h.j.a.a.f.c.TEXT, "verification");
        }
    }

    public static class ContentItemPublisherMigration extends h.j.a.a.f.f.a<ContentItem2> {

        public ContentItemPublisherMigration(Class<ContentItem2> table) {
            super(table);
        }

        @Override
        public void b() {
            d(h.j.a.a.f.c.TEXT, "publisher");
        }
    }
}
