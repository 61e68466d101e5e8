/*
 * Displays one banner advert image. setContent loads the item's cached image file from internal
 * storage into the inflated image view, and setListener makes that image clickable.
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

public class BannerAdView extends RelativeLayout {

    public ImageView imageView;
    public ContentItem2 content;

    public BannerAdView(Context context) {
        super(context);
        inflate(getContext(), R.layout.banner_advert, this);
        imageView = (ImageView) findViewById(ResourceIds.banner_image);
        LockScreenManager.getInstance().lockScreenComponent.inject(this);
    }

    public ContentItem2 getContent() {
        return content;
    }

    public void setContent(ContentItem2 content) {
        try {
            // The item is stored before the finishing check, so getContent returns it even when no
            // image load is started.
            this.content = content;
            if (getContext() != null) {
                if (((Activity) getContext()).isFinishing()) {
                    // Nothing to do here
                } else {
                    // The file is looked up by name in the app's internal files directory, so
                    // imageHash abc gives image_abc. Picasso loads it asynchronously, and the null
                    // callback means success or failure is not reported back.
                    Picasso.get().load(new File(getContext().getFilesDir(), "image_" + this.content.imageHash)).into(imageView, null);
                }
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException raised while starting the load is logged here rather
            // than passed to the caller.
            AppLogger.logErrorWithCause(this, "Trying to set content for a destroyed activity", e);
        }
    }

    public void setListener(OnClickListener listener) {
        imageView.setOnClickListener(listener);
    }

}
