/*
 * Shows a WebView that loads the URL from the intent's "url" extra with JavaScript enabled. The
 * loading indicator appears just after the load starts and stays until the page reports full
 * progress or an error.
 */
package lanvora.base.activities;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.qlixar.qlixar.R;

import app.resources4.ViewIds;
import app.base.BaseActivity;

public class BrowserActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_browser;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebView browser = findViewById(ViewIds.browser);

        // If the layout has no view with this id, nothing loads and the loading indicator is never
        // shown.
        if (browser != null) {
            if (browser.getSettings() != null) {
                browser.getSettings()
                       .setJavaScriptEnabled(true);
            }

            final BrowserActivity activity = this;

            browser.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // Progress is reported many times as the page loads; only the final value of
                    // 100 closes the indicator.
                    if (progress == 100) {
                        dismissLoading();
                    }
                }
            });

            browser.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    Toast.makeText(activity, "Oh no! " + description, Toast.LENGTH_SHORT)
                         .show();
                    dismissLoading();
                }
            });

            browser.loadUrl(getIntent().getStringExtra("url"));


            // loadUrl returns before the page has loaded, so the callbacks above run later and
            // close this indicator.
            showLoading();
        }
    }
}
