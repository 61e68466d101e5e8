/* Stand-in for Fyber's offer wall screen (see com.fyber.Fyber): an empty screen. */
package com.fyber.ads.ofw;

import android.app.Activity;

public class OfferWallActivity extends Activity {
}
