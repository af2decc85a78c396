// Map part of the local backend stand-in: the pickers' cities, dealers (sales nets), delivery dealers and supplier (JD) streets from seed/map.json, chosen by what each request asks.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * <pre>
 * GET  /customer/base-data/v1/basedata/area/cityList            {list: cities} (the city picker)
 * GET  /customer/base-data/v1/basedata/area/list ?areaName=     {list: [that city]}, empty list if unknown
 * POST /customer/app-scrm/salesNet/list {cityId, lat?, lng?, salesNetName?}
 *      the dealers of that city (all without cityId) whose name holds salesNetName; with lat/lng each
 *      gets its distance in km and the nearest comes first
 * GET  /customer/app-buy-car/exterior/order/deliveryDealer ?cityId=&modelCode=&dlrName=
 *      the delivery dealers of that city delivering that model (all cities without cityId)
 * GET  /customer/app-mall/external/jd/area/selectJdStreet ?city=&area= (names) the district's streets
 * </pre>
 */
class MapEndpoints implements BackendStub.Endpoints {
    private JsonObject seed;

    @Override
    public synchronized boolean route(BackendStub stub, HttpExchange ex, String method, String path,
                                      Map<String, String> q, String body, String userId) throws IOException {
        boolean get = method.equals("GET");
        if (seed == null) {
            seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                    System.getProperty("backend.stub.seed", "stubs/server/seed"), "map.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        if (get && path.equals("/customer/base-data/v1/basedata/area/cityList")) {
            stub.ok(ex, list(select("cities", c -> true)));
        } else if (get && path.equals("/customer/base-data/v1/basedata/area/list")) {
            stub.ok(ex, list(select("cities", c -> c.get("areaName").getAsString().equals(q.get("areaName")))));
        } else if (!get && path.equals("/customer/app-scrm/salesNet/list")) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            String city = text(req, "cityId"), name = text(req, "salesNetName");
            List<JsonObject> nets = select("salesNets", n -> (city == null || city.equals(n.get("cityId").getAsString()))
                    && (name == null || n.get("salesNetName").getAsString().contains(name)));
            if (text(req, "lat") != null && text(req, "lng") != null) {
                double lat = Double.parseDouble(text(req, "lat")), lng = Double.parseDouble(text(req, "lng"));
                for (JsonObject n : nets) {
                    n.addProperty("distance", String.format("%.1f", km(lat, lng,
                            n.get("salesNetLat").getAsDouble(), n.get("salesNetLng").getAsDouble())));
                }
                nets.sort(Comparator.comparingDouble(n -> n.get("distance").getAsDouble()));
            }
            stub.ok(ex, BackendStub.array(nets));
        } else if (get && path.equals("/customer/app-buy-car/exterior/order/deliveryDealer")) {
            String city = q.get("cityId"), model = q.get("modelCode"), name = q.get("dlrName");
            stub.ok(ex, BackendStub.array(select("deliveryDealers", d -> (city == null || city.equals(d.get("cityId").getAsString()))
                    && (model == null || d.getAsJsonArray("models").toString().contains("\"" + model + "\""))
                    && (name == null || d.get("dlrFullName").getAsString().contains(name)))));
        } else if (get && path.equals("/customer/app-mall/external/jd/area/selectJdStreet")) {
            stub.ok(ex, BackendStub.array(select("jdStreets", s -> s.get("cityName").getAsString().equals(q.get("city"))
                    && s.get("areaName").getAsString().equals(q.get("area")))));
        } else {
            return false;
        }
        return true;
    }

    private List<JsonObject> select(String key, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject().deepCopy());
        }
        return out;
    }

    private static JsonObject list(List<JsonObject> items) {
        JsonObject data = new JsonObject();
        data.add("list", BackendStub.array(items));
        return data;
    }

    private static String text(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() || v.getAsString().isEmpty() ? null : v.getAsString();
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
