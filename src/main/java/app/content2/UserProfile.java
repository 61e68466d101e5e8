/*
 * Holds account and release data taken from a MeResponse protobuf as plain public fields, with the
 * nested config wrapped in a RemoteConfig.
 */
package app.content2;

import lanvora.sdk.protobuf.MeResponse;

public class UserProfile {
    public int kobo;
    public boolean emailVerified;
    public int userRating;
    public String phoneNumber;
    public boolean isVerified;
    public String mobileOperatorName;
    public String code;
    public boolean whatsNew;
    public RemoteConfig config;
    public String releaseVersion;
    public int releaseVersionCode;
    public boolean promptForUpdate;
    public float balance;
    public String currencyFormat;
    public String publicUserId;

    public UserProfile() {
    }

    /**
     * Copies the response's fields one to one without checks or conversion. The exception is
     * config, which is rebuilt as a RemoteConfig from the nested message.
     */
    public UserProfile(MeResponse response) {
        kobo = response.getKobo();
        emailVerified = response.getEmailVerified();
        userRating = response.getUserRating();
        response.getVersion();
        phoneNumber = response.getPhoneNumber();
        isVerified = response.getIsVerified();
        mobileOperatorName = response.getMobileOperatorName();
        code = response.getCode();
        whatsNew = response.getWhatsNew();
        config = new RemoteConfig(response.getConfig());
        releaseVersion = response.getReleaseVersion();
        releaseVersionCode = response.getReleaseVersionCode();
        promptForUpdate = response.getPromptForUpdate();
        balance = response.getBalance();
        currencyFormat = response.getCurrencyFormat();
        publicUserId = response.getPublicUserId();
    }
}
