package lanvora.flavour;

import java.util.List;

import app.deeplink.CoreApplication;
import app.resources3.LockScreenManager;

import lanvora.flavour.activities.QlixarNewsLockscreenActivity;
import lanvora.flavour.activities.QlixarNewsMainActivity;
import lanvora.sdk.protobuf.CashoutOption;

/**
 * The Application the manifest names: the Qlixar flavour of CoreApplication. It holds the cash-out
 * options of the group the user picked, for the cash-out dialog, and names the flavour's own
 * lockscreen and news screens to the lockscreen's prefs.
 */
public class QlixarApplication extends CoreApplication {

    public static List<CashoutOption> cashoutOptions2;

    @Override
    public void onCreate() {
        super.onCreate();
        LockScreenManager.getInstance().lockScreenSettings.lockscreenActivityClass = QlixarNewsLockscreenActivity.class;
        LockScreenManager.getInstance().lockScreenSettings.newsActivityClass = QlixarNewsMainActivity.class;
    }
}
