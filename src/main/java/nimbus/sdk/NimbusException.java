/*
 * A checked exception that carries an ErrorCode alongside the message and cause. ErrorListener is
 * the callback through which handlers deliver it.
 */
package nimbus.sdk;

public final class NimbusException extends Exception {
    public final ErrorCode errorCode;

    public enum ErrorCode {
        NOT_INITIALIZED,
        NO_BID,
        NETWORK_ERROR,
        RENDERER_ERROR,
        CONTROLLER_ERROR,
        WEBVIEW_ERROR
    }

    public NimbusException(ErrorCode errorCode, String description, Throwable cause) {
        super(description, cause);
        this.errorCode = errorCode;
    }

    public interface ErrorListener {
        void onError(NimbusException nimbusException);
    }
}
