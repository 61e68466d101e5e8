/*
 * Fills the interstitial in onCreate after injecting its DeeplinkHandler. The action button passes
 * the button URL to that handler, and the close view only closes the dialog. Every call to
 * dismiss() first marks the interstitial as seen in Prefs. Showing, confirming and closing each
 * send a Firebase Analytics event.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import com.qlixar.qlixar.R;
import app.resources4.ViewIds;
import app.base.BaseActivity;
import app.deeplink.DeeplinkHandler;
import app.deeplink.CoreApplication;

import lanvora.sdk.protobuf.SignupInterstitial;
import lanvora.sdk.utils.Prefs;

/**
 * Full-screen interstitial driven entirely by the SignupInterstitial of the stored app messages. Each
 * image, text and the button is hidden when its field is absent.
 */
public class RewardsInterstitialDialog extends Dialog implements View.OnClickListener {

    public ImageView topImage;
    public TextView topTitle;
    public TextView topText;
    public ImageView bottomImage;
    public TextView bottomTitle;
    public TextView bottomText;
    public Button actionButton;

    /**
     * Injected at the start of onCreate, so it is available to onClick once the views are bound.
     */
    @Inject
    public DeeplinkHandler urlOpener;

    public RewardsInterstitialDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        // The seen flag is set before closing, so closing by back press or cancel, which also
        // route through dismiss(), counts as seen too.
        Prefs.getInstance().setSeenInterstitial(true);
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.dialog_interstitial_rewards_button) {
            // The interstitial is read again at click time, so the URL is the one stored at that
            // moment rather than a copy from onCreate.
            SignupInterstitial interstitial = j.c.d0.c.readInAppMessages(getContext()).getSignupInterstitial();
            urlOpener.handleDeeplink(interstitial.getButtonActionUrl());
            // Dismissed after the URL is handed off and before the event is logged; this also sets
            // the seen flag.
            dismiss();
            // Analytics event for the confirm button
            ((CoreApplication) getContext().getApplicationContext()).trackerHolder.tracker.firebaseAnalytics
                    .logEvent("signup_rewards_interstitial_confirm", (Bundle) null);
        } else if (id == ViewIds.dialog_interstitial_rewards_close) {
            dismiss();
            // Analytics event for the close button
            ((CoreApplication) getContext().getApplicationContext()).trackerHolder.tracker.firebaseAnalytics
                    .logEvent("signup_rewards_interstitial_dismiss", (Bundle) null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CoreApplication) getContext().getApplicationContext()).appComponent.injectNotificationHost(this);

        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_interstitial_rewards);

        topImage = (ImageView) findViewById(ViewIds.dialog_interstitial_rewards_top_image);
        topTitle = (TextView) findViewById(ViewIds.dialog_interstitial_rewards_top_title);
        topText = (TextView) findViewById(ViewIds.dialog_interstitial_rewards_top_text);
        bottomImage = (ImageView) findViewById(ViewIds.dialog_interstitial_rewards_bottom_image);
        bottomTitle = (TextView) findViewById(ViewIds.dialog_interstitial_rewards_bottom_title);
        bottomText = (TextView) findViewById(ViewIds.dialog_interstitial_rewards_bottom_text);
        actionButton = (Button) findViewById(ViewIds.dialog_interstitial_rewards_button);

        Context context = getContext();
        SignupInterstitial interstitial = j.c.d0.c.readInAppMessages(context).getSignupInterstitial();

        if (interstitial.hasTopImageUrl()) {
            // Any earlier drawable is cleared, so the view stays empty until Glide delivers the
            // image.
            topImage.setImageDrawable(null);
            topImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(interstitial.getTopImageUrl()).into(topImage);
        } else {
            topImage.setVisibility(View.GONE);
        }

        if (interstitial.hasBottomImageUrl()) {
            bottomImage.setImageDrawable(null);
            bottomImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(interstitial.getBottomImageUrl()).into(bottomImage);
        } else {
            bottomImage.setVisibility(View.GONE);
        }

        actionButton.setOnClickListener(this);
        findViewById(ViewIds.dialog_interstitial_rewards_close).setOnClickListener(this);

        // Texts are set unconditionally. Absent fields return the protobuf default values, and the
        // visibility lines below hide them.
        topTitle.setText(interstitial.getTopTitle());
        topText.setText(interstitial.getTopText());
        bottomTitle.setText(interstitial.getBottomTitle());
        bottomText.setText(interstitial.getBottomText());
        actionButton.setText(interstitial.getButtonText());

        topTitle.setVisibility(interstitial.hasTopTitle() ? View.VISIBLE : View.GONE);
        topText.setVisibility(interstitial.hasTopText() ? View.VISIBLE : View.GONE);
        bottomTitle.setVisibility(interstitial.hasBottomTitle() ? View.VISIBLE : View.GONE);
        bottomText.setVisibility(interstitial.hasBottomText() ? View.VISIBLE : View.GONE);
        // The button is shown only when an action URL exists, whether or not button text is
        // present.
        actionButton.setVisibility(interstitial.hasButtonActionUrl() ? View.VISIBLE : View.GONE);

        // Set after setContentView so the window fills the screen in both directions instead of
        // wrapping its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        // The shown event is sent after super.show().
        super.show();
        // Analytics event for the dialog being shown
        ((CoreApplication) getContext().getApplicationContext()).trackerHolder.tracker.firebaseAnalytics
                .logEvent("signup_rewards_interstitial_shown", (Bundle) null);
    }
}
