/*
 * Tests how ContentFetcher.buildItems turns stored metas into feed items, and how FeedAdapter
 * appends pages, fills ad slots from its sponsored items and rebinds pager holders. Metas are
 * built by meta with bare placement and content type numbers, used as the file's own inline
 * comments describe them. The fetcher keeps its pattern position between buildItems calls, so a
 * second page carries on where the first stopped.
 */
package app.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.content.model.FeedAdapter;
import app.content.model.FeedItem;
import app.content.model.FeedPagerItem;
import app.content.model.PagerGroup;
import app.content2.ContentItem2;
import app.content2.ContentMeta2;

/**
 * The feed's rows: each block of nine MPU stories is three rows, one pager of two and four cards,
 * the pattern going on across pages; one ad slot per feed; the adapter appends each page and
 * fills ad slots from the sponsored items in turn.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentFetcherTest {

    /**
     * Only a meta built with withItem has a contentItem; the ad slots in these tests are built
     * without one.
     */
    static ContentMeta2 meta(int placement, int contentType, boolean withItem) {
        ContentMeta2 meta = new ContentMeta2();
        meta.placement = placement;
        meta.contentType = contentType;
        meta.source = "backend";
        if (withItem) {
            meta.contentItem = new ContentItem2();
        }
        return meta;
    }

    static List<ContentMeta2> stories(int count) {
        List<ContentMeta2> metas = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            metas.add(meta(2, 2, true));
        }
        return metas;
    }

    @Test
    public void nineStoriesMakeRowsAPagerAndCardsAndTheNextPageGoesOnWithThePattern() {
        // All collaborators are null, so buildItems is exercised on its own.
        ContentFetcher fetcher = new ContentFetcher(null, null, null, null, null, null, null);
        List<ContentMeta2> page = stories(9);
        page.add(1, meta(1, 2, true));           // a banner story: not in the feed
        page.add(meta(2, 6, false));              // an ad slot
        page.add(meta(2, 6, false));              // a second ad slot: one per feed
        // Twelve metas go in. The banner story and the second ad slot are left out, leaving nine
        // stories and one ad slot. The stories make three rows, a pager of two and four cards, and
        // the ad slot comes last as a ninth row.
        List first = fetcher.buildItems(page);

        assertEquals(9, first.size());
        FeedItem.FeedItemType[] kinds = {FeedItem.FeedItemType.ROW, FeedItem.FeedItemType.ROW, FeedItem.FeedItemType.ROW,
                FeedItem.FeedItemType.PAGER, FeedItem.FeedItemType.CARD, FeedItem.FeedItemType.CARD,
                FeedItem.FeedItemType.CARD, FeedItem.FeedItemType.CARD, FeedItem.FeedItemType.ROW};
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(kinds[i], ((FeedItem) first.get(i)).type);
        }
        assertEquals(2, ((PagerGroup) first.get(3)).children.size());

        // the next page goes on where this one stopped: two rows, then a pager this short page leaves out
        List next = fetcher.buildItems(stories(3));
        // Two of the three stories become rows; the one left over cannot fill the two-child pager,
        // so the page yields only two items.
        assertEquals(2, next.size());
        assertEquals(FeedItem.FeedItemType.ROW, ((FeedItem) next.get(1)).type);
    }

    @Test
    public void theAdapterAppendsPagesAndFillsAdSlotsFromTheSponsoredItemsInTurn() {
        FeedAdapter adapter = new FeedAdapter(org.robolectric.RuntimeEnvironment.getApplication(), null, null);
        List<ContentMeta2> sponsored = stories(5);
        // contentMetas is the pool of sponsored items the adapter hands out to ad slots in order;
        // adIndex counts how many have been given out.
        adapter.contentMetas = sponsored;
        ContentMeta2 slot = meta(2, 6, false);
        PagerGroup pager = new PagerGroup();
        // This child starts with no content; the assertion below expects the adapter to give it
        // content carrying the second sponsored item.
        pager.children.add(new FeedItem(null, FeedItem.FeedItemType.PAGER));
        List<FeedItem> page = new ArrayList<>();
        page.add(new FeedItem(slot, FeedItem.FeedItemType.ROW));
        page.add(pager);
        // The first call fills the slot row with sponsored item 0 and the pager child with item 1.
        // The second call appends the already-filled row again, giving three items while adIndex
        // stays at 2.
        adapter.addItems(page);
        adapter.addItems(new ArrayList<>(page.subList(0, 1)));

        assertEquals(3, adapter.items.size());
        assertSame(sponsored.get(0).contentItem, slot.contentItem);
        assertSame(sponsored.get(1).contentItem, pager.children.get(0).content.contentItem);
        assertEquals(2, adapter.adIndex);
    }

    @Test
    public void aPagerHolderReboundToAnotherGroupShowsThatGroupsChildren() {
        FeedAdapter adapter = new FeedAdapter(org.robolectric.RuntimeEnvironment.getApplication(), null, null);
        for (int g = 0; g < 2; g++) {
            PagerGroup pager = new PagerGroup();
            for (ContentMeta2 story : stories(2)) pager.children.add(new FeedItem(story, FeedItem.FeedItemType.PAGER));
            adapter.items.add(pager);
        }
        FeedPagerItem holder = (FeedPagerItem) adapter.onCreateViewHolder(
                new android.widget.FrameLayout(org.robolectric.RuntimeEnvironment.getApplication()), FeedItem.FeedItemType.PAGER.value);
        // Binding one holder to position 0 and then to 1 plays view recycling; the inner adapter
        // must end up with group 1's children, not group 0's.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);

        assertEquals(((PagerGroup) adapter.items.get(1)).children, holder.adapter.items);
    }
}
