/*
 * Shows the user's statement history in a pull-to-refresh RecyclerView. onCreateView injects api,
 * preferences and tracker, which onViewCreated then uses to show a one-time coin message and, when
 * online, enqueue the latest statement request with this fragment as callback. onData parses the
 * page, derives the next cursor and hasMore, and either builds a new adapter through showItems or
 * appends rows with month headers to the existing one. onSuccess and onError both show a server
 * error text. A local "balance_update_history" broadcast, received only between onStart and
 * onStop, rebuilds the adapter from the last received items.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.qlixar.qlixar.R;

import app.resources4.AttrIds;
import app.resources4.StringResources;
import app.resources4.ViewIds;
import app.rewards.ui.HistoryAdapter;
import app.settings.binding.TrackerHolder;
import app.callbacks.Dismissable;
import app.deeplink.AppUtils;
import app.deeplink.CoreApplication;
import app.base.BaseActivity;
import app.device.ApiCallback;
import app.lifeline.network.AppLogger;
import api.ApiRepository;
import api.ResponseCallback;

import lanvora.sdk.modules.CorePreferences;
import lanvora.sdk.protobuf.Response;
import lanvora.sdk.protobuf.StatementItemV2;
import lanvora.sdk.protobuf.StatementResponseV2;
import lanvora.sdk.utils.Prefs;

public class HistoryFragment extends Fragment implements ApiCallback, Dismissable {
    @Inject
    public ApiRepository api;
    @Inject
    public CorePreferences preferences;
    @Inject
    public TrackerHolder tracker;

    /**
     * Acts only while an activity is attached and not finishing; items stays null until the first
     * onData, so a broadcast before then only dismisses the loading indicator.
     */
    public BroadcastReceiver balanceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getActivity() != null && !getActivity().isFinishing()) {

                FragmentActivity activity = getActivity();

                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoading();
                }

                if (items != null) {
                    // Unlike showItems, this rebuild sets neither adapter.host nor
                    // adapter.hasMore.
                    adapter = new HistoryAdapter(getActivity(), items);
                    historyRecycler.setAdapter(adapter);
                    swipeRefresh.setRefreshing(false);
                }
            }
        }
    };

    public View closeMessageView;
    public RecyclerView historyRecycler;
    public HistoryAdapter adapter;
    public LinearLayoutManager layoutManager;
    public TextView loadingView;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Holds only the part of the server's next link after the first "="; empty means no further
     * page.
     */
    public String nextCursor;
    /**
     * When true, onData replaces the adapter with the new page instead of appending to it, then
     * resets the flag.
     */
    public boolean loadingMore;
    /**
     * The most recently received page, reused by balanceReceiver.
     */
    public List<StatementItemV2> items;
    public boolean hasMore;

    public HistoryFragment(){}

    /**
     * Treated as a failure: it logs and shows the server error text.
     */
    @Override
    public void onSuccess(int status, Response response) {
        AppLogger.logErrorWithCause(this, "history fragment on error with lanvora.sdk.protobuf.response", null);

        if (getActivity() != null && !getActivity().isFinishing()) {
            swipeRefresh.setRefreshing(false);
            // setText gets a string resource id resolved from a theme attribute, not a literal
            // string.
            loadingView.setText(AppUtils.getThemeResourceId(getActivity(), R.attr.messageServerErrorMessage));
        }
    }

    @Override
    public void onError(int status) {
        AppLogger.logDebugWithTag(HistoryFragment.class.getSimpleName(), "history fragment error " + status);
        if (getActivity() != null && !getActivity().isFinishing()) {
            swipeRefresh.setRefreshing(false);
            loadingView.setText(AppUtils.getThemeResourceId(getActivity(), R.attr.messageServerErrorMessage));
        }
    }

    @Override
    public void onData(int code, Object response) {

        if(adapter != null) {
            adapter.loading = false;
        }

        // Assumes the response for this request is a StatementResponseV2; any other type throws
        // ClassCastException here.
        StatementResponseV2 statements = (StatementResponseV2) response;
        List<StatementItemV2> items = statements.getItemsList();

        if(!statements.getNext().isEmpty())
        {
            // Example: "...?cursor=abc" gives "abc"; "a=b=c" gives "b=c"; with no "=" indexOf
            // returns -1, so +1 gives 0 and the whole string is kept.
            nextCursor = statements.getNext().substring(statements.getNext().indexOf("=") + 1);
        }else{
            nextCursor = "";
        }

        // hasMore is mirrored into the adapter when one exists; showItems copies it into a new
        // adapter, so it must be set before that call.
        if(nextCursor.isEmpty())
        {
            hasMore = false;
            if(adapter != null) {
                adapter.hasMore = false;
            }
        } else {
            hasMore = true;
            if(adapter != null) {
                adapter.hasMore = true;
            }
        }

        this.items = items;

        // Three paths: a load-more page replaces the adapter, a first page creates one, otherwise
        // items are appended to the existing rows.
        if(loadingMore) {

            //if it is a request for loading more items at end of list
            loadingMore = false;
            showItems(items);

        } else if(adapter == null) {

            //first time load
            showItems(items);

        } else {

            //Is history displaying with existing items and items just need be inserted at end
            for (int i = 0; i < items.size(); i++) {
                StatementItemV2 item = items.get(i);
                if (item == null) {
                    continue;
                }

                //If month is already on list, just add item (statement)
                if (adapter.rows.contains(adapter.formatMonth(item.getCreatedAt()).toUpperCase())) {
                    adapter.rows.add(item);
                } else {
                    //New month needs to be added to the row
                    adapter.rows.add(adapter.formatMonth(item.getCreatedAt()).toUpperCase());
                    adapter.rows.add(item);
                }
                // indexOf uses equals, so it reports the first matching row position for this
                // item.
                adapter.notifyItemInserted(adapter.rows.indexOf(item));
            }

            // A full refresh after the per-item notices redraws every row, including moved or new
            // headers.
            adapter.notifyDataSetChanged();
        }

        // Runs on all three paths, replacing the loading text with the list.
        swipeRefresh.setRefreshing(false);
        loadingView.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces any existing adapter, so previously shown rows are dropped; host lets the adapter
     * reach this fragment.
     */
    public final void showItems(List<StatementItemV2> items){
        adapter = new HistoryAdapter(getActivity(), items);
        adapter.host = this;
        adapter.hasMore = hasMore;
        historyRecycler.setAdapter(adapter);
    }

    public void dismissCoinMessage(View messageView, View closeMessageView) {
        // Slides the message up by its own height while fading it over 300 ms, then the listener
        // sets it to GONE.
        messageView.animate().translationY(messageView.getHeight() * -1).alpha(0).setDuration(300).setListener(new HideOnAnimationEndListener(this, messageView));
        tracker.tracker.firebaseAnalytics.logEvent("coin_disclaimer_dismissed", (Bundle) null);
        // Stored so onViewCreated hides the message on later visits.
        preferences.put("message_displayed", Boolean.TRUE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle state) {

        // Requires an attached activity whose application is a CoreApplication; injection must
        // precede onViewCreated, which reads preferences and api.
        CoreApplication application = (CoreApplication) getActivity().getApplication();
        application.appComponent.injectHistoryFragment(this);

        return inflater.inflate(R.layout.fragment_history, group, false);
    }

    @Override
    public void onPause() {

        super.onPause();

        // Stops a running view animation on the close button when the fragment is paused.
        if (closeMessageView.getAnimation() != null && closeMessageView.getAnimation().hasStarted()) {
            closeMessageView.getAnimation().cancel();
        }
    }

    @Override
    public void onStart() {

        // Registered before super.onStart and removed in onStop, keeping delivery to the started
        // window.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(balanceReceiver, new IntentFilter("balance_update_history"));

        super.onStart();
    }

    @Override
    public void onStop() {

        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(balanceReceiver);

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle state) {

        super.onViewCreated(view, state);

        AppLogger.logDebugWithTag(HistoryFragment.class.getSimpleName(), "History: OnViewCreated ran");

        // setup list helpers
        getContext();

        // init basic list item
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        // get list and close message view
        closeMessageView = view.findViewById(ViewIds.closeMessageCoins);

        View messageView = view.findViewById(ViewIds.messageCoins);

        historyRecycler = view.findViewById(ViewIds.history_recycler);
        historyRecycler.setHasFixedSize(true);
        historyRecycler.setLayoutManager(layoutManager);

        swipeRefresh = view.findViewById(ViewIds.swipe_layout);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                // Pull-to-refresh only clears the paging cursor; no request is issued from this
                // listener.
                nextCursor = "";
            }
        });

        // Defaults to false, so the message shows until dismissCoinMessage has stored true.
        if (!preferences.get("message_displayed", false)) {
            messageView.setVisibility(View.VISIBLE);
            // The clicked close view is passed on as closeMessageView.
            closeMessageView.setOnClickListener(view1 -> dismissCoinMessage(messageView, view1));
        } else {
            messageView.setVisibility(View.GONE);
        }

        loadingView = view.findViewById(ViewIds.history_loading);
        loadingView.setVisibility(View.VISIBLE);

        if (getActivity() != null && !getActivity().isFinishing()) {

            if (Prefs.getInstance().isOnline()) {
                // Passes this fragment as the ApiCallback with request code 3.
                api.api.getStatementLatest().enqueue(new ResponseCallback<>(this, 3));
            } else {
                AppLogger.logDebugWithTag(HistoryFragment.class.getSimpleName(), "we are offline, showing 'we can't connect' text");
                loadingView.setText(StringResources.error_offline);
                swipeRefresh.setVisibility(View.VISIBLE);
                swipeRefresh.setRefreshing(false);
                // set up list with empty list for common interface
                showItems(new ArrayList<>());
            }
        }
    }
}
