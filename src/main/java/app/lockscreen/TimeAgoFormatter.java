/*
 * Turns a Unix time in seconds into a localized phrase saying how many minutes, hours or days ago
 * it was.
 */
package app.lockscreen;

import android.content.Context;

import app.res2.StringIds;

import java.util.Calendar;

public class TimeAgoFormatter {
    /**
     * Examples: 90 s gives one minute, 600 s gives 10 minutes, 5400 s (90 minutes) gives one hour,
     * 36000 s gives 10 hours, 100000 s (27 hours) gives one day, and 259200 s gives 3 days. A time
     * in the future gives a negative difference and reads as one minute.
     */
    public String formatTimeAgo(Context context, long unixTime) {
        long currentTime = Calendar.getInstance().getTimeInMillis() / 1000;
        long timeDiffSeconds = currentTime - unixTime;
        if (timeDiffSeconds < 120) {
            return String.format(context.getString(StringIds.a_minute_ago), 1);
        }
        long timeDiffMinutes = timeDiffSeconds / 60;
        if (timeDiffMinutes < 60) {
            return String.format(context.getString(StringIds.x_minutes_ago), timeDiffMinutes);
        }
        // 60 to 119 minutes read as one hour; 24 to 47 hours read as
        // one day.
        if (timeDiffMinutes > 59 && timeDiffMinutes < 120) {
            return String.format(context.getString(StringIds.an_hour_ago), 1);
        }
        long timeDiffHours = timeDiffMinutes / 60;
        if (timeDiffHours < 24) {
            return String.format(context.getString(StringIds.x_hours_ago), timeDiffHours);
        }
        long timeDiffDays = timeDiffHours / 24;
        if (timeDiffDays == 1) {
            return String.format(context.getString(StringIds.a_day_ago), timeDiffDays);
        }
        return String.format(context.getString(StringIds.x_days_ago), timeDiffDays);
    }
}
