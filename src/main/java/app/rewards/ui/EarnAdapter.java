/*
 * Fills a RecyclerView of earn rows from three themed resource arrays (icons, titles and
 * descriptions), all read once in the constructor and indexed by the same row position. Each bound
 * row gets an EarnClickListener that holds its view holder and position. The listener reaches back
 * through the holder to the host listener to decide what a tap does.
 */
package app.rewards.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ReadyListener;
import app.device.SdkApplication;
import app.deeplink.AppUtils;
import com.qlixar.qlixar.R;
import app.resources4.ViewIds;

import lanvora.sdk.utils.Prefs;

public class EarnAdapter extends RecyclerView.Adapter {

    public ReadyListener host;
    /**
     * Typed arrays resolved from theme attributes to array resources. The icons array sets the row
     * count, so the titles and descriptions arrays need at least as many entries.
     */
    public TypedArray icons;
    public TypedArray titles;
    public TypedArray descriptions;

    public EarnAdapter(Context context, ReadyListener host) {
        this.host = host;

        icons = SdkApplication.instance.getResources().obtainTypedArray(AppUtils.getThemeResourceId(context, R.attr.earnIconsArray));
        // A stored referral value of 0 picks the plain title array, and any other value picks the
        // alternate titles array. The icons and descriptions arrays are the same in both cases.
        if (Prefs.getInstance().getReferral() == 0) {
            titles = SdkApplication.instance.getResources().obtainTypedArray(AppUtils.getThemeResourceId(context, R.attr.earnTitlesArray));
        } else {
            titles = SdkApplication.instance.getResources().obtainTypedArray(AppUtils.getThemeResourceId(context, R.attr.earnTitlesToEarnArray));
        }
        descriptions = SdkApplication.instance.getResources().obtainTypedArray(AppUtils.getThemeResourceId(context, R.attr.earnDescriptionsArray));
    }

    @Override public int getItemCount() {
        return icons.length();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EarnViewHolder holder = (EarnViewHolder) viewHolder;
        // Each view gets the resource ID from the array entry at this position, or -1, which
        // getResourceId returns when the entry holds no resource.
        holder.icon.setImageResource(holder.adapter.icons.getResourceId(position, -1));
        holder.title.setText(holder.adapter.titles.getResourceId(position, -1));
        holder.description.setText(holder.adapter.descriptions.getResourceId(position, -1));
        holder.itemView.setOnClickListener(new EarnClickListener(holder, position));
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EarnViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home, parent, false));
    }

    public class EarnViewHolder extends RecyclerView.ViewHolder {

        /**
         * Lets the click listener reach the adapter, and through it the host, from the holder
         * alone.
         */
        final EarnAdapter adapter = EarnAdapter.this;

        public View itemView;
        public ImageView icon;
        public ImageView arrow;
        public TextView title;
        public TextView description;

        public EarnViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            icon = (ImageView) itemView.findViewById(ViewIds.home_item_image);
            arrow = (ImageView) itemView.findViewById(ViewIds.home_item_arrow);
            title = (TextView) itemView.findViewById(ViewIds.home_item_title);
            description = (TextView) itemView.findViewById(ViewIds.home_item_description);
        }
    }
}
