/*
 * Stands in for the app's own backend (the server behind api.LegacyApi, api.TokenApi and
 * api.LifelineApi, and the content and impression calls), which can't be had here. It runs on
 * 127.0.0.1 with the JDK's HTTP server, answers every endpoint in protobuf with
 * "Content-Type: application/x-protobuf" and keeps its state in memory: accounts and passwords,
 * tokens (sent back by the app in the X-Auth header), balance and statement, cash-out options and
 * top-ups, invite and promo codes, interests, user preferences, notifications, logs, content and
 * impressions. Each account's /me also carries its what's new flag, its config (feature switches,
 * referral bonus) and its in-app banner, which a run sets as it sets the latest release; the
 * banner's images are served under /img/. Errors come back as a lanvora.sdk.protobuf.Response with
 * a title and description.
 *
 * Status rules: an unknown or missing X-Auth token is 401 (every call but /v1/auth/token); the
 * token call is 403 when it names an email that no account holds; a refused request is 400
 * (bad input, wrong password, not enough balance), 404 (unknown code, option, partner, version,
 * path) or 409 (email, invite code or phone number already held).
 */
package backend;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import lanvora.sdk.protobuf.AppMessages;
import lanvora.sdk.protobuf.AppMessagesResponse;
import lanvora.sdk.protobuf.AppUpdateInfo;
import lanvora.sdk.protobuf.CashoutOption;
import lanvora.sdk.protobuf.CashoutOptionsResponse;
import lanvora.sdk.protobuf.CheckPhoneNumberRequest;
import lanvora.sdk.protobuf.ClaimCodeRequest;
import lanvora.sdk.protobuf.Conf;
import lanvora.sdk.protobuf.Config;
import lanvora.sdk.protobuf.ContentItem;
import lanvora.sdk.protobuf.ContentMeta;
import lanvora.sdk.protobuf.ContentMobitechRequest;
import lanvora.sdk.protobuf.ContentMobitechResponse;
import lanvora.sdk.protobuf.ContentOptions;
import lanvora.sdk.protobuf.ContentPlacement;
import lanvora.sdk.protobuf.ContentRequest;
import lanvora.sdk.protobuf.ContentType;
import lanvora.sdk.protobuf.GamConf;
import lanvora.sdk.protobuf.GoogleConf;
import lanvora.sdk.protobuf.MoPubConf;
import lanvora.sdk.protobuf.NimbusConf;
import lanvora.sdk.protobuf.OutbrainConf;
import lanvora.sdk.protobuf.PlacementConfiguration;
import lanvora.sdk.protobuf.PriceMapping;
import lanvora.sdk.protobuf.Contents;
import lanvora.sdk.protobuf.CreateCodeRequest;
import lanvora.sdk.protobuf.ForgotPasswordRequest;
import lanvora.sdk.protobuf.HomeScreen;
import lanvora.sdk.protobuf.ImeiSignUpRequest;
import lanvora.sdk.protobuf.ImpressionLog;
import lanvora.sdk.protobuf.ImpressionRequest;
import lanvora.sdk.protobuf.InAppBanner;
import lanvora.sdk.protobuf.Interest;
import lanvora.sdk.protobuf.InterestRequest;
import lanvora.sdk.protobuf.LockscreenType;
import lanvora.sdk.protobuf.Log;
import lanvora.sdk.protobuf.LogRequest;
import lanvora.sdk.protobuf.LogResponse;
import lanvora.sdk.protobuf.MeResponse;
import lanvora.sdk.protobuf.Notification;
import lanvora.sdk.protobuf.NotificationsResponse;
import lanvora.sdk.protobuf.Response;
import lanvora.sdk.protobuf.SignUpRequest;
import lanvora.sdk.protobuf.SignUpResponse;
import lanvora.sdk.protobuf.SignupBanner;
import lanvora.sdk.protobuf.SignupInterstitial;
import lanvora.sdk.protobuf.StatementItemV2;
import lanvora.sdk.protobuf.StatementResponseV2;
import lanvora.sdk.protobuf.TokenRequest;
import lanvora.sdk.protobuf.TokenResponse;
import lanvora.sdk.protobuf.TopupRequest;
import lanvora.sdk.protobuf.UpdateEmailRequest;
import lanvora.sdk.protobuf.UpdateEmailResponse;
import lanvora.sdk.protobuf.UpdatePasswordRequest;
import lanvora.sdk.protobuf.UserPreferences;
import lanvora.sdk.protobuf.UserRatingRequest;

public final class BackendServer {
    public static final String CONTENT_TYPE = "application/x-protobuf";

    // ---- seed data

    /** An account that exists from the start, with a balance and a statement longer than a page. */
    public static final String DEMO_EMAIL = "demo@qlixar.test";
    public static final String DEMO_PASSWORD = "demo1234";
    public static final float DEMO_EARNING = 25f;
    public static final int DEMO_EARNINGS = 12;

    /** The promo code /clc knows, and what it adds to the balance (once per user). */
    public static final String PROMO_CODE = "WELCOME100";
    public static final float PROMO_AMOUNT = 100f;

    public static final CashoutOption[] CASHOUT_OPTIONS = {
            CashoutOption.newBuilder().setId(1).setLabel("Airtime 50").setCost(50f).setGiftCardInfo("50 of airtime on your number").build(),
            CashoutOption.newBuilder().setId(2).setLabel("Airtime 100").setCost(100f).setGiftCardInfo("100 of airtime on your number").build(),
            CashoutOption.newBuilder().setId(3).setLabel("Gift card 500").setCost(500f).setGiftCardInfo("A 500 gift card, sent by email").build(),
    };

    public static final ContentItem[] ARTICLES = {
            article(1, "Markets close higher", "Stocks rose on the last trading day of the week.", Interest.WORLD_NEWS),
            article(2, "New phone launched", "The latest handset has a bigger battery.", Interest.TECHNOLOGY),
            article(3, "Lagos traffic update", "Roads reopen after the weekend repairs.", Interest.NG_NEWS),
            article(4, "Comedy night tonight", "Three comedians share the stage downtown.", Interest.COMEDY),
            article(5, "Elections ahead", "Candidates hold their final rallies.", Interest.US_NEWS),
    };

    /** Sponsored items that /v2/content/mobitech fills MOBITECH slots with. */
    public static final ContentItem[] SPONSORED = {
            ContentItem.newBuilder().setId(101).setTitle("Save on data bundles").setDescription("Sponsored")
                    .setEngagementUrl("https://sponsor.example/data").setPublisher("Sponsor").build(),
            ContentItem.newBuilder().setId(102).setTitle("Learn a language").setDescription("Sponsored")
                    .setEngagementUrl("https://sponsor.example/lang").setPublisher("Sponsor").build(),
    };

    /** The lockscreen's ad placements that /v1/auth/token's config names (ad units of the ad stand-ins). */
    public static final Conf AD_CONF = Conf.newBuilder()
            .setGoogle(GoogleConf.newBuilder().setBanner(onEveryNetwork("admob-banner"))
                    .setMpuNonNative(onEveryNetwork("admob-mpu")))
            .setGamBanner(GamConf.newBuilder().setPlacementId("gam-banner").setTimeoutMilliseconds(3000))
            .setGamMpu(GamConf.newBuilder().setPlacementId("gam-mpu").setTimeoutMilliseconds(3000))
            .setMopubBanner(MoPubConf.newBuilder().setPlacementId("mopub-banner").addBidNetworks(MoPubConf.BidNetwork.NIMBUS).setBidTimeout(3000))
            .setMopubMpu(MoPubConf.newBuilder().setPlacementId("mopub-mpu").addBidNetworks(MoPubConf.BidNetwork.NIMBUS).setBidTimeout(3000))
            .setNimbusBanner(NimbusConf.newBuilder().setPlacementId("nimbus-banner").addPriceMapping(PriceMapping.newBuilder().setMinCent(0).setMaxCent(500).setStepCent(10)))
            .setNimbusMpu(NimbusConf.newBuilder().setPlacementId("nimbus-mpu").addPriceMapping(PriceMapping.newBuilder().setMinCent(0).setMaxCent(500).setStepCent(10)))
            .setOutbrain(OutbrainConf.newBuilder().setUrl("https://news.example/").setBanner("outbrain-banner").setMpu("outbrain-mpu")).build();

    private static PlacementConfiguration onEveryNetwork(String adUnit) {
        return PlacementConfiguration.newBuilder().setDefaultValue(adUnit).setWifi(adUnit).setFourG(adUnit)
                .setThreeG(adUnit).setTwoG(adUnit).build();
    }

    /** Partners /partners/status knows. */
    public static final List<String> PARTNERS = Arrays.asList("fyber-video", "fyber-download", "tapjoy-download", "pollfish");

    /** Every feature switched on; an account's config starts as this. */
    public static final Config CONFIG = Config.newBuilder()
            .setInviteEnabled(true).setEarnEnabled(true).setWatchEnabled(true).setDownloadEnabled(true)
            .setPromotionsEnabled(true).setHelpEnabled(true).setFaqEnabled(true).setTutorialEnabled(true)
            .setContactEnabled(true).setSettingsEnabled(true).setUpdateInterestsEnabled(true)
            .setLogOutEnabled(true).setNoAdsSwitchEnabled(true).setWifiOnlySwitchEnabled(true)
            .setKoboToWithdraw(Math.round(CASHOUT_OPTIONS[0].getCost() * 100))
            .setReferralTitle("Invite friends").setReferralDetails("Share your code with friends")
            .setReferralText("Join me on Qlixar").setReferralShareText("Use my code")
            .setWatchFyberEnabled(true).setDownloadFyberEnabled(true).setTapjoyEnabled(true)
            .setAnswerEnabled(true).setRecommendedEnabled(true).setTopAppsEnabled(true).setFyberUserRatio(1f).build();
    /** The image /img/ serves: a 1x1 PNG. */
    public static final byte[] IMAGE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    public static final String RELEASE_VERSION = "1.0.1";
    public static final long APP_MESSAGES_UPDATED_AT = 1700000000000L;
    public static final int STATEMENT_PAGE = 10;
    public static final int TYPE_CASHOUT = 402;
    public static final int TYPE_CREDIT = 300;

    private static ContentItem article(long id, String title, String description, Interest interest) {
        return ContentItem.newBuilder().setId(id).setTitle(title).setDescription(description)
                .setEngagementUrl("https://news.example/articles/" + id).setPublisher("Qlixar News")
                .setInterestId(interest.getNumber()).build();
    }

    // ---- state

    static final class User {
        final String id;
        String email;
        String password;
        String phone;
        boolean emailVerified;
        String code;
        int rating;
        float balance;
        final List<StatementItemV2> statement = new ArrayList<>();
        final List<Notification> notifications = new ArrayList<>();
        final Set<String> claimedCodes = new HashSet<>();
        List<Interest> interests = new ArrayList<>();
        UserPreferences preferences = UserPreferences.getDefaultInstance();
        boolean whatsNew;
        Config config = CONFIG;
        InAppBanner banner;

        User(String id) {
            this.id = id;
        }
    }

    private final HttpServer server;
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, User> accounts = new HashMap<>();
    private final Map<String, User> devices = new HashMap<>();
    private final Map<String, User> codes = new HashMap<>();
    private final Map<String, String> resetTokens = new HashMap<>();
    private final Map<String, Integer> contentSessions = new HashMap<>();
    private final Map<String, Headers> lastHeaders = new HashMap<>();
    private final List<ImpressionLog> impressions = new ArrayList<>();
    private final List<Log> logs = new ArrayList<>();
    private final List<Map<String, String>> pixels = new ArrayList<>();
    private int lifelineLogs;
    private int nextId = 1;
    private String latestVersion = RELEASE_VERSION;
    private int latestVersionCode = 1;

    private BackendServer(HttpServer server) {
        this.server = server;
        User demo = newAccount(DEMO_EMAIL, DEMO_PASSWORD);
        for (int i = 1; i <= DEMO_EARNINGS; i++) {
            credit(demo, DEMO_EARNING, "Lockscreen earnings", "Day " + i);
        }
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer backend = new BackendServer(http);
            http.createContext("/", backend::handle);
            http.createContext("/img/", backend::image);
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not bind port " + port, e);
        }
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + backend.url());
    }

    /** The base URL, e.g. "http://127.0.0.1:PORT/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds an endpoint; a longer path prefix wins over the stand-in's own "/". */
    public void route(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    // ---- for tests and other stand-ins

    /** Forgets every issued token, so the next call with one is a 401. */
    public synchronized void revokeAllTokens() {
        tokens.clear();
    }

    /** The token of the last password-reset mail sent to this email (/fp), or null. */
    public synchronized String resetToken(String email) {
        return resetTokens.get(email.toLowerCase());
    }

    /** Adds an account that holds the phone number, as a sign-up with the number would. */
    public synchronized void addAccount(String email, String password, String phone) {
        newAccount(email, password).phone = phone;
    }

    /** The account's balance, or null without an account. */
    public synchronized Float balance(String email) {
        User user = accounts.get(email.toLowerCase());
        return user == null ? null : user.balance;
    }

    /** The user preferences the account last sent. */
    public synchronized UserPreferences preferences(String email) {
        return accounts.get(email.toLowerCase()).preferences;
    }

    /** The headers of the last request to this path. */
    public synchronized Headers lastHeaders(String path) {
        return lastHeaders.get(path);
    }

    public synchronized List<ImpressionLog> impressions() {
        return new ArrayList<>(impressions);
    }

    /** The query of each FlashTalking pixel request (/flashtalking/pixel), in order. */
    public synchronized List<Map<String, String>> pixels() {
        return new ArrayList<>(pixels);
    }

    public synchronized List<Log> logs() {
        return new ArrayList<>(logs);
    }

    public synchronized int lifelineLogs() {
        return lifelineLogs;
    }

    /** Sets the release /me offers; an app whose X-AV version code is lower is asked to update. */
    public synchronized void setLatestRelease(String version, int versionCode) {
        latestVersion = version;
        latestVersionCode = versionCode;
    }

    /** Whether the account's /me asks the app to show what's new. */
    public synchronized void setWhatsNew(String email, boolean whatsNew) {
        accounts.get(email.toLowerCase()).whatsNew = whatsNew;
    }

    /** Merges the given fields (feature switches, referral bonus...) into the account's config. */
    public synchronized void setConfig(String email, Config config) {
        User user = accounts.get(email.toLowerCase());
        user.config = user.config.toBuilder().mergeFrom(config).build();
    }

    /** The in-app banner the account's /me carries; null for none. */
    public synchronized void setInAppBanner(String email, InAppBanner banner) {
        accounts.get(email.toLowerCase()).banner = banner;
    }

    // ---- HTTP

    private void image(HttpExchange exchange) throws IOException {
        synchronized (this) {
            lastHeaders.put(exchange.getRequestURI().getPath(), exchange.getRequestHeaders());
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, IMAGE.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(IMAGE);
        }
        exchange.close();
    }

    private static final class Reply {
        final int code;
        final MessageLite body;

        Reply(int code, MessageLite body) {
            this.code = code;
            this.body = body;
        }
    }

    private static final class Refused extends Exception {
        final int code;
        final String title;

        Refused(int code, String title, String description) {
            super(description);
            this.code = code;
            this.title = title;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            synchronized (this) {
                lastHeaders.put(exchange.getRequestURI().getPath(), exchange.getRequestHeaders());
                reply = dispatch(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                        query(exchange.getRequestURI().getRawQuery()), exchange.getRequestHeaders(), body);
            }
        } catch (Refused e) {
            reply = new Reply(e.code, Response.newBuilder().setTitle(e.title).setDescription(e.getMessage()).build());
        } catch (InvalidProtocolBufferException e) {
            reply = new Reply(400, Response.newBuilder().setTitle("Error").setDescription("Malformed request").build());
        } catch (RuntimeException e) {
            reply = new Reply(500, Response.newBuilder().setTitle("Error").setDescription("Server error").build());
        }
        byte[] bytes = reply.body.toByteArray();
        exchange.getResponseHeaders().set("Content-Type", CONTENT_TYPE);
        exchange.sendResponseHeaders(reply.code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static Reply ok(MessageLite body) {
        return new Reply(200, body);
    }

    private static Reply ok(String title, String description) {
        return ok(Response.newBuilder().setTitle(title).setDescription(description).build());
    }

    private static void expect(String method, String wanted) throws Refused {
        if (!method.equals(wanted)) {
            throw new Refused(405, "Error", "Method not allowed");
        }
    }

    private Reply dispatch(String method, String path, Map<String, String> query, Headers headers, byte[] body)
            throws Refused, InvalidProtocolBufferException {
        if (path.equals("/v1/auth/token")) {
            expect(method, "POST");
            return token(TokenRequest.parseFrom(body));
        }
        if (path.equals("/flashtalking/pixel")) {
            // The FlashTalking impression pixel (an outside ad service): recorded, answered empty.
            pixels.add(query);
            return ok(Response.getDefaultInstance());
        }
        String auth = headers.getFirst("X-Auth");
        User user = auth == null ? null : tokens.get(auth);
        if (user == null) {
            throw new Refused(401, "Error", "Unknown token");
        }
        if (path.startsWith("/update-information/")) {
            expect(method, "GET");
            return updateInformation(path.substring("/update-information/".length()));
        }
        switch (path) {
            case "/me":
                expect(method, "GET");
                return ok(me(user, headers));
            case "/app_messages":
                expect(method, "GET");
                return ok(appMessages());
            case "/cashout-options":
                expect(method, "GET");
                return ok(CashoutOptionsResponse.newBuilder().addAllOptions(Arrays.asList(CASHOUT_OPTIONS)).build());
            case "/v4/st":
                expect(method, "GET");
                return ok(statement(user, query.get("before")));
            case "/partners/status":
                expect(method, "GET");
                return partnerStatus(query.get("partner"));
            default:
                break;
        }
        expect(method, "POST");
        switch (path) {
            case "/v1/auth/signup/email":
                return signUp(user, SignUpRequest.parseFrom(body));
            case "/v1/auth/signin/email":
                return signIn(SignUpRequest.parseFrom(body));
            case "/v1/auth/signup/iccid":
                return signUpByPhone(user, ImeiSignUpRequest.parseFrom(body));
            case "/fp":
                return forgotPassword(ForgotPasswordRequest.parseFrom(body));
            case "/up":
                return updatePassword(user, UpdatePasswordRequest.parseFrom(body));
            case "/e":
                return updateEmail(user, UpdateEmailRequest.parseFrom(body));
            case "/evr":
                requireAccount(user);
                return ok("Verify your email", "We sent a verification link to " + user.email);
            case "/cpn":
                return checkPhone(user, CheckPhoneNumberRequest.parseFrom(body));
            case "/ur":
                user.rating = UserRatingRequest.parseFrom(body).getRating();
                return ok("Thank you", "Thanks for rating us");
            case "/i":
                user.interests = new ArrayList<>(InterestRequest.parseFrom(body).getInterestsList());
                return ok("Interests", "Your interests are saved");
            case "/user-preferences":
                user.preferences = user.preferences.toBuilder().mergeFrom(UserPreferences.parseFrom(body)).build();
                return ok(user.preferences);
            case "/n":
                List<Notification> newestFirst = new ArrayList<>(user.notifications);
                Collections.reverse(newestFirst);
                return ok(NotificationsResponse.newBuilder().addAllNotifications(newestFirst).build());
            case "/crc":
                return createCode(user, CreateCodeRequest.parseFrom(body));
            case "/clc":
                return claimCode(user, ClaimCodeRequest.parseFrom(body));
            case "/v2/topup":
                return topUp(user, TopupRequest.parseFrom(body));
            case "/l":
                logs.addAll(LogRequest.parseFrom(body).getLogsList());
                return ok(LogResponse.getDefaultInstance());
            case "/v3/lifeline/log":
            case "/v3/lifeline/toggle_payload":
                lifelineLogs++;
                return ok(LogResponse.getDefaultInstance());
            case "/v2/content":
                return ok(contents(ContentRequest.parseFrom(body)));
            case "/v2/content/mobitech":
                return ok(mobitech(ContentMobitechRequest.parseFrom(body)));
            case "/v2/log/impression":
                impressions.addAll(ImpressionRequest.parseFrom(body).getImpressionsList());
                return ok("Impression", "Logged");
            default:
                throw new Refused(404, "Error", "Not found");
        }
    }

    // ---- accounts and tokens

    private String issueToken(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return token;
    }

    private User newUser() {
        return new User(String.valueOf(nextId++));
    }

    private User newAccount(String email, String password) {
        User user = newUser();
        makeAccount(user, email, password);
        return user;
    }

    private void makeAccount(User user, String email, String password) {
        user.email = email.toLowerCase();
        user.password = password;
        accounts.put(user.email, user);
        if (user.code == null) {
            user.code = "QLX" + user.id;
            codes.put(user.code, user);
        }
    }

    private static void requireAccount(User user) throws Refused {
        if (user.email == null) {
            throw new Refused(400, "Error", "Sign up first");
        }
    }

    private static String validEmail(String email) throws Refused {
        if (email.indexOf('@') < 1 || email.indexOf('.', email.indexOf('@')) < 0) {
            throw new Refused(400, "Error", "Enter a valid email address");
        }
        return email.toLowerCase();
    }

    private Reply token(TokenRequest request) throws Refused {
        User user;
        if (!request.getEmail().isEmpty()) {
            user = accounts.get(request.getEmail().toLowerCase());
            if (user == null) {
                throw new Refused(403, "Error", "No account for " + request.getEmail());
            }
        } else if (!request.getDeviceId().isEmpty()) {
            user = devices.get(request.getDeviceId());
            if (user == null) {
                user = newUser();
                devices.put(request.getDeviceId(), user);
            }
        } else {
            user = newUser();
        }
        if (user.interests.isEmpty()) {
            user.interests = new ArrayList<>(request.getInterestsList());
        }
        return ok(TokenResponse.newBuilder()
                .setAuthToken(issueToken(user))
                .setIsFullUser(user.email != null)
                .setConf(Conf.newBuilder().addAllAvailableInterests(Arrays.asList(Interest.values()))
                        .setLockscreenType(LockscreenType.SWIPE_TO_UNLOCK).mergeFrom(AD_CONF))
                .addAllInterests(user.interests)
                .build());
    }

    private SignUpResponse signUpResponse(User user) {
        SignUpResponse.Builder response = SignUpResponse.newBuilder().setId(user.id).setAuthToken(issueToken(user))
                .addAllInterests(user.interests).setDefaultHomeActivity(HomeScreen.DefaultHome);
        if (user.phone != null) {
            response.setPhoneNumber(user.phone);
        }
        return response.build();
    }

    private Reply signUp(User user, SignUpRequest request) throws Refused {
        String email = validEmail(request.getEmail());
        if (request.getPassword().isEmpty()) {
            throw new Refused(400, "Error", "Enter a password");
        }
        if (accounts.containsKey(email)) {
            throw new Refused(409, "Error", "An account with this email already exists");
        }
        // The anonymous user of this device becomes the account, keeping what it earned.
        User account = user.email == null ? user : newUser();
        devices.values().remove(account);
        makeAccount(account, email, request.getPassword());
        if (request.getInterestsCount() > 0) {
            account.interests = new ArrayList<>(request.getInterestsList());
        }
        if (!request.getPhoneNumber().isEmpty()) {
            account.phone = request.getPhoneNumber();
        }
        return ok(signUpResponse(account));
    }

    private Reply signIn(SignUpRequest request) throws Refused {
        User account = accounts.get(request.getEmail().toLowerCase());
        if (account == null || account.password == null || !account.password.equals(request.getPassword())) {
            throw new Refused(400, "Error", "Wrong email or password");
        }
        return ok(signUpResponse(account));
    }

    private Reply signUpByPhone(User user, ImeiSignUpRequest request) throws Refused {
        if (request.getPhoneNumber().isEmpty()) {
            throw new Refused(400, "Error", "Enter your phone number");
        }
        User holder = phoneHolder(request.getPhoneNumber());
        User account = holder != null ? holder : user;
        account.phone = request.getPhoneNumber();
        if (request.getInterestsCount() > 0) {
            account.interests = new ArrayList<>(request.getInterestsList());
        }
        return ok(signUpResponse(account));
    }

    private User phoneHolder(String phone) {
        for (User user : tokens.values()) {
            if (phone.equals(user.phone)) {
                return user;
            }
        }
        for (User user : accounts.values()) {
            if (phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    private Reply forgotPassword(ForgotPasswordRequest request) throws Refused {
        User account = accounts.get(request.getEmail().toLowerCase());
        if (account == null) {
            throw new Refused(404, "Error", "No account with this email");
        }
        // The mailed link carries a token that signs its holder in as this account.
        resetTokens.put(account.email, issueToken(account));
        return ok("Check your email", "We sent a link to reset your password to " + account.email);
    }

    private Reply updatePassword(User user, UpdatePasswordRequest request) throws Refused {
        requireAccount(user);
        if (request.getNewPassword().isEmpty()) {
            throw new Refused(400, "Error", "Enter a password");
        }
        user.password = request.getNewPassword();
        return ok("Password changed", "Your new password is saved");
    }

    private Reply updateEmail(User user, UpdateEmailRequest request) throws Refused {
        requireAccount(user);
        String email = validEmail(request.getNewEmail());
        User holder = accounts.get(email);
        if (holder != null && holder != user) {
            throw new Refused(409, "Error", "An account with this email already exists");
        }
        accounts.remove(user.email);
        user.email = email;
        user.emailVerified = false;
        accounts.put(email, user);
        return ok(UpdateEmailResponse.newBuilder().setEmail(email).setAuthToken(issueToken(user)).build());
    }

    private Reply checkPhone(User user, CheckPhoneNumberRequest request) throws Refused {
        if (request.getPhoneNumber().isEmpty()) {
            throw new Refused(400, "Error", "Enter your phone number");
        }
        User holder = phoneHolder(request.getPhoneNumber());
        if (holder != null && holder != user) {
            throw new Refused(409, "Error", "This number belongs to another account");
        }
        user.phone = request.getPhoneNumber();
        return ok("Phone number", "Your number can be verified");
    }

    private MeResponse me(User user, Headers headers) {
        String versionCode = headers.getFirst("X-AV");
        boolean outdated = false;
        try {
            outdated = versionCode != null && Integer.parseInt(versionCode) < latestVersionCode;
        } catch (NumberFormatException ignored) {
        }
        MeResponse.Builder me = MeResponse.newBuilder()
                .setPublicUserId(user.id)
                .setBalance(user.balance)
                .setKobo(Math.round(user.balance * 100))
                .setCurrencyFormat("#,##0.00")
                .setEmailVerified(user.emailVerified)
                .setIsVerified(user.phone != null)
                .setUserRating(user.rating)
                .setCountry("NG")
                .setAppMessagesUpdatedAt(APP_MESSAGES_UPDATED_AT)
                .addAllInterests(user.interests)
                .setUserPreferences(user.preferences)
                .setReleaseVersion(latestVersion)
                .setReleaseVersionCode(latestVersionCode)
                .setPromptForUpdate(outdated)
                .setWhatsNew(user.whatsNew)
                .setConfig(user.config);
        if (user.banner != null) {
            me.setInAppBanner(user.banner.toByteString());
        }
        if (user.code != null) {
            me.setCode(user.code);
        }
        if (user.phone != null) {
            me.setPhoneNumber(user.phone);
        }
        return me.build();
    }

    private static AppMessagesResponse appMessages() {
        return AppMessagesResponse.newBuilder()
                .setTimestamp(APP_MESSAGES_UPDATED_AT)
                .setMessages(AppMessages.newBuilder()
                        .setSignupBanner(SignupBanner.newBuilder().setTitle("Get paid to unlock")
                                .setText("Sign up to keep what you earn").setButtonText("Sign up").setButtonActionUrl("qlixar://invite"))
                        .setSignupInterstitial(SignupInterstitial.newBuilder().setTopTitle("Earn rewards")
                                .setTopText("Every unlock counts").setBottomTitle("Cash out")
                                .setBottomText("Airtime and gift cards").setButtonText("Start").setButtonActionUrl("qlixar://invite"))
                        .setTutorial4Balance("25").setTutorial41("This is your balance")
                        .setTutorial42("Earn more from the Earn tab"))
                .build();
    }

    private Reply updateInformation(String version) throws Refused {
        if (!version.equals(latestVersion)) {
            throw new Refused(404, "Error", "Unknown version " + version);
        }
        return ok(AppUpdateInfo.newBuilder().setVersion(latestVersion).setHeadline("A new version is out")
                .addFeatureList("Faster cash-out").addFeatureList("Fixes")
                .setUpdateUrl("market://details?id=com.qlixar.qlixar").build());
    }

    private static Reply partnerStatus(String partner) throws Refused {
        if (partner == null || !PARTNERS.contains(partner)) {
            throw new Refused(404, "Error", "This offer is not available");
        }
        return ok("Partner", partner + " is available");
    }

    // ---- money

    /** The statement item's time is in seconds; its notification links to the home screen. */
    private void addStatement(User user, int type, float amount, String title, String description) {
        user.balance += amount;
        user.statement.add(StatementItemV2.newBuilder().setType(type).setAmount(amount).setRunningTotal(user.balance)
                .setTitle(title).setDescription(description).setCreatedAt(System.currentTimeMillis() / 1000).build());
        user.notifications.add(Notification.newBuilder().setType(type).setTitle(title).setMessage(description)
                .setCreatedAt(System.currentTimeMillis()).setLink("qlixar://home").build());
    }

    private void credit(User user, float amount, String title, String description) {
        addStatement(user, TYPE_CREDIT, amount, title, description);
    }

    /** Newest first, STATEMENT_PAGE a page; "next" is "/v4/st?before=N" while older items remain. */
    private static StatementResponseV2 statement(User user, String before) throws Refused {
        int end = user.statement.size();
        if (before != null && !before.isEmpty()) {
            try {
                end = Math.min(end, Math.max(0, Integer.parseInt(before)));
            } catch (NumberFormatException e) {
                throw new Refused(400, "Error", "Bad cursor");
            }
        }
        int start = Math.max(0, end - STATEMENT_PAGE);
        List<StatementItemV2> page = new ArrayList<>(user.statement.subList(start, end));
        Collections.reverse(page);
        return StatementResponseV2.newBuilder().addAllItems(page)
                .setNext(start > 0 ? "/v4/st?before=" + start : "").build();
    }

    private Reply topUp(User user, TopupRequest request) throws Refused {
        CashoutOption option = null;
        for (CashoutOption candidate : CASHOUT_OPTIONS) {
            if (candidate.getId() == request.getOption()) {
                option = candidate;
            }
        }
        if (option == null) {
            throw new Refused(404, "Cash-out failed", "Unknown cash-out option");
        }
        if (option.getCost() > user.balance) {
            throw new Refused(400, "Cash-out failed", "Your balance is too low for " + option.getLabel());
        }
        addStatement(user, TYPE_CASHOUT, -option.getCost(), "Cash-out", option.getLabel());
        return ok("Cash-out successful", option.getLabel() + " is on its way");
    }

    private Reply createCode(User user, CreateCodeRequest request) throws Refused {
        String code = request.getCode().trim().toUpperCase();
        if (!code.matches("[A-Z0-9]{4,16}")) {
            throw new Refused(400, "Error", "A code has 4 to 16 letters and digits");
        }
        User holder = codes.get(code);
        if (holder != null && holder != user) {
            throw new Refused(409, "Error", "This code is already taken");
        }
        codes.remove(user.code);
        user.code = code;
        codes.put(code, user);
        return ok("Invite code", "Your code is now " + code);
    }

    private Reply claimCode(User user, ClaimCodeRequest request) throws Refused {
        String code = request.getCode().trim().toUpperCase();
        if (!code.equals(PROMO_CODE)) {
            throw new Refused(404, "Error", "Unknown code " + code);
        }
        if (!user.claimedCodes.add(code)) {
            throw new Refused(409, "Error", "You already used this code");
        }
        credit(user, PROMO_AMOUNT, "Promotion", code);
        return ok("Congratulations", "You got " + PROMO_AMOUNT);
    }

    // ---- content

    private Contents contents(ContentRequest request) {
        String session = request.getSession().isEmpty() ? UUID.randomUUID().toString() : request.getSession();
        int offset = contentSessions.getOrDefault(session, 0);
        int length = request.getLength() > 0 ? request.getLength() : ARTICLES.length;
        ContentPlacement placement = request.getPlacementsCount() > 0 ? request.getPlacements(0) : ContentPlacement.MPU;
        Contents.Builder contents = Contents.newBuilder().setSession(session)
                .setOptions(ContentOptions.newBuilder().setShowGoogleMPUInsteadOfMobitechOnWifi(false)
                        .setShowGoogleBANNERInsteadOfMobitechOnWifi(false));
        boolean articles = request.getSupportedTypesCount() == 0 || request.getSupportedTypesList().contains(ContentType.ARTICLE);
        for (int i = 0; articles && i < length; i++) {
            ContentItem item = ARTICLES[(offset + i) % ARTICLES.length];
            // A request that names no placement (the lockscreen's) gets banner and MPU items in turn.
            ContentPlacement slot = request.getPlacementsCount() > 0 ? placement
                    : (i % 2 == 0 ? ContentPlacement.BANNER : ContentPlacement.MPU);
            // Where the app can show a web view, stories with an even id open over the lock screen.
            contents.addItems(item).addMeta(ContentMeta.newBuilder().setContentType(ContentType.ARTICLE)
                    .setPlacement(slot).setObjectId(item.getId()).setSource("backend").setPlacementId("feed")
                    .setOpenOnLockscreen(request.getSupportWebview() && item.getId() % 2 == 0));
        }
        if (request.getSupportedTypesList().contains(ContentType.MOBITECH)) {
            // A sponsored slot: its item comes from /v2/content/mobitech.
            contents.addMeta(ContentMeta.newBuilder().setContentType(ContentType.MOBITECH).setPlacement(placement)
                    .setObjectId(SPONSORED[offset % SPONSORED.length].getId()).setSource("mobitech").setPlacementId("sponsored"));
        }
        contentSessions.put(session, offset + length);
        return contents.build();
    }

    private static ContentMobitechResponse mobitech(ContentMobitechRequest request) {
        ContentMobitechResponse.Builder response = ContentMobitechResponse.newBuilder();
        for (int i = 0; i < request.getMetaCount(); i++) {
            ContentMeta meta = request.getMeta(i);
            // A slot the content call did not name (the feed's own ad slots) gets the sponsored
            // items in turn.
            ContentItem slotItem = SPONSORED[i % SPONSORED.length];
            for (ContentItem item : SPONSORED) {
                if (item.getId() == meta.getObjectId()) {
                    slotItem = item;
                }
            }
            response.addItems(slotItem).addMeta(meta);
        }
        return response.build();
    }
}
