package app.content2;

import e.e0.t;

/**
 * Maps NotificationRecord to the `Notification` table. Binders must follow the column order of the
 * SQL strings below.
 */
public final class NotificationAdapter extends h.j.a.a.g.e_2 {
  /**
   * The column is "id" but the model field is notificationId.
   */
  public static final h.j.a.a.f.e.o.b<Long> ID = new h.j.a.a.f.e.o.b(NotificationRecord.class, "id");

  public static final h.j.a.a.f.e.o.b<Integer> TYPE = new h.j.a.a.f.e.o.b(NotificationRecord.class, "type");

  public static final h.j.a.a.f.e.o.b<String> TITLE = new h.j.a.a.f.e.o.b(NotificationRecord.class, "title");

  public static final h.j.a.a.f.e.o.b<String> MESSAGE = new h.j.a.a.f.e.o.b(NotificationRecord.class, "message");

  public static final h.j.a.a.f.e.o.b<Long> CREATED_AT = new h.j.a.a.f.e.o.b(NotificationRecord.class, "createdAt");

  public static final h.j.a.a.f.e.o.b<Boolean> SEEN = new h.j.a.a.f.e.o.b(NotificationRecord.class, "seen");

  public static final h.j.a.a.f.e.o.b<String> LINK = new h.j.a.a.f.e.o.b(NotificationRecord.class, "link");

  public static final h.j.a.a.f.e.o.b<String> IMAGE_URL = new h.j.a.a.f.e.o.b(NotificationRecord.class, "imageUrl");

  public static final h.j.a.a.f.e.o.b<Long> VALID_UNTIL = new h.j.a.a.f.e.o.b(NotificationRecord.class, "validUntil");

  public NotificationAdapter(h.j.a.a.a.c databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NotificationRecord> b() {
    return NotificationRecord.class;
  }

  @Override
  public final String s() {
    return "`Notification`";
  }

  // id first, then every other column
  @Override
  public void h(h.j.a.a.g.h.d_2 statement, Object object) {
    NotificationRecord model = (NotificationRecord) object;
    statement.a(1, model.notificationId);
    // A start of 1 puts the eight fields in slots 2 to 9, matching the 9 placeholders of m().
    bindFields(statement, model, 1);
  }

  /**
   * Writes slots start+1 to start+8 in column order, so a start of 0 fills the 8 placeholders of
   * q(). seen is stored as 1 or 0.
   */
  public final void bindFields(h.j.a.a.g.h.d_2 statement, NotificationRecord model, int start) {
    statement.a(start + 1, model.type);
    statement.d(start + 2, model.title);
    statement.d(start + 3, model.message);
    statement.a(start + 4, model.createdAt);
    statement.a(start + 5, model.seen ? 1L : 0L);
    statement.d(start + 6, model.link);
    statement.d(start + 7, model.imageUrl);
    statement.a(start + 8, model.validUntil);
  }

  @Override
  public void g(h.j.a.a.g.h.d_2 statement, Object object, int start) {
    bindFields(statement, (NotificationRecord) object, start);
  }

  // id only
  @Override
  public void f(h.j.a.a.g.h.d_2 statement, Object object) {
    statement.a(1, ((NotificationRecord) object).notificationId);
  }

  // all columns, then the id for the WHERE clause
  @Override
  public void i(h.j.a.a.g.h.d_2 statement, Object object) {
    NotificationRecord model = (NotificationRecord) object;
    statement.a(1, model.notificationId);
    statement.a(2, model.type);
    statement.d(3, model.title);
    statement.d(4, model.message);
    statement.a(5, model.createdAt);
    statement.a(6, model.seen ? 1L : 0L);
    statement.d(7, model.link);
    statement.d(8, model.imageUrl);
    statement.a(9, model.validUntil);
    // This is the same id as slot 1, so the update never moves the row to another id.
    statement.a(10, model.notificationId);
  }

  @Override
  public boolean a(Object object, h.j.a.a.g.h.g_2 wrapper) {
    NotificationRecord model = (NotificationRecord) object;
    // An id of 0 or less returns false without a query. Records built from a Notification message
    // keep id 0 until A sets it.
    return model.notificationId > 0 && new h.j.a.a.f.e.n_2(new h.j.a.a.f.e.e_2<>(t.g2(), NotificationRecord.class), new h.j.a.a.f.e.l_2[]{getPrimaryConditionClause(model)}).b(wrapper);
  }

  @Override
  public final h.j.a.a.f.h.c<NotificationRecord> j() {
    return new h.j.a.a.f.h.a<>();
  }

  public final h.j.a.a.f.e.j_2 getPrimaryConditionClause(NotificationRecord model) {
    h.j.a.a.f.e.j_2 clause = new h.j.a.a.f.e.j_2();
    clause.c("AND", ID.a(model.notificationId));
    return clause;
  }

  @Override
  public h.j.a.a.f.e.j_2 c(Object object) {
    return getPrimaryConditionClause((NotificationRecord) object);
  }

  // insert including the id
  @Override
  public final String m() {
    return "INSERT INTO `Notification`(`id`,`type`,`title`,`message`,`createdAt`,`seen`,`link`,`imageUrl`,`validUntil`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  // insert without the id
  @Override
  public final String q() {
    return "INSERT INTO `Notification`(`type`,`title`,`message`,`createdAt`,`seen`,`link`,`imageUrl`,`validUntil`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String v() {
    return "UPDATE `Notification` SET `id`=?,`type`=?,`title`=?,`message`=?,`createdAt`=?,`seen`=?,`link`=?,`imageUrl`=?,`validUntil`=? WHERE `id`=?";
  }

  @Override
  public final String o() {
    return "DELETE FROM `Notification` WHERE `id`=?";
  }

  @Override
  public final String n() {
    // AUTOINCREMENT keeps SQLite from reusing the ids of deleted notifications.
    return "CREATE TABLE IF NOT EXISTS `Notification`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER, `title` TEXT, `message` TEXT, `createdAt` INTEGER, `seen` INTEGER, `link` TEXT, `imageUrl` TEXT, `validUntil` INTEGER)";
  }

  @Override
  public void A(Object object, Number id) {
    ((NotificationRecord) object).notificationId = id.longValue();
  }

  @Override
  public Number l(Object object) {
    return ((NotificationRecord) object).notificationId;
  }

  @Override
  public Object e() {
    return new NotificationRecord();
  }

  @Override
  public void d(h.j.a.a.g.h.h_2 cursor, Object object) {
    NotificationRecord model = (NotificationRecord) object;
    model.notificationId = cursor.e("id");
    model.type = cursor.d("type");
    model.title = cursor.f("title");
    model.message = cursor.f("message");
    model.createdAt = cursor.e("createdAt");
    // A missing column (index -1) or a SQL NULL leaves seen false.
    int index_seen = cursor.getColumnIndex("seen");
    if (index_seen != -1 && !cursor.isNull(index_seen)) {
      model.seen = cursor.c(index_seen);
    } else {
      model.seen = false;
    }
    model.link = cursor.f("link");
    model.imageUrl = cursor.f("imageUrl");
    model.validUntil = cursor.e("validUntil");
  }
}
