package app.content2;

import e.e0.t;

/**
 * Maps ContentItem2 to the ContentItem table. The column order from id to blockImageClickUrl is
 * shared by m, v, n, g and i, so changing one means changing all.
 */
@SuppressWarnings("unused, WeakerAccess")
public final class ContentItemAdapter extends h.j.a.a.g.e_2<ContentItem2> {

    public static final h.j.a.a.f.e.o.b<Long> idProperty =
            new h.j.a.a.f.e.o.b<>(ContentItem2.class, "id");

    public static final h.j.a.a.f.e.o.b<String> titleProperty =
            new h.j.a.a.f.e.o.b<>(ContentItem2.class, "title");

    public static final h.j.a.a.f.e.o.b<String> descriptionProperty =
            new h.j.a.a.f.e.o.b<>(ContentItem2.class, "description");

    public static final h.j.a.a.f.e.o.b<String> engagementUrlProperty =
            new h.j.a.a.f.e.o.b<>(ContentItem2.class, "engagementUrl");

    public static final h.j.a.a.f.e.o.b<String> pixelUrlProperty =
            new h.j.a.a.f.e.o.b<>(ContentItem2.class, "pixelUrl");

    public static final h.j.a.a.f.e.o.b<Long> imageHashProperty =
            new h.j.a.a.f.e.o.b<>(ContentItem2.class, "imageHash");

    public static final h.j.a.a.f.e.o.b<Long> blockImageHashProperty =
            new h.j.a.a.f.e.o.b<>(ContentItem2.class, "blockImageHash");

    public static final h.j.a.a.f.e.o.b<Long> videoImageHashProperty =
            new h.j.a.a.f.e.o.b<>(ContentItem2.class, "videoImageHash");

    public static final h.j.a.a.f.e.o.b<Long> startProperty =
            new h.j.a.a.f.e.o.b<>(ContentItem2.class, "start");

    public static final h.j.a.a.f.e.o.b<Long> endProperty =
            new h.j.a.a.f.e.o.b<>(ContentItem2.class, "end");

    /**
     * The column is spelled interestID while the field is interestId. The statements and the
     * cursor read use the column spelling.
     */
    public static final h.j.a.a.f.e.o.b<Integer> interestIdProperty =
            new h.j.a.a.f.e.o.b<>(ContentItem2.class, "interestID");

    public static final h.j.a.a.f.e.o.b<Integer> placementProperty =
            new h.j.a.a.f.e.o.b<>(ContentItem2.class, "placement");

    public static final h.j.a.a.f.e.o.b<String> publisherProperty =
            new h.j.a.a.f.e.o.b<>(ContentItem2.class, "publisher");

    public static final h.j.a.a.f.e.o.b<String> blockImageClickUrlProperty =
            new h.j.a.a.f.e.o.b<>(ContentItem2.class, "blockImageClickUrl");

    public ContentItemAdapter(final h.j.a.a.a.c definition) {
        super(definition);
    }

    @Override
    public final Class<ContentItem2> b() {
        return ContentItem2.class;
    }

    @Override
    public final String s() {
        return "`ContentItem`";
    }

    @Override
    public final String m() {
        // 14 columns and 14 placeholders, bound by g in the same order.
        return
                "INSERT INTO `ContentItem`(`id`,`title`,`description`,`engagementUrl`,`pixelUrl`,`imageHash`,`blockImageHash`,`videoImageHash`,`start`,`end`,`interestID`,`placement`,`publisher`,`blockImageClickUrl`)" +
                        " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String v() {
        // 15 placeholders: 14 SET values, then the WHERE id, all bound by i.
        return
                "UPDATE `ContentItem` SET `id`=?,`title`=?,`description`=?,`engagementUrl`=?,`pixelUrl`=?,`imageHash`=?,`blockImageHash`=?,`videoImageHash`=?,`start`=?,`end`=?,`interestID`=?,`placement`=?,`publisher`=?,`blockImageClickUrl`=? WHERE `id`=?";
    }

    @Override
    public final String o() {
        // One placeholder, bound by f.
        return
                "DELETE FROM `ContentItem` WHERE `id`=?";
    }

    @Override
    public final String n() {
        // id is the primary key. image, blockImage and video have no column and are never stored.
        return
                "CREATE TABLE IF NOT EXISTS `ContentItem`(`id` INTEGER, `title` TEXT, `description` TEXT, `engagementUrl` TEXT, `pixelUrl` TEXT, `imageHash` INTEGER, `blockImageHash` INTEGER, `videoImageHash` INTEGER, `start` INTEGER, `end` INTEGER, `interestID` INTEGER, `placement` INTEGER, `publisher` TEXT, `blockImageClickUrl` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public boolean a(final ContentItem2 model, final h.j.a.a.g.h.g_2 wrapper) {
        // The only condition is the one c builds from model.id.
        final h.j.a.a.f.e.m_2 queryBuilder = t.g2();
        final h.j.a.a.f.e.e_2 from = new h.j.a.a.f.e.e_2<>(queryBuilder, ContentItem2.class);
        final h.j.a.a.f.e.l_2[] conditions = {c(model)};
        return new h.j.a.a.f.e.n_2(from, conditions).b(wrapper);
    }

    /**
     * Reads by column name, so the names must match n(). The media arrays are left as they are.
     */
    @Override
    public void d(h.j.a.a.g.h.h_2 cursor, ContentItem2 model) {
        model.id = cursor.e("id");

        model.title = cursor.f("title");
        model.description = cursor.f("description");
        model.engagementUrl = cursor.f("engagementUrl");
        model.pixelUrl = cursor.f("pixelUrl");
        model.imageHash = cursor.e("imageHash");
        model.blockImageHash = cursor.e("blockImageHash");
        model.videoImageHash = cursor.e("videoImageHash");
        model.start = cursor.e("start");
        model.end = cursor.e("end");
        model.interestId = cursor.d("interestID");
        model.placement = cursor.d("placement");
        model.publisher = cursor.f("publisher");
        model.blockImageClickUrl = cursor.f("blockImageClickUrl");
    }

    @Override
    public final h.j.a.a.f.e.j_2 c(final ContentItem2 model) {
        final h.j.a.a.f.e.j_2 clause = new h.j.a.a.f.e.j_2();
        clause
                .c("AND", idProperty.a(model.id));
        return clause;
    }

    @Override
    public void f(final h.j.a.a.g.h.d_2 wrapper, final ContentItem2 model) {
        wrapper.a(1, model.id);
    }

    /**
     * Indices are shifted by start. With start 0 they run 1 to 14, and with start 3 they run 4 to
     * 17.
     */
    @Override
    public void g(final h.j.a.a.g.h.d_2 wrapper, final ContentItem2 model, final int start) {
        wrapper.a(1 + start, model.id);
        wrapper.d(2 + start, model.title);
        wrapper.d(3 + start, model.description);
        wrapper.d(4 + start, model.engagementUrl);
        wrapper.d(5 + start, model.pixelUrl);
        wrapper.a(6 + start, model.imageHash);
        wrapper.a(7 + start, model.blockImageHash);
        wrapper.a(8 + start, model.videoImageHash);
        wrapper.a(9 + start, model.start);
        wrapper.a(10 + start, model.end);
        wrapper.a(11 + start, model.interestId);
        wrapper.a(12 + start, model.placement);
        wrapper.d(13 + start, model.publisher);
        wrapper.d(14 + start, model.blockImageClickUrl);
    }

    /**
     * id is bound twice, at 1 for SET and at 15 for WHERE. The update can rewrite a row's columns
     * but never move it to another id.
     */
    @Override
    public void i(final h.j.a.a.g.h.d_2 wrapper, final ContentItem2 model) {
        wrapper.a(1, model.id);
        wrapper.d(2, model.title);
        wrapper.d(3, model.description);
        wrapper.d(4, model.engagementUrl);
        wrapper.d(5, model.pixelUrl);
        wrapper.a(6, model.imageHash);
        wrapper.a(7, model.blockImageHash);
        wrapper.a(8, model.videoImageHash);
        wrapper.a(9, model.start);
        wrapper.a(10, model.end);
        wrapper.a(11, model.interestId);
        wrapper.a(12, model.placement);
        wrapper.d(13, model.publisher);
        wrapper.d(14, model.blockImageClickUrl);
        wrapper.a(15, model.id);
    }

    /**
     * A fresh instance with the no-arg defaults, filled in later by d.
     */
    @Override
    public ContentItem2 e() {
        return new ContentItem2();
    }

}
