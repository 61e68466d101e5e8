/*
 * Shows a dialog that collects a phone number behind a country mobile prefix. The country list is
 * built here and always holds one entry, US with prefix "+1", so the spinner branch that lists
 * several countries does not run as the code stands. The field starts with the prefix in grey, and
 * a text watcher puts the prefix back whenever the text stops starting with it. The static
 * selectedCountry is shared by every instance and is read by the watcher, by
 * isSelectedCountryDifferent and by the spinner listener. getPhoneText returns the whole field,
 * prefix included.
 */
package app.dialogs;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.lifeline.network.AppLogger;
import com.qlixar.qlixar.R;
import app.resources4.ViewIds;
import app.deeplink.AppUtils;
import app.device.SdkPreferences;

import lanvora.sdk.protobuf.Country;

public class PhoneVerifyDialog extends MessageDialog {
    public static final String TAG3 = PhoneVerifyDialog.class.getSimpleName();

    public TextInputLayout phoneInputLayout;
    public EditText phoneEditText;

    public List<Country> countries;
    /**
     * Static, so its value outlives this dialog and is shared by all instances; it is null only
     * until the first onViewCreated assigns it.
     */
    public static Country selectedCountry;
    public String countryPrefix;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle state) {
        return inflater.inflate(R.layout.dialog_verify_phone, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);

        FragmentActivity lifecycleActivity = getActivity();

        countries = new ArrayList<>();

        // US as default country
        Country countryUS = Country.newBuilder().setCountryCode(Locale.US.getCountry()).setMobilePrefix("+1").setIconUrl("https://cdn.example/country_flags/US.png").setName("US").build();
        countries.add(countryUS);

        // init fields
        phoneEditText = view.findViewById(ViewIds.dialog_verify_phone);
        phoneInputLayout = view.findViewById(ViewIds.phone_input);

        Spinner countrySpinner = view.findViewById(ViewIds.country_spinner);
        // Branches on how many countries exist: none only logs, one hides the spinner and selects
        // it, more builds a spinner adapter from the names.
        if(countries.size() == 0){
            AppLogger.logDebugWithTag(PhoneVerifyDialog.class.getSimpleName(),"No available countries in phone verification dialog. Somethings is fishy");
        }else if(countries.size() == 1){
            countrySpinner.setVisibility(View.GONE);
            selectedCountry = countries.get(0);
        }else {
            if (lifecycleActivity != null) {
                // Resolves the spinner item layout from the current theme attribute, so the
                // activity is needed, hence the null check above.
                int t = AppUtils.getThemeResourceId(lifecycleActivity, R.attr.countrySelectionSpinnerItem);
                List<String> list = new ArrayList<>();
                // The names list is filled in the same order as countries, so a spinner position
                // indexes both lists alike.
                for (Country country : countries) {
                    list.add(country.getName());
                    // select the country that matches the SDK preferences
                    if (country.getCountryCode().equalsIgnoreCase(SdkPreferences.instance.getCountry())) {
                        selectedCountry = country;
                    }
                }
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(lifecycleActivity, t, list);

                countrySpinner.getBackground().setColorFilter(AppUtils.getThemeResourceId(lifecycleActivity, R.attr.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                countrySpinner.setAdapter(dataAdapter);
                countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        // Position maps straight into countries because the adapter was built from
                        // that list in order.
                        selectedCountry = countries.get(position);

                        // position cursor at end of mobile prefix
                        Selection.setSelection(phoneEditText.getText(), phoneEditText.getText().length());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

                // Default the country spinner value based on SDK Prefs, first entry if none matches
                int counter = 0;
                for (int i = 0; i < countries.size(); i++) {
                    if (countries.get(i).getCountryCode().equalsIgnoreCase(SdkPreferences.instance.getCountry())) {
                        counter = i;
                        break;
                    }
                }
                countrySpinner.setSelection(counter);
            }
        }

        // Runs after every branch above, so the prefix shown and enforced below is always that of
        // the first country, whatever the spinner or preference chose.
        selectedCountry = countries.get(0);

        // set default text to selected country code
        String mobilePrefix = selectedCountry.getMobilePrefix() + " ";
        String countryText = "<font color='#999999'>" + mobilePrefix + " </font>";
        phoneEditText.setText(Html.fromHtml(countryText));

        // position cursor at end of mobile prefix
        Selection.setSelection(phoneEditText.getText(), phoneEditText.getText().length());

        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Example: deleting back to "+" fails startsWith("+1"), so the field is reset
                    // to "+1 " and the cursor moved to the end. The setText call fires this
                    // watcher again, but the new text starts with the prefix, so it stops there.
                    if (!editable.toString().startsWith(selectedCountry.getMobilePrefix())) {
                        String mobilePrefix = selectedCountry.getMobilePrefix() + " ";
                        String countryText = "<font color='#999999'>" + mobilePrefix + "</font>";
                        phoneEditText.setText(Html.fromHtml(countryText));

                        Selection.setSelection(phoneEditText.getText(), phoneEditText.getText().length());
                    }
                } catch (NullPointerException ex){
                    AppLogger.logErrorWithCause(this, "Error formating phone number dialog: null pointer", ex);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Uses case-sensitive equals, unlike the case-insensitive matching used when picking a
     * country, so "us" against "US" counts as different.
     */
    public boolean isSelectedCountryDifferent() {
        if (selectedCountry == null) {
            return false;
        }

        return !SdkPreferences.instance.getCountry().equals(selectedCountry.getCountryCode());
    }

    /**
     * Example: the user types after the prefix and this returns "+1 5551234", spaces and prefix
     * included.
     */
    public String getPhoneText() {
        return phoneEditText.getText().toString();
    }
}
