package app.webview.event;

import android.os.Bundle;

/**
 * The User Interface events we use to track usage in and behaviour in the WebView
 */
public interface WebEvent {

    /**
     * The name that should be used to identify the event
     */
    String getName();

    /**
     * The parameters to be sent with the event
     */
    Bundle toBundle();
}
