/*
 * Dialog click handler that asks GoogleApiAvailability to make Google Play services available for
 * the fragment's activity, whichever button was pressed.
 */
package app.signup;

import android.content.DialogInterface;

import com.google.android.gms.common.GoogleApiAvailability;

public class ServicesUpdateListener implements DialogInterface.OnClickListener {
    public final EarnFragment fragment;

    public ServicesUpdateListener(EarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(fragment.getActivity());
    }
}
