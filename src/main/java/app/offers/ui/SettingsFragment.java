package app.offers.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import e.x.f_2;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import app.resources2.StringResources;
import app.resources2.SurveyConfig;
import app.offers.data.RemoteConfigRepository;

import app.device.SdkApplication;
import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.BrowserNavigator;

import lanvora.sdk.utils.Prefs;

public class SettingsFragment extends f_2 {

    public AtomicInteger clickCounter = new AtomicInteger();
    public Handler handler = new Handler();
    public Runnable resetCounterTask = () -> clickCounter = new AtomicInteger();

    @Inject public SurveyConfig sdkComponent;
    @Inject public Prefs prefs;
    @Inject public BrowserNavigator browserNavigator;
    @Inject public RemoteConfigRepository offerRepository;
    @Inject public AnalyticsTracker analyticsTracker;
    public SwitchPreferenceCompat soundPreference;

    /**
     * Chooses between the deactivated and activate strings by isSoundOn, and does nothing while
     * soundPreference is null.
     */
    public final void updateLockScreenSummary(boolean isSoundOn) {
        if (soundPreference != null) {
            if (isSoundOn) {
                soundPreference.K(soundPreference.b_3.getString(StringResources.lock_screen_status_deactived));
            } else {
                soundPreference.K(soundPreference.b_3.getString(StringResources.lock_screen_status_activate));
            }
        }
    }

    /**
     * Launches the activity class that SurveyConfig names, with the host Activity as the Intent's
     * context.
     */
    public boolean onSurveyClick(Preference preference) {
        startActivity(new Intent(getLifecycleActivity(), sdkComponent.getSurveyActivity()));
        return true;
    }

    public boolean onMainClick(Preference preference) {
        startActivity(new Intent(getLifecycleActivity(), sdkComponent.getMainActivity()));
        return true;
    }

    /**
     * The summary is refreshed from soundPreference's own state, not from newValue, and then the
     * app context is refreshed. Returning true lets the switch keep the new value.
     */
    public boolean onLockScreenChange(Preference preference, Object newValue) {
        final SwitchPreferenceCompat lockScreenPreference = (SwitchPreferenceCompat)preference;
        final boolean lockScreenEnabled = lockScreenPreference.P;
        if (soundPreference != null) updateLockScreenSummary(soundPreference.P);
        SdkApplication.AppContext.refresh();
        return true;
    }

    /**
     * newValue must be a Boolean, because a null fails on unboxing. Returning true accepts the
     * change.
     */
    public boolean onSoundChange(final Preference preference, final Object newValue) {
        prefs.setSound((Boolean) newValue);
        return true;
    }

    /**
     * Uri.parse fails on a null support URL. The click event is logged without parameters.
     */
    public boolean onTermsClick(Preference preference) {
        browserNavigator.openCustomTab(getLifecycleActivity(), Uri.parse(sdkComponent.getSupportUrl()));
        analyticsTracker.client.a.zza("settings_tnc_clicked", (Bundle) null);
        return true;
    }

    public boolean onPrivacyClick(final Preference preference) {
        browserNavigator.openCustomTab(getLifecycleActivity(), Uri.parse(sdkComponent.getTapResearchApiKey()));
        analyticsTracker.client.a.zza("settings_pp_clicked", (Bundle) null);
        return true;
    }
}
