/*
 * An AppCompatImageView that adds no behaviour of its own: its two constructors pass straight to
 * the parent, one for code and one for layout inflation with attributes.
 */
package com.lanvora.rewards.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The offer card's image; OfferCardFragment sets its elevation.
 */
public class ElevationImageView extends AppCompatImageView {

    public ElevationImageView(Context context) {
        super(context);
    }

    public ElevationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
