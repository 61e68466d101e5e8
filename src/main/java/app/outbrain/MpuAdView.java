/*
 * Displays one MPU-sized advert image. setContent loads the cached file image_ plus imageHash from
 * internal storage into the image view, unless the hosting Activity is finishing. setListener
 * makes the image clickable.
 */
package app.outbrain;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.content2.ContentItem2;
import app.lifeline.network.AppLogger;
import app.lockscreen.core.R;
import app.resources3.LockScreenManager;
import app.resources3.ResourceIds;

import com.squareup.picasso.Picasso;

import java.io.File;

public class MpuAdView extends RelativeLayout {

    public ImageView imageView;
    public ContentItem2 content;

    public MpuAdView(final Context context) {
        super(context);
        inflate(getContext(), R.layout.mpu_advert, this);
        imageView = (ImageView) findViewById(ResourceIds.advert_image);
        LockScreenManager.getInstance().lockScreenComponent.inject(this);
    }

    public ContentItem2 getContent() {
        return content;
    }

    /**
     * Requires setContent to have been called first, since content is null until then.
     */
    public long getID() {
        return content.id;
    }

    public void setContent(final ContentItem2 content) {
        try {
            // The item is stored before the finishing check, so getContent and getID reflect it
            // even when no image load is started.
            this.content = content;
            if (getContext() != null) {
                if (((Activity) getContext()).isFinishing()) {
                    // Do nothing here
                } else {
                    // Picasso loads the file asynchronously into imageView, and the null callback
                    // leaves the outcome unreported.
                    Picasso.get().load(new File(getContext().getFilesDir(), "image_" + this.content.imageHash)).into(imageView, null);
                }
            }
        } catch (IllegalArgumentException e) {
            AppLogger.logErrorWithCause(this, "trying to set content for a destroyed activity", e);
        }
    }

    public void setListener(OnClickListener listener) {
        imageView.setOnClickListener(listener);
    }

}
