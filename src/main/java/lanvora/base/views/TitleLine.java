/*
 * Single-line title view. It inflates its layout and, when the Lanvora text attribute is set,
 * writes that text into the title TextView; setTitle later replaces it from a string resource.
 */
package lanvora.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qlixar.qlixar.R;
import app.resources4.ViewIds;

/**
 * Title Line When The Line Contains Only Title Text.
 */
public class TitleLine extends LinearLayout {

    public TitleLine(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.ui_line_title, this);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.Lanvora);

        if (attributes != null) {

            // Checking hasValue keeps the layout's own text when the attribute is absent, instead
            // of overwriting it with null.
            if (attributes.hasValue(R.styleable.Lanvora_text)) {
                String text = attributes.getString(R.styleable.Lanvora_text);

                TextView titleText = (TextView) findViewById(ViewIds.title);
                titleText.setText(text);
            }

            attributes.recycle();
        }
    }

    /**
     * Sets the title
     *
     * @param title string id
     */
    public void setTitle(int title) {
        // Looks the view up on each call, since no reference to it is kept.
        TextView titleText = (TextView) findViewById(ViewIds.title);
        titleText.setText(title);
    }
}
