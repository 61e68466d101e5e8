/*
 * Maps ContentMeta2 objects to rows of the `ContentMeta` SQLite table for the DBFlow ORM. It
 * supplies the SQL text for create, insert, update and delete, and binds model fields to that
 * SQL's numbered placeholders in one fixed column order. Writes go through an auto-increment
 * saver, so the table assigns `id` and updateAutoIncrement copies it back into the model. Three
 * fields hold references to other models: saveForeignKeys writes those rows, bindFields stores
 * only their ids, and loadFromCursor turns each stored id back into an object with its own query.
 */
package app.content2;

import com.raizlabs.android.dbflow.config.FlowManager;

import e.e0.t;

public final class ContentMetaAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {
  /**
   * Column handles for building typed queries against this table. The string is the SQL column
   * name, which differs from the field name for `verification` (verificationToken), `objectID`
   * (contentItem) and the two fallback id columns.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> ID = new com.raizlabs.android.dbflow.sql.language.property.Property(ContentMeta2.class, "id");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> CONTENT_TYPE = new com.raizlabs.android.dbflow.sql.language.property.Property(ContentMeta2.class, "contentType");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> PLACEMENT = new com.raizlabs.android.dbflow.sql.language.property.Property(ContentMeta2.class, "placement");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> FETCH_TIMESTAMP = new com.raizlabs.android.dbflow.sql.language.property.Property(ContentMeta2.class, "fetchTimestamp");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> SOURCE = new com.raizlabs.android.dbflow.sql.language.property.Property(ContentMeta2.class, "source");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> VERIFICATION = new com.raizlabs.android.dbflow.sql.language.property.Property(ContentMeta2.class, "verification");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> SEEN = new com.raizlabs.android.dbflow.sql.language.property.Property(ContentMeta2.class, "seen");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> OBJECT_ID = new com.raizlabs.android.dbflow.sql.language.property.Property(ContentMeta2.class, "objectID");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> OPEN_ON_LOCKSCREEN = new com.raizlabs.android.dbflow.sql.language.property.Property(ContentMeta2.class, "openOnLockscreen");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> PLACEMENT_ID = new com.raizlabs.android.dbflow.sql.language.property.Property(ContentMeta2.class, "placementId");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> WIFI_FALLBACK_CONTENT_META_ID = new com.raizlabs.android.dbflow.sql.language.property.Property(ContentMeta2.class, "wifiFallbackContentMetaID");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> WIFI_FALLBACK = new com.raizlabs.android.dbflow.sql.language.property.Property(ContentMeta2.class, "wifiFallback");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> WATERFALL_FALLBACK_CONTENT_META_ID = new com.raizlabs.android.dbflow.sql.language.property.Property(ContentMeta2.class, "waterfallFallbackContentMetaID");

  public ContentMetaAdapter(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ContentMeta2> getModelClass() {
    return ContentMeta2.class;
  }

  @Override
  public final String getTableName() {
    return "`ContentMeta`";
  }

  // id first, then every other column
  @Override
  public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object object) {
    ContentMeta2 model = (ContentMeta2) object;
    statement.bindLong(1, model.id);
    // Start 1 shifts the fields to positions 2..13, after the id at position 1, which matches the
    // 13 placeholders of getCompiledStatementQuery.
    bindFields(statement, model, 1);
  }

  /**
   * Binds the 12 non-id columns at positions start+1 through start+12, in the column order of both
   * insert queries. Start 0 fills positions 1..12 of getInsertStatementQuery, and start 1 fills
   * 2..13 of getCompiledStatementQuery. Moving a column here means moving it in both SQL strings
   * and in bindToUpdateStatement as well.
   */
  public final void bindFields(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, ContentMeta2 model, int start) {
    statement.bindLong(start + 1, model.contentType);
    statement.bindLong(start + 2, model.placement);
    statement.bindLong(start + 3, model.fetchTimestamp);
    // bindStringOrNull writes SQL NULL for a null string.
    statement.bindStringOrNull(start + 4, model.source);
    statement.bindStringOrNull(start + 5, model.verificationToken);
    // Booleans are stored as the integers 1 or 0, and loadFromCursor reads them back with
    // getBoolean.
    statement.bindLong(start + 6, model.seen ? 1L : 0L);
    // Only the referenced item's id goes into `objectID`, taken from the item at bind time. A null
    // reference stores NULL.
    if (model.contentItem != null) {
      statement.bindLong(start + 7, model.contentItem.id);
    } else {
      statement.bindNull(start + 7);
    }
    statement.bindLong(start + 8, model.openOnLockscreen ? 1L : 0L);
    statement.bindStringOrNull(start + 9, model.placementId);
    if (model.contentMetaWifi != null) {
      statement.bindLong(start + 10, model.contentMetaWifi.id);
    } else {
      statement.bindNull(start + 10);
    }
    statement.bindLong(start + 11, model.wifiFallback ? 1L : 0L);
    if (model.contentMetaWaterfall != null) {
      statement.bindLong(start + 12, model.contentMetaWaterfall.id);
    } else {
      statement.bindNull(start + 12);
    }
  }

  @Override
  public void bindToInsertValues(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object object, int start) {
    // Used with the id-less insert, where the table generates the key. The caller's start sets the
    // first position; for example, start 0 binds contentType at position 1.
    bindFields(statement, (ContentMeta2) object, start);
  }

  // id only
  @Override
  public void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object object) {
    statement.bindLong(1, ((ContentMeta2) object).id);
  }

  // all columns, then the id for the WHERE clause
  @Override
  public void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object object) {
    ContentMeta2 model = (ContentMeta2) object;
    // Positions 1..13 follow the SET list of getUpdateStatementQuery, which also writes `id` back
    // to its current value.
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.contentType);
    statement.bindLong(3, model.placement);
    statement.bindLong(4, model.fetchTimestamp);
    statement.bindStringOrNull(5, model.source);
    statement.bindStringOrNull(6, model.verificationToken);
    statement.bindLong(7, model.seen ? 1L : 0L);
    if (model.contentItem != null) {
      statement.bindLong(8, model.contentItem.id);
    } else {
      statement.bindNull(8);
    }
    statement.bindLong(9, model.openOnLockscreen ? 1L : 0L);
    statement.bindStringOrNull(10, model.placementId);
    if (model.contentMetaWifi != null) {
      statement.bindLong(11, model.contentMetaWifi.id);
    } else {
      statement.bindNull(11);
    }
    statement.bindLong(12, model.wifiFallback ? 1L : 0L);
    if (model.contentMetaWaterfall != null) {
      statement.bindLong(13, model.contentMetaWaterfall.id);
    } else {
      statement.bindNull(13);
    }
    // The same id again for `WHERE id=?`, so the row changed is the one whose key the model holds.
    statement.bindLong(14, model.id);
  }

  @Override
  public boolean exists(Object object, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
    ContentMeta2 model = (ContentMeta2) object;
    // An id of 0 or less means the model has no key yet, so it is reported absent without
    // querying. Otherwise a SELECT on the id decides.
    return model.id > 0 && new com.raizlabs.android.dbflow.sql.language.Where(new com.raizlabs.android.dbflow.sql.language.From<>(com.raizlabs.android.dbflow.sql.language.SQLite.select(), ContentMeta2.class), new com.raizlabs.android.dbflow.sql.language.SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.saveable.ModelSaver<ContentMeta2> createSingleModelSaver() {
    // This saver pairs with updateAutoIncrement and getAutoIncrementingId below to write back and
    // read the key the database assigns.
    return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
  }

  public final com.raizlabs.android.dbflow.sql.language.OperatorGroup getPrimaryConditionClause(ContentMeta2 model) {
    com.raizlabs.android.dbflow.sql.language.OperatorGroup clause = new com.raizlabs.android.dbflow.sql.language.OperatorGroup();
    // The primary key is the single `id` column, so the clause is just id = model.id.
    clause.and(ID.eq(model.id));
    return clause;
  }

  @Override
  public com.raizlabs.android.dbflow.sql.language.OperatorGroup getPrimaryConditionClause(Object object) {
    return getPrimaryConditionClause((ContentMeta2) object);
  }

  // insert including the id
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ContentMeta`(`id`,`contentType`,`placement`,`fetchTimestamp`,`source`,`verification`,`seen`,`objectID`,`openOnLockscreen`,`placementId`,`wifiFallbackContentMetaID`,`wifiFallback`,`waterfallFallbackContentMetaID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  // insert without the id
  @Override
  public final String getInsertStatementQuery() {
    // Twelve placeholders, with `id` left out so that AUTOINCREMENT picks it.
    return "INSERT INTO `ContentMeta`(`contentType`,`placement`,`fetchTimestamp`,`source`,`verification`,`seen`,`objectID`,`openOnLockscreen`,`placementId`,`wifiFallbackContentMetaID`,`wifiFallback`,`waterfallFallbackContentMetaID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ContentMeta` SET `id`=?,`contentType`=?,`placement`=?,`fetchTimestamp`=?,`source`=?,`verification`=?,`seen`=?,`objectID`=?,`openOnLockscreen`=?,`placementId`=?,`wifiFallbackContentMetaID`=?,`wifiFallback`=?,`waterfallFallbackContentMetaID`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ContentMeta` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // The table names of the three referenced models are looked up through FlowManager each time
    // this string is built, so those models must be known to DBFlow. The foreign keys declare NO
    // ACTION for update and delete, so nothing here cascades when a referenced row changes.
    return "CREATE TABLE IF NOT EXISTS `ContentMeta`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contentType` INTEGER, `placement` INTEGER, `fetchTimestamp` INTEGER, `source` TEXT, `verification` TEXT, `seen` INTEGER, `objectID` INTEGER, `openOnLockscreen` INTEGER, `placementId` TEXT, `wifiFallbackContentMetaID` INTEGER, `wifiFallback` INTEGER, `waterfallFallbackContentMetaID` INTEGER, FOREIGN KEY(`objectID`) REFERENCES "+ FlowManager.getTableName(ContentItem2.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`wifiFallbackContentMetaID`) REFERENCES "+ FlowManager.getTableName(ContentMetaWifi.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`waterfallFallbackContentMetaID`) REFERENCES "+ FlowManager.getTableName(ContentMetaWaterfall.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  /**
   * Stores the key generated by the insert into the model, so later update, delete and exists
   * calls address the new row.
   */
  @Override
  public void updateAutoIncrement(Object object, Number id) {
    ((ContentMeta2) object).id = id.longValue();
  }

  @Override
  public Number getAutoIncrementingId(Object object) {
    return ((ContentMeta2) object).id;
  }

  // hands each referenced row to its own adapter
  @Override
  public void saveForeignKeys(Object object, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
    ContentMeta2 model = (ContentMeta2) object;
    // A null reference is skipped, and its key column is then bound as NULL by bindFields. Each
    // save goes through the same wrapper as the write of this row.
    if (model.contentItem != null) {
      FlowManager.getModelAdapter(ContentItem2.class).save(model.contentItem, wrapper);
    }
    if (model.contentMetaWifi != null) {
      FlowManager.getModelAdapter(ContentMetaWifi.class).save(model.contentMetaWifi, wrapper);
    }
    if (model.contentMetaWaterfall != null) {
      FlowManager.getModelAdapter(ContentMetaWaterfall.class).save(model.contentMetaWaterfall, wrapper);
    }
  }

  @Override
  public Object newInstance() {
    return new ContentMeta2();
  }

  @Override
  public void loadFromCursor(com.raizlabs.android.dbflow.structure.database.FlowCursor cursor, Object object) {
    ContentMeta2 model = (ContentMeta2) object;
    // The OrDefault getters give the type's default (0 or null) when the column is missing or
    // NULL, so a cursor with fewer columns still loads.
    model.id = cursor.getLongOrDefault("id");
    model.contentType = cursor.getIntOrDefault("contentType");
    model.placement = cursor.getIntOrDefault("placement");
    model.fetchTimestamp = cursor.getLongOrDefault("fetchTimestamp");
    model.source = cursor.getStringOrDefault("source");
    model.verificationToken = cursor.getStringOrDefault("verification");
    // Boolean columns are checked by hand. An index of -1 means the column is not in the cursor,
    // and both that and SQL NULL load as false.
    int index_seen = cursor.getColumnIndex("seen");
    if (index_seen != -1 && !cursor.isNull(index_seen)) {
      model.seen = cursor.getBoolean(index_seen);
    } else {
      model.seen = false;
    }
    // `objectID` holds the ContentItem2 key. A non-null value triggers a separate single-row
    // SELECT on that table by id, and querySingle gives null when no row matches. Loading one
    // ContentMeta row can therefore run up to three extra queries.
    int index_contentItem = cursor.getColumnIndex("objectID");
    if (index_contentItem != -1 && !cursor.isNull(index_contentItem)) {
      com.raizlabs.android.dbflow.sql.language.Where contentItemQuery = new com.raizlabs.android.dbflow.sql.language.Where(new com.raizlabs.android.dbflow.sql.language.From<>(new com.raizlabs.android.dbflow.sql.language.Select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]), ContentItem2.class), new com.raizlabs.android.dbflow.sql.language.SQLOperator[0]);
      contentItemQuery.operatorGroup.and(ContentItemAdapter.idProperty.eq(cursor.getLong(index_contentItem)));
      model.contentItem = (ContentItem2) contentItemQuery.querySingle();
    } else {
      model.contentItem = null;
    }
    int index_openOnLockscreen = cursor.getColumnIndex("openOnLockscreen");
    if (index_openOnLockscreen != -1 && !cursor.isNull(index_openOnLockscreen)) {
      model.openOnLockscreen = cursor.getBoolean(index_openOnLockscreen);
    } else {
      model.openOnLockscreen = false;
    }
    model.placementId = cursor.getStringOrDefault("placementId");
    // Same lookup pattern as `objectID`, against ContentMetaWifi by its id column.
    int index_contentMetaWifi = cursor.getColumnIndex("wifiFallbackContentMetaID");
    if (index_contentMetaWifi != -1 && !cursor.isNull(index_contentMetaWifi)) {
      com.raizlabs.android.dbflow.sql.language.Where contentMetaWifiQuery = new com.raizlabs.android.dbflow.sql.language.Where(new com.raizlabs.android.dbflow.sql.language.From<>(new com.raizlabs.android.dbflow.sql.language.Select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]), ContentMetaWifi.class), new com.raizlabs.android.dbflow.sql.language.SQLOperator[0]);
      contentMetaWifiQuery.operatorGroup.and(ContentMetaWifiAdapter.idColumn.eq(cursor.getLong(index_contentMetaWifi)));
      model.contentMetaWifi = (ContentMetaWifi) contentMetaWifiQuery.querySingle();
    } else {
      model.contentMetaWifi = null;
    }
    int index_wifiFallback = cursor.getColumnIndex("wifiFallback");
    if (index_wifiFallback != -1 && !cursor.isNull(index_wifiFallback)) {
      model.wifiFallback = cursor.getBoolean(index_wifiFallback);
    } else {
      model.wifiFallback = false;
    }
    // Same lookup again, against ContentMetaWaterfall, using the key held in
    // `waterfallFallbackContentMetaID`.
    int index_contentMetaWaterfall = cursor.getColumnIndex("waterfallFallbackContentMetaID");
    if (index_contentMetaWaterfall != -1 && !cursor.isNull(index_contentMetaWaterfall)) {
      com.raizlabs.android.dbflow.sql.language.Where contentMetaWaterfallQuery = new com.raizlabs.android.dbflow.sql.language.Where(new com.raizlabs.android.dbflow.sql.language.From<>(new com.raizlabs.android.dbflow.sql.language.Select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]), ContentMetaWaterfall.class), new com.raizlabs.android.dbflow.sql.language.SQLOperator[0]);
      contentMetaWaterfallQuery.operatorGroup.and(ContentMetaWaterfallAdapter.idColumn.eq(cursor.getLong(index_contentMetaWaterfall)));
      model.contentMetaWaterfall = (ContentMetaWaterfall) contentMetaWaterfallQuery.querySingle();
    } else {
      model.contentMetaWaterfall = null;
    }
  }
}
