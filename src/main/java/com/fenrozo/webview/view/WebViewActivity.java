/*
 * Screen that shows the url of a WebViewContentItem passed as the "web_view_content_item" Intent
 * extra, able to appear over the lock screen. onCreate sets the lock-screen window behaviour,
 * reads the item, enables JavaScript and DOM storage, loads the url and wires the page-finished
 * client and close button; with no item it finishes at once. Navigation events go to the shared
 * tracker in TrackerHolder, from onBackPressed and from the static trackEvent.
 */
package com.fenrozo.webview.view;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import app.lockscreen.LockscreenAnalytics;
import app.resources4.ViewIds;
import app.lockscreen.core.R;
import app.webview.client.CloseButtonListener;
import app.webview.client.PageFinishedClient;
import app.webview.navigation.NavigationButton;
import app.webview.navigation.NavigationTracker;
import app.webview.navigation.TrackerHolder;

import com.fenrozo.webview.model.WebViewContentItem;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the url of a WebViewContentItem, also over the lock screen.
 */
public final class WebViewActivity extends AppCompatActivity
{
  /**
   * Set in onCreate before any event is logged; both logging paths throw if it is still unset.
   */
  public WebViewContentItem webViewContentItem;
  public boolean isActive;
  /**
   * Handed unchanged to logWebViewEvent with each event, and may be null there.
   */
  public String placement;

  public WebViewActivity() {}

  /**
   * Logs button for the given activity only when a tracker is installed; the tracker must be a
   * LockscreenAnalytics or the cast throws ClassCastException.
   */
  public static final void trackEvent(WebViewActivity activity, NavigationButton button) {
    NavigationTracker tracker = TrackerHolder.tracker;
    if (tracker != null) {
      LockscreenAnalytics analytics = (LockscreenAnalytics)tracker;
      WebViewContentItem webViewContentItem = activity.webViewContentItem;
      if (webViewContentItem == null){
        Intrinsics.throwUninitializedPropertyAccessException("webViewContentItem");
        throw null;
      } else {
        analytics.logWebViewEvent(webViewContentItem, button, activity.placement);
      }
    }
  }

  public void onBackPressed()
  {
    super.onBackPressed();
    // Same logging as trackEvent with BACK_BUTTON, done after the default back handling has run.
    NavigationButton button = NavigationButton.BACK_BUTTON;
    NavigationTracker tracker = TrackerHolder.tracker;
    if (tracker != null){
      LockscreenAnalytics analytics = (LockscreenAnalytics)tracker;
      WebViewContentItem webViewContentItem = this.webViewContentItem;
      if (webViewContentItem == null) {
        Intrinsics.throwUninitializedPropertyAccessException("webViewContentItem");
        throw null;
      }else {
        analytics.logWebViewEvent(webViewContentItem, button, this.placement);
      }
    }
  }

  public void onCreate(Bundle paramBundle)
  {
    // setShowWhenLocked needs API 27, so API 26 and below fall back to window type and flags; both
    // paths run before super.onCreate so the window is set up before it is created.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O)
    {
      setShowWhenLocked(true);
    } else {
      // keyguard dialog window shown when locked, dismissing the keyguard
      getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD_DIALOG);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD, -3);
    }
    super.onCreate(paramBundle);
    // A missing or null extra skips all setup and closes the activity.
    WebViewContentItem item = (WebViewContentItem)getIntent().getParcelableExtra("web_view_content_item");
    if (item != null)
    {
      this.webViewContentItem = item;
      setContentView(R.layout.activity_webview);
      WebView webView = findViewById(ViewIds.webView_webBrowser);
      Intrinsics.checkNotNullExpressionValue(webView, "this");
      WebSettings settings = webView.getSettings();
      Intrinsics.checkNotNullExpressionValue(settings, "settings");
      // JavaScript and DOM storage are both turned on for the loaded page.
      settings.setJavaScriptEnabled(true);
      settings = webView.getSettings();
      Intrinsics.checkNotNullExpressionValue(settings, "settings");
      settings.setDomStorageEnabled(true);
      // The page client and the close listener both receive this activity.
      webView.setWebViewClient(new PageFinishedClient(this));
      WebViewContentItem parcelableExtra = this.webViewContentItem;
      if (parcelableExtra != null) {
        webView.loadUrl(parcelableExtra.url);
        ((ImageView)findViewById(ViewIds.imageView_close)).setOnClickListener(new CloseButtonListener(this));
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("webViewContentItem");
        throw null;
      }
      return;
    }
    // Reached only when no item was passed in the intent.
    finish();
  }
}
