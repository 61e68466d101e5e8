/*
 * Shows one survey offer card and keeps its coin row in step with placements from the survey
 * manager. onCreateView takes the survey manager and analytics tracker from the AppComponent held
 * by SurveyConfigHolder, finds the views and subscribes to placements. Each placement fills and
 * shows the coin row. An error hides that row and logs an event, and in both cases a
 * RewardsOffersFragment parent is asked to hide its loading state. onViewCreated waits for the
 * first layout to fit the image over the top background, and a card tap shows loading, logs the
 * click and opens the survey wall, whose completion hides loading again; onDestroy disposes the
 * subscription.
 */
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

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;

import dagger.internal.Preconditions;

import com.qlixar.qlixar.R;
import app.resources2.DrawableRes;
import app.resources2.StringResources;
import app.resources2.SurveyConfigHolder;
import app.resources4.ViewIds;
import app.offers.data.SurveyManager;
import app.rewards.offers.di.AppComponent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Locale;

import javax.inject.Inject;

import app.lifeline.network.AnalyticsTracker;

public class OfferCardFragment extends Fragment {

    public TextView coinValue;
    public ImageView coinIcon;
    public View coinBackground;
    public TextView titleView;
    public TextView descriptionView;
    public ImageView imageView;
    public View topBackground;
    public CardView cardView;
    /**
     * Subscription made in onCreateView; it stays live until onDestroy, so its callbacks can touch
     * the views as long as the fragment exists.
     */
    public Disposable disposable;
    @Inject public SurveyManager offerInteractor;
    @Inject public AnalyticsTracker analytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_offer_card, container, false);
        // The holder's config must be this package's AppComponent; any other type fails here with
        // ClassCastException.
        final AppComponent component = (AppComponent) SurveyConfigHolder.getInstance().config;
        final AnalyticsTracker analyticsTracker = component.parentComponent.getAnalyticsTracker();
        Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
        this.analytics = analyticsTracker;
        // The provider is wrapped in DoubleCheck, so every card built from one component shares
        // the same SurveyManager.
        this.offerInteractor = component.settingsRepositoryProvider.get();
        // Only checks that the context provider yields non-null; the context itself is not kept.
        Preconditions.checkNotNull(component.contextProvider.get(), "Cannot return null from a non-@Nullable component method");
        // Each lookup returns null if the id is missing from the layout, and later calls on that
        // view then throw NullPointerException.
        coinValue = view.findViewById(ViewIds.fragment_offer_card_coin_value);
        coinIcon = view.findViewById(ViewIds.coinIcon);
        titleView = view.findViewById(ViewIds.fragment_offer_card_title);
        descriptionView = view.findViewById(ViewIds.fragment_offer_card_description);
        imageView = view.findViewById(ViewIds.fragment_offer_card_image);
        topBackground = view.findViewById(ViewIds.fragment_offer_card_top_background);
        coinBackground = view.findViewById(ViewIds.fragment_offer_coin_background);
        cardView = view.findViewById(ViewIds.fragment_offer_card_card);

        ViewCompat.setBackgroundTintList(coinBackground, getActivity().getResources().getColorStateList(R.color.tapResearchBalanceBg));
        coinValue.setTextColor(getResources().getColor(R.color.tapResearchOfferItemCoinText));
        titleView.setText(getString(StringResources.tap_research));
        descriptionView.setText(getString(StringResources.choose_variety_surveys));

        // The same drawable is later moved onto imageView once layout is known, and this view is
        // switched to a flat color.
        topBackground.setBackgroundResource(DrawableRes.ic_answer_topresearch_icon_card_bg);

        final SurveyManager offerInteractor = this.offerInteractor;
        getActivity();
        // A null interactor fails here with NullPointerException before any subscription exists.
        if (offerInteractor == null) {
            throw null;
        }
        // Observable.create passes the emitter to observePlacement, which drives onNext and
        // onError. No scheduler is set, so both callbacks run on whatever thread observePlacement
        // emits from.
        disposable =
                Observable.<TRPlacement>create(emitter -> offerInteractor.observePlacement(emitter)).subscribe(
                        placement -> {
                            // With an up_to text P and a max payout of 250, the row reads "P 250";
                            // %d needs an integral payout value.
                            coinValue.setText(String.format(Locale.getDefault(), "%s %d", getString(StringResources.up_to), placement.getMaxPayoutInCurrency()));
                            coinValue.setVisibility(View.VISIBLE);
                            coinIcon.setVisibility(View.VISIBLE);
                            coinBackground.setVisibility(View.VISIBLE);

                            // Only a RewardsOffersFragment parent gets hideLoading; under any
                            // other parent nothing reacts to the result.
                            if (getParentFragment() != null && getParentFragment() instanceof RewardsOffersFragment) {
                                ((RewardsOffersFragment) getParentFragment()).hideLoading();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(final Throwable o) throws Exception {
                                // The whole coin row is hidden, and coinValue keeps empty text, so
                                // a later tap sends no coin_value parameter.
                                coinValue.setVisibility(View.GONE);
                                coinIcon.setVisibility(View.GONE);
                                coinBackground.setVisibility(View.GONE);
                                analytics.firebaseAnalytics.logEvent("error_failed_fetch_tapre_coins", (Bundle) null);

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
        // Skips a subscription that has already ended or been disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Global layout fires after measuring, so getMeasuredHeight below is meaningful. When
        // getContext() is null the listener stays registered and tries again on the next layout
        // pass.
        topBackground.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getContext() != null) {
                    final Drawable drawableBackground = AppCompatResources.getDrawable(getContext(), DrawableRes.ic_answer_topresearch_icon_card_bg);

                    try {
                        // The image takes the top background's measured height and copies its start,
                        // top, bottom and end constraints, so it covers the same area.
                        final int height = topBackground.getMeasuredHeight();
                        // Fails with ClassCastException if topBackground's parent is not a
                        // ConstraintLayout; the catch below swallows it.
                        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) topBackground.getLayoutParams();
                        // Width wraps the drawable, and height is the measured pixels; a top
                        // background measured at 240 px gives a 240 px image.
                        final ConstraintLayout.LayoutParams newParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
                        newParams.startToStart = layoutParams.startToStart;
                        newParams.topToTop = layoutParams.topToTop;
                        newParams.bottomToBottom = layoutParams.bottomToBottom;
                        newParams.endToEnd = layoutParams.endToEnd;

                        imageView.setLayoutParams(newParams);
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        imageView.setAdjustViewBounds(false);
                        imageView.setImageDrawable(drawableBackground);
                        imageView.setPadding(0, 0, 0, 0);
                        ((ElevationImageView) (imageView)).setElevation(0f);
                        topBackground.setBackgroundColor(getResources().getColor(R.color.tap_research));
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs even after an exception, so a failing layout is attempted once and
                        // not on every pass.
                        topBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            }
        });

        cardView.setOnClickListener(this::onCardClick);

        // Logged each time a view is created, including when the fragment's view is recreated.
        analytics.firebaseAnalytics.logEvent("card_tapresearach_shown", (Bundle) null);
    }

    public void onCardClick(View view) {
        // showLoading comes before the survey wall opens; hideLoading is called from the
        // completion callback below.
        if (getParentFragment() != null && getParentFragment() instanceof RewardsOffersFragment) {
            ((RewardsOffersFragment) getParentFragment()).showLoading();
        }

        Bundle parameters = new Bundle();
        // coin_value is sent only after a placement filled the row; any '+' is stripped, so "+250"
        // gives "250".
        if (!coinValue.getText().toString().isEmpty()) {
            parameters.putString("coin_value", coinValue.getText().toString().replace("+", ""));
        }
        OneSignal.sendTag("carousel_offers_clicked_null", null);
        analytics.firebaseAnalytics.logEvent("card_tapresearach_clicked", parameters);
        // Completion only clears loading; the coin row is not refreshed after a survey.
        offerInteractor.showSurveyWall(getActivity(), new SurveyManager.SurveyCompletionCallback() {
                    @Override
                    public void onComplete() {
                        if (getParentFragment() != null && getParentFragment() instanceof RewardsOffersFragment) {
                            ((RewardsOffersFragment) getParentFragment()).hideLoading();
                        }
                    }
                });
    }
}
