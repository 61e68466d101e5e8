/*
 * Supplies the rewards build's settings to the offers and surveys screens. Each getter returns a
 * static value from AppConfig, reads the user's stored ids or tracking flag from Prefs at call
 * time, names an activity class, or builds a fragment. Nothing is cached, so a changed value shows
 * on the next call.
 */
package app.config;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.cashout.ui.CashOutFragment;
import app.deeplink.AppConfig;
import app.resources2.SurveyConfig;
import app.signup.HistoryFragment;

import lanvora.base.activities.FyberOffersActivity;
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
        // The support link has no field of its own and shares termsUrl, so changing that field
        // moves both the terms and the support link.
        return AppConfig.termsUrl;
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
        return FyberOffersActivity.class;
    }

    @Override
    @Deprecated
    public Fragment getOfferFragment() {
        // Each call returns a new fragment, so every caller owns its instance; the offer slot
        // shows the cash-out screen.
        return new CashOutFragment();
    }

    @Override
    public Class<? extends Activity> getSurveyActivity() {
        return SurveyActivity.class;
    }

    @Override
    @Deprecated
    public Fragment getSurveyFragment() {
        // Each call also returns a fresh instance; the survey slot shows the history screen.
        return new HistoryFragment();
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
    public String getPrivacyPolicyUrl() {
        return AppConfig.privacyUrl;
    }

    @Override
    public boolean isLimitedAdTrackingEnabled() {
        return Prefs.getInstance().getLimitedTrackingEnabled();
    }
}
