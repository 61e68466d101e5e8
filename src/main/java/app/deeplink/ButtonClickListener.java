/*
 * Dialog button handler driven by an ActionButton's action string: a finish action closes the
 * hosting activity, any other action goes to the DeeplinkHandler, and the dialog is then
 * dismissed.
 */
package app.deeplink;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import lanvora.sdk.protobuf.ActionButton;

public class ButtonClickListener implements DialogInterface.OnClickListener {
    public final ActionButton button;
    public final Context context;
    public final DeeplinkHandler listener;

    public ButtonClickListener(ActionButton button, Context context, DeeplinkHandler listener){
        this.button = button;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Finish applies only when the context is an AppCompatActivity; otherwise "finish" reaches
        // the listener like any deeplink. The finish path returns before dismiss, and a button
        // with no action only dismisses.
        if (button.hasAction()) {
            if (button.getAction().equals("finish") && context instanceof AppCompatActivity) {
                ((AppCompatActivity) context).finish();
                return;
            } else {
                Log.d("UIUtils", "button has action, runing main activity intent. " + button.getAction());
                if (listener != null) {
                    listener.handleDeeplink(button.getAction());
                }
            }
        }
        dialogInterface.dismiss();
    }
}
