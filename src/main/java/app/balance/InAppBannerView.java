package app.balance;

import android.content.Context;
import android.widget.FrameLayout;

import app.callbacks.ErrorListener;

import lanvora.sdk.protobuf.InAppBanner;

/**
 * The home screen's in-app banner: holds the banner that the /me handler stored and the screen
 * that gets its callbacks.
 */
public class InAppBannerView extends FrameLayout {

    public InAppBanner banner;
    public ErrorListener callback;

    public InAppBannerView(Context context) {
        super(context);
    }

    public void setBanner(InAppBanner banner) {
        this.banner = banner;
    }

    public void setCallback(ErrorListener callback) {
        this.callback = callback;
    }
}
