package app.offers.ui;

import com.lanvora.rewards.network.fyber.dto.FyberOffer;

/**
 * Binds one TopPickItem to its view holder, so a selected offer reaches the holder's bind together
 * with that item.
 */
public final class OfferClickListener implements RewardsOffersFragment.OfferListener {
    public final RewardsOffersFragment.TopPickViewHolder holder;
    public final RewardsOffersFragment.TopPickItem item;

    public OfferClickListener(final RewardsOffersFragment.TopPickViewHolder holder, final RewardsOffersFragment.TopPickItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onOfferSelected(final FyberOffer fyberOffer) {
        holder.bind(item, fyberOffer);
    }
}
