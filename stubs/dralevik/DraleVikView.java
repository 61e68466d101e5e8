// Stand-in for the Verizon Ads SDK's InlineAdView: shows the inline ad of the content the host hands
// it, refreshes it every refresh interval through RefreshScheduler and RefreshManager, and reports
// to its listener.
package dralevik;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

import ads.sdk.component.AdContent;
import ads.sdk.component.AdError;
import ads.sdk.component.Logger;
import ads.sdk.component.support.utils.ViewUtils;

public class DraleVikView extends RelativeLayout {
    public static final Logger LOG = new Logger(DraleVikView.class.getSimpleName());

    public interface DraleVikViewListener {
        void onClicked(DraleVikView view);

        void onAdLeftApplication(DraleVikView view);

        void onAdRefreshed(DraleVikView view);

        void onError(DraleVikView view, AdError error);
    }

    /** Hears the inline adapter's events and reports them on the main thread. */
    public static class DraleVikViewHolder implements AdController.Listener {
        public final DraleVikView adView;

        public DraleVikViewHolder(DraleVikView adView) {
            this.adView = adView;
        }

        @Override
        public void onClicked() {
            adView.post(new Runnable() {
                @Override
                public void run() {
                    if (adView.listener != null) adView.listener.onClicked(adView);
                }
            });
        }

        @Override
        public void onAdLeftApplication() {
            adView.post(new LeftApplicationTask(this));
        }

        @Override
        public void onError(AdError error) {
            adView.post(new ErrorTask(this, error));
        }
    }

    public final String placementId;
    public final DraleVikViewHolder holder = new DraleVikViewHolder(this);
    public final AdController.Listener adListener = holder;
    public final float density;
    public DraleVikViewListener listener;
    public AdContent content;
    public AdSize adSize;
    public boolean active;
    public boolean destroyed;
    public int refreshInterval;
    public RefreshScheduler refreshScheduler;

    public DraleVikView(Context context, String placementId, AdContent content, DraleVikViewListener listener) {
        super(context);
        this.placementId = placementId;
        this.listener = listener;
        this.content = content;
        this.density = context.getResources().getDisplayMetrics().density;
        AdController controller = (AdController) content.adAdapter;
        adSize = controller.getAdSize();
        controller.setListener(adListener);
        prepareView(controller.getView());
        addView(controller.getView(), new ViewGroup.LayoutParams(
                ViewUtils.convertToPixels(density, adSize.width),
                ViewUtils.convertToPixels(density, adSize.height)));
    }

    /** Refreshes every intervalMs through the manager; 0 turns refreshing off. */
    public void setRefreshInterval(int intervalMs, RefreshManager manager) {
        refreshInterval = intervalMs;
        if (refreshScheduler == null) {
            refreshScheduler = new RefreshScheduler(manager);
            refreshScheduler.adViewRef = new WeakReference<>(this);
        }
        post(new AdTask(this));
    }

    /** Starts the refresh cycle. */
    public void performScheduledAction() {
        if (refreshScheduler == null || refreshScheduler.refreshing || !isRefreshEnabled()) return;
        refreshScheduler.refreshing = true;
        RefreshScheduler.handler.postDelayed(refreshScheduler, getRefreshInterval());
    }

    public boolean isRefreshEnabled() {
        return refreshInterval > 0;
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void prepareView(View view) {
        ViewUtils.removeView(view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        active = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        active = false;
        super.onDetachedFromWindow();
    }

    public void destroy() {
        if (refreshScheduler != null) RefreshScheduler.handler.removeCallbacks(refreshScheduler);
        AdController controller = content == null ? null : (AdController) content.adAdapter;
        if (controller != null) {
            controller.setListener(null);
            controller.release();
        }
        removeAllViews();
        destroyed = true;
    }
}
