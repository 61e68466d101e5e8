/*
 * Lets the user pick news interests in a four-column grid and send them to the server. onCreate
 * injects dependencies, hands the activity to lockscreenSettings.show and attaches an
 * InterestAdapter whose change events arrive in onChanged. Saving checks the selection, then the
 * network, then marks an update_interests request active, shows the loading dialog and enqueues an
 * InterestRequest whose response goes through InterestsCallback and InterestsUpdateCallback. close
 * and show2 are the LockScreenView exits; show2 calls t.openNewsFeed before finishing.
 */
package com.fenrozo.lockscreen.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import e.e0.t;

import app.resources3.LockScreenChangeCallback;
import app.resources3.LockScreenManager;
import app.resources3.LockScreenView;
import app.lockscreen.sdk.R;
import app.content.model.InterestAdapter;
import app.lockscreen.AdsClient;
import app.lockscreen.InterestsCallback;
import app.lockscreen.LockscreenAnalytics;
import app.lockscreen.LockscreenPrefs;
import app.lockscreen.LockscreenSettingsBase;
import app.dialog.InterestsUpdatedDialog;
import app.dialog.OptInDialogFragment;
import app.lockscreen.ui.InterestsUpdateCallback;

import java.util.List;

import javax.inject.Inject;

import app.device.NetworkUtils;
import app.lifeline.network.DeviceState;

import lanvora.sdk.protobuf.InterestRequest;

public class UpdateInterestsActivity extends AppCompatActivity implements LockScreenChangeCallback, LockScreenView {

    @Inject
    public LockscreenPrefs lockscreenPrefs;
    @Inject
    public AdsClient adsClient;
    @Inject
    public DeviceState deviceState;
    @Inject
    public LockscreenSettingsBase lockscreenSettings;
    @Inject
    public LockscreenAnalytics lockscreenAnalytics;
    public TextView headerDescription;
    public InterestAdapter interestsAdapter;

    /**
     * Does nothing once the activity is finishing, since it can no longer host a new dialog;
     * otherwise the title and message travel to the dialog as its arguments.
     */
    public static void showMessageDialog(UpdateInterestsActivity activity, String title, String message) {
        if (!activity.isFinishing()) {
            InterestsUpdatedDialog dialog = new InterestsUpdatedDialog();
            Bundle args = new Bundle();
            args.putString("dialog-title", title);
            args.putString("dialog-message", message);
            dialog.setArguments(args);
            dialog.show(activity.getSupportFragmentManager(), InterestsUpdatedDialog.TAG);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void resetHeaderColor() {
        headerDescription.setTextColor(getResources().getColor(R.color.grey666));
    }

    public void onSaveClicked(View view) {
        // An invalid selection turns the header description red as the only feedback; onChanged
        // turns it grey again once the adapter reports a valid selection.
        if (!interestsAdapter.hasValidSelection()) {
            headerDescription.setTextColor(getResources().getColor(R.color.red));
        } else {
            resetHeaderColor();
            String netType = NetworkUtils.getNetworkType(deviceState.context);
            // With no network the offline dialog is shown on this activity's fragment manager,
            // using strings and the finishing check from lockscreenSettings.activity, and nothing
            // is sent.
            if (netType.equals("none")) {
                FragmentManager manager = getSupportFragmentManager();
                if (!lockscreenSettings.activity.isFinishing()) {
                    OptInDialogFragment.newInstance(lockscreenSettings.activity.getString(R.string.offline_dialog_title),
                            lockscreenSettings.activity.getString(R.string.offline_dialog_message), null)
                            .show(manager, "showInfoDialog_title");
                }
                return;
            }
            // The same selected list goes to the callback and into the request, so the callback is
            // given exactly what was sent.
            List selectedInterests = interestsAdapter.getSelectedInterests();
            // Marks the request as active in lockscreenSettings before the call is enqueued.
            lockscreenSettings.activeRequests.add("update_interests");
            Activity activity = lockscreenSettings.activity;
            // The loading dialog is shown only while lockscreenSettings still holds a live
            // activity; onDestroy clears that reference.
            if (activity != null && !activity.isFinishing()) {
                lockscreenSettings.loadingDialog.show();
            }
            InterestsUpdateCallback callback = new InterestsUpdateCallback(this, selectedInterests);
            InterestRequest request = InterestRequest.newBuilder().addAllInterests(selectedInterests).build();
            adsClient.api.sendInterest(request).enqueue(new InterestsCallback(adsClient, callback));
        }
    }

    @Override
    public void close() {
        this.finish();
    }

    @Override
    public void onChanged() {
        if (interestsAdapter.hasValidSelection()) {
            resetHeaderColor();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before lockscreenSettings is used on the next line.
        LockScreenManager.getInstance().lockScreenComponent.inject(this);
        lockscreenSettings.show(this);
        this.setContentView(R.layout.activity_update_interests);
        RecyclerView interestList = findViewById(R.id.recyclerView_main_interests);
        headerDescription = findViewById(R.id.textView_header_description);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Four columns; setHasFixedSize tells RecyclerView that adapter changes do not alter the
        // list's own size, so it need not relayout itself for them.
        interestList.setLayoutManager(new GridLayoutManager(this, 4));
        interestList.setHasFixedSize(true);
        interestsAdapter = new InterestAdapter(true);
        // The adapter reports selection changes to this activity through onChanged.
        interestsAdapter.listener = this;
        interestList.setAdapter(interestsAdapter);
        findViewById(R.id.button_main_saveChanges).setOnClickListener(this::onSaveClicked);
        // Starts the header in the neutral grey that a valid selection also restores.
        resetHeaderColor();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the activity reference in lockscreenSettings that onSaveClicked reads, so that
        // reference does not outlive this activity.
        lockscreenSettings.activity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void show2() {
        t.openNewsFeed(this, lockscreenPrefs);
        this.finish();
    }

}
