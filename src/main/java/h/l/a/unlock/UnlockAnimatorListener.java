/*
 * Listens to the unlocker's progress animation. When the animation ends with progress above
 * ANIMATION_END_PROGRESS, it unlocks through the host activity, scrolls that activity's feed to
 * the top and finishes it. Every end, completed or cancelled, plays a haptic tick.
 */
package h.l.a.unlock;

import android.animation.Animator;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrozo.lockscreen.activities.FeedLockscreenActivity;

public class UnlockAnimatorListener implements Animator.AnimatorListener {
    public final SwipeUnlocker.UnlockHost host;
    public final SwipeUnlocker unlocker;

    public UnlockAnimatorListener(SwipeUnlocker unlocker, SwipeUnlocker.UnlockHost host) {
        this.unlocker = unlocker;

        this.host = host;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Runs both when the 500 ms animation completes with progress 1000 and when reset cancels
        // it early, so this threshold is what separates a full hold from an early release.
        if (unlocker.progressBar.getProgress() > SwipeUnlocker.ANIMATION_END_PROGRESS) {
            FeedLockscreenActivity activity = (FeedLockscreenActivity) host;
            activity.unlockDevice(null);
            // The feed list may be null, in which case only the unlock and finish happen.
            RecyclerView recyclerView = activity.feedRecyclerView;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
            activity.finish();
        }

        // This sits outside the if, so a release below the threshold also vibrates.
        unlocker.performHapticFeedback(unlocker.unlockerView);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
