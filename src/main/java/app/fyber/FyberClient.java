/*
 * Lazily builds one shared Retrofit-backed FyberNetworkClient and hands that same instance to
 * every later caller. The base URL, and whether full request and response bodies are logged, both
 * come from the resources of the first Context passed in.
 */
package app.fyber;

import android.content.Context;

import app.main.R;

import com.lanvora.rewards.network.fyber.FyberNetworkClient;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FyberClient {

    public static FyberNetworkClient service;

    public static Retrofit retrofit;

    public static OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

    public static FyberNetworkClient getService(Context context) {

        // Only the first call builds the client; later calls skip this block and ignore their
        // context.
        if (service == null) {

            if (context.getResources().getBoolean(R.bool.enable_http_logging)) {

                HttpLoggingInterceptor provider = new HttpLoggingInterceptor();
                provider.setLevel(HttpLoggingInterceptor.Level.BODY);
                // The interceptor is added before build() so that it is part of the built client.
                httpClientBuilder.addInterceptor(provider);
            }

            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.fyber_feed_url))
                    .client(httpClientBuilder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            service = retrofit.create(FyberNetworkClient.class);

        }
        return service;
    }

}
