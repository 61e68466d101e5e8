package app.content2;

import com.raizlabs.android.dbflow.config.FlowManager;

import e.e0.t;

/**
 * Maps ContentMeta2 to the `ContentMeta` table. Every binder's slot numbers must follow the column
 * order of the SQL strings below, so moving a column means changing both.
 */
public final class ContentMetaAdapter extends h.j.a.a.g.e_2 {
  public static final h.j.a.a.f.e.o.b<Long> ID = new h.j.a.a.f.e.o.b(ContentMeta2.class, "id");

  public static final h.j.a.a.f.e.o.b<Integer> CONTENT_TYPE = new h.j.a.a.f.e.o.b(ContentMeta2.class, "contentType");

  public static final h.j.a.a.f.e.o.b<Integer> PLACEMENT = new h.j.a.a.f.e.o.b(ContentMeta2.class, "placement");

  public static final h.j.a.a.f.e.o.b<Long> FETCH_TIMESTAMP = new h.j.a.a.f.e.o.b(ContentMeta2.class, "fetchTimestamp");

  public static final h.j.a.a.f.e.o.b<String> SOURCE = new h.j.a.a.f.e.o.b(ContentMeta2.class, "source");

  /**
   * The column is "verification" but the model field is verificationToken.
   */
  public static final h.j.a.a.f.e.o.b<String> VERIFICATION = new h.j.a.a.f.e.o.b(ContentMeta2.class, "verification");

  public static final h.j.a.a.f.e.o.b<Boolean> SEEN = new h.j.a.a.f.e.o.b(ContentMeta2.class, "seen");

  /**
   * objectID has no field of its own; it stores model.contentItem.id.
   */
  public static final h.j.a.a.f.e.o.b<Long> OBJECT_ID = new h.j.a.a.f.e.o.b(ContentMeta2.class, "objectID");

  public static final h.j.a.a.f.e.o.b<Boolean> OPEN_ON_LOCKSCREEN = new h.j.a.a.f.e.o.b(ContentMeta2.class, "openOnLockscreen");

  public static final h.j.a.a.f.e.o.b<String> PLACEMENT_ID = new h.j.a.a.f.e.o.b(ContentMeta2.class, "placementId");

  /**
   * Stores contentMetaWifi.id.
   */
  public static final h.j.a.a.f.e.o.b<Long> WIFI_FALLBACK_CONTENT_META_ID = new h.j.a.a.f.e.o.b(ContentMeta2.class, "wifiFallbackContentMetaID");

  public static final h.j.a.a.f.e.o.b<Boolean> WIFI_FALLBACK = new h.j.a.a.f.e.o.b(ContentMeta2.class, "wifiFallback");

  /**
   * Stores contentMetaWaterfall.id.
   */
  public static final h.j.a.a.f.e.o.b<Long> WATERFALL_FALLBACK_CONTENT_META_ID = new h.j.a.a.f.e.o.b(ContentMeta2.class, "waterfallFallbackContentMetaID");

  public ContentMetaAdapter(h.j.a.a.a.c databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ContentMeta2> b() {
    return ContentMeta2.class;
  }

  @Override
  public final String s() {
    // Backquoted to match the table name used in the SQL strings below.
    return "`ContentMeta`";
  }

  // id first, then every other column
  @Override
  public void h(h.j.a.a.g.h.d_2 statement, Object object) {
    ContentMeta2 model = (ContentMeta2) object;
    statement.a(1, model.id);
    // A start of 1 puts the twelve fields in slots 2 to 13, after the id, matching the 13
    // placeholders of m().
    bindFields(statement, model, 1);
  }

  /**
   * Writes slots start+1 to start+12 in column order, so a start of 0 fills the 12 placeholders of
   * q(). Booleans go in as 1 or 0. A null reference still takes its own slot in the else branch,
   * so later slots do not shift.
   */
  public final void bindFields(h.j.a.a.g.h.d_2 statement, ContentMeta2 model, int start) {
    statement.a(start + 1, model.contentType);
    statement.a(start + 2, model.placement);
    statement.a(start + 3, model.fetchTimestamp);
    statement.d(start + 4, model.source);
    statement.d(start + 5, model.verificationToken);
    statement.a(start + 6, model.seen ? 1L : 0L);
    if (model.contentItem != null) {
      statement.a(start + 7, model.contentItem.id);
    } else {
      statement.b(start + 7);
    }
    statement.a(start + 8, model.openOnLockscreen ? 1L : 0L);
    statement.d(start + 9, model.placementId);
    if (model.contentMetaWifi != null) {
      statement.a(start + 10, model.contentMetaWifi.id);
    } else {
      statement.b(start + 10);
    }
    statement.a(start + 11, model.wifiFallback ? 1L : 0L);
    if (model.contentMetaWaterfall != null) {
      statement.a(start + 12, model.contentMetaWaterfall.id);
    } else {
      statement.b(start + 12);
    }
  }

  @Override
  public void g(h.j.a.a.g.h.d_2 statement, Object object, int start) {
    bindFields(statement, (ContentMeta2) object, start);
  }

  // id only
  @Override
  public void f(h.j.a.a.g.h.d_2 statement, Object object) {
    statement.a(1, ((ContentMeta2) object).id);
  }

  // all columns, then the id for the WHERE clause
  @Override
  public void i(h.j.a.a.g.h.d_2 statement, Object object) {
    ContentMeta2 model = (ContentMeta2) object;
    // Slots 1 to 13 follow the SET list of v().
    statement.a(1, model.id);
    statement.a(2, model.contentType);
    statement.a(3, model.placement);
    statement.a(4, model.fetchTimestamp);
    statement.d(5, model.source);
    statement.d(6, model.verificationToken);
    statement.a(7, model.seen ? 1L : 0L);
    if (model.contentItem != null) {
      statement.a(8, model.contentItem.id);
    } else {
      statement.b(8);
    }
    statement.a(9, model.openOnLockscreen ? 1L : 0L);
    statement.d(10, model.placementId);
    if (model.contentMetaWifi != null) {
      statement.a(11, model.contentMetaWifi.id);
    } else {
      statement.b(11);
    }
    statement.a(12, model.wifiFallback ? 1L : 0L);
    if (model.contentMetaWaterfall != null) {
      statement.a(13, model.contentMetaWaterfall.id);
    } else {
      statement.b(13);
    }
    // This is the same id as slot 1, so an update rewrites the row in place and never changes its
    // id.
    statement.a(14, model.id);
  }

  @Override
  public boolean a(Object object, h.j.a.a.g.h.g_2 wrapper) {
    ContentMeta2 model = (ContentMeta2) object;
    // An id of 0 or less returns false without running the query.
    return model.id > 0 && new h.j.a.a.f.e.n_2(new h.j.a.a.f.e.e_2<>(t.g2(), ContentMeta2.class), new h.j.a.a.f.e.l_2[]{getPrimaryConditionClause(model)}).b(wrapper);
  }

  @Override
  public final h.j.a.a.f.h.c<ContentMeta2> j() {
    return new h.j.a.a.f.h.a<>();
  }

  public final h.j.a.a.f.e.j_2 getPrimaryConditionClause(ContentMeta2 model) {
    h.j.a.a.f.e.j_2 clause = new h.j.a.a.f.e.j_2();
    // The id is the only condition; no other column takes part in matching.
    clause.c("AND", ID.a(model.id));
    return clause;
  }

  @Override
  public h.j.a.a.f.e.j_2 c(Object object) {
    return getPrimaryConditionClause((ContentMeta2) object);
  }

  // insert including the id
  @Override
  public final String m() {
    return "INSERT INTO `ContentMeta`(`id`,`contentType`,`placement`,`fetchTimestamp`,`source`,`verification`,`seen`,`objectID`,`openOnLockscreen`,`placementId`,`wifiFallbackContentMetaID`,`wifiFallback`,`waterfallFallbackContentMetaID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  // insert without the id
  @Override
  public final String q() {
    return "INSERT INTO `ContentMeta`(`contentType`,`placement`,`fetchTimestamp`,`source`,`verification`,`seen`,`objectID`,`openOnLockscreen`,`placementId`,`wifiFallbackContentMetaID`,`wifiFallback`,`waterfallFallbackContentMetaID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String v() {
    return "UPDATE `ContentMeta` SET `id`=?,`contentType`=?,`placement`=?,`fetchTimestamp`=?,`source`=?,`verification`=?,`seen`=?,`objectID`=?,`openOnLockscreen`=?,`placementId`=?,`wifiFallbackContentMetaID`=?,`wifiFallback`=?,`waterfallFallbackContentMetaID`=? WHERE `id`=?";
  }

  @Override
  public final String o() {
    return "DELETE FROM `ContentMeta` WHERE `id`=?";
  }

  @Override
  public final String n() {
    // The referenced table names come from FlowManager when this runs, so they follow those
    // classes' table names. NO ACTION means deleting or changing a referenced row is not carried
    // over to this row's reference. AUTOINCREMENT keeps SQLite from reusing the ids of deleted
    // rows.
    return "CREATE TABLE IF NOT EXISTS `ContentMeta`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contentType` INTEGER, `placement` INTEGER, `fetchTimestamp` INTEGER, `source` TEXT, `verification` TEXT, `seen` INTEGER, `objectID` INTEGER, `openOnLockscreen` INTEGER, `placementId` TEXT, `wifiFallbackContentMetaID` INTEGER, `wifiFallback` INTEGER, `waterfallFallbackContentMetaID` INTEGER, FOREIGN KEY(`objectID`) REFERENCES "+ FlowManager.getTableName(ContentItem2.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`wifiFallbackContentMetaID`) REFERENCES "+ FlowManager.getTableName(ContentMetaWifi.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`waterfallFallbackContentMetaID`) REFERENCES "+ FlowManager.getTableName(ContentMetaWaterfall.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  /**
   * The value is taken as a long, whatever Number subtype is passed.
   */
  @Override
  public void A(Object object, Number id) {
    ((ContentMeta2) object).id = id.longValue();
  }

  @Override
  public Number l(Object object) {
    return ((ContentMeta2) object).id;
  }

  // hands each referenced row to its own adapter
  @Override
  public void z(Object object, h.j.a.a.g.h.g_2 wrapper) {
    // Null references are skipped. The others go out in this order: item, wifi fallback, waterfall
    // fallback.
    ContentMeta2 model = (ContentMeta2) object;
    if (model.contentItem != null) {
      FlowManager.getModelAdapter(ContentItem2.class).y(model.contentItem, wrapper);
    }
    if (model.contentMetaWifi != null) {
      FlowManager.getModelAdapter(ContentMetaWifi.class).y(model.contentMetaWifi, wrapper);
    }
    if (model.contentMetaWaterfall != null) {
      FlowManager.getModelAdapter(ContentMetaWaterfall.class).y(model.contentMetaWaterfall, wrapper);
    }
  }

  @Override
  public Object e() {
    return new ContentMeta2();
  }

  @Override
  public void d(h.j.a.a.g.h.h_2 cursor, Object object) {
    ContentMeta2 model = (ContentMeta2) object;
    model.id = cursor.e("id");
    model.contentType = cursor.d("contentType");
    model.placement = cursor.d("placement");
    model.fetchTimestamp = cursor.e("fetchTimestamp");
    model.source = cursor.f("source");
    model.verificationToken = cursor.f("verification");
    // A missing column (index -1) or a SQL NULL leaves seen false instead of failing.
    int index_seen = cursor.getColumnIndex("seen");
    if (index_seen != -1 && !cursor.isNull(index_seen)) {
      model.seen = cursor.c(index_seen);
    } else {
      model.seen = false;
    }
    // Each non-null reference costs one extra query for the referenced row, so reading one row can
    // run up to three more. A missing or NULL objectID leaves contentItem null.
    int index_contentItem = cursor.getColumnIndex("objectID");
    if (index_contentItem != -1 && !cursor.isNull(index_contentItem)) {
      h.j.a.a.f.e.n_2 contentItemQuery = new h.j.a.a.f.e.n_2(new h.j.a.a.f.e.e_2<>(new h.j.a.a.f.e.m_2(new h.j.a.a.f.e.o.a[0]), ContentItem2.class), new h.j.a.a.f.e.l_2[0]);
      contentItemQuery.f.c("AND", ContentItemAdapter.idProperty.a(cursor.getLong(index_contentItem)));
      model.contentItem = (ContentItem2) contentItemQuery.i();
    } else {
      model.contentItem = null;
    }
    // Same rule as seen: an absent or NULL value means false.
    int index_openOnLockscreen = cursor.getColumnIndex("openOnLockscreen");
    if (index_openOnLockscreen != -1 && !cursor.isNull(index_openOnLockscreen)) {
      model.openOnLockscreen = cursor.c(index_openOnLockscreen);
    } else {
      model.openOnLockscreen = false;
    }
    model.placementId = cursor.f("placementId");
    // Same lookup as objectID, against the ContentMetaWifi table. An absent or NULL value leaves
    // the reference null.
    int index_contentMetaWifi = cursor.getColumnIndex("wifiFallbackContentMetaID");
    if (index_contentMetaWifi != -1 && !cursor.isNull(index_contentMetaWifi)) {
      h.j.a.a.f.e.n_2 contentMetaWifiQuery = new h.j.a.a.f.e.n_2(new h.j.a.a.f.e.e_2<>(new h.j.a.a.f.e.m_2(new h.j.a.a.f.e.o.a[0]), ContentMetaWifi.class), new h.j.a.a.f.e.l_2[0]);
      contentMetaWifiQuery.f.c("AND", ContentMetaWifiAdapter.idColumn.a(cursor.getLong(index_contentMetaWifi)));
      model.contentMetaWifi = (ContentMetaWifi) contentMetaWifiQuery.i();
    } else {
      model.contentMetaWifi = null;
    }
    // An absent or NULL value means false.
    int index_wifiFallback = cursor.getColumnIndex("wifiFallback");
    if (index_wifiFallback != -1 && !cursor.isNull(index_wifiFallback)) {
      model.wifiFallback = cursor.c(index_wifiFallback);
    } else {
      model.wifiFallback = false;
    }
    // Same lookup, against the ContentMetaWaterfall table.
    int index_contentMetaWaterfall = cursor.getColumnIndex("waterfallFallbackContentMetaID");
    if (index_contentMetaWaterfall != -1 && !cursor.isNull(index_contentMetaWaterfall)) {
      h.j.a.a.f.e.n_2 contentMetaWaterfallQuery = new h.j.a.a.f.e.n_2(new h.j.a.a.f.e.e_2<>(new h.j.a.a.f.e.m_2(new h.j.a.a.f.e.o.a[0]), ContentMetaWaterfall.class), new h.j.a.a.f.e.l_2[0]);
      contentMetaWaterfallQuery.f.c("AND", ContentMetaWaterfallAdapter.idColumn.a(cursor.getLong(index_contentMetaWaterfall)));
      model.contentMetaWaterfall = (ContentMetaWaterfall) contentMetaWaterfallQuery.i();
    } else {
      model.contentMetaWaterfall = null;
    }
  }
}
