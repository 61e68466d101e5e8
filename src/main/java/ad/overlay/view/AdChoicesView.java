/*
 * Shows an image overlay for one VAST icon entry and handles taps on it. The constructor hides the
 * view when its parsed offset is positive, queues an ImageLoadTask through MainThread.execute to
 * fetch the image, and registers itself as click listener. A tap queues a click notification to
 * the interaction listener. When the click info has a non-empty URL, it also queues a
 * click-through notice and opens that URL.
 */
package ad.overlay.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import ads.sdk.component.support.utils.UrlHandler;
import ads.sdk.component.threading.MainThread;

public class AdChoicesView extends BaseOverlayView implements View.OnClickListener {

    public VastModel.IconData adData;
    public int position;

    /**
     * Stays null until the first getOffset call, which parses once; later changes to adData or
     * position do not change the returned offset.
     */
    public Integer cachedOffset = null;

    public AdChoicesView(final Context context, final VastModel.IconData adData, final int position) {
        super(context);
        this.adData = adData;
        this.position = position;
        if (this.getOffset() > 0) {
            this.setVisibility(INVISIBLE);
        }
        MainThread.execute(new ImageLoadTask(this));
        setOnClickListener(this);

    }

    public int getOffset() {
        if (cachedOffset == null) {
            cachedOffset = PlaybackView.parseOffset(adData.offset, position, -1);
        }

        return cachedOffset;
    }

    @Override
    public void onClick(final View v) {
        MainThread.execute(new NotifyClickRunnable(this));

        final VastModel.ClickInfo clickInfo = adData.clickInfo;

        if (clickInfo != null) {
            if (!TextUtils.isEmpty(clickInfo.clickUrl)) {
                MainThread.execute(new NotifyImpressionRunnable(this));
                UrlHandler.open(getContext(), clickInfo.clickUrl);
            }
            // Click tracking fires whenever clickInfo exists, even when the empty check skips opening
            // the URL.
            TrackingHelper.fire(clickInfo.trackingUrls, "click tracking");
        }
    }

}
