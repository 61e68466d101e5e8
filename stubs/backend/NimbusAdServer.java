// Stand-in for the Nimbus ad server (an outside ad service that can't be had): answers the app's
// OpenRTB 2.5 bid requests, POSTed (gzip or plain JSON) to /nimbus/{app key}/rta/v1, with a bid built
// from the request: its first impression's banner size and position, priced by the size. A request
// without a banner size gets 404, the ad server's "no bid". The bid's markup is an HTML ad that loads
// mraid.js; its impression and click trackers point back here (/nimbus/track/{event}/{auction id}),
// and every tracker hit is kept in firedTrackers. Register it on the backend stand-in under "/nimbus/".
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

public final class NimbusAdServer implements HttpHandler {
    public static final String PATH = "/nimbus/";

    /** "event:auction id" of each tracker hit, in order. */
    public final List<String> firedTrackers = new CopyOnWriteArrayList<>();
    /** The last bid request received and its headers. */
    public volatile JsonObject lastRequest;
    public volatile Headers lastRequestHeaders;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String[] parts = exchange.getRequestURI().getPath().substring(PATH.length()).split("/");
            if (parts.length == 3 && parts[0].equals("track")) {
                firedTrackers.add(parts[1] + ":" + parts[2]);
                send(exchange, 200, "text/plain", "");
            } else if (parts.length == 3 && parts[1].equals("rta") && parts[2].equals("v1")
                    && "POST".equals(exchange.getRequestMethod())) {
                bid(exchange);
            } else {
                send(exchange, 404, "text/plain", "Not found");
            }
        } finally {
            exchange.close();
        }
    }

    private void bid(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        JsonObject request = JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
        lastRequestHeaders = exchange.getRequestHeaders();
        lastRequest = request;

        JsonObject imp = request.has("imp") && request.getAsJsonArray("imp").size() > 0
                ? request.getAsJsonArray("imp").get(0).getAsJsonObject() : null;
        JsonObject banner = imp != null && imp.has("banner") ? imp.getAsJsonObject("banner") : null;
        int width = banner != null && banner.has("w") ? banner.get("w").getAsInt() : 0;
        int height = banner != null && banner.has("h") ? banner.get("h").getAsInt() : 0;
        if (width <= 0 || height <= 0) {
            send(exchange, 404, "text/plain", "No bid");
            return;
        }
        String position = imp.has("ext") && imp.getAsJsonObject("ext").has("position")
                ? imp.getAsJsonObject("ext").get("position").getAsString() : "";
        String auctionId = UUID.randomUUID().toString();
        // One cent per 400 square pixels: 300x250 bids 187 cents, 320x50 bids 40.
        int bidInCents = width * height / 400;
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + PATH;

        JsonObject trackers = new JsonObject();
        trackers.add("impression_trackers", array(base + "track/impression/" + auctionId));
        trackers.add("click_trackers", array(base + "track/click/" + auctionId));
        JsonObject response = new JsonObject();
        response.addProperty("type", "static");
        response.addProperty("auction_id", auctionId);
        response.addProperty("bid_in_cents", bidInCents);
        response.addProperty("bid_raw", bidInCents / 100.0);
        response.addProperty("content_type", "text/html");
        response.addProperty("width", width);
        response.addProperty("height", height);
        response.addProperty("is_interstitial", imp.has("instl") ? imp.get("instl").getAsInt() : 0);
        response.addProperty("network", "nimbus");
        response.addProperty("placement_id", position);
        response.addProperty("position", position);
        response.addProperty("markup", String.format(Locale.US,
                "<html><head><meta name=\"viewport\" content=\"width=device-width\"><script src=\"mraid.js\"></script></head>"
                        + "<body style=\"margin:0\"><div style=\"width:%dpx;height:%dpx\" onclick=\"mraid.open('%s')\">%s</div></body></html>",
                width, height, base + "landing/" + auctionId, position));
        response.add("trackers", trackers);
        send(exchange, 200, "application/json", new Gson().toJson(response));
    }

    private static JsonArray array(String value) {
        JsonArray array = new JsonArray();
        array.add(value);
        return array;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
