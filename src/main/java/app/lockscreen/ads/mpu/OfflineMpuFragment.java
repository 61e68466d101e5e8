/*
 * Shows an offline MPU card. onCreateView fills it with a full-size ImageView showing the bundled
 * offline MPU drawable and reports the impression and loaded state. A tap records a browser click
 * whose action opens the offline MPU URL from config. Both injected fields are set by the inject
 * call in onCreateView, so the click path relies on that having run.
 */
package app.lockscreen.ads.mpu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.resources3.DrawableIds;
import app.resources3.LockScreenManager;
import app.lockscreen.core.click.ClickTarget;
import app.lockscreen.ContentWebView;
import app.lifeline.network.ConfigSelector;

import javax.inject.Inject;

public class OfflineMpuFragment extends MpuFragment {

    @Inject
    public ContentWebView urlOpener;
    @Inject
    public ConfigSelector mpuConfig;

    public void openOfflineMpu() {
        // The URL is read from config at click time, not when the view is built.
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
        // MATCH_PARENT in both directions, so the whole card is tappable.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        imageView.setImageResource(DrawableIds.offline_mpu);
        imageView.setOnClickListener(this::onOfflineClicked);

        showContentView(imageView);
        logImpression();
        onContentLoaded();
        return contentContainer;
    }

}
