/*
 * Animator listener that sets its view to GONE when the animation ends, so a faded-out view no
 * longer takes layout space.
 */
package app.signup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The fragment passed to the constructor is not stored; only the view is kept.
 */
public class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    public final View view;

    public HideOnAnimationEndListener(HistoryFragment fragment, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        view.setVisibility(View.GONE);
    }
}
