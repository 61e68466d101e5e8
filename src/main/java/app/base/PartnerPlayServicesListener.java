/*
 * Dialog button listener that asks Google Play services to prompt the user to install, update or
 * enable them on PartnerActivity; PartnerCallback attaches it when Tapjoy finds them unavailable.
 */
package app.base;

import android.content.DialogInterface;

import com.google.android.gms.common.GoogleApiAvailability;

import lanvora.base.activities.PartnerActivity;

public class PartnerPlayServicesListener
        implements DialogInterface.OnClickListener {

    public final PartnerActivity activity;

    public PartnerPlayServicesListener(PartnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(activity);
    }
}
