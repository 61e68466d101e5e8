package lanvora.sdk.receivers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import e.j.e.k_2;

import h.j.a.a.f.e.e_2;
import h.j.a.a.f.e.l_2;
import h.j.a.a.f.e.m_2;
import h.j.a.a.f.e.n_2;
import h.j.a.a.f.e.o.a;

import app.content2.NotificationAdapter;
import app.content2.NotificationRecord;
import app.device.NotificationHelper;
import app.device.SdkPreferences;
import app.lifeline.network.AppLogger;

import lanvora.sdk.utils.Prefs;

public class AlarmReceiver extends BroadcastReceiver
{
    /**
     * Shows at most one stored notification per broadcast: the first record with seen false in
     * creation-time order. When the query yields null, nothing is shown.
     */
    @Override
    public void onReceive(final Context context, Intent intent)
    {
        NotificationHelper notificationHelper = new NotificationHelper(context);
        // first unseen notification, ordered by creation time
        m_2 select = new m_2(new a[0]);
        e_2 from = new e_2<>(select, NotificationRecord.class);
        n_2 where = new n_2(from, new l_2[]{NotificationAdapter.SEEN.b(Boolean.FALSE)});
        where.h(NotificationAdapter.CREATED_AT, true);
        NotificationRecord n = (NotificationRecord) where.i();
        if (n != null)
        {
            try
            {
                // seen is set and f called before the notification is built, so an exception below
                // leaves the record marked seen.
                n.seen = true;
                n.f();
                Intent contentResultIntent = new Intent(notificationHelper.context, NotificationReceiver.class);
                Intent notificationClickIntent = new Intent(notificationHelper.context, NotificationReceiver.class);
                // n.link must not be null; Uri.parse throws NullPointerException for null, and the
                // catch here does not handle it.
                notificationClickIntent.putExtra("notification_link", Uri.parse(n.link));
                PendingIntent pendingContent = PendingIntent.getBroadcast(notificationHelper.context, 0, contentResultIntent, 0);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(notificationHelper.context, 0, notificationClickIntent, 0);
                k_2 notificationBuilder = notificationHelper.createNotificationBuilder(notificationHelper.context);
                notificationBuilder.w.icon = SdkPreferences.instance.getNotificationIcon();
                notificationBuilder.d(n.title);
                notificationBuilder.c(n.message);
                notificationBuilder.e(16, true);
                notificationBuilder.w.deleteIntent = pendingContent;
                // Color.parseColor throws IllegalArgumentException for an unrecognised color
                // string, which is the case the catch logs.
                notificationBuilder.p = Color.parseColor(SdkPreferences.instance.getNotificationColor());
                notificationBuilder.g = pendingIntent;
                if (Prefs.getInstance().getSound() && SdkPreferences.instance.getNotificationSound() != null)
                    notificationBuilder.g(Uri.parse(SdkPreferences.instance.getNotificationSound()));
                // The cast keeps only the low 32 bits of the long id. For example, 4294967297
                // becomes 1, so such ids share one notification slot.
                int identifier = (int) n.notificationId;
                NotificationManager notificationManager = (NotificationManager) notificationHelper.context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(identifier, notificationBuilder.a());
            }
            catch (IllegalArgumentException ex)
            {
                AppLogger.logErrorWithCause(notificationHelper, "Illegal argument when creating notification", ex);
            }
        }
    }
}
