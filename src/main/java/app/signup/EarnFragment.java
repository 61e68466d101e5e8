package app.signup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import app.resources4.AttrIds;
import app.resources4.LayoutIds;
import app.callbacks.ReadyListener;
import app.deeplink.AppUtils;
import app.deeplink.LanvoraApplication;
import app.deeplink.UIUtils;
import app.rewards.ui.EarnAdapter;
import api.LanvoraRepository;

import lanvora.sdk.utils.Prefs;

/**
 * Earn list screen; the ReadyListener callbacks turn offline and services failures into dialogs.
 */
public class EarnFragment extends BaseFragment implements ReadyListener {

    public boolean partnerCheckPending = false;

    /**
     * Filled in onCreateView, so it is null before the view is created.
     */
    @Inject
    public LanvoraRepository presenter;

    /**
     * Only resets the pending flag; a broadcast that arrives while nothing is pending does
     * nothing.
     */
    public BroadcastReceiver partnerCheckReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (partnerCheckPending) {
                // disable further callbacks
                partnerCheckPending = false;
            }
        }
    };

    public EarnFragment(){
    }

    @Override
    public void showOfflineError() {
        UIUtils.showResourceDialog(getLifecycleActivity(), AppUtils.getThemeResourceId(getLifecycleActivity(), AttrIds.messageErrorOfflineTitle), AppUtils.getThemeResourceId(getLifecycleActivity(), AttrIds.messageErrorOfflineMessage));
    }

    @Override
    public void showServicesError() {
        UIUtils.showOptionNotAvailableDialog(getLifecycleActivity());
    }

    @Override
    public boolean isOnline() {
        return Prefs.getInstance().isOnline();
    }

    /**
     * Returns the switch array straight from Prefs.
     */
    @Override
    public boolean[] getSwitches(){
        return Prefs.getInstance().getSwitch();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle state) {

        // Injection must run before the view is used. It needs an attached activity whose
        // application is a LanvoraApplication, or the cast fails.
        LanvoraApplication application = (LanvoraApplication) getLifecycleActivity().getApplication();
        application.appComponent.injectEarnFragment(this);

        return inflater.inflate(LayoutIds.fragment_earn, group, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered in onStart and removed in onStop, so broadcasts arrive only while the
        // fragment is started.
        LocalBroadcastManager.getInstance(getLifecycleActivity()).registerReceiver(partnerCheckReceiver, new IntentFilter("filter-partner-check"));
    }

    @Override
    public void onStop() {

        LocalBroadcastManager.getInstance(getLifecycleActivity()).unregisterReceiver(partnerCheckReceiver);

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle state) {

        super.onViewCreated(view, state);

        // The cast assumes the inflated root is the RecyclerView itself.
        RecyclerView list = (RecyclerView) view;
        EarnAdapter adapter = new EarnAdapter(getLifecycleActivity(), this);
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        list.setAdapter(adapter);
    }
}
