/*
 * Keeps a lockscreen service running, in the foreground on Android O and later, and listens for
 * screen events. onCreate injects dependencies, posts the notification made by buildNotification
 * and registers a LockscreenStartReceiver for screen off, screen on, user present and boot
 * broadcasts, and onDestroy undoes both. onStartCommand acts on the intent's action:
 * "start_foreground" repeats the foreground call only for an opted-in user, "stop_foreground" ends
 * the service, and screen off or on actions are logged to Firebase Analytics through the injected
 * tracker.
 */
package com.fenrozo.lockscreen.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import com.fenrozo.lockscreen.receivers.LockscreenStartReceiver;

import androidx.core.app.NotificationCompat;

import app.resources3.DrawableIds;
import app.lockscreen.core.R;
import app.resources3.LockScreenManager;
import app.resources4.StringResources;

import javax.inject.Inject;

import app.lifeline.network.AnalyticsTracker;
import app.lifeline.network.AppLogger;

public class ScreenService extends Service {

    /**
     * Null until onCreate creates and registers it; onDestroy unregisters it only when set.
     */
    public LockscreenStartReceiver lockscreenReceiver;
    public IntentFilter intentFilter;
    /**
     * Filled by the lockScreenComponent injection in onCreate; onStartCommand dereferences it, so
     * it must be set before any start command arrives.
     */
    @Inject
    public AnalyticsTracker eventTracker;

    /**
     * Constructs the foreground notification
     */
    public Notification buildNotification() {

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "lockscreen_service";

        // Notification channels exist only from API 26; the channel is created on the first call
        // and found by the lookup afterwards, and low importance with vibration off keeps it
        // silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            if (notificationManager.getNotificationChannel(channelId) == null) {
                String channelName = getString(StringResources.lockscreen_notification_channel_name);
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
                notificationChannel.enableVibration(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        NotificationCompat.Builder builder;

        // Below O the builder takes no channel id, so null is passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(this, channelId);
        } else {
            builder = new NotificationCompat.Builder(this, (String) null);
        }

        RemoteViews contentView = new RemoteViews(this.getPackageName(), R.layout.service_notification_layout);

        builder.setContent(contentView);
        // A transparent small icon, secret visibility (hidden on a secure lock screen) and the
        // ongoing flag keep the notification unobtrusive, and setOnlyAlertOnce stops repeated
        // startForeground calls from alerting again.
        builder.setSmallIcon(DrawableIds.transparent);
        builder.setCategory(NotificationCompat.CATEGORY_SERVICE);
        builder.setOnlyAlertOnce(true);
        builder.setSound(null);
        builder.setOngoing(true);
        builder.setAutoCancel(true);
        builder.setVisibility(NotificationCompat.VISIBILITY_SECRET);
        return builder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before anything else so eventTracker is set by the time onStartCommand uses it.
        LockScreenManager.getInstance().lockScreenComponent.inject(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A service started in the foreground on O and later must call startForeground soon
            // after it starts; onStartCommand uses the same id 7654, so a repeat call replaces
            // this notification rather than adding a second one.
            startForeground(7654, buildNotification());
        }
        AppLogger.logInfoWithTag(ScreenService.class.getSimpleName(), "registering service");
        lockscreenReceiver = new LockscreenStartReceiver();
        intentFilter = new IntentFilter();
        // Screen off intent
        intentFilter.addAction(android.content.Intent.ACTION_SCREEN_OFF);
        // Screen on intent
        intentFilter.addAction(android.content.Intent.ACTION_SCREEN_ON);
        // User is unlocked.
        intentFilter.addAction(android.content.Intent.ACTION_USER_PRESENT);

        intentFilter.addAction(android.content.Intent.ACTION_BOOT_COMPLETED);

        // Screen on and screen off broadcasts reach only receivers registered at runtime, so the
        // receiver is registered here for the life of the service.
        registerReceiver(lockscreenReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lockscreenReceiver != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered; it is swallowed so shutdown continues.
                unregisterReceiver(lockscreenReceiver);
            } catch (IllegalArgumentException e) {
                // receiver was not registered
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("ScreenService", "onStartCommand");
        // A START_STICKY restart may deliver a null intent, so both the intent and its action are
        // checked.
        if (intent != null && intent.getAction() != null) {
            // When the user is not opted in, "start_foreground" falls to the else branch, matches
            // neither screen action there, and nothing happens.
            if (intent.getAction().equals("start_foreground")
                    && LockScreenManager.getInstance().isOptedIn()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForeground(7654, buildNotification());
                }
            } else if (intent.getAction().equals("stop_foreground")) {
                stopForeground(true);
                stopSelf();
            } else {
                // Actions are matched ignoring case; any other action is ignored.
                if (intent.getAction().equalsIgnoreCase(android.content.Intent.ACTION_SCREEN_OFF)) {
                    eventTracker.firebaseAnalytics.logEvent("screen_lock", (Bundle) null);
                } else if (intent.getAction().equalsIgnoreCase(android.content.Intent.ACTION_SCREEN_ON)) {
                    eventTracker.firebaseAnalytics.logEvent("screen_unlock", (Bundle) null);
                }
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return Service.START_STICKY;
    }

    /**
     * Returning null means no client can bind; the service is only started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Used only in case of bound services.
        return null;
    }
}
