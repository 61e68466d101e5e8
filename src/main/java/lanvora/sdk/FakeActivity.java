/*
 * Shares the pending tracker through a system chooser, then closes itself in every case.
 */
package lanvora.sdk;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.res2.StringIds;
import app.device.SdkApplication;
import app.device.SdkPreferences;

public class FakeActivity extends AppCompatActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (SdkApplication.tracker != null) {
      final Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
      sendIntent.setType("text/plain");
      sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // The text is the version name, a space, the title, a space, then the engagement URL with
      // the build name appended directly.
      sendIntent.putExtra(Intent.EXTRA_TEXT,
          SdkPreferences.sdkVersionName + " " + SdkApplication.tracker.title + " " + SdkApplication.tracker.engagementUrl
              + SdkPreferences.sdkBuildName);
      startActivity(Intent.createChooser(sendIntent, getString(StringIds.sdk_share_via)));
      // Cleared after starting the chooser, so a repeat launch shares nothing until a tracker is
      // set again.
      SdkApplication.tracker = null;
    }
    finish();
  }
}
