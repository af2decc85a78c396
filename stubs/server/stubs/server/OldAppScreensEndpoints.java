// Stand-in for the older app's backend (cn/com/welsavo/aifengxing): the calls of its other screens.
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
import java.util.Map;

/**
 * The older app's content articles (its help centre's questions are the published articles of the
 * column "常见问题"), from seed/oldappscreens.json, paged as asked; the account logged in on each car's
 * head unit and the unit's login history (seeded, then kept from the logouts asked for).
 * <pre>
 * GET /article/api/v1   ?pageIndex=&amp;pageSize=&amp;accountId=&amp;columnName=&amp;status= one page of the
 *                       column's articles (status filters published/unpublished when given), in the
 *                       content service's envelope {"code":"200","description":"SUCCESS","data":{pageData,...}}
 * GET  /user/account/getLoginVehAccount  ?vin=  the UserBean logged in on the car's head unit (username
 *                                        empty when none)
 * GET  /user/account/filterHistory       ?source=CAR&amp;vin=&amp;pageSize=&amp;pageIndex= its login history, newest first
 *                                        (FAILED SYSTEM_500 once for a car a test set with {@link #failNextHistory})
 * POST /user/account/logoutVehicle       ?aid=&amp;vin=  logs the head unit's account out (a LOGOUT row)
 * GET  /verify/verif-code/checkCode      ?eventId=phone&amp;code= whether the code is the one last sent to
 *                                        the phone (OldAppEndpoints sends them); a wrong one VERIFY_2003
 * POST /user/account/v2/updatePhone      ?oldUsername=&amp;newUsername=&amp;code= (the new phone's code) moves
 *                                        the account to the new phone, kept in {@link #phoneChangedTo}
 * POST /user-center/v1/login/third_unbind {"type":"WX_APP","verificationCode":..,"phoneNumber":..} unbinds
 *                                        the phone's WeChat (seeded bound phones) with the phone's SMS code
 * GET  /rescue/getRescueDetail           ?taskId= the rescue task (seed "rescues") with its comment
 * GET  /rescue/getComment                ?taskId= {dealRecord (seed "rescueRecords"), comment (null until given)}
 * POST /rescue/commentTask               {"comment":..,"starNum":..,"taskId":..} the task's comment (one per task)
 * GET  /rescue/queryRescueLocation       ?taskId= where the car and its rescuer are (seed "rescueLocations")
 * GET  /rescue/queryTask                 ?vin=&amp;status=&amp;pageIndex=&amp;pageSize= the car's rescue tasks (of that status
 *                                        when given), newest first, paged
 * GET  /vehicle/vehicle/v3/getFuncList   ?vin= the functions a car's owner can authorise (seed "accreditFuncs")
 * GET  /Dealer_test_drive                ?vin= the dealer's test-drive record of the car (seed "testDriveCars", {} when none)
 * POST /vehicle/auth/setUpAccredit/v3    {formAccountId, mobilePhone, userName, vin, tboxFuncIds, bluetoothFuncIds,
 *                                        expiryTime | accreditExpiryTime} authorises the phone on the car,
 *                                        kept in {@link #accreditOf}; only the functions the car offers
 * GET  /maintenance/getMaintenInfoList   ?type=id&amp;keyword= the maintenance order of that id (seed "repairs"; a list
 *                                        of at most one); ?type=accountId&amp;keyword=&amp;pageIndex=&amp;pageSize= the orders
 *                                        of that account's phone, newest appointment first, paged
 * GET  /maintenance/getMaintenContentInfo ?maintenId= what the finished order held: [{totalPrice, finishDate,
 *                                        content (JSON text of its items {name, price})}] (seed "repairContents")
 * </pre>
 * These answer in the backend's envelope {"status":"SUCCEED","data":...}.
 */
public class OldAppScreensEndpoints implements BackendStub.Endpoints {
    private final JsonObject seed;
    private BackendStub stub;
    /** vin -> the head unit's state: "account" (the username logged in, absent when none) and "history" */
    private JsonObject headUnits;
    /** phones whose account has a WeChat bound */
    private final java.util.Set<String> wechatBound = new java.util.HashSet<>();
    /** rescue task id -> its comment */
    private final Map<String, JsonObject> rescueComments = new java.util.HashMap<>();
    /** old phone -> the phone its account moved to */
    private static final Map<String, String> changedPhones = new java.util.HashMap<>();

    /** vin -> the authorisation last set up on the car (the request) */
    private static final Map<String, JsonObject> accredits = new java.util.HashMap<>();

    /** vins whose next head-unit login history request fails (set by a test), for the stand-in {@link #historyFailsOf} */
    private static final java.util.Set<String> historyFailsNext = new java.util.HashSet<>();
    private static StubState historyFailsOf;

    /** The current stand-in fails the next request for this car's head-unit login history (a server error). */
    public static synchronized void failNextHistory(String vin) {
        if (historyFailsOf != BackendStub.state()) historyFailsNext.clear();
        historyFailsOf = BackendStub.state();
        historyFailsNext.add(vin);
    }

    private static synchronized boolean historyFails(String vin) {
        return historyFailsOf == BackendStub.state() && historyFailsNext.remove(vin);
    }

    /** The authorisation set up on the car (what the owner sent), or null. */
    public static synchronized JsonObject accreditOf(String vin) {
        return accredits.get(vin);
    }

    /** The phone the account of this phone was moved to, or null. */
    public static synchronized String phoneChangedTo(String phone) {
        return changedPhones.get(phone);
    }

    OldAppScreensEndpoints() {
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(
                    Paths.get(System.getProperty("backend.stub.seed", "stubs/server/seed"), "oldappscreens.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed file missing: oldappscreens.json", e);
        }
    }

    @Override
    public synchronized boolean route(BackendStub stub, HttpExchange ex, String method, String path,
                                      Map<String, String> q, String body, String userId) throws IOException {
        if (this.stub != stub) {
            this.stub = stub;
            headUnits = seed.getAsJsonObject("headUnits").deepCopy();
            wechatBound.clear();
            rescueComments.clear();
            for (JsonElement p : seed.getAsJsonArray("wechatBound")) wechatBound.add(p.getAsString());
            synchronized (OldAppScreensEndpoints.class) {
                changedPhones.clear();
                accredits.clear();
            }
        }
        switch (method + " " + path) {
            case "GET /article/api/v1":
                articles(stub, ex, q);
                return true;
            case "GET /user/account/getLoginVehAccount": {
                JsonObject unit = headUnits.getAsJsonObject(q.get("vin"));
                JsonObject user = new JsonObject();
                user.addProperty("username", unit == null || !unit.has("account") ? "" : unit.get("account").getAsString());
                succeed(stub, ex, user);
                return true;
            }
            case "GET /user/account/filterHistory": {
                if (historyFails(q.get("vin"))) return failed(stub, ex, "SYSTEM_500", "系统繁忙，请稍后重试");
                JsonObject unit = headUnits.getAsJsonObject(q.get("vin"));
                JsonArray all = unit == null ? new JsonArray() : unit.getAsJsonArray("history");
                int index = Math.max(1, Integer.parseInt(q.getOrDefault("pageIndex", "1")));
                int size = Math.max(1, Integer.parseInt(q.getOrDefault("pageSize", "15")));
                JsonArray page = new JsonArray();
                for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) page.add(all.get(i));
                succeed(stub, ex, page);
                return true;
            }
            case "POST /user/account/logoutVehicle": {
                JsonObject unit = headUnits.getAsJsonObject(q.get("vin"));
                if (unit == null || !unit.has("account")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("status", "FAILED");
                    o.addProperty("errorCode", "HU_404");
                    o.addProperty("errorMessage", "车机未登录");
                    stub.send(ex, 200, o);
                    return true;
                }
                JsonArray history = unit.getAsJsonArray("history");
                JsonObject row = new JsonObject();
                row.addProperty("id", history.size() + 1);
                row.addProperty("accountId", Integer.parseInt(q.get("aid")));
                row.add("username", unit.remove("account"));
                row.addProperty("createTime", System.currentTimeMillis());
                row.addProperty("action", "LOGOUT");
                row.addProperty("source", "CAR");
                row.addProperty("vin", q.get("vin"));
                JsonArray newest = new JsonArray();
                newest.add(row);
                newest.addAll(history);
                unit.add("history", newest);
                succeed(stub, ex, JsonNull.INSTANCE);
                return true;
            }
            case "GET /verify/verif-code/checkCode":
                if (codeIsRight(stub, ex, q.get("eventId"), q.get("code"))) succeed(stub, ex, JsonNull.INSTANCE);
                return true;
            case "POST /user/account/v2/updatePhone": {
                String newPhone = q.get("newUsername");
                if (codeIsRight(stub, ex, newPhone, q.get("code"))) {
                    synchronized (OldAppScreensEndpoints.class) {
                        changedPhones.put(q.get("oldUsername"), newPhone);
                    }
                    succeed(stub, ex, JsonNull.INSTANCE);
                }
                return true;
            }
            case "POST /user-center/v1/login/third_unbind": {
                JsonObject req = JsonParser.parseString(body).getAsJsonObject();
                String phone = req.get("phoneNumber").getAsString();
                if (!wechatBound.contains(phone)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("status", "FAILED");
                    o.addProperty("errorCode", "THIRD_404");
                    o.addProperty("errorMessage", "未绑定微信");
                    stub.send(ex, 200, o);
                } else if (codeIsRight(stub, ex, phone, req.get("verificationCode").getAsString())) {
                    wechatBound.remove(phone);
                    succeed(stub, ex, JsonNull.INSTANCE);
                }
                return true;
            }
            case "GET /rescue/getRescueDetail": {
                JsonObject task = seed.getAsJsonObject("rescues").getAsJsonObject(q.get("taskId"));
                if (task == null) return failed(stub, ex, "RESCUE_404", "救援记录不存在");
                task = task.deepCopy();
                task.add("comment", rescueComments.get(q.get("taskId")));
                task.add("record", seed.getAsJsonObject("rescueRecords").get(q.get("taskId")));
                succeed(stub, ex, task);
                return true;
            }
            case "GET /rescue/queryRescueLocation": {
                JsonElement where = seed.getAsJsonObject("rescueLocations").get(q.get("taskId"));
                if (where == null) return failed(stub, ex, "RESCUE_404", "救援记录不存在");
                succeed(stub, ex, where);
                return true;
            }
            case "GET /rescue/queryTask": {
                java.util.List<JsonObject> tasks = new java.util.ArrayList<>();
                for (Map.Entry<String, JsonElement> t : seed.getAsJsonObject("rescues").entrySet()) {
                    JsonObject task = t.getValue().getAsJsonObject();
                    if (!task.get("vin").getAsString().equals(q.get("vin"))) continue;
                    if (q.get("status") != null && !q.get("status").equals(task.get("status").getAsString())) continue;
                    tasks.add(task);
                }
                tasks.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
                int index = Math.max(1, Integer.parseInt(q.getOrDefault("pageIndex", "1")));
                int size = Math.max(1, Integer.parseInt(q.getOrDefault("pageSize", "10")));
                JsonArray page = new JsonArray();
                for (int i = (index - 1) * size; i < Math.min(tasks.size(), index * size); i++) page.add(tasks.get(i));
                succeed(stub, ex, page);
                return true;
            }
            case "GET /rescue/getComment": {
                JsonObject data = new JsonObject();
                data.add("dealRecord", seed.getAsJsonObject("rescueRecords").get(q.get("taskId")));
                data.add("comment", rescueComments.get(q.get("taskId")));
                succeed(stub, ex, data);
                return true;
            }
            case "POST /rescue/commentTask": {
                JsonObject req = JsonParser.parseString(body).getAsJsonObject();
                String taskId = req.get("taskId").getAsString();
                if (!seed.getAsJsonObject("rescues").has(taskId)) return failed(stub, ex, "RESCUE_404", "救援记录不存在");
                if (rescueComments.containsKey(taskId)) return failed(stub, ex, "RESCUE_COMMENTED", "该救援已评价");
                JsonObject comment = new JsonObject();
                comment.addProperty("id", rescueComments.size() + 1);
                comment.addProperty("taskId", Integer.parseInt(taskId));
                comment.add("starNum", req.get("starNum"));
                comment.add("comment", req.get("comment"));
                rescueComments.put(taskId, comment);
                succeed(stub, ex, JsonNull.INSTANCE);
                return true;
            }
            case "GET /vehicle/vehicle/v3/getFuncList":
                succeed(stub, ex, seed.getAsJsonObject("accreditFuncs").get(q.get("vin")));
                return true;
            case "GET /Dealer_test_drive": {
                JsonElement record = seed.getAsJsonObject("testDriveCars").get(q.get("vin"));
                succeed(stub, ex, record == null ? new JsonObject() : record);
                return true;
            }
            case "POST /vehicle/auth/setUpAccredit/v3": {
                JsonObject req = JsonParser.parseString(body).getAsJsonObject();
                JsonObject offered = seed.getAsJsonObject("accreditFuncs").getAsJsonObject(req.get("vin").getAsString());
                for (String list : new String[]{"tbox", "bluetooth"}) {
                    java.util.Set<Integer> ids = new java.util.HashSet<>();
                    if (offered != null && offered.get(list).isJsonArray()) {
                        for (JsonElement f : offered.getAsJsonArray(list)) ids.add(f.getAsJsonObject().get("id").getAsInt());
                    }
                    for (JsonElement id : req.getAsJsonArray(list + "FuncIds")) {
                        if (!ids.contains(id.getAsInt())) return failed(stub, ex, "ACCREDIT_FUNC", "该车辆不支持此功能授权");
                    }
                }
                synchronized (OldAppScreensEndpoints.class) {
                    accredits.put(req.get("vin").getAsString(), req);
                }
                succeed(stub, ex, JsonNull.INSTANCE);
                return true;
            }
            case "GET /maintenance/getMaintenInfoList": {
                JsonArray found = new JsonArray();
                if ("id".equals(q.get("type"))) {
                    JsonElement order = seed.getAsJsonObject("repairs").get(q.get("keyword"));
                    if (order != null) found.add(order);
                } else if ("accountId".equals(q.get("type"))) {
                    String phone = OldAppEndpoints.phoneOf(Integer.parseInt(q.get("keyword")));
                    java.util.List<JsonObject> orders = new java.util.ArrayList<>();
                    for (Map.Entry<String, JsonElement> o : seed.getAsJsonObject("repairs").entrySet()) {
                        if (o.getValue().getAsJsonObject().get("userPhone").getAsString().equals(phone)) orders.add(o.getValue().getAsJsonObject());
                    }
                    orders.sort((a, b) -> Long.compare(b.get("appointmentTime").getAsLong(), a.get("appointmentTime").getAsLong()));
                    int index = Math.max(1, Integer.parseInt(q.getOrDefault("pageIndex", "1")));
                    int size = Math.max(1, Integer.parseInt(q.getOrDefault("pageSize", "10")));
                    for (int i = (index - 1) * size; i < Math.min(orders.size(), index * size); i++) found.add(orders.get(i));
                }
                succeed(stub, ex, found);
                return true;
            }
            case "GET /maintenance/getMaintenContentInfo": {
                JsonArray content = new JsonArray();
                JsonElement done = seed.getAsJsonObject("repairContents").get(q.get("maintenId"));
                if (done != null) content.add(done);
                succeed(stub, ex, content);
                return true;
            }
            default:
                return false;
        }
    }

    /** Answers the error itself when the code is not the one last sent to the phone. */
    private static boolean codeIsRight(BackendStub stub, HttpExchange ex, String phone, String code) throws IOException {
        String sent = phone == null ? null : OldAppEndpoints.codeSentTo(phone);
        if (sent != null && sent.equals(code)) return true;
        JsonObject o = new JsonObject();
        o.addProperty("status", "FAILED");
        o.addProperty("errorCode", sent == null ? "VERIFY_2005" : "VERIFY_2003");
        o.addProperty("errorMessage", sent == null ? "验证码已失效，请重新获取" : "验证码错误");
        stub.send(ex, 200, o);
        return false;
    }

    private static boolean failed(BackendStub stub, HttpExchange ex, String code, String message) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("status", "FAILED");
        o.addProperty("errorCode", code);
        o.addProperty("errorMessage", message);
        stub.send(ex, 200, o);
        return true;
    }

    private static void succeed(BackendStub stub, HttpExchange ex, JsonElement data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("status", "SUCCEED");
        o.add("data", data);
        stub.send(ex, 200, o);
    }

    private void articles(BackendStub stub, HttpExchange ex, Map<String, String> q) throws IOException {
        String column = q.get("columnName");
        String status = q.get("status");
        JsonArray matching = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (column != null && !column.equals(a.getAsJsonObject("column").get("name").getAsString())) continue;
            if (status != null && Boolean.parseBoolean(status) != a.get("status").getAsBoolean()) continue;
            matching.add(a.deepCopy());
        }
        int index = Math.max(1, Integer.parseInt(q.getOrDefault("pageIndex", "1")));
        int size = Math.max(1, Integer.parseInt(q.getOrDefault("pageSize", "10")));
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(matching.size(), index * size); i++) page.add(matching.get(i));
        JsonObject data = new JsonObject();
        data.add("pageData", page);
        data.addProperty("pageIndex", index);
        data.addProperty("pageSize", size);
        data.addProperty("totalCount", matching.size());
        data.addProperty("totalPage", (matching.size() + size - 1) / size);
        JsonObject o = new JsonObject();
        o.addProperty("code", "200");
        o.addProperty("description", "SUCCESS");
        o.add("data", data);
        stub.send(ex, 200, o);
    }
}
