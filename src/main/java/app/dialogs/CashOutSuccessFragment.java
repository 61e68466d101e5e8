/*
 * Shows a dialog whose title and message come from the "title" and "message" string arguments.
 * When the close view is tapped, it notifies the host activity through Action2. The host is
 * captured in onAttach, so the fragment must be attached to an activity that implements Action2
 * before the close view can be used.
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

import com.qlixar.qlixar.R;

import app.resources4.ViewIds;
import app.rewards.offers.callbacks.Action2;

public class CashOutSuccessFragment extends DialogFragment {

    public static final String TAG = CashOutSuccessFragment.class.getSimpleName();

    /**
     * Host activity, assigned in onAttach; null before the fragment is attached.
     */
    public Action2 listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement Action2, or this cast throws ClassCastException on
        // attach.
        listener = (Action2) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_cash_out_success, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView title = (TextView) view.findViewById(ViewIds.title);
        TextView message = (TextView) view.findViewById(ViewIds.message);

        // getArguments() must be non-null here. A missing key gives a null string, which TextView
        // shows as empty text.
        title.setText(getArguments().getString("title"));
        message.setText(getArguments().getString("message"));

        view.findViewById(ViewIds.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the host callback runs, so the callback sees a
                // dialog that is already closing.
                dismiss();
                listener.run();
            }
        });
    }
}
