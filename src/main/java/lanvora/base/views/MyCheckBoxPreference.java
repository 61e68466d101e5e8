/*
 * CheckBoxPreference whose row is restyled on every bind. The constructor reads font, style and
 * size from the MyPreference attributes into two fields, and onBindViewHolder applies them to the
 * title with black text and padding scaled by screen density.
 */
package lanvora.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceViewHolder;

import com.qlixar.qlixar.R;

public class MyCheckBoxPreference extends CheckBoxPreference {

    /**
     * -1 means no size; it stays -1 only when attrs is null, since the constructor otherwise falls
     * back to 6 px.
     */
    public int valueTextSize = -1;
    public Typeface valueTextTypeface;

    public MyCheckBoxPreference(Context context, AttributeSet attrs) {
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
        // Assumes the title's grandparent in the bound layout is a LinearLayout; any other parent
        // type makes this cast throw ClassCastException.
        LinearLayout titleLayout = (LinearLayout) title.getParent().getParent();

        title.setTextColor(getContext().getResources().getColor(R.color.black));
        if (valueTextTypeface != null)
            title.setTypeface(valueTextTypeface);

        // Runs whatever the check above decides, so a null typeface is also passed to the title.
        title.setTypeface(valueTextTypeface);
        if (valueTextSize != -1) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        }

        float density = holder.itemView.getContext().getResources().getDisplayMetrics().density;

        // The values are dp scaled to px: at density 2.0 this gives left 32, top -20, right 20 and
        // bottom 6.
        titleLayout.setPadding((int) (16 * density), (int) (-10 * density), (int) (10 * density), (int) (3 * density));
    }
}
