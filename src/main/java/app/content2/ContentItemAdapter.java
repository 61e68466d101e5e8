/*
 * Maps ContentItem2 to the ContentItem table for DBFlow: it names the columns, supplies the
 * insert, update, delete and create SQL, and binds or reads model fields in one shared order of
 * fourteen columns. The insert and update strings, bindToInsertValues and bindToUpdateStatement
 * must keep that order in step, because placeholders are matched by position. exists and
 * getPrimaryConditionClause key rows by id alone, and the image, blockImage and video arrays are
 * neither bound nor read.
 */
package app.content2;

import e.e0.t;

@SuppressWarnings("unused, WeakerAccess")
public final class ContentItemAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter<ContentItem2> {

    /**
     * Column handles for DBFlow query builders; each name must match the column in
     * getCreationQuery, not the Java field name.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> idProperty =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(ContentItem2.class, "id");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> titleProperty =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(ContentItem2.class, "title");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> descriptionProperty =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(ContentItem2.class, "description");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> engagementUrlProperty =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(ContentItem2.class, "engagementUrl");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> pixelUrlProperty =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(ContentItem2.class, "pixelUrl");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> imageHashProperty =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(ContentItem2.class, "imageHash");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> blockImageHashProperty =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(ContentItem2.class, "blockImageHash");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> videoImageHashProperty =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(ContentItem2.class, "videoImageHash");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> startProperty =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(ContentItem2.class, "start");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> endProperty =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(ContentItem2.class, "end");

    /**
     * The column is spelled interestID while the field is interestId; loadFromCursor and the SQL
     * strings use the same column spelling.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> interestIdProperty =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(ContentItem2.class, "interestID");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> placementProperty =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(ContentItem2.class, "placement");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> publisherProperty =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(ContentItem2.class, "publisher");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> blockImageClickUrlProperty =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(ContentItem2.class, "blockImageClickUrl");

    public ContentItemAdapter(final com.raizlabs.android.dbflow.config.DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final Class<ContentItem2> getModelClass() {
        return ContentItem2.class;
    }

    @Override
    public final String getTableName() {
        // Backticks quote the name; the table is ContentItem even though the model class is
        // ContentItem2.
        return "`ContentItem`";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Fourteen placeholders, filled by bindToInsertValues at positions 1 to 14 plus its start
        // offset.
        return
                "INSERT INTO `ContentItem`(`id`,`title`,`description`,`engagementUrl`,`pixelUrl`,`imageHash`,`blockImageHash`,`videoImageHash`,`start`,`end`,`interestID`,`placement`,`publisher`,`blockImageClickUrl`)" +
                        " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Fifteen placeholders: the first fourteen set every column, and the last selects the row
        // by id and is bound by bindToUpdateStatement at position 15.
        return
                "UPDATE `ContentItem` SET `id`=?,`title`=?,`description`=?,`engagementUrl`=?,`pixelUrl`=?,`imageHash`=?,`blockImageHash`=?,`videoImageHash`=?,`start`=?,`end`=?,`interestID`=?,`placement`=?,`publisher`=?,`blockImageClickUrl`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return
                "DELETE FROM `ContentItem` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // id is the primary key, so a second row with the same id cannot be inserted. IF NOT
        // EXISTS makes this a no-op on an existing table, which then keeps its old columns.
        // Columns added later reach such tables only through the AlterTableMigration classes in
        // MigrationHelper.
        return
                "CREATE TABLE IF NOT EXISTS `ContentItem`(`id` INTEGER, `title` TEXT, `description` TEXT, `engagementUrl` TEXT, `pixelUrl` TEXT, `imageHash` INTEGER, `blockImageHash` INTEGER, `videoImageHash` INTEGER, `start` INTEGER, `end` INTEGER, `interestID` INTEGER, `placement` INTEGER, `publisher` TEXT, `blockImageClickUrl` TEXT, PRIMARY KEY(`id`))";
    }

    /**
     * Builds SELECT FROM ContentItem WHERE id = model.id and reports whether that query returns
     * any row in the given database.
     */
    @Override
    public boolean exists(final ContentItem2 model, final com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        final com.raizlabs.android.dbflow.sql.language.Select queryBuilder = com.raizlabs.android.dbflow.sql.language.SQLite.select();
        final com.raizlabs.android.dbflow.sql.language.From from = new com.raizlabs.android.dbflow.sql.language.From<>(queryBuilder, ContentItem2.class);
        final com.raizlabs.android.dbflow.sql.language.SQLOperator[] conditions = {getPrimaryConditionClause(model)};
        return new com.raizlabs.android.dbflow.sql.language.Where(from, conditions).hasData(wrapper);
    }

    @Override
    public void loadFromCursor(com.raizlabs.android.dbflow.structure.database.FlowCursor cursor, ContentItem2 model) {
        // The OrDefault getters return a default rather than failing when a column is absent or
        // NULL. This covers rows written before a column such as publisher existed; an absent or
        // NULL string column then gives null, replacing the field's "" initial value.
        model.id = cursor.getLongOrDefault("id");

        model.title = cursor.getStringOrDefault("title");
        model.description = cursor.getStringOrDefault("description");
        model.engagementUrl = cursor.getStringOrDefault("engagementUrl");
        model.pixelUrl = cursor.getStringOrDefault("pixelUrl");
        model.imageHash = cursor.getLongOrDefault("imageHash");
        model.blockImageHash = cursor.getLongOrDefault("blockImageHash");
        model.videoImageHash = cursor.getLongOrDefault("videoImageHash");
        model.start = cursor.getLongOrDefault("start");
        model.end = cursor.getLongOrDefault("end");
        model.interestId = cursor.getIntOrDefault("interestID");
        model.placement = cursor.getIntOrDefault("placement");
        model.publisher = cursor.getStringOrDefault("publisher");
        model.blockImageClickUrl = cursor.getStringOrDefault("blockImageClickUrl");
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.OperatorGroup getPrimaryConditionClause(final ContentItem2 model) {
        // Matches on id alone; for an item whose id is 42 the clause selects id = 42.
        final com.raizlabs.android.dbflow.sql.language.OperatorGroup clause = new com.raizlabs.android.dbflow.sql.language.OperatorGroup();
        clause
                .and(idProperty.eq(model.id));
        return clause;
    }

    @Override
    public void bindToDeleteStatement(final com.raizlabs.android.dbflow.structure.database.DatabaseStatement wrapper, final ContentItem2 model) {
        // Fills the only placeholder of getDeleteStatementQuery.
        wrapper.bindLong(1, model.id);
    }

    @Override
    public void bindToInsertValues(final com.raizlabs.android.dbflow.structure.database.DatabaseStatement wrapper, final ContentItem2 model, final int start) {
        // start shifts every index so the caller can place these values after others in a
        // statement; with start 0, id goes to 1 and blockImageClickUrl to 14.
        wrapper.bindLong(1 + start, model.id);
        // bindStringOrNull writes SQL NULL for a null field, so a null title is stored as NULL
        // rather than as an empty string.
        wrapper.bindStringOrNull(2 + start, model.title);
        wrapper.bindStringOrNull(3 + start, model.description);
        wrapper.bindStringOrNull(4 + start, model.engagementUrl);
        wrapper.bindStringOrNull(5 + start, model.pixelUrl);
        wrapper.bindLong(6 + start, model.imageHash);
        wrapper.bindLong(7 + start, model.blockImageHash);
        wrapper.bindLong(8 + start, model.videoImageHash);
        wrapper.bindLong(9 + start, model.start);
        wrapper.bindLong(10 + start, model.end);
        // The int fields interestId and placement are widened to long for binding.
        wrapper.bindLong(11 + start, model.interestId);
        wrapper.bindLong(12 + start, model.placement);
        wrapper.bindStringOrNull(13 + start, model.publisher);
        wrapper.bindStringOrNull(14 + start, model.blockImageClickUrl);
    }

    @Override
    public void bindToUpdateStatement(final com.raizlabs.android.dbflow.structure.database.DatabaseStatement wrapper, final ContentItem2 model) {
        // Positions 1 to 14 follow the insert order without an offset.
        wrapper.bindLong(1, model.id);
        wrapper.bindStringOrNull(2, model.title);
        wrapper.bindStringOrNull(3, model.description);
        wrapper.bindStringOrNull(4, model.engagementUrl);
        wrapper.bindStringOrNull(5, model.pixelUrl);
        wrapper.bindLong(6, model.imageHash);
        wrapper.bindLong(7, model.blockImageHash);
        wrapper.bindLong(8, model.videoImageHash);
        wrapper.bindLong(9, model.start);
        wrapper.bindLong(10, model.end);
        wrapper.bindLong(11, model.interestId);
        wrapper.bindLong(12, model.placement);
        wrapper.bindStringOrNull(13, model.publisher);
        wrapper.bindStringOrNull(14, model.blockImageClickUrl);
        // Binds the WHERE id; because it equals the value bound at position 1, an update never
        // changes a row's key.
        wrapper.bindLong(15, model.id);
    }

    @Override
    public ContentItem2 newInstance() {
        // Returns an item with default values, so fields not read by loadFromCursor, such as the
        // byte arrays, keep those defaults.
        return new ContentItem2();
    }

}
