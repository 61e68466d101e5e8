package app.lifeline.network;

import android.content.Context;

import com.qlixar.qlixar.R;

public class ApiConfig {
    /**
     * The backend's address: the string resource server_base_url, read by the Context
     * constructor; a run may set it to another server.
     */
    public String baseUrl;

    public ApiConfig() {
    }

    public ApiConfig(Context context) {
        this.baseUrl = context.getString(R.string.server_base_url);
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    /**
     * Returns the same value as getBaseUrl; both read baseUrl.
     */
    public String getServerUrl() {
        return this.baseUrl;
    }

    /**
     * The deprecated legacy getters all return null, so callers must handle null.
     */
    @Deprecated
    public String getLegacyUrlB() {
        return null;
    }

    @Deprecated
    public String getLegacyUrlC() {
        return null;
    }

    @Deprecated
    public String getLegacyUrlD() {
        return null;
    }

    @Deprecated
    public String getLegacyUrlE() {
        return null;
    }

    @Deprecated
    public String getLegacyUrlF() {
        return null;
    }

    /**
     * The values of the optional request headers (X-Lanvora-Flavour, X-IMEI, X-D, X-App-Variant,
     * X-Lanvora-Country). This class holds none of them, so it returns null and the header is left
     * out; a subclass that knows a value returns it.
     */
    public String getFlavour() {
        return null;
    }

    public String getImei() {
        return null;
    }

    public String getDeviceId() {
        return null;
    }

    public String getAppVariant() {
        return null;
    }

    public String getCountry() {
        return null;
    }
}
