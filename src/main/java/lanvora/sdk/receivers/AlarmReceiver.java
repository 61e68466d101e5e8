/*
 * Shows the oldest notification record that has not been seen yet as a system notification when
 * the broadcast arrives. The record is read with a DBFlow query, flagged seen and saved, and then
 * turned into a notification. Dismissing or tapping that notification sends a broadcast to
 * NotificationReceiver, and only the tap broadcast carries the record's link. Icon, color and
 * sound come from the shared SdkPreferences and Prefs singletons.
 */
package lanvora.sdk.receivers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import app.content2.NotificationAdapter;
import app.content2.NotificationRecord;
import app.device.NotificationHelper;
import app.device.SdkPreferences;
import app.lifeline.network.AppLogger;

import lanvora.sdk.utils.Prefs;

public class AlarmReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(final Context context, Intent intent)
    {
        // Every intent and system-service lookup below reads the context back through
        // notificationHelper.context.
        NotificationHelper notificationHelper = new NotificationHelper(context);
        // first unseen notification, ordered by creation time
        Select select = new Select(new IProperty[0]);
        From from = new From<>(select, NotificationRecord.class);
        Where where = new Where(from, new SQLOperator[]{NotificationAdapter.SEEN.eq(Boolean.FALSE)});
        where.orderBy(NotificationAdapter.CREATED_AT, true);
        // orderBy with true sorts ascending, so querySingle returns the earliest created unseen
        // record, or null when none is left.
        NotificationRecord n = (NotificationRecord) where.querySingle();
        if (n != null)
        {
            try
            {
                // The record is marked seen and saved before the notification is built. If
                // building throws below, the record still stays seen, and the next alarm moves on
                // to the following record.
                n.seen = true;
                n.save();
                Intent contentResultIntent = new Intent(notificationHelper.context, NotificationReceiver.class);
                Intent notificationClickIntent = new Intent(notificationHelper.context, NotificationReceiver.class);
                notificationClickIntent.putExtra("notification_link", Uri.parse(n.link));
                // Request codes 0 and 1 keep the two PendingIntents apart. Both intents target the
                // same receiver and differ only in extras, which PendingIntent matching ignores.
                PendingIntent pendingContent = PendingIntent.getBroadcast(notificationHelper.context, 0, contentResultIntent, PendingIntent.FLAG_IMMUTABLE);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(notificationHelper.context, 1, notificationClickIntent, PendingIntent.FLAG_IMMUTABLE);
                NotificationCompat.Builder notificationBuilder = notificationHelper.createNotificationBuilder(notificationHelper.context);
                notificationBuilder.setSmallIcon(SdkPreferences.instance.getNotificationIcon());
                notificationBuilder.setContentTitle(n.title);
                notificationBuilder.setContentText(n.message);
                notificationBuilder.setAutoCancel(true);
                // Dismissal sends the broadcast without extras, and a tap sends the one carrying
                // notification_link.
                notificationBuilder.setDeleteIntent(pendingContent);
                notificationBuilder.setColor(Color.parseColor(SdkPreferences.instance.getNotificationColor()));
                notificationBuilder.setContentIntent(pendingIntent);
                if (Prefs.getInstance().getSound() && SdkPreferences.instance.getNotificationSound() != null)
                    notificationBuilder.setSound(Uri.parse(SdkPreferences.instance.getNotificationSound()));
                // The long id is narrowed to int, keeping its low 32 bits, so 4294967297 becomes
                // 1. Calling notify with an id that is already shown replaces that notification.
                int identifier = (int) n.notificationId;
                NotificationManager notificationManager = (NotificationManager) notificationHelper.context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(identifier, notificationBuilder.build());
            }
            catch (IllegalArgumentException ex)
            {
                // Color.parseColor throws IllegalArgumentException for a color string it cannot
                // parse. The error is logged, no notification is posted, and the record stays
                // seen.
                AppLogger.logErrorWithCause(notificationHelper, "Illegal argument when creating notification", ex);
            }
        }
    }
}
