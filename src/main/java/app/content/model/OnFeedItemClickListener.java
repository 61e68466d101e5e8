/*
 * Callback receiving a clicked feed item and its position.
 */
package app.content.model;

public interface OnFeedItemClickListener {
    void onItemClick(FeedItem feedItem, int position);
}
