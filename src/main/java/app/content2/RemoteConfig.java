/*
 * Copies feature switches, reward amounts, ratios and display texts out of a protobuf Config into
 * plain public fields, all at construction. Nothing links the object back to the Config
 * afterwards, so a newer config needs a new RemoteConfig.
 */
package app.content2;

import lanvora.sdk.protobuf.Config;

public class RemoteConfig {

    public boolean roEnabled;
    /**
     * Copied as-is from getPollfishUratio with no range check; the same holds for fyberUserRatio.
     */
    public float pollfishUratio;
    public int pollfishMin;

    /**
     * Integer amounts copied unchanged; zero or negative values pass through.
     */
    public int koboToWithdraw;
    public int koboReferral;

    public boolean inviteEnabled;
    public boolean earnEnabled;

    /**
     * Each group has a main switch and per-provider switches. The constructor copies them
     * independently, so a provider switch can be true while its group switch is false.
     */
    public boolean watchEnabled;
    public boolean watchAdxmiEnabled;
    public boolean watchFyberEnabled;

    public boolean downloadEnabled;
    public boolean downloadAdxmiEnabled;
    public boolean downloadFyberEnabled;

    public boolean answerEnabled;
    public boolean recommendedEnabled;
    public boolean topAppsEnabled;
    public boolean promotionsEnabled;

    public boolean helpEnabled;
    public boolean faqEnabled;
    public boolean tutorialEnabled;
    public boolean contactEnabled;

    public boolean settingsEnabled;
    public boolean updateInterestsEnabled;
    public boolean contentSettingsEnabled;
    public boolean logOutEnabled;

    public boolean noAdsSwitchEnabled;
    public boolean wifiOnlySwitchEnabled;

    public boolean tapjoyEnabled;
    public boolean vungleEnabled;

    public boolean powerBarEnabled;

    /**
     * Unset proto string fields read as empty strings, so these texts are empty rather than null
     * when the Config lacks them.
     */
    public String referralTitle;
    public String bonusBarTitle;
    public String bonusBarText;

    public float fyberUserRatio;

    /**
     * Copied even when tapjoyEnabled is false.
     */
    public String tapjoyPlacementId;

    /**
     * config must be non-null. Every field is read once by its own getter, so the order of the
     * assignments does not change the result.
     */
    public RemoteConfig(
            final Config config
    )
    {
        super();
        this.roEnabled = config.getRoEnabled();
        this.pollfishUratio = config.getPollfishUratio();
        this.pollfishMin = config.getPollfishMin();
        this.koboToWithdraw = config.getKoboToWithdraw();
        this.koboReferral = config.getKoboReferral();
        // Referral texts are read but not kept
        config.getReferralText();
        config.getReferralDetails();
        config.getReferralShareText();
        this.inviteEnabled = config.getInviteEnabled();
        this.earnEnabled = config.getEarnEnabled();
        this.watchEnabled = config.getWatchEnabled();
        this.watchAdxmiEnabled = config.getWatchAdxmiEnabled();
        this.watchFyberEnabled = config.getWatchFyberEnabled();
        this.downloadEnabled = config.getDownloadEnabled();
        this.downloadAdxmiEnabled = config.getDownloadAdxmiEnabled();
        this.downloadFyberEnabled = config.getDownloadFyberEnabled();
        this.answerEnabled = config.getAnswerEnabled();
        this.recommendedEnabled = config.getRecommendedEnabled();
        this.topAppsEnabled = config.getTopAppsEnabled();
        this.promotionsEnabled = config.getPromotionsEnabled();
        this.helpEnabled = config.getHelpEnabled();
        this.faqEnabled = config.getFaqEnabled();
        this.tutorialEnabled = config.getTutorialEnabled();
        this.contactEnabled = config.getContactEnabled();
        this.settingsEnabled = config.getSettingsEnabled();
        this.updateInterestsEnabled = config.getUpdateInterestsEnabled();
        this.logOutEnabled = config.getLogOutEnabled();
        this.tapjoyEnabled = config.getTapjoyEnabled();
        this.vungleEnabled = config.getVungleEnabled();
        this.powerBarEnabled = config.getPowerBarEnabled();
        this.referralTitle = config.getReferralTitle();
        this.bonusBarTitle = config.getBonusBarTitle();
        this.bonusBarText = config.getBonusBarText();
        this.fyberUserRatio = config.getFyberUserRatio();
        this.tapjoyPlacementId = config.getTapjoyPlacementId();
        this.contentSettingsEnabled = config.getContentSettingsEnabled();
        this.noAdsSwitchEnabled = config.getNoAdsSwitchEnabled();
        this.wifiOnlySwitchEnabled = config.getWifiOnlySwitchEnabled();
    }

}
