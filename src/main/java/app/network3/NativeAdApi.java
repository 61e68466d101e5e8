/*
 * Two GET requests to the "native" path relative to the provider's base URL. Each returns an
 * AdResponse parsed by Gson. Retrofit leaves out any query parameter whose value is null, while
 * the int parameters are always sent.
 */
package app.network3;

import app.model.AdResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NativeAdApi {
    @GET("native")
    Call<AdResponse> fetchAdsLegacy(@Query("apptoken") String apptoken
            , @Query("os") String os
            , @Query("osver") String osver
            , @Query("devicemodel") String deviceModel
            , @Query("dnt") int dnt
            , @Query("al") String al
            , @Query("zoneid") String zoneid
            , @Query("adcount") int adcount
    );

    /**
     * Same request as fetchAdsLegacy plus a gid parameter, which is omitted when it is null.
     */
    @GET("native")
    Call<AdResponse> fetchAds(@Query("apptoken") String apptoken
            , @Query("os") String os
            , @Query("osver") String osver
            , @Query("devicemodel") String deviceModel
            , @Query("dnt") int dnt
            , @Query("al") String al
            , @Query("zoneid") String zoneid
            , @Query("adcount") int adcount
            , @Query("gid") String gid
    );
}
