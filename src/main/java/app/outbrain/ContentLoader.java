/*
 * Requests real-time content for one content meta through AdsClient. The first meta and first item
 * of the response are turned into a linked ContentMeta2 and ContentItem2 pair, which is delivered
 * through ContentCallback. A network failure, a null body, or an empty meta or item list each end
 * in onError after logging.
 */
package app.outbrain;

import android.os.Bundle;

import java.util.ArrayList;

import javax.inject.Inject;

import app.content2.ContentItem2;
import app.content2.ContentMeta2;
import app.content2.ContentMetaBase;
import app.lifeline.network.AppLogger;
import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.DeviceState;
import app.lockscreen.AdsClient;
import app.resources3.LockScreenManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import lanvora.sdk.protobuf.ContentMeta;
import lanvora.sdk.protobuf.ContentMobitechResponse;

public class ContentLoader {

    @Inject
    public DeviceState deviceState;

    @Inject
    public AdsClient adsClient;

    @Inject
    public AnalyticsTracker analyticsTracker;

    /**
     * Callback for calls to fetchMobitech...
     */
    public interface ContentCallback {

        /**
         * The meta passed here already has its contentItem set to the same item.
         */
        void onContentLoaded(ContentMeta2 meta, ContentItem2 content);

        /**
         * Called on network failure, on a null response body, or when the response has no metas or
         * no items.
         */
        void onError();
    }

    /**
     * Fetches mobitech content for the given meta
     */
    public void fetchMobitechContent(
            final boolean fromProvider,
            final ContentMetaBase contentMeta,
            final ContentCallback callback
            ) {
        // Dependencies are injected on every call, because the response callback uses adsClient
        // and analyticsTracker.
        LockScreenManager.getInstance().lockScreenComponent.inject(this);
        AppLogger.logInfoWithTag(ContentLoader.class.getSimpleName(), "Loading mobitech item");
        // A null meta returns without calling either callback method, so the caller gets no
        // notification at all.
        if (contentMeta == null) {
            return;
        }

        final ArrayList<ContentMeta> metaIds = new ArrayList<>();
        // With fromProvider, the protobuf meta is taken from the nested content meta object;
        // otherwise it is taken from contentMeta itself. Either way, exactly one id is sent.
        if (fromProvider) {
            metaIds.add(contentMeta.getContentMetaObject().getContentMeta());
        } else {
            metaIds.add(contentMeta.getContentMeta());
        }

        // The user agent comes from the http.agent system property and is null if that property is
        // not set.
        String userAgent = System.getProperty("http.agent");
        adsClient.sendMobitechRequest(
                metaIds,
                userAgent,
                new Callback<ContentMobitechResponse>() {
                    @Override
                    public void onResponse(Call<ContentMobitechResponse> call, Response<ContentMobitechResponse> response) {
                        final ContentMobitechResponse mobitechResponse = response.body();
                        // Retrofit's body() is null, for example, for a non-2xx response. Only
                        // this path also logs a Firebase event.
                        if (mobitechResponse == null) {
                            AppLogger.logErrorWithCause(ContentLoader.this, "Error on mobitech response", new Throwable("empty body"));
                            callback.onError();
                            AppLogger.logErrorWithCause(ContentLoader.this, "Empty body response from get Real time content", null);
                            analyticsTracker.firebaseAnalytics.logEvent("realtime_content_body_null", (Bundle) null);
                            return;
                        }
                        AppLogger.logInfoForObject(ContentLoader.this, "received successful mobitech response");

                        // Both the meta list and the item list must be non-empty, since index 0 of
                        // each is read below.
                        if (mobitechResponse.getMetaCount() == 0) {
                            AppLogger.logErrorWithCause(ContentLoader.this, "Error on mobitech response", new Throwable("empty content metas"));
                            callback.onError();
                            AppLogger.logErrorWithCause(ContentLoader.this, "No content metas found list is empty", null);
                            return;
                        }

                        if (mobitechResponse.getItemsCount() == 0) {
                            AppLogger.logErrorWithCause(ContentLoader.this, "Error on mobitech response", new Throwable("empty content items"));
                            callback.onError();
                            AppLogger.logErrorWithCause(ContentLoader.this, "No content items found list is empty", null);
                            return;
                        }
                        final ContentMeta2 meta = new ContentMeta2(mobitechResponse.getMeta(0));
                        // The item is built with the meta's placement, so both objects carry the
                        // same placement.
                        final ContentItem2 item = new ContentItem2(mobitechResponse.getItems(0), meta.placement);
                        meta.contentItem = item;
                        callback.onContentLoaded(meta, item);
                    }

                    @Override
                    public void onFailure(Call<ContentMobitechResponse> call, Throwable t) {
                        AppLogger.logErrorWithCause(ContentLoader.this, "Error on mobitech response", t);
                        callback.onError();
                    }
                }
        );
    }

}
