/*
 * Lazily creates one Retrofit client for the native-ads endpoint and caches it, together with the
 * NativeAdApi proxy made from it, in static fields.
 */
package app.network3;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AdApiProvider {

    public static Retrofit retrofit;
    public static NativeAdApi api;
    /**
     * Changes to this builder must be made before the first getApi call, because the client is
     * built only once.
     */
    public static OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

    public static NativeAdApi getApi() {
        if (api == null) {
            if (retrofit == null) {
                retrofit = new Retrofit
                        .Builder()
                        .baseUrl(app.device.SdkApplication.instance.getString(com.qlixar.qlixar.R.string.native_ads_url))
                        .client(clientBuilder.build())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
            }
            api = retrofit.create(NativeAdApi.class);
        }
        return api;
    }
}
