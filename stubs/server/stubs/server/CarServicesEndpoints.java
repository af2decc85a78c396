// Part of the backend stand-in: the car home's services (trip track, send a place to the car, sky-eye orders).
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
 * POST /hu/v1/send-to-vehicle     {vin, ...place}                                 the place is kept as the car's destination
 * POST /car-sky-eye-control/v1/initiation       {vin, initialView, scene}  {orderId}: a sky-eye order for the car
 * POST /car-sky-eye-control/v1/get-initiation   ?orderId=  {status, initialView}: INITIATING on the first query, then SUCCEED
 * GET  /car-sky-eye-control/v1/get-user-sig     ?accountId= {userSig}: the account's room signature, valid for a day
 * </pre>
 * Trips come from seed/car_trips.json, placed relative to today.
 */
public class CarServicesEndpoints implements BackendStub.Endpoints {

    private static final String P = "/customer/app-love-car/exterior";
    private static CarServicesEndpoints sInstance;

    private BackendStub stub;
    private final List<JsonObject> trips = new ArrayList<>();
    private final Map<String, List<JsonObject>> destinations = new LinkedHashMap<>();
    private final Map<String, JsonObject> skyEyeOrders = new LinkedHashMap<>();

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

    @Override
    public synchronized boolean route(BackendStub stub, HttpExchange ex, String method, String path,
                                      Map<String, String> q, String body, String userId) throws IOException {
        if (!path.startsWith(P)) return false;
        String p = path.substring(P.length());
        boolean get = method.equals("GET");
        if (!(get && (p.equals("/car-travel/v1/list") || p.equals("/car-travel/v1/track-list")
                || p.equals("/car-sky-eye-control/v1/get-user-sig")))
                && !(!get && (p.equals("/hu/v1/send-to-vehicle") || p.equals("/car-sky-eye-control/v1/initiation")
                || p.equals("/car-sky-eye-control/v1/get-initiation")))) {
            return false;
        }
        if (this.stub != stub) reset(stub);
        if (userId == null) {
            stub.send(ex, 200, BackendStub.envelope(11008, "登录已失效，请重新登录", com.google.gson.JsonNull.INSTANCE));
        } else if (p.equals("/car-travel/v1/list")) {
            stub.ok(ex, page(days(q.get("vin"), Long.parseLong(q.get("startTime")), Long.parseLong(q.get("endTime"))), q));
        } else if (p.equals("/car-travel/v1/track-list")) {
            stub.ok(ex, page(points(q.get("deviceId"), Long.parseLong(q.get("startTime")), Long.parseLong(q.get("endTime"))), q));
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
        destinations.clear();
        skyEyeOrders.clear();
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
            trip.addProperty("startAddr", s.get("startAddr").getAsString());
            trip.addProperty("endAddr", s.get("endAddr").getAsString());
            trip.add("points", s.getAsJsonArray("points"));
            trips.add(trip);
        }
    }
}
