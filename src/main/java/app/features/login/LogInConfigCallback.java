package app.features.login;

import app.dialogs.LogInDialog;
import app.lifeline.network.RemoteConfigFetcher;

import lanvora.flavour.activities.StartActivity;
import lanvora.sdk.protobuf.Conf;

/**
 * The start screen's log-in control waits for the config (and with it the device token that the
 * sign-in call sends as X-Auth), then offers the log-in form. Both outcomes end the loading shown
 * before the config was asked for.
 */
public class LogInConfigCallback implements RemoteConfigFetcher.ConfigurationCallback {

    public final StartActivity activity;

    public LogInConfigCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigLoaded(Conf config) {
        activity.dismissLoading();
        new LogInDialog().show(activity.getSupportFragmentManager(), LogInDialog.TAG);
    }

    @Override
    public void onConfigFailed() {
        activity.dismissLoading();
    }
}
