/*
 * Feed item of type PAGER that carries its member items in a public mutable children list, which
 * is empty at construction.
 */
package app.content.model;

import java.util.ArrayList;
import java.util.List;

public class PagerGroup extends FeedItem {
    public List<FeedItem> children = new ArrayList<>();

    public PagerGroup() {
        super(null, FeedItem.FeedItemType.PAGER);
    }


}
