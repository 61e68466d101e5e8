/*
 * Drives a press-and-hold unlock control. Touching the unlocker icon enlarges it and its progress
 * ring, then animates the ring's progress from 0 to 1000 over 500 ms. Lifting the finger or a
 * cancelled gesture calls reset, which shrinks everything back and zeroes the progress.
 * UnlockAnimatorListener watches that progress animation and decides when it ends whether to
 * unlock. The instance must be built on a thread with a Looper, because the Handler field uses the
 * no-argument constructor.
 */
package h.l.a.unlock;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.news.feed.R;

public class SwipeUnlocker {
    // Progress (out of 1000) above which the finished hold counts as an unlock
    public static final int ANIMATION_END_PROGRESS = 940;
    /**
     * reset clears all of its pending callbacks and messages, so anything posted here is dropped
     * when the gesture ends.
     */
    public Handler handler = new Handler();
    public ImageView unlockerView;
    public ProgressBar progressBar;
    public View progressBackground;
    /**
     * The running progress animation, kept so reset can cancel it; null after reset.
     */
    public ObjectAnimator progressAnimator;
    public View circle;

    public SwipeUnlocker(View view, UnlockHost host) {
        AppCompatTextView dow = view.findViewById(R.id.activity_feed_lock_screen_dow);
        AppCompatTextView time = view.findViewById(R.id.activity_feed_lock_screen_time);
        circle = view.findViewById(R.id.circle);
        ImageView shortSettings = view.findViewById(R.id.activity_feed_lock_screen_short_settings);
        unlockerView = view.findViewById(R.id.activity_feed_lock_screen_unlocker);
        progressBar = view.findViewById(R.id.activity_feed_lock_screen_progress_bar);
        progressBackground = view.findViewById(R.id.activity_feed_lock_screen_progress_bar_background);


        unlockerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                performHapticFeedback(unlockerView);

                unlockerView.clearAnimation();

                // The three views scale to twice their size with overshoot over 100 ms, while the
                // 500 ms progress run starts below.
                unlockerView.animate().scaleY(2f).scaleX(2f)
                        .setInterpolator(new OvershootInterpolator()).setDuration(100).start();

                progressBar.animate().scaleY(2f).scaleX(2f)
                        .setInterpolator(new OvershootInterpolator()).setDuration(100).start();

                progressBackground.animate().scaleY(2f).scaleX(2f)
                        .setInterpolator(new OvershootInterpolator()).setDuration(100).start();

                // Progress runs from 0 to 1000 on the same scale as ANIMATION_END_PROGRESS. With
                // accelerate-decelerate timing the value is 0.5 - cos(πt)/2, which first exceeds
                // 0.94 at t ≈ 0.843, so progress passes 940 about 421 ms into the run.
                progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 1000);
                progressAnimator.setDuration(500);
                progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                // A new listener is created per press; because it casts host when deciding to
                // unlock, host must be a FeedLockscreenActivity for a completed hold to work.
                progressAnimator.addListener(new UnlockAnimatorListener(SwipeUnlocker.this, host));
                progressAnimator.start();

                circle.animate().alpha(1).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(100).start();

                // Returning true claims the gesture, so the later ACTION_UP or ACTION_CANCEL is
                // delivered to this listener.
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Cancelling the animator inside reset also fires the listener's onAnimationEnd,
                // which reads progress before reset zeroes it; a release after roughly 421 ms
                // therefore still counts as an unlock.
                reset();
                return true;
            }

            // Other actions, such as moves, are left unconsumed.
            return false;
        });

    }

    /**
     * Returns the control to rest: the views scale back to normal size and zero translation over
     * 100 ms, pending handler work is removed and the circle fades out. The order matters: the
     * animator is cancelled before setProgress(0), so the end callback still sees the progress the
     * hold reached.
     */
    public void reset() {
        unlockerView.clearAnimation();
        progressBar.clearAnimation();
        progressBackground.clearAnimation();

        unlockerView.animate().scaleY(1f).scaleX(1f).translationX(0).translationY(0)
                .setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(100).start();

        progressBar.animate().scaleY(1f).scaleX(1f).translationX(0).translationY(0)
                .setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(100).start();

        progressBackground.animate().scaleY(1f).scaleX(1f).translationX(0).translationY(0)
                .setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(100).start();

        handler.removeCallbacksAndMessages(null);

        circle.animate().alpha(0).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(100).start();
        // The null check covers a release with no preceding press and a repeated reset; nulling
        // the field makes later resets skip the cancel.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        progressBar.setProgress(0);
    }


    /**
     * Marker type with no members; UnlockAnimatorListener casts it to FeedLockscreenActivity, so
     * any other implementation fails with ClassCastException when an unlock is reached.
     */
    public interface UnlockHost {

    }

    public final void performHapticFeedback(View v) {
        // Uses virtual-key feedback with both ignore flags, asking the platform to play it even
        // when the view's or the system's haptic setting is off.
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING | HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
    }
}
