/*
 * Turns the position where the user releases the unlock slider into an action: near the top end it
 * unlocks, near the bottom end it opens the camera, and anywhere in between it resets the slider.
 * Only the release counts, so the other two listener methods are empty. Unlocking first logs an
 * analytics event that describes the loaded cards, and the camera path chooses between the secure
 * camera and unlocking first.
 */
package app.lockscreen.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.SeekBar;

import com.fenrozo.lockscreen.activities.LockscreenActivity;

import app.content2.ContentMetaBase;
import app.lockscreen.LockscreenAnalytics;
import app.lockscreen.card.LockscreenCardFragment;

import app.lifeline.network.AppLogger;

import lanvora.sdk.protobuf.ContentType;

public class SwipeUnlockListener implements SeekBar.OnSeekBarChangeListener {

    public final LockscreenActivity activity;

    public SwipeUnlockListener(LockscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        // The thresholds are exclusive: 95 and above unlocks and 5 and below opens the camera, so
        // a release at 94 or at 6 just resets the slider.
        if (progress > 94) {
            LockscreenCardFragment mpuFragment = activity.mpuFragment;
            LockscreenCardFragment bannerFragment = activity.bannerFragment;
            LockscreenAnalytics tracker = activity.tracker;
            ContentMetaBase bannerMeta = activity.getBannerContentMeta();
            ContentMetaBase mpuMeta = activity.getMpuContentMeta();
            boolean mpuLoadFinished = mpuFragment != null && mpuFragment.contentLoaded;
            boolean bannerLoadFinished = bannerFragment != null && bannerFragment.contentLoaded;
            int nextClickCount = activity.nextClickCount;
            // Any failure while building the event, such as missing card metadata, logs an error
            // event instead; the unlock below runs either way.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("mpu_type", ContentType.valueOf(mpuMeta.contentType).toString());
                bundle.putString("banner_type", ContentType.valueOf(bannerMeta.contentType).toString());
                bundle.putBoolean("mpu_load_finished", mpuLoadFinished);
                bundle.putBoolean("banner_load_finished", bannerLoadFinished);
                bundle.putInt("next_click_count", nextClickCount);
                tracker.analytics.firebaseAnalytics.logEvent("unlock", bundle);
            } catch (Exception e) {
                AppLogger.logErrorWithCause(tracker, "trackLockscreenLoadFinished failed", e);
                tracker.analytics.firebaseAnalytics.logEvent("error_track_unlock_event", (Bundle) null);
            }
            activity.unlockDevice(null);
        } else if (progress < 6) {
            BaseLockscreenActivity base = activity;
            // The secure camera intent can run over the keyguard, so the device is not unlocked
            // first; otherwise the plain camera opens only from the unlock callback. If neither
            // camera is available, the release does nothing.
            if(activity.cameraHelper.isSecureCameraAvailable()){
                if (activity.cameraHelper.isSecureCameraAvailable()) {
                    activity.startActivity(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE));
                }
                activity.tracker.analytics.firebaseAnalytics.logEvent("lockscreen_camera_open", (Bundle) null);
            } else if (activity.cameraHelper.isStillCameraAvailable()) {
                activity.unlockDevice(() -> base.openCamera());
                activity.tracker.analytics.firebaseAnalytics.logEvent("lockscreen_camera_open", (Bundle) null);
            }
        } else {
            activity.resetUnlocker();
        }
    }
}
