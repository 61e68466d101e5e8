/*
 * Tells an invited user the referral reward, formatted with the stored currency pattern. The user
 * can then open the promotions screen to enter a code, or close the dialog. The style is set in
 * onCreate, before any view exists, and onViewCreated fills the message and wires both buttons.
 */
package app.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.text.DecimalFormat;

import com.qlixar.qlixar.R;
import app.resources4.StringResources;
import app.resources4.ViewIds;
import app.deeplink.AppUtils;

import lanvora.base.activities.PromotionsActivity;
import lanvora.sdk.utils.Prefs;

public class InvitedDialog extends DialogFragment {

    public static final String TAG = InvitedDialog.class.getSimpleName();

    public TextView messageView;
    public Button enterCodeButton;
    public Button notNowButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME shows the inflated layout without the default dialog frame. The theme is
        // resolved from the current activity's dialogTheme attribute.
        setStyle(STYLE_NO_FRAME, AppUtils.getThemeResourceId(getActivity(), R.attr.dialogTheme));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_invited, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        messageView = (TextView) view.findViewById(ViewIds.dialog_invited_message);
        // The referral value from Prefs is formatted by a DecimalFormat built from the stored
        // currency pattern, and the result fills the placeholder of the string resource. For
        // example, a pattern "$0.00" with a referral of 5 yields "$5.00".
        messageView.setText(String.format(getString(StringResources.dialog_invited_message),
                new DecimalFormat(Prefs.getInstance().getCurrencyToFormat()).format(Prefs.getInstance().getReferral())));
        enterCodeButton = (Button) view.findViewById(ViewIds.dialog_invited_enter_code);
        notNowButton = (Button) view.findViewById(ViewIds.dialog_invited_not_now);

        notNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        enterCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started before dismiss(), while getActivity() still supplies the
                // context for the Intent.
                startActivity(new Intent(getActivity(), PromotionsActivity.class));
                dismiss();
            }
        });
    }
}
