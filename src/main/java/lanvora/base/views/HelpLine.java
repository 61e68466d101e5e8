package lanvora.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources4.LayoutIds;
import app.resources4.StyleableIds;
import app.resources4.ViewIds;

/**
 * Help Line View
 */
public class HelpLine extends LinearLayout {

    /**
     * Reads the text and the image from the Lanvora XML attributes. An absent text leaves the title
     * empty.
     */
    public HelpLine(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, LayoutIds.ui_line_help, this);

        TextView title = (TextView) findViewById(ViewIds.help_title);
        ImageView icon = (ImageView) findViewById(ViewIds.help_icon);

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.Lanvora);

        title.setText(styledAttributes.getString(StyleableIds.Lanvora_text));
        icon.setImageResource(styledAttributes.getResourceId(StyleableIds.Lanvora_image, 0));

        // Recycled only after both reads, because the array must not be used once it is returned.
        styledAttributes.recycle();
    }
}
