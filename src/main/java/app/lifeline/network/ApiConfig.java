package app.lifeline.network;

public class ApiConfig {
    public String baseUrl = "https://api.engagement.example";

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
}
