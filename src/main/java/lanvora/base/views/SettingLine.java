/*
 * Settings row built from XML. It inflates a layout with a title, an optional description and
 * note, an icon and a checkbox toggle, and fills them from the Lanvora attributes. The optional
 * parts are revealed only when their attribute is set. The toggle checkbox is looked up again by
 * id each time its listener or checked state is set.
 */
package lanvora.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qlixar.qlixar.R;
import app.resources4.ViewIds;

/**
 * Setting Line View
 */
public class SettingLine extends RelativeLayout {


    /**
     * Builds the row from the Lanvora attributes: text, an optional description and note, an icon
     * and a toggle.
     */
    public SettingLine(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.ui_line_settings, this);

        TextView title = (TextView) findViewById(ViewIds.setting_title);
        ImageView icon = (ImageView) findViewById(ViewIds.setting_icon);

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.Lanvora);

        // A missing text attribute gives null, which leaves the title empty.
        title.setText(styledAttributes.getString(R.styleable.Lanvora_text));

        String description = styledAttributes.getString(R.styleable.Lanvora_description);
        // Without a description attribute, the view keeps whatever visibility the layout gives it.
        if (description != null) {
            TextView descriptionView = (TextView) findViewById(ViewIds.setting_description);
            descriptionView.setText(description);
            descriptionView.setVisibility(View.VISIBLE);
        }

        String note = styledAttributes.getString(R.styleable.Lanvora_note);
        if (note != null) {
            TextView noteView = (TextView) findViewById(ViewIds.setting_note);
            noteView.setText(note);
            noteView.setVisibility(View.VISIBLE);
        }

        // 0 is the fallback when no image attribute is set.
        int imageId = styledAttributes.getResourceId(R.styleable.Lanvora_image, 0);

        icon.setImageResource(imageId);
        // Clearing the image alone would still leave the icon's space; GONE removes the icon from
        // the layout.
        if (imageId == 0) {
            icon.setVisibility(View.GONE);
        }

        boolean hasToggle = styledAttributes.getBoolean(R.styleable.Lanvora_toggle, false);

        // A false or absent toggle attribute leaves the checkbox at its layout visibility;
        // setToggleListener and setToggleState still reach it by id.
        if (hasToggle) {
            findViewById(ViewIds.setting_toggle).setVisibility(View.VISIBLE);
        }

        styledAttributes.recycle();
    }

    /**
     * Sets toggle listener
     *
     * @param listener on checked change listener
     */
    public void setToggleListener(CompoundButton.OnCheckedChangeListener listener) {
        ((CheckBox) findViewById(ViewIds.setting_toggle)).setOnCheckedChangeListener(listener);
    }

    /**
     * Sets toggle state
     *
     * @param checked true if checked
     */
    public void setToggleState(boolean checked) {
        ((CheckBox) findViewById(ViewIds.setting_toggle)).setChecked(checked);
    }
}
