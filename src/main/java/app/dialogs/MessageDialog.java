/*
 * Generic dialog configured entirely through arguments: a title resource, an optional message
 * resource or HTML message string, a positive button resource and an optional negative button
 * resource. onCreate reads these into fields, using -1 or null for absent optional entries.
 * onViewCreated applies them to the dialog_lanvora views. Click listeners are not part of the
 * arguments, so the caller must assign positiveListener and negativeListener before the view is
 * created.
 */
package app.dialogs;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.qlixar.qlixar.R;
import app.resources4.ViewIds;
import app.deeplink.AppUtils;

public class MessageDialog extends DialogFragment {

    public static final String TAG = MessageDialog.class.getSimpleName();

    public TextView titleView;
    public TextView messageView;
    public Button positiveButton;
    public Button negativeButton;

    /**
     * HTML text taken from the formatted-message argument; null when that argument is absent.
     */
    public String formattedMessage;
    public int titleRes;
    public int messageRes;
    public int positiveRes;
    public int negativeRes;

    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;

    /**
     * Argument keys. onCreate reads the same literal strings, so the values here and there must
     * stay identical.
     */
    public static String ARG_TITLE = "bundle-title";
    public static String ARG_MESSAGE = "bundle-message";
    public static String ARG_MESSAGE_FORMATTED = "bundle-message-formatted";
    public static String ARG_POSITIVE = "bundle-positive";
    public static String ARG_NEGATIVE = "bundle-negative";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, AppUtils.getThemeResourceId(getActivity(), R.attr.dialogFragmentTheme));

        // The title and positive text are treated as required. getInt yields 0 for an absent key,
        // and that 0 is later passed to setText as a resource id.
        titleRes = getArguments().getInt("bundle-title");

        if (getArguments().containsKey("bundle-message")) {
            messageRes = getArguments().getInt("bundle-message");
        } else {
            // -1 marks that no message resource was given; onViewCreated checks for it.
            messageRes = -1;
        }

        if (getArguments().containsKey("bundle-message-formatted")) {
            formattedMessage = getArguments().getString("bundle-message-formatted");
        } else {
            formattedMessage = null;
        }

        positiveRes = getArguments().getInt("bundle-positive");

        if (getArguments().containsKey("bundle-negative")) {
            negativeRes = getArguments().getInt("bundle-negative");
        } else {
            negativeRes = -1;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_lanvora, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView = (TextView) view.findViewById(ViewIds.dialog_lanvora_title);
        messageView = (TextView) view.findViewById(ViewIds.dialog_lanvora_message);
        positiveButton = (Button) view.findViewById(ViewIds.dialog_lanvora_positive);
        negativeButton = (Button) view.findViewById(ViewIds.dialog_lanvora_negative);

        titleView.setText(titleRes);

        if (messageRes != -1) {
            messageView.setText(messageRes);
        }

        // When both a message resource and an HTML message are given, the HTML one wins because it
        // is set second.
        if (formattedMessage != null) {
            // API 24 and later take a flags argument, and FROM_HTML_MODE_LEGACY keeps the parsing
            // of the older single-argument call used below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                messageView.setText(Html.fromHtml(formattedMessage, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            } else {
                messageView.setText(Html.fromHtml(formattedMessage), TextView.BufferType.SPANNABLE);
            }
        }

        positiveButton.setText(positiveRes);
        positiveButton.setOnClickListener(positiveListener);

        // Without a negative resource the button is GONE, so it takes no space and no listener is
        // attached.
        if (negativeRes != -1) {
            negativeButton.setText(negativeRes);
            negativeButton.setOnClickListener(negativeListener);
        } else {
            negativeButton.setVisibility(View.GONE);
        }
    }
}
