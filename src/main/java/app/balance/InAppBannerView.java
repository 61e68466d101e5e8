package app.balance;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.callbacks.ErrorListener;
import app.deeplink.CoreApplication;

import lanvora.sdk.protobuf.InAppBanner;

/**
 * The home screen's in-app banner: shows the image of the banner that the /me handler stored, and a
 * tap opens the banner's link through the app's DeeplinkHandler. A failed image load goes to the
 * screen that gets its callbacks.
 */
public class InAppBannerView extends FrameLayout {

    public InAppBanner banner;
    public ErrorListener callback;
    public ImageView imageView;

    public InAppBannerView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(view -> ((CoreApplication) getContext().getApplicationContext()).appComponent
                .getDeeplinkHandler().handleDeeplink(banner.getLink()));
    }

    public void setBanner(InAppBanner banner) {
        this.banner = banner;
        Glide.with(getContext()).load(banner.getImageUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                callback.onError(e, banner.getImageUrl());
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

    public void setCallback(ErrorListener callback) {
        this.callback = callback;
    }
}
