package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import javax.crypto.Cipher;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shared (account/common) part of the backend stand-in: app-link short codes, user guides and the
 * analytics server. Short links and guides are seeded from seed/account.json; when a guide last
 * popped up for a user, and the analytics events, are kept from the requests.
 *
 * GET  /customer/app-vip-user/exterior/shortLink/query  ?shortCode= (the link or its last path
 *      segment) the banner the link stands for; code 12002 for an unknown link
 * GET  /customer/app-vip-user/exterior/guide/check      ?touchPoint=&userId= UserGuideBean; needPopup
 *      when that user has not had the guide within its popupCycle days (answering needPopup records it)
 * POST /                                                analytics event (QD analytics server URL), recorded
 * GET  /customer/base-data/v1/basedata/area/allList     {list: areas} provinces, cities and districts (seeded)
 * POST /customer/app-scrm/salesNet/employeeList          {salesNetId} that dealer's sales advisers (seeded advisers)
 * GET  /customer/app-mall/external/jd/area/allJdArea     the supplier's (JD) areas, levels 1 to 3 (seeded jdAreas)
 * Word captcha (aj-captcha protocol, answers {repCode,repMsg,repData}; 0000 is success):
 * POST /customer/app-service/exterior/safetyVerify/getWordCaptcha    {action} a 310x155 picture with a marker where
 *      each of three words stands, the words in click order, token and AES key
 * POST /customer/app-service/exterior/safetyVerify/checkWordCaptcha  {token, pointJson (AES/ECB, Base64)} the
 *      clicks must fall within 20 px of the words in order; a passed user is no longer stopped by risk control
 * Risk control: a call a test flags with {@link #requireCaptcha} answers 900001 until its user passes a captcha
 *      (the handler asks {@link #captchaRequired}).
 * Account (passwords and WeChat bindings kept from the requests; codes go to the user's phone):
 * POST /customer/app-vip-user/exterior/account/getPublicKey     {publicKey} of the stand-in's RSA key pair
 * POST /customer/app-vip-user/exterior/account/logon/password   {phone, password (RSA)} -> LoginResponse +
 *      cookies; 12010 for an unknown phone or a wrong password
 * POST .../account/reset/sendCaptcha, reset/resendCaptcha      [login] code to the session user's phone
 * POST .../account/reset/submitCaptcha                         [login] {code} checks it; allows one resetPassword
 * POST .../account/reset/resetPassword                         [login] {password (RSA)} after a checked code
 * POST .../account/logoff/sendCaptcha                          [login] code to the session user's phone
 * POST .../account/logoff                                      [login] {phone, code} closes the account
 * POST .../open/login                                          {type, code}: the WeChat auth code stands for the
 *      WeChat account here; a bound one logs in (cookies), else 12030 (bind a phone)
 * POST .../open/bind                                           [login] {type, code} binds that account to the user
 * POST /customer/app-message/exterior/message/shortMessage     [login] {phone} code to a new phone
 * POST /customer/app-vip-user/exterior/user/updatePhone        [login] {newPhone, code} after the old phone's
 *      code was checked; 12040 when another user has that phone
 * H5 pages' WeChat pay (JsComBridge.wxPay):
 * POST /customer/app-mall/exterior/hlOrder/hlOrderPay      [login] the page's order fields: the order is kept
 *      (unpaid) and WeChat's prepay data answered
 * GET  /customer/app-mall/exterior/hlOrder/orderListInfo   [login] ?qType= address of the page of the user's orders
 */
public class AccountEndpoints implements BackendStub.Endpoints {
    private static final long DAY = 24L * 3600 * 1000;
    private static AccountEndpoints sInstance;

    private final Map<String, JsonObject> shortLinks = new LinkedHashMap<>();
    private final Map<String, JsonObject> guides = new LinkedHashMap<>();
    private final Map<String, Long> guideShown = new HashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private static final String ACCOUNT = "/customer/app-vip-user/exterior/account/";
    private static final String OPEN = "/customer/app-vip-user/exterior/open/";
    private static final String NEW_PHONE_CODE = "/customer/app-message/exterior/message/shortMessage";
    private static final String UPDATE_PHONE = "/customer/app-vip-user/exterior/user/updatePhone";
    private final KeyPair rsa;
    private BackendStub stub;
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> wechatBindings = new HashMap<>();
    private final Set<String> codeChecked = new HashSet<>();
    private final JsonArray areas;
    private final JsonArray jdAreas;
    private final JsonArray advisers;
    private static final String CAPTCHA = "/customer/app-service/exterior/safetyVerify/";
    private static final String[] WORDS = {"风", "行", "车", "主", "爱", "驾", "游", "安"};
    private final Set<String> captchaGuarded = new HashSet<>();
    private final Set<String> captchaPassed = new HashSet<>();
    /** token -> {userId, secretKey, x1, y1, x2, y2, x3, y3} */
    private final Map<String, String[]> captchas = new HashMap<>();
    /** The H5 pages' orders, as the app sent them (with their "userId"). */
    private final List<JsonObject> hlOrders = new ArrayList<>();
    private String lastCaptcha;
    /** The store the captcha state belongs to: a new stub (a new test class) starts it anew. */
    private StubState captchaOf;

    AccountEndpoints() {
        JsonObject seed;
        try {
            String dir = System.getProperty("backend.stub.seed", "stubs/server/seed");
            seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dir, "account.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed file missing: account.json", e);
        }
        for (JsonElement e : seed.getAsJsonArray("shortLinks")) {
            shortLinks.put(e.getAsJsonObject().get("shortCode").getAsString(), e.getAsJsonObject());
        }
        areas = seed.getAsJsonArray("areas");
        jdAreas = seed.getAsJsonArray("jdAreas");
        advisers = seed.getAsJsonArray("advisers");
        for (JsonElement e : seed.getAsJsonArray("guides")) {
            guides.put(e.getAsJsonObject().get("touchPoint").getAsString(), e.getAsJsonObject());
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            rsa = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        sInstance = this;
    }

    /** Password of the user as last set, or null. */
    public synchronized String passwordOf(String userId) {
        return passwords.get(userId);
    }

    /** Risk control flags this call: it answers 900001 until the user passes a word captcha. */
    public synchronized void requireCaptcha(String path) {
        captchaState();
        captchaGuarded.add(path);
    }

    public synchronized boolean captchaRequired(String userId, String path) {
        captchaState();
        return captchaGuarded.contains(path) && !captchaPassed.contains(userId);
    }

    /** Where the words of the last captcha stand in its picture, in click order: {x1, y1, x2, y2, x3, y3}. */
    public synchronized int[] captchaWordPoints() {
        String[] c = captchas.get(lastCaptcha);
        int[] points = new int[6];
        for (int i = 0; i < 6; i++) points[i] = Integer.parseInt(c[2 + i]);
        return points;
    }

    private void captchaState() {
        if (captchaOf != BackendStub.state()) {
            captchaOf = BackendStub.state();
            captchaGuarded.clear();
            captchaPassed.clear();
            captchas.clear();
        }
    }

    private void wordCaptcha(BackendStub stub, HttpExchange ex, String path, String body, String userId)
            throws IOException {
        captchaState();
        JsonObject reply = new JsonObject();
        if (path.endsWith("/getWordCaptcha")) {
            java.util.Random random = new java.util.Random();
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(310, 155,
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(new java.awt.Color(0xE8F0F8));
            g.fillRect(0, 0, 310, 155);
            String token = java.util.UUID.randomUUID().toString().replace("-", "");
            String[] c = {userId, token.substring(0, 16), "", "", "", "", "", ""};
            JsonArray words = new JsonArray();
            for (int i = 0; i < 3; i++) {
                int x = 30 + i * 100 + random.nextInt(50), y = 30 + random.nextInt(95);
                c[2 + 2 * i] = String.valueOf(x);
                c[3 + 2 * i] = String.valueOf(y);
                words.add(WORDS[random.nextInt(WORDS.length)]);
                g.setColor(new java.awt.Color(0x597BAE));
                g.fillOval(x - 12, y - 12, 24, 24);
            }
            g.dispose();
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            captchas.put(token, c);
            lastCaptcha = token;
            JsonObject data = new JsonObject();
            data.addProperty("originalImageBase64", Base64.getEncoder().encodeToString(png.toByteArray()));
            data.add("wordList", words);
            data.addProperty("token", token);
            data.addProperty("secretKey", c[1]);
            reply.addProperty("repCode", "0000");
            reply.add("repData", data);
        } else {
            String[] c = captchas.remove(BackendStub.field(body, "token"));
            boolean passed = false;
            if (c != null) {
                try {
                    Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
                    aes.init(Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(c[1].getBytes(StandardCharsets.UTF_8), "AES"));
                    JsonArray clicks = JsonParser.parseString(new String(aes.doFinal(Base64.getDecoder().decode(
                            BackendStub.field(body, "pointJson"))), StandardCharsets.UTF_8)).getAsJsonArray();
                    passed = clicks.size() == 3;
                    for (int i = 0; passed && i < 3; i++) {
                        JsonObject p = clicks.get(i).getAsJsonObject();
                        passed = Math.abs(p.get("x").getAsInt() - Integer.parseInt(c[2 + 2 * i])) <= 20
                                && Math.abs(p.get("y").getAsInt() - Integer.parseInt(c[3 + 2 * i])) <= 20;
                    }
                } catch (GeneralSecurityException | RuntimeException e) {
                    passed = false;
                }
            }
            if (passed && c[0] != null) captchaPassed.add(c[0]);
            reply.addProperty("repCode", passed ? "0000" : "6111");
            reply.addProperty("repMsg", passed ? "验证成功" : "验证失败，请重试");
            reply.add("repData", JsonNull.INSTANCE);
        }
        stub.send(ex, 200, reply);
    }

    /** Name of the seeded area with that id, null if none. */
    public String areaName(long id) {
        for (JsonElement a : areas) {
            if (a.getAsJsonObject().get("areaId").getAsString().equals(String.valueOf(id))) {
                return a.getAsJsonObject().get("areaName").getAsString();
            }
        }
        return null;
    }

    /** The account/common state of the stub. */
    public static AccountEndpoints current() {
        return sInstance;
    }

    /** Names of the analytics events received so far, in order. */
    public synchronized List<String> eventNames() {
        List<String> names = new ArrayList<>();
        for (JsonObject e : events) names.add(e.has("event") ? e.get("event").getAsString() : null);
        return names;
    }

    @Override
    public synchronized boolean route(BackendStub stub, HttpExchange ex, String method, String path,
                                      Map<String, String> q, String body, String userId) throws IOException {
        boolean get = method.equals("GET");
        if (this.stub != stub) {
            this.stub = stub;
            passwords.clear();
            wechatBindings.clear();
            codeChecked.clear();
            hlOrders.clear();
        }
        if (path.startsWith("/customer/app-mall/exterior/hlOrder/") && userId == null) {
            stub.send(ex, 200, BackendStub.envelope(11008, "登录已失效，请重新登录", JsonNull.INSTANCE));
            return true;
        }
        if (!get && path.equals("/customer/app-mall/exterior/hlOrder/hlOrderPay")) {
            JsonObject order = JsonParser.parseString(body).getAsJsonObject();
            order.addProperty("userId", userId);
            hlOrders.add(order);
            JsonObject wx = new JsonObject();
            wx.addProperty("partnerId", "1900000109");
            wx.addProperty("prepayId", "wxhl" + hlOrders.size());
            wx.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", "SIGNHL" + hlOrders.size());
            stub.ok(ex, wx);
            return true;
        }
        if (get && path.equals("/customer/app-mall/exterior/hlOrder/orderListInfo")) {
            stub.ok(ex, new JsonPrimitive("http://127.0.0.1:" + stub.port() + "/h5/hl/orders.html?qType=" + q.get("qType")));
            return true;
        }
        if (!get && path.startsWith(CAPTCHA) && (path.endsWith("/getWordCaptcha") || path.endsWith("/checkWordCaptcha"))) {
            wordCaptcha(stub, ex, path, body, userId);
            return true;
        }
        if (!get && (path.startsWith(ACCOUNT) || path.startsWith(OPEN) || path.equals(NEW_PHONE_CODE)
                || path.equals(UPDATE_PHONE)) && account(stub, ex, path, body, userId)) {
            return true;
        }
        if (get && path.equals("/customer/app-vip-user/exterior/shortLink/query")) {
            String code = q.getOrDefault("shortCode", "");
            JsonObject link = shortLinks.get(code.substring(code.lastIndexOf('/') + 1));
            if (link == null) {
                stub.send(ex, 200, BackendStub.envelope(12002, "链接已失效", JsonNull.INSTANCE));
            } else {
                JsonObject banner = link.deepCopy();
                banner.remove("shortCode");
                stub.ok(ex, banner);
            }
            return true;
        }
        if (get && path.equals("/customer/app-vip-user/exterior/guide/check")) {
            JsonObject guide = guides.get(q.get("touchPoint"));
            if (guide == null) {
                stub.ok(ex, JsonNull.INSTANCE);
                return true;
            }
            String key = q.get("userId") + "/" + guide.get("guideId").getAsString();
            long now = System.currentTimeMillis();
            Long last = guideShown.get(key);
            boolean popup = last == null || now - last >= guide.get("popupCycle").getAsInt() * DAY;
            if (popup) guideShown.put(key, now);
            JsonObject data = guide.deepCopy();
            data.remove("touchPoint");
            data.addProperty("needPopup", popup);
            stub.ok(ex, data);
            return true;
        }
        if (!get && path.equals("/customer/app-scrm/salesNet/employeeList")) {
            JsonArray list = new JsonArray();
            for (JsonElement a : advisers) {
                if (a.getAsJsonObject().get("salesNetId").getAsString().equals(BackendStub.field(body, "salesNetId"))) list.add(a);
            }
            stub.ok(ex, list);
            return true;
        }
        if (get && path.equals("/customer/app-mall/external/jd/area/allJdArea")) {
            stub.ok(ex, jdAreas);
            return true;
        }
        if (get && path.equals("/customer/base-data/v1/basedata/area/allList")) {
            JsonObject list = new JsonObject();
            list.add("list", areas.deepCopy());
            stub.ok(ex, list);
            return true;
        }
        if (!get && path.equals("/")) {
            events.add(JsonParser.parseString(body).getAsJsonObject());
            stub.ok(ex, JsonNull.INSTANCE);
            return true;
        }
        return false;
    }

    // ---- 账号 ----

    private boolean account(BackendStub stub, HttpExchange ex, String path, String body, String userId)
            throws IOException {
        StubState state = BackendStub.state();
        String name = path.substring(path.startsWith(ACCOUNT) ? ACCOUNT.length() : 0);
        if (name.equals("getPublicKey")) {
            JsonObject key = new JsonObject();
            key.addProperty("publicKey", Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded()));
            stub.ok(ex, key);
        } else if (name.equals("logon/password")) {
            JsonObject user = state.userByPhone(BackendStub.phone(body));
            String password = decrypt(BackendStub.field(body, "password"));
            if (user == null || password == null || !password.equals(passwords.get(user.get("id").getAsString()))) {
                stub.send(ex, 200, BackendStub.envelope(12010, "账号或密码错误", JsonNull.INSTANCE));
            } else {
                session(stub, ex, user.get("id").getAsString());
            }
        } else if (path.equals(OPEN + "login")) {
            String bound = wechatBindings.get(BackendStub.field(body, "code"));
            if (bound == null || state.user(bound) == null) {
                stub.send(ex, 200, BackendStub.envelope(12030, "请绑定手机号", JsonNull.INSTANCE));
            } else {
                session(stub, ex, bound);
            }
        } else if (!path.startsWith(ACCOUNT) && !path.equals(OPEN + "bind") && !path.equals(NEW_PHONE_CODE)
                && !path.equals(UPDATE_PHONE)) {
            return false;
        } else if (userId == null) {
            stub.send(ex, 200, BackendStub.envelope(11008, "登录已失效，请重新登录", JsonNull.INSTANCE));
        } else {
            String phone = state.user(userId).get("phone").getAsString();
            if (name.equals("reset/sendCaptcha") || name.equals("reset/resendCaptcha") || name.equals("logoff/sendCaptcha")) {
                state.sendCode(phone);
                stub.ok(ex, JsonNull.INSTANCE);
            } else if (name.equals("reset/submitCaptcha") || name.equals("logoff")) {
                if (!state.checkCode(phone, BackendStub.field(body, "code"))) {
                    stub.send(ex, 200, BackendStub.envelope(12001, "验证码错误或已失效", JsonNull.INSTANCE));
                    return true;
                }
                if (name.equals("logoff")) {
                    state.removeUser(userId);
                } else {
                    codeChecked.add(userId);
                }
                stub.ok(ex, JsonNull.INSTANCE);
            } else if (name.equals("reset/resetPassword")) {
                String password = decrypt(BackendStub.field(body, "password"));
                if (!codeChecked.remove(userId) || password == null) {
                    stub.send(ex, 200, BackendStub.envelope(12001, "验证码错误或已失效", JsonNull.INSTANCE));
                } else {
                    passwords.put(userId, password);
                    stub.ok(ex, JsonNull.INSTANCE);
                }
            } else if (path.equals(NEW_PHONE_CODE)) {
                state.sendCode(BackendStub.field(body, "phone"));
                stub.ok(ex, JsonNull.INSTANCE);
            } else if (path.equals(UPDATE_PHONE)) {
                String newPhone = BackendStub.field(body, "newPhone");
                if (state.userByPhone(newPhone) != null) {
                    stub.send(ex, 200, BackendStub.envelope(12040, "该手机号已被注册", JsonNull.INSTANCE));
                } else if (!codeChecked.contains(userId) || !state.checkCode(newPhone, BackendStub.field(body, "code"))) {
                    stub.send(ex, 200, BackendStub.envelope(12001, "验证码错误或已失效", JsonNull.INSTANCE));
                } else {
                    codeChecked.remove(userId);
                    state.user(userId).addProperty("phone", newPhone);
                    stub.ok(ex, JsonNull.INSTANCE);
                }
            } else if (path.equals(OPEN + "bind")) {
                wechatBindings.put(BackendStub.field(body, "code"), userId);
                stub.ok(ex, JsonNull.INSTANCE);
            } else {
                return false;
            }
        }
        return true;
    }

    /** Logs the user in: the session cookies and LoginResponse, as the SMS login answers. */
    private void session(BackendStub stub, HttpExchange ex, String userId) throws IOException {
        String token = BackendStub.state().openSession(userId);
        ex.getResponseHeaders().add("Set-Cookie", "userid=" + userId + "; Path=/");
        ex.getResponseHeaders().add("Set-Cookie", "usersig=" + token + "; Path=/");
        ex.getResponseHeaders().add("Set-Cookie", "IOV_ACCOUNT_SESSIONID=" + token + "; Path=/");
        JsonObject data = new JsonObject();
        data.addProperty("identifier", userId);
        data.addProperty("usersig", token);
        data.addProperty("acctype", 0);
        data.addProperty("isReg", false);
        stub.ok(ex, data);
    }

    private String decrypt(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }
}
