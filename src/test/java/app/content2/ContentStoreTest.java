/*
 * Exercises DBFlow persistence of ContentMeta2 and NotificationRecord in a Robolectric database.
 * save links each meta of a Contents answer to its item by object id and saves them all, and
 * oldestUnseen and unseenCount query the unseen metas of one placement. The first test walks
 * through saving, reading, marking seen and deleting expired metas. The second test saves two
 * notifications and reads the unseen ones back, oldest by creation time first.
 */
package app.content2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import e.e0.t;
import lanvora.sdk.protobuf.ContentItem;
import lanvora.sdk.protobuf.ContentMeta;
import lanvora.sdk.protobuf.ContentPlacement;
import lanvora.sdk.protobuf.ContentType;
import lanvora.sdk.protobuf.Contents;
import lanvora.sdk.protobuf.Notification;

@RunWith(RobolectricTestRunner.class)
public class ContentStoreTest {

    @Before
    public void setUp() {
        // FlowManager has to be initialized before any model adapter or query is used, so it is
        // set up again for each test.
        FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication()).build());
    }

    private static ContentMeta meta(long objectId, ContentPlacement placement) {
        return ContentMeta.newBuilder().setContentType(ContentType.ARTICLE).setPlacement(placement)
                .setObjectId(objectId).setSource("news").setVerificationToken("v" + objectId).setPlacementId("p").build();
    }

    private static ContentItem item(long id, long end) {
        return ContentItem.newBuilder().setId(id).setTitle("story " + id).setEnd(end).build();
    }

    /** Saves the metas of a /v2/content answer linked to their items, as the repository does. */
    private static List<ContentMeta2> save(Contents contents) {
        // A meta with no matching item is saved with contentItem left null, and a linked item gets
        // the meta's placement number. The first test checks that saveAll leaves a positive id on
        // the saved metas.
        List<ContentMeta2> metas = new ArrayList<>();
        for (ContentMeta m : contents.getMetaList()) {
            ContentMeta2 meta = new ContentMeta2(m);
            for (ContentItem i : contents.getItemsList()) {
                // If several items share an id, the last one in the list wins.
                if (i.getId() == m.getObjectId()) {
                    meta.contentItem = new ContentItem2(i, m.getPlacement().getNumber());
                }
            }
            metas.add(meta);
        }
        FlowManager.getModelAdapter(ContentMeta2.class).saveAll(metas);
        return metas;
    }

    private static ContentMeta2 oldestUnseen(int placement) {
        // Ascending ID gives the earliest saved unseen meta; querySingle yields one row, or null
        // when nothing matches.
        return SQLite.select().from(ContentMeta2.class)
                .where(ContentMetaAdapter.SEEN.eq(false))
                .and(ContentMetaAdapter.PLACEMENT.eq(placement))
                .orderBy(ContentMetaAdapter.ID, true)
                .querySingle();
    }

    private static int unseenCount(int placement) {
        // The where clause already fixes one placement, so at most one group comes back, and no
        // row means a count of zero.
        FlowCursor cursor = SQLite.select(ContentMetaAdapter.PLACEMENT, Method.count(ContentMetaAdapter.ID).as("count"))
                .from(ContentMeta2.class)
                .where(ContentMetaAdapter.SEEN.eq(false), ContentMetaAdapter.PLACEMENT.eq(placement))
                .groupBy(ContentMetaAdapter.PLACEMENT)
                .query();
        try {
            return cursor.moveToFirst() ? cursor.getInt(cursor.getColumnIndex("count")) : 0;
        } finally {
            cursor.close();
        }
    }

    @Test
    public void contentIsSavedReadOldestUnseenFirstCountedMarkedSeenAndExpired() {
        // An hour ahead, so items 11 and 12 end in the future, while 13's end of 1000 lies far in
        // the past and 21 has no end.
        long later = System.currentTimeMillis() + 3_600_000;
        Contents answer = Contents.newBuilder()
                .addItems(item(11, later)).addItems(item(12, later)).addItems(item(13, 1000)).addItems(item(21, 0))
                .addMeta(meta(11, ContentPlacement.MPU)).addMeta(meta(12, ContentPlacement.MPU))
                .addMeta(meta(13, ContentPlacement.MPU)).addMeta(meta(21, ContentPlacement.BANNER))
                .build();
        List<ContentMeta2> saved = save(answer);
        assertTrue(saved.get(0).id > 0);

        // Three MPU metas (11, 12, 13) and one banner meta (21) were saved, so the oldest unseen
        // are 11 and 21 and the counts are 3 and 1.
        ContentMeta2 first = oldestUnseen(2);
        assertEquals(11, first.contentItem.id);
        assertEquals("story 11", first.contentItem.title);
        assertEquals("v11", first.verificationToken);
        assertEquals(21, oldestUnseen(1).contentItem.id);
        assertEquals(3, unseenCount(2));
        assertEquals(1, unseenCount(1));

        first.seen = true;
        // update writes the seen flag back to the row. Afterwards 12 is the oldest unseen MPU meta
        // and the count drops from 3 to 2.
        assertTrue(first.update());
        assertEquals(12, oldestUnseen(2).contentItem.id);
        assertEquals(2, unseenCount(2));

        // the item of 13 ended long ago; an item without an end and a meta without an item stay
        List<ContentMeta2> expired = new ArrayList<>();
        for (ContentMeta2 m : SQLite.select().from(ContentMeta2.class).queryList()) {
            if (!t.isContentValid(m)) {
                expired.add(m);
            }
        }
        assertEquals(1, expired.size());
        assertEquals(13, expired.get(0).contentItem.id);
        // Deleting the one collected meta leaves three of the four rows, the seen meta 11 among
        // them.
        FlowManager.getModelAdapter(ContentMeta2.class).deleteAll(expired);
        assertEquals(3, SQLite.select().from(ContentMeta2.class).queryList().size());
        assertTrue(t.isContentValid(new ContentMeta2()));
    }

    @Test
    public void aSavedNotificationIsReadBackUnseenOldestFirst() {
        NotificationRecord newer = new NotificationRecord(Notification.newBuilder().setTitle("b").setCreatedAt(20).setLink("app://b").build());
        NotificationRecord older = new NotificationRecord(Notification.newBuilder().setTitle("a").setCreatedAt(10).setLink("app://a").build());
        // The newer notification is saved first, so it is the CREATED_AT ordering, not insertion
        // order, that puts "a" first.
        assertTrue(newer.saveAsync().blockingGet());
        assertTrue(older.saveAsync().blockingGet());

        NotificationRecord first = SQLite.select().from(NotificationRecord.class)
                .where(NotificationAdapter.SEEN.eq(false)).orderBy(NotificationAdapter.CREATED_AT, true).querySingle();
        assertEquals("a", first.title);
        assertEquals("app://a", first.link);
        assertFalse(first.seen);

        first.seen = true;
        first.update();
        assertEquals("b", SQLite.select().from(NotificationRecord.class)
                .where(NotificationAdapter.SEEN.eq(false)).orderBy(NotificationAdapter.CREATED_AT, true).querySingle().title);
        // With "a" seen and "b" deleted, no unseen notification remains, so the query returns
        // null.
        newer.delete();
        assertNull(SQLite.select().from(NotificationRecord.class).where(NotificationAdapter.SEEN.eq(false)).querySingle());
    }
}
