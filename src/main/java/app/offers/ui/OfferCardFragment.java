package app.offers.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.onesignal.OneSignal;
import com.lanvora.rewards.views.ElevationImageView;
import com.fenlania.sdk.TRPlacement;

import e.b.l.a.a;
import e.e0.t;
import e.j.m.q;

import app.rewards.offers.ColorRes;
import app.resources2.DrawableRes;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.SurveyConfigHolder;
import app.resources2.ViewIds;
import app.rewards.offers.callbacks.Action2;
import app.offers.data.SurveyManager;
import app.rewards.offers.di.AppComponent;

import j.c.d0.b;
import j.c.g0.g_2;
import j.c.o_2;

import java.util.Locale;

import javax.inject.Inject;

import app.lifeline.network.AnalyticsTracker;

/**
 * Card for the survey offer. It shows the top payout once a placement arrives and opens the survey
 * wall on tap. A parent RewardsOffersFragment shows loading on tap and hides it after each
 * outcome.
 */
public class OfferCardFragment extends Fragment {

    public TextView coinValue;
    public ImageView coinIcon;
    public View coinBackground;
    public TextView titleView;
    public TextView descriptionView;
    public ImageView imageView;
    public View topBackground;
    public CardView cardView;
    public b disposable;
    @Inject public SurveyManager offerInteractor;
    @Inject public AnalyticsTracker analytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_offer_card, container, false);
        // Dependencies are pulled by hand from the shared holder, despite @Inject. The cast fails
        // unless that config is an AppComponent.
        final AppComponent component = (AppComponent) SurveyConfigHolder.getInstance().config;
        final AnalyticsTracker analyticsTracker = component.parentComponent.getAnalyticsTracker();
        t.Z(analyticsTracker, "Cannot return null from a non-@Nullable component method");
        this.analytics = analyticsTracker;
        this.offerInteractor = component.settingsRepositoryProvider.get();
        t.Z(component.parentComponent.getSdkApplication(), "Cannot return null from a non-@Nullable component method");
        coinValue = view.findViewById(ViewIds.fragment_offer_card_coin_value);
        coinIcon = view.findViewById(ViewIds.coinIcon);
        titleView = view.findViewById(ViewIds.fragment_offer_card_title);
        descriptionView = view.findViewById(ViewIds.fragment_offer_card_description);
        imageView = view.findViewById(ViewIds.fragment_offer_card_image);
        topBackground = view.findViewById(ViewIds.fragment_offer_card_top_background);
        coinBackground = view.findViewById(ViewIds.fragment_offer_coin_background);
        cardView = view.findViewById(ViewIds.fragment_offer_card_card);

        q.d0(coinBackground, getLifecycleActivity().getResources().getColorStateList(ColorRes.tapResearchBalanceBg));
        coinValue.setTextColor(getResources().getColor(ColorRes.tapResearchOfferItemCoinText));
        titleView.setText(getString(StringResources.tap_research));
        descriptionView.setText(getString(StringResources.choose_variety_surveys));

        topBackground.setBackgroundResource(DrawableRes.ic_answer_topresearch_icon_card_bg);

        final SurveyManager offerInteractor = this.offerInteractor;
        getLifecycleActivity();
        if (offerInteractor == null) {
            throw null;
        }
        // Subscribing here starts the placement fetch as soon as the view exists. The subscription
        // is kept so that onDestroy can dispose of it.
        disposable =
                o_2.<TRPlacement>create(emitter -> offerInteractor.fetchPlacement(emitter)).subscribe(
                        placement -> {
                            // Locale.getDefault localises the digits, and %d needs an integral
                            // payout. For example, an up_to text of "Up to" with a payout of 150
                            // gives "Up to 150".
                            coinValue.setText(String.format(Locale.getDefault(), "%s %d", getString(StringResources.up_to), placement.getMaxPayoutInCurrency()));
                            coinValue.setVisibility(View.VISIBLE);
                            coinIcon.setVisibility(View.VISIBLE);
                            coinBackground.setVisibility(View.VISIBLE);

                            // Loading is cleared only when the parent is a RewardsOffersFragment.
                            if (getParentFragment() != null && getParentFragment() instanceof RewardsOffersFragment) {
                                ((RewardsOffersFragment) getParentFragment()).hideLoading();
                            }
                        },
                        new g_2() {
                            @Override
                            public void b(final Object o) throws Exception {
                                // On failure the coin row is hidden and an error event is logged.
                                // Loading is still cleared, so the parent stops showing it.
                                coinValue.setVisibility(View.GONE);
                                coinIcon.setVisibility(View.GONE);
                                coinBackground.setVisibility(View.GONE);
                                analytics.client.a.zza("error_failed_fetch_tapre_coins", (Bundle) null);

                                if (getParentFragment() != null && getParentFragment() instanceof RewardsOffersFragment) {
                                    ((RewardsOffersFragment) getParentFragment()).hideLoading();
                                }
                            }
                        }
                );

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops delivery of a pending placement result once the fragment is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after layout, because the top background's measured height is only known then.
        topBackground.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Without a context the listener is not removed and runs again on the next layout
                // pass.
                if (getContext() != null) {
                    final Drawable drawableBackground = a.b(getContext(), DrawableRes.ic_answer_topresearch_icon_card_bg);

                    try {
                        // The image takes the top background's measured height and copies its q,
                        // h, k and s layout fields, so it covers the same area.
                        final int height = topBackground.getMeasuredHeight();
                        final ConstraintLayout.a layoutParams = (ConstraintLayout.a) topBackground.getLayoutParams();
                        final ConstraintLayout.a newParams = new ConstraintLayout.a(ViewGroup.LayoutParams.WRAP_CONTENT, height);
                        newParams.q = layoutParams.q;
                        newParams.h = layoutParams.h;
                        newParams.k = layoutParams.k;
                        newParams.s = layoutParams.s;

                        imageView.setLayoutParams(newParams);
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        imageView.setAdjustViewBounds(false);
                        imageView.setImageDrawable(drawableBackground);
                        imageView.setPadding(0, 0, 0, 0);
                        ((ElevationImageView) (imageView)).setElevation(0f);
                        topBackground.setBackgroundColor(getResources().getColor(ColorRes.tap_research));
                    } catch (Exception e) {
                        // Any failure, including the ElevationImageView cast, is only printed. The
                        // finally block still removes the listener, so the work runs once per
                        // view.
                        e.printStackTrace();
                    } finally {
                        topBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            }
        });

        cardView.setOnClickListener(this::onCardClick);

        // Logged each time the view is created, not once per fragment.
        analytics.client.a.zza("card_tapresearach_shown", (Bundle) null);
    }

    public void onCardClick(View view) {
        if (getParentFragment() != null && getParentFragment() instanceof RewardsOffersFragment) {
            ((RewardsOffersFragment) getParentFragment()).showLoading();
        }

        Bundle parameters = new Bundle();
        // No coin_value is sent while the text is empty, such as before any placement text is set.
        // Plus signs are stripped, so "+150" becomes "150".
        if (!coinValue.getText().toString().isEmpty()) {
            parameters.putString("coin_value", coinValue.getText().toString().replace("+", ""));
        }
        OneSignal.sendTag("carousel_offers_clicked_null", null);
        analytics.client.a.zza("card_tapresearach_clicked", parameters);
        // The survey wall's callback clears the loading shown at the start of this method.
        offerInteractor.showSurveyWall(getLifecycleActivity(), new Action2() {
                    @Override
                    public void run() {
                        if (getParentFragment() != null && getParentFragment() instanceof RewardsOffersFragment) {
                            ((RewardsOffersFragment) getParentFragment()).hideLoading();
                        }
                    }
                });
    }
}
