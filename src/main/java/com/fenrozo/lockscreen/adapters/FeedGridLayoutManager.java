/*
 * Vertical grid layout manager for the feed that keeps a FeedAdapter reference, installs a
 * FeedSpanSizeLookup built from this manager, and slows smooth scrolling with a custom
 * LinearSmoothScroller.
 */
package com.fenrozo.lockscreen.adapters;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.content.model.FeedAdapter;
import app.content.model.FeedSpanSizeLookup;

public class FeedGridLayoutManager extends GridLayoutManager {
    public final FeedAdapter layoutConfig;

    public FeedGridLayoutManager(Context context, int columnCount, FeedAdapter layoutConfig) {
        super(context, columnCount);
        this.layoutConfig = layoutConfig;
        this.setOrientation(RecyclerView.VERTICAL);
        // The span lookup is given this manager, which carries layoutConfig.
        this.setSpanSizeLookup(new FeedSpanSizeLookup(this));
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Defers to the default, which asks this layout manager for the direction toward
                // targetPosition.
                return super.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The result is milliseconds per pixel: at densityDpi 420, 180 / 420 ≈ 0.43 ms per
                // pixel, so scrolling 1000 pixels takes about 430 ms; a larger constant gives a
                // slower scroll.
                final float MILLISECONDS_PER_INCH = 180f;
                return MILLISECONDS_PER_INCH / (float) displayMetrics.densityDpi;
            }

        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }


}
