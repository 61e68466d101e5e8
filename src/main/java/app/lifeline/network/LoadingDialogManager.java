/*
 * Shows a non-cancelable loading dialog on an activity and dismisses it once the set of tracked
 * request IDs is empty.
 */
package app.lifeline.network;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import java.util.HashSet;
import java.util.Set;

import com.qlixar.qlixar.R;

public class LoadingDialogManager {
    public Activity activity;
    public Dialog loadingDialog;
    /**
     * A set, so each ID counts once and removing an unknown ID changes nothing.
     */
    public Set<String> activeRequests = new HashSet<>();

    public void finishRequest(String requestId) {
        this.activeRequests.remove(requestId);
        if (this.activeRequests.size() > 0) {
            return;
        }
        Activity activity = this.activity;
        // Skips dismissing while the activity is finishing, avoiding a window operation on a dying
        // activity.
        if (activity != null && !activity.isFinishing()) {
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    public void show(Activity activity) {
        this.activity = activity;
        this.loadingDialog = new Dialog(this.activity);
        // The no-title feature must be requested before setContentView.
        this.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.loadingDialog.setContentView(R.layout.dialog_loading);
        // Back press and outside taps can't close it; only finishRequest dismisses it.
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.show();
    }
}
