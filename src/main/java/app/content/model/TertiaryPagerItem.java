/*
 * Same pass-through as SecondaryPagerItem: the constructor hands the view, formatter and click
 * listener to FeedViewHolder unchanged.
 */
package app.content.model;

import android.view.View;

import app.lockscreen.TimeAgoFormatter;

public class TertiaryPagerItem extends FeedViewHolder {
    public TertiaryPagerItem(View view, TimeAgoFormatter formatter, OnFeedItemClickListener clickListener) {
        super(view, formatter, clickListener);
    }


}
