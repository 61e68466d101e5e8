// Stand-in for Google Mobile Ads' LoadAdError: the code and message of a failed load.
package com.google.android.gms.ads;

public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** No mediation ran, so there is no response information. */
    public Object getResponseInfo() {
        return null;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
