/*
 * Passes the chosen account email, or null, from a choice dialog to the log-in dialog.
 */
package app.deeplink;

import android.content.DialogInterface;

import java.util.List;

import app.callbacks.CloseListener;
import app.dialogs.LogInDialog;
import app.rewards.ui.EmailAccountAdapter;

public class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final List items;
    public final CloseListener callback;
    public final EmailAccountAdapter adapter;

    public ChoiceClickListener(List items, CloseListener callback, EmailAccountAdapter adapter){
        this.items = items;
        this.callback = callback;
        this.adapter = adapter;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The last row means no email: with three items, rows 0 and 1 pass adapter.getItem(i) and
        // row 2 passes null. callback must be a LogInDialog, or the cast throws.
        if (i < items.size()-1){
            ((LogInDialog)callback).setEmail(adapter.getItem(i));
            dialogInterface.dismiss();
        }else {
            ((LogInDialog)callback).setEmail(null);
            dialogInterface.dismiss();
        }
    }
}
