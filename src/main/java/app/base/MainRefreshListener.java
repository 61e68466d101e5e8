/*
 * Dialog button listener that restarts phone verification on MainActivity, whichever button was
 * pressed; the reload and retry listeners do the same.
 */
package app.base;

import android.content.DialogInterface;

import lanvora.base.activities.MainActivity;

public class MainRefreshListener
        implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public MainRefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        activity.startPhoneVerification();
    }
}
