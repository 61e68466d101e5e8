/*
 * Retrofit declarations for the Fyber offers.json request, without and with a page number, where
 * each parameter becomes a query field named by FyberNetworkService.P. The hashkey must be a
 * digest of the other values exactly as sent, so the timestamp goes out as whole seconds and the
 * boolean as true or false, matching what the hash strings append.
 */
package com.lanvora.rewards.network.fyber;

import static com.lanvora.rewards.network.fyber.FyberNetworkService.P.APP_ID;
import static com.lanvora.rewards.network.fyber.FyberNetworkService.P.GOOGLE_AD_ID;
import static com.lanvora.rewards.network.fyber.FyberNetworkService.P.HASH;
import static com.lanvora.rewards.network.fyber.FyberNetworkService.P.LOCALE;
import static com.lanvora.rewards.network.fyber.FyberNetworkService.P.OS_VERSION;
import static com.lanvora.rewards.network.fyber.FyberNetworkService.P.PAGE;
import static com.lanvora.rewards.network.fyber.FyberNetworkService.P.TIMESTAMP;
import static com.lanvora.rewards.network.fyber.FyberNetworkService.P.TRACKING;
import static com.lanvora.rewards.network.fyber.FyberNetworkService.P.UID;

import com.lanvora.rewards.network.fyber.dto.FyberResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FyberNetworkClient {
    @GET("offers.json")
    Call<FyberResponse> getFyberOffers(@Query(APP_ID) String appId, @Query(UID) String userId,
            @Query(LOCALE) String locale, @Query(OS_VERSION) String os_version,
            @Query(TIMESTAMP) long timestamp, @Query(GOOGLE_AD_ID) String google_ad_id,
            @Query(TRACKING) boolean uses_limit_ad_tracking, @Query(HASH) String hashkey);

    /**
     * Same request plus the page field, which the paged hash also covers, placed between
     * os_version and timestamp.
     */
    @GET("offers.json")
    Call<FyberResponse> getFyberOffers(@Query(APP_ID) String appId, @Query(UID) String userId,
            @Query(LOCALE) String locale, @Query(OS_VERSION) String os_version,
            @Query(TIMESTAMP) long timestamp, @Query(GOOGLE_AD_ID) String google_ad_id,
            @Query(TRACKING) boolean uses_limit_ad_tracking, @Query(
            PAGE) String page, @Query(HASH) String hashkey);

}
