// Stand-in for the Outbrain SDK (not served here): an ad service. fetchRecommendations serves no real
// recommendations: it answers on the main thread with one plain placeholder recommendation for the
// widget, or a failure for a request without a widget id or page URL, through the listener the code
// gives it.
package com.outbrain.OBSDK;

import android.os.Handler;
import android.os.Looper;

import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.Entities.OBRecommendationsResponse;
import com.outbrain.OBSDK.FetchRecommendations.OBRequest;
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener;
import com.outbrain.OBSDK.Viewability.OBTextView;

public final class Outbrain {
    private Outbrain() {
    }

    public static void fetchRecommendations(OBRequest request, RecommendationsListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isEmpty(request.getWidgetId()) || isEmpty(request.getUrl())) {
                listener.onOutbrainRecommendationsFailure(new OutbrainException("Missing widget id or page URL"));
                return;
            }
            OBRecommendation placeholder = new OBRecommendation(
                    "Recommended for you", "Outbrain", request.getUrl(), false);
            listener.onOutbrainRecommendationsSuccess(new OBRecommendationsResponse(placeholder));
        });
    }

    public static void registerOBTextView(OBTextView view, String widgetId, String url) {
        view.setTag(widgetId);
    }

    public static String getUrl(OBRecommendation recommendation) {
        return recommendation.getLink();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
