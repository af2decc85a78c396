// Buy-car part of the local backend stand-in: banners, models and configuration, wish order, car orders and
// their payment, test-drive clues; state in memory.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Buy-car endpoints (prefix /customer/app-buy-car, repeated slashes folded). Series, models and their
 * configuration come from seed/buycar.json; orders, wish orders and test-drive clues are built from the
 * requests. A car order stays unpaid (orderStatusCode "X100", 订金待支付) until a test calls
 * {@link #markPaid(String)}; the app's pay callback is only recorded.
 * <pre>
 * GET  /banner/getBanner                  banners grouped by tab
 * POST /model/getModel                    {seriesId} -> models of the series
 * POST /model/getModelConfigure           {modelCode} -> colours, hubs, trims, services
 * GET  /model/getModelAmount              ?modelCode= -> deposit amount
 * POST /wishOrder/getWishOrder | createWishOrder | updateWishOrder | deleteWishOrder   [login]
 * POST /exterior/order/saveOrder          SureOrderRequestBean -> {saleOrderCode, initPayType 1} [login]
 * POST /exterior/order/pay                {saleOrderCode} -> WeChat pay data; order stays unpaid [login]
 * POST /exterior/order/payCallback        recorded; answers the order's own status [login]
 * GET  /exterior/order/queryOrder         ?pageIndex&pageSize orders of the user [login]
 * GET  /exterior/order/orderDetail        ?saleOrderCode [login]
 * POST /exterior/order/cancelOrder        {saleOrderCode}: an unpaid order closes (E200) [login]
 * POST /exterior/clue/v1/save             test-drive reservation [login]
 * GET  /exterior/clue/v1/selectList | detail   the user's reservations [login]
 * </pre>
 */
public class BuyCarEndpoints implements BackendStub.Endpoints {

    private static final String P = "/customer/app-buy-car";
    private static BuyCarEndpoints sInstance;

    private final List<JsonObject> series = new ArrayList<>();
    private final Map<String, JsonObject> models = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> wishes = new LinkedHashMap<>();
    private final List<JsonObject> clues = new ArrayList<>();
    private int nextOrder = 1;

    public BuyCarEndpoints() {
        Path file = Paths.get(System.getProperty("backend.stub.seed", "stubs/server/seed"), "buycar.json");
        try (InputStreamReader in = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
            JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("series").forEach(s -> {
                series.add(s.getAsJsonObject());
                s.getAsJsonObject().getAsJsonArray("models").forEach(m -> models.put(m.getAsJsonObject().get("modelCode").getAsString(), m.getAsJsonObject()));
            });
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        sInstance = this;
    }

    /** The buy-car state of the stub started last. */
    public static BuyCarEndpoints current() {
        return sInstance;
    }

    /** What WeChat's notice to the backend would do: the deposit of the order is paid. */
    public synchronized void markPaid(String saleOrderCode) {
        orders.get(saleOrderCode).addProperty("orderStatusCode", "X200");
    }

    public synchronized JsonObject order(String saleOrderCode) {
        return orders.get(saleOrderCode);
    }

    public synchronized List<JsonObject> clues() {
        return new ArrayList<>(clues);
    }

    @Override
    public synchronized boolean route(BackendStub stub, HttpExchange ex, String method, String path,
                                      Map<String, String> q, String body, String userId) throws IOException {
        path = path.replaceAll("/+", "/");
        if (!path.startsWith(P + "/")) return false;
        String p = path.substring(P.length());
        boolean get = method.equals("GET");
        if (get && p.equals("/banner/getBanner")) {
            stub.ok(ex, banners());
        } else if (!get && p.equals("/model/getModel")) {
            JsonArray list = new JsonArray();
            String seriesId = BackendStub.field(body, "seriesId");
            series.stream().filter(s -> s.get("id").getAsString().equals(seriesId))
                    .forEach(s -> s.getAsJsonArray("models").forEach(m -> list.add(modelOf(m.getAsJsonObject()))));
            stub.ok(ex, list);
        } else if (!get && p.equals("/model/getModelConfigure")) {
            JsonObject model = models.get(BackendStub.field(body, "modelCode"));
            stub.ok(ex, model == null ? JsonNull.INSTANCE : model.getAsJsonObject("configure"));
        } else if (get && p.equals("/model/getModelAmount")) {
            JsonObject model = models.get(q.get("modelCode"));
            if (model == null) {
                stub.send(ex, 200, BackendStub.envelope(40001, "车型不存在", JsonNull.INSTANCE));
                return true;
            }
            JsonObject amount = new JsonObject();
            amount.addProperty("amount", model.get("deposit").getAsInt());
            amount.addProperty("modelId", model.get("id").getAsInt());
            amount.addProperty("orderStage", model.get("orderStage").getAsInt());
            stub.ok(ex, amount);
        } else if (userId == null) {
            stub.send(ex, 200, BackendStub.envelope(11008, "登录已失效，请重新登录", JsonNull.INSTANCE));
        } else {
            return loggedIn(stub, ex, get, p, q, body, userId);
        }
        return true;
    }

    private boolean loggedIn(BackendStub stub, HttpExchange ex, boolean get, String p, Map<String, String> q,
                             String body, String userId) throws IOException {
        if (!get && p.equals("/wishOrder/getWishOrder")) {
            stub.ok(ex, BackendStub.nullable(wishes.get(userId)));
        } else if (!get && (p.equals("/wishOrder/createWishOrder") || p.equals("/wishOrder/updateWishOrder"))) {
            JsonObject wish = JsonParser.parseString(body).getAsJsonObject();
            wish.addProperty("id", 1);
            wishes.put(userId, wish);
            stub.ok(ex, new com.google.gson.JsonPrimitive(true));
        } else if (!get && p.equals("/wishOrder/deleteWishOrder")) {
            stub.ok(ex, new com.google.gson.JsonPrimitive(wishes.remove(userId) != null));
        } else if (!get && p.equals("/exterior/order/saveOrder")) {
            saveOrder(stub, ex, JsonParser.parseString(body).getAsJsonObject(), userId);
        } else if (!get && p.equals("/exterior/order/pay")) {
            JsonObject order = ownOrder(BackendStub.field(body, "saleOrderCode"), userId);
            if (order == null || !"X100".equals(order.get("orderStatusCode").getAsString())) {
                stub.send(ex, 200, BackendStub.envelope(40002, "订单不可支付", JsonNull.INSTANCE));
                return true;
            }
            JsonObject pay = new JsonObject();
            pay.addProperty("appId", "YOUR_WECHAT_APP_ID");
            pay.addProperty("partnerId", "1900000109");
            pay.addProperty("prepayId", "wx" + order.get("saleOrderCode").getAsString());
            pay.addProperty("packageValue", "Sign=WXPay");
            pay.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("sign", "stand-in");
            stub.ok(ex, pay);
        } else if (!get && p.equals("/exterior/order/payCallback")) {
            JsonObject order = ownOrder(BackendStub.field(body, "saleOrderCode"), userId);
            if (order == null) {
                stub.send(ex, 200, BackendStub.envelope(40003, "订单不存在", JsonNull.INSTANCE));
                return true;
            }
            JsonObject state = new JsonObject();
            state.addProperty("saleOrderCode", order.get("saleOrderCode").getAsString());
            state.addProperty("orderStatusCode", order.get("orderStatusCode").getAsString());
            stub.ok(ex, state);
        } else if (get && p.equals("/exterior/order/queryOrder")) {
            List<JsonObject> mine = new ArrayList<>();
            orders.values().stream().filter(o -> o.get("userId").getAsString().equals(userId)).forEach(o -> mine.add(0, o));
            stub.ok(ex, page(mine, q));
        } else if (get && p.equals("/exterior/order/orderDetail")) {
            stub.ok(ex, BackendStub.nullable(ownOrder(q.get("saleOrderCode"), userId)));
        } else if (!get && p.equals("/exterior/order/cancelOrder")) {
            JsonObject order = ownOrder(BackendStub.field(body, "saleOrderCode"), userId);
            if (order == null || !"X100".equals(order.get("orderStatusCode").getAsString())) {
                stub.send(ex, 200, BackendStub.envelope(40004, "订单不可取消", JsonNull.INSTANCE));
                return true;
            }
            order.addProperty("orderStatusCode", "E200");
            stub.ok(ex, new com.google.gson.JsonPrimitive(true));
        } else if (!get && p.equals("/exterior/clue/v1/save")) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            for (String key : new String[]{"customerName", "customerMobile", "seriesName", "driveTime"}) {
                if (!req.has(key) || req.get(key).isJsonNull() || req.get(key).getAsString().isEmpty()) {
                    stub.send(ex, 200, BackendStub.envelope(40005, "预约信息不完整", JsonNull.INSTANCE));
                    return true;
                }
            }
            JsonObject clue = req.deepCopy();
            clue.addProperty("clueId", String.valueOf(clues.size() + 1));
            clue.addProperty("userId", userId);
            clue.addProperty("driveStatus", 0);
            clues.add(clue);
            stub.ok(ex, clue.get("clueId"));
        } else if (get && p.equals("/exterior/clue/v1/selectList")) {
            List<JsonObject> mine = new ArrayList<>();
            clues.stream().filter(c -> c.get("userId").getAsString().equals(userId)).forEach(mine::add);
            stub.ok(ex, page(mine, q));
        } else if (get && p.equals("/exterior/clue/v1/detail")) {
            stub.ok(ex, BackendStub.nullable(clues.stream().filter(c -> c.get("userId").getAsString().equals(userId)
                    && c.get("clueId").getAsString().equals(q.get("clueId"))).findFirst().orElse(null)));
        } else {
            return false;
        }
        return true;
    }

    private void saveOrder(BackendStub stub, HttpExchange ex, JsonObject req, String userId) throws IOException {
        JsonObject model = models.values().stream()
                .filter(m -> req.has("tbModelId") && m.get("id").getAsInt() == req.get("tbModelId").getAsInt())
                .findFirst().orElse(null);
        if (model == null) {
            stub.send(ex, 200, BackendStub.envelope(40001, "车型不存在", JsonNull.INSTANCE));
            return;
        }
        for (String key : new String[]{"purchaser", "ownerName", "ownerPhone", "certificateNo"}) {
            if (!req.has(key) || req.get(key).getAsString().isEmpty()) {
                stub.send(ex, 200, BackendStub.envelope(40006, "订单信息不完整", JsonNull.INSTANCE));
                return;
            }
        }
        String code = String.format("SO%06d", nextOrder++);
        JsonObject order = new JsonObject();
        order.addProperty("saleOrderCode", code);
        order.addProperty("userId", userId);
        order.addProperty("orderStatusCode", "X100");
        order.addProperty("carTypeName", model.get("modelName").getAsString());
        order.addProperty("carTypeCode", model.get("modelCode").getAsString());
        order.addProperty("intentOrderAmount", model.get("deposit").getAsString());
        order.addProperty("factPrice", req.has("totalPrice") ? req.get("totalPrice").getAsString() : model.get("modelPrice").getAsString());
        order.addProperty("custName", req.get("ownerName").getAsString());
        order.addProperty("custMobile", req.get("ownerPhone").getAsString());
        order.addProperty("evaluateStatus", "0");
        orders.put(code, order);
        JsonObject created = new JsonObject();
        created.addProperty("saleOrderCode", code);
        created.addProperty("initPayType", 1);
        stub.ok(ex, created);
    }

    private JsonObject ownOrder(String saleOrderCode, String userId) {
        JsonObject order = saleOrderCode == null ? null : orders.get(saleOrderCode);
        return order != null && order.get("userId").getAsString().equals(userId) ? order : null;
    }

    private JsonArray banners() {
        Map<String, JsonArray> byTab = new LinkedHashMap<>();
        for (JsonObject s : series) {
            JsonObject item = new JsonObject();
            item.add("bannerInfoResponse", s.getAsJsonObject("banner"));
            JsonObject info = new JsonObject();
            info.add("id", s.get("id"));
            info.add("seriesCode", s.get("seriesCode"));
            info.add("seriesName", s.get("seriesName"));
            item.add("seriesInnfoResponse", info);
            byTab.computeIfAbsent(s.get("tab").getAsString(), k -> new JsonArray()).add(item);
        }
        JsonArray out = new JsonArray();
        byTab.forEach((tab, list) -> {
            JsonObject group = new JsonObject();
            group.addProperty("type", tab);
            group.add("responseList", list);
            out.add(group);
        });
        return out;
    }

    private static JsonObject modelOf(JsonObject m) {
        JsonObject model = m.deepCopy();
        model.remove("configure");
        model.remove("deposit");
        return model;
    }

    private static JsonArray page(List<JsonObject> list, Map<String, String> q) {
        int index = Integer.parseInt(q.getOrDefault("pageIndex", "1"));
        int size = Integer.parseInt(q.getOrDefault("pageSize", "10"));
        JsonArray out = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(list.size(), index * size); i++) out.add(list.get(i));
        return out;
    }
}
