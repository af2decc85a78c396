// Local stand-in for the app's backend: a small HTTP server for the Robolectric tests and local runs.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 本地后台替身。Answers the calls of the app's start path and SMS login from StubState, wrapped in
 * the app's envelope {"code":0,"msg":"success","data":...}. Base URL: http://127.0.0.1:&lt;port&gt;.
 * Session: login sets the cookies userid / usersig / IOV_ACCOUNT_SESSIONID (CookieInterceptor sends
 * them back in "Cookie"); a request without them is also accepted through the "userId" header
 * (OauthInterceptor) when that user has a live session. Calls marked [login] answer code 11008
 * (login invalid) without a session.
 * <pre>
 * GET  /customer/app-vip-user/exterior/agreement/type/{type}   agreement of that type (AgreementBean), null if none
 * GET  /customer/app-dynamic/exterior/splashScreen/list         ?bannerType= splash screens of that type (list)
 * GET  /customer/app-club/exterior/carouselPicture/list         ?bannerType= banners of that type (list)
 * GET  /customer/app-vip-user/exterior/version/get              ?appType=&versionCode= newest newer version, null if none
 * POST /customer/app-vip-user/exterior/open/launchApp           records the launch, data = launch count
 * GET  /customer/app-vip-user/exterior/customer-service/phone   service phone
 * POST /customer/app-vip-user/exterior/appConfig/getForbidden   [login] forbidden flag (Integer)
 * POST /customer/app-service/exterior/appPackageHash/validate   {hashValue} -> Boolean
 * POST /customer/app-vip-user/exterior/open/sendCode            {phone} stores a 6-digit code -> {requiredValue}
 * POST /customer/app-vip-user/exterior/open/reg                 {phone,code,requiredValue} -> LoginResponse + cookies
 * POST /customer/app-vip-user/exterior/account/logout           ends the session
 * GET  /customer/app-vip-user/exterior/user/personalInformation [login] AccountInfo of the session user
 * GET  /customer/app-vip-user/exterior/user/getMe               [login] UserInfoBean, unReadMsgCount from messages
 * GET  /customer/app-vip-user/exterior/user/detail/{userId}     [login] UserInfoBean of that user
 * GET  /customer/app-message/exterior/im/getSign                [login] IM sig of the session
 * GET  /customer/app-love-car/exterior/user-car/v1/list         [login] ?pageIndex=&pageSize= the user's vehicles, paged
 * PUT/GET /cos/{bucket}/{cosPath}                               the object store of the COS stand-in (CosEndpoints)
 * any call from an app (header appInfo.appVersion) older than a version marked mustUpgrade
 *                                                               code 999999, msg = its updateContent, data = that version
 * anything else                                                 HTTP 404 {"code":404,"msg":"not found"}, logged to stderr
 * </pre>
 * Tests read and change the store through {@link #state()}.
 */
public class BackendStub {

    /** LoginStatusCodeManager treats 11008 like HTTP 401. */
    private static final int CODE_LOGIN_INVALID = 11008;
    private static final Pattern SESSION_COOKIE = Pattern.compile("IOV_ACCOUNT_SESSIONID=([^;\\s]+)");
    private static final Pattern AGREEMENT = Pattern.compile("/customer/app-vip-user/exterior/agreement/type/(\\d+)");
    private static final Pattern USER_DETAIL = Pattern.compile("/customer/app-vip-user/exterior/user/detail/([^/]+)");

    private static volatile BackendStub sCurrent;
    /** Port of the first stub of this JVM; the app's repositories keep the base URL they were built with. */
    private static int sFirstPort;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final StubState state = new StubState();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.createContext("/cos/", CosEndpoints::store);
        CosEndpoints.clear();
        server.setExecutor(executor);
    }

    /**
     * Starts a fresh stub (state seeded anew); port 0 picks a free port the first time and the same
     * port again later in this JVM, since the app's singleton repositories keep their first URL.
     * Sets the system property aifx.cos to the stub's object store (CosEndpoints).
     */
    public static BackendStub start(int port) {
        try {
            BackendStub stub = new BackendStub(port == 0 ? sFirstPort : port);
            stub.server.start();
            if (sFirstPort == 0) sFirstPort = stub.port();
            // The COS SDK stand-in of the app in this JVM uploads to this stub's object store.
            System.setProperty("aifx.cos", "http://127.0.0.1:" + stub.port() + "/cos");
            sCurrent = stub;
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("backend stub failed to start on port " + port, e);
        }
    }

    /** Store of the stub started last. */
    public static StubState state() {
        return sCurrent.state;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        BackendStub stub = start(Integer.parseInt(args[0]));
        System.out.println("BackendStub listening on http://127.0.0.1:" + stub.port());
    }

    // ---- 路由 ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            // Taken from the raw target: URI would read a leading "//customer" as a host name.
            String path = URLDecoder.decode(ex.getRequestURI().toString().split("\\?", 2)[0], StandardCharsets.UTF_8)
                    .replaceAll("/{2,}", "/");
            String query = ex.getRequestURI().getRawQuery();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            state.record(method, path, query, body);
            Map<String, String> q = parseQuery(query);
            String token = sessionToken(ex);
            if (state.sessionUser(token) == null) {
                token = state.tokenOf(ex.getRequestHeaders().getFirst("userId"));
            }
            String userId = state.sessionUser(token);
            route(ex, method, path, q, body, token, userId);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, envelope(500, "stub error: " + e, JsonNull.INSTANCE));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String method, String path, Map<String, String> q, String body,
                       String token, String userId) throws IOException {
        boolean get = method.equals("GET");
        Matcher m;
        String appInfo = ex.getRequestHeaders().getFirst("appInfo");
        JsonObject forced = appInfo == null ? null : state.forcedUpgrade(field(appInfo, "appVersion"));
        if (forced != null && !path.equals("/customer/app-vip-user/exterior/version/get")) {
            // 强制升级：旧版本的每个请求都以 999999 回答，msg 为更新说明，data 为新版本
            send(ex, 200, envelope(999999, forced.get("updateContent").getAsString(), forced));
        } else if (get && (m = AGREEMENT.matcher(path)).matches()) {
            ok(ex, nullable(state.agreement(Integer.parseInt(m.group(1)))));
        } else if (get && path.equals("/customer/app-dynamic/exterior/splashScreen/list")) {
            ok(ex, array(state.splashScreens(q.get("bannerType"))));
        } else if (get && path.equals("/customer/app-club/exterior/carouselPicture/list")) {
            ok(ex, array(state.banners(Integer.parseInt(q.get("bannerType")))));
        } else if (get && path.equals("/customer/app-vip-user/exterior/version/get")) {
            ok(ex, nullable(state.newerVersion(Integer.parseInt(q.get("appType")), Long.parseLong(q.get("versionCode")))));
        } else if (!get && path.equals("/customer/app-vip-user/exterior/open/launchApp")) {
            ok(ex, new JsonPrimitive(state.recordLaunch(userId)));
        } else if (get && path.equals("/customer/app-vip-user/exterior/customer-service/phone")) {
            ok(ex, new JsonPrimitive(state.servicePhone()));
        } else if (!get && path.equals("/customer/app-service/exterior/appPackageHash/validate")) {
            ok(ex, new JsonPrimitive(state.isHashAccepted(field(body, "hashValue"))));
        } else if (!get && path.equals("/customer/app-vip-user/exterior/open/sendCode")) {
            JsonObject data = new JsonObject();
            data.addProperty("requiredValue", state.sendCode(phone(body)));
            ok(ex, data);
        } else if (!get && path.equals("/customer/app-vip-user/exterior/open/reg")) {
            login(ex, body);
        } else if (!get && path.equals("/customer/app-vip-user/exterior/account/logout")) {
            state.logout(token);
            ok(ex, JsonNull.INSTANCE);
        } else if (isLoginPath(get, path)) {
            if (userId == null) {
                send(ex, 200, envelope(CODE_LOGIN_INVALID, "登录已失效，请重新登录", JsonNull.INSTANCE));
            } else {
                loggedIn(ex, path, q, token, userId);
            }
        } else if (!moduleRoute(ex, method, path, q, body, userId)) {
            System.err.println("[BackendStub] 404 " + method + " " + ex.getRequestURI());
            JsonObject notFound = new JsonObject();
            notFound.addProperty("code", 404);
            notFound.addProperty("msg", "not found");
            send(ex, 404, notFound);
        }
    }

    /** Endpoints of a module's screens; each module adds its class to MODULES. */
    interface Endpoints {
        boolean route(BackendStub stub, HttpExchange ex, String method, String path, Map<String, String> q,
                      String body, String userId) throws IOException;
    }

    private static final List<Endpoints> MODULES = List.of(new MallEndpoints(), new MineEndpoints(),
            new FindEndpoints(), new AccountEndpoints(), new ServeEndpoints(), new BleEndpoints(),
            new CarEndpoints(), new BuyCarEndpoints(), new CarServicesEndpoints(), new CarManageEndpoints(),
            new KeyEndpoints(), new CarSettingsEndpoints(), new SceneEndpoints(), new CosEndpoints(), new OldAppEndpoints(),
            new OldAppScreensEndpoints(), new MapEndpoints());

    private boolean moduleRoute(HttpExchange ex, String method, String path, Map<String, String> q, String body,
                                String userId) throws IOException {
        for (Endpoints module : MODULES) {
            if (module.route(this, ex, method, path, q, body, userId)) return true;
        }
        return false;
    }

    private static boolean isLoginPath(boolean get, String path) {
        return (!get && path.equals("/customer/app-vip-user/exterior/appConfig/getForbidden"))
                || (get && (path.equals("/customer/app-vip-user/exterior/user/personalInformation")
                || path.equals("/customer/app-vip-user/exterior/user/getMe")
                || USER_DETAIL.matcher(path).matches()
                || path.equals("/customer/app-message/exterior/im/getSign")
                || path.equals("/customer/app-love-car/exterior/user-car/v1/list")));
    }

    private void loggedIn(HttpExchange ex, String path, Map<String, String> q, String token, String userId)
            throws IOException {
        Matcher m = USER_DETAIL.matcher(path);
        if (path.endsWith("/getForbidden")) {
            ok(ex, new JsonPrimitive(state.forbidden()));
        } else if (path.endsWith("/personalInformation") || path.endsWith("/getMe")) {
            ok(ex, userJson(userId));
        } else if (m.matches()) {
            ok(ex, state.user(m.group(1)) == null ? JsonNull.INSTANCE : userJson(m.group(1)));
        } else if (path.endsWith("/getSign")) {
            ok(ex, new JsonPrimitive(token));
        } else {
            vehicleList(ex, q, userId);
        }
    }

    // ---- 账号 ----

    private void login(HttpExchange ex, String body) throws IOException {
        String[] session = state.login(phone(body), field(body, "code"), field(body, "requiredValue"));
        if (session == null) {
            send(ex, 200, envelope(12001, "验证码错误或已失效", JsonNull.INSTANCE));
            return;
        }
        ex.getResponseHeaders().add("Set-Cookie", "userid=" + session[1] + "; Path=/");
        ex.getResponseHeaders().add("Set-Cookie", "usersig=" + session[0] + "; Path=/");
        ex.getResponseHeaders().add("Set-Cookie", "IOV_ACCOUNT_SESSIONID=" + session[0] + "; Path=/");
        JsonObject data = new JsonObject();
        data.addProperty("identifier", session[1]);
        data.addProperty("usersig", session[0]);
        data.addProperty("acctype", 0);
        data.addProperty("isReg", Boolean.parseBoolean(session[2]));
        ok(ex, data);
    }

    private JsonObject userJson(String userId) {
        JsonObject user = state.user(userId).deepCopy();
        user.addProperty("unReadMsgCount", state.unreadCount(userId));
        return user;
    }

    // ---- 车辆 ----

    private void vehicleList(HttpExchange ex, Map<String, String> q, String userId) throws IOException {
        List<JsonObject> all = state.vehicles(userId);
        int pageIndex = q.containsKey("pageIndex") ? Integer.parseInt(q.get("pageIndex")) : 1;
        int pageSize = q.containsKey("pageSize") ? Integer.parseInt(q.get("pageSize")) : 10;
        int from = Math.min(all.size(), (pageIndex - 1) * pageSize);
        JsonObject page = new JsonObject();
        page.addProperty("pageIndex", pageIndex);
        page.addProperty("pageSize", pageSize);
        page.addProperty("totalCount", all.size());
        page.addProperty("pageTotal", (all.size() + pageSize - 1) / pageSize);
        JsonObject data = new JsonObject();
        data.add("page", page);
        data.add("dataList", array(all.subList(from, Math.min(all.size(), from + pageSize))));
        ok(ex, data);
    }

    // ---- 工具 ----

    private static String sessionToken(HttpExchange ex) {
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        if (cookies == null) return null;
        for (String c : cookies) {
            Matcher m = SESSION_COOKIE.matcher(c);
            if (m.find()) return m.group(1);
        }
        return null;
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** String value of a top-level field of a JSON body, or null. */
    /** The app sends the phone AES-encrypted with the key agreed in UploadFileEncryptUtils. */
    static String phone(String body) {
        String sent = field(body, "phone");
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(
                    Arrays.copyOf("YOUR_UPLOAD_ENCRYPT_KEY".getBytes(StandardCharsets.UTF_8), 16), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return sent;
        }
    }

    static String field(String body, String key) {
        if (body.isEmpty()) return null;
        JsonElement value = JsonParser.parseString(body).getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static JsonElement nullable(JsonObject o) {
        return o == null ? JsonNull.INSTANCE : o;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    void ok(HttpExchange ex, JsonElement data) throws IOException {
        send(ex, 200, envelope(0, "success", data));
    }

    void send(HttpExchange ex, int status, JsonObject json) throws IOException {
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
