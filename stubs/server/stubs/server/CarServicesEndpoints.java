// Part of the backend stand-in: the car home's services (trip track, send a place to the car, sky-eye orders, user report, inspection, OTA).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * GET  /car-travel/v1/list        ?vin=&startTime=&endTime=&pageIndex=&pageSize=  the trips in the range, one entry per day
 *                                  (newest first): {time, allDistance, allTime, behaviors:[trip]}
 * GET  /car-travel/v1/track-list  ?deviceId=&startTime=&endTime=                  the points of the trip driven then
 * GET  /car-travel/v1/travel-image ?vin=&startTime=&endTime=&pageIndex=&pageSize= the pictures and videos the car's camera
 *                                  took in that time (trip seed "photos": taken so many minutes after its start), oldest first
 * POST /hu/v1/send-to-vehicle     {vin, ...place}                                 the place is kept as the car's destination
 * POST /car-sky-eye-control/v1/initiation       {vin, initialView, scene}  {orderId}: a sky-eye order for the car
 * POST /car-sky-eye-control/v1/get-initiation   ?orderId=  {status, initialView}: INITIATING on the first query, then SUCCEED
 * GET  /car-sky-eye-control/v1/get-user-sig     ?accountId= {userSig}: the account's room signature, valid for a day
 * GET  /report/v1/month-report    ?vin=&accountId=  the car's use report built from its trips of the last 30 days;
 *                                  code 214009 when it drove none
 * POST /ota/vehicle/state         {vin}  {client_package_ready, active_task_id, last_task_id}: ready once a package was
 *                                  released for the car (releaseOta), its task is the active one
 * POST /ota/schedule/detail       {task_id,vin,lang}  the released package's title, version and notes (result 0)
 * POST /ota/schedule/state        {task_id,vin}  the task's state: installing -1 until an install was asked, then
 *                                  installing 0 (the car upgrades; result 0)
 * POST /ota/control/action        {vin,action,_at,option:{task_id,schedule_time},from}  {seq_id}: the action is kept
 *                                  on the task ("ota.msg.vcp.install" starts the install)
 * POST /ota/control/action/result {seq_id}  {seq_id, action, result 0}
 * GET  /customer/app-love-car/1   (the inspection calls share this path) ?id= one inspection; ?pageIndex=&pageSize=&vin=
 *                                  the car's inspections, newest first; ?vin= runs an inspection of the car's reported
 *                                  state now (doors, windows, tailgate, fuel, battery) and records it
 * </pre>
 * Trips come from seed/car_trips.json, placed relative to today.
 */
public class CarServicesEndpoints implements BackendStub.Endpoints {

    private static final String P = "/customer/app-love-car/exterior";
    private static CarServicesEndpoints sInstance;

    private BackendStub stub;
    private final List<JsonObject> trips = new ArrayList<>();
    private final List<JsonObject> photos = new ArrayList<>();
    private final Map<String, List<JsonObject>> destinations = new LinkedHashMap<>();
    private final Map<String, JsonObject> skyEyeOrders = new LinkedHashMap<>();
    private final Map<String, JsonObject> otaPackages = new LinkedHashMap<>();
    private final List<JsonObject> inspections = new ArrayList<>();

    public CarServicesEndpoints() {
        sInstance = this;
    }

    public static CarServicesEndpoints current() {
        return sInstance;
    }

    /** Places sent to the car, oldest first. */
    public synchronized List<JsonObject> destinations(String vin) {
        return new ArrayList<>(destinations.getOrDefault(vin, List.of()));
    }

    /** The last action asked for the car's released package (null when none). */
    public synchronized JsonObject otaAction(String vin) {
        JsonObject task = otaPackages.get(vin);
        return task == null || !task.has("action") ? null : task.getAsJsonObject("action").deepCopy();
    }

    /** A new software package is released for the car (the OTA platform's side). */
    public synchronized void releaseOta(String vin, String version, String note) {
        JsonObject task = new JsonObject();
        task.addProperty("task_id", "OTA" + (otaPackages.size() + 1));
        task.addProperty("version", version);
        task.addProperty("release_note", note);
        otaPackages.put(vin, task);
    }

    @Override
    public synchronized boolean route(BackendStub stub, HttpExchange ex, String method, String path,
                                      Map<String, String> q, String body, String userId) throws IOException {
        boolean get = method.equals("GET");
        if (get && path.equals("/customer/app-love-car/1")) return inspection(stub, ex, q, userId);
        if (!path.startsWith(P)) return false;
        String p = path.substring(P.length());
        if (!(get && (p.equals("/car-travel/v1/list") || p.equals("/car-travel/v1/track-list") || p.equals("/car-travel/v1/travel-image")
                || p.equals("/car-sky-eye-control/v1/get-user-sig") || p.equals("/report/v1/month-report")))
                && !(!get && (p.equals("/hu/v1/send-to-vehicle") || p.equals("/car-sky-eye-control/v1/initiation")
                || p.equals("/car-sky-eye-control/v1/get-initiation") || p.equals("/ota/vehicle/state")
                || p.equals("/ota/schedule/detail") || p.equals("/ota/schedule/state")
                || p.equals("/ota/control/action") || p.equals("/ota/control/action/result")))) {
            return false;
        }
        if (this.stub != stub) reset(stub);
        if (userId == null) {
            stub.send(ex, 200, BackendStub.envelope(11008, "登录已失效，请重新登录", com.google.gson.JsonNull.INSTANCE));
        } else if (p.equals("/car-travel/v1/list")) {
            stub.ok(ex, page(days(q.get("vin"), Long.parseLong(q.get("startTime")), Long.parseLong(q.get("endTime"))), q));
        } else if (p.equals("/car-travel/v1/track-list")) {
            stub.ok(ex, page(points(q.get("deviceId"), Long.parseLong(q.get("startTime")), Long.parseLong(q.get("endTime"))), q));
        } else if (p.equals("/car-travel/v1/travel-image")) {
            long from = Long.parseLong(q.get("startTime")), to = Long.parseLong(q.get("endTime"));
            List<JsonObject> taken = new ArrayList<>();
            for (JsonObject photo : photos) {
                long at = photo.get("time").getAsLong();
                if (photo.get("vin").getAsString().equals(q.get("vin")) && at >= from && at <= to) taken.add(photo);
            }
            stub.ok(ex, page(taken, q));
        } else if (p.equals("/car-sky-eye-control/v1/initiation")) {
            JsonObject order = JsonParser.parseString(body).getAsJsonObject();
            order.addProperty("orderId", "SE" + (skyEyeOrders.size() + 1));
            order.addProperty("queries", 0);
            skyEyeOrders.put(order.get("orderId").getAsString(), order);
            JsonObject data = new JsonObject();
            data.addProperty("orderId", order.get("orderId").getAsString());
            stub.ok(ex, data);
        } else if (p.equals("/car-sky-eye-control/v1/get-initiation")) {
            JsonObject order = skyEyeOrders.get(q.get("orderId"));
            if (order == null) {
                stub.send(ex, 200, BackendStub.envelope(500, "订单不存在", com.google.gson.JsonNull.INSTANCE));
                return true;
            }
            int queries = order.get("queries").getAsInt() + 1;
            order.addProperty("queries", queries);
            JsonObject data = new JsonObject();
            data.addProperty("status", queries > 1 ? "SUCCEED" : "INITIATING");
            data.addProperty("initialView", order.get("initialView").getAsString());
            stub.ok(ex, data);
        } else if (p.equals("/report/v1/month-report")) {
            JsonObject report = report(q.get("vin"));
            if (report == null) {
                stub.send(ex, 200, BackendStub.envelope(214009, "暂无用车报告", com.google.gson.JsonNull.INSTANCE));
            } else {
                stub.ok(ex, report);
            }
        } else if (p.equals("/ota/vehicle/state")) {
            JsonObject task = otaPackages.get(BackendStub.field(body, "vin"));
            JsonObject state = new JsonObject();
            state.addProperty("client_package_ready", task == null ? 0 : 1);
            state.addProperty("processing", 0);
            state.addProperty("client_state", 0);
            if (task != null) state.addProperty("active_task_id", task.get("task_id").getAsString());
            stub.ok(ex, state);
        } else if (p.equals("/ota/control/action")) {
            JsonObject action = JsonParser.parseString(body).getAsJsonObject();
            String taskId = action.getAsJsonObject("option").get("task_id").getAsString();
            JsonObject task = otaPackages.values().stream().filter(t -> t.get("task_id").getAsString().equals(taskId))
                    .findFirst().orElse(null);
            if (task == null) {
                stub.send(ex, 200, BackendStub.envelope(500, "升级任务不存在", com.google.gson.JsonNull.INSTANCE));
                return true;
            }
            task.add("action", action);
            JsonObject data = new JsonObject();
            data.addProperty("seq_id", "SEQ-" + taskId);
            data.addProperty("vin", action.get("vin").getAsString());
            data.addProperty("action", action.get("action").getAsString());
            stub.ok(ex, data);
        } else if (p.equals("/ota/control/action/result")) {
            JsonObject data = new JsonObject();
            data.addProperty("seq_id", BackendStub.field(body, "seq_id"));
            data.addProperty("result", 0);
            stub.ok(ex, data);
        } else if (p.equals("/ota/schedule/detail") || p.equals("/ota/schedule/state")) {
            String taskId = BackendStub.field(body, "task_id");
            JsonObject task = otaPackages.values().stream().filter(t -> t.get("task_id").getAsString().equals(taskId))
                    .findFirst().orElse(null);
            if (task == null) {
                stub.send(ex, 200, BackendStub.envelope(500, "升级任务不存在", com.google.gson.JsonNull.INSTANCE));
                return true;
            }
            JsonObject data = new JsonObject();
            data.addProperty("result", 0);
            data.addProperty("task_id", taskId);
            if (p.equals("/ota/schedule/detail")) {
                data.addProperty("title", "车机系统升级 " + task.get("version").getAsString());
                data.addProperty("version", task.get("version").getAsString());
                data.addProperty("release_note", task.get("release_note").getAsString());
                data.add("pre_condition", new JsonArray());
            } else {
                boolean install = task.has("action")
                        && task.getAsJsonObject("action").get("action").getAsString().equals("ota.msg.vcp.install");
                data.addProperty("installing", install ? 0 : -1);
                data.addProperty("timeout", 0);
                data.addProperty("client_package_ready", 1);
                data.addProperty("progress", 0);
            }
            stub.ok(ex, data);
        } else if (p.equals("/car-sky-eye-control/v1/get-user-sig")) {
            JsonObject data = new JsonObject();
            data.addProperty("userSig", java.util.Base64.getEncoder().encodeToString(
                    (q.get("accountId") + ":" + (System.currentTimeMillis() / 1000 + 86400)).getBytes(StandardCharsets.UTF_8)));
            stub.ok(ex, data);
        } else {
            JsonObject place = JsonParser.parseString(body).getAsJsonObject();
            destinations.computeIfAbsent(place.get("vin").getAsString(), k -> new ArrayList<>()).add(place);
            stub.ok(ex, com.google.gson.JsonNull.INSTANCE);
        }
        return true;
    }

    private List<JsonObject> days(String vin, long from, long to) {
        Map<String, JsonObject> byDay = new LinkedHashMap<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        trips.stream().filter(t -> t.get("vin").getAsString().equals(vin)
                        && t.get("startTime").getAsLong() >= from && t.get("endTime").getAsLong() <= to)
                .sorted((a, b) -> Long.compare(b.get("startTime").getAsLong(), a.get("startTime").getAsLong()))
                .forEach(t -> {
                    JsonObject d = byDay.computeIfAbsent(day.format(t.get("startTime").getAsLong()), k -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("time", t.get("startTime").getAsLong());
                        o.addProperty("allDistance", "0");
                        o.addProperty("allTime", 0L);
                        o.add("behaviors", new JsonArray());
                        return o;
                    });
                    JsonObject trip = t.deepCopy();
                    trip.remove("points");
                    d.getAsJsonArray("behaviors").add(trip);
                    d.addProperty("allDistance", String.valueOf(Double.parseDouble(d.get("allDistance").getAsString())
                            + Double.parseDouble(t.get("distance").getAsString())));
                    d.addProperty("allTime", d.get("allTime").getAsLong() + t.get("allTime").getAsLong());
                });
        return new ArrayList<>(byDay.values());
    }

    /** The use report of the car's trips in the last 30 days, or null when it drove none. */
    private JsonObject report(String vin) {
        long since = System.currentTimeMillis() - 30L * 86400_000L;
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        double km = 0, allKm = 0, fuel = 0, minutes = 0;
        long first = System.currentTimeMillis();
        java.util.Set<String> days = new java.util.HashSet<>();
        for (JsonObject t : trips) {
            if (!t.get("vin").getAsString().equals(vin)) continue;
            allKm += Double.parseDouble(t.get("distance").getAsString());
            first = Math.min(first, t.get("startTime").getAsLong());
            if (t.get("startTime").getAsLong() < since) continue;
            km += Double.parseDouble(t.get("distance").getAsString());
            fuel += t.get("fuel").getAsDouble();
            minutes += t.get("allTime").getAsLong();
            days.add(day.format(t.get("startTime").getAsLong()));
        }
        if (days.isEmpty()) return null;
        JsonObject r = new JsonObject();
        r.addProperty("vin", vin);
        r.addProperty("currentMonth", new SimpleDateFormat("yyyy-MM").format(System.currentTimeMillis()));
        r.addProperty("dayNum", String.valueOf((System.currentTimeMillis() - first) / 86400_000L + 1));
        r.addProperty("drivingAllOdometer", String.format("%.1f", allKm));
        r.addProperty("roundNum", allKm / 40075.0);
        r.addProperty("drivingDayNum", String.valueOf(days.size()));
        r.addProperty("allOdometer", String.format("%.1f", km));
        r.addProperty("avgOdometer", String.format("%.1f", km / days.size()));
        r.addProperty("allOil", String.format("%.1f", fuel));
        r.addProperty("avgOil", String.format("%.1f", fuel * 100 / km));
        r.addProperty("drivingAllTime", String.format("%.1f", minutes / 60));
        r.addProperty("dayHours", minutes / 60 / days.size());
        r.addProperty("keyWord", km / days.size() > 50 ? "远途旅行家" : "城市通勤族");
        return r;
    }

    /** The inspection calls (one path): a recorded inspection, the car's list, or a new one of the car's state. */
    private boolean inspection(BackendStub stub, HttpExchange ex, Map<String, String> q, String userId) throws IOException {
        if (userId == null) {
            stub.send(ex, 200, BackendStub.envelope(11008, "登录已失效，请重新登录", com.google.gson.JsonNull.INSTANCE));
        } else if (q.containsKey("id")) {
            stub.ok(ex, BackendStub.nullable(inspections.stream().filter(i -> i.get("id").getAsString().equals(q.get("id")))
                    .findFirst().orElse(null)));
        } else if (q.containsKey("pageIndex")) {
            List<JsonObject> list = new ArrayList<>();
            for (int i = inspections.size() - 1; i >= 0; i--) {
                if (inspections.get(i).get("vin").getAsString().equals(q.get("vin"))) list.add(inspections.get(i));
            }
            stub.ok(ex, page(list, q));
        } else {
            CarEndpoints car = CarEndpoints.current();
            String vin = q.get("vin");
            String[][] checks = {{"车门锁", "GVSFourDoorLockStatus", "0"}, {"尾门", "GVSLuggageDoorStatus", "0"}};
            JsonArray items = new JsonArray();
            int errors = 0;
            for (String[] c : checks) errors += item(items, c[0], c[2].equals(car.status(vin, c[1])));
            boolean windowsShut = true;
            for (String w : new String[]{"FrontLeft", "FrontRight", "RearLeft", "RearRight"}) {
                windowsShut &= "0".equals(car.status(vin, "GVS" + w + "WindowPostion"));
            }
            errors += item(items, "车窗", windowsShut);
            errors += item(items, "燃油", Integer.parseInt(car.status(vin, "GVSFuelQuantity")) >= 10);
            errors += item(items, "动力电池", Integer.parseInt(car.status(vin, "GVSStateOfCharge")) >= 10);
            JsonObject result = new JsonObject();
            result.addProperty("id", "IN" + (inspections.size() + 1));
            result.addProperty("vin", vin);
            result.addProperty("createTime", System.currentTimeMillis());
            result.addProperty("itemNum", items.size());
            result.addProperty("errorNum", errors);
            result.add("inspectionInfo", items);
            inspections.add(result);
            stub.ok(ex, result);
        }
        return true;
    }

    private static int item(JsonArray items, String name, boolean right) {
        JsonObject item = new JsonObject();
        item.addProperty("inspectionName", name);
        item.addProperty("isRight", right);
        items.add(item);
        return right ? 0 : 1;
    }

    private List<JsonObject> points(String vin, long from, long to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : trips) {
            if (!t.get("vin").getAsString().equals(vin) || t.get("startTime").getAsLong() != from) continue;
            JsonArray pts = t.getAsJsonArray("points");
            long step = (to - from) / Math.max(1, pts.size() - 1);
            for (int i = 0; i < pts.size(); i++) {
                JsonObject point = new JsonObject();
                point.addProperty("acquisitionTime", from + i * step);
                point.addProperty("latitude", pts.get(i).getAsJsonArray().get(0).getAsDouble());
                point.addProperty("longitude", pts.get(i).getAsJsonArray().get(1).getAsDouble());
                point.addProperty("speed", 40L);
                out.add(point);
            }
        }
        return out;
    }

    private static JsonObject page(List<JsonObject> all, Map<String, String> q) {
        int pageIndex = q.containsKey("pageIndex") ? Integer.parseInt(q.get("pageIndex")) : 1;
        int pageSize = q.containsKey("pageSize") ? Integer.parseInt(q.get("pageSize")) : 20;
        int from = Math.min(all.size(), Math.max(0, pageIndex - 1) * pageSize);
        JsonObject data = new JsonObject();
        data.add("dataList", BackendStub.array(all.subList(from, Math.min(all.size(), from + pageSize))));
        return data;
    }

    private void reset(BackendStub stub) throws IOException {
        this.stub = stub;
        trips.clear();
        photos.clear();
        destinations.clear();
        skyEyeOrders.clear();
        otaPackages.clear();
        inspections.clear();
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                System.getProperty("backend.stub.seed", "stubs/server/seed"), "car_trips.json")), StandardCharsets.UTF_8))
                .getAsJsonObject();
        int id = 1;
        for (JsonElement e : seed.getAsJsonArray("trips")) {
            JsonObject s = e.getAsJsonObject();
            String[] hm = s.get("start").getAsString().split(":");
            Calendar start = Calendar.getInstance();
            start.add(Calendar.DAY_OF_MONTH, -s.get("daysAgo").getAsInt());
            start.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
            start.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            int minutes = s.get("minutes").getAsInt();
            JsonObject trip = new JsonObject();
            trip.addProperty("id", String.valueOf(id++));
            trip.addProperty("vin", s.get("vin").getAsString());
            trip.addProperty("startTime", start.getTimeInMillis());
            trip.addProperty("endTime", start.getTimeInMillis() + minutes * 60_000L);
            trip.addProperty("allTime", minutes);
            trip.addProperty("distance", s.get("distance").getAsString());
            trip.addProperty("fuel", s.get("fuel").getAsDouble());
            trip.addProperty("startAddr", s.get("startAddr").getAsString());
            trip.addProperty("endAddr", s.get("endAddr").getAsString());
            trip.add("points", s.getAsJsonArray("points"));
            trips.add(trip);
            if (!s.has("photos")) continue;
            for (JsonElement e2 : s.getAsJsonArray("photos")) {
                JsonObject m = e2.getAsJsonObject();
                long at = start.getTimeInMillis() + m.get("minute").getAsInt() * 60_000L;
                boolean video = m.has("video") && m.get("video").getAsBoolean();
                String file = "http://127.0.0.1:" + stub.port() + "/cos/travel/" + trip.get("vin").getAsString() + "_" + at;
                JsonObject photo = new JsonObject();
                photo.addProperty("vin", trip.get("vin").getAsString());
                photo.addProperty("time", at);
                photo.addProperty("video", video);
                photo.addProperty("fileUrl", file + (video ? ".mp4" : ".jpg"));
                photo.addProperty("thumbnailUrl", file + ".jpg");
                photos.add(photo);
            }
        }
    }
}
