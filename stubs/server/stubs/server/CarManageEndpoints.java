// Car management part of the local backend stand-in: the user's cars (details, default car, plate), bind info, unbind, OCR of known documents (also their uploaded photos), real-name SMS and order start, head-unit QR login; state in memory.
package stubs.server;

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

/**
 * Endpoints of the car management screens. The cars are the user's vehicles of the shared store
 * (BackendStub.state()); changes are made on them, so the list shows them. Bind info (the owner's
 * ID documents of a car), the documents the OCR can read (by image URL), vehicle types and the head
 * units showing a login QR code come from seed/carmanage.json. An unbind asks for an SMS code sent
 * to the user's phone; a correct code removes the car. All calls need a session (11008 otherwise).
 * <pre>
 * GET  /customer/app-love-car/exterior/user-car/v1/is-netcar          ?vin= {isEquippedWithTelematics,iccid}
 * POST .../user-car/v1/set-default-vehicle   {userName,vehicleId} the car becomes "default", the others ""
 * GET  .../user-car/v1/authed-detail          ?id= drops the failed bind request id
 * POST .../user-car/v1/update-car-info        {id,vehicleId,nickName,insurancePhone}
 * POST .../user-car/v1/update-plate           {licensePlate,vehicleId}
 * GET  .../user-car/v1/get-bind-info          ?vin=&mobilePhone= CarBindInfoBean (500 unknown car)
 * GET  .../user-car/v1/get-auth-info          ?vin= RealNameAuthCarInfoBean (userRelId = the car's id)
 * GET  .../user-car/v1/unbind-sms             ?userName= sends a code to that phone
 * POST .../user-car/v1/unbind                 {authId,verifiCode,idNumber,authUnbindImgUrl} removes the car
 * POST .../user-car/v1/appeal                 unbind request for review (recorded)
 * GET  .../user-car/v1/queryByVin             ?vin= {vin,tagType}
 * GET  /customer/app-vip-user/exterior/user/getAid      the user's aid
 * POST .../hu/v1/scan-qrcode                  {uuid,aid} CarScanQrcodeBean of the head unit showing that code
 * POST .../hu/v1/login                        CarScanQrcodeBean: logs the head unit in for the user
 * GET  .../user-car/v1/detail               ?vin=&authId= the car with its colour
 * GET  /customer/app-love-car/exterior/car-picture/v1/list  ?biz=&strainName= the series picture
 * GET  /customer/app-love-car/exterior/verified/v1/get-agreement  {htmlStr} the real-name notice
 * GET  .../verified/v1/send-sms    ?mobile= sends a real-name code to that phone
 * POST .../verified/v1/verify-sms  {mobile,verifyCode} checks the code sent to the user's phone
 * POST .../verified/v1/start-verified  {iccidList,opType,rnType} records a real-name order -> {orderId}
 * POST .../verified/v1/save-user-verified  {orderId,vin,customerName,customerCertNumber,...} the owner's data of a started
 *      order of the user's car -> {id}
 * POST .../verified/v1/detect-auth  {extra: that id,idCard,name,redirectUrl} the face-check page -> {bizToken,url,requestId}
 * POST .../verified/v1/get-detect-info-enhanced  {bizToken} the face check's result once done (faceChecked) -> {bestFrame:{bestFrame}}
 * POST .../verified/v1/customer-unbind  {orderId,vin,...} unbinds the owner's car once the face check of its real-name
 *      unbind order (opType 1) has passed
 * POST .../user-car/v1/submit-review  the add-car form for manual review (needs a vin and the licence or invoice) -> "提交成功"
 * POST .../user-car/v1/check                 {mobile,vin} data null: the car can be bound; else {errorType,errorMsg}
 *      (VIN_SELF_IS_BIND: already the user's; VIN_NOT_FOUND: no sales record of that vin in the seed;
 *      VIN_IS_OTHER_AUTH: its sales record is bound by another owner)
 * POST .../user-car/v1/bind-car              the add-car form: a sold car no one has bound becomes the user's
 *      (its sales record gives series, model and telematics; the form its bind info) -> {}; else {errorType,errorMsg}
 * POST /customer/tencent-saas/ocr/cloud/{idcard,bizLicense,vehicleLicense}  {imageUrl,...} the document's fields (a photo
 *      uploaded to the object store is read as the known document of the same file name)
 * </pre>
 */
public class CarManageEndpoints implements BackendStub.Endpoints {

    private static final String CAR = "/customer/app-love-car/exterior/user-car/v1";
    private static final String HU = "/customer/app-love-car/exterior/hu/v1";
    private static final String OCR = "/customer/tencent-saas/ocr/cloud";
    private static final String AID = "/customer/app-vip-user/exterior/user/getAid";
    private static final String PICTURES = "/customer/app-love-car/exterior/car-picture/v1/list";
    private static final String AGREEMENT = "/customer/app-love-car/exterior/verified/v1/get-agreement";
    private static final String VERIFIED_SMS = "/customer/app-love-car/exterior/verified/v1/";
    private static final int CODE_FAILED = 500;
    private static CarManageEndpoints sInstance;

    private BackendStub stub;
    private JsonObject seed;
    private final Map<String, String> huLogins = new LinkedHashMap<>();
    private final List<JsonObject> appeals = new ArrayList<>();
    private final Map<String, String> unbindCodes = new HashMap<>();
    private final Map<String, String> realNameCodes = new HashMap<>();
    private final List<JsonObject> realNameOrders = new ArrayList<>();
    private final List<JsonObject> binds = new ArrayList<>();
    private final List<JsonObject> reviews = new ArrayList<>();
    private final Map<String, JsonObject> verifications = new LinkedHashMap<>();
    private int nextCarId = 20101;

    public CarManageEndpoints() {
        sInstance = this;
    }

    public static CarManageEndpoints current() {
        return sInstance;
    }

    /** The user id each head unit (QR uuid) was logged in for. */
    public synchronized Map<String, String> headUnitLogins() {
        return new LinkedHashMap<>(huLogins);
    }

    public synchronized List<JsonObject> appeals() {
        return new ArrayList<>(appeals);
    }

    /** Last unbind code sent to the phone, or null. */
    public synchronized String unbindCode(String phone) {
        return unbindCodes.get(phone);
    }

    /** The add-car forms sent for manual review. */
    public synchronized List<JsonObject> reviews() {
        return new ArrayList<>(reviews);
    }

    /**
     * The user passed the face check on the check's H5 page (done outside the app, as a payment is):
     * the real-name data saved for that page's order now holds, and the car's card is opened.
     */
    public synchronized void faceChecked(String bizToken) {
        for (JsonObject saved : verifications.values()) {
            if (!bizToken.equals(str(saved, "bizToken"))) continue;
            saved.addProperty("faceChecked", true);
            JsonObject car = car(str(saved, "userId"), "vin", str(saved, "vin"));
            car.addProperty("internetStatus", "OPENED");
            car.addProperty("authStatus", "AUTH");
        }
    }

    @Override
    public synchronized boolean route(BackendStub stub, HttpExchange ex, String method, String path,
                                      Map<String, String> q, String body, String userId) throws IOException {
        if (!path.startsWith(CAR) && !path.startsWith(HU) && !path.startsWith(OCR) && !path.equals(AID)
                && !path.equals(PICTURES) && !path.equals(AGREEMENT)
                && !path.equals(VERIFIED_SMS + "send-sms") && !path.equals(VERIFIED_SMS + "verify-sms")
                && !path.equals(VERIFIED_SMS + "start-verified") && !path.equals(VERIFIED_SMS + "save-user-verified")
                && !path.equals(VERIFIED_SMS + "detect-auth") && !path.equals(VERIFIED_SMS + "get-detect-info-enhanced")
                && !path.equals(VERIFIED_SMS + "customer-unbind")) return false;
        if (path.equals(CAR + "/list")) return false;
        if (this.stub != stub) reset(stub);
        if (userId == null) {
            stub.send(ex, 200, BackendStub.envelope(11008, "登录已失效，请重新登录", JsonNull.INSTANCE));
            return true;
        }
        String phone = BackendStub.state().user(userId).get("phone").getAsString();
        JsonObject req = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        switch (path.substring(path.startsWith(OCR) ? 0 : path.lastIndexOf('/', path.lastIndexOf('/') - 1))) {
            case "/v1/check": {
                JsonObject refused = bindRefusal(userId, str(req, "vin"));
                stub.ok(ex, refused == null ? JsonNull.INSTANCE : refused);
                return true;
            }
            case "/v1/bind-car": {
                String vin = str(req, "vin");
                JsonObject refused = bindRefusal(userId, vin);
                if (refused != null) {
                    if ("VIN_NOT_FOUND".equals(str(refused, "errorType"))) refused.addProperty("errorMsg", "ACTUAL_SALES_NOT_FOUND");
                    stub.ok(ex, refused);
                    return true;
                }
                JsonObject sale = seed.getAsJsonObject("sales").getAsJsonObject(vin);
                JsonObject car = sale.deepCopy();
                String id = String.valueOf(nextCarId++);
                car.addProperty("id", id);
                car.addProperty("ownerOnlineVehicleId", String.valueOf(Long.parseLong(id) + 10000));
                car.addProperty("ownerId", userId);
                car.addProperty("accountId", userId);
                car.addProperty("userName", phone);
                car.addProperty("vin", vin);
                car.addProperty("licensePlate", str(req, "plateNo"));
                car.addProperty("status", BackendStub.state().vehicles(userId).isEmpty() ? "default" : "");
                car.addProperty("authType", "AUTH");
                BackendStub.state().addVehicle(car);
                binds.add(req);
                JsonObject info = new JsonObject();
                info.addProperty("authId", id);
                info.addProperty("vin", vin);
                info.addProperty("idType", req.has("businessLicense") ? "COMPANY" : "PERSONAL");
                for (String key : new String[]{"owner", "engineNo", "drivingLicenseFront", "invoice", "invoiceNo",
                        "identityCardFront", "identityCardBack", "businessLicense", "idCardName", "idNum",
                        "idCardAddress", "idCardIssuingAuthority", "idCardExpireTime"}) {
                    if (req.has(key)) info.add(key, req.get(key));
                }
                seed.getAsJsonObject("bindInfos").add(vin, info);
                stub.ok(ex, new JsonObject());
                return true;
            }
            case "/v1/is-netcar": {
                JsonObject car = car(userId, "vin", q.get("vin"));
                if (car == null) return fail(ex, "车辆不存在");
                JsonObject data = new JsonObject();
                data.addProperty("isEquippedWithTelematics", car.has("isEquippedWithTelematics") && car.get("isEquippedWithTelematics").getAsBoolean());
                data.add("iccid", car.has("iccid") ? car.get("iccid") : JsonNull.INSTANCE);
                stub.ok(ex, data);
                return true;
            }
            case "/v1/set-default-vehicle": {
                JsonObject chosen = car(userId, "vehicleId", str(req, "vehicleId"));
                if (chosen == null) return fail(ex, "车辆不存在");
                for (JsonObject car : BackendStub.state().vehicles(userId)) car.addProperty("status", car == chosen ? "default" : "");
                stub.ok(ex, JsonNull.INSTANCE);
                return true;
            }
            case "/v1/authed-detail": {
                JsonObject request = car(userId, "id", q.get("id"));
                if (request == null || request.get("auditStatus") == null || request.get("auditStatus").getAsInt() == 0) {
                    return fail(ex, "审核记录不存在");
                }
                BackendStub.state().removeVehicle(request);
                JsonObject data = new JsonObject();
                data.addProperty("id", q.get("id"));
                stub.ok(ex, data);
                return true;
            }
            case "/v1/update-car-info": {
                JsonObject car = car(userId, "vehicleId", str(req, "vehicleId"));
                if (car == null) return fail(ex, "车辆不存在");
                car.addProperty("nickName", str(req, "nickName"));
                car.addProperty("insurancePhone", str(req, "insurancePhone"));
                stub.ok(ex, JsonNull.INSTANCE);
                return true;
            }
            case "/v1/update-plate": {
                JsonObject car = car(userId, "vehicleId", str(req, "vehicleId"));
                String plate = str(req, "licensePlate");
                if (car == null) return fail(ex, "车辆不存在");
                if (plate == null || plate.length() < 7 || plate.length() > 8) return fail(ex, "车牌号格式错误");
                car.addProperty("licensePlate", plate);
                stub.ok(ex, JsonNull.INSTANCE);
                return true;
            }
            case "/v1/get-bind-info": {
                JsonObject car = car(userId, "vin", q.get("vin"));
                JsonElement info = seed.getAsJsonObject("bindInfos").get(q.get("vin"));
                if (car == null || info == null) return fail(ex, "未找到车辆绑定信息");
                stub.ok(ex, info.deepCopy());
                return true;
            }
            case "/v1/get-auth-info": {
                JsonObject car = car(userId, "vin", q.get("vin"));
                if (car == null) return fail(ex, "车辆不存在");
                JsonObject data = new JsonObject();
                data.addProperty("vin", q.get("vin"));
                data.addProperty("userRelId", str(car, "id"));
                data.addProperty("vehicleId", vehicleId(car));
                data.addProperty("accountId", userId);
                data.add("authStatus", car.has("authStatus") ? car.get("authStatus") : JsonNull.INSTANCE);
                data.add("internetStatus", car.has("internetStatus") ? car.get("internetStatus") : JsonNull.INSTANCE);
                stub.ok(ex, data);
                return true;
            }
            case "/v1/unbind-sms": {
                BackendStub.state().sendCode(q.get("userName"));
                unbindCodes.put(q.get("userName"), BackendStub.state().codeFor(q.get("userName")));
                stub.ok(ex, JsonNull.INSTANCE);
                return true;
            }
            case "/v1/send-sms": {
                BackendStub.state().sendCode(q.get("mobile"));
                realNameCodes.put(q.get("mobile"), BackendStub.state().codeFor(q.get("mobile")));
                stub.ok(ex, JsonNull.INSTANCE);
                return true;
            }
            case "/v1/verify-sms": {
                String sent = realNameCodes.get(phone);
                if (sent == null || !sent.equals(str(req, "verifyCode"))) return fail(ex, "验证码错误");
                stub.ok(ex, JsonNull.INSTANCE);
                return true;
            }
            case "/v1/start-verified": {
                req.addProperty("orderId", "RN" + (realNameOrders.size() + 1));
                req.addProperty("userId", userId);
                realNameOrders.add(req);
                JsonObject data = new JsonObject();
                data.add("orderId", req.get("orderId"));
                stub.ok(ex, data);
                return true;
            }
            case "/v1/save-user-verified": {
                JsonObject order = null;
                for (JsonObject o : realNameOrders) {
                    if (o.get("orderId").getAsString().equals(str(req, "orderId")) && userId.equals(str(o, "userId"))) order = o;
                }
                if (order == null || car(userId, "vin", str(req, "vin")) == null) return fail(ex, "实名认证订单不存在");
                String id = "SV" + (verifications.size() + 1);
                req.addProperty("userId", userId);
                verifications.put(id, req);
                JsonObject data = new JsonObject();
                data.addProperty("id", id);
                stub.ok(ex, data);
                return true;
            }
            case "/v1/detect-auth": {
                JsonObject saved = verifications.get(str(req, "extra"));
                if (saved == null || !str(saved, "customerCertNumber").equals(str(req, "idCard"))) return fail(ex, "实名信息不存在");
                String token = "BIZ-" + str(req, "extra");
                saved.addProperty("bizToken", token);
                JsonObject data = new JsonObject();
                data.addProperty("bizToken", token);
                data.addProperty("requestId", "req-" + token);
                data.addProperty("url", "http://127.0.0.1:" + stub.port() + "/faceid/?BizToken=" + token + "&RedirectURL=" + str(req, "redirectUrl"));
                stub.ok(ex, data);
                return true;
            }
            case "/v1/get-detect-info-enhanced": {
                JsonObject saved = null;
                for (JsonObject v : verifications.values()) if (str(req, "bizToken").equals(str(v, "bizToken"))) saved = v;
                if (saved == null || !saved.has("faceChecked")) return fail(ex, "人脸核身未完成");
                JsonObject frame = new JsonObject();
                frame.addProperty("bestFrame", java.util.Base64.getEncoder().encodeToString(str(saved, "customerName").getBytes(StandardCharsets.UTF_8)));
                JsonObject data = new JsonObject();
                data.add("bestFrame", frame);
                stub.ok(ex, data);
                return true;
            }
            case "/v1/customer-unbind": {
                boolean checked = false;
                for (JsonObject v : verifications.values()) {
                    if (str(req, "orderId").equals(str(v, "orderId")) && v.has("faceChecked")) checked = true;
                }
                JsonObject order = null;
                for (JsonObject o : realNameOrders) {
                    if (o.get("orderId").getAsString().equals(str(req, "orderId")) && userId.equals(str(o, "userId"))) order = o;
                }
                JsonObject car = car(userId, "vin", str(req, "vin"));
                if (order == null || order.get("opType").getAsInt() != 1 || !checked || car == null) return fail(ex, "实名认证未完成");
                BackendStub.state().removeVehicle(car);
                stub.ok(ex, new JsonObject());
                return true;
            }
            case "/v1/submit-review": {
                if (str(req, "vin") == null || (str(req, "licenseFront") == null && str(req, "invoiceImage") == null)) {
                    return fail(ex, "请上传行驶证或购车发票");
                }
                for (JsonObject r : reviews) {
                    if (str(r, "vin").equals(str(req, "vin"))) return fail(ex, "该车辆已提交人工审核，请耐心等待");
                }
                req.addProperty("userId", userId);
                reviews.add(req);
                stub.ok(ex, new JsonPrimitive("提交成功"));
                return true;
            }
            case "/v1/unbind": {
                String sent = unbindCodes.get(phone);
                if (sent == null || !sent.equals(str(req, "verifiCode"))) return fail(ex, "验证码错误");
                JsonObject car = car(userId, "id", str(req, "authId"));
                if (car == null) return fail(ex, "车辆不存在");
                unbindCodes.remove(phone);
                BackendStub.state().removeVehicle(car);
                stub.ok(ex, JsonNull.INSTANCE);
                return true;
            }
            case "/v1/appeal": {
                appeals.add(req);
                stub.ok(ex, new JsonPrimitive("提交成功"));
                return true;
            }
            case "/v1/queryByVin": {
                JsonElement type = seed.getAsJsonObject("vehicleTypes").get(q.get("vin"));
                if (type == null) return fail(ex, "未查询到车辆");
                JsonObject data = new JsonObject();
                data.addProperty("vin", q.get("vin"));
                data.add("tagType", type);
                stub.ok(ex, data);
                return true;
            }
            case "/v1/detail": {
                JsonObject car = car(userId, "vin", q.get("vin"));
                if (car == null) return fail(ex, "车辆不存在");
                JsonObject data = car.deepCopy();
                data.addProperty("colorName", seed.getAsJsonObject("colors").get(q.get("vin")).getAsString());
                if (CarSettingsEndpoints.current() != null) data.add("accreditList", CarSettingsEndpoints.current().accreditList(q.get("vin")));
                stub.ok(ex, data);
                return true;
            }
            case "/v1/list": {
                JsonElement picture = seed.getAsJsonObject("pictures").get(q.get("strainName"));
                com.google.gson.JsonArray list = new com.google.gson.JsonArray();
                if (picture != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("biz", q.get("biz"));
                    item.add("picUrl", picture);
                    list.add(item);
                }
                stub.ok(ex, list);
                return true;
            }
            case "/v1/get-agreement": {
                JsonObject data = new JsonObject();
                data.add("htmlStr", seed.get("realNameAgreement"));
                stub.ok(ex, data);
                return true;
            }
            case "/user/getAid":
                stub.ok(ex, new JsonPrimitive(seed.get("aidPrefix").getAsString() + userId));
                return true;
            case "/v1/scan-qrcode": {
                JsonElement unit = seed.getAsJsonObject("headUnits").get(str(req, "uuid"));
                if (unit == null || huLogins.containsKey(str(req, "uuid"))) return fail(ex, "二维码已失效，请刷新后重试");
                JsonObject data = unit.getAsJsonObject().deepCopy();
                data.addProperty("uuid", str(req, "uuid"));
                data.addProperty("aid", str(req, "aid"));
                data.addProperty("status", "SCANNED");
                stub.ok(ex, data);
                return true;
            }
            case "/v1/login": {
                JsonElement unit = seed.getAsJsonObject("headUnits").get(str(req, "uuid"));
                if (unit == null || huLogins.containsKey(str(req, "uuid"))
                        || !(seed.get("aidPrefix").getAsString() + userId).equals(str(req, "aid"))) {
                    return fail(ex, "登录失败，请重新扫码");
                }
                huLogins.put(str(req, "uuid"), userId);
                stub.ok(ex, JsonNull.INSTANCE);
                return true;
            }
            default:
                if (path.equals(OCR + "/idcard") || path.equals(OCR + "/bizLicense") || path.equals(OCR + "/vehicleLicense")) {
                    JsonElement doc = document(str(req, "imageUrl"));
                    if (doc == null) return fail(ex, "图片识别失败，请重新上传清晰的证件照片");
                    JsonObject data = doc.getAsJsonObject().deepCopy();
                    data.addProperty("requestId", "ocr-" + Math.abs(str(req, "imageUrl").hashCode()));
                    stub.ok(ex, data);
                    return true;
                }
                return false;
        }
    }

    /** Why the user cannot bind that car, or null. */
    private JsonObject bindRefusal(String userId, String vin) {
        JsonObject refused = new JsonObject();
        if (car(userId, "vin", vin) != null) {
            refused.addProperty("errorType", "VIN_SELF_IS_BIND");
            refused.addProperty("errorMsg", "该车辆已绑定在您的账号下");
        } else if (vin == null || !seed.getAsJsonObject("sales").has(vin)) {
            refused.addProperty("errorType", "VIN_NOT_FOUND");
            refused.addProperty("errorMsg", "系统未找到VIN");
        } else if (seed.getAsJsonObject("sales").getAsJsonObject(vin).has("boundBy")) {
            refused.addProperty("errorType", "VIN_IS_OTHER_AUTH");
            refused.addProperty("errorMsg", "该车辆已被其他用户绑定");
        } else {
            return null;
        }
        return refused;
    }

    /** The add-car forms the user submitted and that bound a car. */
    public synchronized List<JsonObject> binds() {
        return new ArrayList<>(binds);
    }

    /** A known document by its URL, or a photo of it uploaded to the object store (same file name). */
    private JsonElement document(String url) {
        JsonObject documents = seed.getAsJsonObject("documents");
        if (documents.has(url) || CosEndpoints.object(url) == null) return documents.get(url);
        String name = url.substring(url.lastIndexOf('/'));
        for (String known : documents.keySet()) {
            if (known.endsWith(name)) return documents.get(known);
        }
        return null;
    }

    private JsonObject car(String userId, String key, String value) {
        if (value == null) return null;
        for (JsonObject car : BackendStub.state().vehicles(userId)) {
            String own = key.equals("vehicleId") ? vehicleId(car) : str(car, key);
            if (value.equals(own)) return car;
        }
        return null;
    }

    /** The app sends a car's ownerOnlineVehicleId as its vehicleId. */
    private static String vehicleId(JsonObject car) {
        return str(car, "ownerOnlineVehicleId");
    }

    private boolean fail(HttpExchange ex, String msg) throws IOException {
        stub.send(ex, 200, BackendStub.envelope(CODE_FAILED, msg, JsonNull.INSTANCE));
        return true;
    }

    private static String str(JsonObject o, String key) {
        JsonElement value = o.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private void reset(BackendStub stub) {
        this.stub = stub;
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                    System.getProperty("backend.stub.seed", "stubs/server/seed"), "carmanage.json")), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        huLogins.clear();
        appeals.clear();
        unbindCodes.clear();
        realNameCodes.clear();
        realNameOrders.clear();
        binds.clear();
        reviews.clear();
        verifications.clear();
        nextCarId = 20101;
    }
}
