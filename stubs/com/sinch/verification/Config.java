// Stand-in for the Sinch verification SDK (not served here): the settings a verification is made with.
package com.sinch.verification;

import android.content.Context;

public class Config {
    public final String applicationKey;
    public final String appHash;
    public final Context context;

    Config(String applicationKey, String appHash, Context context) {
        this.applicationKey = applicationKey;
        this.appHash = appHash;
        this.context = context;
    }
}
