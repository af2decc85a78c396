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
 * GET  /exterior/clue/v1/selectList | detail   the user's reservations (detail ?appClueId=) [login]
 * POST /exterior/order/litileTransBig     SmallToBigBeanRequest: a paid deposit of a stage-2/3 model becomes a
 *                                         full order (D100, 大定待支付); buyType 2 opens a loan application [login]
 * POST /exterior/order/applyRefundSmall | applyRefundBig   {saleOrderCode, refundOrderReason, ...}: a paid
 *                                         deposit (X200, canRefund) / paid full deposit (D150) goes to E100 [login]
 * GET  /exterior/equity/equityListByModel/{modelCode}   equities of the model (seed)
 * GET  /exterior/equity/findBySaleOrderCode/{code}      equities of the order's model [login]
 * GET  /exterior/evaluate/getQuestionnaire ?scene=     questionnaire of the scene (seed)
 * POST /exterior/evaluate/submitEvaluate  CreateComEvaluateRequest: a delivered order (D550/DMS001) not yet
 *                                         evaluated is evaluated once [login]
 * GET  /exterior/evaluate/getEvaluateRecord ?orderNum=  the stored evaluation [login]
 * Outside the prefix:
 * GET  /customer/app-service/exterior/electronic/signature/getSignUrls ?dlrCode=  e-signature H5 link [login]
 * GET  /customer/app-scrm/exterior/series/v1/list | getSeriesListBySalesNet       series for the model pickers
 * POST /customer/vehicle-center/vehicle_center/car_main_data_tree/select_list    models for the praise picker
 * POST /customer/app-vip-user/exterior/recommend/regRecommendUser  recommendation officer: name, ID number and both
 *                                         ID photos, which must be uploaded to the object store (CosEndpoints) [login]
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
    private final List<JsonObject> equities = new ArrayList<>();
    private final Map<String, JsonObject> evaluations = new LinkedHashMap<>();
    private final Map<String, JsonObject> officers = new LinkedHashMap<>();
    private JsonObject questionnaire;
    private JsonObject finance;
    private int nextOrder = 1;

    public BuyCarEndpoints() {
        Path file = Paths.get(System.getProperty("backend.stub.seed", "stubs/server/seed"), "buycar.json");
        try (InputStreamReader in = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(in).getAsJsonObject();
            seed.getAsJsonArray("series").forEach(s -> {
                series.add(s.getAsJsonObject());
                s.getAsJsonObject().getAsJsonArray("models").forEach(m -> models.put(m.getAsJsonObject().get("modelCode").getAsString(), m.getAsJsonObject()));
            });
            seed.getAsJsonArray("equities").forEach(e -> equities.add(e.getAsJsonObject()));
            questionnaire = seed.getAsJsonObject("questionnaire");
            finance = seed.getAsJsonObject("finance");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        sInstance = this;
    }

    /** The buy-car state of the stub started last. */
    public static BuyCarEndpoints current() {
        return sInstance;
    }

    /** What WeChat's notice to the backend would do: the deposit (X100) or full deposit (D100) of the order is paid. */
    public synchronized void markPaid(String saleOrderCode) {
        JsonObject order = orders.get(saleOrderCode);
        if ("D100".equals(order.get("orderStatusCode").getAsString())) {
            order.addProperty("orderStatusCode", "D150");
            order.add("receivedBigAmount", order.get("depositAmount"));
        } else {
            order.addProperty("orderStatusCode", "X200");
            order.add("receivedSmallAmount", order.get("intentOrderAmount"));
            order.add("receiveAmount", order.get("intentOrderAmount"));
            order.addProperty("canRefund", "1");
        }
    }

    /** What the dealer's system would do, e.g. D550 when the car is handed over. */
    public synchronized void setStatus(String saleOrderCode, String orderStatusCode) {
        orders.get(saleOrderCode).addProperty("orderStatusCode", orderStatusCode);
    }

    /** As if the order had never been placed. */
    public synchronized void removeOrder(String saleOrderCode) {
        orders.remove(saleOrderCode);
    }

    /** An order of the model placed for the user as the app's saveOrder request would; returns its code. */
    public synchronized String placeOrder(String userId, String modelCode) {
        JsonObject model = models.get(modelCode);
        JsonObject req = new JsonObject();
        req.addProperty("tbModelId", model.get("id").getAsInt());
        req.addProperty("purchaser", "张三");
        req.addProperty("ownerName", "张三");
        req.addProperty("ownerPhone", "13900000077");
        req.addProperty("certificateNo", "440101199001011234");
        req.addProperty("deliveryDlrCode", "D0101");
        req.addProperty("licenceCityName", "广州市");
        req.addProperty("a4sID", "A0101");
        req.addProperty("a4sName", "示例广州天河店");
        return newOrder(req, model, userId).get("saleOrderCode").getAsString();
    }

    public synchronized JsonObject officer(String userId) {
        return officers.get(userId);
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
        boolean get = method.equals("GET");
        if (!path.startsWith(P + "/")) return outside(stub, ex, get, path, q, body, userId);
        String p = path.substring(P.length());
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
        } else if (get && p.startsWith("/exterior/equity/equityListByModel/")) {
            stub.ok(ex, equitiesOf(p.substring("/exterior/equity/equityListByModel/".length())));
        } else if (get && p.equals("/exterior/evaluate/getQuestionnaire")) {
            stub.ok(ex, String.valueOf(questionnaire.get("scene").getAsInt()).equals(q.get("scene"))
                    ? questionnaire : JsonNull.INSTANCE);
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
            if (order == null || !List.of("X100", "D100").contains(order.get("orderStatusCode").getAsString())) {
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
            clue.addProperty("appClueId", "C" + (clues.size() + 1));
            clue.addProperty("createTime", System.currentTimeMillis());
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
                    && c.get("appClueId").getAsString().equals(q.get("appClueId"))).findFirst().orElse(null)));
        } else if (!get && p.equals("/exterior/order/litileTransBig")) {
            smallToBig(stub, ex, JsonParser.parseString(body).getAsJsonObject(), userId);
        } else if (!get && (p.equals("/exterior/order/applyRefundSmall") || p.equals("/exterior/order/applyRefundBig"))) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            JsonObject order = ownOrder(BackendStub.field(body, "saleOrderCode"), userId);
            boolean small = p.endsWith("Small");
            if (order == null || (small ? !"X200".equals(order.get("orderStatusCode").getAsString())
                    || !"1".equals(order.get("canRefund").getAsString())
                    : !"D150".equals(order.get("orderStatusCode").getAsString()))) {
                stub.send(ex, 200, BackendStub.envelope(40007, "订单不可退订", JsonNull.INSTANCE));
                return true;
            }
            if (!req.has("refundOrderReason") || req.get("refundOrderReason").getAsString().isEmpty()) {
                stub.send(ex, 200, BackendStub.envelope(40006, "请选择退款原因", JsonNull.INSTANCE));
                return true;
            }
            order.addProperty("orderStatusCode", "E100");
            order.addProperty("canRefund", "0");
            order.add("refundOrderReason", req.get("refundOrderReason"));
            order.add("refundOrderRemark", req.get("refundOrderRemark"));
            stub.ok(ex, new com.google.gson.JsonPrimitive(true));
        } else if (get && p.startsWith("/exterior/equity/findBySaleOrderCode/")) {
            JsonObject order = ownOrder(p.substring("/exterior/equity/findBySaleOrderCode/".length()), userId);
            stub.ok(ex, order == null ? new JsonArray() : equitiesOf(order.get("carTypeCode").getAsString()));
        } else if (!get && p.equals("/exterior/evaluate/submitEvaluate")) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            JsonObject order = ownOrder(BackendStub.field(body, "orderNum"), userId);
            if (order == null || !List.of("D550", "DMS001").contains(order.get("orderStatusCode").getAsString())
                    || !"0".equals(order.get("evaluateStatus").getAsString())) {
                stub.send(ex, 200, BackendStub.envelope(40009, "该订单不可评价", JsonNull.INSTANCE));
                return true;
            }
            JsonObject record = questionnaire.deepCopy();
            req.getAsJsonArray("questionList").forEach(a -> record.getAsJsonArray("questionList").forEach(question -> {
                if (question.getAsJsonObject().get("questionId").getAsLong() == a.getAsJsonObject().get("questionId").getAsLong()) {
                    question.getAsJsonObject().add("questionValue", a.getAsJsonObject().get("questionValue"));
                }
            }));
            evaluations.put(order.get("saleOrderCode").getAsString(), record);
            order.addProperty("evaluateStatus", "1");
            stub.ok(ex, new com.google.gson.JsonPrimitive(true));
        } else if (get && p.equals("/exterior/evaluate/getEvaluateRecord")) {
            JsonArray list = new JsonArray();
            if (ownOrder(q.get("orderNum"), userId) != null && evaluations.containsKey(q.get("orderNum"))) {
                list.add(evaluations.get(q.get("orderNum")));
            }
            stub.ok(ex, list);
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
        JsonObject created = new JsonObject();
        created.add("saleOrderCode", newOrder(req, model, userId).get("saleOrderCode"));
        created.addProperty("initPayType", 1);
        stub.ok(ex, created);
    }

    private JsonObject newOrder(JsonObject req, JsonObject model, String userId) {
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
        order.addProperty("orderStage", model.get("orderStage").getAsInt());
        order.addProperty("priceOpen", model.get("priceOpen").getAsInt());
        order.addProperty("depositAmount", model.get("bigDeposit").getAsString());
        order.addProperty("distanceClosePaymentTime", "1800000");
        order.addProperty("initPayType", 1);
        order.addProperty("canRefund", "0");
        order.addProperty("dlrCode", req.has("deliveryDlrCode") ? req.get("deliveryDlrCode").getAsString() : "");
        order.addProperty("purchaser", req.get("purchaser").getAsString());
        order.addProperty("consignee", req.get("purchaser").getAsString());
        // the signatory of a later full order is the deposit's owner: 1 a person, 2 a company
        order.addProperty("signatoryType", str(req, "purchaseType", "1"));
        order.addProperty("signatoryName", req.get("ownerName").getAsString());
        order.addProperty("signatoryPhone", req.get("ownerPhone").getAsString());
        order.addProperty("signatorycardType", str(req, "certificateType", "1"));
        order.addProperty("signatoryIdcard", req.get("certificateNo").getAsString());
        for (String key : new String[]{"licenceCity", "licenceCityName", "a4sID", "a4sName", "deliveryDlrId", "deliveryDlrCode", "deliveryShortDlrName"}) {
            order.addProperty(key, str(req, key, ""));
        }
        orders.put(code, order);
        return order;
    }

    private void smallToBig(BackendStub stub, HttpExchange ex, JsonObject req, String userId) throws IOException {
        JsonObject order = ownOrder(req.has("saleOrderCode") ? req.get("saleOrderCode").getAsString() : null, userId);
        if (order == null || !"X200".equals(order.get("orderStatusCode").getAsString())
                || !List.of(2, 3).contains(order.get("orderStage").getAsInt())) {
            stub.send(ex, 200, BackendStub.envelope(40008, "订单不可转大定", JsonNull.INSTANCE));
            return;
        }
        for (String key : new String[]{"purchaser", "ownerName", "ownerPhone", "certificateType", "certificateNo"}) {
            if (!req.has(key) || req.get(key).getAsString().isEmpty()) {
                stub.send(ex, 200, BackendStub.envelope(40006, "订单信息不完整", JsonNull.INSTANCE));
                return;
            }
        }
        order.addProperty("orderStatusCode", "D100");
        order.add("purchaser", req.get("purchaser"));
        order.add("custName", req.get("ownerName"));
        order.add("custMobile", req.get("ownerPhone"));
        order.add("custCertificateType", req.get("certificateType"));
        order.add("custCertificateNo", req.get("certificateNo"));
        order.addProperty("buyType", req.has("buyType") ? req.get("buyType").getAsString() : "1");
        order.addProperty("canRefund", "0");
        if ("2".equals(order.get("buyType").getAsString())) {
            JsonObject loan = finance.deepCopy();
            String code = order.get("saleOrderCode").getAsString();
            loan.addProperty("financeNo", "FN" + code);
            loan.addProperty("billNo", "FB" + code);
            loan.add("custName", req.get("ownerName"));
            loan.add("custPhone", req.get("ownerPhone"));
            order.add("financeInfo", loan);
            order.add("financeNo", loan.get("financeNo"));
        }
        JsonObject created = new JsonObject();
        created.add("saleOrderCode", order.get("saleOrderCode"));
        created.addProperty("initPayType", 1);
        stub.ok(ex, created);
    }

    /** Routes of the buy-car screens that live under other services' prefixes. */
    private boolean outside(BackendStub stub, HttpExchange ex, boolean get, String path, Map<String, String> q,
                            String body, String userId) throws IOException {
        if (get && path.equals("/customer/app-scrm/exterior/series/v1/list")) {
            List<JsonObject> all = new ArrayList<>();
            series.forEach(s -> all.add(seriesOf(s)));
            JsonObject data = new JsonObject();
            data.add("dataList", page(all, q));
            stub.ok(ex, data);
        } else if (get && path.equals("/customer/app-scrm/exterior/series/v1/getSeriesListBySalesNet")) {
            JsonArray list = new JsonArray();
            series.forEach(s -> list.add(seriesOf(s)));
            stub.ok(ex, list);
        } else if (!get && path.equals("/customer/vehicle-center/vehicle_center/car_main_data_tree/select_list")) {
            JsonArray list = new JsonArray();
            models.values().forEach(m -> {
                JsonObject item = new JsonObject();
                item.add("code", m.get("modelCode"));
                item.add("name", m.get("modelName"));
                item.add("salesCode", m.get("modelCode"));
                item.add("carTypeId", m.get("id"));
                item.addProperty("pictures", "");
                list.add(item);
            });
            stub.ok(ex, list);
        } else if (!path.equals("/customer/app-service/exterior/electronic/signature/getSignUrls")
                && !path.equals("/customer/app-vip-user/exterior/recommend/regRecommendUser")) {
            return false;
        } else if (userId == null) {
            stub.send(ex, 200, BackendStub.envelope(11008, "登录已失效，请重新登录", JsonNull.INSTANCE));
        } else if (get && path.endsWith("/getSignUrls")) {
            String dlrCode = q.get("dlrCode");
            if (dlrCode == null || dlrCode.isEmpty()) {
                stub.send(ex, 200, BackendStub.envelope(40011, "经销商信息缺失", JsonNull.INSTANCE));
                return true;
            }
            stub.ok(ex, new com.google.gson.JsonPrimitive("https://esign.example/h5/sign?dlrCode=" + dlrCode + "&userId=" + userId));
        } else if (!get && path.endsWith("/regRecommendUser")) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            for (String key : new String[]{"userName", "identityNumber", "personalImg", "nationalEmblemImg"}) {
                if (!req.has(key) || req.get(key).isJsonNull() || req.get(key).getAsString().isEmpty()) {
                    stub.send(ex, 200, BackendStub.envelope(40010, "身份信息不完整", JsonNull.INSTANCE));
                    return true;
                }
            }
            if (CosEndpoints.object(req.get("personalImg").getAsString()) == null
                    || CosEndpoints.object(req.get("nationalEmblemImg").getAsString()) == null) {
                stub.send(ex, 200, BackendStub.envelope(40012, "请上传身份证照片", JsonNull.INSTANCE));
                return true;
            }
            officers.put(userId, req);
            stub.ok(ex, new com.google.gson.JsonPrimitive(true));
        } else {
            return false;
        }
        return true;
    }

    private JsonArray equitiesOf(String modelCode) {
        JsonArray list = new JsonArray();
        equities.stream().filter(e -> e.get("modelCode").getAsString().equals(modelCode)).forEach(e -> {
            JsonObject item = e.deepCopy();
            item.remove("modelCode");
            item.addProperty("carModelCode", modelCode);
            list.add(item);
        });
        return list;
    }

    /** A series as the pickers read it (CarModelBean; its id is the number in the series id). */
    private static JsonObject seriesOf(JsonObject s) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Integer.parseInt(s.get("id").getAsString().replaceAll("\\D", "")));
        item.add("seriesCode", s.get("seriesCode"));
        item.add("seriesNameCn", s.get("seriesName"));
        item.add("seriesShowName", s.get("seriesName"));
        item.addProperty("brandShowName", "");
        return item;
    }

    private static String str(JsonObject o, String key, String fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : fallback;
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
