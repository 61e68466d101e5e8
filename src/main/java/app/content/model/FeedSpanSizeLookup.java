/*
 * Gives each feed position its grid span from the type of the item at that index in the layout
 * manager's layoutConfig list: ROW, PAGER and LOADING take 2 spans, CARD and TABOOLA take 1, with
 * 1 as fallback.
 */
package app.content.model;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fenrozo.lockscreen.adapters.FeedGridLayoutManager;

public class FeedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final FeedGridLayoutManager layoutManager;

    public FeedSpanSizeLookup(FeedGridLayoutManager feedLayoutManager) {
        this.layoutManager = feedLayoutManager;
    }


    @Override
    public int getSpanSize(int i) {
        switch (layoutManager.layoutConfig.items.get(i).type) {
            case ROW:
                return 2;

            case PAGER:
                return 2;

            case CARD:
                return 1;

            case TABOOLA:
                return 1;

            case LOADING:
                return 2;
        }
        return 1;
    }
}
