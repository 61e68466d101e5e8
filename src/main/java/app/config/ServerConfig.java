package app.config;

import android.content.Context;

import app.lifeline.network.ApiConfig;

/**
 * The server the SDK core talks to. serverUrl is the setting: the backend stand-in on this machine.
 */
public class ServerConfig extends ApiConfig {

    public static String serverUrl = "http://127.0.0.1:8089/";

    public ServerConfig(Context context) {
        this.baseUrl = serverUrl;
    }
}
