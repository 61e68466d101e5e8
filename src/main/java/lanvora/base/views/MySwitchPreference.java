/*
 * Switch preference whose constructor reads font, style and size from the MySwitchPreference
 * attributes. Its onBindViewHolder applies black title text, the typeface on title and summary,
 * the size and density-scaled padding. After styling, a disabled preference walks its whole row
 * with setViewEnabledRecursive, so the enabled flag of every view in the row is set again on each
 * bind.
 */
package lanvora.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreferenceCompat;

import com.qlixar.qlixar.R;

/**
 * Switch preference styled from the MySwitchPreference attributes, with a default size of 7 px.
 * The whole row is greyed out when isEnabled() returns false.
 */
public class MySwitchPreference extends SwitchPreferenceCompat {

    /**
     * -1 survives only when attrs is null.
     */
    public int valueTextSize = -1;
    public Typeface valueTextTypeface;

    public MySwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            // Uses its own styleable with switch-prefixed attribute names, not the MyPreference
            // set read by the other preferences.
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.MySwitchPreference);
            String font = styledAttrs.getString(R.styleable.MySwitchPreference_switchValueTextFont);
            int valueTextStyle = styledAttrs.getInteger(R.styleable.MySwitchPreference_switchValueTextStyle, Typeface.NORMAL);
            valueTextSize = styledAttrs.getDimensionPixelSize(R.styleable.MySwitchPreference_switchValueTextSize, 7);

            styledAttrs.recycle();
            valueTextTypeface = Typeface.create(font, valueTextStyle);
        }
    }

    // Sets the enabled state on the view tree; switches get the opposite state
    private void setViewEnabledRecursive(View v, boolean enabled) {
        v.setEnabled(enabled);
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            // Children are visited from last to first; the order does not change the result, since
            // each child is set on its own.
            for (int i = vg.getChildCount() - 1; i >= 0; i--) {
                if (vg.getChildAt(i) instanceof Switch) {
                    // Only instances of android.widget.Switch get the flipped value; a Switch is
                    // not a ViewGroup, so the recursion stops at it.
                    setViewEnabledRecursive(vg.getChildAt(i), !enabled);
                } else {
                    setViewEnabledRecursive(vg.getChildAt(i), enabled);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {

        super.onBindViewHolder(holder);

        TextView title = (TextView) holder.findViewById(android.R.id.title);
        TextView description = (TextView) holder.findViewById(android.R.id.summary);
        // The cast requires the title's grandparent to be a LinearLayout.
        LinearLayout titleLayout = (LinearLayout) title.getParent().getParent();

        title.setTextColor(getContext().getResources().getColor(R.color.black));
        if (valueTextTypeface != null) {
            title.setTypeface(valueTextTypeface);
            description.setTypeface(valueTextTypeface);
        }

        // Repeated outside the check, so the title also gets a null typeface when none was read.
        title.setTypeface(valueTextTypeface);
        if (valueTextSize != -1) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        }

        float density = holder.itemView.getContext().getResources().getDisplayMetrics().density;

        // At density 2.0 this gives left 32 and top -20, with no right or bottom padding.
        titleLayout.setPadding((int) (16 * density), (int) (-10 * density), 0, (int) (0 * density));

        // Runs only when isEnabled() is false. It passes false, so the row's views are disabled while any
        // Switch inside is enabled.
        if (!isEnabled()) {
            setViewEnabledRecursive(holder.itemView, isEnabled());
        }
    }
}
