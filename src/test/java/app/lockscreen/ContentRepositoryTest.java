/*
 * Checks ContentRepository against a DBFlow database that setUp initialises before each test. Each
 * test stores ContentMeta2 rows through the static save helper, runs one repository method, and
 * then checks what the method returns or which rows are left. unseen() builds the same grouped
 * query the lockscreen uses and passes it to unseenContentCount. The last two tests work on
 * protobuf ContentMeta and ContentItem messages: one checks fallback creation, the other checks
 * image caching to files.
 */
package app.lockscreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.content2.ContentItem2;
import app.content2.ContentMeta2;
import app.content2.ContentMetaAdapter;
import lanvora.sdk.protobuf.ContentItem;
import lanvora.sdk.protobuf.ContentMeta;

/**
 * The rules under the lockscreen's content: the unseen count that decides a refill (the
 * lockscreen fetches when it drops below two) and the removal of expired content.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentRepositoryTest {
    ContentRepository repository;

    @Before
    public void setUp() {
        // DBFlow has to be configured before any model is saved or queried, so this runs before
        // the repository is built and before any test body.
        FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication()).build());
        repository = new ContentRepository(RuntimeEnvironment.getApplication());
    }

    /**
     * Static, so the counter keeps going across tests in one run, and every saved item gets a new
     * id.
     */
    static long nextItem = 1;

    /**
     * An end of 0 marks content with no expiry (the endless row survives deleteExpiredContent);
     * any other end is a time in milliseconds.
     */
    static ContentMeta2 save(int placement, long end) {
        ContentMeta2 meta = new ContentMeta2();
        meta.contentType = 2;
        meta.placement = placement;
        meta.source = "backend";
        meta.verificationToken = "";
        meta.contentItem = new ContentItem2();
        meta.contentItem.id = nextItem++;
        meta.contentItem.end = end;
        meta.save();
        return meta;
    }

    /** The lockscreen's query: unseen items counted per placement. */
    int unseen() throws Exception {
        // Gives one row per placement, holding its count of unseen ids; unseenContentCount turns
        // these rows into a single number.
        ModelQueriable query = SQLite.select(ContentMetaAdapter.PLACEMENT, Method.count(ContentMetaAdapter.ID).as("count"))
                .from(ContentMeta2.class)
                .where(ContentMetaAdapter.SEEN.eq(false))
                .groupBy(ContentMetaAdapter.PLACEMENT);
        return repository.unseenContentCount(query);
    }

    @Test
    public void theUnseenCountIsTheSmallerPlacementAndZeroWhileAPlacementHasNone() throws Exception {
        // Three unseen items in placement 2 and none in placement 1, so the smaller count is 0.
        for (int i = 0; i < 3; i++) {
            save(2, 0);
        }
        assertEquals(0, unseen());
        // The placement counts go 1 and 3 to give 1, then 2 and 3 to give 2, and after the banner
        // is marked seen, 1 and 3 give 1 again.
        ContentMeta2 banner = save(1, 0);
        assertEquals(1, unseen());
        save(1, 0);
        assertEquals(2, unseen());
        repository.markSeen(banner);
        assertEquals(1, unseen());
    }

    @Test
    public void expiredContentIsDeletedAndTheRestKept() {
        // Ended a second ago, so this is the only row that counts as expired.
        save(2, System.currentTimeMillis() - 1000);
        ContentMeta2 live = save(2, System.currentTimeMillis() + 3_600_000);
        ContentMeta2 endless = save(1, 0);
        repository.deleteExpiredContent();
        // Three rows went in; only the expired one may be gone.
        assertEquals(2, SQLite.select().from(ContentMeta2.class).queryList().size());
        assertEquals(live.id, SQLite.select().from(ContentMeta2.class).where(ContentMetaAdapter.ID.eq(live.id)).querySingle().id);
        assertEquals(endless.id, SQLite.select().from(ContentMeta2.class).where(ContentMetaAdapter.ID.eq(endless.id)).querySingle().id);
    }

    @Test
    public void aFallbackKeepsOpenOnLockscreen() {
        ContentMeta meta = ContentMeta.newBuilder()
                .setWaterfallFallback(ContentMeta.newBuilder().setOpenOnLockscreen(true)).build();
        // The flag is read from the nested waterfall fallback message, not from the outer meta.
        assertTrue(repository.createFallback(meta).openOnLockscreen);
    }

    @Test
    public void anItemRepeatingAKnownImageHashWithoutBytesKeepsTheCachedImage() {
        repository.cacheImages(ContentItem.newBuilder().setImageHash(42)
                .setImage(com.google.protobuf.ByteString.copyFrom(new byte[]{1, 2, 3})).build());
        // The same hash arrives again with no image bytes, and the file named image_42 must still
        // hold the first bytes.
        repository.cacheImages(ContentItem.newBuilder().setImageHash(42).build());
        assertArrayEquals(new byte[]{1, 2, 3}, j.c.d0.c.readFile(RuntimeEnvironment.getApplication(), "image_42"));
    }
}
