/*
 * Abstract base for screens reached before login. After the normal creation steps, a user that
 * Prefs reports as logged in is sent on to the main screen without the tutorial.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

import app.callbacks.ResultListener;

import lanvora.sdk.utils.Prefs;

public abstract class LoggedInActivity
        extends BaseActivity
        implements View.OnClickListener, ResultListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base setup must run first so the activity is fully created before it launches
        // another screen.
        super.onCreate(savedInstanceState);

        Prefs prefs = Prefs.getInstance();

        if (prefs.isLoggedIn()) {
            launchMainWithoutTutorial(this);
        }
    }
}
