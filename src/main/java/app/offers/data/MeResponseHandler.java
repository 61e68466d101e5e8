/*
 * Saves a MeResponse from the server to local storage in one pass. The user profile goes to Prefs
 * as Gson JSON, and the phone number follows if the response has one. An optional banner image
 * goes to a private app file, the country to the SDK shared preferences, and the interests list to
 * Prefs. Failures while writing the banner are only logged, so the steps after it still run.
 */
package app.offers.data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.protobuf.ByteString;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.content2.UserProfile;
import app.device.SdkPreferences;
import app.lifeline.network.AppLogger;

import lanvora.sdk.protobuf.MeResponse;
import lanvora.sdk.utils.Prefs;

public class MeResponseHandler {

    public Prefs prefs;
    public Context context;

    public MeResponseHandler(Prefs prefs, Context context) {
        this.prefs = prefs;
        this.context = context;
    }

    /**
     * The profile is written on every call, but the phone number, banner and country only when
     * present, so absent fields keep their stored values.
     */
    public void saveResponse(MeResponse response) {
        Gson gson = new Gson();

        //write user
        String serialized = gson.toJson(new UserProfile(response));
        prefs.setMe(serialized);

        //write phone number
        if (response.hasPhoneNumber()) {
            prefs.setPhoneNumber(response.getPhoneNumber());
        }

        //write image
        if (response.hasInAppBanner()) {
            ByteString b = response.getInAppBanner();
            Context context = this.context;
            byte[] data = b.toByteArray();
            FileOutputStream fos = null;
            try {
                // MODE_PRIVATE truncates any existing "in-app-banner" file, so each response with
                // a banner replaces the previous image.
                fos = context.openFileOutput("in-app-banner", Context.MODE_PRIVATE);
                fos.write(data);
                fos.flush();
            } catch (FileNotFoundException e) {
                AppLogger.logDebugWithTag("Utils@writeInAppBanner", "write image not found");
            } catch (IOException e) {
                AppLogger.logDebugWithTag("Utils@writeInAppBanner", "write image IOException");
            } finally {
                // fos stays null when openFileOutput throws, and closing here in finally releases
                // the stream even when write or flush failed.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        AppLogger.logDebugWithTag("Utils@writeInAppBanner", "write image IOException");
                    }
                }
            }
        }

        //write country
        String country = response.getCountry();
        // An empty country is skipped so it cannot erase the stored one, and an unchanged country
        // causes no write; apply() persists asynchronously.
        if (!country.equals("") && !SdkPreferences.instance.getCountry().equals(country))
            SdkPreferences.instance.prefs.edit().putString("lanvora_sdk_country", country).apply();

        //write interests
        prefs.setInterests(response.getInterestsList());
    }
}
