// Mall part of the local backend stand-in: tabs, goods, cart, orders and pay, state in memory.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Mall endpoints (prefix /customer/app-mall). Tabs and goods come from seed/mall.json; the cart and
 * orders are built from the requests and start empty with each started stub. An order stays unpaid
 * (orderStatus "TO_BE_PAID") until a test calls {@link #markPaid(String)}; a return asked for after
 * payment waits for the platform's consent, which a test gives with {@link #agreeReturn(String)}.
 * <pre>
 * GET  /exterior/productNavigation/first       top tabs
 * GET  /exterior/productNavigation/second      ?parentId= child tabs (none seeded)
 * GET  /exterior/productNavigation/three       ?parentId= third-level categories of a tab (seed categories)
 * GET  /exterior/productNavigation/secondAndThree  second-level categories with their third-level ones
 * GET  /exterior/productNavigation/skipService  ?serviceId= the mall tab a service-tab button leads to (seed serviceNavigation)
 * GET  /exterior/priceRange/list               the price filter's ranges (seed)
 * GET  /exterior/carousel/list                 ?parentId= banners of a tab (from its seed)
 * GET  /exterior/product/list | /integral      paged goods (?navigationId= tab or category, ?productName= part of the name, ?minPrice=&maxPrice= yuan filter)
 * GET  /exterior/product/{id}                  goods detail (collectStatus 1 when the user collected it)
 * POST /external/orderCart/add                 {productId,quantity,skuCode} [login]
 * GET  /external/orderCart/customer/count      items in the cart [login]
 * GET  /external/orderCart/query               paged cart [login]
 * POST /external/orderCart/update/quantity     {skuCode,productId,quantity}: the line's new quantity [login]
 * POST /external/orderCart/remove              {list:[cart lines]}: those lines leave the cart [login]
 * POST /exterior/order/generate/confirmOrder   {confirmProductList:[{productId,quantity,skuCode,couponId}]} -> ConfirmOrderEntity:
 *      each line offers the user's unused mall coupons (MineEndpoints), usable once the line reaches their
 *      threshold; the line's chosen coupon takes its cash (or discount) off [login]
 * POST /exterior/order/generate/confirmOrderFromShoppingCart  same, from cart lines [login]
 * POST /exterior/order/create                  {placeOrderDataList:[{productId,quantity,skuCode,couponId}]} -> OrderPayEntity;
 *      a line's coupon is taken off and becomes used [login]
 * POST /exterior/order/createFromShoppingCart  same; the ordered lines leave the cart [login]
 * POST /exterior/order/pay                     {orderList,payPlatform} -> WeChat pay data, or the bank's (CCB, 6) H5
 *      cashier address; order stays TO_BE_PAID [login]
 * GET  /exterior/order/list                    ?orderStatus= paged order groups of the user [login]
 * GET  /exterior/order/{id}                    order detail [login]
 * GET  /exterior/order/cancel/{id} | /exterior/order/cancelByGroupId ?groupId=  an unpaid order is cancelled
 *      (CLOSED); a group here holds one order, under its id [login]
 * GET  /exterior/order/beforeOrder             ?id= after-sale allowed only for a paid order [login]
 * POST /exterior/order/afterOrder              {orderId,serviceType,description}: refund / return asked [login]
 * GET  /exterior/order/shippingCompany         shipping companies (seed)
 * POST /exterior/order/submit/returnLogistics  {orderId,shippingCompCode,shippingSn}: only after consent [login]
 * POST /exterior/order/checkSkuSaleStateAndStock  {productId,materialCode,buyNum,customerAddress}: JD stock (seed jdStock) [login]
 * GET  /exterior/order/logisticsQuery          ?id=&logisticsType=1 the shipped order's waybill and tracking [login]
 * GET  /exterior/order/getGroupBuyOrder       ?id= a group-buy order with its group (members join when paid) [login]
 * GET  /exterior/order/confirm/{id}            receipt confirmed: a shipped order is DONE [login]
 * POST /exterior/orderInvoice/add              {orderSn,invoiceType,invoiceTitle,...}: once per paid order [login]
 * GET  /exterior/orderInvoice/{orderId}        the order's invoice (status 0: not issued yet) [login]
 * POST /exterior/product/interaction/evaluate  {orderSn,productId,content,*Star}: review of a DONE order, once [login]
 * GET  /exterior/product/interaction/evaluate/list  ?productId= paged reviews of the goods
 * GET  /exterior/product/interaction/evaluate/getEvaluate  ?id= one review
 * POST /exterior/product/interaction/collect/product  {productId}: collects, or uncollects a collected goods [login]
 * GET  /exterior/product/interaction/collect/list     paged favourites (id "F"+productId) [login]
 * POST /exterior/product/interaction/collect/remove   {idList} [login]
 * GET  /exterior/activity/list                 paged content zones (seed activities)
 * GET  //exterior/activity/{id}                a content zone (the app's path has the double slash)
 * GET  /exterior/activity/products/{id}        paged goods of a content zone
 * GET  /exterior/grass/list                    ?navigationId= paged "grass" (recommendation) posts with their goods
 * GET  /exterior/grass/detail/{id}             one post
 * GET  /exterior/groupActivity/list            paged group-buy goods (seed groupBuys)
 * GET  /exterior/groupActivity/detail/{id}/{groupActivityId}  goods detail with its group-buy price and size
 * GET  /exterior/groupActivity/groupingList    ?productId= open groups of the goods
 * </pre>
 * Pay: points orders (payType 0) are paid from the user's coins (integral) at once, refused when short;
 * an order of price 0 is a zero-price buy, done without WeChat; every other order gets WeChat's data and
 * stays unpaid.
 */
public class MallEndpoints implements BackendStub.Endpoints {

    private static final String P = "/customer/app-mall";
    private static MallEndpoints sInstance;

    private BackendStub stub;
    private final List<JsonObject> tabs = new ArrayList<>();
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> carts = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final JsonObject seed;
    private final Map<String, JsonObject> invoices = new LinkedHashMap<>();
    private final Map<String, JsonObject> comments = new LinkedHashMap<>();
    private final Map<String, List<String>> favourites = new LinkedHashMap<>();
    private int nextOrder = 70001;

    public MallEndpoints() {
        JsonObject seed;
        java.nio.file.Path file = java.nio.file.Paths.get(System.getProperty("backend.stub.seed", "stubs/server/seed"), "mall.json");
        try (InputStreamReader in = new InputStreamReader(java.nio.file.Files.newInputStream(file), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        this.seed = seed;
        seed.getAsJsonArray("tabs").forEach(t -> tabs.add(t.getAsJsonObject()));
        seed.getAsJsonArray("products").forEach(p -> products.put(p.getAsJsonObject().get("id").getAsString(), p.getAsJsonObject()));
        sInstance = this;
    }

    /** The mall state of the stub started last. */
    public static MallEndpoints current() {
        return sInstance;
    }

    public synchronized void markPaid(String orderId) {
        JsonObject order = orders.get(orderId);
        status(order, "TO_SEND_THE_GOODS", "TO_SEND_THE_GOODS");
        order.addProperty("payTime", System.currentTimeMillis());
        if (order.has("groupBuyStatus")) {
            // The paying buyer starts the group (joins as its promoter).
            JsonObject member = new JsonObject();
            member.addProperty("customerId", order.get("customerId").getAsString());
            member.addProperty("nickname", stub.state().user(order.get("customerId").getAsString()).get("nickname").getAsString());
            member.addProperty("isPromoter", order.getAsJsonArray("groupBuyJoinUsers").size() == 0);
            order.getAsJsonArray("groupBuyJoinUsers").add(member);
            boolean full = order.getAsJsonArray("groupBuyJoinUsers").size() >= order.get("groupBuyGroupSize").getAsInt();
            order.addProperty("groupBuyStatus", full ? "GROUP_BUY_DONE" : "JOIN_GROUP_BUY");
            order.addProperty("groupBuyingProcess", full ? 3 : 2);
        }
    }

    /** The order leaves the warehouse. */
    public synchronized void ship(String orderId) {
        JsonObject order = orders.get(orderId);
        status(order, "WAIT_FOR_RECEIVING", "WAIT_FOR_RECEIVING");
        // The warehouse hands the parcel to the first seeded carrier: one tracking step so far.
        JsonObject carrier = seed.getAsJsonArray("shippingCompanies").get(0).getAsJsonObject();
        JsonObject logistics = new JsonObject();
        logistics.addProperty("shippingCompanyCode", carrier.get("companyCode").getAsString());
        logistics.addProperty("shippingCompanyName", carrier.get("companyName").getAsString());
        logistics.addProperty("shippingSn", carrier.get("companyCode").getAsString() + "7" + orderId);
        JsonObject step = new JsonObject();
        step.addProperty("timeStr", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        step.addProperty("context", "商家已发货，" + carrier.get("companyName").getAsString() + "已揽收");
        JsonArray items = new JsonArray();
        items.add(step);
        logistics.add("items", items);
        order.add("logistics", logistics);
    }

    /** The platform agrees to a return asked for: the order shows the return address to ship to. */
    public synchronized void agreeReturn(String orderId) {
        JsonObject order = orders.get(orderId);
        status(order, "AFTER_AND_RETURN", "IN_REFUND");
        order.add("returnAddressData", seed.getAsJsonObject("returnAddress"));
    }

    private static void status(JsonObject order, String status, String sub) {
        order.addProperty("orderStatus", status);
        order.addProperty("orderSubStatus", sub);
    }

    public synchronized JsonObject order(String orderId) {
        return orders.get(orderId);
    }

    public synchronized List<JsonObject> cart(String userId) {
        return carts.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    @Override
    public synchronized boolean route(BackendStub stub, HttpExchange ex, String method, String path,
                                      Map<String, String> q, String body, String userId) throws IOException {
        if (!path.startsWith(P)) return false;
        if (this.stub != stub) {
            // Each started stub begins with empty carts and no orders.
            this.stub = stub;
            carts.clear();
            orders.clear();
            invoices.clear();
            comments.clear();
            favourites.clear();
        }
        String p = path.substring(P.length());
        boolean get = method.equals("GET");
        if (get && p.equals("/exterior/productNavigation/first")) {
            stub.ok(ex, BackendStub.array(tabs));
        } else if (get && p.equals("/exterior/productNavigation/second")) {
            stub.ok(ex, new JsonArray());
        } else if (get && p.equals("/exterior/productNavigation/skipService")) {
            stub.ok(ex, seed.getAsJsonObject("serviceNavigation").has(q.get("serviceId"))
                    ? seed.getAsJsonObject("serviceNavigation").get(q.get("serviceId")) : JsonNull.INSTANCE);
        } else if (get && p.equals("/exterior/productNavigation/three")) {
            JsonArray list = new JsonArray();
            seed.getAsJsonArray("categories").forEach(c -> {
                if (c.getAsJsonObject().get("parentId").getAsString().equals(q.get("parentId"))) list.add(c);
            });
            stub.ok(ex, list);
        } else if (get && p.equals("/exterior/productNavigation/secondAndThree")) {
            // Second-level categories (the tabs that have third-level ones) with their children.
            JsonArray list = new JsonArray();
            for (JsonObject tab : tabs) {
                JsonArray children = new JsonArray();
                seed.getAsJsonArray("categories").forEach(c -> {
                    if (c.getAsJsonObject().get("parentId").getAsString().equals(tab.get("id").getAsString())) children.add(c);
                });
                if (children.isEmpty()) continue;
                JsonObject second = new JsonObject();
                second.addProperty("id", tab.get("id").getAsString());
                second.addProperty("name", tab.get("name").getAsString());
                second.addProperty("categoryLevel", "2");
                second.add("childCategoryVos", children);
                list.add(second);
            }
            stub.ok(ex, list);
        } else if (get && p.equals("/exterior/priceRange/list")) {
            stub.ok(ex, seed.getAsJsonArray("priceRanges"));
        } else if (get && p.equals("/exterior/carousel/list")) {
            JsonArray banners = new JsonArray();
            tabs.stream().filter(t -> t.get("id").getAsString().equals(q.get("parentId")))
                    .forEach(t -> banners.addAll(t.getAsJsonArray("banner")));
            stub.ok(ex, banners);
        } else if (get && (p.equals("/exterior/product/list") || p.equals("/exterior/product/integral"))) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject prod : products.values()) {
                if (q.get("productName") != null && !prod.get("productName").getAsString().contains(q.get("productName"))) continue;
                double yuan = prod.get("price").getAsLong() / 100.0;
                if (q.get("minPrice") != null && (yuan < Double.parseDouble(q.get("minPrice")) || yuan > Double.parseDouble(q.get("maxPrice")))) continue;
                String nav = q.get("navigationId");
                if (nav == null || nav.equals(prod.get("navigationId").getAsString())
                        || (prod.has("categoryId") && nav.equals(prod.get("categoryId").getAsString()))) list.add(prod);
            }
            stub.ok(ex, page(list, q));
        } else if (get && p.equals("/exterior/product/interaction/evaluate/list")) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : comments.values()) {
                if (c.get("productId").getAsString().equals(q.get("productId"))) list.add(c);
            }
            stub.ok(ex, page(list, q));
        } else if (get && p.equals("/exterior/product/interaction/evaluate/getEvaluate")) {
            if (comments.containsKey(q.get("id"))) {
                stub.ok(ex, comments.get(q.get("id")));
            } else {
                stub.send(ex, 200, BackendStub.envelope(201092, "评价不存在", JsonNull.INSTANCE));
            }
        } else if (!get && p.equals("/exterior/product/interaction/evaluate")) {
            if (userId == null) {
                stub.send(ex, 200, BackendStub.envelope(11008, "登录已失效，请重新登录", JsonNull.INSTANCE));
            } else {
                comment(stub, ex, JsonParser.parseString(body).getAsJsonObject(), userId);
            }
        } else if (p.startsWith("/exterior/product/interaction/collect/")) {
            if (userId == null) {
                stub.send(ex, 200, BackendStub.envelope(11008, "登录已失效，请重新登录", JsonNull.INSTANCE));
                return true;
            }
            List<String> mine = favourites.computeIfAbsent(userId, k -> new ArrayList<>());
            if (!get && p.endsWith("/collect/product")) {
                // The same call collects and uncollects the goods.
                String id = JsonParser.parseString(body).getAsJsonObject().get("productId").getAsString();
                if (!mine.remove(id)) mine.add(id);
                stub.ok(ex, JsonNull.INSTANCE);
            } else if (!get && p.endsWith("/collect/remove")) {
                JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("idList")
                        .forEach(e -> mine.remove(e.getAsString().substring(1)));
                stub.ok(ex, JsonNull.INSTANCE);
            } else {
                List<JsonObject> list = new ArrayList<>();
                for (String id : mine) {
                    JsonObject line = products.get(id).deepCopy();
                    line.addProperty("id", "F" + id);
                    line.addProperty("productId", id);
                    list.add(line);
                }
                stub.ok(ex, page(list, q));
            }
        } else if (get && p.startsWith("/exterior/product/") && products.containsKey(p.substring(18))) {
            JsonObject prod = products.get(p.substring(18)).deepCopy();
            prod.addProperty("collectStatus", userId != null && favourites.getOrDefault(userId, List.of()).contains(prod.get("id").getAsString()) ? 1 : 0);
            stub.ok(ex, prod);
        } else if (get && p.equals("/exterior/activity/list")) {
            List<JsonObject> list = new ArrayList<>();
            seed.getAsJsonArray("activities").forEach(a -> list.add(a.getAsJsonObject()));
            stub.ok(ex, page(list, q));
        } else if (get && p.startsWith("/exterior/activity/products/")) {
            stub.ok(ex, page(goodsOf(byId("activities", p.substring("/exterior/activity/products/".length()))), q));
        } else if (get && p.startsWith("//exterior/activity/") && byId("activities", p.substring(20)) != null) {
            stub.ok(ex, byId("activities", p.substring(20)));
        } else if (get && p.equals("/exterior/grass/list")) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement g : seed.getAsJsonArray("grass")) {
                if (q.get("navigationId") == null || q.get("navigationId").equals(g.getAsJsonObject().get("navigationId").getAsString())) list.add(grass(g.getAsJsonObject()));
            }
            stub.ok(ex, page(list, q));
        } else if (get && p.startsWith("/exterior/grass/detail/") && byId("grass", p.substring(23)) != null) {
            stub.ok(ex, grass(byId("grass", p.substring(23))));
        } else if (get && p.equals("/exterior/groupActivity/list")) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement g : seed.getAsJsonArray("groupBuys")) list.add(groupGoods(g.getAsJsonObject()));
            stub.ok(ex, page(list, q));
        } else if (get && p.startsWith("/exterior/groupActivity/detail/")) {
            String[] ids = p.substring("/exterior/groupActivity/detail/".length()).split("/");
            JsonObject group = null;
            for (JsonElement g : seed.getAsJsonArray("groupBuys")) {
                if (g.getAsJsonObject().get("groupActivityId").getAsString().equals(ids[1])) group = g.getAsJsonObject();
            }
            if (group == null || !group.get("productId").getAsString().equals(ids[0])) {
                stub.send(ex, 200, BackendStub.envelope(40002, "拼团活动已结束", JsonNull.INSTANCE));
            } else {
                stub.ok(ex, groupGoods(group));
            }
        } else if (get && p.equals("/exterior/groupActivity/groupingList")) {
            stub.ok(ex, new JsonArray());
        } else if (get && p.equals("/exterior/order/shippingCompany")) {
            stub.ok(ex, seed.getAsJsonArray("shippingCompanies"));
        } else if (p.startsWith("/external/orderCart") || p.startsWith("/exterior/order")) {
            if (userId == null) {
                stub.send(ex, 200, BackendStub.envelope(11008, "登录已失效，请重新登录", JsonNull.INSTANCE));
            } else {
                loggedIn(stub, ex, get, p, q, body, userId);
            }
        } else {
            return false;
        }
        return true;
    }

    private void loggedIn(BackendStub stub, HttpExchange ex, boolean get, String p, Map<String, String> q,
                          String body, String userId) throws IOException {
        if (!get && p.equals("/external/orderCart/add")) {
            JsonObject item = JsonParser.parseString(body).getAsJsonObject();
            JsonObject prod = products.get(item.get("productId").getAsString());
            if (prod == null) {
                stub.send(ex, 200, BackendStub.envelope(40001, "商品不存在", JsonNull.INSTANCE));
                return;
            }
            JsonObject line = prod.deepCopy();
            line.addProperty("id", "C" + (cart(userId).size() + 1));
            line.addProperty("quantity", item.get("quantity").getAsInt());
            line.addProperty("skuCode", item.get("skuCode").getAsString());
            // A picture kept in the stand-in's object store is served from this stub.
            if (prod.has("productPic")) line.addProperty("productPic", "http://127.0.0.1:" + stub.port() + prod.get("productPic").getAsString());
            cart(userId).add(line);
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (get && p.equals("/external/orderCart/customer/count")) {
            stub.ok(ex, new JsonPrimitive(cart(userId).stream().mapToInt(c -> c.get("quantity").getAsInt()).sum()));
        } else if (get && p.equals("/external/orderCart/query")) {
            stub.ok(ex, page(cart(userId), q));
        } else if (!get && p.equals("/external/orderCart/update/quantity")) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            cart(userId).stream().filter(c -> c.get("skuCode").getAsString().equals(req.get("skuCode").getAsString()))
                    .forEach(c -> c.addProperty("quantity", req.get("quantity").getAsInt()));
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (!get && p.equals("/external/orderCart/remove")) {
            JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("list").forEach(l -> cart(userId)
                    .removeIf(c -> c.get("id").getAsString().equals(l.getAsJsonObject().get("id").getAsString())));
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (get && (p.startsWith("/exterior/order/cancel/") || p.equals("/exterior/order/cancelByGroupId"))) {
            JsonObject order = orders.get(p.endsWith("/cancelByGroupId") ? q.get("groupId") : p.substring("/exterior/order/cancel/".length()));
            if (order == null || !userId.equals(order.get("customerId").getAsString())
                    || !"TO_BE_PAID".equals(order.get("orderStatus").getAsString())) {
                stub.send(ex, 200, BackendStub.envelope(201064, "订单已支付或不存在，不能取消", JsonNull.INSTANCE));
                return;
            }
            status(order, "CLOSED", "CANCEL_THE_ORDER");
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (!get && p.startsWith("/exterior/order/generate/confirmOrder")) {
            confirmOrder(stub, ex, body, userId);
        } else if (!get && p.equals("/exterior/order/create")) {
            createOrder(stub, ex, body, userId);
        } else if (!get && p.equals("/exterior/order/createFromShoppingCart")) {
            createOrder(stub, ex, body, userId);
            JsonArray ordered = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("placeOrderDataList");
            ordered.forEach(o -> cart(userId).removeIf(c -> c.get("skuCode").getAsString()
                    .equals(o.getAsJsonObject().get("skuCode").getAsString())));
        } else if (!get && p.equals("/exterior/order/pay")) {
            pay(stub, ex, JsonParser.parseString(body).getAsJsonObject(), userId);
        } else if (get && p.equals("/exterior/order/list")) {
            List<JsonObject> mine = new ArrayList<>();
            String wanted = q.get("orderStatus");
            for (JsonObject o : orders.values()) {
                if (!userId.equals(o.get("customerId").getAsString())) continue;
                if (wanted != null && !wanted.isEmpty() && !wanted.equals(o.get("orderStatus").getAsString())) continue;
                JsonObject group = new JsonObject();
                group.addProperty("groupId", o.get("id").getAsString());
                JsonArray one = new JsonArray();
                one.add(o);
                group.add("orderList", one);
                group.addProperty("payType", o.get("payType").getAsInt());
                group.addProperty("totalPaymentMoney", o.get("paymentMoney").getAsDouble());
                group.addProperty("showPay", "TO_BE_PAID".equals(o.get("orderStatus").getAsString()));
                group.addProperty("showCancel", "TO_BE_PAID".equals(o.get("orderStatus").getAsString()));
                mine.add(group);
            }
            stub.ok(ex, page(mine, q));
        } else if (get && p.equals("/exterior/order/beforeOrder")) {
            JsonObject order = orders.get(q.get("id"));
            if (order == null || "TO_BE_PAID".equals(order.get("orderStatus").getAsString())) {
                stub.send(ex, 200, BackendStub.envelope(201060, "订单未支付，不能申请售后", JsonNull.INSTANCE));
            } else if ("AFTER_AND_RETURN".equals(order.get("orderStatus").getAsString())) {
                stub.send(ex, 200, BackendStub.envelope(201061, "该订单已在售后处理中", JsonNull.INSTANCE));
            } else {
                stub.ok(ex, new JsonPrimitive(order.get("id").getAsString()));
            }
        } else if (!get && p.equals("/exterior/order/afterOrder")) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            JsonObject order = orders.get(req.get("orderId").getAsString());
            String type = req.get("serviceType").getAsString();
            status(order, "AFTER_AND_RETURN", type.equals("ONLY_REFUND") ? "REFUND_APPLICATION"
                    : type.equals("EXCHANGE_GOODS") ? "WAIT_FOR_EXCHANGE_GOODS_APPLICATION" : "APPLICATION_FOR_DRAWBACK");
            order.addProperty("applyType", type);
            order.addProperty("isReturn", type.equals("ONLY_REFUND") ? 0 : 1);
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (!get && p.equals("/exterior/order/submit/returnLogistics")) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            JsonObject order = orders.get(req.get("orderId").getAsString());
            if (!"IN_REFUND".equals(order.get("orderSubStatus").getAsString())) {
                stub.send(ex, 200, BackendStub.envelope(201062, "平台未同意退货", JsonNull.INSTANCE));
                return;
            }
            status(order, "AFTER_AND_RETURN", "REFUND_AFTER_SALES_LOGISTICS");
            order.addProperty("hasReturnLogistic", 1);
            order.add("returnLogistics", req);
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (!get && p.equals("/exterior/order/checkSkuSaleStateAndStock")) {
            // Supplier-channel (JD) goods: the supplier's stock for the delivery address must cover the quantity.
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            JsonObject prod = products.get(req.get("productId").getAsString());
            if (!req.has("customerAddress") || prod.get("jdStock").getAsInt() < req.get("buyNum").getAsInt()) {
                stub.send(ex, 200, BackendStub.envelope(201145, "商品无库存", JsonNull.INSTANCE));
            } else {
                stub.ok(ex, new JsonPrimitive(true));
            }
        } else if (get && p.equals("/exterior/order/logisticsQuery")) {
            JsonObject order = orders.get(q.get("id"));
            JsonArray list = new JsonArray();
            if (order != null && order.has("logistics") && "1".equals(q.get("logisticsType"))) {
                JsonObject one = new JsonObject();
                one.add("logistics", order.get("logistics"));
                one.addProperty("logisticsType", 1);
                list.add(one);
            }
            stub.ok(ex, list);
        } else if (get && p.equals("/exterior/order/getGroupBuyOrder")) {
            JsonObject group = new JsonObject();
            JsonArray one = new JsonArray();
            one.add(orders.get(q.get("id")));
            group.add("orderList", one);
            stub.ok(ex, group);
        } else if (get && p.startsWith("/exterior/order/confirm/")) {
            JsonObject order = orders.get(p.substring("/exterior/order/confirm/".length()));
            if (order == null || !"WAIT_FOR_RECEIVING".equals(order.get("orderStatus").getAsString())) {
                stub.send(ex, 200, BackendStub.envelope(201063, "订单未发货，不能确认收货", JsonNull.INSTANCE));
                return;
            }
            status(order, "DONE", "DONE");
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (!get && p.equals("/exterior/orderInvoice/add")) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            JsonObject order = null;
            for (JsonObject o : orders.values()) {
                if (req.has("orderSn") && o.get("orderSn").getAsString().equals(req.get("orderSn").getAsString())) order = o;
            }
            if (order == null || "TO_BE_PAID".equals(order.get("orderStatus").getAsString())) {
                stub.send(ex, 200, BackendStub.envelope(201070, "订单未支付，不能开票", JsonNull.INSTANCE));
            } else if (invoices.containsKey(order.get("id").getAsString())) {
                stub.send(ex, 200, BackendStub.envelope(201071, "该订单已申请发票", JsonNull.INSTANCE));
            } else {
                JsonObject invoice = req.deepCopy();
                invoice.addProperty("id", "INV" + order.get("id").getAsString());
                invoice.addProperty("orderId", order.get("id").getAsString());
                invoice.addProperty("status", 0);
                invoices.put(order.get("id").getAsString(), invoice);
                order.addProperty("hasInvoice", 1);
                stub.ok(ex, JsonNull.INSTANCE);
            }
        } else if (get && p.startsWith("/exterior/orderInvoice/")) {
            JsonObject invoice = invoices.get(p.substring("/exterior/orderInvoice/".length()));
            if (invoice == null) {
                stub.send(ex, 200, BackendStub.envelope(201072, "发票不存在", JsonNull.INSTANCE));
            } else {
                stub.ok(ex, invoice);
            }
        } else if (get && orders.containsKey(p.replace("/exterior/order/", ""))) {
            stub.ok(ex, orders.get(p.replace("/exterior/order/", "")));
        } else {
            stub.send(ex, 404, BackendStub.envelope(404, "not found", JsonNull.INSTANCE));
        }
    }

    /**
     * Points orders are paid from the user's coins; a zero-price order needs no payment; any other
     * gets WeChat's prepay data and stays TO_BE_PAID until a test marks it paid.
     */
    private void pay(BackendStub stub, HttpExchange ex, JsonObject req, String userId) throws IOException {
        List<JsonObject> paying = new ArrayList<>();
        StringBuilder ids = new StringBuilder();
        for (JsonElement o : req.getAsJsonArray("orderList")) {
            String id = o.isJsonObject() ? o.getAsJsonObject().get("orderId").getAsString() : o.getAsString();
            ids.append(id);
            paying.add(orders.get(id));
        }
        JsonObject pay = new JsonObject();
        if (req.get("payType").getAsInt() == 0) { // MallPayTypeEnum.Integral
            JsonObject user = stub.state().user(userId);
            int coins = user.has("integral") ? user.get("integral").getAsInt() : 0;
            int need = paying.stream().mapToInt(o -> o.get("integralAmount").getAsInt()).sum();
            if (need > coins) {
                stub.send(ex, 200, BackendStub.envelope(201080, "风行币不足，请先赚取风行币", JsonNull.INSTANCE));
                return;
            }
            user.addProperty("integral", coins - need);
            paying.forEach(o -> markPaid(o.get("id").getAsString()));
            pay.addProperty("zeroBuy", false);
        } else if (paying.stream().allMatch(o -> o.get("paymentMoney").getAsDouble() == 0)) {
            paying.forEach(o -> markPaid(o.get("id").getAsString()));
            pay.addProperty("zeroBuy", true);
            pay.addProperty("zeroBuyStatus", "SUCCESS");
            pay.addProperty("zeroBuyMsg", "0元购下单成功");
        } else if (req.get("payPlatform").getAsInt() == 6) { // PayTypeEnum.CCBPay: the bank's H5 cashier
            JsonObject ccb = new JsonObject();
            ccb.addProperty("Cshdk_Url", "http://127.0.0.1:" + stub.port() + "/ccb/cashier?orders=" + ids);
            pay.addProperty("zeroBuy", false);
            pay.add("ccbOrderInfo", ccb);
        } else {
            JsonObject wx = new JsonObject();
            wx.addProperty("partnerId", "1900000109");
            wx.addProperty("prepayId", "wx" + ids);
            wx.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", "SIGN" + ids);
            pay.addProperty("zeroBuy", false);
            pay.add("wxOrderInfo", wx);
        }
        stub.ok(ex, pay);
    }

    /** An order's review: only a received (DONE) order of the user, once. */
    private void comment(BackendStub stub, HttpExchange ex, JsonObject req, String userId) throws IOException {
        JsonObject order = null;
        for (JsonObject o : orders.values()) {
            if (o.get("orderSn").getAsString().equals(req.get("orderSn").getAsString()) && userId.equals(o.get("customerId").getAsString())) order = o;
        }
        if (order == null || !"DONE".equals(order.get("orderStatus").getAsString())) {
            stub.send(ex, 200, BackendStub.envelope(201090, "订单未完成，不能评价", JsonNull.INSTANCE));
            return;
        }
        if (order.has("buyerComment") && order.get("buyerComment").getAsInt() == 1) {
            stub.send(ex, 200, BackendStub.envelope(201091, "该订单已评价", JsonNull.INSTANCE));
            return;
        }
        JsonObject comment = req.deepCopy();
        comment.addProperty("id", "E" + order.get("id").getAsString());
        comment.addProperty("productName", products.get(req.get("productId").getAsString()).get("productName").getAsString());
        comment.addProperty("createTime", System.currentTimeMillis());
        JsonObject user = new JsonObject();
        user.addProperty("nickname", stub.state().user(userId).get("nickname").getAsString());
        comment.add("customerUser", user);
        comments.put(comment.get("id").getAsString(), comment);
        order.addProperty("buyerComment", 1);
        order.addProperty("buyerCommentId", comment.get("id").getAsString());
        stub.ok(ex, JsonNull.INSTANCE);
    }

    /** The seed entry of that list with that id, or null. */
    private JsonObject byId(String list, String id) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The goods a content zone or "grass" post names (seed productIds). */
    private List<JsonObject> goodsOf(JsonObject entry) {
        List<JsonObject> goods = new ArrayList<>();
        if (entry != null) entry.getAsJsonArray("productIds").forEach(id -> goods.add(products.get(id.getAsString())));
        return goods;
    }

    /** A "grass" (recommendation) post with the goods it recommends. */
    private JsonObject grass(JsonObject post) {
        JsonObject copy = post.deepCopy();
        copy.add("product", BackendStub.array(goodsOf(post)));
        return copy;
    }

    /** A group-buy activity's goods: the product with the activity's price and group size. */
    private JsonObject groupGoods(JsonObject group) {
        JsonObject goods = products.get(group.get("productId").getAsString()).deepCopy();
        goods.addProperty("groupActivityId", group.get("groupActivityId").getAsString());
        goods.addProperty("groupActivityItemId", group.get("groupActivityItemId").getAsString());
        goods.addProperty("groupSize", group.get("groupSize").getAsInt());
        goods.addProperty("groupBuySalePrice", group.get("salePrice").getAsLong());
        for (JsonElement m : goods.getAsJsonArray("materials")) m.getAsJsonObject().add("groupBuyInfo", group);
        return goods;
    }

    /** The confirm page's lines and amounts (yuan) for the requested goods. */
    private void confirmOrder(BackendStub stub, HttpExchange ex, String body, String userId) throws IOException {
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        JsonArray lines = new JsonArray();
        long total = 0;
        for (JsonElement e : req.getAsJsonArray("confirmProductList")) {
            JsonObject in = e.getAsJsonObject();
            JsonObject prod = products.get(in.get("productId").getAsString());
            JsonObject line = new JsonObject();
            line.addProperty("productId", prod.get("id").getAsString());
            line.addProperty("productName", prod.get("productName").getAsString());
            line.addProperty("skuCode", in.get("skuCode").getAsString());
            line.addProperty("quantity", in.get("quantity").getAsInt());
            line.addProperty("payType", prod.get("payType").getAsInt());
            line.addProperty("productType", prod.has("productType") ? prod.get("productType").getAsInt() : 1);
            line.addProperty("productPrice", price(in) / 100.0);
            if (group(in) != null) line.addProperty("groupActivityItemId", in.get("groupActivityItemId").getAsString());
            JsonArray usable = new JsonArray(), unusable = new JsonArray();
            MineEndpoints.unusedMallCoupons(userId).forEach(c -> (couponOff(c, price(in) * in.get("quantity").getAsInt()) < 0 ? unusable : usable).add(c));
            JsonObject coupons = new JsonObject();
            coupons.add("usableCouponList", usable);
            coupons.add("unUsableCouponList", unusable);
            line.add("coupon", coupons);
            JsonObject chosen = chosenCoupon(in, userId);
            if (chosen != null) {
                line.add("couponId", chosen.get("id"));
                line.add("couponNum", chosen.get("couponNum"));
                line.addProperty("couponAmount", couponOff(chosen, price(in) * in.get("quantity").getAsInt()) / 100.0);
            }
            lines.add(line);
            total += price(in) * in.get("quantity").getAsInt() - (chosen == null ? 0 : couponOff(chosen, price(in) * in.get("quantity").getAsInt()));
        }
        long coins = coins(req.getAsJsonArray("confirmProductList"));
        total -= coins;
        JsonObject amount = new JsonObject();
        amount.addProperty("totalAmount", total / 100.0);
        amount.addProperty("payAmount", total / 100.0);
        JsonObject confirm = new JsonObject();
        confirm.add("confirmProductList", lines);
        confirm.add("customerReceiveAddress", seed.getAsJsonObject("address"));
        confirm.add("calcAmount", amount);
        JsonObject cash = new JsonObject();
        cash.addProperty("payType", coins > 0 && total == 0 ? 0 : 1);
        cash.addProperty("cashAmount", total / 100.0);
        cash.addProperty("integralAmount", coins);
        JsonArray options = new JsonArray();
        options.add(cash);
        confirm.add("cartOrderPayOptions", options);
        stub.ok(ex, confirm);
    }

    private void createOrder(BackendStub stub, HttpExchange ex, String body, String userId) throws IOException {
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        JsonArray items = new JsonArray();
        long total = 0;
        int type = 1;
        JsonObject joining = null;
        JsonElement list = req.get("placeOrderDataList");
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            JsonObject prod = products.get(in.get("productId").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("productId", prod.get("id").getAsString());
            item.addProperty("productName", prod.get("productName").getAsString());
            item.addProperty("skuCode", in.get("skuCode").getAsString());
            item.addProperty("materialName", prod.getAsJsonArray("materials").get(0).getAsJsonObject().get("materialName").getAsString());
            item.addProperty("quantity", in.get("quantity").getAsInt());
            item.addProperty("payType", prod.get("payType").getAsInt());
            item.addProperty("productPrice", price(in) / 100.0);
            if (in.has("skuRemarks")) item.add("skuRemarks", in.get("skuRemarks"));
            if (prod.has("productPic")) item.addProperty("productPic", "http://127.0.0.1:" + stub.port() + prod.get("productPic").getAsString());
            items.add(item);
            total += price(in) * in.get("quantity").getAsInt();
            JsonObject coupon = chosenCoupon(in, userId);
            if (coupon != null) {
                total -= couponOff(coupon, price(in) * in.get("quantity").getAsInt());
                coupon.addProperty("couponStatus", 1);
            }
            type = prod.has("productType") ? prod.get("productType").getAsInt() : 1;
            if (group(in) != null) joining = group(in);
        }
        long coins = coins(list.getAsJsonArray());
        total -= coins;
        int payType = coins > 0 && total == 0 ? 0 : 1;
        String id = String.valueOf(nextOrder++);
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("orderSn", "SN" + id);
        order.addProperty("customerId", userId);
        status(order, "TO_BE_PAID", "TO_BE_PAID");
        order.addProperty("createTime", System.currentTimeMillis());
        order.addProperty("payType", payType);
        order.addProperty("integralAmount", coins);
        order.addProperty("productType", type);
        order.addProperty("supportRefund", 1);
        order.addProperty("supportInvoice", payType == 0 ? 0 : 1);
        order.addProperty("totalAmount", String.valueOf(total / 100.0));
        order.addProperty("paymentMoney", total / 100.0);
        order.add("receiveAddress", seed.getAsJsonObject("address"));
        order.add("orderItems", items);
        if (joining != null) {
            // A group-buy order: the group forms once groupSize buyers have paid, within a day.
            order.addProperty("groupActivityId", joining.get("groupActivityId").getAsString());
            order.addProperty("groupBuyGroupSize", joining.get("groupSize").getAsInt());
            order.addProperty("groupBuyStatus", "TO_BE_PAID");
            order.addProperty("groupBuyingProcess", 0);
            long expiry = System.currentTimeMillis() + 24 * 3600 * 1000L;
            order.addProperty("groupBuyExpireTime", expiry);
            order.addProperty("groupBuyExpirationDate", String.valueOf(expiry));
            order.add("groupBuyJoinUsers", new JsonArray());
        }
        orders.put(id, order);
        JsonObject pay = new JsonObject();
        JsonArray orderList = new JsonArray();
        JsonObject o = new JsonObject();
        o.addProperty("orderId", id);
        o.addProperty("quantity", items.size());
        orderList.add(o);
        pay.add("orders", orderList);
        pay.addProperty("actualPayAmount", total / 100.0);
        pay.addProperty("cashAmount", total / 100.0);
        pay.addProperty("integralAmount", coins);
        pay.addProperty("payType", payType);
        stub.ok(ex, pay);
    }

    /** The group-buy activity item a confirm/order line joins, or null. */
    private JsonObject group(JsonObject line) {
        if (!line.has("groupActivityItemId") || line.get("groupActivityItemId").isJsonNull()) return null;
        for (JsonElement g : seed.getAsJsonArray("groupBuys")) {
            if (g.getAsJsonObject().get("groupActivityItemId").getAsString().equals(line.get("groupActivityItemId").getAsString())) return g.getAsJsonObject();
        }
        return null;
    }

    /** The user's unused mall coupon a line names (couponId) and reaches the threshold of, or null. */
    private JsonObject chosenCoupon(JsonObject line, String userId) {
        if (!line.has("couponId") || line.get("couponId").isJsonNull()) return null;
        for (JsonObject c : MineEndpoints.unusedMallCoupons(userId)) {
            if (c.get("id").getAsString().equals(line.get("couponId").getAsString())
                    && couponOff(c, price(line) * line.get("quantity").getAsInt()) >= 0) return c;
        }
        return null;
    }

    /** What a coupon takes off a line of that amount (fen): its cash or its discount; -1 below its threshold (yuan). */
    private static long couponOff(JsonObject coupon, long amount) {
        if (coupon.has("useConditionAmount") && amount < coupon.get("useConditionAmount").getAsLong() * 100) return -1;
        return coupon.has("offersCash") ? coupon.get("offersCash").getAsLong() * 100 : amount * (10 - coupon.get("offersDiscount").getAsLong()) / 10;
    }

    /** A line's unit price (fen, or coins for points goods): the group-buy price when it joins a group. */
    private long price(JsonObject line) {
        JsonObject group = group(line);
        return group != null ? group.get("salePrice").getAsLong() : products.get(line.get("productId").getAsString()).get("price").getAsLong();
    }

    /** Coins the points goods (payType 0, priced in coins) of the lines cost. */
    private long coins(JsonArray lines) {
        long coins = 0;
        for (JsonElement e : lines) {
            JsonObject prod = products.get(e.getAsJsonObject().get("productId").getAsString());
            if (prod.get("payType").getAsInt() == 0) coins += prod.get("price").getAsLong() * e.getAsJsonObject().get("quantity").getAsInt();
        }
        return coins;
    }

    private static JsonObject page(List<JsonObject> all, Map<String, String> q) {
        int pageIndex = q.containsKey("pageIndex") ? Integer.parseInt(q.get("pageIndex")) : 1;
        int pageSize = q.containsKey("pageSize") ? Integer.parseInt(q.get("pageSize")) : 20;
        int from = Math.min(all.size(), Math.max(0, pageIndex - 1) * pageSize);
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
