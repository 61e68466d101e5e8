// Stand-in for the Verizon Ads SDK's ActivityStateManager: the last lifecycle state of each activity.
package ads.sdk.component;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;
import java.util.WeakHashMap;

public class ActivityStateTracker implements Application.ActivityLifecycleCallbacks {
    public enum ViewState { UNKNOWN, CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED }

    public final Map<Activity, ViewState> states = new WeakHashMap<>();

    public synchronized ViewState a(Activity activity) {
        ViewState state = states.get(activity);
        return state == null ? ViewState.UNKNOWN : state;
    }

    private synchronized void set(Activity activity, ViewState state) {
        states.put(activity, state);
    }

    @Override public void onActivityCreated(Activity a, Bundle b) { set(a, ViewState.CREATED); }
    @Override public void onActivityStarted(Activity a) { set(a, ViewState.STARTED); }
    @Override public void onActivityResumed(Activity a) { set(a, ViewState.RESUMED); }
    @Override public void onActivityPaused(Activity a) { set(a, ViewState.PAUSED); }
    @Override public void onActivityStopped(Activity a) { set(a, ViewState.STOPPED); }
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
    @Override public void onActivityDestroyed(Activity a) { set(a, ViewState.DESTROYED); }
}
