/*
 * Runs the sign-up pages 0 to 2 held by SignUpActivity. onNextClicked reads the activity's clicked
 * view id and current page, then validates that page and either shows an error through the page's
 * ProgressListener, advances the pager, or sends a sign-up request. Page 0 checks interests, page
 * 1 demographics and page 2 email and passwords. The shared SdkApplication.userProfile carries
 * choices from page to page. The step field sets up to which page back closes the activity instead
 * of paging back.
 */
package app.ui.presenters;

import android.os.Build;
import android.os.Bundle;

import java.util.List;

import api.LegacyApi;
import api.ResponseCallback;
import app.device.SdkApplication;
import app.device.StringHolder;
import app.device.UserProfile;
import app.callbacks.ProgressListener;
import app.resources4.StringResources;
import app.resources4.ViewIds;
import app.ui.contracts.SignUpView;
import app.deeplink.AppUtils;
import app.device.DeviceIdsKt;
import tracking.device.utils.TrackingHelper;

import lanvora.base.activities.SignUpActivity;
import lanvora.sdk.protobuf.Gender;
import lanvora.sdk.protobuf.Interest;
import lanvora.sdk.protobuf.SignUpRequest;
import lanvora.sdk.utils.Prefs;

public class SignUpPresenter {

    public SignUpView view;

    /**
     * Back on any page at or below this index finishes the activity; as an int field it starts at
     * 0, so by default only page 0 finishes.
     */
    public int step;

    public SignUpPresenter(SignUpView view) {
        this.view = view;
    }

    /**
     * The view must be a SignUpActivity, since every branch casts it; next and done ids share one
     * path chosen by currentPage.
     */
    public void onNextClicked() {
        SignUpActivity activity = null;

        if (((SignUpActivity) view).clickedViewId == ViewIds.navigation_next || ((SignUpActivity) view).clickedViewId == ViewIds.navigation_done) {
            /*Check if interets are chosen*/
            if (((SignUpActivity) view).currentPage == 0) {
                activity = (SignUpActivity) view;

                // At least three interests are required; with two, the page shows its error,
                // show_interests_error is logged and the page stays.
                if (SdkApplication.userProfile.interests.size() < 3) {
                    ((ProgressListener) activity.pagerAdapter.getItem(activity.currentPage)).onProgress(StringResources.sign_up_1_error);

                    activity.getCoreApplication().trackerHolder.tracker.firebaseAnalytics.logEvent("show_interests_error", (Bundle) null);
                } else {
                    // When StringHolder.value is news, sign-up starts from page 0: loading shows,
                    // signUpWithImei is called with the profile's data, and the interests are
                    // stored in Prefs. Any other value moves to the demographic page.
                    if (StringHolder.value.equals("news")) {
                        activity.getCoreApplication().trackerHolder.tracker.firebaseAnalytics.logEvent("signup_demographic_confirmed", (Bundle) null);

                        activity.showLoading();

                        activity.syncManager.signUpWithImei(
                                activity,
                                TrackingHelper.getCountryCode(activity),
                                TrackingHelper.getLanguageCode(activity),
                                Prefs.getInstance().getDeviceID(),
                                SdkApplication.userProfile.getBirthDateText(),
                                SdkApplication.userProfile.gender,
                                SdkApplication.userProfile.interests,
                                TrackingHelper.getClientId(activity),
                                DeviceIdsKt.getSubscriptionInfo(activity)
                        );
                        Prefs.getInstance().setInterests(SdkApplication.userProfile.interests);
                    } else {
                        activity.currentPage++;

                        activity.viewPager.setCurrentItem(activity.currentPage);
                        /*Send event with interests count*/
                        Bundle params = new Bundle();
                        // The event carries the interest count, for example 5 when five were
                        // picked.
                        params.putInt("category_count", SdkApplication.userProfile.interests.size());
                        activity.getCoreApplication().trackerHolder.tracker.firebaseAnalytics.logEvent("signup_interests_confirmed", params);
                    }
                }
            }
            /*Check if demographic is filled*/
            else if (((SignUpActivity) view).currentPage == 1) {
                activity = (SignUpActivity) view;

                // Moving on needs userProfile.changed to be true; otherwise age_selection_error is
                // logged and the page shows its error.
                if (!SdkApplication.userProfile.changed) {
                    /*Send event with demographic error*/
                    activity.getCoreApplication().trackerHolder.tracker.firebaseAnalytics.logEvent("age_selection_error", (Bundle) null);

                    ((ProgressListener) activity.pagerAdapter.getItem(activity.currentPage)).onProgress(StringResources.sign_up_2_error);
                } else {
                    activity.currentPage++;
                    activity.viewPager.setCurrentItem(activity.currentPage);

                    // On the last page the next button loses its arrow and reads done; the back
                    // branch for page 2 restores both.
                    activity.nextButton.setCompoundDrawables(null, null, null, null);
                    activity.nextButton.setText(StringResources.navigation_done);
                }
            }
            /*Sign up*/
            else if (((SignUpActivity) view).currentPage == 2) {
                // Checks run in order and stop at the first failure: empty email, invalid email,
                // empty password, empty confirmation, mismatched passwords, then connectivity. The
                // second value is the email, the third the password and the first the
                // confirmation.
                if (((SignUpActivity) view).getSecondValue().isEmpty()) {
                    activity = (SignUpActivity) view;

                    ((ProgressListener) activity.pagerAdapter.getItem(activity.currentPage)).onProgress(StringResources.sign_up_3_empty_email_error);
                } else if (!AppUtils.isValidEmail(((SignUpActivity) view).getSecondValue())) {
                    activity = (SignUpActivity) view;

                    ((ProgressListener) activity.pagerAdapter.getItem(activity.currentPage)).onProgress(StringResources.sign_up_3_invalid_email_error);
                } else if (((SignUpActivity) view).getThirdValue().isEmpty()) {
                    activity = (SignUpActivity) view;

                    ((ProgressListener) activity.pagerAdapter.getItem(activity.currentPage)).onProgress(StringResources.sign_up_3_empty_password_error);
                } else if (((SignUpActivity) view).getFirstValue().isEmpty()) {
                    activity = (SignUpActivity) view;

                    ((ProgressListener) activity.pagerAdapter.getItem(activity.currentPage)).onProgress(StringResources.sign_up_3_empty_confirmation);
                } else if (!((SignUpActivity) view).getThirdValue().equals(((SignUpActivity) view).getFirstValue())) {
                    // Passwords must be exactly equal, case included, since String.equals compares
                    // them.
                    activity = (SignUpActivity) view;

                    ((ProgressListener) activity.pagerAdapter.getItem(activity.currentPage)).onProgress(StringResources.sign_up_3_mismatching_passwords_error);
                } else if (((SignUpActivity) view).isOnline()) {
                    // Only when online is anything stored or sent; offline, showOfflineError runs
                    // instead.
                    activity = (SignUpActivity) view;

                    // Email and password are copied into the shared profile, and the request reads
                    // them back from it.
                    SdkApplication.userProfile.userEmail = activity.getSecondValue();
                    SdkApplication.userProfile.password = activity.getThirdValue();
                    ((ProgressListener) activity.pagerAdapter.getItem(activity.currentPage)).onFinished();
                    activity.showLoadingMessage(StringResources.sign_up_loading);

                    UserProfile profile = SdkApplication.userProfile;
                    String email = profile.userEmail;
                    String password = profile.password;
                    String deviceId = Prefs.getInstance().getDeviceID();
                    String birthDate = SdkApplication.userProfile.getBirthDateText();
                    Gender gender = SdkApplication.userProfile.gender;
                    List<Interest> interests = SdkApplication.userProfile.interests;
                    LegacyApi api = activity.syncManager.api;

                    /*Build the request, skipping missing values*/
                    SignUpRequest.Builder builder = SignUpRequest.newBuilder();
                    String brand = Build.BRAND;
                    if (brand != null) {
                        builder.setPhoneBrand(brand);
                    }
                    String model = Build.MODEL;
                    if (model != null) {
                        builder.setPhoneModel(model);
                    }
                    if (email != null) {
                        builder.setEmail(email);
                    }
                    if (password != null) {
                        builder.setPassword(password);
                    }
                    if (deviceId != null) {
                        builder.setDeviceId(deviceId);
                    }
                    if (birthDate != null) {
                        builder.setBirthDate(birthDate);
                    }
                    if (gender != null) {
                        builder.setGender(gender);
                    }
                    // The phone number is always sent as an empty string for email sign-up.
                    builder.setPhoneNumber("");
                    if (interests != null) {
                        builder.addAllInterests(interests);
                    }
                    // The request is queued with enqueue, and its reply goes to a ResponseCallback
                    // built with the activity and 1.
                    api.signUpWithEmail(builder.build()).enqueue(new ResponseCallback<>(activity, 1));
                } else {
                    ((SignUpActivity) view).showOfflineError();
                }
            }
        }

        // Back is checked on its own, after the next and done branch, using the same clicked id.
        if (((SignUpActivity) view).clickedViewId == ViewIds.navigation_back) {
            // With step 0, back finishes only on page 0; with step 1, page 1 also finishes, so the
            // paging branches below run only when currentPage exceeds step.
            if (((SignUpActivity) view).currentPage <= step) {
                ((SignUpActivity) view).finish();
            } else if (((SignUpActivity) view).currentPage == 1) {
                activity = (SignUpActivity) view;

                ((ProgressListener) activity.pagerAdapter.getItem(activity.currentPage)).onFinished();

                // The page's onFinished runs before the pager steps back one page.
                activity.currentPage--;
                activity.viewPager.setCurrentItem(activity.currentPage);
            } else if (((SignUpActivity) view).currentPage == 2) {
                activity = (SignUpActivity) view;

                // Restores the arrow and the next label that were removed on entering page 2.
                activity.nextButton.setCompoundDrawables(null, null, activity.arrowDrawable, null);
                activity.nextButton.setText(StringResources.navigation_next);

                ((ProgressListener) activity.pagerAdapter.getItem(activity.currentPage)).onFinished();

                activity.currentPage--;
                activity.viewPager.setCurrentItem(activity.currentPage);
            }
        }

    }
}
