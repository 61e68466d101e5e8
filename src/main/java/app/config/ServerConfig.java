package app.config;

import android.content.Context;

import app.deeplink.AppConfig;
import app.lifeline.network.ApiConfig;

/**
 * The server the SDK core talks to: the setting server_base_url (the backend stand-in on this
 * machine), which also becomes the flavour's AppConfig.baseUrl.
 */
public class ServerConfig extends ApiConfig {

    public ServerConfig(Context context) {
        super(context);
        AppConfig.baseUrl = this.baseUrl;
    }
}
