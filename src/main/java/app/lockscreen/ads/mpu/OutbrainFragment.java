/*
 * MPU fragment that shows Outbrain recommendations for a content meta. onCreateView injects the
 * navigator and repository, builds an MpuOutbrainView from contentMeta, and registers this
 * fragment for load, click and privacy-link callbacks; an OutbrainException marks the content as
 * failed. Both a successful load and a failed one delete a meta from the repository, and a success
 * also shows the view and logs an impression. Clicks go through onAdClicked, and paid
 * recommendations open in a custom tab that falls back to the browser.
 */
package app.lockscreen.ads.mpu;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.Outbrain;
import com.outbrain.OBSDK.OutbrainException;

import app.outbrain.MpuOutbrainView;
import app.outbrain.OutbrainListener;
import app.lockscreen.core.click.ClickTarget;
import app.content2.ContentMetaBase;
import app.lifeline.network.AppLogger;
import app.lockscreen.ContentRepository;
import app.lockscreen.ContentWebView;
import app.resources3.LockScreenManager;

import javax.inject.Inject;

public class OutbrainFragment extends MpuFragment implements OutbrainListener {

    @Inject public ContentWebView navigator;
    @Inject public ContentRepository contentRepository;

    public MpuOutbrainView mpu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // dependency injection
        LockScreenManager.getInstance().lockScreenComponent.inject(this);
        AppLogger.logDebugWithTag(OutbrainFragment.class.getSimpleName(), "generating mpu from outbrain");

        try {
            final String api = contentMeta.verificationToken;

            AppLogger.logDebugWithTag(getClass().getSimpleName(), "creating outbrain MPU");
            mpu = new MpuOutbrainView(getActivity(), contentMeta);
            logRequest();

            // handle MPU Listener events
            mpu.setListener(this);
            mpu.setObListener(this::openPrivacyPolicy);
        } catch (OutbrainException e) {
            String message = "outbrain mpu crashed: " + e;
            AppLogger.logDebugWithTag(OutbrainFragment.class.getSimpleName(), message);
            AppLogger.recordException(e);
            // mark ad as failed
            handleContentLoadFailed(true);
        }
        // Returns the superclass's contentContainer whether the view was built or failed.
        return contentContainer;
    }

    /**
     * Opens the Outbrain privacy policy in the browser
     */
    public void openPrivacyPolicy(View v) {
        onAdClicked(() -> navigator.openInBrowser("http://www.outbrain.com/uk/legal/privacy"), true, ClickTarget.BROWSER);
    }

    public void openRecommendation(OBRecommendation recommendation) {
        final String url = Outbrain.getUrl(recommendation);
        // Any exception while opening the custom tab falls back to the plain browser.
        if (recommendation.isPaid()) {
            try {
                navigator.openCustomTab(getActivity(), Uri.parse(url));
            } catch (Exception e) {
                // fall back to the plain browser
                navigator.openInBrowser(url);
            }
        } else {
            navigator.openInBrowser(url);
        }
    }

    @Override
    public void onAdLoadFailed(int placement, ContentMetaBase contentMeta) {
        AppLogger.logErrorWithCause(this, "Failed to fetch Outbrain content", null);
        handleContentLoadFailed(true);
        // Deletes this fragment's own contentMeta, not the one passed in.
        contentRepository.deleteContent(this.contentMeta);
    }

    @Override
    public void onAdLoaded(int placement, ContentMetaBase contentMeta) {
        // success! view loaded
        showContentView(mpu);
        logImpression();
        onContentLoaded();
        // Here the meta passed in is deleted, and only when it is non-null.
        if (contentMeta != null) {
            contentRepository.deleteContent(contentMeta);
        }
    }

    @Override
    public void onAdClicked(OBRecommendation recommendation, ContentMetaBase contentMeta) {
        onAdClicked(() -> openRecommendation(recommendation), true, ClickTarget.BROWSER);
    }

    @Override
    public String getItemId() {
        // Needs mpu, which is set only when onCreateView builds the view without an exception.
        return mpu.getPlacementID();
    }
}
