/*
 * View holder that only forwards its view, formatter and click listener to FeedViewHolder and adds
 * no behavior of its own.
 */
package app.content.model;

import android.view.View;

import app.lockscreen.TimeAgoFormatter;

public class SecondaryPagerItem extends FeedViewHolder {
    public SecondaryPagerItem(View view, TimeAgoFormatter formatter, OnFeedItemClickListener clickListener) {
        super(view, formatter, clickListener);
    }


}
