/*
 * Keeps the lockscreen enabled flag in the SharedPreferences it is given and passes interest lists
 * on to the shared Prefs singleton. It also holds the activity classes used for the lockscreen and
 * news screens.
 */
package app.lockscreen;

import android.app.Activity;
import android.content.SharedPreferences;

import com.fenrozo.lockscreen.activities.LockscreenActivity;
import com.fenrozo.lockscreen.activities.NewsMainActivity;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Preconditions;

import java.util.List;

import lanvora.sdk.protobuf.Interest;
import lanvora.sdk.utils.Prefs;

public class LockscreenPrefs {

    /**
     * These fields are public and non-final, so callers can replace the activity launched.
     */
    public Class<? extends Activity> lockscreenActivityClass = LockscreenActivity.class;
    public Class<? extends Activity> newsActivityClass = NewsMainActivity.class;

    public final SharedPreferences preferences;

    public LockscreenPrefs(SharedPreferences preferences) {
        this.preferences = preferences;

        Preconditions.checkNotNull(preferences, "preferences == null");

        RxSharedPreferences.create(this.preferences);
    }

    /**
     * The default has two levels. If "lock_screen_enabled" was never written, the stored
     * "lock_screen_enabled_default" is used, and true if that is absent too. For example, with the
     * default key false and the main key unset, the result is false.
     */
    public boolean isLockscreenEnabled() {
        boolean defaultBoolean = preferences.getBoolean("lock_screen_enabled_default", true);
        return preferences.getBoolean("lock_screen_enabled", defaultBoolean);
    }

    public void saveInterests(List<Interest> arrayList) {
        Prefs.getInstance().setInterests(arrayList);
    }

    public void setLockscreenEnabled(boolean enabled) {
        // apply saves to disk asynchronously, but the in-memory value changes at once, so an
        // isLockscreenEnabled call made right after already sees it.
        preferences.edit().putBoolean("lock_screen_enabled", enabled).apply();
    }

}
