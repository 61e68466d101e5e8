// Stand-in for the Verizon Ads SDK's inline placement handler: on a refresh request (message 3) it
// asks the host's source for new ad content for the view's placement and installs it through
// RefreshTask, or reports the failure through ErrorTask.
package dralevik;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import ads.sdk.component.AdContent;
import ads.sdk.component.AdError;

public class RefreshManager {
    /** Where new ad content comes from (the SDK's ad request). */
    public interface Source {
        AdContent load(String placementId);
    }

    public static class RefreshRequest {
        public final DraleVikView adView;

        public RefreshRequest(DraleVikView adView) {
            this.adView = adView;
        }
    }

    public final Source source;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 3) return;
            DraleVikView adView = ((RefreshRequest) msg.obj).adView;
            AdContent content = source.load(adView.placementId);
            if (content == null || !(content.adAdapter instanceof AdController)) {
                post(new ErrorTask(adView.holder, new AdError(RefreshManager.class.getName(),
                        "No ad content for placement " + adView.placementId, -1)));
                return;
            }
            post(new RefreshTask(adView, content));
        }
    };

    public RefreshManager(Source source) {
        this.source = source;
    }
}
