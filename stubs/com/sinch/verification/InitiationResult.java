// Stand-in for the Sinch verification SDK (not served here): what a started verification reports.
package com.sinch.verification;

public class InitiationResult {
    public final String number;

    public InitiationResult(String number) {
        this.number = number;
    }
}
