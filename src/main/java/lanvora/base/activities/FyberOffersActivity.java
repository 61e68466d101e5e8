/*
 * Shows a vertical, paged list of offers with a title, info text, support and help links, and a
 * back button. onCreate shows the loading indicator, starts the offers request with this activity
 * passed in, and wires the views. onOffersReceived and onOffersFailed then fill the list or show
 * the error view. Whether offersAdapter is null tells a first load from a later page, and only a
 * first load can swap the list for the error view.
 */
package lanvora.base.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import app.lifeline.network.AppLogger;
import app.device.SdkApplication;
import com.qlixar.qlixar.R;
import app.resources4.ViewIds;
import app.base.BaseActivity;
import app.rewards.ui.OfferAdapter;
import app.callbacks.RetryPolicy;
import app.ui.contracts.BackPressListener;
import app.fyber.OffersView;
import app.ui.presenters.BackPressPresenter;
import app.deeplink.AppConfig;
import app.deeplink.EndlessScrollListener;
import external.config.remote.TrackingHelper;

import com.lanvora.rewards.network.fyber.dto.FyberResponse;

public class FyberOffersActivity extends BaseActivity implements OffersView, View.OnClickListener, BackPressListener, RetryPolicy {

    /**
     * Id of the last clicked view; set at the start of onClick and compared there against the
     * button ids.
     */
    public int                clickedId;
    public BackPressPresenter clickHandler;

    public RecyclerView        offersList;
    /**
     * Stays null until a non-empty page arrives; after that, failures and empty pages leave the
     * list in place.
     */
    public OfferAdapter        offersAdapter;
    /**
     * Page count from the latest response.
     */
    public int                 pages;
    /**
     * 0 until onOffersReceived first runs, then 1.
     */
    public int                 pageState;
    public LinearLayoutManager layoutManager;
    public View                errorView;
    /**
     * Taken from the response's information block and opened by both the support and the question
     * buttons. It stays null until a response carries one, and keeps its last value when later
     * responses don't.
     */
    public String              supportUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fyber_offers;
    }

    public void onOffersFailed() {
        AppLogger.logErrorWithCause(this, "Fyber offers failed", null);
        if (offersAdapter == null) {
            offersList.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        } else {
            // With pages already shown, a failure keeps them visible and only tells the user that
            // nothing more came.
            Toast.makeText(this, "No more offers", Toast.LENGTH_SHORT)
                 .show();
        }
        dismissLoading();
    }

    public void onOffersReceived(FyberResponse offers) {
        // Mark that the first page has arrived
        if (pageState == 0) {
            pageState = 1;
        }
        // A null response or null offer list throws inside this block and lands in the catch
        // below, which treats it like a failed first load.
        try {
            pages = offers.getPages();
            String vo = "fyber offers arrived " + offers.getOffers()
                                                        .size();
            AppLogger.logDebugWithTag(getClass().getSimpleName(), vo);

            if (offers.getInformation() != null) {
                supportUrl = offers.getInformation()
                                   .getSupportUrl();
            }
            AppLogger.logDebugWithTag(getClass().getSimpleName(), "getting size of fyber offers");

            // An empty response hides the list and shows the error view only when no earlier pages
            // are in the adapter.
            if (offers.getOffers()
                      .size() == 0) {
                AppLogger.logDebugWithTag(getClass().getSimpleName(), "no fyber offers recieved");

                if (offersAdapter == null) {
                    offersList.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }
            } else {
                // Example: a first page of ten offers creates the adapter with ten items; a second
                // page of five is appended below, giving fifteen.
                if (offersAdapter == null) {
                    offersList.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                    offersAdapter = new OfferAdapter(this);
                    offersAdapter.addOffers(offers.getOffers());
                    offersList.setAdapter(offersAdapter);
                    AppLogger.logDebugWithTag(getClass().getSimpleName(), "adapter should have been set");

                } else {
                    // The existing adapter is reused so earlier pages stay, and the change is
                    // announced with notifyDataSetChanged.
                    offersAdapter.addOffers(offers.getOffers());
                    offersAdapter.notifyDataSetChanged();

                    offersList.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                }
            }
        } catch (NullPointerException e) {
            AppLogger.logErrorWithCause(this, "Caught exception in Fyber onSuccess: ", e);
            if (offersAdapter == null) {
                offersList.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            }
        }
        // Runs on the normal path and after the catch, so the indicator shown in onCreate is
        // closed either way.
        dismissLoading();
    }

    @Override
    public void onClick(final View view) {
        // Stored before the checks because each check reads the id back through the presenter's
        // view rather than from the view argument.
        clickedId = view.getId();
        BackPressPresenter presenter = clickHandler;

        FyberOffersActivity supportView = (FyberOffersActivity) presenter.view;
        if (supportView.clickedId == ViewIds.fyber_support) {
            SdkApplication.instance.openUrl(supportView.supportUrl);
        }

        FyberOffersActivity questionView = (FyberOffersActivity) presenter.view;
        if (questionView.clickedId == ViewIds.fyber_offers_question) {
            SdkApplication.instance.openUrl(questionView.supportUrl);
        }

        BackPressListener backView = presenter.view;
        if (((FyberOffersActivity) backView).clickedId == ViewIds.fyber_offers_back) {
            backView.onBackPressed();
        }
    }

    /**
     * Asks for the next page of offers as the list nears its end (EndlessScrollListener).
     */
    public class OffersScrollListener extends EndlessScrollListener {
        public final FyberOffersActivity activity = FyberOffersActivity.this;

        public OffersScrollListener(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Shown before the request so that onOffersReceived or onOffersFailed can close it.
        showLoading();

        // The current time in milliseconds is sent with the configured app id, and this activity
        // is passed as the view for the result.
        TrackingHelper.requestFyberOffers(getApplicationContext(), AppConfig.fyberAppId, Calendar.getInstance()
                                                                                             .getTimeInMillis(), this);

        ((TextView) findViewById(ViewIds.fyber_offers_title)).setText(TrackingHelper.getPartnerConfig(this).getPartnerFyberTitle());
        ((TextView) findViewById(ViewIds.fyber_info_text)).setText(TrackingHelper.getPartnerConfig(this).getPartnerFyberMessage());

        // All three buttons share onClick, which tells them apart by view id.
        findViewById(ViewIds.fyber_support).setOnClickListener(this);
        findViewById(ViewIds.fyber_offers_back).setOnClickListener(this);
        findViewById(ViewIds.fyber_offers_question).setOnClickListener(this);

        int                 orientation = LinearLayoutManager.VERTICAL;
        boolean             reverseLayout = false;
        layoutManager = new LinearLayoutManager(this, orientation, reverseLayout);

        offersList = findViewById(ViewIds.fyber_apps);

        // The list's own size doesn't depend on its content, so RecyclerView need not re-measure
        // it when items change.
        offersList.setHasFixedSize(true);
        offersList.setLayoutManager(layoutManager);

        offersList.addOnScrollListener(new OffersScrollListener(layoutManager));
        errorView = findViewById(ViewIds.fyber_apps_error);
        // Hidden until a failure or an empty first page reveals it.
        errorView.setVisibility(View.GONE);

        // Created last; onClick reads every click through this presenter.
        clickHandler = new BackPressPresenter(this);
    }
}
