/*
 * Wraps the LegacyApi Retrofit service with two asynchronous calls. One packs content meta items
 * and a user agent into a single request and hands the caller's callback to enqueue. The other
 * builds one impression log, turns null strings into empty ones, and sends it without acting on
 * the result.
 */
package app.lockscreen;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

import api.LegacyApi;
import app.lifeline.network.DeviceState;

import lanvora.sdk.protobuf.ContentMeta;
import lanvora.sdk.protobuf.ContentMobitechRequest;
import lanvora.sdk.protobuf.ContentMobitechResponse;
import lanvora.sdk.protobuf.ContentPlacement;
import lanvora.sdk.protobuf.ContentType;
import lanvora.sdk.protobuf.ImpressionAction;
import lanvora.sdk.protobuf.ImpressionLog;
import lanvora.sdk.protobuf.ImpressionRequest;
import lanvora.sdk.protobuf.Response;

public class AdsClient {
    public LegacyApi api;
    public DeviceState settings;

    public AdsClient(LegacyApi ngClient, DeviceState settings) {
        this.api = ngClient;
        this.settings = settings;
    }

    /**
     * Every meta entry goes into one request. enqueue returns at once, so nothing comes back here:
     * the response or the failure reaches the caller only through the callback.
     */
    public void sendMobitechRequest(List<ContentMeta> contentMetaList, String userAgent, Callback<ContentMobitechResponse> callback) {
        ContentMobitechRequest request = ContentMobitechRequest.newBuilder()
                .addAllMeta(contentMetaList)
                .setUserAgent(userAgent).build();

        api.getContentMobitech(request)
                .enqueue(callback);
    }

    /**
     * Each call sends exactly one impression, wrapped in a request that holds a single log entry.
     * The string fields are first made non-null because protobuf builder setters throw on null.
     */
    public void logImpression(ContentPlacement placement, ContentType provider, ImpressionAction action, String oneImageToken, String placementId, String serverRequestId, String contentId, String mobitechUUID, Long fetchedTimestamp) {
        if (oneImageToken == null) {
            oneImageToken = "";
        }
        if (placementId == null) {
            placementId = "";
        }
        if (serverRequestId == null) {
            serverRequestId = "";
        }
        // The literal text "null" is cleared as well, so both a null reference and that string end
        // up as an empty content id.
        if (contentId == null || contentId.equals("null")) {
            contentId = "";
        }
        if(mobitechUUID==null)
            mobitechUUID = "";
        ImpressionLog log = ImpressionLog.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .setPlacement(placement)
                .setProvider(provider)
                .setAction(action)
                .setVerificationToken(oneImageToken)
                .setPlacementId(placementId)
                .setSource(serverRequestId)
                .setContentId(contentId)
                .setPublisher(mobitechUUID)
                .setFetchTimestamp(fetchedTimestamp)
                .build();

        ImpressionRequest req = ImpressionRequest.newBuilder()
                .addImpressions(log)
                .build();

        // Both callback methods are empty, so the outcome of the send is neither checked nor
        // passed on.
        api.sendImpression(req)
                .enqueue(new Callback<Response>() {
                    @Override
                    public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    }

                    @Override
                    public void onFailure(Call<Response> call, Throwable t) {
                    }
                });
    }
}
