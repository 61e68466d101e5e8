package external.config.remote;

import android.content.Context;

import app.device.SdkApplication;
import app.lifeline.network.RemoteConfigManager;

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

        public String getPartnerFyberTitle() {
            return remoteConfig.getString("partner_fyber_title");
        }

        public String getPartnerFyberMessage() {
            return remoteConfig.getString("partner_fyber_message");
        }
    }
}
