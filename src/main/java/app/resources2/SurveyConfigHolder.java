/*
 * Lazily creates one shared holder on the first getInstance call; callers then set and read its
 * public config field.
 */
package app.resources2;

import app.rewards.offers.di.SdkComponent;

public class SurveyConfigHolder {

    public SdkComponent config;
    public static SurveyConfigHolder instance;

    public static SurveyConfigHolder getInstance() {
        if (null == instance) {
            instance = new SurveyConfigHolder();
        }
        return instance;
    }
}
