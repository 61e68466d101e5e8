/*
 * A feed entry: an optional content meta plus a FeedItemType whose int value doubles as the
 * RecyclerView view type, resolved back through typesByValue.
 */
package app.content.model;

import android.util.SparseArray;

import app.content2.ContentMeta2;

public class FeedItem {


    public FeedItem(ContentMeta2 content,
                    FeedItemType type) {
        this.content = content;
        this.type = type;
    }

    public ContentMeta2 content;
    public FeedItemType type;


    public FeedItem(FeedItemType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "FeedItem{" +
                " Type:" + type +
                "Source " + content +
                "}";
    }

    public enum FeedItemType {
        ROW(0),
        PAGER(1),
        CARD(2),
        TABOOLA(3),
        LOADING(4);//content loading

        public final int value;
        /**
         * Filled in the static block from values(), so each of the five constants is found by its
         * value; an unknown key gives null.
         */
        public static SparseArray<FeedItemType> typesByValue = new SparseArray<FeedItemType>();
        FeedItemType(int value) {
            this.value = value;
        }

        static {
            for (FeedItemType type : FeedItemType.values()) {
                typesByValue.put(type.value, type);
            }
        }
    }
}
