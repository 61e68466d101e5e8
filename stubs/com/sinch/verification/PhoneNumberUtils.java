// Stands in for the Sinch verification SDK's PhoneNumberUtils (the SDK is not served): only the
// two calls the home screen makes, with android.telephony's own number helpers.
package com.sinch.verification;

public class PhoneNumberUtils {

    public static boolean isPossibleNumber(String number, String countryCode) {
        return formatNumberToE164(number, countryCode) != null;
    }

    public static String formatNumberToE164(String number, String countryCode) {
        return android.telephony.PhoneNumberUtils.formatNumberToE164(number, countryCode);
    }
}
