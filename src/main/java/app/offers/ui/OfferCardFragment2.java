/*
 * Shows one offer as a card with its coin payout, title, teaser, image and a trending badge, and
 * opens the offer link in a custom tab when tapped. onCreateView fills the injected fields by hand
 * from the application component. It also reads the offer and pager type from the fragment
 * arguments and builds the set of trending ids from remote config. onCardClicked logs a Firebase
 * event and a OneSignal tag before navigating, and it relies on the fields set in onCreateView.
 */
package app.offers.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.onesignal.OneSignal;
import com.lanvora.rewards.network.fyber.dto.FyberOffer;

import dagger.internal.Preconditions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

import app.resources2.SurveyConfigHolder;
import app.resources2.DrawableRes;
import app.resources4.ViewIds;

import com.qlixar.qlixar.R;
import app.rewards.offers.di.AppComponent;
import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.BrowserNavigator;
import app.offers.data.RemoteConfigRepository;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

public class OfferCardFragment2 extends Fragment {

    @Inject
    public BrowserNavigator navigator;

    public CardView cardView;
    public TextView coinValueView;
    public TextView titleView;
    public TextView descriptionView;
    public ImageView imageView;
    public ImageView trendingIconView;
    public FyberOffer offer;
    @Inject
    public AnalyticsTracker analytics;
    @Inject
    public RemoteConfigRepository remoteConfig;
    public String pagerType;

    /**
     * The coin value comes from the displayed text with the plus sign removed, e.g. "+250" becomes
     * "250".
     */
    public void onCardClicked(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("coin_value", coinValueView.getText().toString().replace("+", ""));
        bundle.putString("offer_id", String.valueOf(offer.getOfferID()));
        bundle.putString("category_type", pagerType);

        analytics.firebaseAnalytics.logEvent("card_fyber_clicked", bundle);

        // The tag key includes the pager type, e.g. "games" gives key
        // "carousel_offers_clicked_games" with value "games".
        OneSignal.sendTag(String.format("carousel_offers_clicked_%s", pagerType), pagerType);

        // With no link, an error event is logged and no navigation happens.
        if (offer != null && offer.getLink() != null) {
            navigator.openCustomTab(getActivity(), Uri.parse(this.offer.getLink()));
        } else {
            analytics.firebaseAnalytics.logEvent("error_offer_link_is_null_carousel_offers_clicked", (Bundle) null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_offer_card, container, false);

        // Field injection done by hand from the application component
        AppComponent component = (AppComponent) SurveyConfigHolder.getInstance().config;
        AnalyticsTracker analyticsTracker = component.parentComponent.getAnalyticsTracker();
        // Throws NullPointerException with this message when the component returns null, which
        // stops creation before a null field could be used later.
        Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
        analytics = analyticsTracker;
        BrowserNavigator browserNavigator = component.parentComponent.getBrowserNavigator();
        Preconditions.checkNotNull(browserNavigator, "Cannot return null from a non-@Nullable component method");
        navigator = browserNavigator;
        remoteConfig = component.viewModelProvider.get();

        String[] trendingIds = remoteConfig.config.getString("trending_offers").split(",");
        Set<Long> trending = new HashSet<>();
        // Each id is trimmed and parsed, e.g. "12, 34" gives {12, 34}; an empty value or
        // non-number throws NumberFormatException and view creation fails.
        for (String id : trendingIds) trending.add(Long.parseLong(id.trim()));

        coinValueView = rootView.findViewById(ViewIds.fragment_offer_card_coin_value);
        titleView = rootView.findViewById(ViewIds.fragment_offer_card_title);
        descriptionView = rootView.findViewById(ViewIds.fragment_offer_card_description);
        imageView = rootView.findViewById(ViewIds.fragment_offer_card_image);
        trendingIconView = rootView.findViewById(ViewIds.trendingIcon);

        // The arguments must hold a serializable "EXTRA_OFFER"; without arguments this throws, and
        // a null offer fails at the payout below.
        offer = (FyberOffer) getArguments().getSerializable("EXTRA_OFFER");
        getArguments().getInt("EXTRA_CARD_INDEX");
        getArguments().getInt("EXTRA_PAGER_INDEX");
        pagerType = getArguments().getString("EXTRA_PAGER_TYPE");

        // Formats the payout with a leading plus in the default locale, e.g. 250 becomes "+250",
        // which onCardClicked strips back off.
        coinValueView.setText(String.format(Locale.getDefault(), "+%d", offer.getPayout()));
        titleView.setText(offer.getTitle());
        descriptionView.setText(offer.getTeaser());

        // High resolution image with the low resolution one as thumbnail
        RequestBuilder<Drawable> request = Glide.with(this).load(offer.getThumbnail().getHires());
        // DiskCacheStrategy.DATA caches the downloaded source data, and the answer icon is shown
        // if loading fails.
        request.thumbnail(Glide.with(this).load(offer.getThumbnail().getLowres()))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                .apply(new RequestOptions().error(DrawableRes.ic_answer_icon))
                .into(imageView);

        cardView = rootView.findViewById(ViewIds.fragment_offer_card_card);

        // The badge is shown only when the offer id is in the trending set and is removed from
        // layout otherwise.
        trendingIconView.setVisibility(trending.contains(Long.valueOf(offer.getOfferID())) ? View.VISIBLE : View.GONE);
        cardView.setOnClickListener(this::onCardClicked);

        return rootView;
    }
}
