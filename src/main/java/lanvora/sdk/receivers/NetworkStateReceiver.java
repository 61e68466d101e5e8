/*
 * Tracks connectivity changes. On a connected network it stores the network type, and on Wi-Fi
 * with a logged-in user it sends a local WiFi broadcast, throttled by a stored timestamp. With no
 * active network it sets the online status to false.
 */
package lanvora.sdk.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Calendar;

import app.device.NetworkUtils;

import lanvora.sdk.utils.Prefs;

public class NetworkStateReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        final ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();

        if (activeNetworkInfo != null)
        {
            if (activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED)
            {
                Prefs.getInstance().setNetwork(NetworkUtils.getNetworkType(context));
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI
                        && Prefs.getInstance().isLoggedIn())
                {
                    long now = Calendar.getInstance().getTimeInMillis();
                    Calendar calendarSix = Calendar.getInstance();
                    // Only the hour is set, so the minutes and seconds carry over from the current
                    // time. At 09:15, sixAM is 06:15 and the check passes. During the 6 o'clock
                    // hour, sixAM is read a moment after now, so the check fails.
                    calendarSix.set(Calendar.HOUR_OF_DAY, 6);
                    long sixAM = calendarSix.getTimeInMillis();
                    // announce the Wi-Fi connection after 6 AM, at most once per interval
                    if (now > sixAM)
                    {
                        // A zero timestamp means no broadcast has been sent yet, so the first one
                        // goes out at once.
                        if (Prefs.getInstance().getWifiTimestamp() == 0)
                        {
                            Prefs.getInstance().setWifiTimestamp(now);
                            context.sendBroadcast(new Intent("WiFi"));
                        }
                        else
                        {
                            // 306000000 ms is 85 hours. For example, a connection 90 hours after
                            // the stored time sends the broadcast again and resets the timestamp.
                            if (now - Prefs.getInstance().getWifiTimestamp() > 306000000L)
                            {
                                Prefs.getInstance().setWifiTimestamp(now);
                                context.sendBroadcast(new Intent("WiFi"));
                            }
                        }
                    }
                }
            }
        }
        else
            Prefs.getInstance().setOnlineStatus(false);
    }
}
