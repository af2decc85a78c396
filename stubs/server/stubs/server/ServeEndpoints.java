// Local stand-in for the backend endpoints of the service tab (serve module): state in memory, seeded from seed/serve.json.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 服务 tab 的接口（路径前缀 /customer/）:
 * <pre>
 * GET  app-service/exterior/serviceButton/list             ?owningPage=server -> {"ownerService":[按钮]}
 * GET  app-mall/exterior/suspended/getInfoByPosition1/{p}  悬浮图标（position 1），其它 null
 * GET  app-service/exterior/service-station/v1/latest-station ?latitude=&longitude=&count= 最近的 count 个服务站（含 distance 米）
 * POST app-service/dms/addMaintenance                       保养预约：需 vin、dealercode、appointtime，记下并编号
 * GET  app-service/exterior/road-rescue/v1/query-type       救援类型
 * POST app-service/exterior/road-rescue/v1/save             救援申请：需 khdh、jywzmc，生成工单号 gdbh，状态“处理中”
 * GET  app-service/exterior/road-rescue/v1/pageQuery        ?phone= 该账号手机号提交的救援记录，新的在前
 * GET  app-service/exterior/road-rescue/v1/detail           ?gdbh= {gdxx, fjmx:[], path}
 * GET  app-service/voucher/list                             ?phone= 该账号手机号提交的三包凭证申请，新的在前
 * GET  app-service/voucher/detail                           ?id=
 * POST app-service/voucher/apply                            三包凭证申请：需 vin、四张照片，状态 2（待审核；1 通过、0 不通过由审核方改）
 * POST app-service/voucher/apply/update                     按 id 修改，状态回到 2
 * GET  app-service/voucher/file/{id}.pdf                    审核通过的三包凭证文件（由该申请的内容生成的 PDF）
 * GET  /customer/app-buy-car/exterior/evaluate/getListRecord ?name= 车主对该服务站的评价（种子）{shopName, userQuestionValues}
 * GET  app-service/oil/queryOilPrice                       ?prov= 该省当前油价、与上次调价相比的涨跌、下次调价时间（无该省为 null）
 * GET  app-service/oil/oilChart                            ?prov= 该省的调价记录
 * GET  app-service/exterior/vehicleManual/page              ?carSeriesType= 该类型车系的电子手册（0 全部）{dataList}
 * GET  app-service/car-guide/v1/ebook-content               ?ebookId= 一级目录；加 catalogLv1、catalogLevel 为其下的目录
 * GET  app-service/car-guide/v1/ebook-detail                ?ebookId=&id= 该目录的页（currentContent，逗号分隔）及前后目录
 * GET  app-service/car-guide/v1/ebook-search                ?ebookId=&catalogName= 名称含该词的目录
 * GET  app-service/car-guide/v1/findVideoByEbookId          ?id= 该手册的用车视频（无视频为空对象）
 * POST app-service/repair/create                            扫码签到建维修单：需 vin、serviceStationId、maintainType、customerPhone；
 *                                                           同一 vin 有未结束的单（状态 0–2）时回 214004 + {msg, id}
 * GET  app-service/repair/detail | list                     ?id= / ?customerPhone= （新的在前）
 * POST app-service/repair/cancel                            {id, maintainCancelType, maintainCancelCause} 仅“维修中”(1) 可取消 → 4
 * POST app-service/repair/update                            {id, maintainStatus 3} 仅“待客户确认完工”(2) 可确认 → 3
 * POST app-service/exterior/authorAddress                  {cityName, cityCode, latitude, longitude}: 登录用户的位置，记下 [login]
 * 维修单的进度（0 开始维修 → 1 维修中 → 2 待确认完工）由服务站推进：测试用 {@link #stationSets(String, int)}；
 * 三包凭证申请由审核方审核：{@link #audit(String, boolean)}（通过时生成凭证文件）。
 * 优惠加油 H5 SDK 的服务端（SDK 的 host 由系统属性 aifx.fuel 指到本替身）:
 * POST /app-api/common/auth/login           {oemId, code, appCode} 用宿主给的授权码换 token（TokenBean）
 * POST /app-api/common/auth/refresh-token   ?refreshToken=&amp;oemId=&amp;appCode=&amp;userId= 换新 token；未知的 refreshToken 回 code 401
 * </pre>
 * 缺必填项时 code 500 + 提示。
 */
public class ServeEndpoints implements BackendStub.Endpoints {

    private static final Pattern VOUCHER_FILE = Pattern.compile("/customer/app-service/voucher/file/([^/]+)\\.pdf");
    private static final Pattern HOVER = Pattern.compile("/customer/app-mall/exterior/suspended/getInfoByPosition1/(\\d+)");

    private final JsonObject seed;
    private final List<JsonObject> appointments = new ArrayList<>();
    private final List<JsonObject> rescues = new ArrayList<>();
    private final List<JsonObject> vouchers = new ArrayList<>();
    private final List<JsonObject> repairs = new ArrayList<>();
    /** userId -> the location its app posted last */
    private final Map<String, JsonObject> locations = new java.util.HashMap<>();
    private static ServeEndpoints sInstance;
    private BackendStub stub;
    /** fuel refreshToken -> userId */
    private final Map<String, Long> fuelRefresh = new java.util.HashMap<>();
    private int nextNo = 1;

    ServeEndpoints() {
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(
                    Paths.get(System.getProperty("backend.stub.seed", "stubs/server/seed"), "serve.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed file missing: serve.json", e);
        }
        sInstance = this;
    }

    /**
     * The service station moves a repair order on (0 开始维修, 1 维修中, 2 待客户确认完工); a finished repair is confirmed
     * automatically after 30 minutes (its maintainRecordCompleteTime) unless the owner confirms it first.
     */
    public static synchronized void stationSets(String repairId, int status) {
        JsonObject r = find(sInstance.repairs, "id", repairId);
        r.addProperty("maintainStatus", status);
        if (status == 2) {
            r.addProperty("maintainRecordCompleteTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new Date(System.currentTimeMillis() + 30 * 60_000L)));
        }
    }

    /** The auditor passes (status 1, with its voucher file) or refuses (status 0) a warranty voucher application. */
    public static synchronized void audit(String voucherId, boolean pass) {
        JsonObject v = find(sInstance.vouchers, "id", voucherId);
        v.addProperty("status", pass ? "1" : "0");
        if (pass) {
            v.addProperty("threePackFileUrl", "http://127.0.0.1:" + sInstance.stub.port() + "/customer/app-service/voucher/file/" + voucherId + ".pdf");
        }
    }

    public static synchronized JsonObject location(String userId) {
        return sInstance.locations.get(userId);
    }

    public static synchronized JsonObject repair(String repairId) {
        return find(sInstance.repairs, "id", repairId);
    }

    @Override
    public synchronized boolean route(BackendStub stub, HttpExchange ex, String method, String path,
                                      Map<String, String> q, String body, String userId) throws IOException {
        boolean get = method.equals("GET");
        String p = path.replaceFirst("^/customer/", "");
        Matcher m;
        if (this.stub != stub) {
            // Each started stub begins without repair orders.
            this.stub = stub;
            repairs.clear();
            locations.clear();
        }
        if (get && p.equals("app-service/exterior/serviceButton/list")) {
            JsonObject data = new JsonObject();
            JsonArray buttons = new JsonArray();
            int i = 0;
            for (JsonElement code : seed.getAsJsonArray("ownerService")) {
                JsonObject b = new JsonObject();
                b.addProperty("id", ++i);
                b.addProperty("routePath", code.getAsInt());
                b.addProperty("serialNumber", i);
                b.addProperty("displayStatus", 1);
                b.addProperty("owningModule", q.get("owningPage"));
                buttons.add(b);
            }
            data.add("ownerService", buttons);
            stub.ok(ex, data);
        } else if (get && (m = HOVER.matcher(path)).matches()) {
            stub.ok(ex, m.group(1).equals("1") ? seed.get("hoverIcon") : JsonNull.INSTANCE);
        } else if (get && p.equals("app-service/exterior/service-station/v1/latest-station")) {
            stub.ok(ex, nearest(q));
        } else if (!get && p.equals("app-service/dms/addMaintenance")) {
            JsonObject a = JsonParser.parseString(body).getAsJsonObject();
            if (missing(a, "vin", "dealercode", "appointtime")) {
                stub.send(ex, 200, BackendStub.envelope(500, "预约信息不完整", JsonNull.INSTANCE));
                return true;
            }
            a.addProperty("id", "M" + (nextNo++));
            a.addProperty("accountPhone", phoneOf(userId));
            appointments.add(a);
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (get && p.equals("app-service/exterior/road-rescue/v1/query-type")) {
            stub.ok(ex, seed.get("rescueTypes"));
        } else if (!get && p.equals("app-service/exterior/road-rescue/v1/save")) {
            JsonObject r = JsonParser.parseString(body).getAsJsonObject();
            if (missing(r, "khdh", "jywzmc")) {
                stub.send(ex, 200, BackendStub.envelope(500, "救援信息不完整", JsonNull.INSTANCE));
                return true;
            }
            r.addProperty("gdbh", "JY" + (100000 + nextNo++));
            r.addProperty("createdate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            r.addProperty("dqztmc", "处理中");
            r.addProperty("accountPhone", phoneOf(userId));
            rescues.add(0, r);
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (get && p.equals("app-service/exterior/road-rescue/v1/pageQuery")) {
            JsonObject data = new JsonObject();
            data.add("list", BackendStub.array(byPhone(rescues, q.get("phone"))));
            stub.ok(ex, data);
        } else if (get && p.equals("app-service/exterior/road-rescue/v1/detail")) {
            JsonObject r = find(rescues, "gdbh", q.get("gdbh"));
            JsonObject data = null;
            if (r != null) {
                data = new JsonObject();
                data.add("gdxx", r);
                data.add("fjmx", new JsonArray());
                data.add("path", r.get("tpurls") != null && r.getAsJsonArray("tpurls").size() > 0
                        ? r.getAsJsonArray("tpurls").get(0) : JsonNull.INSTANCE);
            }
            stub.ok(ex, BackendStub.nullable(data));
        } else if (!get && p.equals("app-service/exterior/authorAddress")) {
            if (userId == null) {
                stub.send(ex, 200, BackendStub.envelope(11008, "登录已失效，请重新登录", JsonNull.INSTANCE));
                return true;
            }
            JsonObject at = JsonParser.parseString(body).getAsJsonObject();
            if (missing(at, "latitude", "longitude")) {
                stub.send(ex, 200, BackendStub.envelope(500, "位置信息不完整", JsonNull.INSTANCE));
                return true;
            }
            locations.put(userId, at);
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (!get && p.equals("app-service/repair/create")) {
            JsonObject r = JsonParser.parseString(body).getAsJsonObject();
            if (missing(r, "vin", "serviceStationId", "maintainType", "customerPhone")) {
                stub.send(ex, 200, BackendStub.envelope(500, "签到信息不完整", JsonNull.INSTANCE));
                return true;
            }
            for (JsonObject open : repairs) {
                if (open.get("vin").getAsString().equals(r.get("vin").getAsString()) && open.get("maintainStatus").getAsInt() < 3) {
                    JsonObject data = new JsonObject();
                    data.addProperty("msg", "该车辆已有未完成的维修单");
                    data.add("id", open.get("id"));
                    stub.send(ex, 200, BackendStub.envelope(214004, "该车辆已有未完成的维修单", data));
                    return true;
                }
            }
            r.addProperty("id", "WX" + (1000 + nextNo++));
            r.addProperty("maintainStatus", 0);
            r.addProperty("video", "[]");
            r.addProperty("customerSigningTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            repairs.add(0, r);
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (get && p.equals("app-service/repair/detail")) {
            stub.ok(ex, BackendStub.nullable(find(repairs, "id", q.get("id"))));
        } else if (get && p.equals("app-service/repair/list")) {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject r : repairs) {
                if (r.get("customerPhone").getAsString().equals(q.get("customerPhone"))) mine.add(r);
            }
            stub.ok(ex, BackendStub.array(mine));
        } else if (!get && (p.equals("app-service/repair/cancel") || p.equals("app-service/repair/update"))) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            JsonObject r = find(repairs, "id", req.get("id").getAsString());
            boolean cancel = p.endsWith("cancel");
            if (r == null || r.get("maintainStatus").getAsInt() != (cancel ? 1 : 2)) {
                stub.send(ex, 200, BackendStub.envelope(500, cancel ? "当前状态不可取消" : "当前状态不可确认完工", JsonNull.INSTANCE));
                return true;
            }
            if (cancel) {
                r.addProperty("maintainStatus", 4);
                r.add("maintainCancelType", req.get("maintainCancelType"));
                r.add("maintainCancelCause", req.get("maintainCancelCause"));
            } else {
                r.addProperty("maintainStatus", req.get("maintainStatus").getAsInt());
                r.addProperty("maintainEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            }
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (get && p.equals("app-service/voucher/list")) {
            stub.ok(ex, BackendStub.array(byPhone(vouchers, q.get("phone"))));
        } else if (get && p.equals("app-service/voucher/detail")) {
            stub.ok(ex, BackendStub.nullable(find(vouchers, "id", q.get("id"))));
        } else if (!get && (p.equals("app-service/voucher/apply") || p.equals("app-service/voucher/apply/update"))) {
            JsonObject v = JsonParser.parseString(body).getAsJsonObject();
            if (missing(v, "vin", "idCardAImg", "idCardBImg", "invoiceImg", "licenceImg")) {
                stub.send(ex, 200, BackendStub.envelope(500, "请上传完整的申请资料", JsonNull.INSTANCE));
                return true;
            }
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            JsonObject old = p.endsWith("update") ? find(vouchers, "id", BackendStub.field(body, "id")) : null;
            if (p.endsWith("update") && old == null) {
                stub.send(ex, 200, BackendStub.envelope(500, "申请不存在", JsonNull.INSTANCE));
                return true;
            }
            if (old == null) {
                v.addProperty("id", String.valueOf(nextNo++));
                v.addProperty("createTime", now);
                v.addProperty("accountPhone", phoneOf(userId));
                vouchers.add(0, v);
            } else {
                for (Map.Entry<String, JsonElement> e : v.entrySet()) old.add(e.getKey(), e.getValue());
                v = old;
            }
            v.addProperty("status", "2");
            v.addProperty("updateTime", now);
            for (String img : new String[]{"idCardAImg", "idCardBImg", "invoiceImg", "licenceImg"}) {
                v.add(img + "FileUrl", v.get(img));
            }
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (get && (m = VOUCHER_FILE.matcher(path)).matches()) {
            JsonObject v = find(vouchers, "id", m.group(1));
            if (v == null || !"1".equals(v.get("status").getAsString())) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return true;
            }
            byte[] pdf = ("%PDF-1.4\n% 三包凭证 " + v.get("vin").getAsString() + " " + v.get("clientName").getAsString()
                    + "\n%%EOF\n").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/pdf");
            ex.sendResponseHeaders(200, pdf.length);
            try (java.io.OutputStream out = ex.getResponseBody()) {
                out.write(pdf);
            }
        } else if (get && p.equals("app-buy-car/exterior/evaluate/getListRecord")) {
            JsonObject data = new JsonObject();
            data.addProperty("shopName", q.get("name"));
            JsonArray comments = seed.getAsJsonObject("stationComments").getAsJsonArray(q.getOrDefault("name", ""));
            data.add("userQuestionValues", comments == null ? new JsonArray() : comments);
            stub.ok(ex, data);
        } else if (get && p.startsWith("app-service/oil/")) {
            JsonArray history = seed.getAsJsonObject("oilPrices").getAsJsonArray(q.getOrDefault("prov", ""));
            if (p.endsWith("oilChart")) {
                stub.ok(ex, history == null ? new JsonArray() : history);
                return true;
            }
            JsonObject now = null;
            if (history != null) {
                now = new JsonObject();
                JsonObject result = history.get(0).getAsJsonObject().deepCopy();
                result.addProperty("prov", q.get("prov"));
                JsonObject change = new JsonObject();
                for (String kind : new String[]{"p92", "p95", "p98", "p0"}) {
                    change.addProperty(kind + "Change", String.format("%.2f", result.get(kind).getAsDouble()
                            - history.get(1).getAsJsonObject().get(kind).getAsDouble()));
                }
                change.addProperty("prov", q.get("prov"));
                change.add("time", result.get("time"));
                now.add("result", result);
                now.add("lastTimeChangeResult", change);
                try {
                    now.addProperty("nextChangePriceTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            .parse(seed.get("oilNextChange").getAsString()).getTime());
                } catch (java.text.ParseException e) {
                    throw new IllegalStateException(e);
                }
            }
            stub.ok(ex, BackendStub.nullable(now));
        } else if (get && p.equals("app-service/exterior/vehicleManual/page")) {
            String type = q.getOrDefault("carSeriesType", "0");
            List<JsonObject> books = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("ebooks")) {
                if (type.equals("0") || type.equals(e.getAsJsonObject().get("carSeriesType").getAsString())) books.add(e.getAsJsonObject());
            }
            JsonObject data = new JsonObject();
            data.add("dataList", BackendStub.array(books));
            stub.ok(ex, data);
        } else if (get && p.equals("app-service/car-guide/v1/findVideoByEbookId")) {
            JsonObject book = find(seedList("ebooks"), "id", q.get("id"));
            JsonObject video = new JsonObject();
            if (book != null && !book.get("useCarVideo").getAsString().isEmpty()) {
                video.add("id", book.get("id"));
                video.add("video", book.get("useCarVideo"));
                video.add("knlgTitle", book.get("videoTitle"));
                video.add("coverImg", book.get("videoCover"));
                video.add("createTime", book.get("createTime"));
            }
            stub.ok(ex, video);
        } else if (get && p.startsWith("app-service/car-guide/v1/ebook-")) {
            List<JsonObject> catalog = seed.getAsJsonObject("ebookCatalogs").has(q.get("ebookId"))
                    ? seedList(seed.getAsJsonObject("ebookCatalogs").getAsJsonArray(q.get("ebookId"))) : new ArrayList<>();
            if (p.endsWith("detail")) {
                JsonObject c = find(catalog, "id", q.get("id"));
                if (c == null) {
                    stub.send(ex, 200, BackendStub.envelope(500, "目录不存在", JsonNull.INSTANCE));
                    return true;
                }
                int i = catalog.indexOf(c);
                JsonObject page = new JsonObject();
                page.add("currentContent", c.get("ebookContents"));
                page.addProperty("hasPrev", String.valueOf(i > 0));
                page.addProperty("hasNext", String.valueOf(i < catalog.size() - 1));
                if (i > 0) {
                    page.add("prevId", catalog.get(i - 1).get("id"));
                    page.add("prevCatalogName", catalog.get(i - 1).get("catalogName"));
                }
                if (i < catalog.size() - 1) {
                    page.add("nextId", catalog.get(i + 1).get("id"));
                    page.add("nextCatalogName", catalog.get(i + 1).get("catalogName"));
                }
                stub.ok(ex, page);
                return true;
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : catalog) {
                boolean match = p.endsWith("search")
                        ? c.get("catalogName").getAsString().contains(q.getOrDefault("catalogName", ""))
                        : q.get("catalogLevel") == null ? c.get("catalogLevel").getAsString().equals("1")
                        : c.get("catalogLevel").getAsString().equals(q.get("catalogLevel"))
                        && c.get("catalogLv1").getAsString().equals(q.get("catalogLv1"));
                if (match) rows.add(c);
            }
            stub.ok(ex, BackendStub.array(rows));
        } else if (!get && path.equals("/app-api/common/auth/login")) {
            String code = BackendStub.field(body, "code");
            if (code == null || code.isEmpty() || BackendStub.field(body, "oemId") == null) {
                stub.send(ex, 200, BackendStub.envelope(400, "授权码无效", JsonNull.INSTANCE));
                return true;
            }
            stub.ok(ex, fuelToken(Math.abs((long) code.hashCode())));
        } else if (!get && path.equals("/app-api/common/auth/refresh-token")) {
            Long user = fuelRefresh.remove(q.get("refreshToken"));
            if (user == null) {
                stub.send(ex, 200, BackendStub.envelope(401, "refreshToken 已失效", JsonNull.INSTANCE));
                return true;
            }
            stub.ok(ex, fuelToken(user));
        } else {
            return false;
        }
        return true;
    }

    private JsonObject fuelToken(long userId) {
        JsonObject t = new JsonObject();
        String refresh = "R" + java.util.UUID.randomUUID();
        fuelRefresh.put(refresh, userId);
        t.addProperty("accessToken", "A" + java.util.UUID.randomUUID());
        t.addProperty("refreshToken", refresh);
        t.addProperty("expiresTime", String.valueOf(System.currentTimeMillis() + 7200_000L));
        t.addProperty("userId", userId);
        return t;
    }

    /** 保养预约（测试读取） */
    synchronized List<JsonObject> appointments() {
        return new ArrayList<>(appointments);
    }

    private JsonArray nearest(Map<String, String> q) {
        double lat = Double.parseDouble(q.getOrDefault("latitude", "0"));
        double lng = Double.parseDouble(q.getOrDefault("longitude", "0"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("stations")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("distance", (double) Math.round(km(lat, lng, s.get("serviceStationLatitude").getAsDouble(),
                    s.get("serviceStationLongitude").getAsDouble()) * 1000));
            all.add(s);
        }
        all.sort(Comparator.comparingDouble(s -> s.get("distance").getAsDouble()));
        int count = Integer.parseInt(q.getOrDefault("count", String.valueOf(all.size())));
        return BackendStub.array(all.subList(0, Math.min(count, all.size())));
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private List<JsonObject> seedList(String key) {
        return seedList(seed.getAsJsonArray(key));
    }

    private static List<JsonObject> seedList(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    private static boolean missing(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.get(k) == null || o.get(k).isJsonNull() || o.get(k).getAsString().isEmpty()) return true;
        }
        return false;
    }

    private static String phoneOf(String userId) {
        JsonObject user = userId == null ? null : BackendStub.state().user(userId);
        return user == null ? null : user.get("phone").getAsString();
    }

    private static List<JsonObject> byPhone(List<JsonObject> list, String phone) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            JsonElement p = o.get("accountPhone");
            if (phone != null && p != null && !p.isJsonNull() && phone.equals(p.getAsString())) out.add(o);
        }
        return out;
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (o.get(key) != null && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

}
