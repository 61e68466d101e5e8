package app.content2;

import com.raizlabs.android.dbflow.config.FlowManager;

import e.e0.t;

/**
 * Maps ContentMetaWaterfall to the ContentMetaWaterfall table. Parameters are bound by position,
 * so the column order in the SQL strings below and in the binding methods has to stay in step.
 */
public final class ContentMetaWaterfallAdapter extends h.j.a.a.g.e_2<app.content2.ContentMetaWaterfall> {
    public static final h.j.a.a.f.e.o.b<Long> idColumn = new h.j.a.a.f.e.o.b<Long>(app.content2.ContentMetaWaterfall.class, "id");

    public static final h.j.a.a.f.e.o.b<Integer> contentTypeColumn = new h.j.a.a.f.e.o.b<Integer>(app.content2.ContentMetaWaterfall.class, "contentType");

    public static final h.j.a.a.f.e.o.b<Integer> placementColumn = new h.j.a.a.f.e.o.b<Integer>(app.content2.ContentMetaWaterfall.class, "placement");

    public static final h.j.a.a.f.e.o.b<Long> fetchTimestampColumn = new h.j.a.a.f.e.o.b<Long>(app.content2.ContentMetaWaterfall.class, "fetchTimestamp");

    public static final h.j.a.a.f.e.o.b<String> sourceColumn = new h.j.a.a.f.e.o.b<String>(app.content2.ContentMetaWaterfall.class, "source");

    public static final h.j.a.a.f.e.o.b<String> verificationColumn = new h.j.a.a.f.e.o.b<String>(app.content2.ContentMetaWaterfall.class, "verification");

    public static final h.j.a.a.f.e.o.b<Boolean> seenColumn = new h.j.a.a.f.e.o.b<Boolean>(app.content2.ContentMetaWaterfall.class, "seen");

    /**
     * The column is named objectID, but its value comes from the contentItem field. Only that
     * item's id is stored.
     */
    public static final h.j.a.a.f.e.o.b<Long> objectIdColumn = new h.j.a.a.f.e.o.b<Long>(app.content2.ContentMetaWaterfall.class, "objectID");

    public static final h.j.a.a.f.e.o.b<Boolean> openOnLockscreenColumn = new h.j.a.a.f.e.o.b<Boolean>(app.content2.ContentMetaWaterfall.class, "openOnLockscreen");

    public static final h.j.a.a.f.e.o.b<String> placementIdColumn = new h.j.a.a.f.e.o.b<String>(app.content2.ContentMetaWaterfall.class, "placementId");

    public ContentMetaWaterfallAdapter(h.j.a.a.a.c databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final String v() {
        // There are eleven placeholders: ten SET columns, then the id again for the WHERE clause.
        // i() binds that id at index 11.
        return "UPDATE `ContentMetaWaterfall` SET `id`=?,`contentType`=?,`placement`=?,`fetchTimestamp`=?,`source`=?,`verification`=?,`seen`=?,`objectID`=?,`openOnLockscreen`=?,`placementId`=? WHERE `id`=?";
    }

    @Override
    public final String m() {
        // There are ten placeholders with the id first. h() binds the id at 1, and g() with start
        // 1 fills 2 to 10.
        return "INSERT INTO `ContentMetaWaterfall`(`id`,`contentType`,`placement`,`fetchTimestamp`,`source`,`verification`,`seen`,`objectID`,`openOnLockscreen`,`placementId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String o() {
        return "DELETE FROM `ContentMetaWaterfall` WHERE `id`=?";
    }

    @Override
    public final String q() {
        // There are nine placeholders and no id, so AUTOINCREMENT assigns it. g() with start 0
        // fills exactly 1 to 9.
        return "INSERT INTO `ContentMetaWaterfall`(`contentType`,`placement`,`fetchTimestamp`,`source`,`verification`,`seen`,`objectID`,`openOnLockscreen`,`placementId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String s() {
        return "`ContentMetaWaterfall`";
    }

    @Override
    public final String n() {
        // With ON DELETE NO ACTION, deleting a content item leaves objectID holding an id that no
        // longer exists.
        return "CREATE TABLE IF NOT EXISTS `ContentMetaWaterfall`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contentType` INTEGER, `placement` INTEGER, `fetchTimestamp` INTEGER, `source` TEXT, `verification` TEXT, `seen` INTEGER, `objectID` INTEGER, `openOnLockscreen` INTEGER, `placementId` TEXT, FOREIGN KEY(`objectID`) REFERENCES " + com.raizlabs.android.dbflow.config.FlowManager.j(app.content2.ContentItem2.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    // Model cache for this table.
    @Override
    public final h.j.a.a.f.h.c<app.content2.ContentMetaWaterfall> j() {
        return new h.j.a.a.f.h.a<app.content2.ContentMetaWaterfall>();
    }

    @Override
    public final Class<app.content2.ContentMetaWaterfall> b() {
        return app.content2.ContentMetaWaterfall.class;
    }

    // Condition matching the model's primary key.
    @Override
    public final h.j.a.a.f.e.j_2 c(app.content2.ContentMetaWaterfall model) {
        h.j.a.a.f.e.j_2 clause = new h.j.a.a.f.e.j_2();
        clause.c("AND", ContentMetaWaterfallAdapter.idColumn.a(model.id));
        return clause;
    }

    // Reads a cursor row into the model; the referenced content item is loaded with its own query.
    @Override
    public final void d(h.j.a.a.g.h.h_2 cursor, app.content2.ContentMetaWaterfall model) {
        model.id = cursor.e("id");
        model.contentType = cursor.d("contentType");
        model.placement = cursor.d("placement");
        model.fetchTimestamp = cursor.e("fetchTimestamp");
        model.source = cursor.f("source");
        model.verification = cursor.f("verification");
        // A missing column or a NULL value reads as false, matching the 1/0 integer the binders
        // write.
        int index_seen = cursor.getColumnIndex("seen");
        if (index_seen != -1 && !cursor.isNull(index_seen)) {
            model.seen = cursor.c(index_seen);
        } else {
            model.seen = false;
        }
        int index_objectID = cursor.getColumnIndex("objectID");
        if (index_objectID != -1 && !cursor.isNull(index_objectID)) {
            // This runs a separate query for every row read, so loading many rows costs one extra
            // query each.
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
    }

    // True when the model has an id and a row with that id is stored.
    @Override
    public final boolean a(app.content2.ContentMetaWaterfall model, h.j.a.a.g.h.g_2 wrapper) {
        // SQLite AUTOINCREMENT ids start at 1, so an id of 0 or less counts as never stored and
        // skips the query.
        return model.id > 0 && new h.j.a.a.f.e.n_2(new h.j.a.a.f.e.e_2<>(t.g2(), app.content2.ContentMetaWaterfall.class), new h.j.a.a.f.e.l_2[]{c(model)}).b(wrapper);
    }

    @Override
    public final Number l(app.content2.ContentMetaWaterfall model) {
        return model.id;
    }

    // Update binding: every column, then the id for the WHERE clause.
    @Override
    public final void i(h.j.a.a.g.h.d_2 statement, app.content2.ContentMetaWaterfall model) {
        // Index 1 writes the id back into SET unchanged. Index 11 must carry the same id for the
        // WHERE clause.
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
            // A null content item stores NULL rather than an id.
            statement.b(8);
        }
        statement.a(9, model.openOnLockscreen ? 1L : 0L);
        statement.d(10, model.placementId);
        statement.a(11, model.id);
    }

    // Insert binding with an explicit id.
    @Override
    public final void h(h.j.a.a.g.h.d_2 statement, app.content2.ContentMetaWaterfall model) {
        statement.a(1, model.id);
        this.g(statement, model, 1);
    }

    // Binds every column except the id, after the given index.
    @Override
    public final void g(h.j.a.a.g.h.d_2 statement, app.content2.ContentMetaWaterfall model, int start) {
        // With start 1 the indexes run 2 to 10; with start 0 they run 1 to 9. This must match both
        // m() and q().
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
    }

    // Delete binding: the id only.
    @Override
    public final void f(h.j.a.a.g.h.d_2 statement, app.content2.ContentMetaWaterfall model) {
        statement.a(1, model.id);
    }

    // Saves the referenced content item.
    @Override
    public final void z(app.content2.ContentMetaWaterfall model, h.j.a.a.g.h.g_2 wrapper) {
        if (model.contentItem != null) {
            // Only a non-null content item is saved. A null one is left alone, not deleted.
            FlowManager.g(ContentItem2.class).y(model.contentItem, wrapper);
        }
    }

    // Stores the generated row id.
    @Override
    public final void A(app.content2.ContentMetaWaterfall model, Number id) {
        // Copies the generated row id back so later updates and deletes match this row.
        model.id = id.longValue();
    }

    @Override
    public final app.content2.ContentMetaWaterfall e() {
        return new app.content2.ContentMetaWaterfall();
    }
}
