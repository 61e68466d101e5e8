package app.config;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.deeplink.AppConfig;
import app.resources2.SurveyConfig;

import lanvora.base.activities.MainActivity;
import lanvora.base.activities.SurveyActivity;

/**
 * The rewards flavour's settings for the offers and surveys graph.
 */
public class RewardsConfig implements SurveyConfig {

    @Override
    public String getPrivacyPolicyUrl() {
        return AppConfig.privacyUrl;
    }

    @Override
    public String getSupportUrl() {
        return "https://helpdesk.example/hc/en-us";
    }

    @Override
    public String getSignUpUrl() {
        return AppConfig.deeplinkConfig.scheme + "://signup";
    }

    @Override
    public String getWebViewUrl() {
        return AppConfig.termsUrl;
    }

    @Override
    public Class<? extends Activity> getMainActivity() {
        return MainActivity.class;
    }

    @Override
    public String getOfferWallTitle() {
        return "Offers";
    }

    @Override
    public Class<? extends Activity> getOfferActivity() {
        return MainActivity.class;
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
    public String getPollfishApiKey() {
        return "YOUR_POLLFISH_KEY";
    }

    @Override
    public String getTapResearchApiKey() {
        return AppConfig.tapResearchKey;
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }
}
