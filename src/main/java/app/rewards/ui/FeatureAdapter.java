/*
 * Shows a list of feature strings as a numbered list, reusing row views through a holder stored in
 * each view's tag.
 */
package app.rewards.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import com.qlixar.qlixar.R;

import app.resources4.ViewIds;

public class FeatureAdapter extends BaseAdapter {

    public List<String> items;

    public FeatureViewHolder holder;

    public FeatureAdapter(List<String> features) {
        this.items = features;
    }

    @Override public int getCount() {
        return items.size();
    }

    @Override public Object getItem(int position) {
        return items.get(position);
    }

    @Override public long getItemId(int position) {
        // Every row reports ID 0, so row IDs do not tell rows apart.
        return 0;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        // A view is inflated only when none is recycled, and its two text views are cached in the
        // tag, so scrolling does not repeat the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feature, parent, false);
            holder = new FeatureViewHolder();
            holder.number = (TextView) convertView.findViewById(ViewIds.number);
            holder.feature = (TextView) convertView.findViewById(ViewIds.feature);
            convertView.setTag(holder);
        } else {
            holder = (FeatureViewHolder) convertView.getTag();
        }
        // Numbering starts at 1: position 0 shows "1." and position 4 shows "5.".
        holder.number.setText((position + 1) + ".");
        holder.feature.setText(items.get(position));
        return convertView;
    }

    public class FeatureViewHolder {
        public TextView number;
        public TextView feature;
    }
}
