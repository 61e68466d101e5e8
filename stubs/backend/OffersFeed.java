/*
 * Stand-in for two ad servers the app calls over HTTP: Fyber's offers feed (GET feed/v1/offers.json,
 * JSON, signed with a hashkey) and PubNative's native-ads API (GET api/v3/native, JSON). It holds a
 * small offer list and a small app list; register it on the backend stand-in with register(backend).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class OffersFeed {
    public static final String FEED_PATH = "/feed/v1/offers.json";
    public static final String NATIVE_PATH = "/api/v3/native";
    /** The API key the feed signs with; the app's setting of the same name (AppConfig.fyberApiKey). */
    public static final String API_KEY = "YOUR_FYBER_API_KEY";

    /** One offer of the list the stand-in holds. */
    public static final class Offer {
        public final long id;
        public final String title;
        public final String type;
        public final String requiredActions;
        public final int payout;

        public Offer(long id, String title, String type, String requiredActions, int payout) {
            this.id = id;
            this.title = title;
            this.type = type;
            this.requiredActions = requiredActions;
            this.payout = payout;
        }
    }

    public final List<Offer> offers = new ArrayList<>();
    public int pageSize = 4;
    public final List<String> apps = new ArrayList<>();
    /** Query parameters of every request, in arrival order. */
    public final List<Map<String, String>> requests = new ArrayList<>();

    public OffersFeed() {
        offers.add(new Offer(101, "Word Puzzle", "Download", "Install and reach level 5", 120));
        offers.add(new Offer(102, "Travel Club", "Registration", "Register with your email", 80));
        offers.add(new Offer(103, "Daily Opinions", "Rewarded Action", "Complete a short survey", 60));
        offers.add(new Offer(104, "Streaming Trial", "Rewarded Action", "Start a free trial", 300));
        offers.add(new Offer(105, "City Builder", "Download", "Install and open", 90));
        offers.add(new Offer(106, "Shopping Rewards", "Download", "Install and sign in", 70));
        offers.add(new Offer(107, "Survey Panel", "Rewarded Action", "Join the panel", 40));
        offers.add(new Offer(108, "Card Battle", "Download", "Install and win one match", 150));
        offers.add(new Offer(109, "Recipe Box", "Registration", "Create an account", 50));
        offers.add(new Offer(110, "Fitness Tracker", "Download", "Install and log a workout", 110));
        apps.add("Word Puzzle");
        apps.add("City Builder");
        apps.add("Card Battle");
        apps.add("Recipe Box");
        apps.add("Fitness Tracker");
    }

    public static OffersFeed register(BackendServer backend) {
        OffersFeed feed = new OffersFeed();
        backend.route(FEED_PATH, feed::feed);
        backend.route(NATIVE_PATH, feed::nativeAds);
        return feed;
    }

    /** The hashkey the feed expects: SHA-1 of the parameters in key order, then the API key. */
    public static String hashkey(Map<String, String> params, String apiKey) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getKey().equals("hashkey")) continue;
            text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        text.append(apiKey);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.toString().getBytes(StandardCharsets.ISO_8859_1));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized Map<String, String> lastRequest() {
        return requests.isEmpty() ? null : requests.get(requests.size() - 1);
    }

    private synchronized void feed(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        requests.add(q);
        // In this stub the hashkey is the only check, and every other parameter is accepted
        // whatever its value; the real offers feed also rejects requests whose required
        // parameters, such as the app id, are missing or wrong.
        if (!hashkey(q, API_KEY).equals(q.get("hashkey"))) {
            reply(exchange, 401, "{\"code\":\"ERROR_INVALID_HASHKEY\",\"message\":\"An invalid hashkey for this appid was given.\"}");
            return;
        }
        int pages = Math.max(1, (offers.size() + pageSize - 1) / pageSize);
        int page = q.containsKey("page") ? Integer.parseInt(q.get("page")) : 1;
        if (page < 1 || page > pages) {
            reply(exchange, 400, "{\"code\":\"ERROR_INVALID_PAGE\",\"message\":\"An invalid page was requested.\"}");
            return;
        }
        StringBuilder list = new StringBuilder();
        for (int i = (page - 1) * pageSize; i < Math.min(offers.size(), page * pageSize); i++) {
            Offer o = offers.get(i);
            if (list.length() > 0) list.append(',');
            list.append("{\"title\":").append(str(o.title))
                .append(",\"offer_id\":").append(o.id)
                .append(",\"teaser\":").append(str(o.requiredActions))
                .append(",\"required_actions\":").append(str(o.requiredActions))
                .append(",\"link\":").append(str("http://127.0.0.1/offers/" + o.id))
                .append(",\"offer_types\":[{\"offer_type_id\":").append(o.type.length()).append(",\"readable\":").append(str(o.type)).append("}]")
                .append(",\"payout\":").append(o.payout)
                .append(",\"time_to_payout\":{\"amount\":1800,\"readable\":\"30 minutes\"}")
                .append(",\"thumbnail\":{\"lowres\":").append(str("http://127.0.0.1/img/" + o.id + "_s.png"))
                .append(",\"hires\":").append(str("http://127.0.0.1/img/" + o.id + ".png")).append("}}");
        }
        // This stub sends the same offer list, count and app information to every caller, whereas
        // the real feed chooses its offers for each user.
        reply(exchange, 200, "{\"code\":\"OK\",\"message\":\"OK\",\"count\":" + offers.size() + ",\"pages\":" + pages
                + ",\"information\":{\"app_name\":\"Qlixar\""
                + ",\"virtual_currency\":\"Coins\",\"country\":\"US\",\"language\":\"EN\",\"support_url\":\"http://127.0.0.1/support\"}"
                + ",\"offers\":[" + list + "]}");
    }

    private synchronized void nativeAds(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        requests.add(q);
        if (q.get("apptoken") == null || q.get("apptoken").isEmpty()) {
            reply(exchange, 422, "{\"status\":\"error\",\"error_message\":\"apptoken is missing\"}");
            return;
        }
        int count = q.containsKey("adcount") ? Integer.parseInt(q.get("adcount")) : 1;
        StringBuilder ads = new StringBuilder();
        for (int i = 0; i < Math.min(count, apps.size()); i++) {
            if (ads.length() > 0) ads.append(',');
            ads.append("{\"title\":").append(str(apps.get(i)))
               .append(",\"description\":").append(str(apps.get(i) + " for your phone"))
               .append(",\"icon_url\":").append(str("http://127.0.0.1/img/app" + i + ".png"))
               .append(",\"click_url\":").append(str("http://127.0.0.1/click/app" + i)).append('}');
        }
        reply(exchange, 200, "{\"status\":\"ok\",\"ads\":[" + ads + "]}");
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static String str(String s) {
        return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
