/*
 * Plain Preference restyled the same way as MyPreferenceCategory's siblings. The MyPreference
 * attributes give a typeface and a size, and each bind sets black title text, applies the typeface
 * to title and summary, and pads the title block by density.
 */
package lanvora.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.qlixar.qlixar.R;

public class MyPreference extends Preference {

    /**
     * Stays -1 only when there are no attrs; with attrs the fallback is 6 px.
     */
    public int valueTextSize = -1;
    public Typeface valueTextTypeface;

    public MyPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.MyPreference);
            String font = styledAttrs.getString(R.styleable.MyPreference_valueTextFont);
            int valueTextStyle = styledAttrs.getInteger(R.styleable.MyPreference_valueTextStyle, Typeface.NORMAL);
            valueTextSize = styledAttrs.getDimensionPixelSize(R.styleable.MyPreference_valueTextSize, 6);

            styledAttrs.recycle();
            valueTextTypeface = Typeface.create(font, valueTextStyle);
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {

        super.onBindViewHolder(holder);

        TextView title = (TextView) holder.findViewById(android.R.id.title);
        // Looked up for the summary, which is touched only when a typeface exists.
        TextView description = (TextView) holder.findViewById(android.R.id.summary);
        // The title's grandparent must be a LinearLayout, or this cast throws.
        LinearLayout titleLayout = (LinearLayout) title.getParent().getParent();

        title.setTextColor(getContext().getResources().getColor(R.color.black));
        if (valueTextTypeface != null) {
            title.setTypeface(valueTextTypeface);
            description.setTypeface(valueTextTypeface);
        }

        // Applied again outside the check, so the title also gets a null typeface, while the
        // summary keeps its own.
        title.setTypeface(valueTextTypeface);
        if (valueTextSize != -1) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        }

        float density = holder.itemView.getContext().getResources().getDisplayMetrics().density;

        // At density 2.0 the title block gets left 32 px and top -20 px, with no right or bottom
        // padding.
        titleLayout.setPadding((int) (16 * density), (int) (-10 * density), 0, (int) (0 * density));
    }
}
