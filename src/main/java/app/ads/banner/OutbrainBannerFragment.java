/*
 * Fills the banner slot with an Outbrain widget. onCreateView builds a BannerOutbrainView from the
 * content meta and registers this fragment as its OutbrainListener. The view then calls back
 * onAdLoaded or onAdLoadFailed, and both delete the content meta they receive. It also calls
 * onAdClicked for a tapped recommendation. Clicks, including the privacy link, go through the base
 * onAdClicked with an action that opens the target URL.
 */
package app.ads.banner;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.Outbrain;
import com.outbrain.OBSDK.OutbrainException;

import app.resources3.LockScreenManager;
import app.lockscreen.core.click.ClickTarget;
import app.lockscreen.ContentRepository;
import app.lockscreen.ContentWebView;
import app.outbrain.BannerOutbrainView;
import app.outbrain.OutbrainListener;
import app.content2.ContentMetaBase;
import app.lifeline.network.AppLogger;

import javax.inject.Inject;

public class OutbrainBannerFragment extends BannerFragment implements OutbrainListener {
    public BannerOutbrainView obView;
    @Inject
    public ContentWebView navigator;
    @Inject
    public ContentRepository repository;

    /**
     * The privacy page opens in the browser through the navigator only as the action of the
     * recorded click.
     */
    public void onPrivacyClicked(View v) {
        onAdClicked(() -> navigator.openInBrowser("http://www.outbrain.com/uk/legal/privacy"), true, ClickTarget.BROWSER);
    }

    /**
     * Paid recommendations open in a custom tab and fall back to the external browser if that
     * throws. Unpaid ones go straight to the browser.
     */
    public void openRecommendation(OBRecommendation recommendation) {
        String url = Outbrain.getUrl(recommendation);
        if (recommendation.isPaid()) {
            try {
                navigator.openCustomTab(getActivity(), Uri.parse(url));
            } catch (Exception ex) {
                navigator.openInBrowser(url);
            }
        } else {
            navigator.openInBrowser(url);
        }
    }

    @Override
    public void onAdLoadFailed(int i, ContentMetaBase contentMetaBase) {
        handleContentLoadFailed(true);

        try {
            contentMetaBase.delete();
        } catch (NullPointerException ex) {
            AppLogger.logErrorWithCause("DB@deleteContentMeta", "Error deleting content meta: null pointer", ex);
        }
    }

    @Override
    public void onAdLoaded(int i, ContentMetaBase contentMetaBase) {
        showContentView(obView);
        logImpression();
        onContentLoaded();

        repository.deleteContent(contentMetaBase);
    }

    @Override
    public void onAdClicked(OBRecommendation obRecommendation, ContentMetaBase contentMetaBase) {
        onAdClicked(() -> openRecommendation(obRecommendation), true, ClickTarget.BROWSER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LockScreenManager.getInstance().lockScreenComponent.inject(this);
        AppLogger.logDebugWithTag(OutbrainBannerFragment.class.getSimpleName(), "generating banner from outbrain");
        // The try covers construction and listener setup. On OutbrainException the error is logged
        // and the empty container is still returned, leaving obView null if the constructor threw.
        try {
            String verificationToken = contentMeta.verificationToken;
            obView = new BannerOutbrainView(getActivity(), contentMeta);
            logRequest();
            obView.setListener(this);
            obView.setObListener(this::onPrivacyClicked);
        } catch (OutbrainException ex) {
            AppLogger.logErrorWithCause(this, "Outbrain banner crashed: ", ex);
        }
        return contentContainer;
    }

    @Override
    public String getItemId() {
        return obView.getPlacementID();
    }
}
