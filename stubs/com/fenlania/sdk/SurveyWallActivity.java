/* Stand-in for TapResearch's survey wall screen (see TapResearch): an empty screen. */
package com.fenlania.sdk;

import android.app.Activity;

public class SurveyWallActivity extends Activity {
}
