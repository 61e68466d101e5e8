/*
 * Shows one content item as a single-sided MpuAdView, built synchronously in onCreateView. The
 * item comes from the meta's object on Wi-Fi and from the meta itself otherwise. A missing item
 * reports failure and returns the empty container early, and a tap opens the item's engagement
 * URL.
 */
package app.lockscreen.ads.mpu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources3.LockScreenManager;
import app.outbrain.MpuAdView;
import app.content2.ContentItem2;

public class ContentMpuFragment extends MpuFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LockScreenManager.getInstance().lockScreenComponent.inject(this);

        ContentItem2 contentItem2 = onWifi ? contentMeta.getContentMetaObject().contentItem : contentMeta.contentItem;
        if (contentItem2 == null) {
            handleContentLoadFailed(true);
            return contentContainer;
        }

        // The URL is read once here, so the lambda captures the string and not the item.
        String engagementUrl = contentItem2.engagementUrl;
        MpuAdView mpuView = new MpuAdView(getActivity());
        mpuView.setContent(contentItem2);
        mpuView.setListener(v -> openContent(engagementUrl));
        logImpression();
        onContentLoaded();
        showContentView(mpuView);

        return contentContainer;
    }
}
