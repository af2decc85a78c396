// Local stand-in for the app's backend: the in-memory store behind BackendStub (test use only).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * 后台状态：协议、版本、闪屏、banner、用户、车辆、消息、验证码、会话和收到的请求。
 * Seeded from the JSON files in the seed dir (system property "backend.stub.seed", default
 * "stubs/server/seed" relative to the working dir). All methods are synchronized; the server
 * handles requests on several threads.
 */
public class StubState {

    /** One request as the server saw it. */
    public static class Recorded {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Recorded(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query);
        }
    }

    private final List<Recorded> requests = new ArrayList<>();
    private final Map<Integer, JsonObject> agreements = new LinkedHashMap<>();
    private final List<JsonObject> versions = new ArrayList<>();
    private final List<JsonObject> splashScreens = new ArrayList<>();
    private final List<JsonObject> banners = new ArrayList<>();
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> vehicles = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<String> acceptedHashes = new ArrayList<>();
    /** phone (as sent) -> {code, requiredValue} */
    private final Map<String, String[]> smsCodes = new HashMap<>();
    /** token -> userId */
    private final Map<String, String> sessions = new HashMap<>();
    private final List<String> launches = new ArrayList<>();
    private final Random random = new Random();
    private String servicePhone;
    private int forbidden;
    private int nextId = 90001;

    StubState() {
        load(Paths.get(System.getProperty("backend.stub.seed", "stubs/server/seed")));
    }

    private void load(Path dir) {
        JsonObject app = read(dir.resolve("app.json")).getAsJsonObject();
        servicePhone = app.get("servicePhone").getAsString();
        forbidden = app.get("forbidden").getAsInt();
        for (JsonElement e : app.getAsJsonArray("agreements")) {
            agreements.put(e.getAsJsonObject().get("type").getAsInt(), e.getAsJsonObject());
        }
        addAll(versions, app.getAsJsonArray("versions"));
        addAll(splashScreens, app.getAsJsonArray("splashScreens"));
        addAll(banners, app.getAsJsonArray("banners"));
        addAll(users, read(dir.resolve("users.json")).getAsJsonArray());
        addAll(vehicles, read(dir.resolve("vehicles.json")).getAsJsonArray());
        addAll(messages, read(dir.resolve("messages.json")).getAsJsonArray());
    }

    private static JsonElement read(Path file) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("seed file missing: " + file.toAbsolutePath(), e);
        }
    }

    private static void addAll(List<JsonObject> into, JsonArray array) {
        for (JsonElement e : array) {
            into.add(e.getAsJsonObject());
        }
    }

    // ---- 请求记录 ----

    synchronized void record(String method, String path, String query, String body) {
        requests.add(new Recorded(method, path, query, body));
    }

    public synchronized List<Recorded> requests() {
        return new ArrayList<>(requests);
    }

    /** Number of requests received for this path (any method). */
    public synchronized int count(String path) {
        int n = 0;
        for (Recorded r : requests) {
            if (r.path.equals(path)) n++;
        }
        return n;
    }

    // ---- 配置数据 ----

    public synchronized JsonObject agreement(int type) {
        return agreements.get(type);
    }

    public synchronized void setAgreementVersion(int type, String version) {
        agreements.get(type).addProperty("version", version);
    }

    /** An agreement the seed lacks (e.g. type 11, the telematics agreement the Mine tab asks for). */
    public synchronized void addAgreement(JsonObject agreement) {
        agreements.put(agreement.get("type").getAsInt(), agreement);
    }

    /** Newest version for appType with a versionCode above the given one, or null. */
    public synchronized JsonObject newerVersion(int appType, long versionCode) {
        JsonObject best = null;
        for (JsonObject v : versions) {
            if (v.get("appType").getAsInt() == appType && v.get("versionCode").getAsLong() > versionCode
                    && (best == null || v.get("versionCode").getAsLong() > best.get("versionCode").getAsLong())) {
                best = v;
            }
        }
        return best;
    }

    /**
     * Newest Android version marked mustUpgrade whose name (dotted numbers) is above the app's, or null:
     * an app older than it is refused on every call until it upgrades.
     */
    public synchronized JsonObject forcedUpgrade(String appVersion) {
        JsonObject best = null;
        for (JsonObject v : versions) {
            if (v.get("appType").getAsInt() == 2 && v.get("mustUpgrade").getAsInt() == 1
                    && compareVersions(v.get("version").getAsString(), appVersion) > 0
                    && (best == null || v.get("versionCode").getAsLong() > best.get("versionCode").getAsLong())) {
                best = v;
            }
        }
        return best;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    public synchronized void addVersion(JsonObject version) {
        versions.add(version);
    }

    /** Splash screens whose bannerType equals the requested one; all of them when type is null. */
    public synchronized List<JsonObject> splashScreens(String bannerType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : splashScreens) {
            if (bannerType == null || bannerType.equals(s.get("bannerType").getAsString())) out.add(s);
        }
        return out;
    }

    public synchronized void addSplashScreen(JsonObject splash) {
        splashScreens.add(splash);
    }

    public synchronized List<JsonObject> banners(int bannerType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : banners) {
            if (b.get("bannerType").getAsInt() == bannerType) out.add(b);
        }
        return out;
    }

    public synchronized void addBanner(JsonObject banner) {
        banners.add(banner);
    }

    public synchronized void removeBanner(JsonObject banner) {
        banners.remove(banner);
    }

    public synchronized String servicePhone() {
        return servicePhone;
    }

    public synchronized int forbidden() {
        return forbidden;
    }

    public synchronized void setForbidden(int forbidden) {
        this.forbidden = forbidden;
    }

    /** An empty list accepts any package hash; otherwise the hash must be listed. */
    public synchronized boolean isHashAccepted(String hash) {
        return acceptedHashes.isEmpty() || acceptedHashes.contains(hash);
    }

    public synchronized void acceptHash(String hash) {
        acceptedHashes.add(hash);
    }

    // ---- 启动埋点 ----

    synchronized int recordLaunch(String userId) {
        launches.add(userId);
        return launches.size();
    }

    public synchronized int launchCount() {
        return launches.size();
    }

    // ---- 账号 ----

    /** Stores a fresh 6-digit code for the phone (as sent) and returns the request serial. */
    synchronized String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        String requiredValue = UUID.randomUUID().toString();
        smsCodes.put(phone, new String[]{code, requiredValue});
        System.err.println("[BackendStub] sms code for " + phone + ": " + code);
        return requiredValue;
    }

    /** Last code sent to this phone, or null. */
    public synchronized String codeFor(String phone) {
        String[] sent = smsCodes.get(phone);
        return sent == null ? null : sent[0];
    }

    /**
     * Checks and consumes the code. Returns {token, userId, isReg} for the new session, or null for
     * a wrong code. An unknown phone is registered as a new user (the reg endpoint registers or
     * logs in), which sets isReg to "true".
     */
    synchronized String[] login(String phone, String code, String requiredValue) {
        String[] sent = smsCodes.get(phone);
        if (sent == null || !sent[0].equals(code) || !sent[1].equals(requiredValue)) return null;
        smsCodes.remove(phone);
        JsonObject user = userByPhone(phone);
        boolean isReg = user == null;
        if (isReg) {
            user = new JsonObject();
            user.addProperty("id", String.valueOf(nextId++));
            user.addProperty("phone", phone);
            user.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            users.add(user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.get("id").getAsString());
        return new String[]{token, user.get("id").getAsString(), String.valueOf(isReg)};
    }

    /** Checks and consumes the last code sent to the phone (any request serial). */
    synchronized boolean checkCode(String phone, String code) {
        String[] sent = smsCodes.get(phone);
        if (sent == null || !sent[0].equals(code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** A new session of the user (password and WeChat login); returns its token. */
    synchronized String openSession(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userId);
        return token;
    }

    /** Closes the account: the user and every session of it are gone. */
    synchronized void removeUser(String userId) {
        users.removeIf(u -> u.get("id").getAsString().equals(userId));
        sessions.values().removeIf(userId::equals);
    }

    synchronized void logout(String token) {
        sessions.remove(token);
    }

    /** Ends every session of the user on the server, as when its login expires there. */
    public synchronized void endSessions(String userId) {
        sessions.values().removeIf(userId::equals);
    }

    /** User id of the session token, or null. */
    synchronized String sessionUser(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** A live session token of the user, or null. */
    synchronized String tokenOf(String userId) {
        for (Map.Entry<String, String> e : sessions.entrySet()) {
            if (e.getValue().equals(userId)) return e.getKey();
        }
        return null;
    }

    public synchronized JsonObject user(String id) {
        for (JsonObject u : users) {
            if (u.get("id").getAsString().equals(id)) return u;
        }
        return null;
    }

    public synchronized JsonObject userByPhone(String phone) {
        for (JsonObject u : users) {
            if (u.has("phone") && u.get("phone").getAsString().equals(phone)) return u;
        }
        return null;
    }

    public synchronized void addUser(JsonObject user) {
        users.add(user);
    }

    // ---- 车辆 ----

    /** Vehicles owned by the user (ownerId), in store order. */
    public synchronized List<JsonObject> vehicles(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : vehicles) {
            if (userId.equals(str(v, "ownerId"))) out.add(v);
        }
        return out;
    }

    public synchronized void addVehicle(JsonObject vehicle) {
        vehicles.add(vehicle);
    }

    public synchronized void removeVehicle(JsonObject vehicle) {
        vehicles.remove(vehicle);
    }

    public synchronized void clearVehicles(String userId) {
        vehicles.removeIf(v -> userId.equals(str(v, "ownerId")));
    }

    // ---- 消息 ----

    public synchronized int unreadCount(String userId) {
        int n = 0;
        for (JsonObject m : messages) {
            if (userId.equals(str(m, "userId")) && !m.get("read").getAsBoolean()) n++;
        }
        return n;
    }

    public synchronized void addMessage(String userId, String title, boolean read) {
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(nextId++));
        m.addProperty("userId", userId);
        m.addProperty("title", title);
        m.addProperty("read", read);
        messages.add(m);
    }

    public synchronized void markAllRead(String userId) {
        for (JsonObject m : messages) {
            if (userId.equals(str(m, "userId"))) m.addProperty("read", true);
        }
    }

    public synchronized List<JsonObject> messages(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : messages) {
            if (userId.equals(str(m, "userId"))) out.add(m);
        }
        return Collections.unmodifiableList(out);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
