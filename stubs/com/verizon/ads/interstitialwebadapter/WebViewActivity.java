// Stand-in for the Verizon Ads SDK's interstitial WebViewActivity: lays out its container (d) and runs
// the web adapter's WebShowRunnable with the ad's web view.
package com.verizon.ads.interstitialwebadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import adapter.placement.PlacementAd;
import adapter.web.WebAdapter;
import adapter.web.WebShowRunnable;

public class WebViewActivity extends Activity {
    public static final String EXTRA_ID = "web_adapter_id";
    public static final Map<String, WebAdapter> adapters = new ConcurrentHashMap<>();

    public ViewGroup d;
    public WebAdapter adapter;

    public static void launch(Context context, WebAdapter adapter) {
        String id = UUID.randomUUID().toString();
        adapters.put(id, adapter);
        Intent intent = new Intent(context, WebViewActivity.class).putExtra(EXTRA_ID, id);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d = new RelativeLayout(this);
        setContentView(d);
        adapter = adapters.remove(String.valueOf(getIntent().getStringExtra(EXTRA_ID)));
        if (adapter == null) {
            finish();
            return;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        d.post(new WebShowRunnable(adapter, this, adapter.createWebView(this), params, adapter.listener));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && adapter != null && adapter.listener instanceof PlacementAd.ShowCallback) {
            ((PlacementAd.ShowCallback) adapter.listener).onClosed();
        }
    }
}
