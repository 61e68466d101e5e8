/* Stand-in for Tapjoy's content screen (see Tapjoy): an empty screen. */
package com.tapjoy;

import android.app.Activity;

public class TJAdUnitActivity extends Activity {
}
