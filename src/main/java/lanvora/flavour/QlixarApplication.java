package lanvora.flavour;

import java.util.List;

import app.deeplink.CoreApplication;

import lanvora.sdk.protobuf.CashoutOption;

/**
 * The Application the manifest names: the Qlixar flavour of CoreApplication. It holds the cash-out
 * options of the group the user picked, for the cash-out dialog.
 */
public class QlixarApplication extends CoreApplication {

    public static List<CashoutOption> cashoutOptions2;
}
