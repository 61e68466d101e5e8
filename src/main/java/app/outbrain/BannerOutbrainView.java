/*
 * Displays one Outbrain recommendation as a banner. The constructor injects the config, reads the
 * banner placement id and URL from it, starts a recommendation fetch with this view as the
 * callback, then inflates the layout and registers the title view with Outbrain. The result
 * callbacks report to an OutbrainListener with type 2. setListener must be called before a result
 * arrives, because both callbacks call listener without a null check.
 */
package app.outbrain;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.Entities.OBRecommendationsResponse;
import com.outbrain.OBSDK.FetchRecommendations.OBRequest;
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener;
import com.outbrain.OBSDK.Outbrain;
import com.outbrain.OBSDK.Viewability.OBTextView;

import app.content2.ContentMetaBase;
import app.lifeline.network.ConfigSelector;
import app.lockscreen.core.R;
import app.resources3.LockScreenManager;
import app.resources3.ResourceIds;

import java.util.ArrayList;

import javax.inject.Inject;

import lanvora.sdk.protobuf.OutbrainConf;

public class BannerOutbrainView extends RelativeLayout implements RecommendationsListener {

    public ContentMetaBase meta;
    public String placementId;
    public OnClickListener clickListener;
    public OutbrainListener listener;

    public TextView sourceView;
    public ImageView logoView;
    public OBTextView titleView;

    @Inject
    public ConfigSelector config;

    public BannerOutbrainView(Context context, ContentMetaBase meta) {
        super(context);
        this.meta = meta;
        initOutbrain();
    }

    /**
     * Injection must come first, because config is an injected field read on the next line. The
     * views used by the success callback are assigned only after the fetch call.
     */
    public final void initOutbrain() {
        LockScreenManager.getInstance().lockScreenComponent.inject(this);
        final OutbrainConf outbrainConf = config.config.getOutbrain();
        placementId = outbrainConf.getBanner();
        String permalink = outbrainConf.getUrl();
        Outbrain.fetchRecommendations(
                new OBRequest(permalink, placementId),
                this);
        inflate(getContext(), R.layout.banner_outbrain, this);
        titleView = (OBTextView) findViewById(ResourceIds.title);
        sourceView = (TextView) findViewById(ResourceIds.source_name);
        logoView = (ImageView) findViewById(ResourceIds.logo);
        Outbrain.registerOBTextView(
                titleView,
                placementId,
                permalink
        );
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
        listener.onAdLoadFailed(2, meta);
    }

    @Override
    public void onOutbrainRecommendationsSuccess(final OBRecommendationsResponse recommendations) {

        final ArrayList<OBRecommendation> allRecommendations = recommendations.getAll();
        // A null or empty recommendation list is reported as a failed load, the same as a fetch
        // error.
        if (allRecommendations == null || allRecommendations.size() == 0) {
            listener.onAdLoadFailed(2, meta);
        } else {
            // Only the first recommendation is shown; any others are ignored.
            final OBRecommendation recommendation = recommendations.get(0);
            titleView.setText(recommendation.getContent());
            sourceView.setText(recommendation.getSourceName());

            // A click anywhere on the view passes this recommendation and the meta to the
            // listener.
            setOnClickListener(view -> listener.onAdClicked(recommendation, meta));
            // clickListener is read at this moment, so setObListener only takes effect for the
            // logo if it is called before the success callback runs.
            logoView.setOnClickListener(clickListener);
            listener.onAdLoaded(2, meta);
        }
    }

    public void setListener(OutbrainListener listener) {
        this.listener = listener;
    }

    public void setObListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
