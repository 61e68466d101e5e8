/* Stand-in for Fyber's RequestError (see com.fyber.Fyber). */
package com.fyber.requesters;

/**
 * Only one error is defined in this stub, whereas Fyber's RequestError enum has several.
 */
public enum RequestError {
    SDK_NOT_STARTED("The SDK was not started");

    private final String description;

    RequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
