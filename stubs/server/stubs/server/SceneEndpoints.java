// Scene-mode part of the local backend stand-in (customizeSceneMode): supported commands from seed/scene.json, a car's scene modes built from the requests; state in memory.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Scene modes of a car for an account (the screens send the car's vin and the account id).
 * All calls need a session (11008 otherwise).
 * <pre>
 * GET    /customer/app-love-car/exterior/customizeSceneMode/supportedCommands ?vin=&accountId= categories with their commands (seed)
 * GET    /customer/app-love-car/exterior/customizeSceneMode/baseInfoList      ?vin=&accountId= the modes, in creation order
 * GET    /customer/app-love-car/exterior/customizeSceneMode                   ?vin=&accountId=&customizeSceneModeId= [that mode]
 * POST   /customer/app-love-car/exterior/customizeSceneMode                   {accountId, saveData:{id?,vin,displayName,description,commandList}}
 *        creates (no id) or replaces (known id) a mode; empty name, no commands or an unknown id: code 500
 * DELETE /customer/app-love-car/exterior/customizeSceneMode                   ?vin=&accountId=&customizeSceneModeId= removes it (unknown: code 500)
 * </pre>
 */
public class SceneEndpoints implements BackendStub.Endpoints {

    private static final String P = "/customer/app-love-car/exterior/customizeSceneMode";
    private static final int CODE_FAILED = 500;
    private static SceneEndpoints sInstance;

    private BackendStub stub;
    /** Store of the stub this state belongs to; a newly started stub starts with no modes. */
    private StubState state;
    private JsonArray supported;
    /** vin/accountId -> id -> mode (CustomizeSceneModeBean fields) */
    private final Map<String, Map<Long, JsonObject>> modes = new HashMap<>();
    private long nextId = 1;

    public SceneEndpoints() {
        sInstance = this;
    }

    /** The scene-mode state of the stub started last. */
    public static SceneEndpoints current() {
        return sInstance;
    }

    /** The modes of a car for an account, by id. */
    public synchronized Map<Long, JsonObject> modes(String vin, long accountId) {
        reset();
        return new LinkedHashMap<>(modes.getOrDefault(vin + "/" + accountId, new LinkedHashMap<>()));
    }

    @Override
    public synchronized boolean route(BackendStub stub, HttpExchange ex, String method, String path,
                                      Map<String, String> q, String body, String userId) throws IOException {
        if (!path.equals(P) && !path.equals(P + "/supportedCommands") && !path.equals(P + "/baseInfoList")) return false;
        this.stub = stub;
        reset();
        if (userId == null) {
            stub.send(ex, 200, BackendStub.envelope(11008, "登录已失效，请重新登录", JsonNull.INSTANCE));
            return true;
        }
        if (path.endsWith("/supportedCommands")) {
            stub.ok(ex, supported.deepCopy());
            return true;
        }
        if (path.endsWith("/baseInfoList")) {
            JsonArray list = new JsonArray();
            modes(q.get("vin"), Long.parseLong(q.get("accountId"))).values().forEach(m -> list.add(m.deepCopy()));
            stub.ok(ex, list);
            return true;
        }
        switch (method) {
            case "GET": {
                JsonObject mode = mine(q).get(Long.parseLong(q.get("customizeSceneModeId")));
                JsonArray list = new JsonArray();
                if (mode != null) list.add(mode.deepCopy());
                stub.ok(ex, list);
                return true;
            }
            case "DELETE": {
                if (mine(q).remove(Long.parseLong(q.get("customizeSceneModeId"))) == null) {
                    fail(ex, "情景模式不存在");
                    return true;
                }
                JsonObject deleted = new JsonObject();
                deleted.addProperty("accountId", Long.parseLong(q.get("accountId")));
                deleted.addProperty("customizeSceneModeId", Long.parseLong(q.get("customizeSceneModeId")));
                deleted.addProperty("vin", q.get("vin"));
                stub.ok(ex, deleted);
                return true;
            }
            case "POST":
                save(ex, JsonParser.parseString(body).getAsJsonObject());
                return true;
            default:
                return false;
        }
    }

    private void save(HttpExchange ex, JsonObject req) throws IOException {
        long accountId = req.get("accountId").getAsLong();
        JsonObject data = req.getAsJsonObject("saveData");
        String name = str(data, "displayName");
        JsonArray commands = data.has("commandList") && data.get("commandList").isJsonArray()
                ? data.getAsJsonArray("commandList") : new JsonArray();
        long id = data.has("id") ? data.get("id").getAsLong() : 0;
        if (name == null || name.trim().isEmpty()) {
            fail(ex, "情景名称不能为空");
        } else if (commands.size() == 0) {
            fail(ex, "请添加情景配置");
        } else if (id != 0 && !modes(str(data, "vin"), accountId).containsKey(id)) {
            fail(ex, "情景模式不存在");
        } else {
            JsonObject saved = new JsonObject();
            saved.addProperty("accountId", accountId);
            saved.add("saveData", store(accountId, data).deepCopy());
            stub.ok(ex, saved);
        }
    }

    /** Creates (no id) or replaces (its id) a mode of saveData's car for the account, as a save does. */
    public synchronized JsonObject store(long accountId, JsonObject data) {
        reset();
        String vin = str(data, "vin");
        Map<Long, JsonObject> car = modes.computeIfAbsent(vin + "/" + accountId, k -> new LinkedHashMap<>());
        long id = data.has("id") ? data.get("id").getAsLong() : 0;
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject mode = new JsonObject();
        mode.addProperty("id", id == 0 ? nextId++ : id);
        mode.addProperty("vin", vin);
        mode.addProperty("displayName", str(data, "displayName"));
        mode.addProperty("description", str(data, "description"));
        mode.addProperty("createTime", id == 0 ? now : str(car.get(id), "createTime"));
        mode.addProperty("updateTime", now);
        mode.add("commandList", data.get("commandList").deepCopy());
        car.put(mode.get("id").getAsLong(), mode);
        return mode;
    }

    private Map<Long, JsonObject> mine(Map<String, String> q) {
        return modes.computeIfAbsent(q.get("vin") + "/" + Long.parseLong(q.get("accountId")), k -> new LinkedHashMap<>());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private void fail(HttpExchange ex, String msg) throws IOException {
        stub.send(ex, 200, BackendStub.envelope(CODE_FAILED, msg, JsonNull.INSTANCE));
    }

    private void reset() {
        if (state == BackendStub.state()) return;
        state = BackendStub.state();
        try {
            supported = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                    System.getProperty("backend.stub.seed", "stubs/server/seed"), "scene.json")), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("supportedCommands");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        modes.clear();
        nextId = 1;
    }
}
