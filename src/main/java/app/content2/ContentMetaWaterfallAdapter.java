/*
 * Maps ContentMetaWaterfall objects to rows of the ContentMetaWaterfall SQLite table through
 * DBFlow's ModelAdapter contract. The string methods supply the SQL, and the bind methods fill its
 * placeholders from model fields in the same column order. loadFromCursor reads a row back and
 * runs a second query for the referenced ContentItem2. The id is an auto-incremented primary key:
 * a model with id 0 counts as unsaved, and updateAutoIncrement writes the generated id back. The
 * objectID column holds a ContentItem2 id, and saveForeignKeys stores that item so its id can be
 * bound.
 */
package app.content2;

import com.raizlabs.android.dbflow.config.FlowManager;

import e.e0.t;

public final class ContentMetaWaterfallAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter<app.content2.ContentMetaWaterfall> {
    /**
     * Typed column references for building queries against this table. Each string is the column
     * name, so it must match getCreationQuery. ContentMetaWifiAdapter reuses idColumn to fetch a
     * fallback entry by id.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> idColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<Long>(app.content2.ContentMetaWaterfall.class, "id");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> contentTypeColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<Integer>(app.content2.ContentMetaWaterfall.class, "contentType");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> placementColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<Integer>(app.content2.ContentMetaWaterfall.class, "placement");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> fetchTimestampColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<Long>(app.content2.ContentMetaWaterfall.class, "fetchTimestamp");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> sourceColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(app.content2.ContentMetaWaterfall.class, "source");

    /**
     * The verification column is read into and bound from the model field verificationToken, not a
     * field with the column's name.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> verificationColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(app.content2.ContentMetaWaterfall.class, "verification");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> seenColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<Boolean>(app.content2.ContentMetaWaterfall.class, "seen");

    /**
     * The column holds the referenced ContentItem2's id rather than a plain model field;
     * loadFromCursor turns it into model.contentItem.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> objectIdColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<Long>(app.content2.ContentMetaWaterfall.class, "objectID");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> openOnLockscreenColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<Boolean>(app.content2.ContentMetaWaterfall.class, "openOnLockscreen");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> placementIdColumn = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(app.content2.ContentMetaWaterfall.class, "placementId");

    /**
     * The database definition is passed straight to the base adapter.
     */
    public ContentMetaWaterfallAdapter(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Eleven placeholders: the ten columns in creation order, then the id again for WHERE.
        // bindToUpdateStatement fills them as 1 to 11, so adding a column shifts the trailing id
        // index.
        return "UPDATE `ContentMetaWaterfall` SET `id`=?,`contentType`=?,`placement`=?,`fetchTimestamp`=?,`source`=?,`verification`=?,`seen`=?,`objectID`=?,`openOnLockscreen`=?,`placementId`=? WHERE `id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Lists id explicitly, giving ten placeholders; bindToInsertStatement fills id at 1 and
        // the other columns at 2 to 10.
        return "INSERT INTO `ContentMetaWaterfall`(`id`,`contentType`,`placement`,`fetchTimestamp`,`source`,`verification`,`seen`,`objectID`,`openOnLockscreen`,`placementId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Its single placeholder is filled by bindToDeleteStatement with the model id.
        return "DELETE FROM `ContentMetaWaterfall` WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits id so SQLite's AUTOINCREMENT assigns it. Its nine placeholders line up with
        // bindToInsertValues called with start 0, which binds indices 1 to 9.
        return "INSERT INTO `ContentMetaWaterfall`(`contentType`,`placement`,`fetchTimestamp`,`source`,`verification`,`seen`,`objectID`,`openOnLockscreen`,`placementId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        // Returned with backquotes, ready to embed in SQL.
        return "`ContentMetaWaterfall`";
    }

    @Override
    public final String getCreationQuery() {
        // The referenced table's name is looked up through FlowManager when this string is built.
        // With NO ACTION on update and delete, removing a content item leaves objectID values
        // pointing at a missing row, and loadFromCursor then gets null for contentItem. IF NOT
        // EXISTS makes running the statement again harmless.
        return "CREATE TABLE IF NOT EXISTS `ContentMetaWaterfall`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contentType` INTEGER, `placement` INTEGER, `fetchTimestamp` INTEGER, `source` TEXT, `verification` TEXT, `seen` INTEGER, `objectID` INTEGER, `openOnLockscreen` INTEGER, `placementId` TEXT, FOREIGN KEY(`objectID`) REFERENCES " + com.raizlabs.android.dbflow.config.FlowManager.getTableName(app.content2.ContentItem2.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    // Model cache for this table.
    @Override
    public final com.raizlabs.android.dbflow.sql.saveable.ModelSaver<app.content2.ContentMetaWaterfall> createSingleModelSaver() {
        // DBFlow's auto-increment saver relies on getAutoIncrementingId and updateAutoIncrement
        // below to tell new rows from stored ones and to record the id SQLite assigns.
        return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<app.content2.ContentMetaWaterfall>();
    }

    @Override
    public final Class<app.content2.ContentMetaWaterfall> getModelClass() {
        return app.content2.ContentMetaWaterfall.class;
    }

    // Condition matching the model's primary key.
    @Override
    public final com.raizlabs.android.dbflow.sql.language.OperatorGroup getPrimaryConditionClause(app.content2.ContentMetaWaterfall model) {
        // Builds the condition id = model.id; exists uses it to find this model's row.
        com.raizlabs.android.dbflow.sql.language.OperatorGroup clause = new com.raizlabs.android.dbflow.sql.language.OperatorGroup();
        clause.and(ContentMetaWaterfallAdapter.idColumn.eq(model.id));
        return clause;
    }

    // Reads a cursor row into the model; the referenced content item is loaded with its own query.
    @Override
    public final void loadFromCursor(com.raizlabs.android.dbflow.structure.database.FlowCursor cursor, app.content2.ContentMetaWaterfall model) {
        // The OrDefault getters give 0 or null when the column is missing from the cursor or holds
        // NULL, so a partial projection still loads.
        model.id = cursor.getLongOrDefault("id");
        model.contentType = cursor.getIntOrDefault("contentType");
        model.placement = cursor.getIntOrDefault("placement");
        model.fetchTimestamp = cursor.getLongOrDefault("fetchTimestamp");
        model.source = cursor.getStringOrDefault("source");
        model.verificationToken = cursor.getStringOrDefault("verification");
        // Booleans are stored as integers. An index of -1 means the projection lacks the column;
        // both that case and SQL NULL load as false.
        int index_seen = cursor.getColumnIndex("seen");
        if (index_seen != -1 && !cursor.isNull(index_seen)) {
            model.seen = cursor.getBoolean(index_seen);
        } else {
            model.seen = false;
        }
        int index_objectID = cursor.getColumnIndex("objectID");
        // A non-null objectID triggers a separate SELECT * on the ContentItem2 table by that id,
        // so each loaded row costs one extra query. querySingle yields null when no item with that
        // id exists.
        if (index_objectID != -1 && !cursor.isNull(index_objectID)) {
            com.raizlabs.android.dbflow.sql.language.From from = new com.raizlabs.android.dbflow.sql.language.From<>(new com.raizlabs.android.dbflow.sql.language.Select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]), app.content2.ContentItem2.class);
            com.raizlabs.android.dbflow.sql.language.Where where = new com.raizlabs.android.dbflow.sql.language.Where(from, new com.raizlabs.android.dbflow.sql.language.SQLOperator[0]);
            where.operatorGroup.and(app.content2.ContentItemAdapter.idProperty.eq(cursor.getLong(index_objectID)));
            model.contentItem = (app.content2.ContentItem2) where.querySingle();
        } else {
            // Assigned explicitly so the field reflects this row, even if the model object already
            // held an item.
            model.contentItem = null;
        }
        int index_openOnLockscreen = cursor.getColumnIndex("openOnLockscreen");
        // Handled the same way as seen: a missing column or NULL loads as false.
        if (index_openOnLockscreen != -1 && !cursor.isNull(index_openOnLockscreen)) {
            model.openOnLockscreen = cursor.getBoolean(index_openOnLockscreen);
        } else {
            model.openOnLockscreen = false;
        }
        // A NULL or absent placementId loads as null.
        model.placementId = cursor.getStringOrDefault("placementId");
    }

    // True when the model has an id and a row with that id is stored.
    @Override
    public final boolean exists(app.content2.ContentMetaWaterfall model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // Short-circuits when the id is 0 or less, the state of a never-saved model, so no query
        // runs. Otherwise it runs SELECT * WHERE id = ? through the given wrapper and reports
        // whether a row came back. For example, id 0 gives false at once, while id 7 gives true
        // only if row 7 is stored.
        return model.id > 0 && new com.raizlabs.android.dbflow.sql.language.Where(new com.raizlabs.android.dbflow.sql.language.From<>(com.raizlabs.android.dbflow.sql.language.SQLite.select(), app.content2.ContentMetaWaterfall.class), new com.raizlabs.android.dbflow.sql.language.SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
    }

    @Override
    public final Number getAutoIncrementingId(app.content2.ContentMetaWaterfall model) {
        // Boxes the long id; 0 means no id has been assigned yet, consistent with exists.
        return model.id;
    }

    // Update binding: every column, then the id for the WHERE clause.
    @Override
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, app.content2.ContentMetaWaterfall model) {
        // Indices follow getUpdateStatementQuery: 1 to 10 for the SET list in column order, 11 for
        // WHERE id. The id is also written in SET with its own value.
        statement.bindLong(1, model.id);
        statement.bindLong(2, model.contentType);
        statement.bindLong(3, model.placement);
        statement.bindLong(4, model.fetchTimestamp);
        statement.bindStringOrNull(5, model.source);
        statement.bindStringOrNull(6, model.verificationToken);
        // Booleans bind as 1 or 0, the form loadFromCursor reads back with getBoolean.
        statement.bindLong(7, model.seen ? 1L : 0L);
        // Only the item's id is stored. A null item binds SQL NULL, which loadFromCursor turns
        // back into a null contentItem.
        if (model.contentItem != null) {
            statement.bindLong(8, model.contentItem.id);
        } else {
            statement.bindNull(8);
        }
        statement.bindLong(9, model.openOnLockscreen ? 1L : 0L);
        statement.bindStringOrNull(10, model.placementId);
        // Index 11 is the WHERE id; because it equals the value at index 1, an update never moves
        // the row to another key.
        statement.bindLong(11, model.id);
    }

    // Insert binding with an explicit id.
    @Override
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, app.content2.ContentMetaWaterfall model) {
        // The id goes to 1, and bindToInsertValues with start 1 puts the rest at 2 to 10, matching
        // the ten columns of getCompiledStatementQuery.
        statement.bindLong(1, model.id);
        this.bindToInsertValues(statement, model, 1);
    }

    // Binds every column except the id, after the given index.
    @Override
    public final void bindToInsertValues(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, app.content2.ContentMetaWaterfall model, int start) {
        // Each index is start plus the column's position after id. With start 0 this fills 1 to 9
        // for getInsertStatementQuery; with start 1 it fills 2 to 10 after an explicit id.
        statement.bindLong(start + 1, model.contentType);
        statement.bindLong(start + 2, model.placement);
        statement.bindLong(start + 3, model.fetchTimestamp);
        statement.bindStringOrNull(start + 4, model.source);
        statement.bindStringOrNull(start + 5, model.verificationToken);
        statement.bindLong(start + 6, model.seen ? 1L : 0L);
        // Same null handling for the item reference as in the update binding.
        if (model.contentItem != null) {
            statement.bindLong(start + 7, model.contentItem.id);
        } else {
            statement.bindNull(start + 7);
        }
        statement.bindLong(start + 8, model.openOnLockscreen ? 1L : 0L);
        statement.bindStringOrNull(start + 9, model.placementId);
    }

    // Delete binding: the id only.
    @Override
    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, app.content2.ContentMetaWaterfall model) {
        // Fills the lone placeholder of getDeleteStatementQuery; only this row is removed, not the
        // referenced item.
        statement.bindLong(1, model.id);
    }

    // Saves the referenced content item.
    @Override
    public final void saveForeignKeys(app.content2.ContentMetaWaterfall model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // Saves the item through its own adapter, as an insert or update, so that the id later
        // bound into objectID names a stored row. A null item is skipped, and objectID then binds
        // NULL.
        if (model.contentItem != null) {
            FlowManager.getModelAdapter(ContentItem2.class).save(model.contentItem, wrapper);
        }
    }

    // Stores the generated row id.
    @Override
    public final void updateAutoIncrement(app.content2.ContentMetaWaterfall model, Number id) {
        // Copies the row id SQLite generated into the model, so later exists, update and delete
        // calls target that row.
        model.id = id.longValue();
    }

    @Override
    public final app.content2.ContentMetaWaterfall newInstance() {
        // DBFlow uses this to create an empty model for loadFromCursor to fill, which requires the
        // no-argument constructor.
        return new app.content2.ContentMetaWaterfall();
    }
}
