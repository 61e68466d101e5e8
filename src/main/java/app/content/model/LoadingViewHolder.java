/*
 * Holder for loading placeholder rows, adding nothing to FeedViewHolder; FeedAdapter's
 * onBindViewHolder leaves it unbound.
 */
package app.content.model;

import android.view.View;

import app.lockscreen.TimeAgoFormatter;

public class LoadingViewHolder extends FeedViewHolder {
    public LoadingViewHolder(View itemView,
                             TimeAgoFormatter formatter,
                             OnFeedItemClickListener clickListener) {
        super(itemView, formatter, clickListener);
    }
}
