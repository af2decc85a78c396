// Mine part of the local backend stand-in: the Mine tab, settings, messages, feedback, coupons and sign-in, state in memory.
package stubs.server;

import com.google.gson.JsonArray;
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
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Endpoints of the Mine screens. Buttons, hover icons, the task poster and the coupon centre come
 * from seed/mine.json; messages are the store's (seed/messages.json, each with a "type"); feedback,
 * received coupons, push switches and sign-ins are built from the requests. State starts anew with
 * each started stub. Calls marked [login] answer 11008 without a session.
 * <pre>
 * GET  customer/app-service/exterior/serviceButton/list              ?owningPage=my  {group: [FunctionButtonEntity]}
 * GET  /customer/app-mall/exterior/suspended/getInfoByPosition1/3    hover icon of the Mine tab, null if none
 * GET  customer/app-activity/exterior/exclusiveActivity/activityPoster  poster url
 * POST customer/app-activity/exterior/remind/activity/findUserEventUseCount  {eventType,relevanceActivityId} draw events
 * GET  /customer/app-vip-user/exterior/config/get                    [login] [{keyInfo,value}] recommend/push, 1 by default
 * POST /customer/app-vip-user/exterior/config/config                 [login] {keyInfo,value}
 * GET  /customer/app-vip-user/exterior/user/task/signIn              [login] once a day: integral += signInIntegral
 * GET  /customer/app-message/exterior/message/getMessageCenter       [login] latest message and unread count per type
 * GET  /customer/app-message/exterior/message/list                   [login] ?type=&pageIndex=&pageSize= newest first
 * GET  /customer/app-message/exterior/message/my-comment             [login] type 5, paged
 * POST /customer/app-message/exterior/message/read                   [login] ?id= marks it read
 * POST customer/app-dynamic/exterior/questionFeedback/create         [login] FeedBackRequest -> id
 * GET  customer/app-dynamic/exterior/questionFeedback/list           [login] the user's feedback, newest first, paged
 * GET  customer/app-dynamic/exterior/questionFeedback/detail         [login] ?id=
 * GET  /customer/app-vip-user/exterior/coupon/center                 ?consumeWay=&pageIndex=&pageSize= coupons of that way
 * GET  /customer/app-vip-user/exterior/coupon/shoppingReceiveList    the mall's coupons (consumeWay 1), received ones marked for the user
 * GET  /customer/app-vip-user/exterior/coupon/receive                [login] ?couponId= up to receiveLimitNum per user
 * GET  /customer/app-vip-user/exterior/coupon/recordList             [login] ?status=&lastRecordId= received coupons (0 unused)
 * GET  /customer/app-vip-user/exterior/coupon/myEquityCardList       [login] ?status=&lastRecordId= the user's card
 *      packages (seed cardPackages, by phone; status 1 usable, 0 expired)
 * GET  /customer/app-vip-user/exterior/coupon/memberReceiveList      [login] ?couponPackageNum=&status= the package's
 *      coupons: status 1 未使用 (couponStatus 0 to be received, 2 received), 2 已使用 (1), 3 已过期 (3)
 * GET  /customer/app-vip-user/exterior/coupon/bindVin                [login] ?couponNum=&vin= a card coupon to be
 *      received is received for one of the user's cars (it joins the user's coupons, unused); a received
 *      in-store coupon records the car; 14006 not the user's car, 14007 nothing to bind
 * GET  /customer/app-vip-user/exterior/coupon/couponDetails          [login] ?couponNum= a received coupon
 * Friends (people, follows and blacklist seeded, follows kept from the requests):
 * GET  /customer/app-vip-user/exterior/user/follow/list              [login] whom the user follows, paged (follow 1/2 mutual)
 * GET  /customer/app-vip-user/exterior/user/fans/list                [login] who follows the user, paged
 * GET  /customer/app-vip-user/exterior/user/blacklist/list           [login] the user's blacklist, paged
 * GET  /customer/app-vip-user/exterior/user/friend/list              [login] ?nickname= whom the user follows, names containing it
 * POST /customer/app-vip-user/exterior/user/follow/{id}, cancelFollow/{id}  [login]
 * POST /customer/app-vip-user/exterior/user/block/{id}, cancelBlock/{id}    [login] blocking also drops the user's follow
 * POST /customer/app-vip-user/exterior/user/blockStatus/{id}          [login] 1 blocked, 0 not
 * GET  /customer/app-vip-user/exterior/homepage/user/{id}             [login] a seeded person, follow state and counts
 * Task centre, sign-in calendar, medals:
 * GET  /customer/app-vip-user/exterior/user/task/center              [login] integral, growth, today's sign-in, seeded tasks
 * GET  /customer/app-vip-user/exterior/user/getTotalExpiredPoints    [login] {totalExpiredPoints} (seed expiringIntegral)
 * GET  /customer/app-vip-user/exterior/user/task/signInCalendar      [login] ?year=&month= days up to today, signed or not
 * GET  /customer/app-vip-user/exterior/user/task/getReSignEquity     [login] {canReSign}: no re-sign cards are given out
 * GET  /customer/app-vip-user/exterior/qidiansync/getMedalWall       [login] seeded medal groups, the user's worn medal
 * POST /customer/app-vip-user/exterior/qidiansync/wearMedal, cancelWearMedal  [login] {medalId}, lit medals only
 * GET  /customer/app-vip-user/exterior/invite/InvitationRegisterList  [login] paged, empty (no invitations are made here)
 * GET  /customer/app-vip-user/exterior/invite/myInvitationList   [login] the user's partner clues, newest first, paged,
 *      with inviteRegNumber 0 and inviteTestDriveOrBuyCarNumber = the number of clues
 * GET  /customer/app-vip-user/exterior/invite/myInvitationInfo   [login] the user's invitation card (nickname, icon,
 *      invite code, QR code image in the COS store, seeded rules); 900001 while risk control asks for a word captcha
 *      (AccountEndpoints)
 * Partner programme (configs, share cover and vehicles seeded; registrations and clues from the requests):
 * GET  /customer/app-vip-user/exterior/partner/getPartnerConfig, shareCover, getPartnerVehicle   seeded
 * GET  /customer/app-vip-user/exterior/partner/getPartnerRegStatus  [login] {examineStatus}: -1 none, 0 waiting for
 *      review (registered by form), 1 partner
 * POST /customer/app-vip-user/exterior/partner/autoRegPartner   [login] true (partner at once) for a car owner, else false
 * POST /customer/app-vip-user/exterior/partner/regPartner       [login] RegisterPartnershipRequest -> waiting for review;
 *      16003 when already registered
 * GET  /customer/app-vip-user/exterior/partner/partnerQrCodeInvite  [login] ?scene= URL of its QR code (COS store)
 * POST /customer/app-vip-user/exterior/partner/addClues         [login] PartnershipCluesRequest -> clue id; 16004 when
 *      not a partner, 16005 when that phone was already recommended; the picked adviser (seeded in account.json,
 *      followEmpId and a QR code of his phone) follows the clue, none (-1) otherwise
 * Electricity allowance (eligible cars seeded by vin; applications from the requests):
 * POST customer/app-service/exterior/electricitySubsidy/getCarInfo  [login] {vin:[..]} the eligible, not yet applied
 *      cars with the user's phone; 16006 when none
 * POST customer/app-service/exterior/electricitySubsidy/save     [login] the form -> the application (status 0 审核中);
 *      16006 for a car not eligible or already applied
 * GET  customer/app-service/exterior/electricitySubsidy/subsidyList  [login] ?pageIndex=&status= the user's applications
 * GET  customer/app-service/exterior/electricitySubsidy/getAllAmount [login] the sum of the applications not refused
 * Addresses (the user's list starts with seed/mall.json's address, default):
 * GET  /customer/app-mall/exterior/customerAddress/list          [login] the user's addresses
 * POST /customer/app-mall/exterior/customerAddress/add, update    [login] AddressRequest; area names from the area
 *      ids (AccountEndpoints' areas); a new default clears the others; update of an unknown id 40001
 * POST /customer/app-mall/exterior/customerAddress/remove/{id}    [login]
 * Personal information:
 * GET  /customer/app-vip-user/exterior/user/professionList, carPurposeList   seeded [{code,name}]
 * POST /customer/app-vip-user/exterior/user/personalInformation/update  [login] ModifyUserInfoRequest: its set fields
 *      (nickname, icon, gender, birthday, profession, purpose, ...) become the user's
 * Service history (records and appointments seeded per phone; comments and cancels kept from the requests):
 * POST customer/app-service/dms/serviceRecordList                [login] {vin} the user's records (of that vin if
 *      given), isComment 1 once commented
 * POST customer/app-service/dms/serviceRecordInfo                [login] {pgdn} the record's items, parts, services
 * GET  /customer/app-buy-car/comment/getCommentType              seeded comment options
 * GET  /customer/app-buy-car/comment/detail                      [login] ?pgdn= the stored comment
 * POST /customer/app-buy-car/comment/createComment               [login] CreateCommentRequest, once per own record
 *      (16001 otherwise)
 * GET  customer/app-service/dms/maintenanceList                  [login] the user's appointments
 * GET  customer/app-service/dms/maintenanceDetail                [login] ?appointcode=
 * POST customer/app-service/dms/cancelMaintenance                [login] {id}: status 3 (cancelled); 16002 when
 *      already cancelled or unknown
 * </pre>
 */
public class MineEndpoints implements BackendStub.Endpoints {

    private static final String VIP = "/customer/app-vip-user/exterior";
    private static final String MSG = "/customer/app-message/exterior/message";
    private static final String FEEDBACK = "/customer/app-dynamic/exterior/questionFeedback";
    private static final String ADDRESS = "/customer/app-mall/exterior/customerAddress";
    private static final String DMS = "/customer/app-service/dms";
    private static final String COMMENT = "/customer/app-buy-car/comment";
    private static final String PARTNER = VIP + "/partner";
    private static final String SUBSIDY = "/customer/app-service/exterior/electricitySubsidy";
    private static final int[] CENTER_TYPES = {25, 30, 20, 15, 35, 1, 5, 10};

    private final JsonObject seed;
    private BackendStub stub;
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> received = new ArrayList<>();
    private final Map<String, Map<String, Integer>> switches = new HashMap<>();
    private final Map<String, Set<LocalDate>> signIns = new HashMap<>();
    private final List<String[]> follows = new ArrayList<>();
    private final List<String[]> blocks = new ArrayList<>();
    private final Map<String, String> wornMedal = new HashMap<>();
    private final Map<String, List<JsonObject>> addresses = new HashMap<>();
    private final JsonObject mallAddress;
    private final Map<String, JsonObject> comments = new HashMap<>();
    private final Set<String> cancelled = new HashSet<>();
    private final Map<String, Integer> partners = new HashMap<>();
    private final List<JsonObject> clues = new ArrayList<>();
    private final List<JsonObject> subsidies = new ArrayList<>();
    private int nextId = 80001;
    private static MineEndpoints sInstance;

    public MineEndpoints() {
        sInstance = this;
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                    System.getProperty("backend.stub.seed", "stubs/server/seed"), "mine.json")), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            mallAddress = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                    System.getProperty("backend.stub.seed", "stubs/server/seed"), "mall.json")), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("address");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized boolean route(BackendStub stub, HttpExchange ex, String method, String path,
                                      Map<String, String> q, String body, String userId) throws IOException {
        if (this.stub != stub) {
            this.stub = stub;
            feedback.clear();
            received.clear();
            switches.clear();
            signIns.clear();
            follows.clear();
            for (JsonElement f : seed.getAsJsonArray("follows")) {
                follows.add(new String[]{f.getAsJsonArray().get(0).getAsString(), f.getAsJsonArray().get(1).getAsString()});
            }
            blocks.clear();
            for (JsonElement b : seed.getAsJsonArray("blacklist")) {
                blocks.add(new String[]{b.getAsJsonArray().get(0).getAsString(), b.getAsJsonArray().get(1).getAsString()});
            }
            wornMedal.clear();
            addresses.clear();
            comments.clear();
            cancelled.clear();
            partners.clear();
            clues.clear();
            subsidies.clear();
        }
        boolean get = method.equals("GET");
        if (moreScreens(ex, get, path, q, body, userId)) return true;
        if (get && path.equals("/customer/app-service/exterior/serviceButton/list")
                && seed.getAsJsonObject("serviceButtons").has(q.get("owningPage"))) {
            stub.ok(ex, seed.getAsJsonObject("serviceButtons").get(q.get("owningPage")));
        } else if (get && path.equals("/customer/app-mall/exterior/suspended/getInfoByPosition1/3")) {
            stub.ok(ex, hoverIcon(3));
        } else if (get && path.equals("/customer/app-activity/exterior/exclusiveActivity/activityPoster")) {
            stub.ok(ex, seed.get("activityPoster"));
        } else if (!get && path.equals("/customer/app-activity/exterior/remind/activity/findUserEventUseCount")) {
            stub.ok(ex, drawEvents(BackendStub.field(body, "eventType"), BackendStub.field(body, "relevanceActivityId")));
        } else if (get && path.equals(VIP + "/coupon/center")) {
            List<JsonObject> coupons = new ArrayList<>();
            for (JsonElement c : seed.getAsJsonArray("coupons")) {
                if (c.getAsJsonObject().get("consumeWay").getAsString().equals(q.get("consumeWay"))) {
                    coupons.add(c.getAsJsonObject());
                }
            }
            stub.ok(ex, page(coupons, q));
        } else if (get && path.equals(VIP + "/coupon/shoppingReceiveList")) {
            List<JsonObject> coupons = new ArrayList<>();
            for (JsonElement c : seed.getAsJsonArray("coupons")) {
                JsonObject coupon = c.getAsJsonObject().deepCopy();
                if (!coupon.get("consumeWay").getAsString().equals("1")) continue;
                coupon.addProperty("offersText", coupon.get("useConditionText").getAsString());
                coupon.addProperty("received", userId != null && ofUser(received, userId).stream()
                        .anyMatch(r -> r.get("id").getAsString().equals(coupon.get("id").getAsString())));
                coupons.add(coupon);
            }
            stub.ok(ex, page(coupons, q));
        } else if (get && (path.equals(VIP + "/user/professionList") || path.equals(VIP + "/user/carPurposeList"))) {
            stub.ok(ex, seed.get(path.endsWith("/professionList") ? "professions" : "carPurposes"));
        } else if (get && path.equals("/customer/app-buy-car/comment/getCommentType")) {
            stub.ok(ex, seed.get("commentTypes"));
        } else if (!isLoginPath(path)) {
            return false;
        } else if (userId == null) {
            stub.send(ex, 200, BackendStub.envelope(11008, "登录已失效，请重新登录", JsonNull.INSTANCE));
        } else {
            loggedIn(ex, get, path, q, body, userId);
        }
        return true;
    }

    private static boolean isLoginPath(String path) {
        return path.equals(VIP + "/config/get") || path.equals(VIP + "/config/config")
                || path.equals(VIP + "/user/task/signIn") || (path.startsWith(MSG + "/") && !path.endsWith("/shortMessage"))
                || path.equals(FEEDBACK + "/create") || path.equals(FEEDBACK + "/list") || path.equals(FEEDBACK + "/detail")
                || path.equals(VIP + "/coupon/receive") || path.equals(VIP + "/coupon/recordList")
                || path.equals(VIP + "/coupon/myEquityCardList") || path.equals(VIP + "/coupon/couponDetails")
                || path.equals(VIP + "/coupon/memberReceiveList") || path.equals(VIP + "/coupon/bindVin")
                || path.startsWith(VIP + "/user/follow/") || path.startsWith(VIP + "/user/cancelFollow/")
                || path.startsWith(VIP + "/user/block/") || path.startsWith(VIP + "/user/cancelBlock/")
                || path.startsWith(VIP + "/user/blockStatus/") || path.startsWith(VIP + "/homepage/user/")
                || path.equals(VIP + "/user/fans/list") || path.equals(VIP + "/user/blacklist/list")
                || path.equals(VIP + "/user/friend/list") || path.equals(VIP + "/user/task/center")
                || path.equals(VIP + "/user/task/signInCalendar") || path.equals(VIP + "/user/task/getReSignEquity")
                || path.equals(VIP + "/user/getTotalExpiredPoints") || path.equals(VIP + "/qidiansync/getMedalWall")
                || path.equals(VIP + "/qidiansync/wearMedal") || path.equals(VIP + "/qidiansync/cancelWearMedal")
                || path.equals(VIP + "/user/personalInformation/update") || path.equals(VIP + "/invite/myInvitationInfo")
                || path.equals(VIP + "/invite/myInvitationList") || path.equals(VIP + "/invite/InvitationRegisterList")
                || path.equals(ADDRESS + "/list") || path.equals(ADDRESS + "/add") || path.equals(ADDRESS + "/update")
                || path.startsWith(ADDRESS + "/remove/") || path.equals(DMS + "/serviceRecordList")
                || path.equals(DMS + "/serviceRecordInfo") || path.equals(DMS + "/maintenanceList")
                || path.equals(DMS + "/maintenanceDetail") || path.equals(DMS + "/cancelMaintenance")
                || path.equals(COMMENT + "/detail") || path.equals(COMMENT + "/createComment")
                || path.startsWith(PARTNER + "/") || path.startsWith(SUBSIDY + "/");
    }

    private void loggedIn(HttpExchange ex, boolean get, String path, Map<String, String> q, String body,
                          String userId) throws IOException {
        StubState state = BackendStub.state();
        if (path.equals(VIP + "/config/get")) {
            JsonArray configs = new JsonArray();
            for (String key : new String[]{"recommend", "push"}) {
                JsonObject c = new JsonObject();
                c.addProperty("keyInfo", key);
                c.addProperty("value", switches(userId).getOrDefault(key, 1));
                configs.add(c);
            }
            stub.ok(ex, configs);
        } else if (path.equals(VIP + "/config/config")) {
            switches(userId).put(BackendStub.field(body, "keyInfo"), Integer.parseInt(BackendStub.field(body, "value")));
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (path.equals(VIP + "/user/task/signIn")) {
            signIn(ex, state.user(userId), userId);
        } else if (path.equals(VIP + "/invite/myInvitationInfo")) {
            if (AccountEndpoints.current().captchaRequired(userId, path)) {
                stub.send(ex, 200, BackendStub.envelope(900001, "操作频繁，请先完成安全验证", JsonNull.INSTANCE));
                return;
            }
            JsonObject user = state.user(userId);
            JsonObject card = new JsonObject();
            card.addProperty("id", Long.parseLong(userId));
            card.add("nickname", user.get("nickname"));
            card.add("icon", user.get("icon"));
            card.addProperty("inviteCode", "FX" + userId);
            card.addProperty("invitedCount", 0);
            card.addProperty("inviteAwardPoint", 0);
            card.addProperty("inviteQrCode", qrCode("invite-" + userId, "inviteCode=FX" + userId));
            card.add("ruleDetails", seed.get("inviteRule"));
            stub.ok(ex, card);
        } else if (path.equals(VIP + "/invite/InvitationRegisterList")) {
            stub.ok(ex, page(new ArrayList<>(), q));
        } else if (path.equals(VIP + "/invite/myInvitationList") || path.startsWith(PARTNER + "/")) {
            partner(ex, path, q, body, state, userId);
        } else if (path.startsWith(SUBSIDY + "/")) {
            subsidy(ex, path.substring(SUBSIDY.length() + 1), q, body, state, userId);
        } else if (path.equals(VIP + "/user/personalInformation/update")) {
            JsonObject user = state.user(userId);
            JsonObject change = JsonParser.parseString(body).getAsJsonObject();
            for (String key : change.keySet()) {
                if (!change.get(key).isJsonNull() && !key.equals("id") && !key.equals("phone") && !key.equals("filePath")) {
                    user.add(key, change.get(key));
                }
            }
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (path.startsWith(DMS + "/") || path.startsWith(COMMENT + "/")) {
            serviceHistory(ex, path, q, body, state.user(userId).get("phone").getAsString());
        } else if (path.startsWith(ADDRESS + "/")) {
            addresses(ex, path.substring(ADDRESS.length() + 1), body, userId);
        } else if (get && path.startsWith(VIP + "/homepage/user/")) {
            String id = path.substring((VIP + "/homepage/user/").length());
            JsonObject p = person(id, userId);
            p.addProperty("followNumber", follows.stream().filter(f -> f[0].equals(id)).count());
            p.addProperty("fansNumber", follows.stream().filter(f -> f[1].equals(id)).count());
            stub.ok(ex, p);
        } else if (path.startsWith(VIP + "/user/") && friends(ex, get, path, q, userId)) {
            return;
        } else if (path.startsWith(VIP + "/user/task/") || path.startsWith(VIP + "/qidiansync/")
                || path.equals(VIP + "/user/getTotalExpiredPoints")) {
            tasks(ex, path, q, body, state.user(userId), userId);
        } else if (path.equals(MSG + "/getMessageCenter")) {
            stub.ok(ex, messageCenter(state.messages(userId)));
        } else if (path.equals(MSG + "/list") || path.equals(MSG + "/my-comment")) {
            String type = path.endsWith("/my-comment") ? "5" : q.get("type");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : state.messages(userId)) {
                if (String.valueOf(type(m)).equals(type)) list.add(messageBean(m));
            }
            list.sort(Comparator.comparingLong(MineEndpoints::time).reversed());
            stub.ok(ex, page(list, q));
        } else if (!get && path.equals(MSG + "/read")) {
            for (JsonObject m : state.messages(userId)) {
                if (m.get("id").getAsString().equals(q.get("id"))) m.addProperty("read", true);
            }
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (path.equals(FEEDBACK + "/create")) {
            JsonObject f = JsonParser.parseString(body).getAsJsonObject();
            f.addProperty("id", nextId++);
            f.addProperty("userId", userId);
            f.addProperty("createTime", System.currentTimeMillis());
            f.addProperty("replyStatus", 0);
            feedback.add(0, f);
            stub.ok(ex, new JsonPrimitive(f.get("id").getAsString()));
        } else if (path.equals(FEEDBACK + "/list")) {
            stub.ok(ex, page(ofUser(feedback, userId), q));
        } else if (path.equals(FEEDBACK + "/detail")) {
            stub.ok(ex, BackendStub.nullable(byField(ofUser(feedback, userId), "id", q.get("id"))));
        } else if (path.equals(VIP + "/coupon/receive")) {
            receive(ex, q.get("couponId"), userId);
        } else if (path.equals(VIP + "/coupon/recordList")) {
            List<JsonObject> list = new ArrayList<>();
            boolean afterCursor = q.get("lastRecordId") == null || q.get("lastRecordId").isEmpty()
                    || q.get("lastRecordId").equals("0");
            for (JsonObject r : ofUser(received, userId)) {
                if (afterCursor && r.get("couponStatus").getAsString().equals(q.get("status"))) list.add(r);
                if (!afterCursor && r.get("lastRecordId").getAsString().equals(q.get("lastRecordId"))) afterCursor = true;
            }
            int size = q.containsKey("pageSize") ? Integer.parseInt(q.get("pageSize")) : 20;
            stub.ok(ex, BackendStub.array(list.subList(0, Math.min(size, list.size()))));
        } else if (path.equals(VIP + "/coupon/myEquityCardList")) {
            List<JsonObject> list = new ArrayList<>();
            boolean afterCursor = q.get("lastRecordId") == null || q.get("lastRecordId").isEmpty()
                    || q.get("lastRecordId").equals("0");
            for (JsonObject p : cardPackages(userId)) {
                if (afterCursor && p.get("status").getAsString().equals(q.get("status"))) list.add(p);
                if (!afterCursor && p.get("lastRecordId").getAsString().equals(q.get("lastRecordId"))) afterCursor = true;
            }
            stub.ok(ex, BackendStub.array(list));
        } else if (path.equals(VIP + "/coupon/memberReceiveList")) {
            String shown = q.get("status").equals("1") ? "02" : q.get("status").equals("2") ? "1" : q.get("status");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : cardCoupons(userId)) {
                if (c.get("couponPackageNum").getAsString().equals(q.get("couponPackageNum"))
                        && shown.contains(c.get("couponStatus").getAsString())) list.add(c);
            }
            stub.ok(ex, BackendStub.array(list));
        } else if (path.equals(VIP + "/coupon/bindVin")) {
            bindVin(ex, q.get("couponNum"), q.get("vin"), state, userId);
        } else if (q.get("couponNum") == null) {
            stub.ok(ex, BackendStub.nullable(byField(toList(seed.getAsJsonArray("coupons")), "id", q.get("couponId"))));
        } else {
            stub.ok(ex, BackendStub.nullable(byField(ofUser(received, userId), "couponNum", q.get("couponNum"))));
        }
    }

    // ---- 服务记录、保养预约 ----

    private void serviceHistory(HttpExchange ex, String path, Map<String, String> q, String body, String phone)
            throws IOException {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement r : seed.getAsJsonArray("serviceRecords")) {
            if (r.getAsJsonObject().get("phone").getAsString().equals(phone)) records.add(r.getAsJsonObject());
        }
        List<JsonObject> appointments = new ArrayList<>();
        for (JsonElement a : seed.getAsJsonArray("maintenanceAppointments")) {
            JsonObject appointment = a.getAsJsonObject().deepCopy();
            if (!appointment.get("custphone").getAsString().equals(phone)) continue;
            if (cancelled.contains(appointment.get("id").getAsString())) appointment.addProperty("status", "3");
            appointments.add(appointment);
        }
        if (path.equals(DMS + "/serviceRecordList")) {
            String vin = BackendStub.field(body, "vin");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : records) {
                if (vin != null && !vin.isEmpty() && !r.get("vin").getAsString().equals(vin)) continue;
                JsonObject record = r.deepCopy();
                record.remove("detail");
                record.addProperty("isComment", comments.containsKey(r.get("pgdn").getAsString()) ? 1 : 0);
                list.add(record);
            }
            stub.ok(ex, BackendStub.array(list));
        } else if (path.equals(DMS + "/serviceRecordInfo")) {
            JsonObject r = byField(records, "pgdn", BackendStub.field(body, "pgdn"));
            JsonObject detail = r == null ? null : r.getAsJsonObject("detail").deepCopy();
            if (detail != null) {
                detail.add("pgdn", r.get("pgdn"));
                detail.add("pgid", r.get("pgid"));
            }
            stub.ok(ex, BackendStub.nullable(detail));
        } else if (path.equals(COMMENT + "/detail")) {
            stub.ok(ex, BackendStub.nullable(comments.get(q.get("pgdn"))));
        } else if (path.equals(COMMENT + "/createComment")) {
            JsonObject c = JsonParser.parseString(body).getAsJsonObject();
            String pgdn = c.has("pgdn") ? c.get("pgdn").getAsString() : "";
            if (byField(records, "pgdn", pgdn) == null || comments.containsKey(pgdn)) {
                stub.send(ex, 200, BackendStub.envelope(16001, "该工单不能评价", JsonNull.INSTANCE));
                return;
            }
            comments.put(pgdn, c);
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (path.equals(DMS + "/maintenanceList")) {
            stub.ok(ex, BackendStub.array(appointments));
        } else if (path.equals(DMS + "/maintenanceDetail")) {
            stub.ok(ex, BackendStub.nullable(byField(appointments, "appointcode", q.get("appointcode"))));
        } else {
            JsonObject a = byField(appointments, "id", BackendStub.field(body, "id"));
            if (a == null || a.get("status").getAsString().equals("3")) {
                stub.send(ex, 200, BackendStub.envelope(16002, "该预约不能取消", JsonNull.INSTANCE));
                return;
            }
            cancelled.add(a.get("id").getAsString());
            stub.ok(ex, JsonNull.INSTANCE);
        }
    }

    // ---- 地址 ----

    private void addresses(HttpExchange ex, String rest, String body, String userId) throws IOException {
        List<JsonObject> list = addresses.computeIfAbsent(userId, k -> new ArrayList<>(List.of(mallAddress.deepCopy())));
        if (rest.equals("list")) {
            stub.ok(ex, BackendStub.array(list));
            return;
        } else if (rest.startsWith("remove/")) {
            list.removeIf(a -> a.get("id").getAsString().equals(rest.substring("remove/".length())));
            stub.ok(ex, JsonNull.INSTANCE);
            return;
        }
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        JsonObject address = rest.equals("add") ? new JsonObject() : byField(list, "id", req.get("id").getAsString());
        if (address == null) {
            stub.send(ex, 200, BackendStub.envelope(40001, "地址不存在", JsonNull.INSTANCE));
            return;
        }
        for (String key : req.keySet()) address.add(key, req.get(key));
        String[][] names = {{"province", "provinceName"}, {"city", "cityName"}, {"district", "districtName"}};
        for (String[] n : names) {
            String name = AccountEndpoints.current().areaName(req.get(n[0]).getAsLong());
            if (name != null) address.addProperty(n[1], name);
        }
        if (rest.equals("add")) {
            address.addProperty("id", "A" + nextId++);
            list.add(address);
        }
        if (address.get("isDefault").getAsInt() == 1) {
            for (JsonObject a : list) {
                if (a != address) a.addProperty("isDefault", 0);
            }
        }
        stub.ok(ex, JsonNull.INSTANCE);
    }

    // ---- 签到 ----

    private void signIn(HttpExchange ex, JsonObject user, String userId) throws IOException {
        Set<LocalDate> days = signIns.computeIfAbsent(userId, k -> new HashSet<>());
        if (days.contains(LocalDate.now())) {
            stub.send(ex, 200, BackendStub.envelope(13001, "今日已签到", JsonNull.INSTANCE));
            return;
        }
        days.add(LocalDate.now());
        int streak = 0;
        while (days.contains(LocalDate.now().minusDays(streak))) streak++;
        int reward = seed.get("signInIntegral").getAsInt();
        user.addProperty("signIn", true);
        user.addProperty("integral", (user.has("integral") ? user.get("integral").getAsInt() : 0) + reward);
        JsonObject data = new JsonObject();
        data.addProperty("isSignIn", true);
        data.addProperty("integral", reward);
        data.addProperty("signInDay", streak);
        data.addProperty("message", "签到成功，获得" + reward + "风行币");
        integralRecord(userId, "每日签到", reward);
        stub.ok(ex, data);
    }

    // ---- 好友 ----

    /** Follow, fans, blacklist and picker lists, follow and unfollow; false for other paths. */
    private boolean friends(HttpExchange ex, boolean get, String path, Map<String, String> q, String userId)
            throws IOException {
        String rest = path.substring((VIP + "/user/").length());
        List<JsonObject> list = new ArrayList<>();
        if (!get && (rest.startsWith("follow/") || rest.startsWith("cancelFollow/"))) {
            String id = rest.substring(rest.indexOf('/') + 1);
            follows.removeIf(f -> f[0].equals(userId) && f[1].equals(id));
            if (rest.startsWith("follow/")) follows.add(new String[]{userId, id});
            stub.ok(ex, JsonNull.INSTANCE);
            return true;
        } else if (!get && (rest.startsWith("block/") || rest.startsWith("cancelBlock/"))) {
            String id = rest.substring(rest.indexOf('/') + 1);
            blocks.removeIf(b -> b[0].equals(userId) && b[1].equals(id));
            if (rest.startsWith("block/")) {
                blocks.add(new String[]{userId, id});
                follows.removeIf(f -> f[0].equals(userId) && f[1].equals(id));
            }
            stub.ok(ex, JsonNull.INSTANCE);
            return true;
        } else if (!get && rest.startsWith("blockStatus/")) {
            String id = rest.substring(rest.indexOf('/') + 1);
            stub.ok(ex, new JsonPrimitive(blocks.stream().anyMatch(b -> b[0].equals(userId) && b[1].equals(id)) ? 1 : 0));
            return true;
        } else if (rest.equals("follow/list") || rest.equals("friend/list")) {
            for (String[] f : follows) {
                if (f[0].equals(userId)) list.add(person(f[1], userId));
            }
            if (rest.equals("friend/list")) {
                String name = q.getOrDefault("nickname", "");
                list.removeIf(p -> !p.get("nickname").getAsString().contains(name));
                stub.ok(ex, BackendStub.array(list));
                return true;
            }
        } else if (rest.equals("fans/list")) {
            for (String[] f : follows) {
                if (f[1].equals(userId)) list.add(person(f[0], userId));
            }
        } else if (rest.equals("blacklist/list")) {
            for (String[] b : blocks) {
                if (b[0].equals(userId)) list.add(person(b[1], userId));
            }
        } else {
            return false;
        }
        stub.ok(ex, page(list, q));
        return true;
    }

    /** A seeded person as the user sees them: follow 0 none, 1 followed, 2 mutual. */
    private JsonObject person(String id, String userId) {
        JsonObject p = byField(people(), "id", id);
        JsonObject out = p == null ? new JsonObject() : p.deepCopy();
        out.addProperty("id", id);
        boolean followed = follows(userId, id);
        out.addProperty("follow", !followed ? 0 : follows(id, userId) ? 2 : 1);
        return out;
    }

    private List<JsonObject> people() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement p : seed.getAsJsonArray("people")) out.add(p.getAsJsonObject());
        return out;
    }

    private boolean follows(String from, String to) {
        for (String[] f : follows) {
            if (f[0].equals(from) && f[1].equals(to)) return true;
        }
        return false;
    }

    // ---- 任务、签到日历、勋章 ----

    private void tasks(HttpExchange ex, String path, Map<String, String> q, String body, JsonObject user,
                       String userId) throws IOException {
        Set<LocalDate> days = signIns.getOrDefault(userId, new HashSet<>());
        if (path.endsWith("/task/center")) {
            JsonObject data = new JsonObject();
            data.addProperty("integral", user.has("integral") ? user.get("integral").getAsInt() : 0);
            data.addProperty("growthValue", user.has("growthValue") ? user.get("growthValue").getAsInt() : 0);
            data.addProperty("isSignIn", days.contains(LocalDate.now()) ? 1 : 0);
            data.addProperty("willExpireIntegral", seed.get("expiringIntegral").getAsInt());
            data.addProperty("userId", Long.parseLong(userId));
            data.add("userEquityList", new JsonArray());
            data.add("userTaskList", seed.get("tasks"));
            stub.ok(ex, data);
        } else if (path.endsWith("/getTotalExpiredPoints")) {
            JsonObject data = new JsonObject();
            data.addProperty("totalExpiredPoints", seed.get("expiringIntegral").getAsString());
            stub.ok(ex, data);
        } else if (path.endsWith("/task/signInCalendar")) {
            LocalDate first = LocalDate.of(Integer.parseInt(q.get("year")), Integer.parseInt(q.get("month")), 1);
            JsonArray list = new JsonArray();
            for (LocalDate d = first; d.getMonth() == first.getMonth() && !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
                JsonObject day = new JsonObject();
                day.addProperty("day", d.getDayOfMonth());
                day.addProperty("month", d.getMonthValue());
                day.addProperty("isSignIn", days.contains(d) ? 1 : 0);
                day.addProperty("isNowDay", d.equals(LocalDate.now()));
                list.add(day);
            }
            stub.ok(ex, list);
        } else if (path.endsWith("/task/getReSignEquity")) {
            JsonObject data = new JsonObject();
            data.addProperty("canReSign", false);
            stub.ok(ex, data);
        } else if (path.endsWith("/getMedalWall")) {
            JsonArray groups = seed.getAsJsonArray("medals").deepCopy();
            int lit = 0;
            for (JsonElement g : groups) {
                for (JsonElement m : g.getAsJsonObject().getAsJsonArray("medalList")) {
                    JsonObject medal = m.getAsJsonObject();
                    lit += medal.get("lightStatus").getAsInt();
                    medal.addProperty("wearStatus", medal.get("id").getAsString().equals(wornMedal.get(userId)) ? 1 : 0);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("medalNum", lit);
            data.add("medalTypeList", groups);
            stub.ok(ex, data);
        } else {
            String id = BackendStub.field(body, "medalId");
            JsonObject medal = null;
            for (JsonElement g : seed.getAsJsonArray("medals")) {
                JsonObject m = byField(toList(g.getAsJsonObject().getAsJsonArray("medalList")), "id", id);
                if (m != null) medal = m;
            }
            if (medal == null || medal.get("lightStatus").getAsInt() != 1) {
                stub.send(ex, 200, BackendStub.envelope(15001, "勋章未点亮", JsonNull.INSTANCE));
                return;
            }
            if (path.endsWith("/wearMedal")) {
                wornMedal.put(userId, id);
            } else {
                wornMedal.remove(userId, id);
            }
            stub.ok(ex, JsonNull.INSTANCE);
        }
    }

    private static List<JsonObject> toList(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    // ---- 消息 ----

    /** Latest message of each type the centre lists, and the unread count of every type. */
    private static JsonObject messageCenter(List<JsonObject> messages) {
        JsonArray latest = new JsonArray();
        JsonObject counts = new JsonObject();
        for (int type : CENTER_TYPES) {
            JsonObject newest = null;
            int unread = 0;
            for (JsonObject m : messages) {
                if (type(m) != type) continue;
                if (!m.get("read").getAsBoolean()) unread++;
                if (newest == null || time(m) > time(newest)) newest = m;
            }
            if (newest != null) latest.add(messageBean(newest));
            counts.addProperty(String.valueOf(type), unread);
        }
        JsonObject data = new JsonObject();
        data.add("latestMsgs", latest);
        data.add("messageCount", counts);
        return data;
    }

    private static JsonObject messageBean(JsonObject m) {
        JsonObject b = new JsonObject();
        b.addProperty("id", m.get("id").getAsString());
        b.addProperty("type", type(m));
        b.addProperty("title", m.get("title").getAsString());
        b.addProperty("text", m.has("content") ? m.get("content").getAsString() : "");
        b.addProperty("createTime", time(m));
        b.addProperty("readState", m.get("read").getAsBoolean() ? 1 : 0);
        b.addProperty("receiveId", Long.parseLong(m.get("userId").getAsString()));
        if (m.has("sendId")) b.addProperty("sendId", m.get("sendId").getAsString());
        if (m.has("username")) b.addProperty("username", m.get("username").getAsString());
        if (m.has("extras")) b.addProperty("extras", m.get("extras").toString());
        return b;
    }

    // ---- 卡券 ----

    private void receive(HttpExchange ex, String couponId, String userId) throws IOException {
        JsonObject coupon = null;
        for (JsonElement c : seed.getAsJsonArray("coupons")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(couponId)) coupon = c.getAsJsonObject();
        }
        if (coupon == null) {
            stub.send(ex, 200, BackendStub.envelope(14001, "优惠券不存在", JsonNull.INSTANCE));
            return;
        }
        int taken = 0;
        for (JsonObject r : ofUser(received, userId)) {
            if (r.get("id").getAsString().equals(couponId)) taken++;
        }
        if (taken >= coupon.get("receiveLimitNum").getAsInt()) {
            stub.send(ex, 200, BackendStub.envelope(14002, "已达领取上限", JsonNull.INSTANCE));
            return;
        }
        JsonObject record = coupon.deepCopy();
        String num = String.valueOf(nextId++);
        record.addProperty("userId", userId);
        record.addProperty("couponName", coupon.get("cname").getAsString());
        record.addProperty("couponNum", num);
        record.addProperty("lastRecordId", num);
        record.addProperty("couponStatus", 0);
        record.addProperty("couponType", coupon.get("type").getAsString());
        record.addProperty("receiveDateTime", System.currentTimeMillis());
        received.add(0, record);
        stub.ok(ex, JsonNull.INSTANCE);
    }

    // ---- 权益卡：卡包来自种子（按手机号），卡内券的领取来自请求 ----

    private final Map<String, String> cardStatus = new HashMap<>();
    private BackendStub cardsOf;

    /** The user's card packages as the equity list shows them (newest received first, as seeded). */
    private List<JsonObject> cardPackages(String userId) {
        String phone = BackendStub.state().user(userId).get("phone").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("cardPackages")) {
            if (!e.getAsJsonObject().get("phone").getAsString().equals(phone)) continue;
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.remove("coupons");
            p.remove("phone");
            p.addProperty("lastRecordId", p.get("couponPackageNum").getAsString());
            p.addProperty("receiveDateTime", System.currentTimeMillis()
                    - p.remove("receivedDaysAgo").getAsLong() * 24 * 3600 * 1000);
            out.add(p);
        }
        return out;
    }

    /** The coupons of the user's packages, each numbered after its package, with its current status. */
    private List<JsonObject> cardCoupons(String userId) {
        if (cardsOf != stub) {
            cardsOf = stub;
            cardStatus.clear();
        }
        String phone = BackendStub.state().user(userId).get("phone").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("cardPackages")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("phone").getAsString().equals(phone)) continue;
            JsonArray coupons = p.getAsJsonArray("coupons");
            for (int i = 0; i < coupons.size(); i++) {
                JsonObject c = coupons.get(i).getAsJsonObject().deepCopy();
                String num = p.get("couponPackageNum").getAsString() + "-" + (i + 1);
                c.add("couponPackageNum", p.get("couponPackageNum"));
                c.addProperty("couponNum", num);
                c.add("couponName", c.get("cname"));
                c.add("couponType", c.get("type"));
                c.add("offersText", c.get("useConditionText"));
                c.addProperty("couponStatus", cardStatus.getOrDefault(num, c.get("couponStatus").getAsString()));
                out.add(c);
            }
        }
        return out;
    }

    private void bindVin(HttpExchange ex, String couponNum, String vin, StubState state, String userId)
            throws IOException {
        JsonObject card = byField(cardCoupons(userId), "couponNum", couponNum);
        JsonObject coupon = byField(ofUser(received, userId), "couponNum", couponNum);
        if (state.vehicles(userId).stream().noneMatch(v -> v.get("vin").getAsString().equals(vin))) {
            stub.send(ex, 200, BackendStub.envelope(14006, "该车架号不是您名下的车辆", JsonNull.INSTANCE));
            return;
        }
        if (card != null && card.get("couponStatus").getAsString().equals("0")) {
            cardStatus.put(couponNum, "2");
            coupon = card.deepCopy();
            coupon.addProperty("userId", userId);
            coupon.addProperty("lastRecordId", couponNum);
            coupon.addProperty("couponStatus", 0);
            coupon.addProperty("receiveDateTime", System.currentTimeMillis());
            received.add(0, coupon);
        } else if (coupon == null || coupon.get("couponStatus").getAsInt() != 0
                || !coupon.get("consumeWay").getAsString().contains("2")) {
            stub.send(ex, 200, BackendStub.envelope(14007, "该卡券不能绑定车辆", JsonNull.INSTANCE));
            return;
        }
        coupon.addProperty("vin", vin);
        stub.ok(ex, new JsonPrimitive(couponNum));
    }

    /** The mall coupons (consumeWay 1) the user holds unused: the mall's order confirm offers them, an order marks one used. */
    public static List<JsonObject> unusedMallCoupons(String userId) {
        synchronized (sInstance) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : ofUser(sInstance.received, userId)) {
                if ("1".equals(r.get("consumeWay").getAsString()) && r.get("couponStatus").getAsInt() == 0) out.add(r);
            }
            return out;
        }
    }

    // ---- 工具 ----

    /** A message added without a type is a system notice. */
    private static int type(JsonObject m) {
        return m.has("type") ? m.get("type").getAsInt() : 25;
    }

    private static long time(JsonObject m) {
        return m.has("createTime") ? m.get("createTime").getAsLong() : 0;
    }

    private Map<String, Integer> switches(String userId) {
        return switches.computeIfAbsent(userId, k -> new HashMap<>());
    }

    private JsonElement hoverIcon(int position) {
        for (JsonElement icon : seed.getAsJsonArray("hoverIcons")) {
            if (icon.getAsJsonObject().get("position").getAsInt() == position) return icon;
        }
        return JsonNull.INSTANCE;
    }

    private JsonArray drawEvents(String eventType, String activityId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("drawEvents")) {
            JsonObject o = e.getAsJsonObject();
            // 接口拦截触发的事件不带活动 id：种子里不写 relevanceActivityId 的事件就是给它们的
            String id = o.has("relevanceActivityId") ? o.get("relevanceActivityId").getAsString() : null;
            if (o.get("eventType").getAsString().equals(eventType) && java.util.Objects.equals(id, activityId)) out.add(o);
        }
        return out;
    }

    private void partner(HttpExchange ex, String path, Map<String, String> q, String body, StubState state,
                         String userId) throws IOException {
        int status = partners.getOrDefault(userId, -1);
        if (path.equals(VIP + "/invite/myInvitationList")) {
            List<JsonObject> mine = ofUser(clues, userId);
            mine.sort(Comparator.comparing((JsonObject c) -> c.get("id").getAsInt()).reversed());
            JsonObject data = page(mine, q);
            data.addProperty("inviteRegNumber", 0);
            data.addProperty("inviteTestDriveOrBuyCarNumber", mine.size());
            stub.ok(ex, data);
        } else if (path.equals(PARTNER + "/getPartnerConfig")) {
            stub.ok(ex, seed.get("partnerConfigs"));
        } else if (path.equals(PARTNER + "/shareCover")) {
            stub.ok(ex, seed.get("partnerShareCover"));
        } else if (path.equals(PARTNER + "/getPartnerVehicle")) {
            stub.ok(ex, seed.get("partnerVehicles"));
        } else if (path.equals(PARTNER + "/getPartnerRegStatus")) {
            JsonObject examine = new JsonObject();
            examine.addProperty("examineStatus", status);
            stub.ok(ex, examine);
        } else if (path.equals(PARTNER + "/autoRegPartner")) {
            boolean owner = status == -1 && !state.vehicles(userId).isEmpty();
            if (owner) partners.put(userId, 1);
            stub.ok(ex, new JsonPrimitive(owner));
        } else if (path.equals(PARTNER + "/regPartner")) {
            if (status == 0 || status == 1) {
                stub.send(ex, 200, BackendStub.envelope(16003, "您已提交过合伙人申请", JsonNull.INSTANCE));
                return;
            }
            partners.put(userId, 0);
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (path.equals(PARTNER + "/partnerQrCodeInvite")) {
            stub.ok(ex, new JsonPrimitive(qrCode("partner-" + userId + "-" + q.get("partnerConfigId"), q.get("scene"))));
        } else if (path.equals(PARTNER + "/addClues")) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            String phone = req.get("customerPhone").getAsString();
            if (status != 1) {
                stub.send(ex, 200, BackendStub.envelope(16004, "您还不是合伙人", JsonNull.INSTANCE));
            } else if (clues.stream().anyMatch(c -> c.get("phoneNumber").getAsString().equals(phone))) {
                stub.send(ex, 200, BackendStub.envelope(16005, "该客户已被推荐", JsonNull.INSTANCE));
            } else {
                JsonObject clue = new JsonObject();
                clue.addProperty("id", nextId++);
                clue.addProperty("userId", userId);
                clue.add("customerName", req.get("customerName"));
                clue.addProperty("phoneNumber", phone);
                String model = req.get("intendedModelCode").getAsString();
                String series = model;
                for (JsonElement c : seed.getAsJsonArray("partnerConfigs")) {
                    if (c.getAsJsonObject().get("seriesCode").getAsString().equals(model)) {
                        series = c.getAsJsonObject().get("seriesName").getAsString();
                    }
                }
                clue.addProperty("orginModelName", req.has("intendedModelName") ? req.get("intendedModelName").getAsString() : series);
                clue.add("relationStoreName", req.get("intendedDealerName"));
                if (req.has("empId")) {
                    String mobile = req.get("empMobile").getAsString();
                    clue.addProperty("followEmpId", Long.parseLong(req.get("empId").getAsString().replaceAll("\\D", "")));
                    clue.add("relationName", req.get("empName"));
                    clue.addProperty("relationPhone", mobile);
                    clue.addProperty("relationQrCode", qrCode("adviser-" + mobile, "tel:" + mobile));
                } else {
                    clue.addProperty("followEmpId", -1);
                }
                clue.addProperty("behaviorStatus", "跟进中");
                clue.addProperty("isToStore", 0);
                clue.addProperty("isToDrive", 0);
                clue.addProperty("dateTime", String.valueOf(System.currentTimeMillis()));
                clues.add(clue);
                stub.ok(ex, clue.get("id"));
            }
        }
    }

    private void subsidy(HttpExchange ex, String call, Map<String, String> q, String body, StubState state,
                         String userId) throws IOException {
        List<JsonObject> mine = ofUser(subsidies, userId);
        if (call.equals("getCarInfo") || call.equals("save")) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            Set<String> vins = new HashSet<>();
            if (call.equals("save")) {
                vins.add(req.get("vin").getAsString());
            } else {
                req.getAsJsonArray("vin").forEach(v -> vins.add(v.getAsString()));
            }
            List<JsonObject> cars = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("electricitySubsidy")) {
                JsonObject car = e.getAsJsonObject().deepCopy();
                String vin = car.get("vin").getAsString();
                if (vins.contains(vin) && subsidies.stream().noneMatch(a -> a.get("vin").getAsString().equals(vin)
                        && a.get("status").getAsInt() != 3)) {
                    car.add("phone", state.user(userId).get("phone"));
                    cars.add(car);
                }
            }
            if (cars.isEmpty()) {
                stub.send(ex, 200, BackendStub.envelope(16006, "您的车辆不在电费补贴名单中或已申请", JsonNull.INSTANCE));
            } else if (call.equals("getCarInfo")) {
                stub.ok(ex, BackendStub.array(cars));
            } else {
                JsonObject application = cars.get(0);
                for (String key : new String[]{"userName", "phone", "idCard", "payeeName", "bank", "depositBank",
                        "bankLinkNumber", "bankCardNumber"}) {
                    application.add(key, req.get(key));
                }
                application.addProperty("id", String.valueOf(nextId++));
                application.addProperty("userId", userId);
                application.addProperty("status", 0);
                application.addProperty("createTime", System.currentTimeMillis());
                subsidies.add(application);
                stub.ok(ex, application);
            }
        } else if (call.equals("subsidyList")) {
            mine.removeIf(a -> q.containsKey("status") && !a.get("status").getAsString().equals(q.get("status")));
            stub.ok(ex, page(mine, q));
        } else if (call.equals("getAllAmount")) {
            double sum = mine.stream().filter(a -> a.get("status").getAsInt() != 3)
                    .mapToDouble(a -> a.get("electricitySubsidyAmount").getAsDouble()).sum();
            stub.ok(ex, new JsonPrimitive(String.format("%.2f", sum)));
        }
    }

    /** URL of a QR code image of the text, written to the COS store as the backend does. */
    static String qrCode(String name, String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(240, 240,
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 240; x++) {
                for (int y = 0; y < 240; y++) image.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            return CosEndpoints.put("/aifx-community-1250000000/qrcode/" + name + ".png", png.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<JsonObject> ofUser(List<JsonObject> all, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) {
            if (o.get("userId").getAsString().equals(userId)) out.add(o);
        }
        return out;
    }

    private static JsonObject byField(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** {page, dataList} of the list for ?pageIndex=&pageSize= (1 and 20 when missing). */
    private static JsonObject page(List<JsonObject> all, Map<String, String> q) {
        int pageIndex = q.containsKey("pageIndex") ? Integer.parseInt(q.get("pageIndex")) : 1;
        int pageSize = q.containsKey("pageSize") ? Integer.parseInt(q.get("pageSize")) : 20;
        int from = Math.min(all.size(), (pageIndex - 1) * pageSize);
        JsonObject page = new JsonObject();
        page.addProperty("pageIndex", pageIndex);
        page.addProperty("pageSize", pageSize);
        page.addProperty("totalCount", all.size());
        page.addProperty("pageTotal", (all.size() + pageSize - 1) / pageSize);
        JsonObject data = new JsonObject();
        data.add("page", page);
        data.add("dataList", BackendStub.array(all.subList(from, Math.min(all.size(), from + pageSize))));
        return data;
    }

    // ---- 卡券转赠、风行币与成长值明细（coupon detail, coins detail screens） ----
    // POST /customer/app-mall/exterior/couponTransfer/invalidAndSend  [login] {couponNum, sendToPhone, unlockKey}:
    //      the user's unused transferable coupon goes to the registered user of that phone ([couponNum]); 900003 while risk
    //      control asks for a word captcha; 14003 not the user's / not transferable, 14004 phone not registered,
    //      14005 own phone
    // GET  /customer/app-vip-user/exterior/user/task/integralRecord, growthValueRecord  [login] paged changes,
    //      newest first (sign-ins add coins)
    // POST customer/app-service/file/upLoadFiles  [login] ?accountPhone= multipart "files": the log files, zipped into
    //      the COS store under logs/{phone}/; data is that zip's URL, "false" when no file came

    private static final String TRANSFER = "/customer/app-mall/exterior/couponTransfer/invalidAndSend";
    private final Map<String, List<JsonObject>> integralRecords = new HashMap<>();
    private BackendStub moreOf;

    private boolean moreScreens(HttpExchange ex, boolean get, String path, Map<String, String> q, String body,
                                String userId) throws IOException {
        if (moreOf != stub) {
            moreOf = stub;
            integralRecords.clear();
        }
        boolean records = get && (path.equals(VIP + "/user/task/integralRecord") || path.equals(VIP + "/user/task/growthValueRecord"));
        boolean logs = !get && path.equals("/customer/app-service/file/upLoadFiles");
        if (!records && !logs && !(!get && path.equals(TRANSFER))) return false;
        if (userId == null) {
            stub.send(ex, 200, BackendStub.envelope(11008, "登录已失效，请重新登录", JsonNull.INSTANCE));
        } else if (logs) {
            stub.ok(ex, new JsonPrimitive(zipLogs(ex.getRequestHeaders().getFirst("Content-Type"), body, q.get("accountPhone"))));
        } else if (records) {
            stub.ok(ex, page(path.endsWith("/integralRecord")
                    ? integralRecords.getOrDefault(userId, new ArrayList<>()) : new ArrayList<>(), q));
        } else if (AccountEndpoints.current().captchaRequired(userId, path)) {
            stub.send(ex, 200, BackendStub.envelope(900003, "操作频繁，请先完成安全验证", JsonNull.INSTANCE));
        } else {
            JsonObject coupon = byField(ofUser(received, userId), "couponNum", BackendStub.field(body, "couponNum"));
            JsonObject to = BackendStub.state().userByPhone(BackendStub.field(body, "sendToPhone"));
            if (coupon == null || coupon.get("couponStatus").getAsInt() != 0 || !coupon.has("transferable")
                    || coupon.get("transferable").getAsInt() != 1) {
                stub.send(ex, 200, BackendStub.envelope(14003, "该卡券不能转赠", JsonNull.INSTANCE));
            } else if (to == null) {
                stub.send(ex, 200, BackendStub.envelope(14004, "该手机号未注册", JsonNull.INSTANCE));
            } else if (to.get("id").getAsString().equals(userId)) {
                stub.send(ex, 200, BackendStub.envelope(14005, "不能转赠给自己", JsonNull.INSTANCE));
            } else {
                coupon.addProperty("userId", to.get("id").getAsString());
                JsonArray sent = new JsonArray();
                sent.add(coupon.get("couponNum"));
                stub.send(ex, 200, BackendStub.envelope(0, "转赠成功", sent));
            }
        }
        return true;
    }

    /** The multipart's "files" parts zipped into the COS store; their zip's URL, or "false" when there are none. */
    private static String zipLogs(String contentType, String body, String phone) {
        Map<String, String> files = new java.util.LinkedHashMap<>();
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"files\"; filename=\"([^\"]+)\"")
                    .matcher(split < 0 ? "" : part.substring(0, split));
            if (name.find()) files.put(name.group(1), part.substring(split + 4, part.length() - 2));
        }
        if (files.isEmpty()) return "false";
        java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
            for (Map.Entry<String, String> f : files.entrySet()) {
                out.putNextEntry(new java.util.zip.ZipEntry(f.getKey()));
                out.write(f.getValue().getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return CosEndpoints.put("/aifx-tsp-1250000000/logs/" + phone + "/" + System.currentTimeMillis() + ".zip", zip.toByteArray());
    }

    private void integralRecord(String userId, String eventName, int number) {
        JsonObject r = new JsonObject();
        r.addProperty("eventName", eventName);
        r.addProperty("eventDateTime", System.currentTimeMillis());
        r.addProperty("number", number);
        integralRecords.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, r);
    }
}
