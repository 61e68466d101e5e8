package app.config;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.deeplink.AppConfig;
import app.resources2.SurveyConfig;

import com.lanvora.rewards.activities.RewardsMainActivity;

import lanvora.base.activities.MainActivity;
import lanvora.base.activities.SurveyActivity;
import lanvora.sdk.utils.Prefs;

/**
 * The rewards flavour's settings for the offers and surveys graph: keys from AppConfig, the user's
 * ids from Prefs.
 */
public class RewardsConfig implements SurveyConfig {

    @Override
    public String getGoogleAdId() {
        return Prefs.getInstance().getAdsID();
    }

    @Override
    public String getSupportUrl() {
        return "https://helpdesk.example/hc/en-us";
    }

    @Override
    public String getTapjoyKey() {
        return AppConfig.tapjoyKey;
    }

    @Override
    public String getFyberApiKey() {
        return AppConfig.fyberApiKey;
    }

    @Override
    public Class<? extends Activity> getMainActivity() {
        return MainActivity.class;
    }

    @Override
    public String getUserId() {
        return Prefs.getInstance().getID();
    }

    @Override
    public Class<? extends Activity> getOfferActivity() {
        return RewardsMainActivity.class;
    }

    @Override
    @Deprecated
    public Fragment getOfferFragment() {
        return null;
    }

    @Override
    public Class<? extends Activity> getSurveyActivity() {
        return SurveyActivity.class;
    }

    @Override
    @Deprecated
    public Fragment getSurveyFragment() {
        return null;
    }

    @Override
    public String getFyberAppId() {
        return AppConfig.fyberAppId;
    }

    @Override
    public String getTapResearchPlacement() {
        return AppConfig.tapResearchPlacement;
    }

    @Override
    public String getTapResearchApiKey() {
        return AppConfig.tapResearchKey;
    }

    @Override
    public boolean isLimitedAdTrackingEnabled() {
        return Prefs.getInstance().getLimitedTrackingEnabled();
    }
}
