/*
 * Single-button screen that opens TopAppsActivity when the stored online flag is set and an
 * advertising id is stored. Without the id it shows the play services error dialog with a
 * RecommendedPlayServicesListener, and when offline it shows the offline error.
 */
package lanvora.base.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.qlixar.qlixar.R;
import app.resources4.ViewIds;
import app.base.BaseActivity;
import app.base.RecommendedPlayServicesListener;
import app.ui.contracts.ProfileView;
import app.ui.presenters.ProfilePresenter;
import app.deeplink.UIUtils;

import lanvora.sdk.utils.Prefs;

public class RecommendedActivity extends BaseActivity implements ProfileView, View.OnClickListener {
    public int clickedId;
    public ProfilePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommended;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(ViewIds.recommended_apps).setOnClickListener(this);
        presenter = new ProfilePresenter(this);
    }

    /**
     * The click id is read back through the presenter's view, cast to RecommendedActivity; ids
     * other than recommended_apps do nothing.
     */
    @Override
    public void onClick(View v) {
        clickedId = v.getId();

        RecommendedActivity profileView = (RecommendedActivity) presenter.view;
        if (profileView.clickedId == ViewIds.recommended_apps) {
            if (profileView.isOnline()) {
                // Recommended apps need the advertising id
                if (Prefs.getInstance().getAdsID() != null) {
                    profileView.startActivity(new Intent(profileView, TopAppsActivity.class));
                } else {
                    UIUtils.showPlayServicesErrorDialog(profileView, new RecommendedPlayServicesListener(profileView));
                }
            } else {
                profileView.showOfflineError();
            }
        }
    }

    public boolean isOnline() {
        return Prefs.getInstance().isOnline();
    }
}
