// Stand-in for the Outbrain SDK's exception (the SDK is not served here).
package com.outbrain.OBSDK;

public class OutbrainException extends RuntimeException {
    public OutbrainException(String message) {
        super(message);
    }
}
