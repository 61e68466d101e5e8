package lanvora.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qlixar.qlixar.R;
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

        inflate(context, R.layout.ui_line_help, this);

        TextView title = (TextView) findViewById(ViewIds.help_title);
        ImageView icon = (ImageView) findViewById(ViewIds.help_icon);

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.Lanvora);

        title.setText(styledAttributes.getString(R.styleable.Lanvora_text));
        icon.setImageResource(styledAttributes.getResourceId(R.styleable.Lanvora_image, 0));

        // Recycled only after both reads, because the array must not be used once it is returned.
        styledAttributes.recycle();
    }
}
