/*
 * Requests the next statement page using the host HistoryFragment's stored cursor, then switches
 * the adapter's button row to its loading state.
 */
package app.rewards.ui;

import android.view.View;

import api.ResponseCallback;
import api.ApiRepository;

import app.signup.HistoryFragment;

public class LoadMoreClickListener implements View.OnClickListener {

    public final HistoryAdapter.ButtonViewHolder holder;

    public LoadMoreClickListener(HistoryAdapter.ButtonViewHolder holder) {
        this.holder = holder;
    }

    @Override public void onClick(View v) {
        HistoryFragment fragment = (HistoryFragment) holder.adapter.host;
        ApiRepository repository = fragment.api;
        String cursor = fragment.nextCursor;
        repository.api.getStatement(cursor).enqueue(new ResponseCallback<>(fragment, 3));
        HistoryAdapter adapter = fragment.adapter;
        adapter.loading = true;
        // The button is the last row, so rebinding it shows the disabled loading label.
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
    }
}
