/*
 * Starts an activity behind the back stack described by the parent-activity metadata in the
 * manifest, much as TaskStackBuilder does, and builds plain VIEW intents for links. startTaskStack
 * stores the requested intent in lastIntent, resolves its component, walks up the parent chain,
 * and starts the whole array in a new task that replaces any existing one. Launch errors are
 * logged and not thrown to the caller.
 */
package app.deeplink;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import androidx.core.app.NavUtils;
import android.util.Log;

import java.util.ArrayList;

import app.lifeline.network.AppLogger;

public class IntentLauncher {

    public Intent lastIntent;

    public Intent createViewIntent(Uri data) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(data);
        // setFlags replaces any flags already on the intent, leaving only NEW_TASK.
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return browserIntent;
    }

    public void startTaskStack(Context context, Intent intent) {
        try {
            final Intent[] intents;
            // Recorded before any step that can fail, so it holds the request even when the launch
            // fails.
            lastIntent = intent;


            ArrayList<Intent> stackBuilderIntents = new ArrayList<>();
            ComponentName source = intent.getComponent();
            if (source == null) {
                // Implicit intents, such as VIEW links, are resolved here so the parent metadata
                // of the chosen activity can be read.
                source = intent.resolveActivity(context.getPackageManager());
            }

            if (null != source) {
                int insertAt = stackBuilderIntents.size();
                try {
                    Intent parent = NavUtils.getParentActivityIntent(context, source);
                    while (parent != null) {
                        // Each parent is inserted at the front: for C with parent B whose parent
                        // is A, the list becomes [B], then [A, B], and finally [A, B, C] once the
                        // intent is added.
                        stackBuilderIntents.add(insertAt, parent);
                        parent = NavUtils.getParentActivityIntent(context, parent.getComponent());
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                    // Rethrown as IllegalArgumentException and then logged by the general catch
                    // below.
                    throw new IllegalArgumentException(e);
                }
            }

            stackBuilderIntents.add(intent);

            int size = stackBuilderIntents.size();
            intents = new Intent[size];

            if (size != 0) {
                // Only the root intent gets NEW_TASK, CLEAR_TASK and TASK_ON_HOME, so it clears
                // the task and Back from the root returns to the home screen; the intents are
                // copies, so the caller's intent is not changed.
                intents[0] = new Intent(stackBuilderIntents.get(0)).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                for (int i = 1; i < size; i++) {
                    intents[i] = new Intent(stackBuilderIntents.get(i));
                }
            }

            context.startActivities(intents);
        } catch (ActivityNotFoundException e) {
            AppLogger.logErrorWithCause(this, "Could not launch activity: ", e);
        } catch (Exception e) {
            AppLogger.logErrorWithCause(this, "Error trying to launch activity: ", e);
        }
    }

}
