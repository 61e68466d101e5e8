/*
 * Stand-in for Fyber's SDK (offer wall and rewarded video): Fyber.with(appId, activity) ... start()
 * starts it and gives its Settings; OfferWallRequester asks for a wall and reports through the
 * RequestCallback with the Intent of the SDK's wall screen (OfferWallActivity).
 */
package com.fyber;

import android.app.Activity;

import java.util.EnumMap;
import java.util.Map;

public class Fyber {
    static Settings settings;

    private final String appId;
    private String securityToken;
    private String userId;

    private Fyber(String appId) {
        this.appId = appId;
    }

    public static Fyber with(String appId, Activity activity) {
        return new Fyber(appId);
    }

    public Fyber withSecurityToken(String securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    public Fyber withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Settings start() {
        settings = new Settings(appId, securityToken, userId);
        return settings;
    }

    /** The started SDK's settings; null before start. */
    public static Settings started() {
        return settings;
    }

    public static class Settings {
        public final String appId;
        public final String securityToken;
        public final String userId;
        final Map<UIStringIdentifier, String> uiStrings = new EnumMap<>(UIStringIdentifier.class);

        Settings(String appId, String securityToken, String userId) {
            this.appId = appId;
            this.securityToken = securityToken;
            this.userId = userId;
        }

        public Settings setCustomUIString(UIStringIdentifier identifier, String message) {
            uiStrings.put(identifier, message);
            return this;
        }

        public enum UIStringIdentifier {
            ERROR_DIALOG_TITLE,
            ERROR_LOADING_OFFERWALL_NO_INTERNET_CONNECTION,
            ERROR_LOADING_OFFERWALL,
            GENERIC_ERROR,
            DISMISS_ERROR_DIALOG,
            LOADING_OFFERWALL
        }
    }
}
