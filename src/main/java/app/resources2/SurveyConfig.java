/*
 * Lists 14 getters an implementer must supply, with no logic of its own: eight strings, three
 * activity classes, two fragments and one boolean.
 */
package app.resources2;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface SurveyConfig {

    String getGoogleAdId();

    String getSupportUrl();

    String getTapjoyKey();

    String getFyberApiKey();

    Class<? extends Activity> getMainActivity();

    String getUserId();

    Class<? extends Activity> getOfferActivity();

    /**
     * Though deprecated, this method is still abstract, so every implementer must still provide
     * it; the same holds for getSurveyFragment.
     */
    @Deprecated
    Fragment getOfferFragment();

    Class<? extends Activity> getSurveyActivity();

    @Deprecated
    Fragment getSurveyFragment();

    String getFyberAppId();

    String getTapResearchPlacement();

    String getPrivacyPolicyUrl();

    boolean isLimitedAdTrackingEnabled();

}
