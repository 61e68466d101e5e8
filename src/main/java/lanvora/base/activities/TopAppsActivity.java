/*
 * Shows app ads from the ad API in a three-column grid. onCreate passes the launch intent to
 * onNewIntent, so each new intent re-binds the list, shows loading and fetches again. The request
 * picks its endpoint and callback class based on whether Prefs holds an advertising id. Both
 * callbacks are built with this activity as TopAppsListener. onAdsLoaded fills the grid, and
 * onAdsFailed just clears loading and logs.
 */
package lanvora.base.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qlixar.qlixar.R;
import app.resources4.ViewIds;
import app.base.BaseActivity;
import app.device.SdkApplication;
import app.model.AdResponse;

import com.bumptech.glide.Glide;

import java.util.List;
import app.network3.AdApiProvider;
import app.network3.NativeAdCallback;
import app.network3.TopAppsAdCallback;
import app.network3.TopAppsListener;
import app.deeplink.AppConfig;
import app.lifeline.network.AppLogger;

import lanvora.sdk.utils.Prefs;

public class TopAppsActivity extends BaseActivity implements TopAppsListener {
    public RecyclerView appsList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_apps;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Handles the launch intent through the same path as later intents, so setup lives in one
        // place.
        onNewIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        appsList = (RecyclerView) findViewById(ViewIds.top_apps);
        // The grid is set up again on every intent before loading starts.
        appsList.setLayoutManager(new GridLayoutManager(this, 3));
        appsList.setHasFixedSize(true);
        showLoading();

        loadPubnativeAds();
    }

    public final void loadPubnativeAds() {
        String appToken = AppConfig.appToken;
        String appVersion = AppConfig.appVersion;

        String osVersion = Build.VERSION.RELEASE;
        String deviceModel = Build.MODEL;
        String advertisingId = Prefs.getInstance().getAdsID();

        // A null advertising id selects the legacy endpoint and TopAppsAdCallback. Otherwise the
        // id is appended and NativeAdCallback is used, and all other arguments are the same.
        if (advertisingId == null) {
            AppLogger.logDebugWithTag("Network", "getting pubnative ads without gid");
            AdApiProvider.getApi().fetchAdsLegacy(appToken, "android", osVersion, deviceModel, 1, "s", "", 5)
                    .enqueue(new TopAppsAdCallback(this));
        } else {
            AdApiProvider.getApi().fetchAds(appToken, "android", osVersion, deviceModel, 1, "s", "", 5, advertisingId)
                    .enqueue(new NativeAdCallback(this));
        }
    }

    /**
     * Shows the apps in the grid; a tap opens the app's link.
     */
    public void onAdsLoaded(AdResponse response) {
        dismissLoading();
        // A null or empty ad list is treated as a failure, so loading is cleared once and the
        // failure is logged.
        if (response.ads == null || response.ads.isEmpty()) {
            onAdsFailed();
            return;
        }
        // Each successful load replaces the adapter, dropping the previous list.
        appsList.setAdapter(new TopAppsAdapter(response.ads));
    }

    /**
     * Holds the given list as is and shows the ads in its order, one cell per ad.
     */
    public class TopAppsAdapter extends RecyclerView.Adapter<TopAppsAdapter.AppHolder> {
        public final List<AdResponse.Ad> ads;

        public TopAppsAdapter(List<AdResponse.Ad> ads) {
            this.ads = ads;
        }

        @Override
        public int getItemCount() {
            return ads.size();
        }

        @Override
        public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AppHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_app, parent, false));
        }

        @Override
        public void onBindViewHolder(AppHolder holder, int position) {
            AdResponse.Ad ad = ads.get(position);
            holder.title.setText(ad.title);
            // Glide fetches the icon in the background and sets it on the holder's image view.
            Glide.with(holder.icon.getContext()).load(ad.iconUrl).into(holder.icon);
            // The lambda captures this position's ad, so a tap opens that ad's clickUrl.
            holder.itemView.setOnClickListener(v -> SdkApplication.instance.openUrl(ad.clickUrl));
        }

        public class AppHolder extends RecyclerView.ViewHolder {
            public final ImageView icon;
            public final TextView title;

            public AppHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.top_app_icon);
                title = itemView.findViewById(R.id.top_app_title);
            }
        }
    }

    /**
     * Leaves the grid as it was, which is empty on a first load.
     */
    public void onAdsFailed() {
        dismissLoading();
        AppLogger.logErrorWithCause(this, "onAdsFailed no more ads at the moment", null);
    }
}
