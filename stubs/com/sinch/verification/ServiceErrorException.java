// Stands in for the Sinch verification SDK's ServiceErrorException (the SDK is not served): the type the home
// screen tells verification failures apart by.
package com.sinch.verification;

public class ServiceErrorException extends Exception {
    public ServiceErrorException(String message) {
        super(message);
    }
}
