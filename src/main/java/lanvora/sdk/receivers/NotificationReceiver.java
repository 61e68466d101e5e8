package lanvora.sdk.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Receives the broadcasts of the notifications AlarmReceiver shows: a click carries the
 * notification's link as "notification_link" and opens it; a dismissal carries none and does
 * nothing.
 */
public class NotificationReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Uri link = intent.getParcelableExtra("notification_link");
        if (link != null)
        {
            Intent view = new Intent(Intent.ACTION_VIEW, link);
            view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(view);
        }
    }
}
