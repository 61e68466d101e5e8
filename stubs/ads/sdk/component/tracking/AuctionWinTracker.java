// Stand-in for the Verizon Ads SDK's HttpUtils and TrackingEvents: plain HTTP GETs for tracking
// URLs and images.
package ads.sdk.component.tracking;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ads.sdk.component.Logger;

public final class AuctionWinTracker {
    public static final Logger LOG = new Logger(AuctionWinTracker.class.getSimpleName());

    public static final class Response {
        public int code;
        public Bitmap bitmap;
    }

    public static Response fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            Response response = new Response();
            response.code = connection.getResponseCode();
            if (response.code == HttpURLConnection.HTTP_OK) {
                try (InputStream in = connection.getInputStream()) {
                    response.bitmap = BitmapFactory.decodeStream(in);
                }
            }
            return response;
        } catch (Exception e) {
            LOG.error("Error fetching " + url, e);
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    public static void track(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            LOG.debug("Fired " + url + ": " + connection.getResponseCode());
        } catch (Exception e) {
            LOG.error("Error firing " + url, e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
