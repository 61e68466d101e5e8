/*
 * Sets up notifications. The constructor creates the "general" channel on Android 8 and later, and
 * createNotificationBuilder targets that channel, so the constructor must run before notifications
 * built there are posted.
 */
package app.device;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotificationHelper {
    public Context context;

    public NotificationHelper(Context context) {
        this.context = context;

        // Create Notification Channel for android 8
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // The channel is only created when none exists yet, so building several helpers leaves
            // the first channel's settings in place.
            if (notificationManager.getNotificationChannel("general") == null) {
                NotificationChannel general_notification = new NotificationChannel("general", "General", NotificationManager.IMPORTANCE_DEFAULT);
                general_notification.enableVibration(false);
                notificationManager.createNotificationChannel(general_notification);
            }
        }
    }

    /**
     * The builder uses the context passed in here, not the context field. Below API 26 the channel
     * id is null because channels do not exist there.
     */
    public androidx.core.app.NotificationCompat.Builder createNotificationBuilder(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new androidx.core.app.NotificationCompat.Builder(context, "general");
        } else {
            return new androidx.core.app.NotificationCompat.Builder(context, (String) null);
        }
    }
}
