/*
 * Shows a dialog with no title bar whose title and message come from its arguments bundle. It has
 * two buttons, and each one dismisses the dialog and then passes control to the hosting
 * LockScreenView: one calls show2() and the other calls close(). The host is captured in onAttach
 * and the texts in onCreate, so both are ready when onViewCreated binds them to the inflated
 * views.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.resources3.LockScreenView;
import app.lockscreen.core.R;

public class InterestsUpdatedDialog extends androidx.fragment.app.DialogFragment {
    public TextView titleView;
    public TextView messageView;
    public Button readNewsButton;
    public Button notNowButton;
    public LockScreenView host;

    public static String TAG = InterestsUpdatedDialog.class.getSimpleName();

    public String titleText;
    public String messageText;

    /**
     * Callers put the title and message under these keys; onCreate reads both, and a missing key
     * leaves that text null.
     */
    public static String TITLE_KEY = "dialog-title";
    public static String MESSAGE_KEY = "dialog-message";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting Context must be a LockScreenView; any other host throws ClassCastException
        // here.
        host = (LockScreenView) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null here, so the dialog needs an arguments bundle before it
        // is created.
        titleText = getArguments().getString(TITLE_KEY);
        messageText = getArguments().getString(MESSAGE_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title request has to come before the layout is inflated into the window.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_interests_updated, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView = view.findViewById(R.id.title);
        messageView = view.findViewById(R.id.message);
        readNewsButton = view.findViewById(R.id.read_news);
        notNowButton = view.findViewById(R.id.not_now);

        titleView.setText(titleText);
        messageView.setText(messageText);

        readNewsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                host.show2();
            }
        });

        notNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                host.close();
            }
        });
    }
}
