/*
 * Offers TapResearch surveys. A tap on the partner button, or a fresh launch with the
 * "open_tapresearch" extra set, shows loading and calls loadSurvey. loadSurvey sets the user
 * identifier from Prefs and initialises the configured placement. When the placement is ready, its
 * survey wall opens if it is available; otherwise an error dialog appears. Loading is dismissed in
 * both cases. The reward listener is registered in onResume and cleared in onPause, so the reward
 * toast can appear only while the screen is resumed.
 */
package lanvora.base.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenlania.sdk.PlacementListener;
import com.fenlania.sdk.RewardListener;
import com.fenlania.sdk.TRPlacement;
import com.fenlania.sdk.TRReward;
import com.fenlania.sdk.TapResearch;

import androidx.appcompat.app.AlertDialog;

import com.qlixar.qlixar.R;

import app.resources4.DrawableIds;
import app.resources4.StringResources;
import app.resources4.ViewIds;
import app.base.BaseActivity;
import app.deeplink.AppConfig;
import app.deeplink.AppUtils;

import lanvora.base.views.PartnerButton;
import lanvora.sdk.utils.Prefs;

public class SurveyActivity extends BaseActivity implements View.OnClickListener {
    public PartnerButton tapResearchButton;

    public static void showSurveyWall(SurveyActivity activity, TRPlacement placement) {
        placement.showSurveyWall(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_survey;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(StringResources.back);

        ImageView headerImageView = (ImageView) findViewById(ViewIds.activity_survey_header_image);
        headerImageView.setImageResource(AppUtils.getThemeResourceId(this, R.attr.watchEarnImage));

        tapResearchButton = (PartnerButton) findViewById(ViewIds.activity_survey_tapresearch_button);
        tapResearchButton.setBackgroundColor(getResources().getColor(R.color.tap_research));
        tapResearchButton.setIcon(DrawableIds.tap_research_logo);
        tapResearchButton.setTitle(StringResources.tap_research_title);
        tapResearchButton.setOnClickListener(this);

        // The savedInstanceState check keeps a recreated activity, for example after rotation,
        // from loading the survey again on its own.
        if (getIntent().getBooleanExtra("open_tapresearch", false) && savedInstanceState == null) {
            showLoading();
            loadSurvey();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TapResearch.getInstance().setRewardListener(rewardListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        TapResearch.getInstance().setRewardListener(null);
    }

    public void loadSurvey() {
        // The numeric id from Prefs is sent as its decimal string.
        TapResearch.getInstance().setUniqueUserIdentifier(String.valueOf(Prefs.getInstance().getID()));
        TapResearch.getInstance().initPlacement(AppConfig.tapResearchPlacement, new PlacementListener() {
            @Override
            public void onPlacementReady(TRPlacement trPlacement) {
                // A placement code of -1, or a wall that is not available, falls through to the
                // "no survey available" dialog.
                if (trPlacement.getPlacementCode() != -1 && trPlacement.isSurveyWallAvailable()) {
                    showSurveyWall(SurveyActivity.this, trPlacement);
                } else {
                    // Skips the dialog when the activity is already finishing.
                    if (!isFinishing()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(SurveyActivity.this);
                        builder.setTitle(StringResources.error_dialog_no_survey_available_title);
                        builder.setMessage(StringResources.error_dialog_no_survey_available_message);
                        builder.setPositiveButton(StringResources.ok, null);
                        builder.show();
                    }
                }

                // Runs on both branches, so the loading indicator set before loadSurvey is always
                // cleared once the placement reports back.
                dismissLoading();
            }
        });
    }

    public RewardListener rewardListener = new RewardListener() {
        @Override
        public void onDidReceiveReward(TRReward trReward) {
            // With amount 50, currency "coins" and placement "p1" the toast reads "You've earned
            // 50 coins for completing a survey." followed by "p1" on its own line.
            String completionMessage = String.format("You've earned %d %s for completing a survey.\n" +
                    "%s", trReward.getRewardAmount(), trReward.getCurrencyName(), trReward.getPlacementIdentifier());

            Toast.makeText(SurveyActivity.this, completionMessage, Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.activity_survey_tapresearch_button) {
            showLoading();
            loadSurvey();
        }
    }
}
