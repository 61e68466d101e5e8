/*
 * Shows a content item as a two-sided MPU card. onCreateView builds the front MpuArticleView and
 * calls loadItem, which picks the item from the stored meta and binds it with bindContent. When
 * the item has a description, bindContent also builds an MpuBackView that holds it. The front's
 * read-more tap then fades the front out and the back in instead of opening the item. backView's
 * alpha, 0 or 1, is the shared state every handler checks to know which side is showing.
 */
package app.lockscreen.ads.mpu;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources3.LockScreenManager;
import app.lockscreen.ContentWebView;
import app.outbrain.MpuArticleView;
import app.outbrain.MpuBackView;
import app.content2.ContentItem2;
import app.lifeline.network.AppLogger;

import javax.inject.Inject;

public class CardMpuFragment extends MpuFragment {
    @Inject
    public ContentWebView navigator;
    /**
     * The front of the card, created in onCreateView before loadItem runs.
     */
    public MpuArticleView cardView;
    public ContentItem2 content;
    /**
     * Created only when the bound item has a non-empty description and null otherwise, so the flip
     * methods must only be reached after that case.
     */
    public MpuBackView backView;

    /**
     * Fades from out to alpha 0. Only when that fade ends is to handed to showContentView and
     * faded in to alpha 1, so the second fade never overlaps the first. If the first fade is
     * cancelled, to is never shown.
     */
    public final void flipCard(View from, final View to) {
        from.animate()
                .alpha(0f)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        showView(CardMpuFragment.this, to);
                        to.animate()
                                .alpha(1f)
                                .setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {
                                        from.setAlpha(1f);
                                        from.setAlpha(0f);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                }).start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        from.setAlpha(1f);
                        from.setAlpha(0f);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
    }

    /**
     * backView's alpha marks the side: 0 means the front is showing. Going to the back makes the
     * back buttons clickable at once. Going to the front disables them immediately, while the fade
     * is still running.
     */
    public final void flipToOtherSide() {
        if (backView.getAlpha() == 0) {
            AppLogger.logInfoWithTag(getClass().getSimpleName(), "we are on the front of the card, flipping to back");
            flipCard(cardView, backView);
            MpuBackView backView = this.backView;
            backView.backButton.setClickable(true);
            backView.readButton.setClickable(true);
            backView.shareButton.setClickable(true);
        } else {
            AppLogger.logInfoWithTag(getClass().getSimpleName(), "we are on the back of hte card, flipping to front");
            flipCard(backView, cardView);
            backView.disableButtons();
        }
    }

    public void shareContent(ContentItem2 contentItem) {
    }

    /**
     * On Wi-Fi the item comes through getContentMetaObject; otherwise it comes from contentMeta's
     * own field. The item is given to cardView before the null check, so a null item also reaches
     * setContentItem.
     */
    public void loadItem() {
        if (onWifi) {
            content = contentMeta.getContentMetaObject().contentItem;
        } else {
            content = contentMeta.contentItem;
        }

        cardView.setContentItem(content);

        if (content != null) {
            // Binds the item that cardView returns from getContent rather than the local field.
            bindContent(cardView.getContent());
            showContentView(cardView);
            logImpression();
            onContentLoaded();
        } else {
            handleContentLoadFailed(true);
        }

    }

    /**
     * With an empty description, read-more opens the engagement URL directly. Otherwise a hidden
     * back side with disabled buttons is built. Read-more on the front flips to it while
     * backView's alpha is 0, and opens the URL once the back is showing. content.description must
     * be non-null.
     */
    public void bindContent(ContentItem2 content) {
        String engagementUrl = content.engagementUrl;
        cardView.setMeta(contentMeta);
        if (content.description.isEmpty()) {
            cardView.setReadMoreListener((view) -> openContent(engagementUrl));
        } else {
            backView = new MpuBackView(getActivity());
            backView.setAlpha(0f);
            backView.setDescription(content.description);
            backView.setBackClickListener((view) -> {
                // The alpha checks ignore back and read taps unless the back is fully shown, which
                // also ignores them during a fade.
                if (backView.getAlpha() == 1) {
                    flipToOtherSide();
                }
            });
            backView.setReadClickListener((view) -> {
                if (backView.getAlpha() == 1) {
                    openContent(engagementUrl);
                }
            });
            // Share goes through onBrowserClick with shareContent as the deferred action.
            backView.setShareListener((view) -> onBrowserClick(() -> shareContent(content)));
            backView.disableButtons();

            cardView.setReadMoreListener((view) -> {
                if (backView.getAlpha() == 0) {
                    flipToOtherSide();
                } else {
                    openContent(engagementUrl);
                }
            });
        }
    }

    /**
     * Called from the fade-out listener in flipCard to show the incoming side.
     */
    public static void showView(CardMpuFragment cardMpuFragment, View view) {
        cardMpuFragment.showContentView(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LockScreenManager.getInstance().lockScreenComponent.inject(this);

        cardView = new MpuArticleView(getActivity());
        cardView.setMeta(contentMeta);

        logRequest();

        loadItem();
        return contentContainer;
    }
}
