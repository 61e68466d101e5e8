/*
 * Holds one LegacyApi client in a public, reassignable field.
 */
package app.offers.data;

import api.LegacyApi;

public class ApiClientHolder {
    public LegacyApi client;

    public ApiClientHolder(LegacyApi client) {
        this.client = client;
    }
}
