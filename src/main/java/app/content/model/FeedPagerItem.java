/*
 * View holder whose bindViews attaches a new FeedPagerAdapter to the item's ViewPager, building
 * the adapter from the holder's formatter and click listener.
 */
package app.content.model;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.news.feed.R;
import app.lockscreen.TimeAgoFormatter;

public class FeedPagerItem extends FeedViewHolder {
    public FeedPagerAdapter adapter;

    public FeedPagerItem(View view, TimeAgoFormatter formatter, OnFeedItemClickListener clickListener, FeedAdapter adapter) {
        super(view, formatter, clickListener);
    }

    @Override
    public void bindViews(View itemView) {
        // Expects the layout to contain this ViewPager id; if findViewById returns null,
        // setAdapter throws NullPointerException.
        ViewPager pager = itemView.findViewById(R.id.recyclerview_feed_lock_screen_item_pager_view_pager);

        // Each bindViews call replaces the adapter field with a new FeedPagerAdapter; it is given
        // the application Context, so it holds no activity-bound context.
        pager.setAdapter(adapter = new FeedPagerAdapter(itemView.getContext().getApplicationContext(), formatter, clickListener));
    }


}
