/*
 * Posts a reminder notification while the user is not logged in; tapping it opens the configured
 * deep link. On Android O and later it first creates the shared general channel if it is missing.
 * It then builds the notification with icon, color and optional sound from SdkPreferences and
 * Prefs, and with title and text from static SdkPreferences fields.
 */
package lanvora.sdk.receivers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.device.SdkPreferences;

import lanvora.sdk.utils.Prefs;

public class InactivityReminder extends BroadcastReceiver
{

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // A logged-in user gets nothing, because the receiver returns without any side effect.
        if (!Prefs.getInstance().isLoggedIn())
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // The channel is created only when it is absent. SignUpReminder makes the same
                // check for the same general id, so whichever receiver runs first creates the
                // channel.
                if (notificationManager.getNotificationChannel("general") == null)
                {
                    NotificationChannel channel = new NotificationChannel("general",
                            "General",
                            NotificationManager.IMPORTANCE_DEFAULT);
                    channel.enableVibration(false);
                    notificationManager.createNotificationChannel(channel);
                }
            }

            // The URI comes from the deeplink-scheme preference, and ACTION_VIEW lets the system
            // resolve it to an activity. NEW_TASK is needed because a receiver's context has no
            // task to start an activity in.
            Intent resultIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(SdkPreferences.instance.prefs.getString("deeplink-scheme", "")));
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder inactivityReminderBuilder;
            // Channels exist only from O on, so older versions build the notification without a
            // channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                inactivityReminderBuilder = new NotificationCompat.Builder(context, "general");
            else
                inactivityReminderBuilder = new NotificationCompat.Builder(context, (String) null);

            inactivityReminderBuilder.setSmallIcon(SdkPreferences.instance.getNotificationIcon());
            inactivityReminderBuilder.setContentTitle(SdkPreferences.apiKeyName);
            inactivityReminderBuilder.setContentText(SdkPreferences.timeZoneName);
            inactivityReminderBuilder.setAutoCancel(true);
            inactivityReminderBuilder.setColor(Color.parseColor(SdkPreferences.instance.getNotificationColor()));
            inactivityReminderBuilder.setContentIntent(pendingIntent);
            if (Prefs.getInstance().getSound() && SdkPreferences.instance.getNotificationSound() != null)
                inactivityReminderBuilder.setSound(Uri.parse(SdkPreferences.instance.getNotificationSound()));
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Because the id is always 100, a new reminder replaces any earlier one still on
            // screen instead of stacking.
            notificationManager.notify(100, inactivityReminderBuilder.build());
        }
    }
}
