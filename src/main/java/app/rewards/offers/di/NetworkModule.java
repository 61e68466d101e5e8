/*
 * One static OkHttpClient builder shared by every RetrofitProvider.
 */
package app.rewards.offers.di;

import okhttp3.OkHttpClient;

public class NetworkModule {

    /**
     * Static, so interceptors added here stay for every client later built from it.
     */
    public static OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
}
