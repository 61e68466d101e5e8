/*
 * Preference group used as a category header. The constructor reads font, style and size from the
 * MyPreference attributes. Each bind colours the title with colorPrimary, applies the typeface and
 * size, and pulls the title block in with negative padding.
 */
package lanvora.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceViewHolder;

import com.qlixar.qlixar.R;

public class MyPreferenceCategory extends PreferenceGroup {

    /**
     * A float here, unlike the int in the sibling classes; -1 remains only when attrs is null,
     * otherwise the fallback is 7 px.
     */
    public float valueTextSize = -1;
    public Typeface valueTextTypeface;

    public MyPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.MyPreference);
            String font = styledAttrs.getString(R.styleable.MyPreference_valueTextFont);
            int valueTextStyle = styledAttrs.getInteger(R.styleable.MyPreference_valueTextStyle, Typeface.NORMAL);
            valueTextSize = styledAttrs.getDimensionPixelSize(R.styleable.MyPreference_valueTextSize, 7);

            styledAttrs.recycle();
            valueTextTypeface = Typeface.create(font, valueTextStyle);
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {

        super.onBindViewHolder(holder);

        TextView title = (TextView) holder.findViewById(android.R.id.title);
        // Fails with ClassCastException unless the title's grandparent is a LinearLayout.
        LinearLayout titleLayout = (LinearLayout) title.getParent().getParent();

        title.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        if (valueTextTypeface != null)
            title.setTypeface(valueTextTypeface);

        if (valueTextSize != -1) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        }

        float density = holder.itemView.getContext().getResources().getDisplayMetrics().density;

        // The negative top and bottom tighten the header: at density 3.0 this gives left 0, top
        // -30, right 0 and bottom -15 px.
        titleLayout.setPadding((int) (0 * density), (int) (-10 * density), 0, (int) (-5 * density));
    }
}
