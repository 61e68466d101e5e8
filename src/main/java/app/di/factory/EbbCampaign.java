package app.di.factory;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The EBB in-app campaign: a click opens the opt-in (or opt-out) screen that the message's
 * redirect_url names.
 */
public class EbbCampaign {
    public final Context context;

    public EbbCampaign(Context context) {
        this.context = context;
    }

    public void launchOptInOptOutScreen(String redirectUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
