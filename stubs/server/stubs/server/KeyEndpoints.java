// Stand-in for the backend of the Bluetooth digital key 2.5 (the key SDK's web API under /dk/).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The key SDK's endpoints (IKeyWebApi, base URL {backend}/dk/), state per user and vehicle built from
 * the requests, anew for each started stub. The user is the one of the SDK's "userId" header;
 * without one the answer is code 401.
 * <pre>
 * POST key/setUserBasicInfo, key/uploadStatistics   {...} recorded, null
 * POST log/checkAppLog                               {isNeedUpload:0}
 * POST key/queryActivateKeyFunction {vehicleId}      1 when the user activated the key of that car, else 0
 * POST key/activateKeyFunction      {vehicleId,...}  marks it activated (the car's answer fields are kept)
 * POST key/syncKey                  {vehicleIds}     {list:[]} (no key material is issued here)
 * POST key/logoutVehicle            {vehicleId}      removes the activation, "ok"
 * POST key/queryKeySetting          {vehicleId}      KeySettingBean (all 0 until set)
 * POST key/updateKeySetting         {vehicleId,passiveLock,leaveRemind,passiveUnLock}
 * POST key/getBleCalibration        {vehicleId,deviceOem,deviceModel} {bleParam:null,deviceOem,deviceModel}
 * </pre>
 */
public class KeyEndpoints implements BackendStub.Endpoints {
    private static final String P = "/dk/";

    private BackendStub stub;
    private final Map<String, JsonObject> activations = new HashMap<>();
    private final Map<String, JsonObject> settings = new HashMap<>();

    @Override
    public synchronized boolean route(BackendStub stub, HttpExchange ex, String method, String path,
                                      Map<String, String> q, String body, String userId) throws IOException {
        if (!method.equals("POST") || !path.startsWith(P)) return false;
        if (this.stub != stub) {
            this.stub = stub;
            activations.clear();
            settings.clear();
        }
        if (userId == null) {
            stub.send(ex, 200, BackendStub.envelope(401, "未登录", JsonNull.INSTANCE));
            return true;
        }
        JsonObject req = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String vehicleKey = userId + "/" + (req.has("vehicleId") ? req.get("vehicleId").getAsString() : "");
        switch (path.substring(P.length())) {
            case "key/setUserBasicInfo":
            case "key/uploadStatistics":
                stub.ok(ex, JsonNull.INSTANCE);
                return true;
            case "log/checkAppLog": {
                JsonObject check = new JsonObject();
                check.addProperty("isNeedUpload", 0);
                stub.ok(ex, check);
                return true;
            }
            case "key/queryActivateKeyFunction":
                stub.ok(ex, new JsonPrimitive(activations.containsKey(vehicleKey) ? 1 : 0));
                return true;
            case "key/activateKeyFunction":
                activations.put(vehicleKey, req);
                stub.ok(ex, JsonNull.INSTANCE);
                return true;
            case "key/syncKey": {
                JsonObject keys = new JsonObject();
                keys.add("list", new JsonArray());
                stub.ok(ex, keys);
                return true;
            }
            case "key/logoutVehicle":
                activations.remove(vehicleKey);
                stub.ok(ex, new JsonPrimitive("ok"));
                return true;
            case "key/queryKeySetting":
                stub.ok(ex, settings.computeIfAbsent(vehicleKey, k -> setting(new JsonObject())));
                return true;
            case "key/updateKeySetting":
                settings.put(vehicleKey, setting(req));
                stub.ok(ex, JsonNull.INSTANCE);
                return true;
            case "key/getBleCalibration": {
                JsonObject calibration = new JsonObject();
                calibration.add("bleParam", JsonNull.INSTANCE);
                calibration.add("deviceOem", req.get("deviceOem"));
                calibration.add("deviceModel", req.get("deviceModel"));
                stub.ok(ex, calibration);
                return true;
            }
            default:
                return false;
        }
    }

    private static JsonObject setting(JsonObject req) {
        JsonObject s = new JsonObject();
        for (String name : new String[]{"passiveLock", "leaveRemind", "passiveUnLock"}) {
            JsonElement v = req.get(name);
            s.addProperty(name, v == null ? 0 : v.getAsInt());
        }
        return s;
    }
}
