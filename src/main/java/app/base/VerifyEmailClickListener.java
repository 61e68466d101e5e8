/*
 * Click listener that stores verify_email as MainActivity's clicked view id and then calls
 * handleMenuClick on its phoneVerifier, so the id is in place when that call runs.
 */
package app.base;

import android.view.View;

import app.resources4.ViewIds;

import lanvora.base.activities.MainActivity;

public class VerifyEmailClickListener
        implements View.OnClickListener {

    public final MainActivity activity;

    public VerifyEmailClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clickedView) {
        activity.clickedViewId = ViewIds.verify_email;
        activity.phoneVerifier.handleMenuClick();
    }
}
