/*
 * Runs a multi-step sign-up in a ViewPager whose pages come from MainPagerAdapter. It starts on
 * the page given by the "first_screen" extra, and the same value seeds presenter.step. The back
 * and next buttons, and in the "news" variant the done button, all call onClick. onClick records
 * the tapped id and asks the presenter to advance. Page changes update the step label and the
 * progress bar. The three value getters read the text fields of the SignUpEmailFragment at
 * currentPage.
 */
package lanvora.base.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import androidx.core.content.res.ResourcesCompat;

import com.qlixar.qlixar.R;

import app.resources4.DrawableIds;
import app.resources4.StringResources;
import app.resources4.ViewIds;
import app.base.BaseActivity;
import app.rewards.ui.MainPagerAdapter;
import app.ui.contracts.SignUpView;
import app.deeplink.AppConfig;
import app.deeplink.AppUtils;
import app.signup.SignUpEmailFragment;
import app.ui.presenters.SignUpPresenter;
import app.device.StringHolder;

import lanvora.sdk.utils.Prefs;

public class SignUpActivity extends BaseActivity implements View.OnClickListener, SignUpView {
    public Drawable arrowDrawable;
    public ViewPager viewPager;
    public TextView progressIdentifierText;
    public ProgressBar progressBar;
    public AppCompatButton backButton;
    public AppCompatButton nextButton;

    public MainPagerAdapter pagerAdapter;
    public SignUpPresenter presenter;

    /**
     * Set from firstScreen in onCreate; the value getters pick their fragment by this index.
     */
    public int currentPage;
    public int firstScreen;
    public int clickedViewId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to page 0 when the extra is missing.
        firstScreen = getIntent().getIntExtra("first_screen", 0);

        presenter = new SignUpPresenter(this);
        presenter.step = firstScreen;

        viewPager = (ViewPager) findViewById(ViewIds.sign_up_pager);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        currentPage = firstScreen;

        arrowDrawable = getResources().getDrawable(AppUtils.getThemeResourceId(this, R.attr.signUpArrow));
        // Bounds are set to the drawable's intrinsic size so it can be drawn without a later
        // setBounds.
        arrowDrawable.setBounds(0, 0, arrowDrawable.getIntrinsicWidth(),
                arrowDrawable.getIntrinsicHeight());

        progressIdentifierText = (TextView) findViewById(ViewIds.progress_identifier);
        progressBar = (ProgressBar) findViewById(ViewIds.progress_bar);

        backButton = findViewById(ViewIds.navigation_back);
        backButton.setOnClickListener(this);
        nextButton = findViewById(ViewIds.navigation_next);
        nextButton.setOnClickListener(this);

        String currentVariant = StringHolder.value;
        String configuredVariant = AppConfig.variantName;
        // Throws NullPointerException if StringHolder.value is null. In the "news" variant only
        // the done button is visible; back, next and the progress widgets are hidden.
        if (currentVariant.equals("news")) {
            Button doneButton = (AppCompatButton) findViewById(ViewIds.navigation_done);
            doneButton.setOnClickListener(this);

            doneButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            progressIdentifierText.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }

        backButton.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), DrawableIds.ic_arrow_blue, getTheme()), null, null, null);
        nextButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(DrawableIds.ic_arrow_white, getTheme()), null);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Three steps map to 33, 66 and 100 percent; any other position leaves the label
                // and bar unchanged.
                switch (position) {
                    case 0: {
                        progressIdentifierText.setText(StringResources.sign_up_progress_1);
                        progressBar.setProgress(33);
                        break;
                    }

                    case 1: {
                        progressIdentifierText.setText(StringResources.sign_up_progress_2);
                        progressBar.setProgress(66);
                        break;
                    }

                    case 2: {
                        progressIdentifierText.setText(StringResources.sign_up_progress_3);
                        progressBar.setProgress(100);
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentPage);

        // Runs after setCurrentItem, so the label and bar show the step 1 values whatever
        // firstScreen is, until the next page selection.
        progressIdentifierText.setText(StringResources.sign_up_progress_1);
        progressBar.setProgress(33);
    }

    /**
     * Throws ClassCastException if the page at currentPage is not a SignUpEmailFragment; returns
     * the repeat-password text.
     */
    public String getFirstValue() {
        SignUpEmailFragment fragment =
                ((SignUpEmailFragment) pagerAdapter.getItem(currentPage));
        return fragment.repeatPasswordField.getText().toString();
    }

    /**
     * Same lookup as getFirstValue, returning the email text.
     */
    public String getSecondValue() {
        SignUpEmailFragment fragment =
                ((SignUpEmailFragment) pagerAdapter.getItem(currentPage));
        return fragment.emailField.getText().toString();
    }

    /**
     * Same lookup again, returning the password text.
     */
    public String getThirdValue() {
        SignUpEmailFragment fragment =
                ((SignUpEmailFragment) pagerAdapter.getItem(currentPage));
        return fragment.passwordField.getText().toString();
    }

    public boolean isOnline() {
        return Prefs.getInstance().isOnline();
    }

    @Override
    public void onClick(View v) {
        clickedViewId = v.getId();
        // Every exception from the presenter is caught and dropped, so a failing step leaves the
        // screen as it is instead of crashing.
        try {
            presenter.onNextClicked();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses any loading indicator before the activity is torn down.
        dismissLoading();
        super.onDestroy();
    }

}
