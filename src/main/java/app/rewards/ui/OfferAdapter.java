/*
 * Shows offers in a RecyclerView, with pages of them appended through addOffers. Each row loads
 * the offer's high-resolution thumbnail with Glide and shows its title, first offer type and
 * teaser. Its reward is formatted from the payout and a ratio in the stored user's config. A tap
 * on a row passes the offer's link to the application's openUrl.
 */
package app.rewards.ui;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.RetryPolicy;
import app.device.SdkApplication;
import com.qlixar.qlixar.R;
import app.resources4.ViewIds;

import com.lanvora.rewards.network.fyber.dto.FyberOffer;
import lanvora.sdk.utils.Prefs;

public class OfferAdapter extends RecyclerView.Adapter {

    public List<FyberOffer> offers;

    public RetryPolicy host;

    public OfferAdapter(RetryPolicy activity) {
        host = activity;
        offers = new ArrayList<>();
    }

    /**
     * Appends the given offers. A notification is sent only when the list already held items, and
     * covers every new index. For example, 10 existing plus 5 new notifies positions 10 to 14.
     */
    public void addOffers(List<FyberOffer> offers) {
        this.offers.addAll(offers);
        // Passing an empty list to a non-empty adapter still sends a notification, for zero items
        // at the end of the list.
        if (this.offers.size() != offers.size()) {
            notifyItemRangeInserted(this.offers.size() - offers.size(), offers.size());
        }
    }

    @Override public int getItemCount() {
        return offers.size();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OfferViewHolder holder = (OfferViewHolder) viewHolder;

        FyberOffer offer = holder.adapter.offers.get(position);

        RequestManager requestManager = Glide.with(holder.icon.getContext());
        // Glide loads the image asynchronously into the icon view. A recycled row's new request
        // takes the place of the one it was last given.
        Uri uri = Uri.parse(offer.getThumbnail().getHires());
        RequestBuilder<Drawable> request = requestManager.load(uri);
        request.into(holder.icon);
        holder.title.setText(offer.getTitle());
        // Only the first entry of the offer's type list is shown.
        holder.type.setText(((FyberOffer.OfferType) offer.getOfferTypes().get(0)).getReadable());
        holder.teaser.setText(offer.getTeaser());

        String pattern = Prefs.getInstance().getCurrencyToFormat();
        // The format falls back to "##" when no currency pattern is stored. A pattern with neither
        // a dot nor a hash gets ".0" appended, so "0" becomes "0.0".
        if (pattern == null) {
            pattern = "##";
        }
        if (!pattern.contains(".") && !pattern.contains("#")) {
            pattern += ".0";
        }
        DecimalFormat df = new DecimalFormat(pattern);
        // With the pattern "0.0", a reward of 2.25 prints as 2.3 under HALF_UP, where the default
        // HALF_EVEN would print 2.2.
        df.setRoundingMode(RoundingMode.HALF_UP);
        // The shown reward is the user's share of the payout (the config's Fyber user ratio).
        holder.reward.setText(df.format(offer.getPayout() * Prefs.getInstance().getMe().config.fyberUserRatio));

        // The lambda captures this bind's offer, so a recycled holder opens the offer it was last
        // bound to.
        holder.itemView.setOnClickListener((View view) -> holder.openOffer(offer, view));
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OfferViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fyber_offer, parent, false));
    }

    public class OfferViewHolder extends RecyclerView.ViewHolder {

        /**
         * Gives the holder access to its adapter's offer list.
         */
        final OfferAdapter adapter = OfferAdapter.this;

        public View itemView;

        public ImageView icon;
        public TextView title;
        public TextView teaser;
        public TextView type;
        public TextView reward;

        public OfferViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            icon = (ImageView) itemView.findViewById(ViewIds.fyber_item_icon);
            title = (TextView) itemView.findViewById(ViewIds.fyber_item_title);
            type = (TextView) itemView.findViewById(ViewIds.fyber_item_type);
            teaser = (TextView) itemView.findViewById(ViewIds.fyber_item_teaser);
            reward = (TextView) itemView.findViewById(ViewIds.fyber_item_reward);
        }

        public void openOffer(FyberOffer offer, View view) {
            String link = offer.getLink();
            SdkApplication.instance.openUrl(link);
        }
    }
}
