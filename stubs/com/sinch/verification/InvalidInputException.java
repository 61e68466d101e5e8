// Stands in for the Sinch verification SDK's InvalidInputException (the SDK is not served): the type the home
// screen tells verification failures apart by.
package com.sinch.verification;

public class InvalidInputException extends Exception {
    public InvalidInputException(String message) {
        super(message);
    }
}
