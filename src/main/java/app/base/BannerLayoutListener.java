package app.base;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * One-shot listener. On the first layout it slides the banner up from one banner height below its
 * resting place, over 1000 ms.
 */
public class BannerLayoutListener
        implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SignupBannerActivity host;

    public BannerLayoutListener(SignupBannerActivity host) {
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        // Move banner view off screen and show it to slide it in
        host.bannerView.setTranslationY(host.bannerView.getHeight());
        // This runs after layout, so getHeight() is the measured height. At height 0 the banner
        // would not start below its resting place.
        host.bannerView.clearAnimation();
        host.bannerView.animate().translationY(0)
                .setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(1000)
                .start();
        // The banner becomes visible only after it has been moved down, so it does not flash in
        // its final place.
        host.bannerView.setVisibility(View.VISIBLE);

        // Remove listener to avoid multiple calls
        host.bannerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
