/*
 * MPU card that offers the user a way to turn off the lock screen. onAttach requires the host to
 * implement OptOutListener and keeps it until onDetach. onCreateView inflates the opt-out layout,
 * logs a shown event, loads the image from the defaults controller with Picasso and makes the
 * whole card tappable. A tap notifies the host and logs a clicked event. Inside a
 * BaseLockscreenActivity it also opens the lock-screen settings.
 */
package app.lockscreen.ads.mpu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.lockscreen.core.R;
import app.resources3.LockScreenDefaultsController;
import app.resources3.LockScreenManager;
import app.resources3.ResourceIds;
import app.lockscreen.ui.BaseLockscreenActivity;
import app.lifeline.network.AppLogger;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/***
 * MPU shown in order to help user opt out for the lockscreen
 */
public class OptOutMpuFragment extends MpuFragment {
    @Inject
    public LockScreenDefaultsController optOutManager;
    /**
     * Set in onAttach and cleared in onDetach, so taps are handled only while the fragment is
     * attached.
     */
    public OptOutListener listener;


    public OptOutMpuFragment() {

    }

    /**
     * The host is notified before the event is logged. Settings open only when the host activity
     * is a BaseLockscreenActivity.
     */
    public void onOptOutClicked(View v) {
        listener.onOptOut();
        optOutManager.analytics.logEvent("opt_out_mpu_clicked");
        if (getActivity() instanceof BaseLockscreenActivity) {
            LockScreenManager.getInstance().openLockScreenSettings();
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // A host that does not implement OptOutListener fails at attach time with a
        // RuntimeException, not at the first tap.
        if (activity instanceof OptOutListener) {
            listener = (OptOutListener) activity;
        } else {
            throw new RuntimeException("Please implement OptOutInteractionListener in your activity");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LockScreenManager.getInstance().lockScreenComponent.inject(this);

        // Replaces the container prepared by the parent's onCreateView with the inflated layout,
        // so this layout is what is returned and receives the click.
        contentContainer = (ViewGroup) inflater.inflate(R.layout.opt_out_mpu, container, false);
        optOutManager.analytics.logEvent("opt_out_mpu_shown");
        // Any failure in finding the view or starting the image load is logged, and the card is
        // still shown without the image.
        try {
            ImageView halfMpuImage = contentContainer.findViewById(ResourceIds.opt_out_image_view);
            Picasso.get().load(optOutManager.getOptOutImageView()).into(halfMpuImage, null);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(this, "Issue loading opt out mpu image view", null);
        }

        contentContainer.setOnClickListener(this::onOptOutClicked);

        logImpression();
        onContentLoaded();
        return contentContainer;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Implemented by the host activity to react when the user chooses to opt out.
     */
    public interface OptOutListener {
        void onOptOut();
    }

}
