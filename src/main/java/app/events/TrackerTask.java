/*
 * Sends one HTTP request to each tracker URL that a bid response lists for a given ad event, and
 * logs whether each request succeeded. The constructor stores the response and the event, and run
 * does all the network work. Because run blocks on network I/O, it is meant for a worker thread.
 */
package app.events;

import app.network.BidResponse;
import nimbus.sdk.Nimbus;
import nimbus.sdk.NimbusLog;
import ad.render.AdEvent;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;

/** Fires the tracker URLs of an ad response for one event. */
public final class TrackerTask implements Runnable {
    public final AdEvent event;
    public final BidResponse source;

    public TrackerTask(BidResponse adResponse, AdEvent adEvent) {
        this.source = adResponse;
        this.event = adEvent;
    }

    @Override
    public void run() {
        // A null collection means the event has no trackers, and nothing is sent.
        Collection<String> trackers = this.source.trackersForEvent(this.event);
        if (trackers != null) {
            for (String str : trackers) {
                HttpURLConnection httpURLConnection = null;
                try {
                    httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
                    // Only the connect timeout is set, at 5000 ms; reading the response has no
                    // timeout set here.
                    httpURLConnection.setConnectTimeout(5000);
                    if (this.event == AdEvent.CLICKED) {
                        String sessionId;
                        if (Nimbus.isInitialized()) {
                            sessionId = Nimbus.instance.sessionId;
                        } else {
                            sessionId = null;
                        }
                        httpURLConnection.setRequestProperty("Nimbus-Session-Id", sessionId);
                    }
                    // getResponseCode sends the request. Any status from 200 to 399 counts as
                    // fired, so a 302 is logged as a success and a 404 as an error.
                    if (httpURLConnection.getResponseCode() < 200 || httpURLConnection.getResponseCode() >= 400) {
                        NimbusLog.log(5, String.format("Error firing %s event tracker [%s]", event.name(), str));
                    } else {
                        NimbusLog.log(2, String.format("Successfully fired %s event tracker [%s]", event.name(), str));
                    }
                } catch (Exception e) {
                    NimbusLog.log(5, String.format("Error firing %s event tracker [%s]", event.name(), str));
                } finally {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            }
        }
    }
}
