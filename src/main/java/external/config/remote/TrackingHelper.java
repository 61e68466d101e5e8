package external.config.remote;

import android.content.Context;
import android.os.Build;

import com.lanvora.rewards.network.fyber.FyberNetworkService;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import app.device.SdkApplication;
import app.fyber.FyberClient;
import app.fyber.FyberOffersCallbackPrimary;
import app.fyber.OffersView;
import app.lifeline.network.AppLogger;
import app.lifeline.network.RemoteConfigManager;
import lanvora.sdk.utils.Prefs;

/**
 * The partner's texts (referral and offer-wall copy) as the app's remote config holds them.
 */
public final class TrackingHelper {

    private TrackingHelper() {
    }

    public static PartnerConfig getPartnerConfig(Context context) {
        return new PartnerConfig(((SdkApplication) context.getApplicationContext()).remoteConfig);
    }

    /**
     * The partner screen's texts; the same remote config texts as getPartnerConfig.
     */
    public static PartnerConfig getMessages(Context context) {
        return getPartnerConfig(context);
    }

    /**
     * Requests the first page of the offers feed for the signed-in user; the result goes to the
     * view through FyberOffersCallbackPrimary. Later pages are asked for by the offers list's
     * scroll listener, signed the same way with the page added.
     */
    public static void requestFyberOffers(Context context, String appId, long timeInMillis, OffersView view) {
        String userId = String.valueOf(Prefs.getInstance().getID());
        String language = Locale.getDefault().getLanguage();
        String osVersion = String.valueOf(Build.VERSION.SDK_INT);
        long timestamp = timeInMillis / 1000L;
        String adsId = Prefs.getInstance().getAdsID();
        boolean limitedTrackingEnabled = Prefs.getInstance().getLimitedTrackingEnabled();
        // Request parameters in alphabetical order followed by the API key, signed with SHA-1
        String query = "appid=" + appId + "&google_ad_id=" + adsId
                + "&google_ad_id_limited_tracking_enabled=" + limitedTrackingEnabled
                + "&locale=" + language + "&os_version=" + osVersion
                + "&timestamp=" + timestamp + "&uid=" + userId
                + "&" + app.deeplink.AppConfig.fyberApiKey;
        String hash;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = query.getBytes(StandardCharsets.ISO_8859_1);
            digest.update(bytes, 0, bytes.length);
            hash = FyberNetworkService.convertToHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            AppLogger.logErrorWithCause("FNetwork@computeHash", "NoSuchAlgorithmException", e);
            hash = "";
        }
        FyberClient.getService(context)
                .getFyberOffers(appId, userId, language, osVersion, timestamp, adsId, limitedTrackingEnabled, hash)
                .enqueue(new FyberOffersCallbackPrimary(view));
    }

    /**
     * Reads each text from the remote config when asked; an unset key gives "".
     */
    public static final class PartnerConfig {

        public final RemoteConfigManager remoteConfig;

        public PartnerConfig(RemoteConfigManager remoteConfig) {
            this.remoteConfig = remoteConfig;
        }

        public String getReferralText() {
            return remoteConfig.getString("referral_text");
        }

        public String getReferralDetails() {
            return remoteConfig.getString("referral_details");
        }

        public String getReferralShareText() {
            return remoteConfig.getString("referral_share_text");
        }

        public String getPartnerWatchEarnMessage() {
            return remoteConfig.getString("partner_watch_earn_message");
        }

        public String getPartnerTryEarnMessage() {
            return remoteConfig.getString("partner_try_earn_message");
        }

        public String getPartnerFyberTitle() {
            return remoteConfig.getString("partner_fyber_title");
        }

        public String getPartnerFyberMessage() {
            return remoteConfig.getString("partner_fyber_message");
        }
    }
}
