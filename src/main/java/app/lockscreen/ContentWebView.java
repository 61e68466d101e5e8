/*
 * A BrowserNavigator that is built by passing only the context to its superclass.
 */
package app.lockscreen;

import android.content.Context;

import app.lifeline.network.AppLogger;
import app.lifeline.network.BrowserNavigator;

public class ContentWebView extends BrowserNavigator {
    public ContentWebView(AppLogger logger, Context context) {
        super(context);
    }
}
