// Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not served here): the SDK's start
// call, which only records that it ran.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
        Log.d("MobileAds", "initialize");
    }
}
