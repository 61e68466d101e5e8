/*
 * Routes a tap on an earn row by its position, 0 to 3, checking a per-row flag in the host
 * fragment's switches array. For rows 1 to 3 it also checks whether the fragment reports being
 * online. Row 0 opens the invite screen, and rows 1 and 2 open the partner screen with a
 * "do_and_earn" extra of 1 or 2. Row 3 checks Play Services and then requests a partner status
 * from the API. Any other position does nothing.
 */
package app.rewards.ui;

import android.content.Intent;
import android.view.View;

import api.ResponseCallback;
import api.ApiRepository;

import app.base.BaseActivity;
import app.deeplink.UIUtils;
import app.signup.EarnFragment;
import app.signup.ServicesUpdateListener;

import lanvora.base.activities.InviteActivity;
import lanvora.base.activities.PartnerActivity;

public class EarnClickListener implements View.OnClickListener {

    public final EarnAdapter.EarnViewHolder holder;
    public final int position;

    public EarnClickListener(EarnAdapter.EarnViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override public void onClick(View v) {
        // The adapter's host must be an EarnFragment, or this cast throws ClassCastException.
        EarnFragment fragment = (EarnFragment) holder.adapter.host;
        if (position == 0) {
            // Position 0 needs only its flag. The other three rows also require the stored online flag.
            if (fragment.getSwitches()[0]) {
                fragment.getActivity().startActivity(new Intent(fragment.getActivity(), InviteActivity.class));
            } else {
                fragment.showServicesError();
            }
        } else if (position == 1) {
            if (fragment.getSwitches()[2]) {
                if (fragment.isOnline()) {
                    Intent intent = new Intent(fragment.getActivity(), PartnerActivity.class);
                    // The extra value 1 matches this row's position, and row 2 passes 2 in the
                    // same way.
                    intent.putExtra("do_and_earn", 1);
                    fragment.startActivity(intent);
                } else {
                    fragment.showOfflineError();
                }
            } else {
                fragment.showServicesError();
            }
        } else if (position == 2) {
            if (fragment.getSwitches()[5]) {
                if (fragment.isOnline()) {
                    Intent intent = new Intent(fragment.getActivity(), PartnerActivity.class);
                    intent.putExtra("do_and_earn", 2);
                    fragment.startActivity(intent);
                } else {
                    fragment.showOfflineError();
                }
            } else {
                fragment.showServicesError();
            }
        } else if (position == 3) {
            if (fragment.getSwitches()[8]) {
                if (fragment.isOnline()) {
                    // The activity must be a BaseActivity. When its Play Services check fails, a
                    // dialog is shown and no request is sent.
                    if (!((BaseActivity) fragment.getActivity()).checkPlayServices()) {
                        UIUtils.showPlayServicesErrorDialog(fragment.getActivity(), new ServicesUpdateListener(fragment));
                    } else {
                        // Set before the request is enqueued, so the flag is already true by the
                        // time the asynchronous response arrives.
                        fragment.partnerCheckPending = true;
                        ApiRepository repository = fragment.presenter;
                        BaseActivity activity = (BaseActivity) fragment.getActivity();
                        // The response is handled by a ResponseCallback built from the activity
                        // and the code 20.
                        repository.api.getPartnerStatus("pollfish").enqueue(new ResponseCallback<>(activity, 20));
                    }
                } else {
                    fragment.showOfflineError();
                }
            } else {
                fragment.showServicesError();
            }
        }
    }
}
