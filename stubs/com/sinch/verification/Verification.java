// Stand-in for the Sinch verification SDK (not served here): one SMS verification of a number.
package com.sinch.verification;

public interface Verification {
    void initiate();
}
