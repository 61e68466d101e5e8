/*
 * Backs a RecyclerView feed with a list of FeedItem entries. addItems fills missing content items
 * from contentMetas, appends the batch, strips loading placeholders once flagged, and notifies the
 * insert. Each item's type value becomes the view type, which onCreateViewHolder maps back to a
 * holder and layout. onBindViewHolder loads pager groups into their inner FeedPagerAdapter, passes
 * other items to bind and reports size changes to countListener, and onViewRecycled drops
 * Picasso's cached image for the holder's file.
 */
package app.content.model;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.content2.ContentMeta2;
import app.lifeline.network.AppLogger;
import app.lockscreen.LockscreenStub;
import app.lockscreen.TimeAgoFormatter;
import app.outbrain.PageChangeListener;
import app.news.feed.R;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class FeedAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public TimeAgoFormatter formatter;
    public List<FeedItem> items = new LinkedList<>();
    public RecyclerView recyclerView;
    public PageChangeListener countListener;
    /**
     * Set from outside; while false removeLoadingItems does nothing, and a finished pass resets it
     * so placeholders are stripped once per request.
     */
    public boolean loadingRemovalPending = false;
    /**
     * Last size passed to countListener, so onPageChanged fires only when the list length has
     * changed between binds.
     */
    public int lastItemCount = 0;
    public OnFeedItemClickListener clickListener;
    /**
     * Fallback content for items lacking a contentItem; read at indices 0 to 4 in turn, so it
     * needs at least five entries when used.
     */
    public List<ContentMeta2> contentMetas = null;

    /**
     * Fills missing content before the items enter the list, so binding finds it set. Pager group
     * children are filled one by one; a top-level item is filled only when its content type is 6,
     * contentMetas is set and it has no contentItem.
     */
    public synchronized void addItems(List<FeedItem> items) {

        for (FeedItem feedItem : items) {
            if (feedItem.content == null) {
                if (feedItem instanceof PagerGroup) {
                    PagerGroup currentItem = (PagerGroup) feedItem;
                    for (FeedItem childItem : currentItem.children) {
                        if (childItem.content == null) {
                            childItem.content = new ContentMeta2();
                        }
                        try {
                            // A child is filled when it has no contentItem and either its type is
                            // 6 or contentMetas is present; any exception here is swallowed and
                            // that child is left as it was.
                            if ((childItem.content.contentItem == null &&
                                    childItem.content.contentType == 6
                            ) || (childItem.content.contentItem == null && contentMetas != null)) {
                                // adIndex cycles through slots 0 to 4: with adIndex at 7 this
                                // reads slot 2 and leaves adIndex at 8, so the next fill reads
                                // slot 3.
                                childItem.content.contentItem = contentMetas.get(adIndex++ % 5).contentItem;
                            }
                        } catch (Exception ignore) {
                        }
                    }
                } else {
                    Log.d("asdasdasda", "should not happen");
                }
            } else {

                if (feedItem.content.contentType == 6) {
                    if(contentMetas != null) {
                        if (feedItem.content.contentItem == null) {
                            feedItem.content.contentItem = contentMetas.get(adIndex++ % 5).contentItem;
                        }
                    }
                }
            }

        }


        // Captured before appending so the inserted range starts at the old end: with 10 items and
        // a batch of 4 this notifies positions 10 to 13.
        int oldLength = this.items.size();
        this.items.addAll(items);
        removeLoadingItems();
        notifyItemRangeInserted(oldLength, items.size());
    }

    /**
     * Removes LOADING entries, notifying each removal at its index before deleting it from the
     * list.
     */
    public void removeLoadingItems() {
        if (loadingRemovalPending) {
            try {
                for (int i = 0; i < items.size(); i++) {
                    FeedItem current = items.get(i);
                    if (current.type == FeedItem.FeedItemType.LOADING) {
                        notifyItemRemoved(i);
                        items.remove(current);
                    }
                }

                // Cleared only when the loop finishes; if it throws, the exception is ignored and
                // the flag stays set for the next call.
                loadingRemovalPending = false;
            } catch (Exception doNothing) {}
        }
    }

    /**
     * Default listeners only log, so both listeners are non-null from the start. Row holders
     * capture clickListener when created, so a replacement must be set before the first
     * onCreateViewHolder to reach them.
     */
    public FeedAdapter(Context context,
                       LockscreenStub stub,
                       TimeAgoFormatter formatter) {
        this.inflater = LayoutInflater.from(context);
        this.formatter = formatter;
        countListener = new PageChangeListener() {
            @Override
            public void onPageChanged(int itemsViewed) {
                AppLogger.logDebugForObject(FeedAdapter.this, "Default onCount: " + itemsViewed);
            }
        };

        clickListener = new OnFeedItemClickListener() {
            @Override
            public void onItemClick(FeedItem feedItem, int position) {
                AppLogger.logDebugWithTag(getClass().getSimpleName(), "Default @@ FeedItem onItemClick: " + feedItem + " position: " + position);
            }
        };
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The enum's value is the view type; onCreateViewHolder turns it back into a FeedItemType
        // through typesByValue.
        return items.get(position).type.value;

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FeedViewHolder holder = null;


        // viewType always comes from getItemViewType, so the lookup finds one of the five types;
        // ROW and TABOOLA share the row layout and holder class.
        switch (FeedItem.FeedItemType.typesByValue.get(viewType)) {
            case ROW:
                holder = new SecondaryPagerItem(inflater.inflate(
                        R.layout.recyclerview_feed_lock_screen_item_row, parent, false), formatter, clickListener);
                break;

            case PAGER:
                holder = new FeedPagerItem(inflater.inflate(
                        R.layout.recyclerview_feed_lock_screen_item_pager, parent, false), formatter, clickListener, this);
                break;
            case CARD:
                holder = new TertiaryPagerItem(inflater.inflate(R.layout.recyclerview_feed_lock_screen_item_card, parent, false), formatter, clickListener);
                break;
            case TABOOLA:
                holder = new SecondaryPagerItem(inflater.inflate(
                        R.layout.recyclerview_feed_lock_screen_item_row, parent, false), formatter, clickListener);
                break;
            case LOADING:
                holder = new LoadingViewHolder(inflater.inflate(R.layout.recyclerview_feed_loading, parent, false), formatter, clickListener);
                break;
        }

        return holder;
    }

    public int adIndex = 0;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FeedViewHolder holder = (FeedViewHolder) viewHolder;
        if (holder instanceof FeedPagerItem) {
            FeedPagerItem itemHolder = (FeedPagerItem) holder;
            PagerGroup pagerItem = (PagerGroup) items.get(position);
            FeedPagerAdapter itemHolderAdapter = itemHolder.adapter;
            List<FeedItem> pagerItems = pagerItem.children;

            int index = 0;
            itemHolderAdapter.items.clear();
            // Copies the first two children when the group has at least two: with 5 children pages
            // 0 and 1 show, and with 1 child the pager stays empty.
            while (itemHolderAdapter.items.size() < 2 && (pagerItems.size() >= 2)) {
                itemHolderAdapter.items.add(pagerItems.get(index++));
            }

            itemHolder.adapter.notifyDataSetChanged();
            AppLogger.logDebugWithTag(FeedPagerItem.class.getSimpleName(), "setPagerFeedItem " + pagerItem.children.toString());

            itemHolder.adapter.notifyDataSetChanged();
            itemHolder.adapter.notifyDataSetChanged();
        } else if (holder instanceof TertiaryPagerItem) {
            holder.bind(items.get(position));
        } else if (holder instanceof SecondaryPagerItem) {
            holder.bind(items.get(position));
        } else if (holder instanceof LoadingViewHolder) {
        }

        // Reports the new size once per change: growing from 10 to 14 items calls
        // onPageChanged(14) on the next bind only.
        if (this.lastItemCount != items.size()) {
            countListener.onPageChanged(items.size());
            lastItemCount = items.size();
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        FeedViewHolder holder = (FeedViewHolder) viewHolder;
        super.onViewRecycled(holder);

        if (holder.imageFile != null) {
            // drop the cached image of the recycled view
            Picasso imageLoader = Picasso.get();
            File file = holder.imageFile;
            if (file == null) {
                throw new IllegalArgumentException("file == null");
            }
            Uri uri = Uri.fromFile(file);
            if (uri != null) {
                imageLoader.invalidate(uri);
            }
        }
    }
}
