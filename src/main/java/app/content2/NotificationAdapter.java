/*
 * Maps NotificationRecord objects to the `Notification` SQLite table for DBFlow. It provides the
 * create, insert, update and delete SQL and binds the record's fields to each statement's
 * placeholders in one fixed column order. The key column `id` is held in the field notificationId;
 * the table generates it on the id-less insert, and updateAutoIncrement copies it back.
 * loadFromCursor reverses the binding and gives a default to any missing or NULL column.
 */
package app.content2;

import e.e0.t;

public final class NotificationAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {
  /**
   * Column handles for typed queries. The `id` column corresponds to the field notificationId.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> ID = new com.raizlabs.android.dbflow.sql.language.property.Property(NotificationRecord.class, "id");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> TYPE = new com.raizlabs.android.dbflow.sql.language.property.Property(NotificationRecord.class, "type");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> TITLE = new com.raizlabs.android.dbflow.sql.language.property.Property(NotificationRecord.class, "title");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> MESSAGE = new com.raizlabs.android.dbflow.sql.language.property.Property(NotificationRecord.class, "message");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> CREATED_AT = new com.raizlabs.android.dbflow.sql.language.property.Property(NotificationRecord.class, "createdAt");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> SEEN = new com.raizlabs.android.dbflow.sql.language.property.Property(NotificationRecord.class, "seen");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> LINK = new com.raizlabs.android.dbflow.sql.language.property.Property(NotificationRecord.class, "link");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> IMAGE_URL = new com.raizlabs.android.dbflow.sql.language.property.Property(NotificationRecord.class, "imageUrl");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> VALID_UNTIL = new com.raizlabs.android.dbflow.sql.language.property.Property(NotificationRecord.class, "validUntil");

  public NotificationAdapter(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NotificationRecord> getModelClass() {
    return NotificationRecord.class;
  }

  @Override
  public final String getTableName() {
    return "`Notification`";
  }

  // id first, then every other column
  @Override
  public void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object object) {
    NotificationRecord model = (NotificationRecord) object;
    statement.bindLong(1, model.notificationId);
    // Start 1 places the fields at positions 2..9, after the id, which matches the nine
    // placeholders of getCompiledStatementQuery.
    bindFields(statement, model, 1);
  }

  /**
   * Binds the eight non-id columns at positions start+1..start+8; with start 0 they fill the eight
   * placeholders of getInsertStatementQuery. createdAt and validUntil are bound as raw longs, seen
   * as 1 or 0, and strings as NULL when null.
   */
  public final void bindFields(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, NotificationRecord model, int start) {
    statement.bindLong(start + 1, model.type);
    statement.bindStringOrNull(start + 2, model.title);
    statement.bindStringOrNull(start + 3, model.message);
    statement.bindLong(start + 4, model.createdAt);
    statement.bindLong(start + 5, model.seen ? 1L : 0L);
    statement.bindStringOrNull(start + 6, model.link);
    statement.bindStringOrNull(start + 7, model.imageUrl);
    statement.bindLong(start + 8, model.validUntil);
  }

  @Override
  public void bindToInsertValues(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object object, int start) {
    bindFields(statement, (NotificationRecord) object, start);
  }

  // id only
  @Override
  public void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object object) {
    statement.bindLong(1, ((NotificationRecord) object).notificationId);
  }

  // all columns, then the id for the WHERE clause
  @Override
  public void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Object object) {
    NotificationRecord model = (NotificationRecord) object;
    // Positions 1..9 match the SET list, including `id` itself. Position 10 is the WHERE key,
    // which is the same notificationId.
    statement.bindLong(1, model.notificationId);
    statement.bindLong(2, model.type);
    statement.bindStringOrNull(3, model.title);
    statement.bindStringOrNull(4, model.message);
    statement.bindLong(5, model.createdAt);
    statement.bindLong(6, model.seen ? 1L : 0L);
    statement.bindStringOrNull(7, model.link);
    statement.bindStringOrNull(8, model.imageUrl);
    statement.bindLong(9, model.validUntil);
    statement.bindLong(10, model.notificationId);
  }

  @Override
  public boolean exists(Object object, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
    NotificationRecord model = (NotificationRecord) object;
    // A notificationId of 0 or less, as on a record built from a protobuf and not yet saved, is
    // reported absent without a query.
    return model.notificationId > 0 && new com.raizlabs.android.dbflow.sql.language.Where(new com.raizlabs.android.dbflow.sql.language.From<>(com.raizlabs.android.dbflow.sql.language.SQLite.select(), NotificationRecord.class), new com.raizlabs.android.dbflow.sql.language.SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.saveable.ModelSaver<NotificationRecord> createSingleModelSaver() {
    // The auto-increment saver inserts without the id and writes the generated key back through
    // updateAutoIncrement.
    return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<>();
  }

  public final com.raizlabs.android.dbflow.sql.language.OperatorGroup getPrimaryConditionClause(NotificationRecord model) {
    com.raizlabs.android.dbflow.sql.language.OperatorGroup clause = new com.raizlabs.android.dbflow.sql.language.OperatorGroup();
    clause.and(ID.eq(model.notificationId));
    return clause;
  }

  @Override
  public com.raizlabs.android.dbflow.sql.language.OperatorGroup getPrimaryConditionClause(Object object) {
    return getPrimaryConditionClause((NotificationRecord) object);
  }

  // insert including the id
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Notification`(`id`,`type`,`title`,`message`,`createdAt`,`seen`,`link`,`imageUrl`,`validUntil`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  // insert without the id
  @Override
  public final String getInsertStatementQuery() {
    // Leaves out `id` so that AUTOINCREMENT assigns it.
    return "INSERT INTO `Notification`(`type`,`title`,`message`,`createdAt`,`seen`,`link`,`imageUrl`,`validUntil`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Notification` SET `id`=?,`type`=?,`title`=?,`message`=?,`createdAt`=?,`seen`=?,`link`=?,`imageUrl`=?,`validUntil`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Notification` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // No foreign keys. Every column except `id` accepts NULL, and loadFromCursor maps NULL back to
    // 0, false or null.
    return "CREATE TABLE IF NOT EXISTS `Notification`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER, `title` TEXT, `message` TEXT, `createdAt` INTEGER, `seen` INTEGER, `link` TEXT, `imageUrl` TEXT, `validUntil` INTEGER)";
  }

  /**
   * Copies the generated key into notificationId, so later update and delete calls address the
   * inserted row.
   */
  @Override
  public void updateAutoIncrement(Object object, Number id) {
    ((NotificationRecord) object).notificationId = id.longValue();
  }

  @Override
  public Number getAutoIncrementingId(Object object) {
    return ((NotificationRecord) object).notificationId;
  }

  @Override
  public Object newInstance() {
    return new NotificationRecord();
  }

  @Override
  public void loadFromCursor(com.raizlabs.android.dbflow.structure.database.FlowCursor cursor, Object object) {
    NotificationRecord model = (NotificationRecord) object;
    model.notificationId = cursor.getLongOrDefault("id");
    model.type = cursor.getIntOrDefault("type");
    model.title = cursor.getStringOrDefault("title");
    model.message = cursor.getStringOrDefault("message");
    model.createdAt = cursor.getLongOrDefault("createdAt");
    // An absent or NULL `seen` reads as false, the same value that records built from a protobuf
    // start with.
    int index_seen = cursor.getColumnIndex("seen");
    if (index_seen != -1 && !cursor.isNull(index_seen)) {
      model.seen = cursor.getBoolean(index_seen);
    } else {
      model.seen = false;
    }
    model.link = cursor.getStringOrDefault("link");
    model.imageUrl = cursor.getStringOrDefault("imageUrl");
    model.validUntil = cursor.getLongOrDefault("validUntil");
  }
}
