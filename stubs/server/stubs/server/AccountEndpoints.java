package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared (account/common) part of the backend stand-in: app-link short codes, user guides and the
 * analytics server. Short links and guides are seeded from seed/account.json; when a guide last
 * popped up for a user, and the analytics events, are kept from the requests.
 *
 * GET  /customer/app-vip-user/exterior/shortLink/query  ?shortCode= (the link or its last path
 *      segment) the banner the link stands for; code 12002 for an unknown link
 * GET  /customer/app-vip-user/exterior/guide/check      ?touchPoint=&userId= UserGuideBean; needPopup
 *      when that user has not had the guide within its popupCycle days (answering needPopup records it)
 * POST /                                                analytics event (QD analytics server URL), recorded
 */
public class AccountEndpoints implements BackendStub.Endpoints {
    private static final long DAY = 24L * 3600 * 1000;
    private static AccountEndpoints sInstance;

    private final Map<String, JsonObject> shortLinks = new LinkedHashMap<>();
    private final Map<String, JsonObject> guides = new LinkedHashMap<>();
    private final Map<String, Long> guideShown = new HashMap<>();
    private final List<JsonObject> events = new ArrayList<>();

    AccountEndpoints() {
        JsonObject seed;
        try {
            String dir = System.getProperty("backend.stub.seed", "stubs/server/seed");
            seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dir, "account.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed file missing: account.json", e);
        }
        for (JsonElement e : seed.getAsJsonArray("shortLinks")) {
            shortLinks.put(e.getAsJsonObject().get("shortCode").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("guides")) {
            guides.put(e.getAsJsonObject().get("touchPoint").getAsString(), e.getAsJsonObject());
        }
        sInstance = this;
    }

    /** The account/common state of the stub. */
    public static AccountEndpoints current() {
        return sInstance;
    }

    /** Names of the analytics events received so far, in order. */
    public synchronized List<String> eventNames() {
        List<String> names = new ArrayList<>();
        for (JsonObject e : events) names.add(e.has("event") ? e.get("event").getAsString() : null);
        return names;
    }

    @Override
    public synchronized boolean route(BackendStub stub, HttpExchange ex, String method, String path,
                                      Map<String, String> q, String body, String userId) throws IOException {
        boolean get = method.equals("GET");
        if (get && path.equals("/customer/app-vip-user/exterior/shortLink/query")) {
            String code = q.getOrDefault("shortCode", "");
            JsonObject link = shortLinks.get(code.substring(code.lastIndexOf('/') + 1));
            if (link == null) {
                stub.send(ex, 200, BackendStub.envelope(12002, "链接已失效", JsonNull.INSTANCE));
            } else {
                JsonObject banner = link.deepCopy();
                banner.remove("shortCode");
                stub.ok(ex, banner);
            }
            return true;
        }
        if (get && path.equals("/customer/app-vip-user/exterior/guide/check")) {
            JsonObject guide = guides.get(q.get("touchPoint"));
            if (guide == null) {
                stub.ok(ex, JsonNull.INSTANCE);
                return true;
            }
            String key = q.get("userId") + "/" + guide.get("guideId").getAsString();
            long now = System.currentTimeMillis();
            Long last = guideShown.get(key);
            boolean popup = last == null || now - last >= guide.get("popupCycle").getAsInt() * DAY;
            if (popup) guideShown.put(key, now);
            JsonObject data = guide.deepCopy();
            data.remove("touchPoint");
            data.addProperty("needPopup", popup);
            stub.ok(ex, data);
            return true;
        }
        if (!get && path.equals("/")) {
            events.add(JsonParser.parseString(body).getAsJsonObject());
            stub.ok(ex, JsonNull.INSTANCE);
            return true;
        }
        return false;
    }
}
