/*
 * Displays a banner-sized article teaser. setContent fills the title, an age-and-publisher line
 * and a logo image, unless the hosting Activity is finishing. setListener routes clicks on the
 * whole view and on the read button to one listener. The meta is stored separately through setMeta
 * and is only handed back by getMeta.
 */
package app.outbrain;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.content2.ContentItem2;
import app.content2.ContentMetaBase;
import app.lockscreen.TimeAgoFormatter;
import app.lifeline.network.AppLogger;
import app.lockscreen.core.R;
import app.resources3.LockScreenManager;
import app.resources3.ResourceIds;

import com.squareup.picasso.Picasso;

import java.io.File;

public class BannerArticleView extends RelativeLayout {

    public ImageView logoView;
    public TextView titleView;
    public TextView timeView;
    public Button readButton;
    public View rootView;

    public ContentItem2 content;
    public ContentMetaBase meta;

    public BannerArticleView(Context context) {
        super(context);
        inflate(getContext(), R.layout.banner_article, this);

        titleView = (TextView) findViewById(ResourceIds.title);
        logoView = (ImageView) findViewById(ResourceIds.logo);
        readButton = (Button) findViewById(ResourceIds.read_feed_button);
        timeView = (TextView) findViewById(ResourceIds.time_display);
        rootView = findViewById(ResourceIds.root);

        LockScreenManager.getInstance().lockScreenComponent.inject(this);
    }

    public ContentItem2 getContent() {
        return content;
    }

    public ContentMetaBase getMeta() {
        return meta;
    }

    public void setContent(final ContentItem2 content) {
        try {
            this.content = content;
            if (getContext() != null) {
                if (((Activity) getContext()).isFinishing()) {
                    // Nothing to do here
                } else {
                    // The title is parsed as HTML, so markup in it is rendered rather than shown
                    // as text.
                    titleView.setText(Html.fromHtml(this.content.title));
                    // A publisher that is neither null nor empty is appended after a " - "
                    // separator, giving the formatted age followed by " - Publisher". Otherwise
                    // only the formatted age is shown.
                    if (this.content.publisher != null && !this.content.publisher.isEmpty()) {
                        timeView.setText(new TimeAgoFormatter().formatTimeAgo(getContext(), this.content.start) + " - "
                                + this.content.publisher);
                    } else {
                        timeView.setText(new TimeAgoFormatter().formatTimeAgo(getContext(), this.content.start));
                    }

                    // When the item has no in-memory logo bytes, the logo is loaded by Picasso
                    // from the file block_image_ plus blockImageHash in internal storage. When
                    // bytes are present, they are decoded directly on this thread.
                    if (content.blockImage == null || content.blockImage.length == 0) {
                        Picasso.get()
                                .load(new File(getContext().getFilesDir(), "block_image_" + this.content.blockImageHash))
                                .into(logoView, null);
                    } else {
                        final byte[] image = content.blockImage;
                        if (image != null) {
                            logoView.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
                        }
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            // IllegalArgumentException thrown while filling the views is logged and swallowed,
            // leaving the stored content in place.
            AppLogger.logErrorWithCause(this, "trying to set content for a destroyed activity", e);
        }
    }

    /**
     * The root view and the read button share the same listener, so both report clicks
     * identically.
     */
    public void setListener(OnClickListener listener) {
        rootView.setOnClickListener(listener);
        readButton.setOnClickListener(listener);
    }

    public void setMeta(ContentMetaBase meta) {
        this.meta = meta;
    }
}
