// Stand-in for the Sinch verification SDK (not served here). It sends no SMS: initiate reports the
// verification started and then verified, as the SDK does when it intercepts the code SMS on the
// device, or reports a failed start for a number that is not in E.164 form, on the main thread,
// through the listener the code gives it.
package com.sinch.verification;

import android.os.Handler;
import android.os.Looper;

public final class SinchVerification {
    private SinchVerification() {
    }

    public static ConfigBuilder config() {
        return new ConfigBuilder();
    }

    public static Verification createSmsVerification(Config config, String number, String custom, VerificationListener listener) {
        return () -> new Handler(Looper.getMainLooper()).post(() -> {
            if (number == null || !number.matches("\\+[1-9][0-9]{6,14}")) {
                listener.onInitiationFailed(new InvalidInputException("Invalid phone number: " + number));
                return;
            }
            listener.onInitiated(new InitiationResult(number));
            listener.onVerified();
        });
    }
}
