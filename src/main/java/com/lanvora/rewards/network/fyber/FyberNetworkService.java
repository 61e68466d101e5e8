/*
 * Fetches every page of Fyber offers and signs each request with a SHA-1 hashkey.
 * fetchAllFyberOffers builds each request through generateFyberOffersCall or
 * generateFyberOffersPageCall, which call the matching computeHash over the same values they send,
 * and convertToHex turns the digest into text. The calls use blocking execute(), so the returned
 * Observable has to be subscribed off the main thread. The merged list of all pages is kept in
 * cachedOffers, with its time in lastCheckedOffers, and is shared by every subscription of one
 * instance for 30 minutes.
 */
package com.lanvora.rewards.network.fyber;

import android.os.Build;

import com.lanvora.rewards.network.fyber.dto.FyberOffer;
import com.lanvora.rewards.network.fyber.dto.FyberResponse;

import app.resources2.SurveyConfig;
import app.lifeline.network.AppLogger;

import io.reactivex.Observable;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fyber services implementation
 */

public class FyberNetworkService {
    /**
     * Sent as the locale query and written into both hash strings, so the two always agree.
     */
    public static final String LOCALE ="en";
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, computed as an int and widened to long.
     */
    public static final long CACHE_PERIOD_MILLISECONDS = 30 * 60 * 1000;
    public static final String TAG = "FyberNetworkService";

    /**
     * Starts at 0, so the first fetch is always a cache miss: 0 plus 1,800,000 is far below the
     * current epoch time.
     */
    public long lastCheckedOffers = 0;
    /**
     * Set only after every page has been fetched and onComplete sent; null until then.
     */
    public List<FyberOffer> cachedOffers;
    
    public FyberNetworkClient fyberNetworkClient;
    public SurveyConfig rewardsSettings;

    public FyberNetworkService(FyberNetworkClient client,
            SurveyConfig settings) {
        this.fyberNetworkClient = client;
        this.rewardsSettings =
                settings;
    }

    /***
     * 生成HashKey
     *
     * @param appId     appid
     * @param timestamp 时间戳
     * @return SHA-1 hex
     */
    private String computeHash(String appId, long timestamp) {
        StringBuilder buffer = new StringBuilder();

        // Pairs are joined as key=value in alphabetical key order, with the getFyberApiKey value
        // appended last after a bare "&". Each value must equal what generateFyberOffersCall
        // sends. The timestamp becomes whole seconds, as in the query: 12345 ms gives 12.
        buffer.append("appid")
                .append("=")
                .append(appId)
                .append("&")
                .append("google_ad_id")
                .append("=")
                .append(rewardsSettings.getGoogleAdId())
                .append("&")
                .append("google_ad_id_limited_tracking_enabled")
                .append("=")
                .append(rewardsSettings.isLimitedAdTrackingEnabled())
                .append("&")
                .append("locale")
                .append("=")
                .append(LOCALE)
                .append("&")
                .append("os_version")
                .append("=")
                .append(Build.VERSION.SDK_INT)
                .append("&")
                .append("timestamp")
                .append("=")
                .append(timestamp / 1000)
                .append("&")
                .append("uid")
                .append("=")
                .append(rewardsSettings.getUserId())
                .append("&")
                .append(rewardsSettings.getFyberApiKey());

        String hashText = buffer.toString();

        try {
            // Latin-1 encoding turns any character it cannot map into '?' before hashing. The
            // 20-byte SHA-1 digest becomes a 40-character hex key.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            byte[] buffer1 = hashText.getBytes(StandardCharsets.ISO_8859_1);
            messageDigest.update(buffer1, 0, buffer1.length);
            byte[] sha1hash = messageDigest.digest();
            return convertToHex(sha1hash);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Writes two lowercase hex digits per byte, high half first, so n bytes give 2n characters.
     * Example: byte 0xA5 (-91 in Java) gives (b >>> 4) & 0x0F = 10, written 'a', then b & 0x0F =
     * 5, written '5', for "a5"; the mask drops the sign bits that remain after the byte widens to
     * int.
     */
    public static String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for(byte b : data)
        {
            int halfByte = (b >>> 4) & 0x0F;
            int twoHalves = 0;
            // The body runs exactly twice: twoHalves is 0 at the first test and 1 at the second,
            // which ends the loop.
            do{
                buf.append(
                        (0 <= halfByte) && (halfByte <= 9) ? (char) ('0' + halfByte)
                                                           : (char) ('a'
                                                                   + (halfByte - 10)));
                // Second pass writes the low half.
                halfByte = b & 0x0F;
            } while (twoHalves++ < 1);
        }
        return buf.toString().toLowerCase();
    }

    /**
     * interface specifying query params for fyber requests
     */
    public interface P {
        /**
         * Query field names used by FyberNetworkClient; the hash strings repeat these names as
         * literals in alphabetical order, so a rename has to change both.
         */
        String APP_ID = "appid";
        String UID = "uid";
        String LOCALE = "locale";
        String OS_VERSION = "os_version";
        String TIMESTAMP = "timestamp";
        String GOOGLE_AD_ID = "google_ad_id";
        String TRACKING = "google_ad_id_limited_tracking_enabled";
        String HASH = "hashkey";
        String PAGE = "page";
    }


    /**
     * 创建Fyber根据参入参数创建服务
     *
     * @param timestamp 时间戳
     * @return 服务
     */
    private Call<FyberResponse> generateFyberOffersCall(long timestamp) {
        AppLogger.logDebugWithTag(TAG, "Fetching Fyber Offers");
        // Each value here must match what computeHash appends: os_version is the text of SDK_INT
        // and the timestamp is whole seconds.
        return fyberNetworkClient.getFyberOffers(rewardsSettings.getFyberAppId(),
                rewardsSettings.getUserId(), LOCALE,
                String.valueOf(Build.VERSION.SDK_INT),
                timestamp / 1000, rewardsSettings.getGoogleAdId(),
                rewardsSettings.isLimitedAdTrackingEnabled(),
                computeHash(rewardsSettings.getFyberAppId(), timestamp));
    }

    private Call<FyberResponse> generateFyberOffersPageCall(int pageNumber, long timestamp) {
        AppLogger.logDebugWithTag(TAG, "Fetching Fyber Offers page " + pageNumber);
        // Same parameters plus the page number, signed with the page-aware hash.
        return fyberNetworkClient.getFyberOffers(rewardsSettings.getFyberAppId(),
                rewardsSettings.getUserId(), LOCALE,
                String.valueOf(Build.VERSION.SDK_INT),
                timestamp / 1000, rewardsSettings.getGoogleAdId(),
                rewardsSettings.isLimitedAdTrackingEnabled(), String.valueOf(pageNumber),
                computeHash(rewardsSettings.getFyberAppId(), pageNumber, timestamp));
    }

    /**
     * Obtains all pages of offers.
     *
     * @return The full list of FyberOffers, across multiple pages.
     */
    public Observable<List<FyberOffer>> fetchAllFyberOffers() {
        // Taken when this method is called, not when the Observable is subscribed, so every page
        // request and any resubscription use this same timestamp.
        long currentTimestamp = Calendar.getInstance().getTimeInMillis();
        return Observable.create(observableOnSubscribe -> {
            try {
                // A cache hit happens when the last full fetch finished less than 1,800,000 ms
                // ago; it emits the whole merged list in one onNext, while a live fetch emits one
                // list per page.
                if (lastCheckedOffers + CACHE_PERIOD_MILLISECONDS
                        > System.currentTimeMillis()) {
                    observableOnSubscribe.onNext(cachedOffers);
                    observableOnSubscribe.onComplete();
                    return;
                }
                Response<FyberResponse> response =
                        generateFyberOffersCall(currentTimestamp).execute();
                // A non-200 code, a null body or an exception on the first page ends the stream
                // with onError and leaves the cache as it was.
                if (response != null && response.code() == 200
                        && response.body() != null) {
                    FyberResponse firstPage = response.body();
                    observableOnSubscribe.onNext(firstPage.getOffers());

                    List<FyberOffer> results = new ArrayList<>(firstPage.getOffers());
                    // Pages 2 to getPages() are fetched in order; with 3 pages, pages 2 and 3 are
                    // requested and three lists are emitted in all, and with 1 or fewer the loop
                    // is skipped.
                    for (int i = 2; i <= firstPage.getPages(); i++) {
                        // an exception on one page is reported and ends the stream
                        try {
                            Response<FyberResponse> pageResponse =
                                    generateFyberOffersPageCall(i, currentTimestamp).execute();

                            if (pageResponse != null && pageResponse.code() == 200 &&
                                    pageResponse.body() != null) {
                                observableOnSubscribe.onNext(
                                        pageResponse.body().getOffers());
                                results.addAll(pageResponse.body().getOffers());
                            } else {
                                observableOnSubscribe
                                        .onError(new Throwable("invalid response at page " + i));
                                return;
                            }
                        } catch (Exception e) {
                            observableOnSubscribe.onError(e);
                            return;
                        }
                    }
                    // The cache is written after onComplete, so only a fetch where every page
                    // succeeded replaces cachedOffers and restarts the 30-minute period.
                    observableOnSubscribe.onComplete();
                    cachedOffers = results;
                    lastCheckedOffers = System.currentTimeMillis();
                    return;
                }
                observableOnSubscribe.onError(new Throwable("Invalid initial response"));
            } catch (Exception e) {
                observableOnSubscribe.onError(e);
            }
        });
    }

    /**
     * Used only for pages 2 and up, with the same layout as the other computeHash plus page=n
     * between os_version and timestamp to keep the keys alphabetical; page 2 puts page=2 there.
     */
    private String computeHash(String appId, int pageNumber, long timestamp) {
        StringBuilder buffer = new StringBuilder();

        buffer.append("appid")
                .append("=")
                .append(appId)
                .append("&")
                .append("google_ad_id")
                .append("=")
                .append(rewardsSettings.getGoogleAdId())
                .append("&")
                .append("google_ad_id_limited_tracking_enabled")
                .append("=")
                .append(rewardsSettings.isLimitedAdTrackingEnabled())
                .append("&")
                .append("locale")
                .append("=")
                .append(LOCALE)
                .append("&")
                .append("os_version")
                .append("=")
                .append(Build.VERSION.SDK_INT)
                .append("&")
                .append("page")
                .append("=")
                .append(String.valueOf(pageNumber))
                .append("&")
                .append("timestamp")
                .append("=")
                .append(timestamp / 1000)
                .append("&")
                .append("uid")
                .append("=")
                .append(rewardsSettings.getUserId())
                .append("&")
                .append(rewardsSettings.getFyberApiKey());

        String hashText = buffer.toString();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            byte[] buffer1 = hashText.getBytes(StandardCharsets.ISO_8859_1);
            messageDigest.update(buffer1, 0, buffer1.length);
            byte[] sha1hash = messageDigest.digest();
            return convertToHex(sha1hash);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }
}
