package app.lockscreen.core.data;

import java.io.IOException;

import app.content.ContentStore;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import lanvora.sdk.protobuf.ContentRequest;
import lanvora.sdk.protobuf.Contents;
import retrofit2.Response;

/**
 * One content fetch for the lockscreen: posts the request to /v2/content, keeps the metas of the
 * supported types with their items in the content database, then emits the response. A failed
 * call or an empty body is an error, so the caller's retry runs.
 */
public class ContentFetchSource<T> implements ObservableOnSubscribe<Contents> {
    public final ContentStore store;
    public final ContentRequest request;
    public final Integer[] supportedTypes;

    public ContentFetchSource(ContentStore store, ContentRequest request, Integer[] supportedTypes) {
        this.store = store;
        this.request = request;
        this.supportedTypes = supportedTypes;
    }

    @Override
    public void subscribe(ObservableEmitter<Contents> emitter) throws Exception {
        Response<Contents> response;
        try {
            response = store.api.getContents(request).execute();
        } catch (IOException e) {
            emitter.tryOnError(e);
            return;
        }
        Contents contents = response.body();
        if (!response.isSuccessful() || contents == null) {
            emitter.tryOnError(new IOException("content fetch failed: " + response.code()));
            return;
        }
        store.contentRepository.mergeContent(contents.getMetaList(), contents.getItemsList(), supportedTypes);
        emitter.onNext(contents);
        emitter.onComplete();
    }
}
