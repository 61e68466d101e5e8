/*
 * Owns the OkHttpClient and Gson used to send bid requests, and forwards each request outcome to
 * AdResponseHandler. init must run before any request: it builds both objects, installs the gzip
 * interceptor and registers itself as DefaultAdRequest.client, which BidRequestBuilder reads and
 * casts back to this class.
 */
package app.network;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import nimbus.sdk.NimbusException;
import app.events.AdModule;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * The default network client: sends bid requests over OkHttp with gzip-compressed bodies and
 * parses the responses with Gson.
 *
 * @see app.network.DefaultAdRequest
 */
public class NetworkClient implements ClientCallbacks.NetworkCallback, AdModule {
    public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
    public Gson gson;
    public OkHttpClient httpClient;

    @Override
    public void init() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new GzipRequestInterceptor());
        httpClient = builder.build();
        gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .disableHtmlEscaping()
                .create();
        // Registration comes last, so the shared client is never seen before its httpClient and
        // gson exist.
        DefaultAdRequest.client = this;
    }

    @Override
    public void onBidResponse(final BidResponse response, final BidResponse.ResponseListener listener) {
        AdResponseHandler.handleResponse(this, response, listener);
    }

    @Override
    public void onRequestError(final int code, final Exception exception, final NimbusException.ErrorListener listener) {
        AdResponseHandler.handleError(this, code, exception, listener);
    }

    public static class GzipRequestInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            final Request originalRequest = chain.request();
            final RequestBody body = originalRequest.body();
            // Requests without a body, or that already carry a Content-Encoding header, pass
            // through unchanged, so nothing is compressed twice.
            if (body == null || originalRequest.header("Content-Encoding") != null) {
                return chain.proceed(originalRequest);
            }

            final Request compressedRequest = originalRequest.newBuilder()
                    .header("Content-Encoding", "gzip")
                    .method(originalRequest.method(), new RequestBody() {
                        @Override
                        public MediaType contentType() {
                            // The compressed body keeps the original media type; only the encoding
                            // header changes.
                            return body.contentType();
                        }

                        @Override
                        public long contentLength() {
                            return -1; // We don't know the compressed length in advance!
                        }

                        @Override
                        public void writeTo(BufferedSink sink) throws IOException {
                            BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                            body.writeTo(gzipSink);
                            // Closing writes the gzip trailer; without it the server would receive
                            // an incomplete stream.
                            gzipSink.close();
                        }
                    })
                    .build();

            return chain.proceed(compressedRequest);
        }
    }
}
