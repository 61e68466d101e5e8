/*
 * Lockscreen activity that inherits all behaviour from LockscreenActivity and only adds a debug
 * log when it is created.
 */
package lanvora.flavour.activities

import android.os.Bundle
import app.lifeline.network.AppLogger
import com.fenrozo.lockscreen.activities.LockscreenActivity

class QlixarNewsLockscreenActivity : LockscreenActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base setup runs before the log line.
        super.onCreate(savedInstanceState);

        AppLogger.logDebugWithTag(QlixarNewsLockscreenActivity::class.java.simpleName, "Qlixar News Lockscreen Activity is created");
    }

}
