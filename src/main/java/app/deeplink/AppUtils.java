package app.deeplink;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import lanvora.sdk.receivers.InactivityReminder;

public class AppUtils {
    public static boolean hasPermission(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static int dpToPx(float dp, Context context){
        // Dividing densityDpi by 160 gives the scale: 10 dp at 480 dpi gives 30 px. The int cast
        // drops any fraction.
        return (int)(dp * ((float)context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public static int getThemeResourceId(Context context, int resId){
        // Attribute 0 is returned at once without consulting the theme.
        if(resId == 0){
            return 0;
        }else{
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(resId, typedValue, true);
            return typedValue.resourceId;
        }
    }

    public static boolean isValidEmail(CharSequence target) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static List<String> getAccountEmails(Context context){
        List<String> emails = new ArrayList<>();
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;

        Account[] accounts = AccountManager.get(context).getAccounts();
        for (Account account : accounts){
            if (emailPattern.matcher(account.name).matches()){
                final String possibleEmail = account.name;
                // An account name that appears more than once is kept once, in first-seen order.
                // With no matching accounts the list is empty.
                if (!emails.contains(possibleEmail)) {
                    emails.add(possibleEmail);
                }
            }
        }
        return emails;
    }

    public static void scheduleInactivityReminder(Context context){
        // Every call uses the same request code and intent, so a new alarm replaces one still
        // pending.
        PendingIntent inactivityIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, InactivityReminder.class), 0);
        AlarmManager pending = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        long now = Calendar.getInstance().getTimeInMillis();
        // 48*60*60*1000 = 172,800,000 ms ahead. RTC_WAKEUP wakes the device when the alarm fires.
        pending.set(AlarmManager.RTC_WAKEUP,now + 48*60*60*1000L,inactivityIntent);
    }
}
