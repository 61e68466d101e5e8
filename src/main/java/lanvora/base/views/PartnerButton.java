package lanvora.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qlixar.qlixar.R;

import app.resources4.ViewIds;

/**
 * Partner Button
 */
public class PartnerButton extends FrameLayout {

    /**
     * Child views are looked up once after inflation and are public, so callers can change them
     * directly.
     */
    public ImageView icon;

    public TextView titleView;

    public View backgroundView;

    public PartnerButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.button_do_and_earn, this);

        icon = (ImageView) findViewById(ViewIds.do_earn_icon);
        titleView = (TextView) findViewById(ViewIds.do_earn_title);
        backgroundView = findViewById(ViewIds.do_earn_background);
    }

    /**
     * Sets the background
     *
     * @param resourceId resource id
     */
    public void setBackground(int resourceId) {
        // Sets the background of the inner background view, not of this frame. As an int overload,
        // it leaves View.setBackground(Drawable) in place for the frame itself.
        backgroundView.setBackgroundResource(resourceId);
    }

    /**
     * Sets the icon
     *
     * @param resourceId resource id
     */
    public void setIcon(int resourceId) {
        icon.setImageResource(resourceId);
    }

    /**
     * Sets the title
     *
     * @param resId string id
     */
    public void setTitle(int resId) {
        // Takes a string resource id; the String overload below sets literal text instead.
        titleView.setText(resId);
    }

    /**
     * Sets the title
     *
     * @param title title
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }
}
