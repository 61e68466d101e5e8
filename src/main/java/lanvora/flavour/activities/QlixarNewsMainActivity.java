/*
 * Adds nothing to SignupBannerActivity: onCreate only calls through to the parent, so all
 * behaviour is inherited.
 */
package lanvora.flavour.activities;

import android.os.Bundle;

import app.base.SignupBannerActivity;

public class QlixarNewsMainActivity extends SignupBannerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
