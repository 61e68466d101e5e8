/*
 * Registers the web view plugin with fixed identity metadata; prepare always succeeds and no
 * components are registered.
 */
package h.n.a.mraid;

import android.content.Context;

import ads.sdk.component.AdPlugin;

public class WebViewAdapter extends AdPlugin {

    public WebViewAdapter(final Context context) {
        super(context, "com.verizon.ads.webview", "WebView", "1.8.0-7aa8620", "Verizon", null, null, 1);
    }

    @Override
    public boolean prepare() {
        return true;
    }

    @Override
    public void registerComponents() {}
}
