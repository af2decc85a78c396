// Stand-in for the older app's backend (cn/com/welsavo/aifengxing, ApiImpl's hosts).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The older app's login and car home calls, in its envelope {"status":"SUCCEED","data":...}
 * (errors: {"status":"FAILED","errorCode":..,"errorMessage":..}). The app is pointed here by the
 * system property oldapp.backend (read in its AppEngine). Codes and sessions are built from the
 * requests, anew for each started stub; the cars per phone and their reported state come from
 * seed/oldapp.json. A session is the "ice-auth-token" header the app's SignInterceptor sends.
 * <pre>
 * GET  /verify/verif-code                    ?eventId=phone&amp;eventType= stores a 6-digit SMS code
 * POST /user/account/mergeUserWithLogin      form username, code: UserBean with a new token
 *                                            (action "register" for a phone not seen before);
 *                                            a wrong code VERIFY_2003, none sent VERIFY_2005;
 *                                            a car added under two phones (seed "conflicts": its
 *                                            TSP phone and mini-program phone) answers the
 *                                            mergeType DEFAULT login of either with conflictStatus,
 *                                            vin, miniPhone and tspPhone until a login with
 *                                            mergeType MINI or TSP keeps that phone (mergedAs)
 * GET  /user/account/loginOut                ?deviceId=&amp;accountId= ends the session
 * GET  /vehicle/vehicle/v3/queryVehsByUser   ?userName= CarBeanList of that phone (own session only)
 * GET  /status/getLatestStatusByGroup        ?deviceId=vin CarStatusBean of the session's car
 * GET  /vehicle/vehicle/v3/getMatlabConfigRemote ?vin= the car's remote menu (functions and their
 *                                            command codes, seed "menus")
 * GET  /vehicle/tservice/getPinStatus         ?userName= whether the user has a service PIN (seed "pins")
 * GET  /vehicle/tservice/checkPin             ?userName=&amp;pin= a wrong PIN VEHICLE_T_SERVICE_1001
 * POST /vehicle/tservice/setupPin             JSON username, pin, againPin: the user's new PIN (4 digits, both
 *                                            the same; own session only), in place of the seeded one
 * GET  /remote-decide/decide                  ?cmdCode=&amp;vin= a car that is offline (seed "offline")
 *                                            refuses commands
 * POST /remote-service/sendCommand/v2         JSON pin, deviceId, cmdCode, params: a sendId; the PIN
 *                                            must be the user's (also /user-remote/sendCommand)
 * GET  /user-remote/findSendCommandStatus     ?sendId= CMD_SUCCEED; the command's effect (seed
 *                                            "commands": status codes it sets) is now in the car's
 *                                            reported state
 * GET  /user-remote/getRodStatus              ?vin= the car's anti-theft warning (status 1101457 "1"):
 *                                            boxInfo to show, or boxStatus "0"
 * POST /user-remote/sendTimingCommand         JSON as sendCommand/v2 plus duration (minutes): a command
 *                                            that runs for that time (engine start)
 * GET  /user-remote/v2/getTimingEndTime       ?vin= the car's running remote functions (seed
 *                                            "functions": cmdCode -&gt; key) with the ms left of each,
 *                                            endTime the engine's
 * GET  /vehicle-bluetooth/bluetooth/getBluetooth/v2 ?vin=&amp;accountId=&amp;type= the Bluetooth key (key 1.0) of
 *                                            the user's car: name and MAC from seed "bleKeys", bleKey (12) and
 *                                            authCode (16 characters) made at the first request; a car without one
 *                                            VEHICLE.BLUETOOTH.0013
 * POST /getMiniIntelligentCenter              JSON cusMobile: code 1 when the phone has a dealer's
 *                                            test-drive report (seed "testDriveReports"), else 0
 * POST /user/account/getCommonlyDevice/v2     form accountId, deviceId: commonly "true" for the
 *                                            account's usual device (seed "usualDevices"; an account
 *                                            without one takes the first device asking)
 * POST /user/account/setCommonlyDevice        JSON accountId, deviceId: that device is now the usual one
 * GET  /user/account/recordLoginInfo          ?userName=&amp;vin=&amp;phoneBrand=...: the login recorded; the
 *                                            remote commands' wait times of the car (seed "waitTimes",
 *                                            else 60 and 10 seconds)
 * POST /user-vehicle-lifecycle/vehicle/open/link/status ?vin= the car's network (seed "links": not
 *                                            opened or not working; any other car opened and
 *                                            working), as {status, data} without the envelope's errors
 * GET  /remote-service/sendSmsAwaken          ?vin= the car's tbox woken by SMS (awakened)
 * POST /vehicle-bluetooth/bluetoothSet/bluetoothProtocol/bluetooth JSON operId, vin, status: the
 *                                            user signed the car's Bluetooth key agreement; a key
 *                                            seeded with needsAgreement is issued only after it
 * </pre>
 * A finished timed command starts its function for its duration; a function command sent while the
 * engine runs (air, seat heating) runs until the engine's end; the stop command (seed "stopAll")
 * ends them all. Air and seat commands to a car whose engine is off are refused at the decide step.
 * A command's effect is looked up as "cmdCode:params" first, then "cmdCode" (the warning's keep and
 * close share one code).
 */
public class OldAppEndpoints implements BackendStub.Endpoints {
    private final JsonObject seed;
    private static OldAppEndpoints sInstance;
    private BackendStub stub;
    /** phone -> SMS code sent last */
    private final Map<String, String> codes = new HashMap<>();
    /** token -> phone */
    private final Map<String, String> sessions = new HashMap<>();
    /** phones that logged in once */
    private final Map<String, Integer> accounts = new HashMap<>();
    /** vin -> reported state (status code -> value), starting from the seed */
    private final Map<String, JsonObject> states = new HashMap<>();
    /** sendId -> command sent: vin, cmdCode, done */
    private final Map<Integer, JsonObject> sent = new HashMap<>();
    /** vin -> the phone kind (MINI, TSP) its conflict was settled for */
    private final Map<String, String> merged = new HashMap<>();
    /** phone -> the service PIN set up (over the seed "pins") */
    private final Map<String, String> pins = new HashMap<>();
    /** vin -> running remote function key -> end (epoch ms) */
    private final Map<String, Map<String, Long>> running = new HashMap<>();
    /** vin -> the Bluetooth key issued (name, bleMacAddress, bleKey, authCode) */
    private final Map<String, JsonObject> bleKeys = new HashMap<>();
    /** phone -> its usual device (over the seed "usualDevices") */
    private final Map<String, String> usualDevices = new HashMap<>();
    /** logins recorded (userName, vin, phone and app) */
    private final JsonArray logins = new JsonArray();
    /** vin -> times its tbox was woken by SMS */
    private final Map<String, Integer> awakened = new HashMap<>();
    /** vin -> the phone that signed its Bluetooth key agreement */
    private final Map<String, String> agreements = new HashMap<>();

    OldAppEndpoints() {
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(
                    Paths.get(System.getProperty("backend.stub.seed", "stubs/server/seed"), "oldapp.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed file missing: oldapp.json", e);
        }
        sInstance = this;
    }

    /** The phone kind (MINI, TSP) the car's two-phone conflict was settled for, or null. */
    public static synchronized String mergedAs(String vin) {
        return sInstance.merged.get(vin);
    }

    /** Whether the token is a session's (logged in, not logged out). */
    public static synchronized boolean isSession(String token) {
        return sInstance.sessions.containsKey(token);
    }

    /** The phone of the account with that id, or null. */
    public static synchronized String phoneOf(int accountId) {
        for (Map.Entry<String, Integer> a : sInstance.accounts.entrySet()) if (a.getValue() == accountId) return a.getKey();
        return null;
    }

    /** The Bluetooth key issued for the car (name, bleMacAddress, bleKey, authCode), or null. */
    public static synchronized JsonObject bleKey(String vin) {
        return sInstance.bleKeys.get(vin);
    }

    /** How often the car's tbox was woken by SMS. */
    public static synchronized int awakened(String vin) {
        return sInstance.awakened.getOrDefault(vin, 0);
    }

    /** Whether the car's Bluetooth key agreement was signed. */
    public static synchronized boolean agreed(String vin) {
        return sInstance.agreements.containsKey(vin);
    }

    /** The car's reported value of the status code, or null. */
    public static synchronized String reported(String vin, String code) {
        JsonElement v = sInstance.state(vin).get(code);
        return v == null ? null : v.getAsString();
    }

    /** The logins recorded so far (userName, vin, phoneBrand, phoneModel, appVersion, phoneType). */
    public static synchronized JsonArray logins() {
        return sInstance.logins.deepCopy();
    }

    /** The SMS code last sent to the phone (what the user reads on it), or null. */
    public static synchronized String codeSentTo(String phone) {
        return sInstance.codes.get(phone);
    }

    @Override
    public synchronized boolean route(BackendStub stub, HttpExchange ex, String method, String path,
                                      Map<String, String> q, String body, String userId) throws IOException {
        if (this.stub != stub) {
            this.stub = stub;
            codes.clear();
            sessions.clear();
            accounts.clear();
            states.clear();
            sent.clear();
            running.clear();
            pins.clear();
            merged.clear();
            bleKeys.clear();
            usualDevices.clear();
            while (logins.size() > 0) logins.remove(0);
            awakened.clear();
            agreements.clear();
        }
        String phone = sessions.get(ex.getRequestHeaders().getFirst("ice-auth-token"));
        switch (method + " " + path) {
            case "GET /verify/verif-code": {
                String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
                codes.put(q.get("eventId"), code);
                succeed(ex, JsonNull.INSTANCE);
                return true;
            }
            case "POST /user/account/mergeUserWithLogin": {
                Map<String, String> form = form(body);
                String username = form.get("username");
                String sent = codes.get(username);
                if (sent == null) {
                    fail(ex, "VERIFY_2005", "验证码已失效，请重新获取");
                } else if (!sent.equals(form.get("code"))) {
                    fail(ex, "VERIFY_2003", "验证码错误");
                } else {
                    codes.remove(username);
                    boolean known = accounts.containsKey(username);
                    if (!known) accounts.put(username, 10000 + accounts.size() + 1);
                    String token = Long.toHexString(ThreadLocalRandom.current().nextLong());
                    sessions.put(token, username);
                    JsonObject user = new JsonObject();
                    user.addProperty("username", username);
                    user.addProperty("accountId", accounts.get(username));
                    user.addProperty("phone", username);
                    user.addProperty("token", token);
                    JsonObject conflict = null;
                    for (Map.Entry<String, JsonElement> c : seed.getAsJsonObject("conflicts").entrySet()) {
                        JsonObject phones = c.getValue().getAsJsonObject();
                        if (username.equals(phones.get("miniPhone").getAsString()) || username.equals(phones.get("tspPhone").getAsString())) {
                            conflict = phones.deepCopy();
                            conflict.addProperty("vin", c.getKey());
                        }
                    }
                    String mergeType = form.getOrDefault("mergeType", "DEFAULT");
                    if (conflict != null && !"DEFAULT".equals(mergeType)) merged.put(conflict.get("vin").getAsString(), mergeType);
                    boolean conflicting = conflict != null && !merged.containsKey(conflict.get("vin").getAsString());
                    user.addProperty("action", known || conflict != null || cars(username).size() > 0 ? "login" : "register");
                    user.addProperty("conflictStatus", conflicting);
                    if (conflicting) {
                        user.add("vin", conflict.get("vin"));
                        user.add("miniPhone", conflict.get("miniPhone"));
                        user.add("tspPhone", conflict.get("tspPhone"));
                    }
                    succeed(ex, user);
                }
                return true;
            }
            case "GET /user/account/loginOut":
                if (phone == null || !String.valueOf(accounts.get(phone)).equals(q.get("accountId"))) {
                    stub.send(ex, 401, error("401", "未登录"));
                } else {
                    sessions.remove(ex.getRequestHeaders().getFirst("ice-auth-token"));
                    succeed(ex, JsonNull.INSTANCE);
                }
                return true;
            case "GET /vehicle/vehicle/v3/queryVehsByUser": {
                if (phone == null || !phone.equals(q.get("userName"))) {
                    stub.send(ex, 401, error("401", "未登录"));
                    return true;
                }
                JsonArray list = cars(phone);
                JsonObject page = new JsonObject();
                page.add("datas", list);
                page.addProperty("pageCount", 1);
                page.addProperty("pageIndex", 1);
                page.addProperty("pageSize", list.size());
                page.addProperty("status", "SUCCEED");
                page.addProperty("totalCount", list.size());
                stub.send(ex, 200, page);
                return true;
            }
            case "GET /status/getLatestStatusByGroup": {
                if (phone == null) {
                    stub.send(ex, 401, error("401", "未登录"));
                    return true;
                }
                String vin = q.get("deviceId");
                JsonObject reported = ownsCar(phone, vin) ? state(vin) : null;
                if (reported == null) {
                    fail(ex, "VEHICLE_404", "车辆不存在");
                    return true;
                }
                JsonArray items = new JsonArray();
                for (Map.Entry<String, JsonElement> e : reported.entrySet()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("code", e.getKey());
                    item.add("value", e.getValue());
                    item.add("displayValue", e.getValue());
                    items.add(item);
                }
                JsonObject group = new JsonObject();
                group.add("items", items);
                JsonArray groups = new JsonArray();
                groups.add(group);
                JsonObject status = new JsonObject();
                status.addProperty("deviceID", vin);
                status.addProperty("deviceType", q.get("deviceType"));
                status.addProperty("uploadTime", System.currentTimeMillis());
                status.addProperty("valid", true);
                status.add("groupKeyItems", groups);
                succeed(ex, status);
                return true;
            }
            case "GET /vehicle/vehicle/v3/getMatlabConfigRemote": {
                if (phone == null) {
                    stub.send(ex, 401, error("401", "未登录"));
                } else if (!ownsCar(phone, q.get("vin"))) {
                    fail(ex, "VEHICLE_404", "车辆不存在");
                } else {
                    succeed(ex, seed.getAsJsonObject("menus").get(q.get("vin")).deepCopy());
                }
                return true;
            }
            case "GET /vehicle/tservice/getPinStatus":
                succeed(ex, new com.google.gson.JsonPrimitive(pin(q.get("userName")) != null));
                return true;
            case "GET /vehicle/tservice/checkPin":
                if (phone == null || !phone.equals(q.get("userName"))) {
                    stub.send(ex, 401, error("401", "未登录"));
                } else if (!q.get("pin").equals(pin(phone))) {
                    fail(ex, "VEHICLE_T_SERVICE_1001", "PIN码错误");
                } else {
                    succeed(ex, JsonNull.INSTANCE);
                }
                return true;
            case "POST /vehicle/tservice/setupPin": {
                JsonObject req = JsonParser.parseString(body).getAsJsonObject();
                String newPin = req.get("pin").getAsString();
                if (phone == null || !phone.equals(req.get("username").getAsString())) {
                    stub.send(ex, 401, error("401", "未登录"));
                } else if (!newPin.matches("\\d{4}") || !newPin.equals(req.get("againPin").getAsString())) {
                    fail(ex, "VEHICLE_T_SERVICE_1002", "PIN码格式错误");
                } else {
                    pins.put(phone, newPin);
                    succeed(ex, JsonNull.INSTANCE);
                }
                return true;
            }
            case "GET /remote-decide/decide": {
                String vin = q.get("vin");
                if (phone == null || !ownsCar(phone, vin)) {
                    fail(ex, "VEHICLE_404", "车辆不存在");
                } else if (seed.getAsJsonArray("offline").contains(new com.google.gson.JsonPrimitive(vin))) {
                    fail(ex, "REMOTE_1002", "车辆不在线，无法执行远程控制");
                } else if (seed.getAsJsonObject("commands").keySet().stream()
                        .noneMatch(k -> k.equals(q.get("cmdCode")) || k.startsWith(q.get("cmdCode") + ":"))) {
                    fail(ex, "REMOTE_1001", "车辆不支持该指令");
                } else if (seed.getAsJsonObject("functions").has(q.get("cmdCode"))
                        && !"engine".equals(seed.getAsJsonObject("functions").get(q.get("cmdCode")).getAsString())
                        && !running(vin).containsKey("engine")) {
                    fail(ex, "REMOTE_1004", "发动机未启动，请先远程启动发动机");
                } else {
                    succeed(ex, JsonNull.INSTANCE);
                }
                return true;
            }
            case "POST /user-remote/sendTimingCommand":
            case "POST /user-remote/sendCommand":
            case "POST /remote-service/sendCommand/v2": {
                JsonObject cmd = JsonParser.parseString(body).getAsJsonObject();
                String vin = cmd.get("deviceId").getAsString();
                if (phone == null || !ownsCar(phone, vin)) {
                    fail(ex, "VEHICLE_404", "车辆不存在");
                } else if (!cmd.has("pin") || !cmd.get("pin").getAsString().equals(pin(phone))) {
                    fail(ex, "VEHICLE_T_SERVICE_1001", "PIN码错误");
                } else {
                    int sendId = sent.size() + 1;
                    JsonObject record = new JsonObject();
                    record.addProperty("vin", vin);
                    record.addProperty("cmdCode", cmd.get("cmdCode").getAsString());
                    record.addProperty("params", cmd.has("params") ? cmd.get("params").getAsString() : "");
                    record.addProperty("duration", cmd.has("duration") ? cmd.get("duration").getAsInt() : -1);
                    sent.put(sendId, record);
                    JsonObject data = new JsonObject();
                    data.addProperty("sendId", sendId);
                    succeed(ex, data);
                }
                return true;
            }
            case "GET /user-remote/findSendCommandStatus": {
                int sendId = Integer.parseInt(q.get("sendId"));
                JsonObject record = sent.get(sendId);
                if (record == null) {
                    fail(ex, "REMOTE_1003", "指令不存在");
                    return true;
                }
                if (!record.has("done")) {
                    record.addProperty("done", true);
                    JsonObject commands = seed.getAsJsonObject("commands");
                    String code = record.get("cmdCode").getAsString();
                    JsonObject effect = commands.has(code + ":" + record.get("params").getAsString())
                            ? commands.getAsJsonObject(code + ":" + record.get("params").getAsString())
                            : commands.getAsJsonObject(code);
                    for (Map.Entry<String, JsonElement> e : effect.entrySet()) {
                        state(record.get("vin").getAsString()).add(e.getKey(), e.getValue());
                    }
                    Map<String, Long> functions = running(record.get("vin").getAsString());
                    if (seed.getAsJsonArray("stopAll").contains(new com.google.gson.JsonPrimitive(code))) {
                        functions.clear();
                    } else if (seed.getAsJsonObject("functions").has(code)) {
                        String key = seed.getAsJsonObject("functions").get(code).getAsString();
                        int minutes = record.get("duration").getAsInt();
                        functions.put(key, minutes > 0 ? System.currentTimeMillis() + minutes * 60_000L
                                : functions.getOrDefault("engine", System.currentTimeMillis()));
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("sendId", sendId);
                data.addProperty("deviceId", record.get("vin").getAsString());
                data.addProperty("deviceType", "VEHICLE");
                data.addProperty("cmdCode", record.get("cmdCode").getAsString());
                data.addProperty("status", "CMD_SUCCEED");
                succeed(ex, data);
                return true;
            }
            case "GET /vehicle-bluetooth/bluetooth/getBluetooth/v2": {
                String vin = q.get("vin");
                JsonElement seeded = seed.getAsJsonObject("bleKeys").get(vin);
                if (phone == null || !ownsCar(phone, vin) || !String.valueOf(accounts.get(phone)).equals(q.get("accountId"))) {
                    stub.send(ex, 401, error("401", "未登录"));
                } else if (seeded == null) {
                    fail(ex, "VEHICLE.BLUETOOTH.0013", "该车辆暂未开通蓝牙钥匙");
                } else if (seeded.getAsJsonObject().has("needsAgreement") && !agreements.containsKey(vin)) {
                    fail(ex, "VEHICLE.BLUETOOTH.0014", "未签订蓝牙协议");
                } else {
                    JsonObject key = bleKeys.get(vin);
                    if (key == null) {
                        key = seeded.getAsJsonObject().deepCopy();
                        key.remove("needsAgreement");
                        key.addProperty("bleKey", String.format("%012x", ThreadLocalRandom.current().nextLong() & 0xFFFFFFFFFFFFL));
                        key.addProperty("authCode", String.format("%016x", ThreadLocalRandom.current().nextLong()));
                        key.addProperty("bluetoothCalibrate", "0");
                        bleKeys.put(vin, key);
                    }
                    succeed(ex, key);
                }
                return true;
            }
            case "GET /user-remote/getRodStatus": {
                String vin = q.get("vin");
                if (phone == null || !ownsCar(phone, vin)) {
                    fail(ex, "VEHICLE_404", "车辆不存在");
                    return true;
                }
                boolean alarm = state(vin).has("1101457") && "1".equals(state(vin).get("1101457").getAsString());
                JsonObject box = new JsonObject();
                box.addProperty("alarmStatus", alarm ? "1" : "0");
                box.addProperty("boxStatus", alarm ? "1" : "0");
                box.addProperty("msg", alarm ? "车辆防盗报警已触发，请确认车辆安全" : "");
                JsonObject rod = new JsonObject();
                rod.add("boxInfo", box);
                rod.add("remoteConfig", new JsonObject());
                succeed(ex, rod);
                return true;
            }
            case "GET /user-remote/v2/getTimingEndTime": {
                String vin = q.get("vin");
                if (phone == null || !ownsCar(phone, vin)) {
                    fail(ex, "VEHICLE_404", "车辆不存在");
                    return true;
                }
                long now = System.currentTimeMillis();
                JsonArray list = new JsonArray();
                for (Map.Entry<String, Long> e : running(vin).entrySet()) {
                    JsonObject f = new JsonObject();
                    f.addProperty("key", e.getKey());
                    f.addProperty("endTime", e.getValue() - now);
                    f.addProperty("status", "RUNNING");
                    list.add(f);
                }
                JsonObject data = new JsonObject();
                data.addProperty("endTime", running(vin).containsKey("engine") ? running(vin).get("engine") - now : 0);
                data.add("data", list);
                succeed(ex, data);
                return true;
            }
            case "POST /getMiniIntelligentCenter": {
                String mobile = JsonParser.parseString(body).getAsJsonObject().get("cusMobile").getAsString();
                JsonObject o = new JsonObject();
                o.addProperty("status", "SUCCEED");
                o.addProperty("code", seed.getAsJsonArray("testDriveReports").contains(new com.google.gson.JsonPrimitive(mobile)) ? 1 : 0);
                stub.send(ex, 200, o);
                return true;
            }
            case "POST /user/account/getCommonlyDevice/v2": {
                Map<String, String> form = form(body);
                if (phone == null || !String.valueOf(accounts.get(phone)).equals(form.get("accountId"))) {
                    stub.send(ex, 401, error("401", "未登录"));
                    return true;
                }
                JsonElement seeded = seed.getAsJsonObject("usualDevices").get(phone);
                String usual = usualDevices.computeIfAbsent(phone, p -> seeded != null ? seeded.getAsString() : form.get("deviceId"));
                JsonObject data = new JsonObject();
                data.addProperty("accountId", accounts.get(phone));
                data.addProperty("deviceCount", 1);
                data.addProperty("commonly", String.valueOf(usual.equals(form.get("deviceId"))));
                succeed(ex, data);
                return true;
            }
            case "POST /user/account/setCommonlyDevice": {
                JsonObject req = JsonParser.parseString(body).getAsJsonObject();
                if (phone == null || accounts.get(phone) != req.get("accountId").getAsInt()) {
                    stub.send(ex, 401, error("401", "未登录"));
                    return true;
                }
                usualDevices.put(phone, req.get("deviceId").getAsString());
                JsonObject data = new JsonObject();
                data.addProperty("accountId", accounts.get(phone));
                data.add("deviceId", req.get("deviceId"));
                succeed(ex, data);
                return true;
            }
            case "GET /user/account/recordLoginInfo": {
                if (phone == null || !phone.equals(q.get("userName"))) {
                    stub.send(ex, 401, error("401", "未登录"));
                    return true;
                }
                JsonObject login = new JsonObject();
                for (String k : new String[]{"userName", "vin", "phoneBrand", "phoneModel", "phoneVersion", "appVersion", "phoneType"}) {
                    login.addProperty(k, q.get(k));
                }
                logins.add(login);
                JsonElement waits = q.get("vin") == null ? null : seed.getAsJsonObject("waitTimes").get(q.get("vin"));
                JsonObject data = new JsonObject();
                data.addProperty("username", phone);
                data.addProperty("vin", q.get("vin"));
                data.addProperty("remoteWaitTime", waits != null ? waits.getAsJsonObject().get("remoteWaitTime").getAsLong() : 60);
                data.addProperty("e12WaitTime", waits != null ? waits.getAsJsonObject().get("e12WaitTime").getAsLong() : 10);
                succeed(ex, data);
                return true;
            }
            case "POST /user-vehicle-lifecycle/vehicle/open/link/status": {
                String vin = q.get("vin");
                if (phone == null || !ownsCar(phone, vin)) {
                    fail(ex, "VEHICLE_404", "车辆不存在");
                    return true;
                }
                JsonElement link = seed.getAsJsonObject("links").get(vin);
                JsonObject data = new JsonObject();
                data.addProperty("internetStatus", link != null ? link.getAsJsonObject().get("internetStatus").getAsString() : "OPENED");
                data.addProperty("internetType", link != null ? link.getAsJsonObject().get("internetType").getAsString() : "SUCCEED");
                succeed(ex, data);
                return true;
            }
            case "GET /remote-service/sendSmsAwaken": {
                String vin = q.get("vin");
                if (phone == null || !ownsCar(phone, vin)) {
                    fail(ex, "VEHICLE_404", "车辆不存在");
                    return true;
                }
                awakened.merge(vin, 1, Integer::sum);
                JsonObject data = new JsonObject();
                data.addProperty("vin", vin);
                succeed(ex, data);
                return true;
            }
            case "POST /vehicle-bluetooth/bluetoothSet/bluetoothProtocol/bluetooth": {
                JsonObject req = JsonParser.parseString(body).getAsJsonObject();
                String vin = req.has("vin") ? req.get("vin").getAsString() : null;
                JsonObject o = new JsonObject();
                if (phone == null || vin == null || !ownsCar(phone, vin)) {
                    o.addProperty("status", "FAILED");
                } else {
                    if ("open".equals(req.get("status").getAsString())) agreements.put(vin, phone);
                    o.addProperty("status", "SUCCEED");
                }
                stub.send(ex, 200, o);
                return true;
            }
            default:
                return false;
        }
    }

    private boolean ownsCar(String phone, String vin) {
        for (JsonElement car : cars(phone)) {
            if (car.getAsJsonObject().get("vin").getAsString().equals(vin)) return true;
        }
        return false;
    }

    /** The car's remote functions still running (ended ones dropped). */
    private Map<String, Long> running(String vin) {
        Map<String, Long> functions = running.computeIfAbsent(vin, v -> new HashMap<>());
        functions.values().removeIf(end -> end <= System.currentTimeMillis());
        return functions;
    }

    private JsonObject state(String vin) {
        return states.computeIfAbsent(vin, v -> seed.getAsJsonObject("status").getAsJsonObject(v).deepCopy());
    }

    private String pin(String phone) {
        if (pins.containsKey(phone)) return pins.get(phone);
        JsonElement pin = seed.getAsJsonObject("pins").get(phone);
        return pin == null ? null : pin.getAsString();
    }

    private JsonArray cars(String phone) {
        JsonArray list = seed.getAsJsonObject("cars").getAsJsonArray(phone);
        return list == null ? new JsonArray() : list.deepCopy();
    }

    private void succeed(HttpExchange ex, JsonElement data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("status", "SUCCEED");
        o.add("data", data);
        stub.send(ex, 200, o);
    }

    private void fail(HttpExchange ex, String code, String message) throws IOException {
        stub.send(ex, 200, error(code, message));
    }

    private static JsonObject error(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "FAILED");
        o.addProperty("errorCode", code);
        o.addProperty("errorMessage", message);
        return o;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
