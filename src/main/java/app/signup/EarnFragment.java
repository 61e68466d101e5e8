/*
 * Shows an EarnAdapter list and answers the adapter's ReadyListener queries. Online state and
 * switches come from the Prefs singleton, and the offline and services errors open dialogs.
 * Dependencies are injected in onCreateView, before the view exists. A local broadcast receiver
 * for "filter-partner-check" is registered in onStart and removed in onStop, and it only clears
 * partnerCheckPending.
 */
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

import com.qlixar.qlixar.R;

import app.callbacks.ReadyListener;
import app.deeplink.AppUtils;
import app.deeplink.CoreApplication;
import app.deeplink.UIUtils;
import app.rewards.ui.EarnAdapter;
import api.ApiRepository;

import lanvora.sdk.utils.Prefs;

public class EarnFragment extends BaseFragment implements ReadyListener {

    /**
     * Nothing shown sets this true; once true, the next partner-check broadcast turns it off, so
     * only the first broadcast after arming it finds it set.
     */
    public boolean partnerCheckPending = false;

    @Inject
    public ApiRepository presenter;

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
        // Title and message are theme attributes resolved to resource ids for the current
        // activity.
        UIUtils.showResourceDialog(getActivity(), AppUtils.getThemeResourceId(getActivity(), R.attr.messageErrorOfflineTitle), AppUtils.getThemeResourceId(getActivity(), R.attr.messageErrorOfflineMessage));
    }

    @Override
    public void showServicesError() {
        UIUtils.showOptionNotAvailableDialog(getActivity());
    }

    @Override
    public boolean isOnline() {
        return Prefs.getInstance().isOnline();
    }

    @Override
    public boolean[] getSwitches(){
        return Prefs.getInstance().getSwitch();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle state) {

        // Injection must run before the view is used. It needs an attached activity whose
        // application is a CoreApplication, or the cast fails.
        CoreApplication application = (CoreApplication) getActivity().getApplication();
        application.appComponent.injectEarnFragment(this);

        return inflater.inflate(R.layout.fragment_earn, group, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with the unregister in onStop, so broadcasts arrive only while the fragment is
        // started.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(partnerCheckReceiver, new IntentFilter("filter-partner-check"));
    }

    @Override
    public void onStop() {

        // Unregisters before super.onStop so the same activity context is used as at registration.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(partnerCheckReceiver);

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle state) {

        super.onViewCreated(view, state);

        // The inflated root of fragment_earn must itself be a RecyclerView, or this cast throws
        // ClassCastException.
        RecyclerView list = (RecyclerView) view;
        EarnAdapter adapter = new EarnAdapter(getActivity(), this);
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
    }
}
