// Car part of the local backend stand-in: the car home's calls and the plain telematics (remote commands and car state), state in memory.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
 * Endpoints of the car home (prefix /customer/app-love-car/exterior). Cars (status, location,
 * features), the command functions and the users' PINs come from seed/car.json; everything else is
 * built from the requests. The telematics part is plain: a command sent is recorded with a sendId;
 * the first poll of it answers CMD_PROCESSING, the next one carries it out on the car (the state
 * fields it sets, as the car reports them) and answers CMD_SUCCEED, or CMD_FAILED when the car is
 * offline. State starts anew with each started stub. All calls need a session (11008 otherwise).
 * <pre>
 * GET  /car-info/v1/car-status              ?vin= {vin,valid,uploadTime,gsvStatus}
 * GET  /car-info/v1/latest-location         ?vin= {latitude,longitude,address,uploadTime}
 * GET  /car-info/v1/car-alert               ?vin=&userName= {boxInfo}: the rear-seat (live detection) alert the car
 *                                           reports, null when none; command 00201 sets its alarmStatus
 * POST /remote-command/v1/configuration-status-switch {vin,status,...} intelligent recharge on (1) / off (0):
 *                                           the car's GVSIntelligentRecharge becomes "1" / "2"
 * GET  /remoteControl/getLowBatteryStatus   ?vin=&userName= {alarmInfo:null} (no alert)
 * GET  /remote-command/v1/command-list      ?vin= the car's features (CommandFunctionBean)
 * GET  /remote-command/v1/get-commands      ?vin= the command functions (FunctionBean list)
 * GET  /remote-command/v1/pre-awake         ?vin= wakes the car (counted)
 * POST /remote-command/v1/send-command      CommandRequest -> {sendId}; wrong PIN or unknown car: code 500
 * GET  /remote-command/v1/command-result    ?sendId= TspControlResponse
 * GET  /pin/v1/is-exist                     ?userName= {result}
 * GET  /pin/v1/checkPin                     ?pin=&userName= code 0, or 500 "PIN码错误"
 * POST /device/v1/is-common                 {accountId,device:{deviceId}} the first device seen is the common one
 * POST /device/v1/set-common                {accountId,deviceId}
 * POST /userConfig/getConfig                {userName,vin,configType} {configName,status} ("1" on by default)
 * POST /userConfig/setConfig                {userName,vin,configType,status}
 * GET  /userPushStatus/switchStatus         ?strainName= whether the series offers the door/window reminder push (seed pushSeries)
 * </pre>
 */
public class CarEndpoints implements BackendStub.Endpoints {

    private static final String P = "/customer/app-love-car/exterior";
    private static final int CODE_FAILED = 500;
    private static CarEndpoints sInstance;

    private BackendStub stub;
    private JsonObject seed;
    private final Map<String, JsonObject> cars = new LinkedHashMap<>();
    private final Map<String, String> pins = new HashMap<>();
    private final Map<String, JsonObject> commands = new LinkedHashMap<>();
    private final Map<String, String> commonDevice = new HashMap<>();
    private final Map<String, String> configs = new HashMap<>();
    private final Map<String, Integer> awakes = new HashMap<>();
    private int nextSendId = 90001;

    public CarEndpoints() {
        sInstance = this;
    }

    /** The car state of the stub started last. */
    public static CarEndpoints current() {
        return sInstance;
    }

    /** Commands sent so far, oldest first (each the CommandRequest plus sendId and status). */
    public synchronized List<JsonObject> commands() {
        return new ArrayList<>(commands.values());
    }

    public synchronized String status(String vin, String field) {
        JsonElement value = cars.get(vin).getAsJsonObject("gsvStatus").get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public synchronized void setOnline(String vin, boolean online) {
        cars.get(vin).addProperty("online", online);
    }

    /** The PIN (操作码) of a user, or null when none is set. */
    public synchronized String pin(String phone) {
        return pins.get(phone);
    }

    /** Sets a user's PIN (the car-settings screens change it). */
    public synchronized void setPin(String phone, String pin) {
        pins.put(phone, pin);
    }

    /** The user has not set a PIN yet (as a new account). */
    public synchronized void removePin(BackendStub stub, String phone) {
        if (this.stub != stub) reset(stub);
        pins.remove(phone);
    }

    /** A user's config switch for the car (e.g. PIN_SWITCH), null when never set. */
    public synchronized String config(String phone, String vin, String type) {
        return configs.get(phone + "/" + vin + "/" + type);
    }

    /** Sets a field of the car's reported state (e.g. the car starts charging). */
    public synchronized void setStatus(BackendStub stub, String vin, String field, String value) {
        car(stub, vin).getAsJsonObject("gsvStatus").addProperty(field, value);
    }

    /**
     * How a command function (by name, e.g. 车门锁) may be sent, as the car's configuration sets it:
     * 1 Bluetooth only, 3 Bluetooth when connected else remote, other values remote only.
     */
    public synchronized void setCommandType(BackendStub stub, String remoteTypeName, int commandType) {
        if (this.stub != stub) reset(stub);
        for (JsonElement f : seed.getAsJsonArray("functions")) {
            JsonObject function = f.getAsJsonObject();
            if (remoteTypeName.equals(function.get("remoteTypeName").getAsString())) function.addProperty("commandType", commandType);
        }
    }

    /** Switches a feature of the car on or off (as its configuration would), e.g. fridgeMode. */
    public synchronized void setFeature(BackendStub stub, String vin, String feature, Object value) {
        JsonObject features = car(stub, vin).getAsJsonObject("features");
        if (value instanceof Boolean) features.addProperty(feature, (Boolean) value);
        else features.addProperty(feature, String.valueOf(value));
    }

    /** The car detects someone left on the rear seats: it reports an alarming alert with that message. */
    public synchronized void setAlert(BackendStub stub, String vin, String msg) {
        JsonObject alert = new JsonObject();
        alert.addProperty("boxStatus", "1");
        alert.addProperty("alarmStatus", "1");
        alert.addProperty("msg", msg);
        car(stub, vin).add("alert", alert);
    }

    /** The car in the state of that stub (seeded if the stub has had no car call yet). */
    private JsonObject car(BackendStub stub, String vin) {
        if (this.stub != stub) reset(stub);
        return cars.get(vin);
    }

    /** The alert the car reports now, or null. */
    public synchronized JsonObject alert(String vin) {
        return cars.get(vin).has("alert") ? cars.get(vin).getAsJsonObject("alert").deepCopy() : null;
    }

    public synchronized int awakeCount(String vin) {
        return awakes.getOrDefault(vin, 0);
    }

    @Override
    public synchronized boolean route(BackendStub stub, HttpExchange ex, String method, String path,
                                      Map<String, String> q, String body, String userId) throws IOException {
        if (!path.startsWith(P)) return false;
        if (this.stub != stub) reset(stub);
        String p = path.substring(P.length());
        boolean get = method.equals("GET");
        if (!isCarPath(get, p)) return false;
        if (userId == null) {
            stub.send(ex, 200, BackendStub.envelope(11008, "登录已失效，请重新登录", JsonNull.INSTANCE));
            return true;
        }
        String phone = BackendStub.state().user(userId).get("phone").getAsString();
        JsonObject car = q.get("vin") == null ? null : cars.get(q.get("vin"));
        if (get && p.equals("/car-info/v1/car-status")) {
            stub.ok(ex, car == null ? JsonNull.INSTANCE : condition(q.get("vin"), car));
        } else if (get && p.equals("/car-info/v1/latest-location")) {
            JsonObject location = car == null ? null : car.getAsJsonObject("location").deepCopy();
            if (location != null) location.addProperty("uploadTime", System.currentTimeMillis());
            stub.ok(ex, BackendStub.nullable(location));
        } else if (get && p.equals("/car-info/v1/car-alert")) {
            JsonObject alert = new JsonObject();
            alert.add("boxInfo", car == null || !car.has("alert") ? JsonNull.INSTANCE : car.get("alert").deepCopy());
            stub.ok(ex, alert);
        } else if (get && p.equals("/remoteControl/getLowBatteryStatus")) {
            JsonObject alert = new JsonObject();
            alert.add("alarmInfo", JsonNull.INSTANCE);
            stub.ok(ex, alert);
        } else if (get && p.equals("/remote-command/v1/command-list")) {
            stub.ok(ex, car == null ? JsonNull.INSTANCE : car.getAsJsonObject("features"));
        } else if (get && p.equals("/remote-command/v1/get-commands")) {
            stub.ok(ex, car == null ? new JsonArray() : seed.getAsJsonArray("functions").deepCopy());
        } else if (get && p.equals("/remote-command/v1/pre-awake")) {
            awakes.merge(q.get("vin"), 1, Integer::sum);
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (!get && p.equals("/remote-command/v1/send-command")) {
            sendCommand(stub, ex, JsonParser.parseString(body).getAsJsonObject(), phone);
        } else if (!get && p.equals("/remote-command/v1/configuration-status-switch")) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            JsonObject switched = cars.get(req.get("vin").getAsString());
            if (switched == null) {
                stub.send(ex, 200, BackendStub.envelope(CODE_FAILED, "车辆信息不正确", JsonNull.INSTANCE));
            } else {
                switched.getAsJsonObject("gsvStatus").addProperty("GVSIntelligentRecharge", req.get("status").getAsInt() == 1 ? "1" : "2");
                stub.ok(ex, JsonNull.INSTANCE);
            }
        } else if (get && p.equals("/remote-command/v1/command-result")) {
            stub.ok(ex, BackendStub.nullable(poll(q.get("sendId"))));
        } else if (get && p.equals("/pin/v1/is-exist")) {
            JsonObject result = new JsonObject();
            result.addProperty("result", pins.containsKey(q.get("userName")));
            stub.ok(ex, result);
        } else if (get && p.equals("/pin/v1/checkPin")) {
            if (q.get("pin") != null && q.get("pin").equals(pins.get(phone))) {
                stub.ok(ex, JsonNull.INSTANCE);
            } else {
                stub.send(ex, 200, BackendStub.envelope(CODE_FAILED, "PIN码错误", JsonNull.INSTANCE));
            }
        } else if (!get && p.equals("/device/v1/is-common")) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            String deviceId = req.getAsJsonObject("device").get("deviceId").getAsString();
            commonDevice.putIfAbsent(userId, deviceId);
            JsonObject result = new JsonObject();
            result.addProperty("deviceCount", 1);
            result.addProperty("isCommonly", deviceId.equals(commonDevice.get(userId)));
            stub.ok(ex, result);
        } else if (!get && p.equals("/device/v1/set-common")) {
            commonDevice.put(userId, BackendStub.field(body, "deviceId"));
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (!get && p.equals("/userConfig/getConfig")) {
            String type = BackendStub.field(body, "configType");
            JsonObject config = new JsonObject();
            config.addProperty("configName", type);
            config.addProperty("status", configs.getOrDefault(phone + "/" + BackendStub.field(body, "vin") + "/" + type, "1"));
            stub.ok(ex, config);
        } else if (!get && p.equals("/userConfig/setConfig")) {
            configs.put(phone + "/" + BackendStub.field(body, "vin") + "/" + BackendStub.field(body, "configType"),
                    BackendStub.field(body, "status"));
            stub.ok(ex, JsonNull.INSTANCE);
        } else {
            // The series that offer the door/window reminder push (subscribed in the car settings).
            stub.ok(ex, new JsonPrimitive(seed.getAsJsonArray("pushSeries").contains(new JsonPrimitive(String.valueOf(q.get("strainName"))))));
        }
        return true;
    }

    private static boolean isCarPath(boolean get, String p) {
        return get ? List.of("/car-info/v1/car-status", "/car-info/v1/latest-location", "/car-info/v1/car-alert",
                "/remoteControl/getLowBatteryStatus", "/remote-command/v1/command-list", "/remote-command/v1/get-commands",
                "/remote-command/v1/pre-awake", "/remote-command/v1/command-result", "/pin/v1/is-exist", "/pin/v1/checkPin",
                "/userPushStatus/switchStatus").contains(p)
                : List.of("/remote-command/v1/send-command", "/remote-command/v1/configuration-status-switch", "/device/v1/is-common", "/device/v1/set-common",
                "/userConfig/getConfig", "/userConfig/setConfig").contains(p);
    }

    private void reset(BackendStub stub) {
        this.stub = stub;
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                    System.getProperty("backend.stub.seed", "stubs/server/seed"), "car.json")), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        cars.clear();
        seed.getAsJsonObject("cars").entrySet().forEach(e -> cars.put(e.getKey(), e.getValue().getAsJsonObject()));
        pins.clear();
        seed.getAsJsonObject("pins").entrySet().forEach(e -> pins.put(e.getKey(), e.getValue().getAsString()));
        commands.clear();
        commonDevice.clear();
        configs.clear();
        awakes.clear();
    }

    private JsonObject condition(String vin, JsonObject car) {
        JsonObject condition = new JsonObject();
        condition.addProperty("vin", vin);
        condition.addProperty("valid", true);
        condition.addProperty("acquisitionTime", System.currentTimeMillis());
        condition.addProperty("uploadTime", System.currentTimeMillis());
        condition.add("gsvStatus", car.getAsJsonObject("gsvStatus").deepCopy());
        return condition;
    }

    // ---- 远控 ----

    private void sendCommand(BackendStub stub, HttpExchange ex, JsonObject request, String phone) throws IOException {
        String vin = request.get("deviceId").getAsString();
        String pin = request.has("pin") && !request.get("pin").isJsonNull() ? request.get("pin").getAsString() : "";
        if (!cars.containsKey(vin)) {
            stub.send(ex, 200, BackendStub.envelope(CODE_FAILED, "车辆信息不正确", JsonNull.INSTANCE));
            return;
        }
        // PIN checking off (PIN_SWITCH "0") sends an empty PIN.
        boolean pinOff = "0".equals(configs.get(phone + "/" + vin + "/PIN_SWITCH"));
        if (!pinOff && !pin.equals(pins.get(phone))) {
            stub.send(ex, 200, BackendStub.envelope(CODE_FAILED, "PIN码错误", JsonNull.INSTANCE));
            return;
        }
        String sendId = String.valueOf(nextSendId++);
        request.addProperty("sendId", sendId);
        request.addProperty("status", "CMD_PROCESSING");
        request.addProperty("polls", 0);
        commands.put(sendId, request);
        JsonObject data = new JsonObject();
        data.addProperty("sendId", sendId);
        stub.ok(ex, data);
    }

    private JsonObject poll(String sendId) {
        JsonObject command = commands.get(sendId);
        if (command == null) return null;
        int polls = command.get("polls").getAsInt() + 1;
        command.addProperty("polls", polls);
        if (polls > 1 && command.get("status").getAsString().equals("CMD_PROCESSING")) {
            JsonObject car = cars.get(command.get("deviceId").getAsString());
            if (car.get("online").getAsBoolean()) {
                if (command.get("cmdCode").getAsString().equals("00201") && car.has("alert")) {
                    // the rear-seat alarm closed ("0") or kept ("1")
                    car.getAsJsonObject("alert").addProperty("alarmStatus", command.get("params").getAsString());
                }
                carryOut(car.getAsJsonObject("gsvStatus"), command.get("cmdCode").getAsString(),
                        command.has("params") && !command.get("params").isJsonNull() ? command.get("params").getAsString() : "");
                command.addProperty("status", "CMD_SUCCEED");
            } else {
                command.addProperty("status", "CMD_FAILED");
                command.addProperty("failedCode", "TBOX_OFFLINE");
                command.addProperty("failedReason", "车辆不在线，请稍后重试");
            }
            command.addProperty("responseTime", String.valueOf(System.currentTimeMillis()));
        }
        JsonObject result = new JsonObject();
        for (String key : new String[]{"accountId", "deviceId", "cmdCode", "deviceType", "params", "status",
                "failedCode", "failedReason", "responseTime"}) {
            if (command.has(key)) result.add(key, command.get(key));
        }
        return result;
    }

    /** The state a command leaves the car in, as the car reports it. */
    private static void carryOut(JsonObject s, String cmdCode, String params) {
        switch (cmdCode) {
            case "00101":
                s.addProperty("GVSFourDoorLockStatus", "0");
                break;
            case "00102":
                s.addProperty("GVSFourDoorLockStatus", "1");
                break;
            case "00105":
            case "00106":
                String position = cmdCode.equals("00105") ? "0" : "1".equals(params) ? "10" : "100";
                for (String w : new String[]{"FrontLeft", "FrontRight", "RearLeft", "RearRight"}) {
                    s.addProperty("GVS" + w + "WindowPostion", position);
                }
                break;
            case "00107":
                s.addProperty("GVSSunroofPostion", "2".equals(params) ? "5" : "7");
                break;
            case "00108":
                s.addProperty("GVSSunroofPostion", "4");
                break;
            case "00110":
                s.addProperty("GVSLuggageDoorStatus", "1");
                break;
            case "00120":
                s.addProperty("GVSLuggageDoorStatus", "0");
                break;
            case "00111":
                s.addProperty("GVSIgnitionStatus", "2");
                break;
            case "00112":
                s.addProperty("GVSIgnitionStatus", "0");
                s.addProperty("GSVAirStatus", "0");
                s.addProperty("GSVSeatHeatingStatus", "0");
                s.addProperty("GSVSeatVentilationStatus", "0");
                break;
            case "00113":
                s.addProperty("GSVAirStatus", "12".equals(params) ? "1" : "2");
                break;
            case "00115":
                s.addProperty("GSVSeatHeatingStatus", "1");
                break;
            case "00116":
                s.addProperty("GSVSeatHeatingStatus", "0");
                break;
            case "00125":
                s.addProperty("GSVSeatVentilationStatus", "1");
                break;
            case "00126":
                s.addProperty("GSVSeatVentilationStatus", "0");
                break;
            case "00129":
                s.addProperty("GVSSentryMode", params);
                break;
            case "00128":
                // "1,0" closes the fridge, "2,h" cools and "3,h" heats (h: hours it keeps working off the car)
                String[] fridge = params.split(",");
                s.addProperty("GVSFridgeWorkStatus", String.valueOf(Integer.parseInt(fridge[0]) - 1));
                if (!fridge[1].equals("0")) s.addProperty("GVSFridgeOfflineWorkTime", fridge[1]);
                break;
            default:
                // 闪灯、鸣笛、电池预热等不改变车况
        }
    }
}
