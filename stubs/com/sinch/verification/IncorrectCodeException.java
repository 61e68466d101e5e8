// Stands in for the Sinch verification SDK's IncorrectCodeException (the SDK is not served): the type the home
// screen tells verification failures apart by.
package com.sinch.verification;

public class IncorrectCodeException extends Exception {
    public IncorrectCodeException(String message) {
        super(message);
    }
}
