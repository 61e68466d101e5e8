/*
 * Runs the cash-out screen. onCreate shows loading, registers two local broadcast receivers,
 * requests the cashout options and shows the stored balance above a two-column grid. A
 * "cash_out_options" broadcast attaches a new CashoutAdapter built with this activity. Choosing a
 * group stores its options in a static application field and opens a CashOutDialog; cashing out
 * shows loading and calls topUp. A "top_up" broadcast dismisses loading, may play a sound and
 * opens a success dialog whose close reaches run, which finishes the activity.
 */
package lanvora.flavour.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qlixar.qlixar.R;

import java.util.List;

import app.base.BaseActivityWithCallbacks;
import app.deeplink.AppUtils;
import app.deeplink.UIUtils;
import app.cashout.callback.CashoutCallback;
import app.cashout.CashoutAdapter;
import app.ui.cashout.CashOutDialog;
import app.dialogs.CashOutSuccessFragment;
import api.ResponseCallback;
import app.lifeline.network.AppLogger;
import app.device.DeviceIdsKt;

import lanvora.base.views.Balance;
import lanvora.flavour.QlixarApplication;
import lanvora.sdk.protobuf.CashoutOption;
import lanvora.sdk.utils.Prefs;

public class CashOutActivity extends BaseActivityWithCallbacks implements CashoutCallback {

    public Balance balanceView;
    public CashoutAdapter optionsAdapter;
    /**
     * Ignores the intent's contents and builds a fresh adapter on each broadcast, so a repeated
     * broadcast replaces the whole list rather than updating it.
     */
    public BroadcastReceiver optionsReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            optionsAdapter = new CashoutAdapter(CashOutActivity.this);
            recyclerView.setAdapter(optionsAdapter);
        }
    };

    public RecyclerView recyclerView;
    public BroadcastReceiver topUpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            dismissLoading();
            // The sound plays only when the stored sound preference is on; MediaPlayer.create
            // returns null if the resource cannot be prepared, hence the null check.
            if (Prefs.getInstance().getSound()) {
                MediaPlayer player = MediaPlayer.create(CashOutActivity.this, R.raw.cashout);
                if (player != null) {
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // No other reference to the player is kept, so it is released here
                            // once playback ends.
                            mp.release();
                        }
                    });
                    player.start();
                }
            }
            CashOutSuccessFragment dialog = new CashOutSuccessFragment();
            // The broadcast's extras are passed to the success dialog unchanged as its arguments.
            dialog.setArguments(intent.getExtras());
            // With this activity as the callback, closing the dialog reaches run and finishes
            // the screen.
            dialog.listener = CashOutActivity.this;
            dialog.show(getSupportFragmentManager(), CashOutSuccessFragment.TAG);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_out;
    }

    @Override
    public void run() {
        AppLogger.logInfoWithTag(CashOutActivity.class.getSimpleName(), "on close dialog");
        finish();
    }

    @Override
    public void onGroupSelected(List<CashoutOption> options) {
        // The options reach CashOutDialog through this static field rather than its arguments, so
        // the field must be set before the dialog is shown.
        QlixarApplication.cashoutOptions2 = options;
        CashOutDialog dialog = new CashOutDialog();
        dialog.service = this;
        dialog.show(getSupportFragmentManager(), CashOutDialog.tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading is shown before the options request; the options receiver does not dismiss it.
        showLoading();
        // Both receivers are registered before the request below is enqueued.
        LocalBroadcastManager.getInstance(this).registerReceiver(optionsReceiver, new IntentFilter("cash_out_options"));
        LocalBroadcastManager.getInstance(this).registerReceiver(topUpReceiver, new IntentFilter("top_up"));
        syncManager.api.getCashoutOptions().enqueue(new ResponseCallback<>(this, 18));

        recyclerView = findViewById(R.id.cash_out_recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        balanceView = findViewById(R.id.balance);
        balanceView.setLabel(AppUtils.getThemeResourceId(this, R.attr.messageYourBalance));
        balanceView.updateBalance(Prefs.getInstance().getBalance(), 0.0f);
    }

    @Override
    public void onDestroy() {
        // Both unregistrations mirror the registrations in onCreate, so neither receiver outlives
        // the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(optionsReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(topUpReceiver);
        super.onDestroy();
    }

    @Override
    public void onInfoRequested(CashoutOption option) {
        // The dialog's title is the option's card group name and its body is the option's gift
        // card info.
        UIUtils.showTextDialog(this, CashoutAdapter.getCardGroupName(option), option.getGiftCardInfo());
    }

    @Override
    public void onCashout(CashoutOption option) {
        // This loading state is cleared by topUpReceiver when the "top_up" broadcast arrives.
        showLoading();
        syncManager.topUp(this, option.getId(), DeviceIdsKt.getSubscriptionInfo(CashOutActivity.this));
    }
}
