// Stand-in for the Verizon Ads SDK's InterstitialAd placement: the host hands it the ad content (whose
// adapter is an AdInstance); it loads the adapter, starts the expiration timer, shows the ad and
// reports to its listener through ShowCallback and the notifier tasks.
package adapter.placement;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import ads.sdk.component.AdContent;
import ads.sdk.component.AdError;
import ads.sdk.component.AdRequest;
import ads.sdk.component.Logger;

public class PlacementAd {
    public static final Logger logger = new Logger(PlacementAd.class.getSimpleName());
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public interface PlacementAdListener {
        void onLoaded(PlacementAd ad);

        void onShown(PlacementAd ad);

        void onClicked(PlacementAd ad);

        void onClosed(PlacementAd ad);

        void onAdLeftApplication(PlacementAd ad);

        void onError(PlacementAd ad, AdError error);

        void onEvent(PlacementAd ad, String source, String eventId, Map<String, Object> arguments);
    }

    /** What the adapter reports while the ad is shown. */
    public static class ShowCallback implements AdInstance.ShowOptions {
        public final PlacementAd ad;

        public ShowCallback(PlacementAd ad) {
            this.ad = ad;
        }

        public void onShown() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (ad.listener != null) ad.listener.onShown(ad);
                }
            });
        }

        public void onError(final AdError error) {
            handler.post(new ErrorNotifier(ad, error));
        }

        public void onClicked() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (ad.listener != null) ad.listener.onClicked(ad);
                }
            });
        }

        public void onClosed() {
            handler.post(new ClosedNotifier(this));
        }

        public void onAdLeftApplication() {
            handler.post(new LeftApplicationNotifier(this));
        }

        public void onEvent(String source, String eventId, Map<String, Object> arguments) {
            handler.post(new EventNotifier(this, source, eventId, arguments));
        }
    }

    public final Context context;
    public final String placementId;
    public PlacementAdListener listener;
    public volatile AdContent adContent;
    public volatile boolean destroyed;
    public volatile boolean expired;
    public Runnable expirationRunnable;

    public PlacementAd(Context context, String placementId, PlacementAdListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Hands the ad content to its adapter; once loaded, the ad expires at expirationTime. */
    public void load(final AdContent content, AdRequest request, final long expirationTime, int timeoutMs) {
        final AdInstance adapter = (AdInstance) content.adAdapter;
        AdError error = adapter.loadAd(content, request);
        if (error != null) {
            handler.post(new ErrorNotifier(this, error));
            return;
        }
        adapter.loadAd(context, timeoutMs, new AdInstance.AdListener2() {
            @Override
            public void onFailure(AdError loadError) {
                if (loadError != null) {
                    handler.post(new ErrorNotifier(PlacementAd.this, loadError));
                    return;
                }
                adContent = content;
                handler.post(new ExpirationTimer(PlacementAd.this, expirationTime));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onLoaded(PlacementAd.this);
                    }
                });
            }
        });
    }

    public void show(Context context) {
        AdError error = null;
        if (destroyed) {
            error = new AdError(PlacementAd.class.getName(), "Ad was destroyed", -1);
        } else if (expired) {
            error = new AdError(PlacementAd.class.getName(), "Ad expired for placementId: " + placementId, -1);
        } else if (adContent == null) {
            error = new AdError(PlacementAd.class.getName(), "No ad loaded", -1);
        }
        if (error != null) {
            handler.post(new ErrorNotifier(this, error));
            return;
        }
        if (expirationRunnable != null) {
            handler.removeCallbacks(expirationRunnable);
            expirationRunnable = null;
        }
        AdInstance adapter = (AdInstance) adContent.adAdapter;
        adapter.setContext(context);
        adapter.setOptions(new ShowCallback(this));
        adapter.show();
    }

    public void handleClosed() {
        destroy();
    }

    public void destroy() {
        if (destroyed) return;
        if (expirationRunnable != null) {
            handler.removeCallbacks(expirationRunnable);
            expirationRunnable = null;
        }
        if (adContent != null && adContent.adAdapter != null) {
            ((AdInstance) adContent.adAdapter).destroy();
        }
        adContent = null;
        destroyed = true;
    }
}
