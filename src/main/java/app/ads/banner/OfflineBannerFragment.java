/*
 * Shows an offline banner. A full-size ImageView fills the card, and a tap records a browser click
 * whose action opens the configured offline MPU URL through the injected ContentWebView. The
 * impression and the loaded state are reported synchronously in onCreateView. Both injected fields
 * are set only by the inject call in onCreateView, so the click path relies on that having run.
 */
package app.ads.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.resources3.LockScreenManager;
import app.lockscreen.core.click.ClickTarget;
import app.lockscreen.ContentWebView;
import app.lifeline.network.ConfigSelector;

import javax.inject.Inject;

public class OfflineBannerFragment extends BannerFragment {

    @Inject
    public ContentWebView urlOpener;
    @Inject
    public ConfigSelector mpuConfig;

    /**
     * The URL is read from config at click time, not when the view is built.
     */
    public void openOfflineMpu() {
        String offlineMpuUrl = mpuConfig.config.getOfflineMpuUrl();
        urlOpener.openUrl(getActivity(), offlineMpuUrl);
    }

    public void onOfflineClicked(View v) {
        // The opening is handed to onAdClicked as an action instead of being run here.
        onAdClicked(this::openOfflineMpu, true, ClickTarget.BROWSER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LockScreenManager.getInstance().lockScreenComponent.inject(this);

        ImageView imageView = new ImageView(getActivity());
        // MATCH_PARENT in both directions, so the tappable image covers the whole card container.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(this::onOfflineClicked);

        logImpression();
        onContentLoaded();
        showContentView(imageView);
        return contentContainer;
    }
}
