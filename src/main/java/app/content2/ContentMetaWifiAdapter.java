package app.content2;

import com.raizlabs.android.dbflow.config.FlowManager;

import e.e0.t;

/**
 * Uses the same layout as ContentMetaWaterfallAdapter, plus waterfallFallbackContentMetaID as the
 * last column. Every SQL string and binder below depends on that position.
 */
public final class ContentMetaWifiAdapter extends h.j.a.a.g.e_2<app.content2.ContentMetaWifi> {
    public static final h.j.a.a.f.e.o.b<Long> idColumn = new h.j.a.a.f.e.o.b<Long>(app.content2.ContentMetaWifi.class, "id");

    public static final h.j.a.a.f.e.o.b<Integer> contentTypeColumn = new h.j.a.a.f.e.o.b<Integer>(app.content2.ContentMetaWifi.class, "contentType");

    public static final h.j.a.a.f.e.o.b<Integer> placementColumn = new h.j.a.a.f.e.o.b<Integer>(app.content2.ContentMetaWifi.class, "placement");

    public static final h.j.a.a.f.e.o.b<Long> fetchTimestampColumn = new h.j.a.a.f.e.o.b<Long>(app.content2.ContentMetaWifi.class, "fetchTimestamp");

    public static final h.j.a.a.f.e.o.b<String> sourceColumn = new h.j.a.a.f.e.o.b<String>(app.content2.ContentMetaWifi.class, "source");

    public static final h.j.a.a.f.e.o.b<String> verificationColumn = new h.j.a.a.f.e.o.b<String>(app.content2.ContentMetaWifi.class, "verification");

    public static final h.j.a.a.f.e.o.b<Boolean> seenColumn = new h.j.a.a.f.e.o.b<Boolean>(app.content2.ContentMetaWifi.class, "seen");

    /**
     * The column is named objectID, but its value comes from the contentItem field.
     */
    public static final h.j.a.a.f.e.o.b<Long> objectIdColumn = new h.j.a.a.f.e.o.b<Long>(app.content2.ContentMetaWifi.class, "objectID");

    public static final h.j.a.a.f.e.o.b<Boolean> openOnLockscreenColumn = new h.j.a.a.f.e.o.b<Boolean>(app.content2.ContentMetaWifi.class, "openOnLockscreen");

    public static final h.j.a.a.f.e.o.b<String> placementIdColumn = new h.j.a.a.f.e.o.b<String>(app.content2.ContentMetaWifi.class, "placementId");

    /**
     * Stores the id of contentMetaWaterfall, not the entry itself.
     */
    public static final h.j.a.a.f.e.o.b<Long> waterfallFallbackContentMetaIdColumn = new h.j.a.a.f.e.o.b<Long>(app.content2.ContentMetaWifi.class, "waterfallFallbackContentMetaID");

    public ContentMetaWifiAdapter(h.j.a.a.a.c databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final String v() {
        // There are twelve placeholders: eleven SET columns, then the id for the WHERE clause. i()
        // binds that id at index 12.
        return "UPDATE `ContentMetaWifi` SET `id`=?,`contentType`=?,`placement`=?,`fetchTimestamp`=?,`source`=?,`verification`=?,`seen`=?,`objectID`=?,`openOnLockscreen`=?,`placementId`=?,`waterfallFallbackContentMetaID`=? WHERE `id`=?";
    }

    @Override
    public final String m() {
        // There are eleven placeholders with the id first. h() binds the id at 1, and g() with
        // start 1 fills 2 to 11.
        return "INSERT INTO `ContentMetaWifi`(`id`,`contentType`,`placement`,`fetchTimestamp`,`source`,`verification`,`seen`,`objectID`,`openOnLockscreen`,`placementId`,`waterfallFallbackContentMetaID`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String o() {
        return "DELETE FROM `ContentMetaWifi` WHERE `id`=?";
    }

    @Override
    public final String q() {
        // There are ten placeholders and no id, so AUTOINCREMENT assigns it. g() with start 0
        // fills exactly 1 to 10.
        return "INSERT INTO `ContentMetaWifi`(`contentType`,`placement`,`fetchTimestamp`,`source`,`verification`,`seen`,`objectID`,`openOnLockscreen`,`placementId`,`waterfallFallbackContentMetaID`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String s() {
        return "`ContentMetaWifi`";
    }

    @Override
    public final String n() {
        // Both foreign keys use NO ACTION. Deleting the referenced content item or waterfall row
        // leaves this row holding an id that no longer exists.
        return "CREATE TABLE IF NOT EXISTS `ContentMetaWifi`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contentType` INTEGER, `placement` INTEGER, `fetchTimestamp` INTEGER, `source` TEXT, `verification` TEXT, `seen` INTEGER, `objectID` INTEGER, `openOnLockscreen` INTEGER, `placementId` TEXT, `waterfallFallbackContentMetaID` INTEGER, FOREIGN KEY(`objectID`) REFERENCES " + com.raizlabs.android.dbflow.config.FlowManager.j(app.content2.ContentItem2.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`waterfallFallbackContentMetaID`) REFERENCES " + com.raizlabs.android.dbflow.config.FlowManager.j(app.content2.ContentMetaWaterfall.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    // Model cache for this table.
    @Override
    public final h.j.a.a.f.h.c<app.content2.ContentMetaWifi> j() {
        return new h.j.a.a.f.h.a<app.content2.ContentMetaWifi>();
    }

    @Override
    public final Class<app.content2.ContentMetaWifi> b() {
        return app.content2.ContentMetaWifi.class;
    }

    // Condition matching the model's primary key.
    @Override
    public final h.j.a.a.f.e.j_2 c(app.content2.ContentMetaWifi model) {
        h.j.a.a.f.e.j_2 clause = new h.j.a.a.f.e.j_2();
        clause.c("AND", ContentMetaWifiAdapter.idColumn.a(model.id));
        return clause;
    }

    // Reads a cursor row into the model; referenced rows are loaded with their own queries.
    @Override
    public final void d(h.j.a.a.g.h.h_2 cursor, app.content2.ContentMetaWifi model) {
        model.id = cursor.e("id");
        model.contentType = cursor.d("contentType");
        model.placement = cursor.d("placement");
        model.fetchTimestamp = cursor.e("fetchTimestamp");
        model.source = cursor.f("source");
        model.verification = cursor.f("verification");
        int index_seen = cursor.getColumnIndex("seen");
        // A missing column or a NULL value reads as false, matching the 1/0 integer the binders
        // write.
        if (index_seen != -1 && !cursor.isNull(index_seen)) {
            model.seen = cursor.c(index_seen);
        } else {
            model.seen = false;
        }
        int index_objectID = cursor.getColumnIndex("objectID");
        // Reading one row can run up to two extra queries: one for the content item and one for
        // the fallback entry.
        if (index_objectID != -1 && !cursor.isNull(index_objectID)) {
            h.j.a.a.f.e.e_2 from = new h.j.a.a.f.e.e_2<>(new h.j.a.a.f.e.m_2(new h.j.a.a.f.e.o.a[0]), app.content2.ContentItem2.class);
            h.j.a.a.f.e.n_2 where = new h.j.a.a.f.e.n_2(from, new h.j.a.a.f.e.l_2[0]);
            where.f.c("AND", app.content2.ContentItemAdapter.idProperty.a(cursor.getLong(index_objectID)));
            model.contentItem = (app.content2.ContentItem2) where.i();
        } else {
            // A missing column or a NULL objectID leaves the model without a content item.
            model.contentItem = null;
        }
        int index_openOnLockscreen = cursor.getColumnIndex("openOnLockscreen");
        if (index_openOnLockscreen != -1 && !cursor.isNull(index_openOnLockscreen)) {
            model.openOnLockscreen = cursor.c(index_openOnLockscreen);
        } else {
            model.openOnLockscreen = false;
        }
        model.placementId = cursor.f("placementId");
        int index_waterfallFallbackContentMetaID = cursor.getColumnIndex("waterfallFallbackContentMetaID");
        if (index_waterfallFallbackContentMetaID != -1 && !cursor.isNull(index_waterfallFallbackContentMetaID)) {
            // This is the second lookup by id, against the waterfall table instead of the content
            // item table.
            h.j.a.a.f.e.e_2 from = new h.j.a.a.f.e.e_2<>(new h.j.a.a.f.e.m_2(new h.j.a.a.f.e.o.a[0]), app.content2.ContentMetaWaterfall.class);
            h.j.a.a.f.e.n_2 where = new h.j.a.a.f.e.n_2(from, new h.j.a.a.f.e.l_2[0]);
            where.f.c("AND", app.content2.ContentMetaWaterfallAdapter.idColumn.a(cursor.getLong(index_waterfallFallbackContentMetaID)));
            model.contentMetaWaterfall = (app.content2.ContentMetaWaterfall) where.i();
        } else {
            // A missing column or a NULL fallback id leaves contentMetaWaterfall null.
            model.contentMetaWaterfall = null;
        }
    }

    // True when the model has an id and a row with that id is stored.
    @Override
    public final boolean a(app.content2.ContentMetaWifi model, h.j.a.a.g.h.g_2 wrapper) {
        // SQLite AUTOINCREMENT ids start at 1, so an id of 0 or less counts as never stored and
        // skips the query.
        return model.id > 0 && new h.j.a.a.f.e.n_2(new h.j.a.a.f.e.e_2<>(t.g2(), app.content2.ContentMetaWifi.class), new h.j.a.a.f.e.l_2[]{c(model)}).b(wrapper);
    }

    @Override
    public final Number l(app.content2.ContentMetaWifi model) {
        return model.id;
    }

    // Update binding: every column, then the id for the WHERE clause.
    @Override
    public final void i(h.j.a.a.g.h.d_2 statement, app.content2.ContentMetaWifi model) {
        // Index 1 writes the id back unchanged. Index 11 is the fallback id, and index 12 repeats
        // the id for the WHERE clause.
        statement.a(1, model.id);
        statement.a(2, model.contentType);
        statement.a(3, model.placement);
        statement.a(4, model.fetchTimestamp);
        statement.d(5, model.source);
        statement.d(6, model.verification);
        statement.a(7, model.seen ? 1L : 0L);
        if (model.contentItem != null) {
            statement.a(8, model.contentItem.id);
        } else {
            statement.b(8);
        }
        statement.a(9, model.openOnLockscreen ? 1L : 0L);
        statement.d(10, model.placementId);
        if (model.contentMetaWaterfall != null) {
            statement.a(11, model.contentMetaWaterfall.id);
        } else {
            // A null fallback stores NULL in waterfallFallbackContentMetaID.
            statement.b(11);
        }
        statement.a(12, model.id);
    }

    // Insert binding with an explicit id.
    @Override
    public final void h(h.j.a.a.g.h.d_2 statement, app.content2.ContentMetaWifi model) {
        statement.a(1, model.id);
        this.g(statement, model, 1);
    }

    // Binds every column except the id, after the given index.
    @Override
    public final void g(h.j.a.a.g.h.d_2 statement, app.content2.ContentMetaWifi model, int start) {
        // With start 1 the indexes run 2 to 11; with start 0 they run 1 to 10. The fallback id is
        // always the last one, at start + 10.
        statement.a(start + 1, model.contentType);
        statement.a(start + 2, model.placement);
        statement.a(start + 3, model.fetchTimestamp);
        statement.d(start + 4, model.source);
        statement.d(start + 5, model.verification);
        statement.a(start + 6, model.seen ? 1L : 0L);
        if (model.contentItem != null) {
            statement.a(start + 7, model.contentItem.id);
        } else {
            statement.b(start + 7);
        }
        statement.a(start + 8, model.openOnLockscreen ? 1L : 0L);
        statement.d(start + 9, model.placementId);
        if (model.contentMetaWaterfall != null) {
            statement.a(start + 10, model.contentMetaWaterfall.id);
        } else {
            statement.b(start + 10);
        }
    }

    // Delete binding: the id only.
    @Override
    public final void f(h.j.a.a.g.h.d_2 statement, app.content2.ContentMetaWifi model) {
        statement.a(1, model.id);
    }

    // Saves the referenced content item and fallback waterfall entry.
    @Override
    public final void z(app.content2.ContentMetaWifi model, h.j.a.a.g.h.g_2 wrapper) {
        // Each referenced model is saved only when non-null, using the same wrapper as this row.
        if (model.contentItem != null) {
            FlowManager.g(ContentItem2.class).y(model.contentItem, wrapper);
        }
        if (model.contentMetaWaterfall != null) {
            FlowManager.g(ContentMetaWaterfall.class).y(model.contentMetaWaterfall, wrapper);
        }
    }

    // Stores the generated row id.
    @Override
    public final void A(app.content2.ContentMetaWifi model, Number id) {
        // Copies the generated row id back so later updates and deletes match this row.
        model.id = id.longValue();
    }

    @Override
    public final app.content2.ContentMetaWifi e() {
        return new app.content2.ContentMetaWifi();
    }
}
