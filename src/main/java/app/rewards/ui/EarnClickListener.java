package app.rewards.ui;

import android.content.Intent;
import android.view.View;

import api.ResponseCallback;
import api.LanvoraRepository;

import app.base.BaseActivity;
import app.deeplink.UIUtils;
import app.signup.EarnFragment;
import app.signup.ServicesUpdateListener;

import lanvora.base.activities.InviteActivity;
import lanvora.base.activities.PartnerActivity;

/**
 * Click handler for one row of the earn list. The bound position picks the action, so the row
 * order in the theme arrays must match the branches below.
 */
public class EarnClickListener implements View.OnClickListener {

    public final EarnAdapter.EarnViewHolder holder;
    public final int position;

    public EarnClickListener(EarnAdapter.EarnViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override public void onClick(View v) {
        // Throws ClassCastException if the adapter's host is not an EarnFragment.
        EarnFragment fragment = (EarnFragment) holder.adapter.host;
        // Positions 0 to 3 check feature flag indexes 0, 2, 5 and 8. Any other position does
        // nothing.
        if (position == 0) {
            // Position 0 needs only its flag. The other three rows also require a verified user.
            if (fragment.getFeatureFlags()[0]) {
                fragment.getLifecycleActivity().startActivity(new Intent(fragment.getLifecycleActivity(), InviteActivity.class));
            } else {
                fragment.showFeatureLocked();
            }
        } else if (position == 1) {
            if (fragment.getFeatureFlags()[2]) {
                if (fragment.isVerified()) {
                    Intent intent = new Intent(fragment.getLifecycleActivity(), PartnerActivity.class);
                    intent.putExtra("do_and_earn", 1);
                    fragment.startActivity(intent);
                } else {
                    fragment.showVerifyPrompt();
                }
            } else {
                fragment.showFeatureLocked();
            }
        } else if (position == 2) {
            if (fragment.getFeatureFlags()[5]) {
                if (fragment.isVerified()) {
                    Intent intent = new Intent(fragment.getLifecycleActivity(), PartnerActivity.class);
                    intent.putExtra("do_and_earn", 2);
                    fragment.startActivity(intent);
                } else {
                    fragment.showVerifyPrompt();
                }
            } else {
                fragment.showFeatureLocked();
            }
        } else if (position == 3) {
            if (fragment.getFeatureFlags()[8]) {
                if (fragment.isVerified()) {
                    // Services availability is checked before anything is requested. If services
                    // are missing, the dialog is shown instead.
                    if (!((BaseActivity) fragment.getLifecycleActivity()).isServicesAvailable()) {
                        UIUtils.showServicesDialog(fragment.getLifecycleActivity(), new ServicesUpdateListener(fragment));
                    } else {
                        // Set before the request is queued, so the flag is already on when
                        // ResponseCallback delivers result 20.
                        fragment.partnerRequested = true;
                        LanvoraRepository repository = fragment.repository;
                        BaseActivity activity = (BaseActivity) fragment.getLifecycleActivity();
                        repository.api.requestPartner("pollfish").enqueue(new ResponseCallback<>(activity, 20));
                    }
                } else {
                    fragment.showVerifyPrompt();
                }
            } else {
                fragment.showFeatureLocked();
            }
        }
    }
}
