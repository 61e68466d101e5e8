/*
 * Click listener that requests every permission in the activity's permissions list at once, with
 * request code 101, so the activity's permission result can be matched to this request.
 */
package app.base;

import android.view.View;

import androidx.core.app.ActivityCompat;

import java.util.List;

import lanvora.base.activities.PartnerActivity;

public class PartnerPermissionListener
        implements View.OnClickListener {

    public final PartnerActivity activity;

    public PartnerPermissionListener(PartnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<String> permissions = activity.permissions;
        ActivityCompat.requestPermissions(activity,
                permissions.toArray(new String[permissions.size()]),
                101);
    }
}
