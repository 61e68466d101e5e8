/*
 * Retrofit callback that fills metas that already exist with items from a Mobitech response. On
 * success it pairs each meta with the response item at the same index, wraps that item as a
 * ContentItem2, caches its media through the fetcher's repository, and then passes result to the
 * ContentCallback. On failure it only logs.
 */
package app.content;

import app.content2.ContentItem2;
import app.content2.ContentMeta2;
import app.lifeline.network.AppLogger;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import lanvora.sdk.protobuf.ContentItem;
import lanvora.sdk.protobuf.ContentMobitechResponse;

public class MobitechCallback implements Callback<ContentMobitechResponse> {
    public final ContentFetcher fetcher;
    public final List metas;
    public final ContentFetcher.ContentCallback callback;
    public final List result;

    public MobitechCallback(ContentFetcher fetcher, List metas, ContentFetcher.ContentCallback callback, List result) {
        this.fetcher = fetcher;
        this.metas = metas;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void onFailure(Call<ContentMobitechResponse> call, Throwable throwable) {
        AppLogger.logErrorWithCause(this, throwable.getLocalizedMessage(), throwable);
    }

    @Override
    public void onResponse(Call<ContentMobitechResponse> call, Response<ContentMobitechResponse> response) {
        // Items are matched to metas by index, so the body must hold at least metas.size() items.
        // A null body skips the loop, but onContentFetched still runs.
        for (int i = 0; i < metas.size() && response.body() != null; i++) {
            ContentItem item = response.body().getItems(i);
            ContentMeta2 meta = (ContentMeta2) metas.get(i);
            meta.contentItem = new ContentItem2(item, 2);
            fetcher.contentRepository.cacheImages(item);
        }
        callback.onContentFetched(result);
    }
}
