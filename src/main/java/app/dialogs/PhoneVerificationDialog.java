/*
 * Shows a one-minute countdown while the number from the "phone" argument is checked with the
 * backend and then verified by SMS through SinchVerification. onViewCreated starts the timer and
 * the checkPhoneNumber call. onData begins the SMS verification, and onSuccess forwards the
 * backend Response to the listener. The VerificationListener methods report the outcome: success
 * stores the verified flag and number in Prefs and calls onCancel, while failure and fallback call
 * onError with the number. Backend results, verification results and the timer's finish each
 * dismiss the dialog.
 */
package app.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sinch.verification.ConfigBuilder;
import com.sinch.verification.InitiationResult;
import com.sinch.verification.PhoneNumberUtils;
import com.sinch.verification.SinchVerification;
import com.sinch.verification.VerificationListener;

import javax.inject.Inject;

import com.qlixar.qlixar.R;
import app.resources4.ViewIds;
import app.callbacks.ErrorListener;
import app.deeplink.AppConfig;
import app.deeplink.CoreApplication;
import app.device.ApiCallback;
import app.device.SdkApplication;
import app.lifeline.network.AppLogger;

import api.ApiRepository;
import api.ResponseCallback;

import lanvora.sdk.protobuf.CheckPhoneNumberRequest;
import lanvora.sdk.protobuf.Response;
import lanvora.sdk.utils.Prefs;

public class PhoneVerificationDialog extends DialogFragment implements ApiCallback, VerificationListener {

    public static final String TAG = PhoneVerificationDialog.class.getSimpleName();

    public TextView timerView;
    public String phoneNumber;
    public ErrorListener listener;
    /**
     * Supplied by the injection in onAttach; onViewCreated uses it to send the phone check.
     */
    @Inject
    public ApiRepository verificationApi;

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((CoreApplication) getActivity().getApplication()).appComponent.injectDialogHost(this);
        // Injection runs just above, before any view exists, so onViewCreated can use
        // verificationApi. A listener set by the caller before attach is kept; otherwise the host
        // activity must implement ErrorListener.
        if (listener == null) {
            this.listener = (ErrorListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, and the "phone" entry is the number used for both the
        // backend check and the SMS verification.
        this.phoneNumber = getArguments().getString("phone");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_timer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppLogger.logDebugWithTag(PhoneVerificationDialog.class.getSimpleName(), "[TimerDialog] View created");

        timerView = (TextView) view.findViewById(ViewIds.timer);

        // 60000 ms counted in 1000 ms steps, so the label updates about once a second and the
        // dialog closes after a minute unless something closes it first.
        new VerificationCountDownTimer(this, 60000L, 1000L).start();
        // This dialog is passed as the ApiCallback, whose onData, onSuccess and onError methods
        // below handle the response.
        this.verificationApi.api
                .checkPhoneNumber(CheckPhoneNumberRequest.newBuilder().setPhoneNumber(phoneNumber).build())
                .enqueue(new ResponseCallback<>(this, 13));
    }

    @Override
    public void onData(int status, Object data) {
        AppLogger.logDebugWithTag(PhoneVerificationDialog.class.getSimpleName(), "[TimerDialog] Successful response from backend");
        try {
            ConfigBuilder configBuilder = SinchVerification.config().applicationKey(AppConfig.applicationKey);
            String appHash = AppConfig.appSecret;
            // Uses the configured application key and converts the number to E.164 with "US" as
            // the default region; for example, a ten-digit US number becomes +1 followed by those
            // digits. The stored user id is passed as a string, and this dialog is the listener;
            // initiate() starts the SMS flow.
            SinchVerification.createSmsVerification(
                    configBuilder.appHash("").context(SdkApplication.instance.getApplicationContext()).build(),
                    PhoneNumberUtils.formatNumberToE164(phoneNumber, "US"),
                    String.valueOf(Prefs.getInstance().getID()),
                    this).initiate();
        } catch (IllegalArgumentException e) {
            // Logged, then the listener is told and the dialog closes.
            AppLogger.logErrorWithCause(this, "Exception in onSuccess for Sinch", e);
            listener.onError(e, phoneNumber);
            dismiss();
        }
    }

    @Override
    public void onSuccess(int status, Response errorMessage) {
        AppLogger.logDebugWithTag(PhoneVerificationDialog.class.getSimpleName(), "[TimerDialog] Error responce from backend (i, response)");
        listener.onResponse(errorMessage);
        dismiss();
    }

    @Override
    public void onError(int status) {
        dismiss();
    }

    @Override
    public void onInitiated(InitiationResult initiationResult) {
        AppLogger.logDebugWithTag(PhoneVerificationDialog.class.getSimpleName(), "[TimerDialog] Initiated sinch verification");
    }

    @Override
    public void onInitiationFailed(Exception e) {
        dismiss();
        AppLogger.logDebugWithTag(PhoneVerificationDialog.class.getSimpleName(), "[TimerDialog] Initiation failed with exception");
        listener.onError(e, phoneNumber);
    }

    @Override
    public void onVerified() {
        // The catch handles IllegalStateException, which dismiss() throws when it runs after the
        // host has saved its state. The Prefs updates and listener call made before it still
        // stand.
        try {
            AppLogger.logDebugWithTag(getClass().getSimpleName(), "[TimerDialog] Phone number verified");
            Prefs.getInstance().setVerified(true);
            Prefs.getInstance().setPhoneNumber(phoneNumber);
            // Success is reported through onCancel, after the verified flag and number are already
            // stored.
            listener.onCancel();
            dismiss();
        } catch (IllegalStateException e) {
            AppLogger.logErrorWithCause(this, "Exception in onVerified callback", e);
        }
    }

    @Override
    public void onVerificationFailed(Exception e) {
        try {
            AppLogger.logDebugWithTag(getClass().getSimpleName(), "[TimerDialog] Verification failed with exception");
            dismiss();
            // dismiss() runs first, so an IllegalStateException from it skips this listener call
            // and is only logged.
            listener.onError(e, phoneNumber);
        } catch (IllegalStateException ex) {
            AppLogger.logErrorWithCause(this, "[Error] verification error dialog: " + ex.getMessage(), ex);
        }
    }

    @Override
    public void onVerificationFallback() {
        try {
            AppLogger.logDebugWithTag(getClass().getSimpleName(), "[TimerDialog] Verification failed with exception FAllvbaxk");
            dismiss();
            // Fallback is reported as a generic "Unknown error" exception together with the
            // number.
            listener.onError(new Exception("Unknown error"), phoneNumber);
        } catch (IllegalStateException ex) {
            AppLogger.logErrorWithCause(this, "[Error] verification error dialog: " + ex.getMessage(), ex);
        }
    }
}
