package app.cashout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qlixar.qlixar.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.cashout.callback.CashoutCallback;
import app.device.SdkApplication;

import lanvora.sdk.protobuf.CashoutOption;

/**
 * The cash-out grid: one card per group of the options last loaded into
 * SdkApplication.cashoutOptions, in the order the groups first appear. A card's tap hands its
 * group's options to the callback; its info button asks for the first option's info.
 */
public class CashoutAdapter extends RecyclerView.Adapter<CashoutAdapter.ViewHolder> {

    public final CashoutCallback callback;
    public final List<List<CashoutOption>> groups = new ArrayList<>();

    public CashoutAdapter(CashoutCallback callback) {
        this.callback = callback;
        Map<String, List<CashoutOption>> byName = new LinkedHashMap<>();
        if (SdkApplication.cashoutOptions != null) {
            for (CashoutOption option : SdkApplication.cashoutOptions) {
                String name = getCardGroupName(option);
                List<CashoutOption> group = byName.get(name);
                if (group == null) {
                    group = new ArrayList<>();
                    byName.put(name, group);
                }
                group.add(option);
            }
        }
        groups.addAll(byName.values());
    }

    /**
     * The name of the card an option belongs to: its label without the trailing amount, so
     * "Airtime 50" and "Airtime 100" share the card "Airtime"; a label with no amount is its own
     * card.
     */
    public static String getCardGroupName(CashoutOption option) {
        String label = option.getLabel().trim();
        int space = label.lastIndexOf(' ');
        if (space > 0 && label.substring(space + 1).matches(".*\\d.*")) {
            return label.substring(0, space).trim();
        }
        return label;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cash_out, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final List<CashoutOption> group = groups.get(position);
        holder.name.setText(getCardGroupName(group.get(0)));
        holder.itemView.setOnClickListener(v -> callback.onGroupSelected(group));
        holder.info.setOnClickListener(v -> callback.onInfoRequested(group.get(0)));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final View info;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cash_out_item_name);
            info = itemView.findViewById(R.id.info);
        }
    }
}
