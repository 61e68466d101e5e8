/*
 * Base for every banner card: it passes the BANNER placement to the lock-screen card base, and
 * onResume adds nothing to the parent.
 */
package app.ads.banner;

import app.lockscreen.card.LockscreenCardFragment;

import lanvora.sdk.protobuf.ContentPlacement;

public abstract class BannerFragment extends LockscreenCardFragment {
    public BannerFragment() {
        super(ContentPlacement.BANNER);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
