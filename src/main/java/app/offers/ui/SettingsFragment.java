/*
 * Settings screen built from an XML preference resource. onCreatePreferences takes its
 * dependencies by hand from the AppComponent, then wires each preference to a handler. The sound
 * switch writes to Prefs, and the lock_screen switch toggles LockScreenManager and rewrites its
 * own summary. Terms and privacy open SurveyConfig URLs in a custom tab and log an event, while
 * surveys and main start activities whose classes SurveyConfig supplies. Every handler returns
 * true, so clicks count as handled and switch changes are kept.
 */
package app.offers.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import app.resources2.StringResources;
import app.resources2.SurveyConfig;
import app.resources2.SurveyConfigHolder;
import app.resources2.XmlResources;
import app.resources3.LockScreenManager;
import app.rewards.offers.di.AppComponent;
import app.offers.data.RemoteConfigRepository;

import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.BrowserNavigator;

import lanvora.sdk.utils.Prefs;

public class SettingsFragment extends PreferenceFragmentCompat {

    public AtomicInteger clickCounter = new AtomicInteger();
    public Handler handler = new Handler();
    /**
     * Resets by replacing the counter object, not by zeroing it, so any reference to the old
     * object keeps its count.
     */
    public Runnable resetCounterTask = () -> clickCounter = new AtomicInteger();

    @Inject public SurveyConfig sdkComponent;
    @Inject public Prefs prefs;
    @Inject public BrowserNavigator browserNavigator;
    @Inject public RemoteConfigRepository offerRepository;
    @Inject public AnalyticsTracker analyticsTracker;
    /**
     * Holds the lock_screen switch, not the sound one; updateLockScreenSummary writes its summary.
     */
    public SwitchPreferenceCompat soundPreference;

    /**
     * Takes its fields from the rewards component held by SurveyConfigHolder, loads the preference
     * screen and joins each preference to its handler below.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Any config other than this package's AppComponent fails here with ClassCastException.
        AppComponent component = (AppComponent) SurveyConfigHolder.getInstance().config;
        sdkComponent = component.sdkProvider.get();
        prefs = component.parentComponent.getPrefs();
        browserNavigator = component.parentComponent.getBrowserNavigator();
        offerRepository = component.viewModelProvider.get();
        analyticsTracker = component.parentComponent.getAnalyticsTracker();

        setPreferencesFromResource(XmlResources.preferences, rootKey);
        // findPreference returns null for a key missing from the XML, and the next call then
        // throws NullPointerException.
        SwitchPreferenceCompat sound = findPreference("sound");
        sound.setChecked(prefs.getSound());
        sound.setOnPreferenceChangeListener(this::onSoundChange);
        soundPreference = findPreference("lock_screen");
        // The switch shows LockScreenManager's live state, not a stored preference value.
        soundPreference.setChecked(LockScreenManager.getInstance().isLockScreenActive());
        // The summary names the state a change leads to from the state passed in, so the current
        // state is passed negated.
        updateLockScreenSummary(!soundPreference.isChecked());
        soundPreference.setOnPreferenceChangeListener(this::onLockScreenChange);
        findPreference("terms").setOnPreferenceClickListener(this::onTermsClick);
        findPreference("privacy").setOnPreferenceClickListener(this::onPrivacyClick);
        findPreference("surveys").setOnPreferenceClickListener(this::onSurveyClick);
        findPreference("main").setOnPreferenceClickListener(this::onMainClick);
    }

    /**
     * true selects the deactivated text and false the activate text. A checked switch at startup
     * passes !true, that is false, and so gets the activate text. With soundPreference null
     * nothing happens.
     */
    public final void updateLockScreenSummary(boolean isSoundOn) {
        if (soundPreference != null) {
            if (isSoundOn) {
                soundPreference.setSummary(soundPreference.getContext().getString(StringResources.lock_screen_status_deactived));
            } else {
                soundPreference.setSummary(soundPreference.getContext().getString(StringResources.lock_screen_status_activate));
            }
        }
    }

    public boolean onSurveyClick(Preference preference) {
        // The activity class comes from SurveyConfig, so the target depends on the configured SDK.
        startActivity(new Intent(getActivity(), sdkComponent.getSurveyActivity()));
        return true;
    }

    public boolean onMainClick(Preference preference) {
        startActivity(new Intent(getActivity(), sdkComponent.getMainActivity()));
        return true;
    }

    /**
     * The summary is refreshed from soundPreference's own state, not from newValue, and then the
     * lockscreen is switched to newValue. Returning true lets the switch keep the new value.
     */
    public boolean onLockScreenChange(Preference preference, Object newValue) {
        final SwitchPreferenceCompat lockScreenPreference = (SwitchPreferenceCompat)preference;
        final boolean lockScreenEnabled = lockScreenPreference.isChecked();
        // A change listener runs before the switch stores newValue, so isChecked is still the old
        // state. Turning the switch on passes false and sets the activate text.
        if (soundPreference != null) updateLockScreenSummary(soundPreference.isChecked());
        // A switch preference delivers a Boolean, so the cast holds for this listener.
        LockScreenManager.getInstance().setEnabled((Boolean) newValue);
        return true;
    }

    public boolean onSoundChange(final Preference preference, final Object newValue) {
        prefs.setSound((Boolean) newValue);
        return true;
    }

    public boolean onTermsClick(Preference preference) {
        // Terms opens SurveyConfig's support URL; an empty or malformed value still goes to the
        // navigator as parsed.
        browserNavigator.openCustomTab(getActivity(), Uri.parse(sdkComponent.getSupportUrl()));
        analyticsTracker.firebaseAnalytics.logEvent("settings_tnc_clicked", (Bundle) null);
        return true;
    }

    public boolean onPrivacyClick(final Preference preference) {
        browserNavigator.openCustomTab(getActivity(), Uri.parse(sdkComponent.getPrivacyPolicyUrl()));
        analyticsTracker.firebaseAnalytics.logEvent("settings_pp_clicked", (Bundle) null);
        return true;
    }
}
