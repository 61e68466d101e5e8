// Stand-in for the Verizon Ads SDK's VASTActivity: the full-screen activity the VAST interstitial
// adapter starts; it lays out its container (d) and runs the adapter's VastShowRunnable.
package com.verizon.ads.interstitialvastadapter;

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
import adapter.vast.VastAdapter;
import adapter.vast.VastShowRunnable;

public class VASTActivity extends Activity {
    public static final String EXTRA_ID = "vast_adapter_id";
    public static final Map<String, VastAdapter> adapters = new ConcurrentHashMap<>();

    public ViewGroup d;
    public VastAdapter adapter;

    public static void launch(Context context, VastAdapter adapter) {
        String id = UUID.randomUUID().toString();
        adapters.put(id, adapter);
        Intent intent = new Intent(context, VASTActivity.class).putExtra(EXTRA_ID, id);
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
        d.post(new VastShowRunnable(adapter, this, adapter.listener));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && adapter != null && adapter.listener instanceof PlacementAd.ShowCallback) {
            ((PlacementAd.ShowCallback) adapter.listener).onClosed();
        }
    }
}
