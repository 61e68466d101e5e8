/*
 * News screen that adds a bottom signup banner. onCreate injects dependencies, inflates the banner
 * into the root layout and binds its views. It then either sends a statement through the
 * repository, with this activity as the callback, or shows the rewards interstitial. When data
 * arrives, the banner is filled from the in-app messages. BannerLayoutListener slides the banner
 * in on the next layout pass. Clicks on the banner's close and action buttons are handled here;
 * all other clicks go to the parent.
 */
package app.base;

import android.os.Bundle;

import com.qlixar.qlixar.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources4.ViewIds;
import app.deeplink.DeeplinkHandler;
import app.deeplink.CoreApplication;
import app.dialogs.RewardsInterstitialDialog;
import com.bumptech.glide.Glide;
import com.fenrozo.lockscreen.activities.NewsMainActivity;
import api.ApiRepository;
import app.lockscreen.LockscreenManager;
import app.lockscreen.LockscreenPrefs;
import app.lockscreen.LockscreenSettingsBase;
import app.resources3.LockScreenDefaultsController;
import app.device.ApiCallback;

import javax.inject.Inject;

import lanvora.sdk.protobuf.AppMessages;
import lanvora.sdk.protobuf.Response;
import lanvora.sdk.protobuf.SignupBanner;
import lanvora.sdk.utils.Prefs;

public class SignupBannerActivity
        extends NewsMainActivity
        implements ApiCallback {

    /**
     * Banner views are bound in onCreate and stay null until then.
     */
    public TextView titleView, textView;
    public Button buttonView;
    public ImageView imageView;
    public View bannerView;
    /**
     * The injected fields are filled by the injection call in onCreate; using them before that
     * hits null.
     */
    @Inject public DeeplinkHandler urlHandler;
    @Inject public ApiRepository rewardsInterstitial;
    @Inject public LockscreenPrefs lockscreenPrefs;
    @Inject public LockscreenManager lockscreenHelper;
    @Inject public LockScreenDefaultsController lockscreenDefaults;
    @Inject public LockscreenSettingsBase lockscreenSettings;

    @Override
    public void onData(int requestCode, Object data) {
        // A closing activity skips the update so views being torn down are not touched.
        if (isFinishing())
            return;

        AppMessages appMessages = j.c.d0.c.readInAppMessages(this);
        if (appMessages.hasSignupBanner()) {
            // The layout listener is added before the contents change so the next layout pass
            // sizes the banner with its final content. It starts the banner one banner-height low,
            // animates it to 0 over 1000 ms and then removes itself, so each call animates once.
            SignupBanner bottomBanner = appMessages.getSignupBanner();
            // Handle bottom banner view layout
            bannerView.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this));

            if (bottomBanner.hasImageUrl()) {
                // Clearing happens before the banner is shown, so a late Glide load is the only
                // image that appears.
                imageView.setImageDrawable(null); // Clear image view from potential cached previous bitmap
                imageView.setVisibility(View.VISIBLE);
                Glide.with(this).load(bottomBanner.getImageUrl()).into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }
            // Each text is set even when absent; its has-flag alone decides visibility.
            titleView.setText(bottomBanner.getTitle());
            titleView.setVisibility(bottomBanner.hasTitle()? View.VISIBLE : View.GONE);
            textView.setText(bottomBanner.getText());
            textView.setVisibility(bottomBanner.hasText()? View.VISIBLE : View.GONE);
            buttonView.setText(bottomBanner.getButtonText());
            // The button shows only when an action URL exists, whatever its text, so a visible
            // button always has a target.
            buttonView.setVisibility(bottomBanner.hasButtonActionUrl()? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onSuccess(int requestType, Response response) {
    }

    @Override
    public void onError(int requestType) {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // INVISIBLE hides the banner but keeps its layout space.
        if(id == ViewIds.activity_news_main_banner_close) {
            bannerView.setVisibility(View.INVISIBLE);
        } else if(id == ViewIds.activity_news_main_banner_button) {
            // Messages are read again at click time; the button is only visible when the banner
            // had an action URL.
            AppMessages appMessages = j.c.d0.c.readInAppMessages(this);
            SignupBanner bottomBanner = appMessages.getSignupBanner();
            urlHandler.handleDeeplink(bottomBanner.getButtonActionUrl());
        } else {
            // Any other id falls through to the parent's click handling.
            super.onClick(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Base setup runs first, then injection, which must precede any use of the injected fields
        // below and in onClick.
        super.onCreate(savedInstanceState);
        ((CoreApplication) getApplication()).appComponent.injectHomeFragment(this);
        // Set up view.
        LayoutInflater.from(this).inflate(R.layout.activity_news_main_banner, rootLayout);
        // These lookups must follow the inflation above, which adds the banner views to the
        // hierarchy.
        bannerView = findViewById(ViewIds.activity_news_main_banner);
        titleView = (TextView) findViewById(ViewIds.dialog_interstitial_rewards_bottom_title);
        textView = (TextView) findViewById(ViewIds.activity_news_main_banner_text);
        buttonView = (Button) findViewById(ViewIds.activity_news_main_banner_button);
        imageView = (ImageView) findViewById(ViewIds.dialog_interstitial_rewards_bottom_image);
        // This activity handles both banner clicks in onClick.
        findViewById(ViewIds.activity_news_main_banner_close).setOnClickListener(this);
        findViewById(ViewIds.activity_news_main_banner_button).setOnClickListener(this);

        Prefs prefs = Prefs.getInstance();
        // The paths exclude each other. A user who has seen the interstitial gets sendStatement,
        // with this activity passed in as the ApiCallback. Otherwise the interstitial dialog opens
        // only if the messages include one, and if they do not, nothing happens.
        if (prefs.hasSeenRewardsInterstitial())
            rewardsInterstitial.sendStatement(this);
        else if (j.c.d0.c.readInAppMessages(this).hasSignupInterstitial())
            new RewardsInterstitialDialog(this).show();
    }
}
