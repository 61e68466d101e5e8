/*
 * Keeps the SDK's local state in key-value preferences through a shared Prefs object: flags,
 * counters, device identifiers, the auth token, an encoded server config and the user profile.
 * Nothing works until initialize has run, because it builds the CorePreferences store and the Rx
 * views that every getter and setter goes through. The profile is stored as one JSON string, so
 * many getters parse it with Gson and read a single field, and setters such as setRating read it,
 * change it and write it back whole. Changing the SIM id, IMEI, IMSI or phone number raises a flag
 * that tells other code to refresh the auth token.
 */
package lanvora.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import app.res2.FlagResources;
import app.content2.RemoteConfig;
import app.content2.UserProfile;
import app.device.NetworkUtils;
import app.device.SdkApplication;
import app.lifeline.network.AppLogger;

import lanvora.sdk.modules.CorePreferences;
import lanvora.sdk.protobuf.Conf;
import lanvora.sdk.protobuf.HomeScreen;
import lanvora.sdk.protobuf.Interest;
import lanvora.sdk.protobuf.LockscreenType;

/**
 * getInstance hands out one shared object, but the constructor is public too, so other instances
 * can exist, and each one needs its own initialize call before use.
 */
public class Prefs {
    public static final String CONTENT_SESSION = "contentSession";
    public static final String KEY_SIM_ID = "simId";
    public static final String KEY_IMEI = "imei";
    public static final String KEY_IMSI = "imsi";
    public static final String USER_ID = "user_id";
    /**
     * Holds the server Conf as base64-encoded protobuf bytes, written by setKeyConfig and decoded
     * by getKeyConfig.
     */
    public static final String KEY_CONFIG = "server_config";

    /**
     * Set to true by setSimId, setImei, setImsi and setPhoneNumber whenever the new value differs
     * from the stored one; only setShouldRefreshAuthToken clears it.
     */
    public static final String SHOULD_REFRESH_AUTH_TOKEN = "SHOULD_REFRESH_AUTH_TOKEN";

    /**
     * context and preferences stay null until initialize, so any getter or setter called before it
     * throws a NullPointerException.
     */
    public Context context;
    /**
     * getInstance creates this lazily, and initialize(Context, Prefs) replaces it outright.
     */
    public static Prefs instance;
    public Preference<String> rxSwitchPreference;
    public Preference<String> countryPreference;
    public Preference<String> conf;
    public CorePreferences preferences;

    public Preference<String> simId;
    public Preference<String> imei;
    public Preference<String> imsi;
    public Preference<String> id;
    public Preference<String> contentSession;
    public RxSharedPreferences rxPreferences;

    /**
     * The second null test inside the lock stops two threads that both passed the first test from
     * each creating an object. The returned object is not initialized yet; callers must call
     * initialize on it first.
     */
    public static Prefs getInstance() {
        if (instance == null) {
            synchronized (Prefs.class) {
                if (instance == null) {
                    instance = new Prefs();
                }
            }
        }
        return instance;
    }

    public Prefs(){
    }

    /**
     * Several Rx views share keys with plain reads: rxSwitchPreference uses "lanvora_sdk_switch",
     * the key holding the profile JSON for getMe/setMe, and conf uses KEY_CONFIG. The migration
     * runs last because setID writes through the id view, which must already exist.
     */
    private void initRxPreferences() {
        rxPreferences = preferences.getRxPreferences();
        rxSwitchPreference = rxPreferences.getString("lanvora_sdk_switch", "");
        countryPreference = rxPreferences.getString("lanvora_sdk_country", "US");
        conf = rxPreferences.getString(KEY_CONFIG, "");
        simId = rxPreferences.getString(KEY_SIM_ID, "");
        imei = rxPreferences.getString(KEY_IMEI, "");
        imsi = rxPreferences.getString(KEY_IMSI, "");
        id = rxPreferences.getString(USER_ID, "");
        contentSession = rxPreferences.getString(CONTENT_SESSION, "");
        migratePrefsUID();
    }

    private void migratePrefsUID() {
        // A stored -1 marks that no legacy numeric id exists. For example, a legacy 42L is
        // rewritten as the string "42" under USER_ID.
        long prevId = preferences.get("lanvora_sdk_user_id", -1L);
        if (prevId != -1L) {
            // The old key is removed before the new id is written, so later startups find -1 and
            // skip the migration.
            preferences.remove("lanvora_sdk_user_id");
            setID(String.valueOf(prevId));
        }
    }

    public void clearAppData() {
        try {
            String packageName = context.getApplicationContext().getPackageName();
            Runtime runtime = Runtime.getRuntime();
            // Starts the package manager's clear command for this app's own package in a separate
            // process and does not wait for it. Only a failure to start that process reaches the
            // catch below.
            runtime.exec("pm clear " + packageName);

        } catch (Exception e) {
            AppLogger.logErrorWithTag("deleteAppData()", "Failed clearing app data");
        }
    }

    public void clearUser() {
        AppLogger.logDebugWithTag(Prefs.class.getSimpleName(), "Clearing user preferences");
        // The power keys are set to 0 rather than removed, so getPower and getEXPower keep
        // returning 0 afterwards.
        preferences.put("lanvora_sdkex_power", 0f);
        preferences.put("lanvora_sdkpower", 0f);
        setID("");
        setEmail("");
        setAuth(null);
        // An empty list is stored as an empty string, which getUserInterests reads back as an
        // empty list.
        setInterests(new ArrayList<Interest>());
        setMe(null);
        setInitialTutorialCompleted(false);
    }

    //region GETTERS
    public String getAdsID() {
        return preferences.get("lanvora_sdk_ads_id", "");
    }

    public int getAmountToWithdraw() {
        if (getMe() == null) return 0;
        if (getMe().config == null) return 0;
        // Integer division drops the remainder: a koboToWithdraw of 2550 gives 25. Each getMe call
        // parses the stored JSON again, so this getter may parse it up to three times.
        return getMe().config.koboToWithdraw / 100;
    }

    public String getAuth() {
        return preferences.get("lanvora_sdk_auth_user", "");
    }

    public int getBalance() {
        if (getMe() == null) return 0;
        // Same truncating division as above: 1999 kobo gives 19.
        return getMe().kobo / 100;
    }

    public String getBonusBarMessage() {
        if (getMe() == null) return "";
        if (getMe().config == null) return "";
        return getMe().config.bonusBarText;
    }

    public String getBonusBarTitle() {
        if (getMe() == null) return "";
        if (getMe().config == null) return "";
        return getMe().config.bonusBarTitle;
    }

    public boolean getCV() {
        if (getMe() == null) return false;
        return getMe().whatsNew;
    }

    public String getContentSession() {
        return contentSession.get();
    }

    public boolean getContentShowGoogleBANNERInsteadOfMobitechOnWifi() {
        return preferences.get("lanvora_sdk_content_show_google_banner_instead_of_mobitech", false);
    }

    public boolean getContentShowGoogleMPUInsteadOfMobitechOnWifi() {
        return preferences.get("lanvora_sdk_content_show_google_mpu_instead_of_mobitech", false);
    }

    /**
     * "##" is the fallback format when no profile or no format is stored.
     */
    public String getCurrencyToFormat() {
        if (getMe() == null || getMe().currencyFormat == null) return "##";
        return getMe().currencyFormat;
    }

    public long getDelay() {
        return preferences.get("lanvora_sdk_delay", 0L);
    }

    public String getDescription() {
        return preferences.get("lanvora_sdk_word_description", "");
    }

    public String getDeviceID() {
        return preferences.get("lanvora_sdk_device_id", "");
    }

    public float getEXPower() {
        return preferences.get("lanvora_sdkex_power", 0f);
    }

    public boolean getEarningOptsWifiOnly() {
        return preferences.get("lanvora_sdkearning_option_wifi", false);
    }

    public String getEmail() {
        return preferences.get("lanvora_sdk_email", "");
    }

    public String getFirebaseFcmKey() {
        return preferences.get("firebase_fcm_key", "");
    }

    public String getFirebaseInstanceId() {
        return preferences.get("firebase_instance_id", "");
    }

    public String getID() {
        // Reads the Rx view over USER_ID, which gives an empty string when no id has been stored.
        return id.get();
    }

    public int getInitialTutorialIndex() {
        // -1 means no tutorial index has been saved yet.
        return preferences.get("lanvora_sdk_initial_tutorial_index", -1);
    }

    public Conf getKeyConfig() {
        String confString = preferences.get(KEY_CONFIG, "");
        if (confString != null && !confString.isEmpty()) {
            // Reverses setKeyConfig: the base64 text becomes bytes, and the bytes are parsed as a
            // Conf.
            byte[] confBytes = Base64.decode(confString, Base64.DEFAULT);
            try {
                return Conf.parseFrom(confBytes);
            } catch (InvalidProtocolBufferException e) {
                // Bytes that don't parse as a Conf give null, the same result as an empty key, so
                // callers can't tell the two cases apart.
                AppLogger.logErrorWithCause(this, "GetKeyConfig Failed", e);
                return null;
            }
        } else return null;
    }

    public long getLastOnline() {
        return preferences.get("lanvora_sdk_last_online", 0L);
    }

    public boolean getLimitedTrackingEnabled() {
        return preferences.get("lanvora_sdktracking_enabled", false);
    }

    public int getLockScreenTheme() {
        // With no theme stored, theme 1 is used.
        return preferences.get("lanvora_sdk_lock_screen_theme", 1);
    }

    public LockscreenType getLockScreenUnlockType() {
        // Stores the enum's number, not its name. forNumber returns null for a number the enum
        // doesn't define, so callers can get null here.
        return LockscreenType.forNumber(preferences.get("unlock_type", 1));
    }

    public HomeScreen getMainScreen () {
        HomeScreen homeScreen = null;
        // The default is DefaultHome's own name, so an unset key parses without error.
        String mainScreenPref = preferences.get("main_screen", HomeScreen.DefaultHome.name());
        try {
            // valueOf throws for a name that isn't in the enum. The exception is logged,
            // homeScreen stays null, and the check below falls back to DefaultHome.
            homeScreen = HomeScreen.valueOf(mainScreenPref);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(this, "Backend is not sending screen type", e);
        }

        if (homeScreen == null) {
            homeScreen = HomeScreen.DefaultHome;
        }

        return homeScreen;
    }

    public UserProfile getMe() {
        // This is the same key the rxSwitchPreference view watches. Each call parses the JSON
        // again and returns a new object, so changes made to it are not saved until the caller
        // passes new JSON to setMe.
        String profileString = preferences.get("lanvora_sdk_switch", "");
        if (profileString != null && !profileString.isEmpty()) {
            return new Gson().fromJson(profileString, UserProfile.class);
        }
        return null;
    }

    @Deprecated
    public String getNetwork() {
        return preferences.get("lanvora_sdk_network", "none");
    }

    public Boolean getNetworkSwitchScheduleState() {
        return preferences.get("switch_scheduled", false);
    }

    public int getNoNetworkCounter() {
        return preferences.get("lanvora_sdk_no_network_counter", 0);
    }

    public String getOperatorName() {
        if (getMe() == null) return "";
        return getMe().mobileOperatorName;
    }

    /**
     * Returns 0 when either the profile or its config is missing.
     */
    public float getPF() {
        if (getMe() == null) return 0f;
        if (getMe().config == null) return 0f;
        // Returned as stored, with no division by 100, unlike pollfishMin below.
        return getMe().config.pollfishUratio;
    }

    public int getPFMin() {
        if (getMe() == null) return 0;
        if (getMe().config == null) return 0;
        // Divided by 100 with integer truncation, as the other kobo amounts are.
        return getMe().config.pollfishMin / 100;
    }

    public String getPersonalCode() {
        if (getMe() == null) {
            return "";
        }
        return getMe().code;
    }

    public String getPhoneNumber() {
        if (getMe() == null) return "";
        return getMe().phoneNumber;
    }

    public float getPower() {
        return preferences.get("lanvora_sdkpower", 0f);
    }

    public float getPreviousBalace() {
        try {
            // If the read throws ClassCastException, the key is overwritten with 0, so the next
            // read succeeds, and 0 is returned this time.
            return preferences.get("lanvora_sdk_balance", 0f);
        } catch (ClassCastException e) {
            setPreviousBalace(0);
            AppLogger.logErrorWithCause(this, "getPreviousBalace", e);
        }
        return 0;
    }

    public boolean getROActive() {
        // Here a missing profile or config gives true; the other profile getters fall back to
        // false, 0 or an empty string.
        if (getMe() == null) return true;
        if (getMe().config == null) return true;
        return getMe().config.roEnabled;
    }

    public int getRating() {
        if (getMe() == null) return 0;
        return getMe().userRating;
    }

    public int getReferral() {
        try {
            if (getMe() == null) return 0;
            if (getMe().config == null) return 0;
            // Any exception, not just a missing profile or config, makes this return 0.
            return getMe().config.koboReferral / 100;
        } catch(Exception e) {
            return 0;
        }
    }

    public String getReferralTitle() {
        if (getMe() == null) return "";
        if (getMe().config == null) return "";
        return getMe().config.referralTitle;
    }

    /**
     * Subscribers to this view can react to writes to the profile JSON key.
     */
    public Preference<String> getRxSwitchPreference() {
        return rxSwitchPreference;
    }

    public int getScreenHeight() {
        return preferences.get("lanvora_sdk_screen_height", 0);
    }

    public int getScreenWidth() {
        return preferences.get("lanvora_sdk_screen_width", 0);
    }

    public boolean getShouldRefreshAuthToken() {
        return preferences.get(SHOULD_REFRESH_AUTH_TOKEN, false);
    }

    public boolean getSound() {
        return preferences.get("lanvora_sdk_sound", true);
    }

    /**
     * Returns the feature switches, falling back to default values when the profile can't be read.
     * @return { boolean[] }
     */
    public boolean[] getSwitch () {
        // Callers read switches by position, so the order of the 25 entries is fixed. Every
        // default is true except index 21 (power bar). If config is null, the first read
        // throws and the defaults come back unchanged.
        boolean[] switches = new boolean[] { true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, false, true, true, true };
        try {
            if (getMe() != null) {
                // r comes from a single parse, so all 25 entries are read from the same snapshot
                // of the profile.
                final RemoteConfig r = getMe().config;
                switches[0] = r.inviteEnabled;
                switches[1] = r.earnEnabled;
                switches[2] = r.watchEnabled;
                switches[3] = r.watchAdxmiEnabled;
                switches[4] = r.watchFyberEnabled;
                switches[5] = r.downloadEnabled;
                switches[6] = r.downloadAdxmiEnabled;
                switches[7] = r.downloadFyberEnabled;
                switches[8] = r.answerEnabled;
                switches[9] = r.recommendedEnabled;
                switches[10] = r.topAppsEnabled;
                switches[11] = r.promotionsEnabled;
                switches[12] = r.helpEnabled;
                switches[13] = r.faqEnabled;
                switches[14] = r.tutorialEnabled;
                switches[15] = r.contactEnabled;
                switches[16] = r.settingsEnabled;
                switches[17] = r.updateInterestsEnabled;
                switches[18] = r.logOutEnabled;
                switches[19] = r.tapjoyEnabled;
                switches[20] = r.vungleEnabled;
                switches[21] = r.powerBarEnabled;
                switches[22] = r.contentSettingsEnabled;
                switches[23] = r.wifiOnlySwitchEnabled;
                switches[24] = r.noAdsSwitchEnabled;
            }
        } catch (NullPointerException e) {
            AppLogger.logErrorWithCause(this, "Exception getting switches: ", e);
        }
        return switches;
    }

    public long getUpdatedAt() {
        // -1 means no update time has been recorded.
        return preferences.get("lanvora_sdk_last_updated", -1L);
    }

    public String getUserAgent() {
        return preferences.get("lanvora_sdk_user_agnet", "");
    }

    public float getUserBalance() {
        if (getMe() == null) return 0f;
        return getMe().balance;
    }

    public List<Interest> getUserInterests() {
        List<Interest> interests = new ArrayList<>();

        String interestsString = preferences.get("lanvora_sdk_interests", "");
        // An empty string is how setInterests stores an empty list.
        if (interestsString.equals("")) return interests;
        String[] interestValues = interestsString.split(" ");

        if (interestValues.length == 0) {
            return interests;
        }

        AppLogger.logInfoWithTag(Prefs.class.getSimpleName(), "Got User Interests from Prefs [" + preferences.get("lanvora_sdk_interests", "") + "]");

        for(String interestValue : interestValues) {
            // Each space-separated token must be an integer written by setInterests. A token that
            // isn't numeric throws NumberFormatException out of this method.
            Interest interest = Interest.valueOf(Integer.parseInt(interestValue));
            interests.add(interest);
        }

        return interests;
    }

    public long getWifiTimestamp() {
        return preferences.get("lanvora_sdk_wifi_timestamp", 0L);
    }

    public String getWord() {
        return preferences.get("lanvora_sdk_word", "");
    }
    //endregion

    public boolean hasPlayServices() {
        return preferences.get("lanvora_sdk_play_services", false);
    }

    public boolean hasSeenRewardsInterstitial() { return preferences.get("has_seen_rewards_interstitial", false); }

    public void initialize(Context context) {
        this.context = context;
        // The store must exist before initRxPreferences runs, because that method takes its Rx
        // views from it.
        preferences = CorePreferences.create(context);
        initRxPreferences();
    }

    public void initialize(Context context, Prefs prefs) {
        this.initialize(context);
        // After this call getInstance returns prefs. The initialize above only set up the
        // receiver, so prefs is ready only if it is the receiver or was initialized separately.
        instance = prefs;
    }

    @Deprecated
    public void initialize(Context context, SharedPreferences sharedPreferences, Prefs prefs) {
        this.initialize(context, prefs);
    }

    public boolean isEarningOptsSaved() {
        // Defaults to true when nothing is stored, unlike most other boolean flags here.
        return preferences.get("lanvora_sdkearning_option_is_saved", true);
    }

    public boolean isEmailVerified() {
        UserProfile userProfile = getMe();
        if (userProfile == null) {
            return false;
        }
        return userProfile.emailVerified;
    }

    public boolean isFirstTimeAskingPermission(Context context, String permission) {
        // Each permission has its own key, built from its name. A permission that has never been
        // recorded counts as first time.
        return preferences.get("isfirst_" + permission, true);
    }

    public boolean isFirstTimeGoToLockScreen() {
        return preferences.get("lanvora_sdk_first_time_go_to_lock_screen", true);
    }

    public boolean isInitialTutorialCompleted() {
        return preferences.get("lanvora_sdk_initial_tutorial_completed", false);
    }

    public boolean isLoggedIn() {
        return preferences.get("lanvora_sdk_logged_in", false);
    }

    public boolean isOnline() {
        // Uses the application instance from SdkApplication, not the context passed to initialize,
        // so it works only once that instance is set.
        return !NetworkUtils.getNetworkType(SdkApplication.instance).equals("none");
    }

    public boolean isRegistered() {
        return preferences.get("lanvora_sdk_registered", false);
    }

    public boolean isUnlockedSwitchFeatureEnabled() {
        // Needs the context from initialize, since the flag is read from the app's boolean
        // resources.
        return context.getResources().getBoolean(FlagResources.loclscreen_unlock_switch_feature_enabled);
    }

    public boolean isVerified() {
        if (getMe() == null) return false;
        return getMe().isVerified;
    }

    //region SETTERS

    public void setAdsID(String adsID) {
        preferences.put("lanvora_sdk_ads_id", adsID);
    }

    public void setAuth(String token) {
        preferences.put("lanvora_sdk_auth_user", token);
    }

    public void setContentSession (String session) {
        this.contentSession.set(session);
    }

    public void setContentShowGoogleBANNERInsteadOfMobitechOnWifi(boolean value) {
        preferences.put("lanvora_sdk_content_show_google_banner_instead_of_mobitech", value);
    }

    public void setContentShowGoogleMPUInsteadOfMobitechOnWifi(boolean value) {
        preferences.put("lanvora_sdk_content_show_google_mpu_instead_of_mobitech", value);
    }

    public void setDelay(long lastDelay) {
        preferences.put("lanvora_sdk_delay", lastDelay);
    }

    public void setDescription(String description) {
        preferences.put("lanvora_sdk_word_description", description);
    }

    public void setDeviceID(String deviceID) {
        preferences.put("lanvora_sdk_device_id", deviceID);
    }

    public void setEXPower(float extraPower) {
        preferences.put("lanvora_sdkex_power", extraPower);
    }

    public void setEarningOptsWifiOnly(boolean wifiOnly) {
        preferences.put("lanvora_sdkearning_option_wifi", wifiOnly);
    }

    public void setEmail(String email) {
        preferences.put("lanvora_sdk_email", email);
    }

    public void setFirebaseFcmKey(String key) {
        preferences.put("firebase_fcm_key", key);
    }

    public void setFirebaseInstanceId(String instanceId) {
        preferences.put("firebase_instance_id", instanceId);
    }

    public void setFirstTimeAskingPermission(Context context, String permission, boolean notFirstTime) {
        preferences.put("isfirst_" + permission, notFirstTime);
    }

    public void setFirstTimeGoToLockScreen() {
        preferences.put("lanvora_sdk_first_time_go_to_lock_screen", Boolean.FALSE);
    }

    public void setFirstTimeGoToLockScreen(boolean firstTime) {
        preferences.put("lanvora_sdk_first_time_go_to_lock_screen", firstTime);
    }

    public void setHasPlayServices(boolean hasPlayServices) {
        preferences.put("lanvora_sdk_play_services", hasPlayServices);
    }

    public void setID(String newId) {
       // Writes through the Rx view over USER_ID, which migratePrefsUID also relies on.
       this.id.set(newId);
    }

    public void setImei(String newImei) {
        Preference<String> imeiPref = this.imei;
        // The stored default is an empty string, so the first non-empty IMEI always raises the
        // refresh flag.
        if (!imeiPref.get().equals(newImei)){
            setShouldRefreshAuthToken(true);
        }
        imeiPref.set(newImei);

    }

    public void setImsi(String newImsi) {
        Preference<String> imsiPref = this.imsi;
        // Same pattern as setImei: any change to the IMSI raises the refresh flag before the new
        // value is saved.
        if (!imsiPref.get().equals(newImsi)){
            setShouldRefreshAuthToken(true);
        }
        imsiPref.set(newImsi);
    }

    public void setInitialTutorialCompleted(boolean completed) {
        preferences.put("lanvora_sdk_initial_tutorial_completed", completed);
    }

    public void setInitialTutorialIndex(int index) {
        preferences.put("lanvora_sdk_initial_tutorial_index", index);
    }

    public void setInterests(List<Interest> interestsInt) {
        StringBuilder builder = new StringBuilder();
        long len = interestsInt.size();
        if (len != 0) {
            // Writes every number but the last followed by a space, then the last with none:
            // interests numbered 3 and 7 become "3 7", which getUserInterests splits back apart.
            for (int i = 0; i < (len - 1); ++i) {
                builder.append(interestsInt.get(i).getNumber()).append(" ");
            }
            builder.append(interestsInt.get(interestsInt.size() - 1).getNumber());
        }
        String interestsAsString = builder.toString();
        preferences.put("lanvora_sdk_interests", interestsAsString);
    }

    public void setIsEarningOptsSaved(boolean value) {
        preferences.put("lanvora_sdkearning_option_is_saved", value);
    }

    public void setKeyConfig(Conf conf) {
        if (conf != null) {
            // Encoded with the same DEFAULT flag that getKeyConfig decodes with.
            String confString = Base64.encodeToString(conf.toByteArray(), Base64.DEFAULT);
            preferences.put(KEY_CONFIG, confString);
        } else {
            // Passing null removes the key, so getKeyConfig returns null afterwards.
            preferences.remove(KEY_CONFIG);
        }
    }

    /**
     * Saves last online time
     */
    public void setLastOnline(long millis) {
        preferences.put("lanvora_sdk_last_online", millis);
    }

    public void setLimitedTrackingEnabled(boolean trackEnabled) {
        preferences.put("lanvora_sdktracking_enabled", trackEnabled);
    }

    public void setLockScreenTheme(int theme) {
        preferences.put("lanvora_sdk_lock_screen_theme", theme);
    }

    public void setLockScreenUnlockType(LockscreenType type) {
        preferences.put("unlock_type", type.getNumber());
    }

    public void setLoggedIn(boolean loggedIn) {
        preferences.put("lanvora_sdk_logged_in", loggedIn);
    }

    public void setMainScreen(HomeScreen homeScreen) {
        // getMainScreen reads this back with valueOf, so the stored text must match an enum
        // constant's name.
        preferences.put("main_screen", homeScreen.toString());
    }

    public void setMe(String profileString) {
        // The string is stored without checking; getMe parses it with Gson on every read.
        preferences.put("lanvora_sdk_switch", profileString);
    }

    @Deprecated
    public void setNetwork(String network) {
        preferences.put("lanvora_sdk_network", network);
    }

    public void setNetworkSwitchScheduleState(final Boolean isScheduled) {
        preferences.put("switch_scheduled", isScheduled);
    }

    @Deprecated
    public void setOnlineStatus(boolean isOnline) {
        preferences.put("lanvora_sdk_is_online", isOnline);
    }

    public void setPhoneNumber(String phoneNumber) {
        // The string concatenation turns a null argument into the text "null", so equals is called
        // on a non-null value. getPhoneNumber returns an empty string when no profile exists.
        String newNumber = "" + phoneNumber;
        if (!newNumber.equals(getPhoneNumber())){
            setShouldRefreshAuthToken(true);
        }
        // If no profile exists, a new empty one is created and saved with only the phone number
        // set; setRating and setVerified do nothing in that case.
        UserProfile userProfile = getMe();
        if (userProfile == null) {
            userProfile = new UserProfile();
        }
        // The raw argument is stored here, not the concatenated text used for the comparison
        // above.
        userProfile.phoneNumber = phoneNumber;
        setMe(new Gson().toJson(userProfile));

    }

    public void setPower(float power) {
        preferences.put("lanvora_sdkpower", power);
    }

    public void setPreviousBalace(float newBalance) {
        preferences.put("lanvora_sdk_balance", newBalance);
    }

    public void setRating(int rating) {
        UserProfile user = getMe();
        // Without a stored profile, the rating is dropped and nothing is written.
        if (user != null) {
            user.userRating = rating;
            setMe(new Gson().toJson(user));
        }
    }

    public void setRegistered(boolean registered) {
        preferences.put("lanvora_sdk_registered", registered);
    }

    public void setScreenDimensions(int width, int height) {
        // Width and height are written by two separate calls, one per key.
        preferences.put("lanvora_sdk_screen_width", width);
        preferences.put("lanvora_sdk_screen_height", height);
    }

    public void setSeenInterstitial(boolean seen) {
        preferences.put("has_seen_rewards_interstitial", seen);
    }

    public void setShouldRefreshAuthToken(boolean value) {
        preferences.put(SHOULD_REFRESH_AUTH_TOKEN, value);
    }

    public void setSimId(String simId) {
        Preference<String> simIdPref = this.simId;
        // Same pattern as setImei: any change to the SIM id raises the refresh flag before the new
        // value is saved.
        if (!simIdPref.get().equals(simId)){
            setShouldRefreshAuthToken(true);
        }
        simIdPref.set(simId);
    }

    public void setSound(boolean soundOn) {
        preferences.put("lanvora_sdk_sound", soundOn);
    }

    public void setUpdatedAt(long timeInMillis) {
        preferences.put("lanvora_sdk_last_updated", timeInMillis);
    }

    public void setUserAgent(String userAgent) {
        preferences.put("lanvora_sdk_user_agnet", userAgent);
    }

    public void setVerified(boolean isVerified) {
        UserProfile user = getMe();
        // Without a stored profile, the flag is dropped and nothing is written.
        if (user != null) {
            user.isVerified = isVerified;
            setMe(new Gson().toJson(user));
        }
    }

    public void setWifiTimestamp(long unknownSince) {
        preferences.put("lanvora_sdk_wifi_timestamp", unknownSince);
    }

    public void setWord(String word) {
        preferences.put("lanvora_sdk_word", word);
    }
    //endregion

    public void updateNoNetworkCounter() {
        int counter = this.getNoNetworkCounter();
        // The counter stops at 4: stored values 0 to 3 go up by one, and once it reaches 4 further
        // calls leave it unchanged.
        if (counter < 4) {
            ++counter;
            preferences.put("lanvora_sdk_no_network_counter", counter);
        }
    }
}
