/*
 * Stores feed content metas in a DBFlow database and caches their media as files. mergeContent
 * turns a protobuf response into ContentMeta2 models, links each to its item and to its optional
 * wifi and waterfall fallbacks, keeps those of the requested types that pass t.isContentValid, and
 * saves them. deleteExpiredContent later removes rows that fail the same check, together with
 * their wifi fallbacks. getRandomArticle and unseenContentCount read these rows, and markSeen
 * saves the seen flag asynchronously.
 */
package app.lockscreen;

import android.content.Context;

import com.google.android.gms.common.util.ArrayUtils;
import com.raizlabs.android.dbflow.config.FlowManager;

import e.e0.t;

import app.content2.ContentItem2;
import app.content2.ContentMeta2;
import app.content2.ContentMetaAdapter;
import app.content2.ContentMetaBase;
import app.content2.ContentMetaWaterfall;
import app.content2.ContentMetaWifi;
import app.lifeline.network.AppLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lanvora.sdk.protobuf.ContentItem;
import lanvora.sdk.protobuf.ContentMeta;

/**
 * This class manages the db
 */
public class ContentRepository {
    public final Context context;

    public ContentRepository(Context context) {
        this.context = context;
    }

    public void deleteContent(ContentMetaBase item) {
        try {
            // A NullPointerException from delete is logged and not rethrown.
            item.delete();
        } catch (NullPointerException e) {
            AppLogger.logErrorWithCause(this, "Error deleting content meta: null pointer", null);
        }
    }

    public void deleteExpiredContent() {

        AppLogger.logDebugWithTag(ContentRepository.class.getSimpleName(), "deleteExpiredContent() ");

        final List<ContentMeta2> deletable = new ArrayList<>();
        List<ContentMetaWifi> deletableWifi = new ArrayList<>();

        com.raizlabs.android.dbflow.sql.language.property.IProperty[] properties = new com.raizlabs.android.dbflow.sql.language.property.IProperty[0];
        com.raizlabs.android.dbflow.sql.language.Select select = new com.raizlabs.android.dbflow.sql.language.Select(properties);
        // Loads every ContentMeta2 row with no filter and checks validity in memory.
        for (ContentMeta2 item : (List<ContentMeta2>) new com.raizlabs.android.dbflow.sql.language.From<>(select, ContentMeta2.class).queryList()) {
            if (!t.isContentValid(item)) {
                // A wifi fallback row is removed together with its expired parent.
                if (item.wifiFallback) {
                    deletableWifi.add(item.contentMetaWifi);
                }
                deletable.add(item);
            }
        }

        // Both deletions run after the scan, so nothing is removed while the query result is being
        // iterated.
        FlowManager.getModelAdapter(ContentMeta2.class).deleteAll(deletable);
        FlowManager.getModelAdapter(ContentMetaWifi.class).deleteAll(deletableWifi);

        AppLogger.logDebugWithTag(ContentRepository.class.getSimpleName(), "deleteExpiredContent()");
    }


    /**
     * Returns a random meta with the given placement and content type 2, or null when none match.
     */
    public ContentMeta2 getRandomArticle(int placement) {
        AppLogger.logDebugWithTag(ContentRepository.class.getSimpleName(), "map(contentMetaModelQueriable ->  " + "getRandomArticle()");
        com.raizlabs.android.dbflow.sql.language.property.IProperty[] properties = new com.raizlabs.android.dbflow.sql.language.property.IProperty[0];
        com.raizlabs.android.dbflow.sql.language.Select select = new com.raizlabs.android.dbflow.sql.language.Select(properties);
        com.raizlabs.android.dbflow.sql.language.From contentMetaModelQueriable = new com.raizlabs.android.dbflow.sql.language.From<>(select, ContentMeta2.class);
        com.raizlabs.android.dbflow.sql.language.SQLOperator[] conditions = {ContentMetaAdapter.PLACEMENT.eq(placement)};
        com.raizlabs.android.dbflow.sql.language.Where where = new com.raizlabs.android.dbflow.sql.language.Where(contentMetaModelQueriable, conditions);
        com.raizlabs.android.dbflow.sql.language.Operator articleCondition = ContentMetaAdapter.CONTENT_TYPE.eq(2);
        where.operatorGroup.and(articleCondition);
        List articles = where.queryList();
        AppLogger.logDebugWithTag(ContentRepository.class.getSimpleName(), "content metas article: " + articles.size() + "" + "   " + "of" + " placement " + placement);
        if (articles.size() >= 1) {
            // Example: with 3 matches, nextInt(3) gives index 0, 1 or 2 with equal chance.
            int nextInt = new Random().nextInt(articles.size());
            return (ContentMeta2) articles.get(nextInt);
        }
        return null;
    }


    /**
     * Returns null when the meta has no waterfall fallback.
     */
    public ContentMetaWaterfall createFallback(ContentMeta meta) {
        if (meta.hasWaterfallFallback()) {
            ContentMetaWaterfall waterfall = new ContentMetaWaterfall(meta.getWaterfallFallback());
            // Sets fetchTimestamp one second ahead of now, the same offset mergeContent gives to
            // metas and wifi fallbacks.
            waterfall.fetchTimestamp = System.currentTimeMillis() + (1000);
            return waterfall;
        } else {
            return null;
        }
    }

    /**
     * Returns the smallest value in the "count" column across the result rows. Fewer than two rows
     * give 0, and a null cursor or any exception gives Integer.MAX_VALUE.
     */
    public Integer unseenContentCount(com.raizlabs.android.dbflow.sql.queriable.ModelQueriable queriable) throws Exception {
        AppLogger.logDebugWithTag(ContentRepository.class.getSimpleName(),
                "map(contentMetaModelQueriable ->  " + "(" + ")");

        com.raizlabs.android.dbflow.structure.database.FlowCursor cursor = null;
        try {
            int unseenLocal = Integer.MAX_VALUE;
            cursor = queriable.query();
            if (cursor != null) {
                int cursorCount = cursor.getWrappedCursor().getCount();
                // Example: rows with counts 5 and 3 give 3, while a single row gives 0 whatever
                // its count.
                if (cursorCount < 2) {
                    return 0;
                }
                while (cursor.moveToNext()) {
                    int unseenHere = cursor.getInt(cursor.getColumnIndex("count"));
                    unseenLocal = Math.min(unseenLocal, unseenHere);
                }
                AppLogger.logDebugWithTag(getClass().getSimpleName(), "map(contentMetaModelQueriable ->  " + "unseenContentCount()");
                return unseenLocal;
            }
        } catch (Exception e) {
            // a failed query counts as unlimited
        } finally {
            // Closes the cursor on every path, including the early returns inside try.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Writes the image, block image and video bytes to files named by a prefix plus a hash, and
     * only when no such file exists yet, so an item seen again does not rewrite them.
     */
    public void cacheImages(ContentItem item) {
        // The main image needs a non-zero hash and non-empty bytes, while the block image below
        // needs only a non-zero hash.
        if (item.getImageHash() != 0 && item.getImage().toByteArray().length > 0
                && j.c.d0.c.readFile(context, "image_" + item.getImageHash()) == null) {
            j.c.d0.c.writeFile(context, "image_" + item.getImageHash(), item.getImage().toByteArray());
        }

        if (item.getBlockImageHash() != 0 &&
                j.c.d0.c.readFile(context, "block_image_" + item.getBlockImageHash()) == null) {
            // doesn't exist. save it.
            j.c.d0.c.writeFile(context, "block_image_" + item.getBlockImageHash(), item.getBlockImage().toByteArray());
        }

        // The video is keyed by the video image hash and is saved whenever its bytes are
        // non-empty.
        if (!(item.getVideo().toByteArray().length == 0) &&
                j.c.d0.c.readFile(context, "video_" + item.getVideoImageHash()) == null) {
            // doesn't exist. save it.
            j.c.d0.c.writeFile(context, "video_" + item.getVideoImageHash(), item.getVideo().toByteArray());
        }
    }

    /**
     * Builds content metas from the response, links their items and saves the valid ones.
     */
    public List<ContentMeta2> mergeContent(List<ContentMeta> metas, List<ContentItem> items,
                                           Integer[] contentTypes) {

        List<ContentMeta2> metas2 = new ArrayList<>();
        List<ContentItem2> items2 = new ArrayList<>();

        // All items are converted and cached before any meta is processed, so media is cached even
        // for items that no kept meta uses.
        for (ContentItem i : items) {
            ContentItem2 i2 = new ContentItem2(i, 0);
            this.cacheImages(i);
            items2.add(i2);
        }
        // process contents
        for (int i = 0; i < metas.size(); i++) {
            ContentMeta c = metas.get(i);

            ContentMeta2 m = new ContentMeta2(c);
            m.fetchTimestamp = System.currentTimeMillis() + (1000);
            m.contentMetaWaterfall = createFallback(c);
            ContentMeta wifiFallback = c.getWifiFallback();

            ContentMetaWifi w = null;
            // A wifi fallback is built only when the meta's wifiFallback flag is set, and it gets
            // its own waterfall fallback and timestamp.
            if (m.wifiFallback) {
                w = new ContentMetaWifi(wifiFallback);
                w.fetchTimestamp = System.currentTimeMillis() + (1000);
                w.contentMetaWaterfall = createFallback(wifiFallback);
                m.contentMetaWifi = w;
            }

            // Items are linked by object id, and if several items share an id, the last one in the
            // list wins.
            for (ContentItem2 item : items2) {
                if (c.getObjectId() == item.id) {
                    m.contentItem = item;
                }
                if (w != null && m.wifiFallback && c.getWifiFallback().getObjectId() == item.id) {
                    w.contentItem = item;
                }
            }

            // The filter runs after linking, so t.isContentValid sees the linked item. Metas that
            // fail it are neither saved nor returned.
            if (ArrayUtils.contains(contentTypes, m.contentType) && t.isContentValid(m)) {
                metas2.add(m);
            }
        }

        // Save all models
        com.raizlabs.android.dbflow.structure.ModelAdapter adapter = FlowManager.getModelAdapter(ContentMeta2.class);
        // Creates the adapter's list saver the first time and reuses it after that; the
        // synchronized block keeps concurrent merges from saving at the same moment.
        if (adapter.listModelSaver == null) {
            adapter.listModelSaver = new com.raizlabs.android.dbflow.sql.saveable.ListModelSaver<>(adapter.getModelSaver());
        }
        com.raizlabs.android.dbflow.sql.saveable.ListModelSaver saver = adapter.listModelSaver;
        synchronized (saver) {
            saver.saveAll(metas2, saver.modelSaver.getWritableDatabase());
        }

        return metas2;
    }

    /**
     * Marks the meta as seen and, when it is available and has a linked meta object, marks that
     * too. Each save starts asynchronously through subscribe, without waiting for it to finish.
     */
    public void markSeen(ContentMetaBase c) {
        c.seen = true;
        if (c.isAvailable() && c.getContentMetaObject() != null) {
            c.getContentMetaObject().seen = true;
            c.getContentMetaObject().saveAsync().subscribe();
        }

        c.saveAsync().subscribe();
    }

}
