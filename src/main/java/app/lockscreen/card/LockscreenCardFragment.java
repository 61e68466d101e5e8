/*
 * Base for lock screen content cards placed as a banner or an MPU: subclasses supply the content
 * view, and this class reports the card's lifecycle events. Arguments built by createArguments
 * carry the serialized content meta and a Wi-Fi flag, and onCreateView reads them. The onWifi flag
 * then decides, in every getter, whether ids, tokens, source and type come from contentMeta itself
 * or from its getContentMetaObject(). Load, failure, request, impression and click reports go to
 * Firebase Analytics through the injected LockscreenAnalytics and to the injected AdsClient. The
 * hosting LockscreenActivity is told to update its buttons, record shown times or unlock the
 * device.
 */
package app.lockscreen.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.os.BundleKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.Fragment;

import com.fenrozo.lockscreen.activities.LockscreenActivity;
import com.fenrozo.webview.model.WebViewContentItem;
import com.fenrozo.webview.view.WebViewActivity;

import app.resources3.LockScreenManager;
import app.lockscreen.core.R;
import app.lockscreen.AdsClient;
import app.lockscreen.ContentWebView;
import app.lockscreen.LockscreenAnalytics;
import app.lockscreen.core.click.ClickTarget;
import app.lockscreen.ui.BaseLockscreenActivity;
import app.lockscreen.ui.BaseLockscreenActivity.UnlockCallback;
import app.content2.ContentItem2;
import app.content2.ContentMetaBase;
import app.device.KeyguardChecker;
import app.lifeline.network.AppLogger;
import app.lifeline.network.ConfigSelector;

import javax.inject.Inject;

import lanvora.sdk.protobuf.ContentPlacement;
import lanvora.sdk.protobuf.ContentType;
import lanvora.sdk.protobuf.ImpressionAction;

public abstract class LockscreenCardFragment extends Fragment {
  public ContentPlacement contentPlacement;
  public ContentMetaBase contentMeta;
  @Inject public ConfigSelector injector;
  public boolean onWifi;
  public ViewGroup contentContainer;
  @Inject public LockscreenAnalytics analyticsTracker;
  @Inject public ContentWebView impressionHelper;
  public boolean contentLoaded = false;
  @Inject public AdsClient analyticsLogger;
  @Inject public KeyguardChecker keyguardChecker;
  /**
   * Set at construction, then replaced by the content's fetch timestamp in logRequest; every
   * impression and click report sends whichever value is current.
   */
  public Long startTime;
  /**
   * Reported as next_click_count with banner and MPU click events; nothing in this class changes
   * it.
   */
  public int nextClickCount;

  public LockscreenCardFragment(ContentPlacement placementType) {
    Long.toString(System.currentTimeMillis());
    startTime = System.currentTimeMillis();
    this.contentPlacement = placementType;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate so the @Inject fields are filled before the rest of
    // creation.
    LockScreenManager.getInstance().lockScreenComponent.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Inject all dependencies
    LockScreenManager.getInstance().lockScreenComponent.inject(this);

    contentContainer = (ViewGroup) inflater.inflate(R.layout.fragment_empty_card, container, false);

    Bundle args = getArguments();
    // Without arguments contentMeta stays null and onWifi keeps its default false, so
    // onViewCreated sends no load event.
    if (args != null) {
      contentMeta = (ContentMetaBase) args.getSerializable("contentMeta");
      // A missing IS_ON_WIFI key also reads as false, which makes the getters use contentMeta's
      // own fields.
      onWifi = args.getBoolean("IS_ON_WIFI");
      args.getString("taboola_view_id", Long.toString(System.currentTimeMillis()));
    }

    return contentContainer;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (contentMeta != null) {
      logAnalyticsEvent("lockscreen_content_load");
    }
  }

  /**
   * Tells the activity to show its own banner or MPU content in place of this card, and with sip
   * also asks it to move to the next set or go offline. Example: MPU with sip true calls
   * seeMpuContent, displayNextSetOrOffline and updateNextStoriesButton; other placements get only
   * the button update. The failure event is logged even when no activity is attached.
   */
  public void handleContentLoadFailed(boolean sip) {
    LockscreenActivity activity = getLockscreenActivity();
    if (activity != null) {
      AppLogger.logDebugWithTag(activity.getClass().getSimpleName(), "- onContentLoadFailed: " + this.contentPlacement.name() + " no: " + this.contentPlacement.getNumber());

      switch (this.contentPlacement) {
        case BANNER:
          activity.seeBannerContent();
          if (sip) {
            activity.displayNextSetOrOffline();
            break;
          }
          break;

        case MPU:
          activity.seeMpuContent();
          if (sip) {
            activity.displayNextSetOrOffline();
            break;
          }
          break;
      }
      activity.updateNextStoriesButton();
    }
    logAnalyticsEvent("lockscreen_content_failed");
  }

  public void onContentLoaded() {
    contentLoaded = true;

    // Any exception while filling the parameters, for example from a getter on a null content
    // meta, replaces the load-finished event with failed_to_send_id_meta.
    try {
      Bundle params = new Bundle();
      params.putString("content_id", getContentId());
      params.putString("content_type", getContentType());
      params.putString("placement_type", contentPlacement.name());
      analyticsTracker.analytics.firebaseAnalytics.logEvent("lockscreen_content_load_finished", params);
    } catch (Exception e) {
      analyticsTracker.analytics.firebaseAnalytics.logEvent("failed_to_send_id_meta", (Bundle) null);
      AppLogger.logErrorWithCause(this, "Failed to send id of content meta to analytics", null);
    }

    LockscreenActivity activity = getLockscreenActivity();
    if (activity != null) {
      String str =
              "onContentLoadFinished: "
                      + this.contentPlacement.name()
                      + " no: "
                      + this.contentPlacement.getNumber();
      AppLogger.logDebugWithTag(activity.getClass().getSimpleName(), str);

      // The shown time is stored on the activity per placement; other placements record nothing.
      switch (this.contentPlacement) {
        case BANNER:
          activity.bannerShownTime = System.currentTimeMillis();
          break;
        case MPU:
          activity.mpuShownTime = System.currentTimeMillis();
          break;
      }
      activity.updateNextStoriesButton();
    }
  }

  /**
   * Reports an AD_VIEW impression with the current startTime; any failure is logged and reported
   * to Firebase as failed_to_send_impression_log rather than thrown.
   */
  public void logImpression() {
    try {
      analyticsLogger.logImpression(
              contentPlacement,
              getContentKind(),
              ImpressionAction.AD_VIEW,
              getCampaignId(),
              getItemId(),
              getContentType(),
              getContentId(),
              getSourceName(),
              startTime);
    } catch (Exception e) {
      analyticsTracker.analytics.firebaseAnalytics.logEvent("failed_to_send_impression_log", (Bundle) null);
      AppLogger.logErrorWithCause(this, "Failed to send impression to backend", null);
    }
  }

  public void logRequest() {
    // This runs outside the try, so contentMeta must be set; it also changes the startTime that
    // later view and click reports carry.
    startTime = contentMeta.fetchTimestamp;
    try {
      analyticsLogger.logImpression(
              contentPlacement,
              getContentKind(),
              ImpressionAction.AD_REQUEST,
              getCampaignId(),
              getItemId(),
              getContentType(),
              getContentId(),
              getSourceName(),
              startTime);
    } catch (Exception e) {
      analyticsTracker.analytics.firebaseAnalytics.logEvent("failed_to_send_impression_log", (Bundle) null);
      AppLogger.logErrorWithCause(this, "Failed to send impression to backend", null);
    }
  }

    /**
     * Sends an AD_CLICK impression, then a placement-specific Firebase click event, and then asks
     * the activity to unlock the device with the callback, only when finishUnlock is true and an
     * activity is attached. Failures in either report are logged and do not stop the unlock step.
     */
    public void onAdClicked(UnlockCallback callback, boolean finishUnlock, ClickTarget type) {
        try {
            analyticsLogger.logImpression(
                    contentPlacement,
                    getContentKind(),
                    ImpressionAction.AD_CLICK,
                    getCampaignId(),
                    getItemId(),
                    getContentType(),
                    getContentId(),
                    getSourceName(),
                    startTime);
        } catch (Exception e2) {
            AppLogger.logErrorWithCause(this, "Analytics Error - Impression Log Failed", e2);
        }

        switch (this.contentPlacement) {
            case MPU: {
                LockscreenAnalytics analytics = this.analyticsTracker;
                ContentMetaBase meta = this.contentMeta;
                int clickCount = this.nextClickCount;
                boolean wifi = onWifi;
                boolean deviceLocked = keyguardChecker.isDeviceLocked();
                try {
                    Bundle bundle = new Bundle();
                    // Off Wi-Fi the type comes from contentMeta, or "none" when it is null; on
                    // Wi-Fi it comes from the nested meta object, and the key is left out when
                    // that object is null. Any exception, such as one from valueOf, is logged and
                    // replaced by an error event.
                    if (!wifi) {
                        bundle.putString("mpu_type",
                                meta != null ? ContentType.valueOf(meta.contentType).toString() : "none");
                    } else if (meta.getContentMetaObject() != null) {
                        bundle.putString("mpu_type",
                                ContentType.valueOf(meta.getContentMetaObject().contentType).toString());
                    }
                    bundle.putInt("next_click_count", clickCount);
                    bundle.putString("target", type.value);
                    bundle.putBoolean("device_locked", deviceLocked);
                    analytics.analytics.firebaseAnalytics.logEvent("lockscreen_mpu_click", bundle);
                } catch (Exception e2) {
                    AppLogger.logErrorWithCause(analytics, "trackMpuClickEvent failed", e2);
                    analytics.analytics.firebaseAnalytics.logEvent("error_track_mpu_click_event", (Bundle) null);
                }
                break;
            }
            case BANNER: {
                LockscreenAnalytics analytics = this.analyticsTracker;
                ContentMetaBase meta = this.contentMeta;
                int clickCount = this.nextClickCount;
                boolean wifi = onWifi;
                boolean deviceLocked = keyguardChecker.isDeviceLocked();
                try {
                    Bundle bundle = new Bundle();
                    // Same type selection as the MPU case, stored under banner_type.
                    if (!wifi) {
                        bundle.putString("banner_type",
                                meta != null ? ContentType.valueOf(meta.contentType).toString() : "none");
                    } else if (meta.getContentMetaObject() != null) {
                        bundle.putString("banner_type",
                                ContentType.valueOf(meta.getContentMetaObject().contentType).toString());
                    }
                    bundle.putInt("next_click_count", clickCount);
                    bundle.putString("target", type.value);
                    bundle.putBoolean("device_locked", deviceLocked);
                    analytics.analytics.firebaseAnalytics.logEvent("lockscreen_banner_click", bundle);
                } catch (Exception e2) {
                    AppLogger.logErrorWithCause(analytics, "trackBannerClickEvent failed", e2);
                    analytics.analytics.firebaseAnalytics.logEvent("error_track_banner_click_event", (Bundle) null);
                }
                break;
            }
            // Other placements send only the AD_CLICK impression.
            default:
                break;

        }

        BaseLockscreenActivity activity = this.getLockscreenActivity();
        if (activity != null && finishUnlock) {
            activity.unlockDevice(callback);
        }
    }

  public void onBrowserClick(UnlockCallback callback) {
    onAdClicked(callback, true, ClickTarget.BROWSER);
  }

  /**
   * With openOnLockscreen the click is reported as WEB_VIEW without unlocking, and the web view
   * opens on an item built from contentMeta's content item, using the item's own engagement URL
   * rather than the parameter. Otherwise the browser opens only through the callback that
   * onAdClicked hands to unlockDevice.
   */
  public void openContent(String engagementUrl) {
    if (contentMeta.openOnLockscreen) {

      onAdClicked(null, false, ClickTarget.WEB_VIEW);

      ContentItem2 contentItem2 = contentMeta.contentItem;

      WebViewContentItem webViewContentItem =
              new WebViewContentItem(
                      contentItem2.id,
                      contentItem2.title,
                      contentItem2.publisher,
                      contentMeta.source,
                      contentItem2.engagementUrl,
                      contentItem2.interestId);
      Context context = requireContext();
      Intent intent = new Intent(context, WebViewActivity.class);
      intent.putExtras(BundleKt.bundleOf(new kotlin.Pair<>("web_view_content_item", webViewContentItem)));
      // keeps the flags already set and adds clearing the task
      intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      context.startActivity(intent);
    } else {
      UnlockCallback callback = () -> openBrowser(engagementUrl);
      onAdClicked(callback, true, ClickTarget.BROWSER);
    }
  }

  public void openBrowser(String engagementUrl) {
    impressionHelper.openInBrowser(engagementUrl);
  }

  /**
   * Returns null when the fragment is not attached, which the callers check for; a host that is
   * not a LockscreenActivity throws ClassCastException.
   */
  public LockscreenActivity getLockscreenActivity() {
    return (LockscreenActivity) getActivity();
  }

  /**
   * The finally block always logs the event, with whatever parameters were added before a failure.
   * Example: if getContentType throws, failed_to_send_id_meta is logged first and then the event
   * with only content_id.
   */
  public void logAnalyticsEvent(String event) {
    Bundle params = new Bundle();
    try {
      params.putString("content_id", getContentId());
      params.putString("content_type", getContentType());
      params.putString("placement_type", contentPlacement.name());
    } catch (Exception e) {
      analyticsTracker.analytics.firebaseAnalytics.logEvent("failed_to_send_id_meta", (Bundle) null);
      AppLogger.logErrorWithTag(
              "AnalyticsError",
              "Failed to send id of content meta to analytics");
    } finally {
      analyticsTracker.analytics.firebaseAnalytics.logEvent(event, params);
    }
  }

  /**
   * Unlike getItemId and getSourceName, this getter and the id, type and kind getters do not
   * catch, so a null meta or nested object throws to the caller; every caller shown wraps them in
   * try blocks.
   */
  public String getCampaignId() {
    if (onWifi) {
      return this.contentMeta.getContentMetaObject().verificationToken;
    } else {
      return contentMeta.verificationToken;
    }
  }

  /**
   * Any exception, such as one from a null meta or nested object, yields an empty string.
   */
  public String getItemId() {
    try {
      if (onWifi) {
        return String.valueOf(this.contentMeta.getContentMetaObject().placementId);
      } else {
        return String.valueOf(contentMeta.placementId);
      }
    } catch (Exception e) {
      return "";
    }
  }

  public String getContentId() {
    if (onWifi) {
      return String.valueOf(this.contentMeta.getContentMetaObject().id);
    } else {
      return String.valueOf(contentMeta.id);
    }
  }

  /**
   * Falls back to an empty string on any exception, including one from a missing content item.
   */
  public final String getSourceName() {
    try {
      if (onWifi) {
        return contentMeta.getContentMetaObject().contentItem.publisher;
      } else {
        return contentMeta.contentItem.publisher;
      }
    } catch (Exception e) {
      return "";
    }
  }

  public final String getContentType() {
    if (onWifi) {
      return contentMeta.getContentMetaObject().source;
    } else {
      return contentMeta.source;
    }
  }

  public final ContentType getContentKind() {
    if (onWifi) {
      return contentMeta.getContentMetaObject().getContentType();
    } else {
      return contentMeta.getContentType();
    }
  }

  /**
   * Replaces any earlier content view, then animates the container's alpha from its current value
   * to fully opaque over 300 ms at constant speed.
   */
  public void showContentView(View contentView) {
    contentContainer.removeAllViews();
    contentContainer.addView(contentView);
    contentContainer.animate().alpha(1.0f).setDuration(300L).setInterpolator(new LinearInterpolator()).start();
  }

  /**
   * Produces the bundle that onCreateView reads, using the same keys; a null onWifi throws
   * NullPointerException when unboxed.
   */
  public static Bundle createArguments(
          ContentMetaBase contentMeta, Boolean onWifi, String taboolaViewId) {
    Bundle args = new Bundle();
    args.putSerializable("contentMeta", contentMeta);
    args.putBoolean("IS_ON_WIFI", onWifi);
    args.putString("taboola_view_id", taboolaViewId);
    return args;
  }
}
