/*
 * Declares two Retrofit GET calls on the same relative path, offers.json, whose parameters become
 * query-string fields. The second call adds a page value just before the hash key. Each returns an
 * unexecuted Call that the caller must enqueue or execute, and the response body is converted into
 * a FyberResponse.
 */
package app.fyber;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import com.lanvora.rewards.network.fyber.dto.FyberResponse;

public interface FyberApi {

    /**
     * The timestamp is sent as a plain number and the limited-tracking flag as true or false.
     */
    @GET("offers.json")
    Call<FyberResponse> getFyberOffers(
            @Query("appid") String appId,
            @Query("uid") String uid,
            @Query("locale") String locale,
            @Query("os_version") String osVersion,
            @Query("timestamp") long timestamp,
            @Query("google_ad_id") String androidAdsId,
            @Query("google_ad_id_limited_tracking_enabled") boolean androidGoogleAdIdLimited,
            @Query("hashkey") String hashKey
    );

    @GET("offers.json")
    Call<FyberResponse> getFyberOffers(
            @Query("appid") String appId,
            @Query("uid") String uid,
            @Query("locale") String locale,
            @Query("os_version") String osVersion,
            @Query("timestamp") long timestamp,
            @Query("google_ad_id") String androidAdsId,
            @Query("google_ad_id_limited_tracking_enabled") boolean androidGoogleAdIdLimited,
            @Query("page") String page,
            @Query("hashkey") String hashKey
    );

}
