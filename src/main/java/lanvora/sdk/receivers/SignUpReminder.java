/*
 * Posts one of four randomly chosen reminder notifications while the user is not registered. On
 * Android O and later it creates the shared general channel if that channel is missing. It builds
 * a tap intent for the deeplink-scheme URI and picks a title and text pair from static
 * SdkPreferences fields by a random index. That same index is then used as the notification id.
 * Icon, color and optional sound come from SdkPreferences and Prefs.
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

import java.util.Random;

import app.device.SdkPreferences;

import lanvora.sdk.utils.Prefs;

public class SignUpReminder extends BroadcastReceiver
{

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Registered users get nothing. The gate is isRegistered, while InactivityReminder checks
        // isLoggedIn instead.
        if (!Prefs.getInstance().isRegistered())
        {
            // This is the same guarded channel creation as in InactivityReminder, and both
            // receivers post to the general id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager.getNotificationChannel("general") == null)
                {
                    NotificationChannel channel = new NotificationChannel("general",
                            "General",
                            NotificationManager.IMPORTANCE_DEFAULT);
                    channel.enableVibration(false);
                    notificationManager.createNotificationChannel(channel);
                }
            }

            // NEW_TASK is required to start an activity from a receiver's context.
            Intent resultIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(SdkPreferences.instance.prefs.getString("deeplink-scheme", "")));
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_IMMUTABLE exists only from API 23 (M), so older versions pass no flags.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, resultIntent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);

            // nextInt(4) returns 0 to 3 inclusive, one value per case below. For example, 2
            // selects sessionName and tokenName, and the notification is later posted with id 2.
            int random = new Random().nextInt(4);
            NotificationCompat.Builder signUpReminderBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                signUpReminderBuilder = new NotificationCompat.Builder(context, "general");
            else
                signUpReminderBuilder = new NotificationCompat.Builder(context, (String) null);

            switch (random)
            {
                case 0:
                    signUpReminderBuilder.setSmallIcon(SdkPreferences.instance.getNotificationIcon());
                    signUpReminderBuilder.setContentTitle(SdkPreferences.localeName);
                    signUpReminderBuilder.setContentText(SdkPreferences.userAgentName);
                    break;
                case 1:
                    signUpReminderBuilder.setSmallIcon(SdkPreferences.instance.getNotificationIcon());
                    signUpReminderBuilder.setContentTitle(SdkPreferences.platformName);
                    signUpReminderBuilder.setContentText(SdkPreferences.regionName);
                    break;
                case 2:
                    signUpReminderBuilder.setSmallIcon(SdkPreferences.instance.getNotificationIcon());
                    signUpReminderBuilder.setContentTitle(SdkPreferences.sessionName);
                    signUpReminderBuilder.setContentText(SdkPreferences.tokenName);
                    break;
                case 3:
                    signUpReminderBuilder.setSmallIcon(SdkPreferences.instance.getNotificationIcon());
                    signUpReminderBuilder.setContentTitle(SdkPreferences.deviceName);
                    signUpReminderBuilder.setContentText(SdkPreferences.brandName);
                    break;
                default:
                    signUpReminderBuilder.setSmallIcon(SdkPreferences.instance.getNotificationIcon());
                    signUpReminderBuilder.setContentTitle(SdkPreferences.localeName);
                    signUpReminderBuilder.setContentText(SdkPreferences.userAgentName);
            }
            signUpReminderBuilder.setAutoCancel(true);
            signUpReminderBuilder.setColor(Color.parseColor(SdkPreferences.instance.getNotificationColor()));
            // Sound is set only when the user's sound setting is on and a sound URI is configured;
            // otherwise the builder sets none.
            if (Prefs.getInstance().getSound() && SdkPreferences.instance.getNotificationSound() != null)
                signUpReminderBuilder.setSound(Uri.parse(SdkPreferences.instance.getNotificationSound()));
            signUpReminderBuilder.setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Using the random index as the id lets up to four different reminders show at once,
            // while a repeat of the same index replaces the earlier one.
            notificationManager.notify(random, signUpReminderBuilder.build());
        }
    }
}
