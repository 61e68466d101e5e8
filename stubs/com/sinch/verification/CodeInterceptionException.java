// Stands in for the Sinch verification SDK's CodeInterceptionException (the SDK is not served): the type the home
// screen tells verification failures apart by.
package com.sinch.verification;

public class CodeInterceptionException extends Exception {
    public CodeInterceptionException(String message) {
        super(message);
    }
}
