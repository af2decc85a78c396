// Car-settings part of the local backend stand-in: authorisation, operation code (PIN), SMS checks, head-unit logins, reminders, emergency contact, remote-control history; state in memory.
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
import java.util.Random;

/**
 * Endpoints of the car-settings screens (prefix /customer/app-love-car). The functions that can be
 * authorised, the emergency contacts and the head-unit login history come from seed/carsettings.json;
 * authorisations, reminder and push switches and SMS codes are built from the requests.
 * The PIN is the one CarEndpoints checks remote commands against, and the remote-control history is
 * its list of sent commands (names from seed/car.json). All calls need a session (11008 otherwise).
 * <pre>
 * GET  /exterior/car-auth/v1/supported-funcs    ?vin= {tbox,bluetooth,expand} (FuncBaseBean lists)
 * POST /exterior/car-auth/v1/multipleAuth        AuthCarRequest; own phone, a phone already authorised or a full list: code 500
 * GET  /exterior/user-car/v1/detail              ?vin=&authId= CarDetailsInfoBean with accreditList
 * GET  /exterior/car-auth/v1/authed-funcs        ?vin=&userName= AuthUserBean of that authorisation
 * POST /exterior/car-auth/v1/cancel-multipleAuth {vin,authedPhone} ends it
 * POST /exterior/pin/v1/update                   PinSetRequest; pin != againPin or not 6 digits: code 500
 * POST /inside/sms/v1/send-sms                   {mobile,smsEvent} stores a 6-digit code
 * POST /inside/sms/v1/check-sms                  {mobile,smsEvent,code} code 0, or 500 "验证码错误"
 * GET  /exterior/remote-command/v1/command-history ?vin=&pageIndex=&pageSize= the car's sent commands, newest first
 * GET  /exterior/hu/v1/hu-login-user             ?vin= {username} of the account logged in on the head unit
 * GET  /exterior/hu/v1/login-history             ?vin=&pageIndex=&pageSize= LOGIN/LOGOUT records, newest first
 * POST /exterior/hu/v1/login-out                 {vin} logs the head unit out (a LOGOUT record)
 * GET  /exterior/hu/v1/get-remind-status         ?accountId= {result}
 * POST /exterior/hu/v1/set-remand-status         {accountId,enable}
 * GET  /exterior/userPushStatus/getConfig        ?vin= {vin,phone,subscribe}
 * POST /exterior/userPushStatus/configStatus     {vin,phone,subscribe} data {code:0}
 * GET  /exterior/user-car/v1/get-owner-info      ?vin= {ownerContacts:[{contactType:EMERGENCY_CONTACT,mobilePhone}]}
 * POST /exterior/user-car/v1/update-contact      {contactMobilePhone,ownerId} (of the session user's car)
 * POST /exterior/remote-command/v1/reset-bluetooth {vin,accountId,deviceId} recorded
 * </pre>
 */
public class CarSettingsEndpoints implements BackendStub.Endpoints {

    private static final String P = "/customer/app-love-car";
    private static final int CODE_FAILED = 500;
    private static CarSettingsEndpoints sInstance;

    private BackendStub stub;
    private JsonObject seed;
    private final Map<String, String> cmdNames = new HashMap<>();
    /** vin -> authorised phone -> authorisation (AuthUserBean fields plus the AccreditBean ones) */
    private final Map<String, Map<String, JsonObject>> auths = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> contacts = new HashMap<>();
    private final Map<String, List<JsonObject>> huLogins = new HashMap<>();
    private final Map<String, Boolean> reminders = new HashMap<>();
    private final Map<String, String> pushSubscribe = new HashMap<>();
    private final List<JsonObject> bluetoothResets = new ArrayList<>();
    private final Random random = new Random();
    private int nextId = 70001;

    public CarSettingsEndpoints() {
        sInstance = this;
    }

    /** The settings state of the stub started last. */
    public static CarSettingsEndpoints current() {
        return sInstance;
    }

    /** The authorisations of a car, by authorised phone. */
    public synchronized Map<String, JsonObject> auths(String vin) {
        return new LinkedHashMap<>(auths.getOrDefault(vin, new LinkedHashMap<>()));
    }

    /** Last SMS code sent to that phone for that event, or null. */
    public synchronized String smsCode(String mobile, String smsEvent) {
        return smsCodes.get(mobile + "/" + smsEvent);
    }

    public synchronized String emergencyContact(String vin) {
        return contacts.get(vin);
    }

    /** The door/window reminder push subscription of that phone for that car ("1" on, "0" off), or null. */
    public synchronized String pushSubscribe(String phone, String vin) {
        return pushSubscribe.get(phone + "/" + vin);
    }

    public synchronized boolean reminder(String accountId) {
        return reminders.getOrDefault(accountId, false);
    }

    @Override
    public synchronized boolean route(BackendStub stub, HttpExchange ex, String method, String path,
                                      Map<String, String> q, String body, String userId) throws IOException {
        if (!path.startsWith(P)) return false;
        if (this.stub != stub) reset(stub);
        String p = path.substring(P.length());
        boolean get = method.equals("GET");
        if (!isSettingsPath(get, p)) return false;
        if (userId == null) {
            stub.send(ex, 200, BackendStub.envelope(11008, "登录已失效，请重新登录", JsonNull.INSTANCE));
            return true;
        }
        String phone = BackendStub.state().user(userId).get("phone").getAsString();
        JsonObject req = get || body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String vin = get ? q.get("vin") : str(req, "vin");
        switch (p) {
            case "/exterior/car-auth/v1/supported-funcs":
                stub.ok(ex, seed.getAsJsonObject("authFuncs").deepCopy());
                break;
            case "/exterior/car-auth/v1/multipleAuth":
                authorise(ex, req, phone);
                break;
            case "/exterior/user-car/v1/detail":
                stub.ok(ex, detail(userId, vin));
                break;
            case "/exterior/car-auth/v1/authed-funcs": {
                JsonObject auth = auths.getOrDefault(vin, new HashMap<>()).get(q.get("userName"));
                stub.ok(ex, BackendStub.nullable(auth == null ? null : auth.deepCopy()));
                break;
            }
            case "/exterior/car-auth/v1/cancel-multipleAuth":
                if (auths.getOrDefault(vin, new HashMap<>()).remove(str(req, "authedPhone")) == null) {
                    stub.send(ex, 200, BackendStub.envelope(CODE_FAILED, "该用户未被授权", JsonNull.INSTANCE));
                } else {
                    stub.ok(ex, JsonNull.INSTANCE);
                }
                break;
            case "/exterior/pin/v1/update": {
                String pin = str(req, "pin");
                if (pin == null || !pin.matches("\\d{4,6}") || !pin.equals(str(req, "againPin"))) {
                    stub.send(ex, 200, BackendStub.envelope(CODE_FAILED, "操作码格式不正确", JsonNull.INSTANCE));
                } else {
                    CarEndpoints.current().setPin(phone, pin);
                    stub.ok(ex, JsonNull.INSTANCE);
                }
                break;
            }
            case "/inside/sms/v1/send-sms": {
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(str(req, "mobile") + "/" + str(req, "smsEvent"), code);
                stub.ok(ex, JsonNull.INSTANCE);
                break;
            }
            case "/inside/sms/v1/check-sms": {
                String key = str(req, "mobile") + "/" + str(req, "smsEvent");
                if (smsCodes.get(key) != null && smsCodes.get(key).equals(str(req, "code"))) {
                    smsCodes.remove(key);
                    stub.ok(ex, JsonNull.INSTANCE);
                } else {
                    stub.send(ex, 200, BackendStub.envelope(CODE_FAILED, "验证码错误", JsonNull.INSTANCE));
                }
                break;
            }
            case "/exterior/remote-command/v1/command-history": {
                List<JsonObject> history = new ArrayList<>();
                for (JsonObject command : CarEndpoints.current().commands()) {
                    if (!command.get("deviceId").getAsString().equals(vin)) continue;
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"accountId", "deviceId", "cmdCode", "deviceType", "params", "status",
                            "failedCode", "failedReason", "responseTime"}) {
                        if (command.has(key)) item.add(key, command.get(key));
                    }
                    item.addProperty("cmdName", cmdNames.get(command.get("cmdCode").getAsString()));
                    history.add(0, item);
                }
                stub.ok(ex, page(history, q));
                break;
            }
            case "/exterior/hu/v1/hu-login-user": {
                List<JsonObject> logins = huLogins.getOrDefault(vin, new ArrayList<>());
                JsonObject user = new JsonObject();
                boolean loggedIn = !logins.isEmpty() && "LOGIN".equals(logins.get(0).get("action").getAsString());
                user.addProperty("username", loggedIn ? logins.get(0).get("username").getAsString() : null);
                stub.ok(ex, user);
                break;
            }
            case "/exterior/hu/v1/login-history":
                stub.ok(ex, page(huLogins.getOrDefault(vin, new ArrayList<>()), q));
                break;
            case "/exterior/hu/v1/login-out": {
                List<JsonObject> logins = huLogins.computeIfAbsent(vin, k -> new ArrayList<>());
                if (logins.isEmpty() || !"LOGIN".equals(logins.get(0).get("action").getAsString())) {
                    stub.send(ex, 200, BackendStub.envelope(CODE_FAILED, "车机未登录", JsonNull.INSTANCE));
                    break;
                }
                JsonObject logout = new JsonObject();
                logout.addProperty("action", "LOGOUT");
                logout.addProperty("username", logins.get(0).get("username").getAsString());
                logout.addProperty("createTime", System.currentTimeMillis());
                logins.add(0, logout);
                stub.ok(ex, JsonNull.INSTANCE);
                break;
            }
            case "/exterior/hu/v1/get-remind-status": {
                JsonObject result = new JsonObject();
                result.addProperty("result", reminders.getOrDefault(q.get("accountId"), false));
                stub.ok(ex, result);
                break;
            }
            case "/exterior/hu/v1/set-remand-status":
                reminders.put(str(req, "accountId"), req.get("enable").getAsBoolean());
                stub.ok(ex, JsonNull.INSTANCE);
                break;
            case "/exterior/userPushStatus/getConfig": {
                JsonObject status = new JsonObject();
                status.addProperty("vin", vin);
                status.addProperty("phone", phone);
                status.addProperty("subscribe", pushSubscribe.getOrDefault(phone + "/" + vin, "0"));
                stub.ok(ex, status);
                break;
            }
            case "/exterior/userPushStatus/configStatus":
                pushSubscribe.put(phone + "/" + vin, str(req, "subscribe"));
                stub.ok(ex, BackendStub.envelope(0, "success", JsonNull.INSTANCE));
                break;
            case "/exterior/user-car/v1/get-owner-info": {
                JsonObject owner = new JsonObject();
                owner.addProperty("relationType", "OWNER");
                JsonArray list = new JsonArray();
                if (contacts.get(vin) != null) {
                    JsonObject contact = new JsonObject();
                    contact.addProperty("contactType", "EMERGENCY_CONTACT");
                    contact.addProperty("mobilePhone", contacts.get(vin));
                    list.add(contact);
                }
                owner.add("ownerContacts", list);
                stub.ok(ex, owner);
                break;
            }
            case "/exterior/user-car/v1/update-contact": {
                String ownerId = str(req, "ownerId");
                String contact = str(req, "contactMobilePhone");
                if (contact == null || !contact.matches("1\\d{10}")) {
                    stub.send(ex, 200, BackendStub.envelope(CODE_FAILED, "手机号格式不正确", JsonNull.INSTANCE));
                    break;
                }
                boolean found = false;
                for (JsonObject v : BackendStub.state().vehicles(userId)) {
                    if (ownerId != null && ownerId.equals(str(v, "ownerId"))) {
                        contacts.put(v.get("vin").getAsString(), contact);
                        found = true;
                    }
                }
                if (found) {
                    stub.ok(ex, JsonNull.INSTANCE);
                } else {
                    stub.send(ex, 200, BackendStub.envelope(CODE_FAILED, "车主信息不存在", JsonNull.INSTANCE));
                }
                break;
            }
            default: // reset-bluetooth
                bluetoothResets.add(req);
                stub.ok(ex, JsonNull.INSTANCE);
        }
        return true;
    }

    private static boolean isSettingsPath(boolean get, String p) {
        return get ? List.of("/exterior/car-auth/v1/supported-funcs", "/exterior/user-car/v1/detail",
                "/exterior/car-auth/v1/authed-funcs", "/exterior/remote-command/v1/command-history",
                "/exterior/hu/v1/hu-login-user", "/exterior/hu/v1/login-history", "/exterior/hu/v1/get-remind-status",
                "/exterior/userPushStatus/getConfig", "/exterior/user-car/v1/get-owner-info").contains(p)
                : List.of("/exterior/car-auth/v1/multipleAuth", "/exterior/car-auth/v1/cancel-multipleAuth",
                "/exterior/pin/v1/update", "/inside/sms/v1/send-sms", "/inside/sms/v1/check-sms",
                "/exterior/hu/v1/login-out", "/exterior/hu/v1/set-remand-status", "/exterior/userPushStatus/configStatus",
                "/exterior/user-car/v1/update-contact", "/exterior/remote-command/v1/reset-bluetooth").contains(p);
    }

    private void reset(BackendStub stub) {
        this.stub = stub;
        seed = readSeed("carsettings.json");
        cmdNames.clear();
        for (JsonElement f : readSeed("car.json").getAsJsonArray("functions")) {
            for (JsonElement info : f.getAsJsonObject().getAsJsonArray("infos")) {
                cmdNames.put(str(info.getAsJsonObject(), "cmdCode"), str(info.getAsJsonObject(), "name"));
            }
        }
        auths.clear();
        smsCodes.clear();
        contacts.clear();
        seed.getAsJsonObject("emergencyContacts").entrySet().forEach(e -> contacts.put(e.getKey(), e.getValue().getAsString()));
        huLogins.clear();
        seed.getAsJsonObject("huLogins").entrySet().forEach(e -> {
            List<JsonObject> list = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(l -> list.add(l.getAsJsonObject().deepCopy()));
            huLogins.put(e.getKey(), list);
        });
        reminders.clear();
        pushSubscribe.clear();
        bluetoothResets.clear();
    }

    private static JsonObject readSeed(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                    System.getProperty("backend.stub.seed", "stubs/server/seed"), name)), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---- 授权 ----

    private void authorise(HttpExchange ex, JsonObject req, String phone) throws IOException {
        String vin = str(req, "vin");
        String mobile = str(req, "mobilePhone");
        Map<String, JsonObject> carAuths = auths.computeIfAbsent(vin, k -> new LinkedHashMap<>());
        String error = null;
        if (phone.equals(mobile)) {
            error = "不能授权给自己";
        } else if (carAuths.containsKey(mobile)) {
            error = "该用户已被授权";
        } else if (carAuths.size() >= seed.get("maxAuthUsers").getAsInt()) {
            error = "授权用户已达上限";
        }
        if (error != null) {
            stub.send(ex, 200, BackendStub.envelope(CODE_FAILED, error, JsonNull.INSTANCE));
            return;
        }
        JsonObject auth = new JsonObject();
        auth.addProperty("id", String.valueOf(nextId++));
        auth.addProperty("vin", vin);
        auth.addProperty("userName", mobile);
        auth.addProperty("formAccountId", str(req, "formAccountId"));
        auth.addProperty("authStatus", "AUTHED");
        auth.addProperty("createTime", System.currentTimeMillis());
        // expiryTime: hours, -1 for no end (kept as 2099-12-31); a custom deadline comes as accreditExpiryTime text.
        String hours = str(req, "expiryTime");
        long end = hours == null ? System.currentTimeMillis() : "-1".equals(hours) ? 4102358400000L
                : System.currentTimeMillis() + Long.parseLong(hours) * 3600 * 1000;
        auth.addProperty("accreditExpiryTime", end);
        auth.add("accreditTboxFuncList", funcs("tbox", req.getAsJsonArray("tboxFuncIds")));
        auth.add("accreditBluetoothFuncList", funcs("bluetooth", req.getAsJsonArray("bluetoothFuncIds")));
        auth.add("accreditExpandFuncList", funcs("expand", req.getAsJsonArray("expandFuncIds")));
        JsonObject user = BackendStub.state().userByPhone(mobile);
        auth.addProperty("nickname", user == null ? null : str(user, "nickname"));
        carAuths.put(mobile, auth);
        stub.ok(ex, JsonNull.INSTANCE);
    }

    private JsonArray funcs(String group, JsonArray ids) {
        JsonArray out = new JsonArray();
        if (ids == null) return out;
        for (JsonElement f : seed.getAsJsonObject("authFuncs").getAsJsonArray(group)) {
            for (JsonElement id : ids) {
                if (id.getAsString().equals(str(f.getAsJsonObject(), "id"))) out.add(f.deepCopy());
            }
        }
        return out;
    }

    private JsonElement detail(String userId, String vin) {
        for (JsonObject v : BackendStub.state().vehicles(userId)) {
            if (!vin.equals(str(v, "vin"))) continue;
            JsonObject detail = v.deepCopy();
            detail.add("accreditList", accreditList(vin));
            return detail;
        }
        return JsonNull.INSTANCE;
    }

    /** The users the car is authorised to (the car detail's accreditList, also in CarManageEndpoints' detail). */
    synchronized JsonArray accreditList(String vin) {
        JsonArray list = new JsonArray();
        for (JsonObject auth : auths.getOrDefault(vin, new HashMap<>()).values()) {
            JsonObject accredit = new JsonObject();
            accredit.addProperty("id", str(auth, "id"));
            accredit.addProperty("username", str(auth, "userName"));
            accredit.addProperty("nickname", str(auth, "nickname"));
            list.add(accredit);
        }
        return list;
    }

    private static JsonObject page(List<JsonObject> all, Map<String, String> q) {
        int pageIndex = q.containsKey("pageIndex") ? Integer.parseInt(q.get("pageIndex")) : 1;
        int pageSize = q.containsKey("pageSize") ? Integer.parseInt(q.get("pageSize")) : 20;
        int from = Math.min(all.size(), (pageIndex - 1) * pageSize);
        JsonObject page = new JsonObject();
        page.addProperty("pageIndex", pageIndex);
        page.addProperty("pageSize", pageSize);
        page.addProperty("totalCount", all.size());
        JsonObject data = new JsonObject();
        data.add("page", page);
        data.add("dataList", BackendStub.array(all.subList(from, Math.min(all.size(), from + pageSize))));
        return data;
    }
}
