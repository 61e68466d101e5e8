/*
 * Logs a single warning line for every broadcast it receives and does nothing else.
 */
package lanvora.flavour.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class SystemReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    Log.w("CoreContext INSTALLED", "broadcast received");
  }
}
