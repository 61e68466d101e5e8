/*
 * Displays the back face of an MPU card: an HTML description plus back, read and share buttons.
 * The buttons start non-clickable, and each is re-enabled by attaching a listener through its
 * setter.
 */
package app.outbrain;

import android.content.Context;
import android.text.Html;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.resources3.DrawableIds;
import app.lockscreen.core.R;
import app.resources3.ResourceIds;

public class MpuBackView extends RelativeLayout {

    /**
     * The constructor context is kept so its theme can be used when building the share icon.
     */
    public final Context context;
    public TextView descriptionView;
    public Button backButton;
    public Button readButton;
    public AppCompatButton shareButton;

    public MpuBackView(Context context) {
        super(context);
        this.context = context;
        inflate(getContext(), R.layout.mpu_back, this);
        descriptionView = (TextView) findViewById(ResourceIds.description);
        backButton = (Button) findViewById(ResourceIds.back);
        readButton = (Button) findViewById(ResourceIds.read);
        shareButton = (AppCompatButton) findViewById(ResourceIds.share);
        // The vector share icon is placed at the start of the button, with its size taken from the
        // drawable itself.
        shareButton.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(getResources(), DrawableIds.ic_share, this.context.getTheme()), null, null, null);
        // Android's setOnClickListener sets a view clickable again, so the listener setters below
        // undo this for each button they touch.
        disableButtons();
    }

    public void disableButtons() {
        backButton.setClickable(false);
        readButton.setClickable(false);
        shareButton.setClickable(false);
    }

    public void setBackClickListener(OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public void setDescription(String description) {
        // The description is parsed as HTML, so markup in it is rendered.
        descriptionView.setText(Html.fromHtml(description));
    }

    public void setReadClickListener(OnClickListener listener) {
        readButton.setOnClickListener(listener);
    }

    public void setShareListener(OnClickListener listener) {
        shareButton.setOnClickListener(listener);
    }

}
