/*
 * Checks installed package versions and the lock-screen service, and opens links, all through the
 * stored Context. isCompanionAppInstalled runs a version-ceiling probe over three packages.
 * openUrl starts the view intent directly, while openInBrowser first checks that a handler exists.
 * openCustomTab builds a Custom Tabs intent and falls back to openInBrowser if launching throws.
 * Failures in the probe and the launchers are logged through AppLogger rather than thrown.
 */
package app.lifeline.network;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.qlixar.qlixar.R;

public class BrowserNavigator {
    public Context context;

    public BrowserNavigator(Context context2) {
        this.context = context2;
    }

    /**
     * True only when the package is installed and its version code is at or below i; a missing
     * package throws NameNotFoundException, which is logged and gives false. Example: code 15 with
     * i 19 gives true, while 20 gives false.
     */
    public final boolean isAppInstalledWithMaxVersion(String str, int i) {
        try {
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(str, 0);
            // getLongVersionCode needs API 28; older releases read the int versionCode field.
            long longVersionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode;
            if (longVersionCode <= ((long) i)) {
                return true;
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(this, "Error app Installed With Max Version Code:  " + e.getMessage(), null);
        }
        return false;
    }

    public boolean isLockScreenServiceOwnedByApp() {
        PackageManager packageManager = this.context.getPackageManager();
        Intent intent = new Intent("com.fenrozo.lockscreen.services.ScreenService.START");
        ResolveInfo resolveInfo = null;
        // Keeps the highest-priority match; on a tie the first one returned wins, because the
        // comparison is strict.
        for (ResolveInfo next : packageManager.queryIntentServices(intent, 0)) {
            if (resolveInfo == null || resolveInfo.priority < next.priority) {
                resolveInfo = next;
            }
        }
        // When no service answers the intent, it counts as owned by this app.
        if (resolveInfo == null) {
            return true;
        }
        return resolveInfo.serviceInfo.applicationInfo.packageName.equals(this.context.getPackageName());
    }

    public boolean isCompanionAppInstalled() {
        // Short-circuits: the first package found within its ceiling returns true, and false comes
        // only if none of the three qualifies.
        if (!isAppInstalledWithMaxVersion("com.qlixar.qlixar", 19)) {
            if (!isAppInstalledWithMaxVersion("us.lanvora.newsandrewards", 14)) {
                if (!isAppInstalledWithMaxVersion("us.lanvora.onlineplus", 12)) {
                    return false;
                }
            }
        }
        return true;
    }

    public void openUrl(Context context2, String str) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(str));
            // FLAG_ACTIVITY_NEW_TASK is needed when starting from a non-activity
            // context. setFlags replaces any flags already set.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context2.startActivity(intent);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(this, "Error to navigate To Url: " + e.getMessage(), null);
        }
    }

    public void openInBrowser(String str) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(str));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // resolveActivity returns null when nothing can handle the URI, so the launch is
            // skipped and logged instead of throwing ActivityNotFoundException.
            if (intent.resolveActivity(this.context.getPackageManager()) != null) {
                this.context.startActivity(intent);
            } else {
                AppLogger.logErrorWithCause(this, "No Intent available to handle action", null);
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(this, "Error starting Browser: " + e.getMessage(), null);
        }
    }

    public void openCustomTab(Activity activity, Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
            // Enter animation, passed as the start options; the exit animation below reverses the
            // slide direction.
            Bundle bundle = ActivityOptions.makeCustomAnimation(activity, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
            intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", ActivityOptions.makeCustomAnimation(activity, R.anim.slide_in_left, R.anim.slide_out_right).toBundle());
            // OR-ing 0xFF000000 into the color forces its alpha byte to fully opaque.
            Integer valueOf = Integer.valueOf(activity.getColor(R.color.lanvora_lockscreen_colorPrimary) | -16777216);
            // Adding the SESSION extra, even with a null binder, is what makes a browser treat
            // this view intent as a Custom Tab without a bound session.
            if (valueOf != null && !intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle2 = new Bundle();
                bundle2.putBinder("android.support.customtabs.extra.SESSION", (IBinder) null);
                intent.putExtras(bundle2);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Bundle bundle3 = new Bundle();
            if (valueOf != null) {
                bundle3.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", valueOf.intValue());
            }
            intent.putExtras(bundle3);
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            intent.setData(uri);
            ContextCompat.startActivity(activity, intent, bundle);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(this, "Error launching custom tab: " + e.getMessage(), null);
            // Uses the URI's string form, so the same link opens in a plain browser.
            openInBrowser(uri.toString());
        }
    }
}
