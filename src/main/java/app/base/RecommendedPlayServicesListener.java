/*
 * Dialog button listener that asks Google Play services to prompt the user to install, update or
 * enable them on RecommendedActivity, whichever dialog button was pressed.
 */
package app.base;

import android.content.DialogInterface;

import com.google.android.gms.common.GoogleApiAvailability;

import lanvora.base.activities.RecommendedActivity;

public class RecommendedPlayServicesListener
        implements DialogInterface.OnClickListener {

    public final RecommendedActivity activity;

    public RecommendedPlayServicesListener(RecommendedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(activity);
    }
}
