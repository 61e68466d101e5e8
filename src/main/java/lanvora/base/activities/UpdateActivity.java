/*
 * Shows an update prompt for the version named in the launching intent's data. The activity sets
 * its own layout and gets ApiRepository injected through appComponent before any request is made.
 * onNewIntent asks the API for update info with request code 17, and onData fills the headline,
 * version, feature list and updateUrl. The direct button opens updateUrl, the store button opens
 * the Play Store with a web fallback, and "not now" clears CoreApplication.appReady. All three
 * then finish the activity.
 */
package lanvora.base.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qlixar.qlixar.R;

import javax.inject.Inject;

import app.resources4.StringResources;
import app.resources4.ViewIds;
import app.rewards.ui.FeatureAdapter;
import app.deeplink.AppConfig;
import app.deeplink.CoreApplication;
import app.device.ApiCallback;
import app.device.SdkApplication;
import app.device.SdkPreferences;
import app.lifeline.network.AppLogger;
import api.ApiRepository;
import api.ResponseCallback;

import lanvora.sdk.protobuf.AppUpdateInfo;
import lanvora.sdk.protobuf.Response;

public class UpdateActivity extends AppCompatActivity implements View.OnClickListener, ApiCallback {

    public TextView headlineText;
    public TextView versionText;
    public ListView featuresList;
    public ImageButton googleButton;
    public Button notNowButton;
    public Button directButton;
    public FeatureAdapter featuresAdapter;
    public String updateUrl;

    @Inject
    public ApiRepository updateService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update);

        ((CoreApplication) getApplication()).appComponent.injectUpdateActivity(this);

        headlineText = (TextView) findViewById(ViewIds.headline);
        versionText = (TextView) findViewById(ViewIds.version);
        notNowButton = (Button) findViewById(ViewIds.not_now);
        googleButton = (ImageButton) findViewById(ViewIds.update_google);
        directButton = (Button) findViewById(ViewIds.update_direct);
        featuresList = (ListView) findViewById(ViewIds.features_list);
        // No dividers, and a cache colour hint of 0 keeps the list background transparent while
        // scrolling.
        featuresList.setDividerHeight(0);
        featuresList.setCacheColorHint(0);

        notNowButton.setOnClickListener(this);
        googleButton.setOnClickListener(this);
        directButton.setOnClickListener(this);

        // The direct-download button is hidden for that flavor, matched case-insensitively.
        if(SdkPreferences.instance.getFlavor().equalsIgnoreCase("nuuplus")) {
            directButton.setVisibility(View.GONE);
        }

        // Called only after injection, because onNewIntent uses updateService.
        onNewIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        updateService.api.getAppUpdateInfo(intent.getDataString().substring
                (intent.getDataString().lastIndexOf("/") + 1)).enqueue(new ResponseCallback<AppUpdateInfo>(UpdateActivity.this, 17));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.update_direct) {
            // updateUrl is filled only in onData.
            SdkApplication.instance.openUrl(updateUrl);
            finish();
        } else if (id == ViewIds.update_google) {
            try {
                // If no app can handle the store link, the web store URL is opened instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.playStoreUrl)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.playStoreWebUrl)));
            }

            finish();
        } else if (id == ViewIds.not_now) {
            // Clears CoreApplication.appReady before closing.
            CoreApplication.appReady = false;
            finish();
        }
    }

    @Override
    public void onSuccess(int requestCode, Response response) {}

    @Override
    public void onData(int requestCode, Object body) {
        AppUpdateInfo update = (AppUpdateInfo) body;
        AppLogger.logDebugWithTag(UpdateActivity.class.getSimpleName(), "success");
        AppLogger.logDebugWithTag(UpdateActivity.class.getSimpleName(), update.getHeadline());
        headlineText.setText(update.getHeadline());
        // The version is inserted into the update_version_to_format string.
        versionText.setText(String.format(getString(StringResources.update_version_to_format), update.getVersion()));
        featuresAdapter = new FeatureAdapter(update.getFeatureListList());
        featuresList.setAdapter(featuresAdapter);
        updateUrl = update.getUpdateUrl();
        AppLogger.logDebugWithTag(UpdateActivity.class.getSimpleName(), updateUrl);
    }

    @Override
    public void onError(int requestCode) { }
}
