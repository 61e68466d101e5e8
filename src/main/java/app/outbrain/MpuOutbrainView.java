/*
 * Displays one Outbrain recommendation as an MPU card. The constructor injects the config, reads
 * the MPU placement id and URL from it, starts a fetch with this view as the callback, then
 * inflates the layout and registers the title view with Outbrain. On success it loads the first
 * recommendation's thumbnail with Picasso and fills the title and source. Results are reported to
 * an OutbrainListener with type 1, and null-pointer or illegal-argument errors during success
 * handling are turned into failure reports.
 */
package app.outbrain;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.outbrain.OBSDK.Entities.OBRecommendationsResponse;
import com.outbrain.OBSDK.FetchRecommendations.OBRequest;
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener;
import com.outbrain.OBSDK.Outbrain;
import com.outbrain.OBSDK.Viewability.OBTextView;

import app.content2.ContentMetaBase;
import app.lifeline.network.AppLogger;
import app.lifeline.network.ConfigSelector;
import app.lockscreen.core.R;
import app.resources3.LockScreenManager;
import app.resources3.ResourceIds;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import lanvora.sdk.protobuf.OutbrainConf;

public class MpuOutbrainView extends RelativeLayout implements RecommendationsListener {

    public OnClickListener clickListener;
    public String placementId;
    public ContentMetaBase meta;
    public OutbrainListener listener;

    public OBTextView titleView;
    public TextView sourceView;
    public ImageView mpuImage;
    public ImageView logoImage;

    @Inject
    public ConfigSelector config;

    public MpuOutbrainView(Context context, ContentMetaBase meta) {
        super(context);
        this.meta = meta;

        // Injection must precede the config read, and the views are assigned only after the fetch
        // has been started.
        LockScreenManager.getInstance().lockScreenComponent.inject(this);
        final OutbrainConf outbrainConf = config.config.getOutbrain();
        placementId = outbrainConf.getMpu();
        String permalink = outbrainConf.getUrl();
        Outbrain.fetchRecommendations(new OBRequest(permalink, placementId), this);

        inflate(context, R.layout.mpu_outbrain, this);
        titleView = (OBTextView) findViewById(ResourceIds.title);
        sourceView = (TextView) findViewById(ResourceIds.source_name);
        mpuImage = (ImageView) findViewById(ResourceIds.mpu_image);
        logoImage = (ImageView) findViewById(ResourceIds.logo_image);

        Outbrain.registerOBTextView(titleView, placementId, permalink);
    }

    public ContentMetaBase getMeta() {
        return meta;
    }

    public String getPlacementID() {
        return placementId;
    }

    @Override
    public void onOutbrainRecommendationsFailure(Exception exception) {
        exception.printStackTrace();
        // listener is not null-checked here, so it must be set before a fetch error can arrive.
        listener.onAdLoadFailed(1, meta);
    }

    @Override
    public void onOutbrainRecommendationsSuccess(final OBRecommendationsResponse recommendations) {

        try {
            // A null list from getAll throws a NullPointerException here, which the catch below
            // reports as a failed load.
            if (recommendations.getAll().size() == 0) {
                listener.onAdLoadFailed(1, meta);
            } else {
                String url = recommendations.get(0).getThumbnail().getUrl();

                Activity activity = (Activity) getContext();
                // On a missing, finishing or destroyed Activity this returns without calling the
                // listener, so neither a load nor a failure is reported.
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    // activity is no longer valid, don't do anything!
                    return;
                }

                // Picasso throws IllegalArgumentException for an empty URL; the second catch turns
                // that into a failure report.
                Picasso.get()
                        .load(url)
                        .into(mpuImage, null);
                titleView.setText(recommendations.get(0).getContent());
                sourceView.setText(recommendations.get(0).getSourceName());
                // The recommendation is read from the response each time the view is clicked, not
                // copied now.
                setOnClickListener(view -> listener.onAdClicked(recommendations.get(0), meta));
                // clickListener is read at this moment, so setObListener must be called before
                // success for the logo to respond.
                logoImage.setOnClickListener(clickListener);
                listener.onAdLoaded(1, meta);
            }
        } catch (NullPointerException e) {
            AppLogger.logDebugWithTag(MpuOutbrainView.class.getSimpleName(), "Failed to build outbrain article: " + e.getMessage());
            if (listener != null) {
                listener.onAdLoadFailed(1, meta);
            }
        } catch (IllegalArgumentException e) {
            AppLogger.logErrorWithTag("OutbrainMPU", "Caught exception loading outbrain item");
            if (listener != null) {
                listener.onAdLoadFailed(1, meta);
            }
        }
    }

    public void setListener(OutbrainListener listener) {
        this.listener = listener;
    }

    public void setObListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
