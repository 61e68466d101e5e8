/*
 * Every choice is written straight into the shared static SdkApplication.userProfile, so no copy
 * is kept in the fragment. Tapping the container opens a month and year dialog. Confirming stores
 * the 0-based month and the year, recomputes the shown age and clears any error styling. Age is
 * the year difference, minus one while the current month is still before the birth month; the day
 * is ignored.
 */
package app.signup;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

import app.device.SdkApplication;
import app.main.R;
import app.callbacks.ProgressListener;
import app.deeplink.AppUtils;

import lanvora.sdk.protobuf.Gender;

/**
 * Second sign-up step. It collects gender and birth month/year into SdkApplication.userProfile and
 * shows the derived age. As a ProgressListener it switches between the normal and error styling.
 */
public class SignUpAgeFragment extends Fragment implements ProgressListener {

    public View backgroundView;
    public ImageView iconView;
    public RadioGroup genderGroup;
    public TextView selectAgeView;
    public TextView selectedAgeView;
    public TextView errorView;
    public View containerView;

    /**
     * These month names from resources set both the month picker's range and its labels, so index
     * 0 is the first entry. They are loaded in onViewCreated, so showAgeDialog only works after
     * the view exists.
     */
    public String months[];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sign_up_2, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backgroundView = view;
        errorView = (TextView) view.findViewById(R.id.sign_up_2_error);
        containerView = view.findViewById(R.id.sign_up_2_container);
        iconView = (ImageView) view.findViewById(R.id.sign_up_2_icon);
        selectAgeView = (TextView) view.findViewById(R.id.sign_up_2_select_age);
        selectedAgeView = (TextView) view.findViewById(R.id.sign_up_2_selected_age);
        
        genderGroup = (RadioGroup) view.findViewById(R.id.sign_up_2_gender);
        // Set to MALE each time the view is created, before any radio change, so the profile
        // always holds a gender even if the group is never tapped.
        SdkApplication.userProfile.gender = Gender.MALE;
        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the male button is stored as FEMALE, including -1 when
                // the group is cleared.
                if (checkedId == R.id.sign_up_2_male) {
                    SdkApplication.userProfile.gender = Gender.MALE;
                }
                else {
                    SdkApplication.userProfile.gender = Gender.FEMALE;
                }
            }
        });

        months = getResources().getStringArray(R.array.months);

        containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgeDialog(SignUpAgeFragment.this);
            }
        });
        
        // The saved birth date is shown only when the profile's changed flag is set; otherwise the
        // select prompt stays visible.
        if (SdkApplication.userProfile.changed) {
            int age;
            // Calendar.MONTH counts from 0, which matches the stored picker index. Example: birth
            // index 7 and current index 5 means the birthday is still ahead, so 1 is subtracted
            // from the year difference. Equal indices count as already past.
            if (Calendar.getInstance().get(Calendar.MONTH) >= SdkApplication.userProfile.birthMonth) {
                age = Calendar.getInstance().get(Calendar.YEAR) - SdkApplication.userProfile.birthYear;
            }
            else {
                age = Calendar.getInstance().get(Calendar.YEAR) - SdkApplication.userProfile.birthYear - 1;
            }
            selectedAgeView.setText(String.valueOf(age));
            selectedAgeView.setVisibility(View.VISIBLE);
            selectAgeView.setVisibility(View.GONE);
        }

    }
    
    @Override
    public void onFinished() {
        // Puts back the normal background and icon from theme attributes. INVISIBLE hides the
        // error text but keeps its space in the layout.
        backgroundView.setBackgroundResource(AppUtils.getThemeResourceId(getActivity(), R.attr.signUp2Background));
        iconView.setImageResource(AppUtils.getThemeResourceId(getActivity(), R.attr.signUp2AgeIcon));
        errorView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onProgress(int messageId) {
        // Switches to the error background and icon, and shows the text of the given string
        // resource id.
        backgroundView.setBackgroundResource(AppUtils.getThemeResourceId(getActivity(), R.attr.signUp2BackgroundError));
        iconView.setImageResource(AppUtils.getThemeResourceId(getActivity(), R.attr.signUp2AgeIconError));
        errorView.setText(messageId);
        errorView.setVisibility(View.VISIBLE);
    }

    public static void showAgeDialog(final SignUpAgeFragment fragment) {
        // This method is static and takes the fragment explicitly, because it reads
        // fragment.months and writes results back through fragment.onAgeConfirmed.
        final Dialog dialog = new Dialog(fragment.getContext(), AppUtils.getThemeResourceId(fragment.getActivity(), R.attr.dialogTheme));
        dialog.setContentView(R.layout.dialog_age);
        dialog.getWindow().setLayout(AppUtils.dpToPx(160.0f,fragment.getActivity()),
                AppUtils.dpToPx(260.0f,fragment.getActivity()));

        final NumberPicker monthPicker = (NumberPicker) dialog.findViewById(R.id.month);
        final NumberPicker yearPicker = (NumberPicker) dialog.findViewById(R.id.year);
        final View button = dialog.findViewById(R.id.ok_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onAgeConfirmed(monthPicker, yearPicker, dialog, v);
            }
        });

        {
            monthPicker.setMinValue(0);
            // Range and labels must agree: the displayed array needs max minus min plus one
            // entries. With n names, the values therefore run from 0 to n-1.
            monthPicker.setMaxValue(fragment.months.length - 1);
            monthPicker.setValue(SdkApplication.userProfile.birthMonth);
            monthPicker.setDisplayedValues(fragment.months);
            monthPicker.requestFocus();
        }

        {
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            // Birth years run from 115 years ago up to 8 years ago, counted from the device's
            // current year.
            yearPicker.setMinValue(currentYear - 115);
            yearPicker.setMaxValue(currentYear - 8);

            yearPicker.setValue(SdkApplication.userProfile.birthYear);
        }

        dialog.show();
    }

    /**
     * Stores the picked month and year in the profile and applies the same age rule as
     * onViewCreated. It then swaps the prompt for the result and calls onFinished to clear error
     * styling before closing the dialog.
     */
    public void onAgeConfirmed(NumberPicker monthPicker, NumberPicker yearPicker, Dialog dialog, View v) {
        // The month is logged 1-based by adding one; the value that is stored stays 0-based.
        Log.e("age dialog","positive click: picked: "+(monthPicker.getValue()+1)+"year: "+yearPicker.getValue());
        SdkApplication.userProfile.setBirthMonth(monthPicker.getValue());
        SdkApplication.userProfile.setBirthYear(yearPicker.getValue());
        int age;
        if (Calendar.getInstance().get(Calendar.MONTH) >= monthPicker.getValue()) {
            age = Calendar.getInstance().get(Calendar.YEAR) - yearPicker.getValue();
        }
        else {
            age = Calendar.getInstance().get(Calendar.YEAR) - yearPicker.getValue() - 1;
        }
        selectedAgeView.setText(String.valueOf(age));
        selectedAgeView.setVisibility(View.VISIBLE);
        selectAgeView.setVisibility(View.GONE);
        onFinished();
        dialog.dismiss();
    }

}
