/*
 * Shows a statement history as one flat list that mixes month header strings with statement items,
 * followed by a single button row at the end. The constructor groups the given statements under
 * headers once. getItemViewType tells the three kinds apart by index and by each row's class, and
 * onBindViewHolder fills each kind. The button row reflects the loading and hasMore flags, which
 * are set from outside the adapter before the row is rebound. Item rows format amounts with the
 * stored currency pattern and color them by statement type and sign.
 */
package app.rewards.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qlixar.qlixar.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.callbacks.Dismissable;
import app.deeplink.AppUtils;
import app.lifeline.network.AppLogger;
import app.resources4.AttrIds;
import app.resources4.StringResources;
import app.resources4.ViewIds;

import lanvora.sdk.protobuf.StatementItemV2;
import lanvora.sdk.utils.Prefs;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type constants. The values only need to differ from one another.
     */
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_BUTTON = 3;

    public Context context;

    /**
     * Must be a HistoryFragment when the load-more button is used, because LoadMoreClickListener
     * casts it.
     */
    public Dismissable host;

    /**
     * Holds both String headers and StatementItemV2 entries in display order. The button row is
     * not stored here; it sits at index rows.size().
     */
    public List<Object> rows;
    public List<StatementItemV2> statements;

    /**
     * When the button row is bound, loading takes priority over hasMore.
     */
    public boolean loading;
    public boolean hasMore;

    public HistoryAdapter(Context context, List<StatementItemV2> statements) {
        this.context = context;
        this.statements = statements;

        rows = new ArrayList<>();

        // A header is added the first time its month text appears anywhere in rows, and then the
        // item follows it. For items A and B in one month and C in another, rows becomes header1,
        // A, B, header2, C.
        for (StatementItemV2 statementItem : this.statements) {
            if (rows.contains(formatMonth(statementItem.getCreatedAt()).toUpperCase())) {
                rows.add(statementItem);
            } else {
                rows.add(formatMonth(statementItem.getCreatedAt()).toUpperCase());
                rows.add(statementItem);
            }
        }
    }

    public final String formatMonth(long timestamp) {
        // Timestamps are in seconds, so they are multiplied by 1000 to get the milliseconds Date
        // expects. The text uses the device's default locale and time zone.
        return new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(new Date(timestamp * 1000));
    }

    @Override public int getItemCount() {
        // The extra row is the button, so an empty history still shows one row.
        return rows.size() + 1;
    }

    @Override public int getItemViewType(int position) {
        // Checked before rows.get, because index rows.size() is past the end of rows.
        if (position == rows.size()) {
            return TYPE_BUTTON;
        } else if (rows.get(position) instanceof String) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            HeaderViewHolder holder1 = (HeaderViewHolder) holder;
            holder1.title.setText((String) holder1.adapter.rows.get(position));
        } else if (getItemViewType(position) == TYPE_ITEM) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.update(position);
        } else {
            ButtonViewHolder holder1 = (ButtonViewHolder) holder;
            // While loading, the button is disabled with a loading label. If more pages remain, it
            // becomes a load-more button; otherwise it stays disabled with an end-of-history
            // label.
            if (holder1.adapter.loading) {
                holder1.button.setEnabled(false);
                holder1.button.setText(StringResources.loading);
            } else if (holder1.adapter.hasMore) {
                holder1.button.setText(StringResources.load_more);
                holder1.button.setEnabled(true);
                holder1.button.setOnClickListener(new LoadMoreClickListener(holder1));
            } else {
                holder1.button.setEnabled(false);
                holder1.button.setText(StringResources.end_of_history);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false));
        } else if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_header, parent, false));
        } else if (viewType == TYPE_BUTTON) {
            return new ButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_button, parent, false));
        }
        return null;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView running;
        public TextView title;
        public TextView amount;
        public TextView description;

        public ItemViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(ViewIds.history_title);
            amount = (TextView) itemView.findViewById(ViewIds.history_amount);
            description = (TextView) itemView.findViewById(ViewIds.history_description);
            running = (TextView) itemView.findViewById(ViewIds.history_running);
        }

        public void update(int position) {
            try {
                // The cast holds because getItemViewType sends only non-String rows here.
                StatementItemV2 statementItem = (StatementItemV2) rows.get(position);
                // Type 352 shows the amount without a leading plus, in the primary color. Type 402
                // shows negative amounts in the warning color and other amounts with a plus in
                // grey. All remaining types get a plus and grey.
                if (statementItem.getType() == 352) {
                    amount.setText(new DecimalFormat(Prefs.getInstance().getCurrencyToFormat()).format(statementItem.getAmount()));
                    amount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else if (statementItem.getType() == 402) {
                    if (statementItem.getAmount() < 0) {
                        // A negative value gets its minus sign from DecimalFormat, so no prefix is
                        // added here.
                        amount.setText(new DecimalFormat(Prefs.getInstance().getCurrencyToFormat()).format(statementItem.getAmount()));
                        amount.setTextColor(context.getResources().getColor(AppUtils.getThemeResourceId(context, R.attr.itemHistoryWarn)));
                        title.setTextColor(context.getResources().getColor(AppUtils.getThemeResourceId(context, R.attr.itemHistoryWarn)));
                    } else {
                        amount.setText("+" + new DecimalFormat(Prefs.getInstance().getCurrencyToFormat()).format(statementItem.getAmount()));
                        amount.setTextColor(context.getResources().getColor(AppUtils.getThemeResourceId(context, R.attr.itemHistoryGrey)));
                        title.setTextColor(context.getResources().getColor(AppUtils.getThemeResourceId(context, R.attr.itemHistoryGrey)));
                    }
                } else {
                    amount.setText("+" + new DecimalFormat(Prefs.getInstance().getCurrencyToFormat()).format(statementItem.getAmount()));
                    amount.setTextColor(context.getResources().getColor(AppUtils.getThemeResourceId(context, R.attr.itemHistoryGrey)));
                    title.setTextColor(context.getResources().getColor(AppUtils.getThemeResourceId(context, R.attr.itemHistoryGrey)));
                }
                title.setText(statementItem.getTitle());
                description.setText(statementItem.getDescription());
                running.setText(new DecimalFormat(Prefs.getInstance().getCurrencyToFormat()).format(statementItem.getRunningTotal()));
            } catch (NullPointerException e) {
                AppLogger.logErrorWithCause(this, "Failed to update position " + position, e);
            }
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        final HistoryAdapter adapter = HistoryAdapter.this;

        public TextView title;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // The header layout's root view is itself the TextView, so the item view is cast
            // directly.
            title = (TextView) itemView;
        }
    }

    public class ButtonViewHolder extends RecyclerView.ViewHolder {

        final HistoryAdapter adapter = HistoryAdapter.this;

        public Button button;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            // The button layout's root view is likewise the Button.
            button = (Button) itemView;
        }
    }
}
