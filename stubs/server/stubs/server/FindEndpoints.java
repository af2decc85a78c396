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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Find tab's part of the backend stand-in (seed/find.json). Posts (dynamics), topics, comments, likes
 * and collections, questions and answers, clubs and their members, reputations (praise) and news are
 * kept in memory and built from the requests; lists come newest first, pages as {page, dataList}.
 *
 * Posts:     GET  /customer/app-dynamic/exterior/dynamic/list | detail/{id} | draftDetail?postType= | selectDynamicByTopic?topicId=
 *            POST dynamic/add | dynamic/update (a draft published, or the user's post edited)
 *            | dynamic/addArticle (long text: cover and rich words)
 *            POST /customer/app-vip-user/exterior/qidiansync/getRecommendList (extendType 4 topics, 2 news, 3 questions, else posts)
 *            GET  /customer/app-dynamic/exterior/topic/list | topic/detail/{id}
 * Comments:  POST /customer/app-{dynamic,news,reputation,activity}/exterior/comment/add ; GET .../comment/list
 *            (an event's: GET /customer/app-activity/exterior/activity/commentList?activityId=)
 *            GET  /customer/app-dynamic/exterior/comment/getCommentTotalByDynamicId?dynamicId=
 * Interact:  POST /customer/app-{dynamic,news,reputation,question}/exterior/interact/{like,dislike,collection,
 *            remove-collection,removeCollection} {entityId} (the user's state, counts on the entity)
 * Parts:     GET  /customer/app-service/voucher/checkSecurityCode?securityCode= (true for the seed's codes)
 * Map:       GET  /ws/place/v1/search ?keyword=&filter=category=a,b (the map SDK's place search; POIs of the seed)
 * Q&A:       GET  /customer/app-question/exterior/questionType/list | question/list | question/detail/{id} | answer/list
 *            POST question/add | answer/add | answer/adopt/{answerId} (only the asker, once)
 * Clubs:     POST /customer/app-club/exterior/club/add ; GET club/detail/{id} | club/all/list | club/join/list (?content= in the name) (seed "members": joined users)
 *            POST club/all/likeList {cityName, interestIds}
 *            POST member/club/join/{id} (joinStatus 1 member, 0 applying when the club audits joins, 2 not joined) ; GET club/exit/{id}
 *            GET  member/club/apply | member/club/list ; POST member/club/batchPass | batchDelete | reject
 * Praise:    POST /customer/app-reputation/exterior/reputation/add ; GET reputation/list | reputation/detail/{id}
 *            | reputation/selectByName?name= (the series' energy type from the seed)
 * News:      GET  /customer/app-news/exterior/news/list (?categoryId=: with the category's name, cover, description) | news/detail/{id} | category/getAlbumInformationList
 *            | category/getPhotoAlbumNewsCategoryDetail/{id}
 * Events:    GET  /customer/app-activity/exterior/activity/home?city= | activity/list?cmdType= (7 published by the user,
 *            6 signed up for) | activity/detail/{id}
 *            (buttonStatus from the dates and the user's sign-up: 1 not begun, 2 sign up, 7 signed up, 4 vote, 5 ended)
 *            | activity/enrollOrJoinList?activityId= | showPictureList?activityId= | getMyRewardList?activityId=
 *            POST activity/browse | enroll (refused when ended, full or already signed up) | exitEnroll
 *            | sign (on-site sign-in of a signed-up user; status 3 until signed in, then 4)
 *            | addShowPicture {activityId, content, pictures (a JSON text)} (signed up and signed in; newest first)
 *            | add (the user's event, under review: processStatus 1, not public; listed by cmdType 7)
 * Help:      POST activity/getShareHelpInfo {activityId, originUserId} | help {activityId, id: sharer} (once per friend)
 *            GET  activity/helpDetail?activityId= (the user's shares and helpers, sharers ranked, the share reward once
 *            "shareReward".helpNumber friends helped) ; POST receiveShareReward {activityId, rewardId} | shareActivityUrl
 *            GET  activity/sendEnrollReward (a help event's share reward) | wxAppletQrCodeInvite?scene= (QR code URL)
 * Rewards:   POST activity/getCoupon (welfare event, once) ; GET activity/getActivityReward (an ended event's "reward"
 *            for the signed-up, button 6) ; POST activity/fillUserReceiAddress (takes it, with the address)
 *            POST tQuestionnaire/detail {sceneId} (seed "questionnaires", until answered) | tQuestionnaire/answerQuestions
 * Votes:     GET  /customer/app-activity/exterior/vote/getVoteDetail?activityId= (votes left today)
 *            | vote/opusList?voteId=&name= | vote/getVoteOptionDetail/{id} ; POST vote/userVote {voteOptiond, activityId}
 *            | activityPlan/list?searchValue= (seed "activityPlans")
 *            | activity/submitVoteOpus (the user's own work joins the vote, once; the detail's myVoteId)
 */
class FindEndpoints implements BackendStub.Endpoints {
    private static final Pattern INTERACT = Pattern.compile(
            "/customer/app-(dynamic|news|reputation|question)/exterior/interact/(like|dislike|collection|remove-collection|removeCollection)");
    private static final Pattern COMMENT = Pattern.compile("/customer/app-(dynamic|news|reputation|activity)/exterior/comment/(add|list)");

    private BackendStub stub;
    private JsonObject seed;
    private final List<JsonObject> dynamics = new ArrayList<>();
    private final Map<String, JsonObject> drafts = new HashMap<>();
    /** Every entity by id (posts, news, reputations, questions, answers, clubs). */
    private final Map<String, JsonObject> entities = new HashMap<>();
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    private final Map<String, Set<String>> likes = new HashMap<>();
    private final Map<String, Set<String>> collections = new HashMap<>();
    private final List<JsonObject> questions = new ArrayList<>();
    private final Map<String, List<JsonObject>> answers = new HashMap<>();
    private final List<JsonObject> clubs = new ArrayList<>();
    /** Club id -> user id -> member status (1 member, 0 applying). */
    private final Map<String, Map<String, Integer>> members = new HashMap<>();
    /** "clubId/userId" -> the applicant's reason. */
    private final Map<String, String> reasons = new HashMap<>();
    private final List<JsonObject> reputations = new ArrayList<>();
    /** Events (seed "activities"); each keeps its "enrolled" user ids; votes as "activityId/userId/day" -> count. */
    private final List<JsonObject> activities = new ArrayList<>();
    private final Map<String, Integer> votes = new HashMap<>();
    /** Post id -> the users who rewarded it. */
    private final Map<String, Set<String>> rewarders = new HashMap<>();
    /** "activityId/userId" -> shares of the event; user id -> rewards won; "questionnaireId/userId" answered. */
    private final Map<String, Integer> shares = new HashMap<>();
    private final Map<String, List<JsonObject>> rewards = new HashMap<>();
    private final Set<String> answered = new HashSet<>();
    private int nextId = 1;

    private void reset(BackendStub stub) {
        this.stub = stub;
        try {
            String dir = System.getProperty("backend.stub.seed", "stubs/server/seed");
            seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dir, "find.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed file missing: find.json", e);
        }
        for (List<?> l : List.of(dynamics, questions, clubs, reputations, activities)) l.clear();
        for (Map<?, ?> m : List.of(drafts, entities, comments, likes, collections, answers, members, reasons, votes, rewarders, shares, rewards)) m.clear();
        answered.clear();
        long day = 24 * 3600 * 1000L, now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("activities")) {
            // Dates are days from now, so the seed's events stay open, ended or not begun.
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("startTime", now + a.get("startDays").getAsLong() * day);
            a.addProperty("endTime", now + a.get("endDays").getAsLong() * day);
            // A seed "cover" colour becomes the event's cover picture in the object store (a WeChat card needs one).
            if (a.has("cover")) a.addProperty("coverPicture", cover(str(a, "id"), Integer.parseInt(str(a, "cover"), 16)));
            activities.add(a);
        }
        for (JsonElement e : seed.getAsJsonArray("dynamics")) dynamics.add(e.getAsJsonObject());
        dynamics.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        for (JsonElement e : seed.getAsJsonArray("questions")) questions.add(0, e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("clubs")) {
            JsonObject club = e.getAsJsonObject();
            clubs.add(0, club);
            Map<String, Integer> m = new LinkedHashMap<>();
            m.put(club.getAsJsonObject("createUser").get("id").getAsString(), 1);
            members.put(club.get("id").getAsString(), m);
            if (club.has("members")) for (JsonElement u : club.getAsJsonArray("members")) m.put(u.getAsString(), 1);
            if (club.has("applicants")) {
                for (Map.Entry<String, JsonElement> a : club.getAsJsonObject("applicants").entrySet()) {
                    m.put(a.getKey(), 0);
                    reasons.put(club.get("id").getAsString() + "/" + a.getKey(), a.getValue().getAsString());
                }
            }
        }
        for (JsonElement e : seed.getAsJsonArray("reputations")) reputations.add(0, e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("answers")) {
            answers.computeIfAbsent(e.getAsJsonObject().get("questionId").getAsString(), k -> new ArrayList<>()).add(e.getAsJsonObject());
        }
        for (String kind : List.of("dynamics", "questions", "answers", "clubs", "reputations", "news")) {
            for (JsonElement e : seed.getAsJsonArray(kind)) entities.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
    }

    @Override
    public synchronized boolean route(BackendStub stub, HttpExchange ex, String method, String path,
                                      Map<String, String> q, String body, String userId) throws IOException {
        if (this.stub != stub) reset(stub);
        boolean get = method.equals("GET");
        JsonObject req = !get && body != null && body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        Matcher m;
        if (pages(ex, get, path, q, req, userId)) return true;
        if (newsAndPraisePages(ex, get, path, q, userId)) return true;
        if (rest(ex, get, path, q, req, userId)) return true;
        // ---- posts ----
        if (get && path.equals("/customer/app-dynamic/exterior/dynamic/list")) {
            stub.ok(ex, page(dynamics, q, userId));
        } else if (get && path.startsWith("/customer/app-dynamic/exterior/dynamic/detail/")) {
            found(ex, path.substring(path.lastIndexOf('/') + 1), "动态不存在", userId);
        } else if (get && path.equals("/customer/app-dynamic/exterior/dynamic/draftDetail")) {
            // A user's draft per kind: postType 1 posts, 2 long texts.
            stub.ok(ex, BackendStub.nullable(drafts.get(userId + "/" + q.getOrDefault("postType", "1"))));
        } else if (!get && path.equals("/customer/app-dynamic/exterior/dynamic/add")) {
            if (userId == null) return loginFirst(ex);
            addDynamic(ex, req, userId);
        } else if (!get && path.equals("/customer/app-vip-user/exterior/qidiansync/getRecommendList")) {
            int index = req.has("pageIndex") ? req.get("pageIndex").getAsInt() : 1;
            int size = req.has("pageSize") ? req.get("pageSize").getAsInt() : 20;
            // extendType names what is recommended: 4 topics, 2 news, 3 approved questions, otherwise posts.
            String type = str(req, "extendType");
            List<JsonObject> all = type.equals("4") ? filter(seed.getAsJsonArray("topics"), t -> true)
                    : type.equals("2") ? filter(seed.getAsJsonArray("news"), n -> true)
                    : type.equals("3") ? filter(BackendStub.array(questions), x -> num(x, "examineStatus") == 1) : dynamics;
            JsonArray items = new JsonArray();
            for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
                JsonObject item = new JsonObject();
                item.addProperty("id", all.get(i).get("id").getAsString());
                item.addProperty("sort", String.valueOf(i + 1));
                item.add("contentDetail", view(all.get(i), userId));
                items.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("positionId", "find_recommend");
            data.addProperty("strategyId", "local");
            data.add("itemList", items);
            stub.ok(ex, data);
        } else if (get && path.equals("/customer/app-dynamic/exterior/topic/list")) {
            String content = q.getOrDefault("content", "");
            stub.ok(ex, page(filter(seed.getAsJsonArray("topics"), t -> t.get("name").getAsString().contains(content)), q, userId));
        } else if (get && path.startsWith("/customer/app-dynamic/exterior/topic/detail/")) {
            List<JsonObject> topic = filter(seed.getAsJsonArray("topics"), t -> path.endsWith("/" + str(t, "id")));
            if (topic.isEmpty()) {
                stub.send(ex, 200, BackendStub.envelope(404, "话题不存在", JsonNull.INSTANCE));
            } else {
                stub.ok(ex, topic.get(0));
            }
        } else if (get && path.equals("/customer/app-dynamic/exterior/dynamic/selectDynamicByTopic")) {
            JsonPrimitive topicId = new JsonPrimitive(q.getOrDefault("topicId", ""));
            stub.ok(ex, page(filter(BackendStub.array(dynamics), d -> d.has("relationTopic")
                    && d.getAsJsonArray("relationTopic").asList().stream().anyMatch(t -> t.getAsJsonObject().get("id").equals(topicId))), q, userId));
        } else if (!get && path.equals("/customer/app-dynamic/exterior/dynamic/update")) {
            if (userId == null) return loginFirst(ex);
            // A draft being published becomes a post; a published post of the user's takes the new text.
            String id = str(req, "dynamicId");
            JsonObject draft = drafts.get(userId + "/1");
            JsonObject post = entities.get(id);
            if (draft != null && str(draft, "id").equals(id)) {
                addDynamic(ex, req, userId);
            } else if (post == null || !post.getAsJsonObject("userInfo").get("id").getAsString().equals(userId)) {
                stub.send(ex, 200, BackendStub.envelope(404, "动态不存在", JsonNull.INSTANCE));
            } else {
                for (String k : List.of("title", "dynamicWords", "pictures", "positionName", "latitude", "longitude")) {
                    if (req.has(k)) post.add(k, req.get(k));
                }
                stub.ok(ex, JsonNull.INSTANCE);
            }
        } else if (!get && path.equals("/customer/app-dynamic/exterior/dynamic/addArticle")) {
            if (userId == null) return loginFirst(ex);
            if (str(req, "title").isEmpty() || str(req, "articleCover").isEmpty() || !req.has("articlesWords")) {
                stub.send(ex, 200, BackendStub.envelope(10001, "标题、封面和正文不能为空", JsonNull.INSTANCE));
                return true;
            }
            req.addProperty("extendType", 2);
            addDynamic(ex, req, userId);
        } else if (get && path.equals("/customer/app-service/voucher/checkSecurityCode")) {
            // Genuine parts: security codes of the seed.
            String code = q.getOrDefault("securityCode", "");
            stub.ok(ex, new JsonPrimitive(seed.getAsJsonArray("securityCodes").contains(new JsonPrimitive(code))));
        } else if (get && path.equals("/ws/place/v1/search")) {
            // filter=category=a,b keeps the POIs of those categories
            List<String> categories = q.containsKey("filter") ? Arrays.asList(q.get("filter").replaceFirst("^category=", "").split(",")) : null;
            List<JsonObject> pois = filter(seed.getAsJsonArray("pois"), p -> p.get("title").getAsString().contains(q.getOrDefault("keyword", ""))
                    && (categories == null || p.has("category") && categories.contains(p.get("category").getAsString())));
            JsonObject data = new JsonObject();
            data.addProperty("status", 0);
            data.addProperty("message", "query ok");
            data.addProperty("count", pois.size());
            data.add("data", BackendStub.array(pois));
            stub.send(ex, 200, data);
        // ---- comments, likes, collections ----
        } else if ((m = COMMENT.matcher(path)).matches()) {
            if (m.group(2).equals("list")) {
                String id = q.containsKey("dynamicId") ? q.get("dynamicId") : q.get("entityId");
                stub.ok(ex, page(comments.getOrDefault(id, new ArrayList<>()), q, userId));
            } else {
                if (userId == null) return loginFirst(ex);
                addComment(ex, req, userId);
            }
        } else if (get && path.equals("/customer/app-dynamic/exterior/comment/getCommentTotalByDynamicId")) {
            stub.ok(ex, new JsonPrimitive(comments.getOrDefault(q.get("dynamicId"), new ArrayList<>()).size()));
        } else if (!get && (m = INTERACT.matcher(path)).matches()) {
            if (userId == null) return loginFirst(ex);
            interact(ex, m.group(2), req.get("entityId").getAsString(), userId);
        // ---- Q&A ----
        } else if (path.startsWith("/customer/app-question/")) {
            return question(ex, get, path.substring("/customer/app-question/exterior/".length()), q, req, userId);
        // ---- clubs ----
        } else if (path.startsWith("/customer/app-club/")) {
            return club(ex, get, path.substring("/customer/app-club/exterior/".length()), q, req, userId);
        // ---- praise ----
        } else if (path.startsWith("/customer/app-reputation/")) {
            return reputation(ex, get, path.substring("/customer/app-reputation/exterior/".length()), q, req, userId);
        // ---- events and votes ----
        } else if (path.startsWith("/customer/app-activity/exterior/activity/") || path.startsWith("/customer/app-activity/exterior/vote/")
                || path.equals("/customer/app-activity/exterior/activityPlan/list") || path.startsWith("/customer/app-activity/exterior/tQuestionnaire/")) {
            return activity(ex, get, path.substring("/customer/app-activity/exterior/".length()), q, req, userId);
        // ---- news ----
        } else if (path.startsWith("/customer/app-news/")) {
            return news(ex, get, path.substring("/customer/app-news/exterior/".length()), q, userId);
        } else {
            return false;
        }
        return true;
    }

    private void addDynamic(HttpExchange ex, JsonObject req, String userId) throws IOException {
        String words = str(req, "dynamicWords");
        if (str(req, "title").isEmpty() || (words.isEmpty() && !req.has("pictures") && !req.has("video") && !req.has("articlesWords"))) {
            stub.send(ex, 200, BackendStub.envelope(10001, "标题和内容不能为空", JsonNull.INSTANCE));
            return;
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", "d" + (100 + nextId++));
        for (String k : List.of("title", "dynamicWords", "pictures", "video", "videoCover", "positionName",
                "latitude", "longitude", "friendList", "postType", "articleCover", "articlesWords")) {
            if (req.has(k)) d.add(k, req.get(k));
        }
        d.add("relationTopic", byIds(seed.getAsJsonArray("topics"), req.getAsJsonArray("relationTopic")));
        d.add("relationClub", byIds(BackendStub.array(clubs), req.getAsJsonArray("relationClub")));
        d.addProperty("contentType", 1);
        d.addProperty("extendType", req.has("extendType") ? req.get("extendType").getAsInt() : 1);
        d.addProperty("communityType", "8");
        d.addProperty("createTime", System.currentTimeMillis());
        d.add("userInfo", author(userId));
        String draft = userId + "/" + d.get("extendType").getAsInt();
        if (req.has("putOnStatus") && req.get("putOnStatus").getAsInt() == 2) {
            drafts.put(draft, d);
        } else {
            drafts.remove(draft);
            dynamics.add(0, d);
            entities.put(d.get("id").getAsString(), d);
        }
        stub.ok(ex, JsonNull.INSTANCE);
    }

    private void addComment(HttpExchange ex, JsonObject req, String userId) throws IOException {
        String entityId = str(req, "entityId");
        JsonObject entity = entities.getOrDefault(entityId, activity(entityId));
        if (entity == null) {
            stub.send(ex, 200, BackendStub.envelope(404, "内容不存在", JsonNull.INSTANCE));
            return;
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", "c" + nextId++);
        c.addProperty("content", str(req, "content"));
        if (req.has("picture")) c.add("picture", req.get("picture"));
        c.addProperty("createTime", System.currentTimeMillis());
        c.addProperty("likeNumber", 0);
        c.add("commentUser", author(userId));
        c.add("subRecords", new JsonArray());
        String parent = str(req, "parentId");
        List<JsonObject> list = comments.computeIfAbsent(entityId, k -> new ArrayList<>());
        JsonObject parentComment = null;
        for (JsonObject p : list) if (p.get("id").getAsString().equals(parent)) parentComment = p;
        if (parentComment != null) {
            parentComment.getAsJsonArray("subRecords").add(c);
        } else {
            list.add(0, c);
        }
        entity.addProperty("commentNumber", num(entity, "commentNumber") + 1);
        stub.ok(ex, JsonNull.INSTANCE);
    }

    private void interact(HttpExchange ex, String action, String entityId, String userId) throws IOException {
        JsonObject entity = entities.get(entityId);
        if (entity == null) {
            stub.send(ex, 200, BackendStub.envelope(404, "内容不存在", JsonNull.INSTANCE));
            return;
        }
        boolean like = action.endsWith("like");
        Set<String> users = (like ? likes : collections).computeIfAbsent(entityId, k -> new HashSet<>());
        boolean on = action.equals("like") || action.equals("collection");
        if (on ? users.add(userId) : users.remove(userId)) {
            String count = like ? "likeNumber" : "collectionNumber";
            entity.addProperty(count, num(entity, count) + (on ? 1 : -1));
        }
        stub.ok(ex, JsonNull.INSTANCE);
    }

    // ---- Q&A ----

    private boolean question(HttpExchange ex, boolean get, String p, Map<String, String> q, JsonObject req,
                             String userId) throws IOException {
        if (get && p.equals("questionType/list")) {
            stub.ok(ex, seed.getAsJsonArray("questionTypes"));
        } else if (get && p.equals("question/list")) {
            String type = q.get("questionType");
            stub.ok(ex, page(filter(BackendStub.array(questions), x -> type == null || type.equals(str(x, "questionType"))), q, userId));
        } else if (get && p.equals("question/my/quertionAnswerList")) {
            stub.ok(ex, page(filter(BackendStub.array(questions), x -> x.getAsJsonObject("questionUser").get("id").getAsString().equals(userId)), q, userId));
        } else if (get && p.startsWith("question/detail/")) {
            JsonObject question = entities.get(p.substring("question/detail/".length()));
            if (question == null) {
                stub.send(ex, 200, BackendStub.envelope(404, "问题不存在", JsonNull.INSTANCE));
            } else {
                JsonObject v = view(question, userId);
                v.addProperty("answerNumber", answers.getOrDefault(question.get("id").getAsString(), List.of()).size());
                stub.ok(ex, v);
            }
        } else if (get && p.equals("answer/list")) {
            stub.ok(ex, page(answers.getOrDefault(q.get("id"), new ArrayList<>()), q, userId));
        } else if (!get && p.equals("question/add")) {
            if (userId == null) return loginFirst(ex);
            if (str(req, "content").isEmpty() || str(req, "questionType").isEmpty()) {
                stub.send(ex, 200, BackendStub.envelope(10001, "请填写问题并选择类型", JsonNull.INSTANCE));
                return true;
            }
            JsonObject question = req.deepCopy();
            question.addProperty("id", "q" + (100 + nextId++));
            question.addProperty("createTime", System.currentTimeMillis());
            question.addProperty("communityType", "5");
            question.addProperty("adopt", 0);
            question.addProperty("overStatus", 1);
            question.add("questionTypeName", req.get("questionName"));
            question.add("questionUser", author(userId));
            questions.add(0, question);
            entities.put(question.get("id").getAsString(), question);
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (!get && p.equals("answer/add")) {
            if (userId == null) return loginFirst(ex);
            JsonObject question = entities.get(str(req, "questionId"));
            if (question == null || str(req, "content").isEmpty()) {
                stub.send(ex, 200, BackendStub.envelope(10001, "回答内容不能为空", JsonNull.INSTANCE));
                return true;
            }
            JsonObject answer = req.deepCopy();
            answer.addProperty("id", "a" + (100 + nextId++));
            answer.addProperty("createTime", System.currentTimeMillis());
            answer.addProperty("adopt", 0);
            answer.add("userInfo", author(userId));
            answer.add("replyList", new JsonArray());
            answers.computeIfAbsent(question.get("id").getAsString(), k -> new ArrayList<>()).add(0, answer);
            entities.put(answer.get("id").getAsString(), answer);
            question.addProperty("answerNumber", answers.get(question.get("id").getAsString()).size());
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (!get && p.startsWith("answer/adopt/")) {
            if (userId == null) return loginFirst(ex);
            JsonObject answer = entities.get(p.substring("answer/adopt/".length()));
            JsonObject question = answer == null ? null : entities.get(str(answer, "questionId"));
            if (question == null || !question.getAsJsonObject("questionUser").get("id").getAsString().equals(userId)) {
                stub.send(ex, 200, BackendStub.envelope(10002, "只有提问者可以采纳回答", JsonNull.INSTANCE));
            } else if (num(question, "adopt") == 1) {
                stub.send(ex, 200, BackendStub.envelope(10003, "该问题已采纳过回答", JsonNull.INSTANCE));
            } else {
                question.addProperty("adopt", 1);
                answer.addProperty("adopt", 1);
                stub.ok(ex, new JsonPrimitive("采纳成功"));
            }
        } else {
            return false;
        }
        return true;
    }

    // ---- clubs ----

    private boolean club(HttpExchange ex, boolean get, String p, Map<String, String> q, JsonObject req,
                         String userId) throws IOException {
        if (get && p.equals("club/all/list")) {
            stub.ok(ex, page(filter(BackendStub.array(clubs), c -> !q.containsKey("isTop") || q.get("isTop").equals(str(c, "isTop"))), q, userId));
        } else if (!get && p.equals("club/all/likeList")) {
            // The clubs page's list: clubs of the chosen city ("柳州市" in "广西 柳州") and with one of the chosen
            // interests (any without a choice).
            String city = str(req, "cityName").replaceAll("市$", "");
            JsonArray interests = req.has("interestIds") ? req.getAsJsonArray("interestIds") : new JsonArray();
            Set<String> chosen = new HashSet<>();
            for (JsonElement i : interests) chosen.add(i.getAsString());
            stub.ok(ex, page(filter(BackendStub.array(clubs), c -> str(c, "provinceCityArea").contains(city) && (chosen.isEmpty()
                    || c.has("interestIds") && c.getAsJsonArray("interestIds").asList().stream().anyMatch(i -> chosen.contains(i.getAsString())))), q, userId));
        } else if (get && p.equals("club/join/list")) {
            stub.ok(ex, page(filter(BackendStub.array(clubs), c -> status(c, userId) == 1
                    && str(c, "name").contains(q.getOrDefault("content", ""))), q, userId));
        } else if (get && p.equals("club/all/myCreateList")) {
            stub.ok(ex, page(filter(BackendStub.array(clubs), c -> c.getAsJsonObject("createUser").get("id").getAsString().equals(userId)), q, userId));
        } else if (get && p.equals("club/getInterest")) {
            stub.ok(ex, seed.getAsJsonArray("interests"));
        } else if (get && p.startsWith("club/detail/")) {
            JsonObject club = entities.get(p.substring("club/detail/".length()));
            if (club == null) {
                stub.send(ex, 200, BackendStub.envelope(404, "车友会不存在", JsonNull.INSTANCE));
            } else {
                JsonObject v = club.deepCopy();
                v.addProperty("joinStatus", status(club, userId));
                v.addProperty("memberNumber", count(club, 1));
                v.addProperty("applyMemberNumber", count(club, 0));
                v.addProperty("creatorOrNot", club.getAsJsonObject("createUser").get("id").getAsString().equals(userId));
                v.add("groupLeader", club.get("createUser"));
                JsonArray logos = new JsonArray();
                members.get(club.get("id").getAsString()).forEach((id, st) -> { if (st == 1) logos.add(""); });
                v.add("memberLogo", logos);
                if (!v.has("pictures")) v.add("pictures", new JsonArray());
                stub.ok(ex, v);
            }
        } else if (!get && p.equals("club/add")) {
            if (userId == null) return loginFirst(ex);
            if (str(req, "name").isEmpty()) {
                stub.send(ex, 200, BackendStub.envelope(10001, "请填写车友会名称", JsonNull.INSTANCE));
                return true;
            }
            JsonObject club = req.deepCopy();
            club.addProperty("id", "club" + (100 + nextId++));
            club.addProperty("createTime", System.currentTimeMillis());
            club.add("createUser", author(userId));
            clubs.add(0, club);
            entities.put(club.get("id").getAsString(), club);
            Map<String, Integer> m = new LinkedHashMap<>();
            m.put(userId, 1);
            members.put(club.get("id").getAsString(), m);
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (!get && p.startsWith("member/club/join/")) {
            if (userId == null) return loginFirst(ex);
            JsonObject club = entities.get(p.substring("member/club/join/".length()));
            // A club that needs the owner's audit takes the user as applying (0), otherwise as member (1).
            int joined = num(club, "joinIsExamine") == 1 ? 0 : 1;
            members.get(club.get("id").getAsString()).put(userId, joined);
            reasons.put(club.get("id").getAsString() + "/" + userId, str(req, "applyReason"));
            stub.ok(ex, new JsonPrimitive(joined));
        } else if (get && p.startsWith("club/exit/")) {
            if (userId == null) return loginFirst(ex);
            JsonObject club = entities.get(p.substring("club/exit/".length()));
            if (club.getAsJsonObject("createUser").get("id").getAsString().equals(userId)) {
                stub.send(ex, 200, BackendStub.envelope(10004, "会长不能退出车友会", JsonNull.INSTANCE));
            } else {
                members.get(club.get("id").getAsString()).remove(userId);
                stub.ok(ex, JsonNull.INSTANCE);
            }
        } else if (get && (p.equals("member/club/apply") || p.equals("member/club/list"))) {
            int wanted = p.endsWith("apply") ? 0 : 1;
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, Integer> e : members.getOrDefault(q.get("clubId"), Collections.emptyMap()).entrySet()) {
                if (e.getValue() != wanted) continue;
                JsonObject member = author(e.getKey());
                member.addProperty("reason", reasons.get(q.get("clubId") + "/" + e.getKey()));
                member.add("userInfo", author(e.getKey()));
                list.add(member);
            }
            stub.ok(ex, page(list, q, userId));
        } else if (!get && (p.equals("member/club/batchPass") || p.equals("member/club/batchDelete")
                || p.equals("member/club/reject"))) {
            if (userId == null) return loginFirst(ex);
            JsonObject club = entities.get(str(req, "clubId"));
            if (!club.getAsJsonObject("createUser").get("id").getAsString().equals(userId)) {
                stub.send(ex, 200, BackendStub.envelope(10005, "只有会长可以审核成员", JsonNull.INSTANCE));
                return true;
            }
            Map<String, Integer> m = members.get(club.get("id").getAsString());
            JsonArray ids = req.has("userIds") ? req.getAsJsonArray("userIds") : new JsonArray();
            if (req.has("userId")) ids.add(req.get("userId"));
            for (JsonElement id : ids) {
                if (p.endsWith("batchPass")) m.replace(id.getAsString(), 1);
                else m.remove(id.getAsString());
            }
            stub.ok(ex, JsonNull.INSTANCE);
        } else {
            return false;
        }
        return true;
    }

    private int status(JsonObject club, String userId) {
        Integer s = members.getOrDefault(club.get("id").getAsString(), Collections.emptyMap()).get(userId);
        return s == null ? 2 : s;
    }

    private int count(JsonObject club, int status) {
        return (int) members.get(club.get("id").getAsString()).values().stream().filter(s -> s == status).count();
    }

    // ---- praise ----

    private boolean reputation(HttpExchange ex, boolean get, String p, Map<String, String> q, JsonObject req,
                               String userId) throws IOException {
        if (get && p.equals("reputation/list")) {
            stub.ok(ex, page(reputations, q, userId));
        } else if (get && p.startsWith("reputation/detail/")) {
            found(ex, p.substring("reputation/detail/".length()), "口碑不存在", userId);
        } else if (get && p.equals("reputation/selectByName")) {
            // The series' energy type: 3 is electric (no fuel score).
            JsonElement type = seed.getAsJsonObject("seriesTypes").get(q.getOrDefault("name", ""));
            if (type == null) {
                stub.send(ex, 200, BackendStub.envelope(404, "未找到该车系", JsonNull.INSTANCE));
                return true;
            }
            JsonObject t = new JsonObject();
            t.add("id", type);
            t.addProperty("name", q.get("name"));
            stub.ok(ex, t);
        } else if (!get && p.equals("reputation/add")) {
            if (userId == null) return loginFirst(ex);
            if (str(req, "mostSatisfied").isEmpty() || str(req, "vehicleSeriesName").isEmpty()
                    || !req.has("reputationScoreRecordVoList")) {
                stub.send(ex, 200, BackendStub.envelope(10001, "请选择车型并填写口碑内容", JsonNull.INSTANCE));
                return true;
            }
            JsonObject r = req.deepCopy();
            double sum = 0;
            for (JsonElement score : req.getAsJsonArray("reputationScoreRecordVoList")) sum += score.getAsJsonObject().get("score").getAsDouble();
            r.addProperty("synthesizeScore", sum / req.getAsJsonArray("reputationScoreRecordVoList").size());
            r.addProperty("id", "r" + (100 + nextId++));
            r.addProperty("createTime", System.currentTimeMillis());
            r.add("userInfo", author(userId));
            reputations.add(0, r);
            entities.put(r.get("id").getAsString(), r);
            stub.ok(ex, JsonNull.INSTANCE);
        } else {
            return false;
        }
        return true;
    }

    // ---- events and votes ----

    private boolean activity(HttpExchange ex, boolean get, String p, Map<String, String> q, JsonObject req,
                             String userId) throws IOException {
        long now = System.currentTimeMillis();
        if (get && p.equals("activity/home")) {
            JsonObject home = new JsonObject();
            home.add("hotList", BackendStub.array(activityViews(filter(BackendStub.array(activities), a -> num(a, "publishStatus") != 2), userId)));
            home.add("recommendList", new JsonArray());
            stub.ok(ex, home);
        } else if (get && p.equals("activity/list")) {
            // cmdType 7 lists the events the user published, 6 those the user signed up for, other kinds the published ones.
            String cmd = q.getOrDefault("cmdType", "");
            stub.ok(ex, page(filter(BackendStub.array(activityViews(activities, userId)), a -> cmd.equals("7")
                    ? a.getAsJsonObject("createUser").get("id").getAsString().equals(userId)
                    : cmd.equals("6") ? num(a, "isEnroll") == 1 : num(a, "publishStatus") != 2), q, userId));
        } else if (get && p.startsWith("activity/detail/")) {
            JsonObject a = activity(p.substring("activity/detail/".length()));
            if (a == null) {
                stub.send(ex, 200, BackendStub.envelope(404, "活动不存在", JsonNull.INSTANCE));
            } else {
                stub.ok(ex, activityView(a, userId));
            }
        } else if (!get && p.equals("activity/browse")) {
            JsonObject a = activity(str(req, "activityId"));
            if (a != null) a.addProperty("browseNumber", num(a, "browseNumber") + 1);
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (!get && (p.equals("activity/enroll") || p.equals("activity/exitEnroll"))) {
            if (userId == null) return loginFirst(ex);
            JsonObject a = activity(str(req, "activityId"));
            if (a == null) {
                stub.send(ex, 200, BackendStub.envelope(404, "活动不存在", JsonNull.INSTANCE));
                return true;
            }
            JsonArray enrolled = a.getAsJsonArray("enrolled");
            JsonPrimitive me = new JsonPrimitive(userId);
            if (p.endsWith("exitEnroll")) {
                enrolled.remove(me);
            } else if (a.get("endTime").getAsLong() < now) {
                stub.send(ex, 200, BackendStub.envelope(10020, "活动已结束", JsonNull.INSTANCE));
                return true;
            } else if (enrolled.contains(me)) {
                stub.send(ex, 200, BackendStub.envelope(10021, "您已报名该活动", JsonNull.INSTANCE));
                return true;
            } else if (a.has("maxNumber") && enrolled.size() >= a.get("maxNumber").getAsInt()) {
                stub.send(ex, 200, BackendStub.envelope(10022, "报名人数已满", JsonNull.INSTANCE));
                return true;
            } else {
                enrolled.add(me);
            }
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (!get && p.equals("activity/sign")) {
            if (userId == null) return loginFirst(ex);
            JsonObject a = activity(str(req, "activityId"));
            if (a == null || !a.getAsJsonArray("enrolled").contains(new JsonPrimitive(userId))) {
                stub.send(ex, 200, BackendStub.envelope(10024, "请先报名该活动", JsonNull.INSTANCE));
                return true;
            }
            if (!a.has("signed")) a.add("signed", new JsonArray());
            a.getAsJsonArray("signed").add(userId);
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (get && p.equals("activity/enrollOrJoinList")) {
            JsonObject a = activity(q.getOrDefault("activityId", ""));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : a == null ? new JsonArray() : a.getAsJsonArray("enrolled")) {
                JsonObject m = new JsonObject();
                m.addProperty("id", id.getAsString());
                m.add("userInfoVo", author(id.getAsString()));
                list.add(m);
            }
            stub.ok(ex, page(list, q, userId));
        } else if (get && p.equals("activity/commentList")) {
            stub.ok(ex, page(comments.getOrDefault(q.getOrDefault("activityId", ""), new ArrayList<>()), q, userId));
        } else if (get && p.equals("activity/showPictureList")) {
            JsonObject a = activity(q.getOrDefault("activityId", ""));
            stub.ok(ex, page(a == null || !a.has("prints") ? new ArrayList<>() : filter(a.getAsJsonArray("prints"), x -> true), q, userId));
        } else if (!get && p.equals("activity/addShowPicture")) {
            // A signed-up user (signed in on site when the event asks for it) shows pictures of the event.
            if (userId == null) return loginFirst(ex);
            JsonObject a = activity(str(req, "activityId"));
            JsonArray pictures = str(req, "pictures").startsWith("[") ? JsonParser.parseString(str(req, "pictures")).getAsJsonArray() : new JsonArray();
            if (a == null) {
                stub.send(ex, 200, BackendStub.envelope(404, "活动不存在", JsonNull.INSTANCE));
            } else if (!a.getAsJsonArray("enrolled").contains(new JsonPrimitive(userId))
                    || a.has("signIn") && !(a.has("signed") && a.getAsJsonArray("signed").contains(new JsonPrimitive(userId)))) {
                stub.send(ex, 200, BackendStub.envelope(10024, "请先报名并签到", JsonNull.INSTANCE));
            } else if (str(req, "content").isEmpty() || pictures.size() == 0) {
                stub.send(ex, 200, BackendStub.envelope(10031, "请填写内容并上传图片", JsonNull.INSTANCE));
            } else {
                JsonObject print = new JsonObject();
                print.addProperty("id", "p" + nextId++);
                print.addProperty("content", str(req, "content"));
                print.addProperty("pictures", pictures.toString());
                print.addProperty("createTime", String.valueOf(now));
                print.add("userInfo", author(userId));
                if (!a.has("prints")) a.add("prints", new JsonArray());
                JsonArray prints = new JsonArray();
                prints.add(print);
                prints.addAll(a.getAsJsonArray("prints"));
                a.add("prints", prints);
                stub.ok(ex, JsonNull.INSTANCE);
            }
        } else if (get && p.equals("activity/getMyRewardList")) {
            String of = q.getOrDefault("activityId", "");
            stub.ok(ex, page(filter(BackendStub.array(rewards.getOrDefault(userId, new ArrayList<>())),
                    r -> of.isEmpty() || of.equals(str(r, "activityId"))), q, userId));
        } else if (!get && p.equals("activity/add")) {
            // A user's own event waits for review (processStatus 1) and is not public until then.
            if (userId == null) return loginFirst(ex);
            long start = time(str(req, "startTime")), end = time(str(req, "endTime"));
            if (str(req, "activityName").isEmpty() || start == 0 || end < start) {
                stub.send(ex, 200, BackendStub.envelope(10032, "活动名称或时间有误", JsonNull.INSTANCE));
                return true;
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", "a" + (100 + nextId++));
            for (String k : List.of("activityName", "coverPicture", "pictures", "reminder", "content", "city", "showCity",
                    "province", "userTypes", "isSign", "lat", "lng", "signAddress", "relationActivityPlan")) {
                if (req.has(k)) a.add(k, req.get(k));
            }
            a.addProperty("activityType", 0);
            a.addProperty("startTime", start);
            a.addProperty("endTime", end);
            a.addProperty("enrollStartTime", time(str(req, "enrollStartTime")));
            a.addProperty("enrollEndTime", time(str(req, "enrollEndTime")));
            a.addProperty("processStatus", 1);
            a.addProperty("publishStatus", 2);
            a.add("createUser", author(userId));
            a.add("enrolled", new JsonArray());
            activities.add(0, a);
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (!get && p.equals("activity/getShareHelpInfo")) {
            JsonObject a = activity(str(req, "activityId"));
            if (a == null) {
                stub.send(ex, 200, BackendStub.envelope(404, "活动不存在", JsonNull.INSTANCE));
                return true;
            }
            JsonObject info = new JsonObject();
            info.add("activityName", a.get("activityName"));
            info.add("userInfo", author(str(req, "originUserId")));
            stub.ok(ex, info);
        } else if (!get && p.equals("activity/help")) {
            // A friend helps the sharer (id) once per event; nobody helps themself.
            if (userId == null) return loginFirst(ex);
            JsonObject a = activity(str(req, "activityId"));
            String origin = str(req, "id");
            if (a == null) {
                stub.send(ex, 200, BackendStub.envelope(404, "活动不存在", JsonNull.INSTANCE));
            } else if (origin.equals(userId)) {
                stub.send(ex, 200, BackendStub.envelope(10028, "不能为自己助力", JsonNull.INSTANCE));
            } else if (helpers(a, origin).contains(new JsonPrimitive(userId))) {
                stub.send(ex, 200, BackendStub.envelope(10029, "您已为好友助力过了", JsonNull.INSTANCE));
            } else {
                helpers(a, origin).add(userId);
                stub.ok(ex, JsonNull.INSTANCE);
            }
        } else if (get && p.equals("activity/helpDetail")) {
            // The user's shares and helpers, the sharers ranked by their helpers, and the share reward once earned.
            if (userId == null) return loginFirst(ex);
            JsonObject a = activity(q.getOrDefault("activityId", ""));
            if (a == null) {
                stub.send(ex, 200, BackendStub.envelope(404, "活动不存在", JsonNull.INSTANCE));
                return true;
            }
            List<String> sharers = new ArrayList<>(a.has("helps") ? a.getAsJsonObject("helps").keySet() : Set.of());
            sharers.sort((x, y) -> helpers(a, y).size() - helpers(a, x).size());
            JsonArray ranking = new JsonArray();
            int mine = helpers(a, userId).size(), rank = 0, ahead = 0;
            for (String s : sharers) {
                if (helpers(a, s).size() == 0) continue;
                JsonObject r = new JsonObject();
                r.addProperty("rankNum", ranking.size() + 1);
                r.addProperty("helpCount", helpers(a, s).size());
                r.add("userInfoVo", author(s));
                ranking.add(r);
                if (s.equals(userId)) rank = ranking.size();
                else if (rank == 0) ahead = helpers(a, s).size();
            }
            JsonObject game = new JsonObject();
            game.addProperty("shareNum", shares.getOrDefault(str(a, "id") + "/" + userId, 0));
            game.addProperty("helpNum", mine);
            game.addProperty("rankNum", rank);
            game.addProperty("distance", Math.max(0, ahead - mine));
            game.add("rankingList", ranking);
            if (shareRewardDue(a, userId)) game.add("reward", a.get("shareReward"));
            stub.ok(ex, game);
        } else if (!get && p.equals("activity/receiveShareReward")) {
            if (userId == null) return loginFirst(ex);
            JsonObject a = activity(str(req, "activityId"));
            if (a == null || !shareRewardDue(a, userId) || !str(a.getAsJsonObject("shareReward"), "id").equals(str(req, "rewardId"))) {
                stub.send(ex, 200, BackendStub.envelope(10030, "未达到领取条件", JsonNull.INSTANCE));
            } else {
                grant(a, userId, str(a.getAsJsonObject("shareReward"), "title"));
                stub.ok(ex, JsonNull.INSTANCE);
            }
        } else if (!get && p.equals("activity/shareActivityUrl")) {
            if (userId != null) shares.merge(str(req, "activityId") + "/" + userId, 1, Integer::sum);
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (get && p.equals("activity/sendEnrollReward")) {
            // A help event's sharer gets its share reward when first asking friends for help.
            JsonObject a = activity(q.getOrDefault("activityId", ""));
            if (userId != null && a != null && num(a, "activityType") == 5 && a.has("shareReward") && !rewarded(a, userId)) {
                grant(a, userId, str(a.getAsJsonObject("shareReward"), "title"));
            }
            stub.ok(ex, JsonNull.INSTANCE);
        } else if (!get && p.equals("activity/getCoupon")) {
            // A welfare event's coupon, once per user.
            if (userId == null) return loginFirst(ex);
            JsonObject a = activity(str(req, "activityId"));
            if (a == null || num(a, "activityType") != 6) {
                stub.send(ex, 200, BackendStub.envelope(404, "活动不存在", JsonNull.INSTANCE));
            } else if (rewarded(a, userId)) {
                stub.send(ex, 200, BackendStub.envelope(10025, "您已领取过该福利", JsonNull.INSTANCE));
            } else {
                grant(a, userId, str(a, "couponName"));
                stub.send(ex, 200, BackendStub.envelope(0, "领取成功，" + str(a, "couponName") + "已放入我的卡券", new JsonArray()));
            }
        } else if (get && p.equals("activity/getActivityReward")) {
            // The reward of an ended event, for a user who signed up and has not given an address yet.
            JsonObject a = activity(q.getOrDefault("activityId", ""));
            if (userId == null || a == null || !rewardOpen(a, userId)) {
                stub.send(ex, 200, BackendStub.envelope(10026, "暂无可领取的奖励", JsonNull.INSTANCE));
            } else {
                JsonObject r = a.getAsJsonObject("reward").deepCopy();
                r.add("activityName", a.get("activityName"));
                stub.ok(ex, r);
            }
        } else if (!get && p.equals("activity/fillUserReceiAddress")) {
            if (userId == null) return loginFirst(ex);
            JsonObject a = activity(str(req, "activityId"));
            if (a == null || !rewardOpen(a, userId) || !str(a.getAsJsonObject("reward"), "id").equals(str(req, "id"))) {
                stub.send(ex, 200, BackendStub.envelope(10026, "暂无可领取的奖励", JsonNull.INSTANCE));
            } else if (str(req, "recipientName").isEmpty() || !str(req, "telephone").matches("1\\d{10}") || str(req, "address").isEmpty()) {
                stub.send(ex, 200, BackendStub.envelope(10033, "请填写正确的收货信息", JsonNull.INSTANCE));
            } else {
                JsonObject r = grant(a, userId, str(a.getAsJsonObject("reward"), "rewardName"));
                for (String k : List.of("recipientName", "telephone", "address")) r.add(k, req.get(k));
                stub.ok(ex, JsonNull.INSTANCE);
            }
        } else if (get && p.equals("activity/wxAppletQrCodeInvite")) {
            // The mini program code of the page, carrying the scene (the sharer) the app sends.
            if (userId == null) return loginFirst(ex);
            stub.ok(ex, new JsonPrimitive(MineEndpoints.qrCode("activity-" + q.get("activityId") + "-" + userId,
                    q.get("path") + "?scene=" + q.get("scene"))));
        } else if (!get && p.equals("tQuestionnaire/detail")) {
            // The event's questionnaire (seed "questionnaires" by sceneId) until the user has answered it.
            JsonObject wj = null;
            for (JsonObject w : filter(seed.getAsJsonArray("questionnaires"), w -> str(w, "sceneId").equals(str(req, "sceneId")))) wj = w;
            stub.ok(ex, wj == null || answered.contains(str(wj, "id") + "/" + userId) ? JsonNull.INSTANCE : wj);
        } else if (!get && p.equals("tQuestionnaire/answerQuestions")) {
            if (userId == null) return loginFirst(ex);
            String id = str(req, "questionnaireId");
            List<JsonObject> wj = filter(seed.getAsJsonArray("questionnaires"), w -> str(w, "id").equals(id));
            if (wj.isEmpty()) {
                stub.send(ex, 200, BackendStub.envelope(404, "问卷不存在", JsonNull.INSTANCE));
            } else if (answered.contains(id + "/" + userId)) {
                stub.send(ex, 200, BackendStub.envelope(10027, "您已提交过该问卷", JsonNull.INSTANCE));
            } else if (req.getAsJsonArray("answers").size() != wj.get(0).getAsJsonArray("tquestionnaireSubjectDos").size()) {
                stub.send(ex, 200, BackendStub.envelope(10034, "请填写完整问卷", JsonNull.INSTANCE));
            } else {
                answered.add(id + "/" + userId);
                stub.send(ex, 200, BackendStub.envelope(0, "问卷提交成功", JsonNull.INSTANCE));
            }
        } else if (get && p.equals("activityPlan/list")) {
            // The dealers' event plans (seed "activityPlans") an event can be linked to, by name.
            String name = q.getOrDefault("searchValue", "");
            stub.ok(ex, page(filter(seed.getAsJsonArray("activityPlans"), a -> str(a, "actname").contains(name)), q, userId));
        } else if (!get && p.equals("activity/submitVoteOpus")) {
            // A user's own work joins the event's vote (one per user).
            if (userId == null) return loginFirst(ex);
            JsonObject a = activity(str(req, "activityId"));
            if (a == null || !a.has("vote")) {
                stub.send(ex, 200, BackendStub.envelope(404, "活动不存在", JsonNull.INSTANCE));
            } else if (myOpus(a, userId) != null) {
                stub.send(ex, 200, BackendStub.envelope(10024, "已提交作品", JsonNull.INSTANCE));
            } else {
                JsonObject o = new JsonObject();
                o.addProperty("id", "o" + nextId++);
                for (String k : List.of("name", "content", "detail", "coverPicture")) if (req.has(k)) o.add(k, req.get(k));
                if (req.has("pictures")) o.add("pictures", req.get("pictures"));
                o.addProperty("number", 0);
                o.addProperty("userId", userId);
                a.getAsJsonObject("vote").getAsJsonArray("opus").add(o);
                stub.ok(ex, JsonNull.INSTANCE);
            }
        } else if (get && p.equals("vote/getVoteDetail")) {
            JsonObject a = activity(q.getOrDefault("activityId", ""));
            if (a == null || !a.has("vote")) {
                stub.send(ex, 200, BackendStub.envelope(404, "投票活动不存在", JsonNull.INSTANCE));
                return true;
            }
            JsonObject v = a.getAsJsonObject("vote").deepCopy();
            v.remove("opus");
            v.add("endTime", a.get("endTime"));
            v.addProperty("lessNum", Math.max(0, v.get("dailyVotes").getAsInt() - votes.getOrDefault(voteKey(a, userId), 0)));
            v.addProperty("receive", false);
            stub.ok(ex, v);
        } else if (get && p.equals("vote/opusList")) {
            String name = q.getOrDefault("name", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : activities) {
                if (!a.has("vote") || !str(a.getAsJsonObject("vote"), "id").equals(q.get("voteId"))) continue;
                list.addAll(filter(a.getAsJsonObject("vote").getAsJsonArray("opus"), o -> str(o, "name").contains(name)));
            }
            stub.ok(ex, page(list, q, userId));
        } else if (get && p.startsWith("vote/getVoteOptionDetail/")) {
            JsonObject o = opus(p.substring("vote/getVoteOptionDetail/".length()));
            if (o == null) {
                stub.send(ex, 200, BackendStub.envelope(404, "作品不存在", JsonNull.INSTANCE));
            } else {
                JsonObject v = o.deepCopy();
                v.addProperty("processStatus", 2);
                stub.ok(ex, v);
            }
        } else if (!get && p.equals("vote/userVote")) {
            if (userId == null) return loginFirst(ex);
            JsonObject a = activity(str(req, "activityId"));
            JsonObject o = opus(str(req, "voteOptiond"));
            if (a == null || o == null) {
                stub.send(ex, 200, BackendStub.envelope(404, "作品不存在", JsonNull.INSTANCE));
            } else if (a.get("endTime").getAsLong() < now) {
                stub.send(ex, 200, BackendStub.envelope(10020, "投票已结束", JsonNull.INSTANCE));
            } else if (votes.getOrDefault(voteKey(a, userId), 0) >= a.getAsJsonObject("vote").get("dailyVotes").getAsInt()) {
                stub.send(ex, 200, BackendStub.envelope(10023, "今日投票次数已用完", JsonNull.INSTANCE));
            } else {
                votes.merge(voteKey(a, userId), 1, Integer::sum);
                o.addProperty("number", num(o, "number") + 1);
                stub.ok(ex, JsonNull.INSTANCE);
            }
        } else {
            return false;
        }
        return true;
    }

    /** The users who helped the sharer in the event (seed "helps": sharer -> helpers). */
    private static JsonArray helpers(JsonObject a, String sharer) {
        if (!a.has("helps")) a.add("helps", new JsonObject());
        JsonObject helps = a.getAsJsonObject("helps");
        if (!helps.has(sharer)) helps.add(sharer, new JsonArray());
        return helps.getAsJsonArray(sharer);
    }

    private boolean shareRewardDue(JsonObject a, String userId) {
        return a.has("shareReward") && !rewarded(a, userId)
                && helpers(a, userId).size() >= a.getAsJsonObject("shareReward").get("helpNumber").getAsInt();
    }

    private boolean rewardOpen(JsonObject a, String userId) {
        return a.has("reward") && a.get("endTime").getAsLong() < System.currentTimeMillis()
                && a.getAsJsonArray("enrolled").contains(new JsonPrimitive(userId)) && !rewarded(a, userId);
    }

    private boolean rewarded(JsonObject a, String userId) {
        for (JsonObject r : rewards.getOrDefault(userId, new ArrayList<>())) if (str(r, "activityId").equals(str(a, "id"))) return true;
        return false;
    }

    /** Records a reward of the event in the user's rewards (getMyRewardList). */
    private JsonObject grant(JsonObject a, String userId, String name) {
        JsonObject r = new JsonObject();
        r.addProperty("id", "rw" + nextId++);
        r.add("activityId", a.get("id"));
        r.add("activityName", a.get("activityName"));
        r.addProperty("rewardName", name);
        r.addProperty("createTime", System.currentTimeMillis());
        r.addProperty("receiveStatus", 1);
        rewards.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, r);
        return r;
    }

    private static String cover(String id, int rgb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 36, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 36; y++) image.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return CosEndpoints.put("/aifx-community-1250000000/activity/" + id + ".png", png.toByteArray());
    }

    private static long time(String text) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private JsonObject activity(String id) {
        for (JsonObject a : activities) if (str(a, "id").equals(id)) return a;
        return null;
    }

    private JsonObject opus(String id) {
        for (JsonObject a : activities) {
            if (!a.has("vote")) continue;
            for (JsonElement o : a.getAsJsonObject("vote").getAsJsonArray("opus")) if (str(o.getAsJsonObject(), "id").equals(id)) return o.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject myOpus(JsonObject a, String userId) {
        for (JsonElement o : a.getAsJsonObject("vote").getAsJsonArray("opus")) if (userId.equals(str(o.getAsJsonObject(), "userId"))) return o.getAsJsonObject();
        return null;
    }

    private static String voteKey(JsonObject a, String userId) {
        return str(a, "id") + "/" + userId + "/" + java.time.LocalDate.now();
    }

    private List<JsonObject> activityViews(List<JsonObject> all, String userId) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject a : all) views.add(activityView(a, userId));
        return views;
    }

    /** The event as the user sees it: sign-up state, the bottom button and the signed-up users. */
    private JsonObject activityView(JsonObject a, String userId) {
        JsonObject v = a.deepCopy();
        long now = System.currentTimeMillis();
        JsonArray enrolled = a.getAsJsonArray("enrolled");
        boolean mine = userId != null && enrolled.contains(new JsonPrimitive(userId));
        int type = num(a, "activityType");
        // Ended events with a reward offer it (6) to the signed-up; votes, games, help and welfare events are joined
        // without signing up (4); a referral event shows its share button beside the sign-up (2) and alone once signed up (10).
        int status = a.get("startTime").getAsLong() > now ? 1 : a.get("endTime").getAsLong() < now ? (userId != null && rewardOpen(a, userId) ? 6 : 5)
                : type == 1 || type == 2 || type == 5 || type == 6 ? 4 : type == 7 ? (mine ? 10 : 2) : !mine ? 2 : !a.has("signIn") ? 7
                : a.has("signed") && a.getAsJsonArray("signed").contains(new JsonPrimitive(userId)) ? 4 : 3;
        v.addProperty("buttonStatus", status);
        v.addProperty("isEnroll", mine ? 1 : 0);
        JsonArray users = new JsonArray();
        for (JsonElement id : enrolled) users.add(author(id.getAsString()));
        v.addProperty("enrollNumber", enrolled.size());
        v.addProperty("joinNumber", enrolled.size());
        v.add("enrollUserList", users);
        v.add("joinUserList", users);
        JsonArray helpUsers = new JsonArray();
        if (userId != null) for (JsonElement id : helpers(a, userId)) helpUsers.add(author(id.getAsString()));
        v.addProperty("helpNumber", helpUsers.size());
        v.add("helpUserList", helpUsers);
        for (String k : List.of("enrolled", "signed", "prints", "helps", "reward", "shareReward")) v.remove(k);
        JsonObject my = a.has("vote") && userId != null ? myOpus(a, userId) : null;
        if (my != null) v.addProperty("myVoteId", str(my, "id"));
        v.remove("vote");
        return v;
    }

    // ---- news ----

    private boolean news(HttpExchange ex, boolean get, String p, Map<String, String> q, String userId) throws IOException {
        if (!get) return false;
        if (p.equals("news/list") || p.equals("news/hot/list")) {
            String category = q.get("categoryId");
            JsonObject page = page(filter(seed.getAsJsonArray("news"), n -> category == null || category.equals(str(n, "categoryId"))), q, userId);
            // A category's list also carries that category's name, cover and description (the brand page's header).
            for (JsonObject g : filter(seed.getAsJsonArray("graphics"), g -> str(g, "id").equals(category))) {
                for (String k : List.of("categoryName", "coverPicture", "describe")) page.add(k, g.get(k));
            }
            stub.ok(ex, page);
        } else if (p.startsWith("news/detail/")) {
            JsonObject news = entities.get(p.substring("news/detail/".length()));
            if (news != null) news.addProperty("browseNumber", num(news, "browseNumber") + 1);
            found(ex, p.substring("news/detail/".length()), "资讯不存在", userId);
        } else if (p.equals("news/category/getAlbumInformationList")) {
            stub.ok(ex, seed.getAsJsonArray("albums"));
        } else if (p.startsWith("news/category/getPhotoAlbumNewsCategoryDetail/")) {
            String id = p.substring(p.lastIndexOf('/') + 1);
            List<JsonObject> album = filter(seed.getAsJsonArray("albums"), a -> str(a, "id").equals(id));
            stub.ok(ex, album.isEmpty() ? JsonNull.INSTANCE : album.get(0));
        } else {
            return false;
        }
        return true;
    }

    // ---- post rewards, news categories, the praise page's scores, the clubs page's experts ----

    /**
     * POST /customer/app-dynamic/exterior/dynamic/reward ?dynamicId=&rewardNumber= the user's coins (integral) to a post,
     *     refused when short; the post's rewardNumber counts its rewarders
     * GET /customer/app-news/exterior/news/category/getGraphicInformationList the news categories with graphics (seed "graphics")
     * GET /customer/app-vip-user/exterior/user/getRecommendedExperts the clubs page's recommended users (seed "experts")
     * GET /customer/app-reputation/exterior/reputation/getVehicleReputation ?vehicleSeriesCode= the series' overall score and
     *     its score per type, the averages of its reputations' scores (null without a reputation)
     */
    private boolean newsAndPraisePages(HttpExchange ex, boolean get, String path, Map<String, String> q, String userId) throws IOException {
        if (!get && path.equals("/customer/app-dynamic/exterior/dynamic/reward")) {
            if (userId == null) return loginFirst(ex);
            JsonObject post = entities.get(q.getOrDefault("dynamicId", ""));
            int amount = Integer.parseInt(q.getOrDefault("rewardNumber", "0"));
            JsonObject user = stub.state().user(userId);
            int coins = user.has("integral") ? user.get("integral").getAsInt() : 0;
            if (post == null) {
                stub.send(ex, 200, BackendStub.envelope(404, "动态不存在", JsonNull.INSTANCE));
            } else if (amount > coins) {
                stub.send(ex, 200, BackendStub.envelope(201080, "风行币不足，请先赚取风行币", JsonNull.INSTANCE));
            } else {
                user.addProperty("integral", coins - amount);
                rewarders.computeIfAbsent(str(post, "id"), k -> new HashSet<>()).add(userId);
                post.addProperty("rewardNumber", rewarders.get(str(post, "id")).size());
                stub.ok(ex, JsonNull.INSTANCE);
            }
            return true;
        }
        if (!get) return false;
        if (path.equals("/customer/app-vip-user/exterior/user/getRecommendedExperts")) {
            stub.ok(ex, seed.getAsJsonArray("experts"));
        } else if (path.equals("/customer/app-news/exterior/news/category/getGraphicInformationList")) {
            stub.ok(ex, seed.getAsJsonArray("graphics"));
        } else if (path.equals("/customer/app-reputation/exterior/reputation/getVehicleReputation")) {
            String series = q.getOrDefault("vehicleSeriesCode", "");
            List<JsonObject> of = new ArrayList<>();
            for (JsonObject r : reputations) if (str(r, "vehicleSeriesCode").equals(series)) of.add(r);
            if (of.isEmpty()) {
                stub.ok(ex, JsonNull.INSTANCE);
                return true;
            }
            double total = 0;
            Map<Integer, double[]> byType = new java.util.TreeMap<>();
            for (JsonObject r : of) {
                total += r.get("synthesizeScore").getAsDouble();
                for (JsonElement e : r.getAsJsonArray("reputationScoreRecordVoList")) {
                    double[] sum = byType.computeIfAbsent(num(e.getAsJsonObject(), "scoreType"), k -> new double[2]);
                    sum[0] += e.getAsJsonObject().get("score").getAsDouble();
                    sum[1]++;
                }
            }
            JsonArray scores = new JsonArray();
            byType.forEach((type, sum) -> {
                JsonObject s = new JsonObject();
                s.addProperty("scoreType", type);
                s.addProperty("score", sum[0] / sum[1]);
                scores.add(s);
            });
            JsonObject v = new JsonObject();
            v.addProperty("vehicleSeriesCode", series);
            v.addProperty("synthesizeScore", total / of.size());
            v.add("scoreRecordVoList", scores);
            stub.ok(ex, v);
        } else {
            return false;
        }
        return true;
    }

    // ---- find pages: the user's own lists, @-me, report, failed question (FindPagesTest) ----

    /**
     * GET  /customer/app-dynamic/exterior/dynamic/my-like/list | my-collection/list | my-create/list ?postType=
     *      (1 posts, 2 long texts) the user's liked, collected or own posts ; dynamic/list/callMe posts @-ing the user
     * POST /customer/app-dynamic/exterior/report/get-report-type-list (seed) | report/dynamic-report (type and text needed)
     * GET  /customer/app-question/exterior/question/delete/{id} (only the asker)
     * Search (?key= or {key}): GET /customer/app-search/exterior/indexSearch/dynamic/list a few of each kind ;
     *      POST searchDynamic | searchQuestion | searchNews | searchTopic | searchClub, paged
     * GET  /customer/app-search/exterior/userDynamic/list ?userId= that user's posts as home-page items (type 1), paged
     */
    private boolean pages(HttpExchange ex, boolean get, String path, Map<String, String> q, JsonObject req,
                          String userId) throws IOException {
        String dyn = "/customer/app-dynamic/exterior/";
        if (get && (path.equals(dyn + "dynamic/my-like/list") || path.equals(dyn + "dynamic/my-collection/list")
                || path.equals(dyn + "dynamic/my-create/list") || path.equals(dyn + "dynamic/list/callMe"))) {
            if (userId == null) return loginFirst(ex);
            String type = q.getOrDefault("postType", "1");
            Predicate<JsonObject> mine = path.contains("my-like") ? d -> likes.getOrDefault(str(d, "id"), Set.of()).contains(userId)
                    : path.contains("my-collection") ? d -> collections.getOrDefault(str(d, "id"), Set.of()).contains(userId)
                    : path.contains("my-create") ? d -> d.getAsJsonObject("userInfo").get("id").getAsString().equals(userId)
                    : d -> d.has("friendList") && d.getAsJsonArray("friendList").asList().stream()
                            .anyMatch(f -> str(f.getAsJsonObject(), "id").equals(userId));
            stub.ok(ex, page(filter(BackendStub.array(dynamics), d -> mine.test(d)
                    && (path.endsWith("callMe") || type.equals(str(d, "extendType")))), q, userId));
        } else if (!get && path.equals(dyn + "report/get-report-type-list")) {
            stub.ok(ex, seed.getAsJsonArray("reportTypes"));
        } else if (!get && path.equals(dyn + "report/dynamic-report")) {
            if (userId == null) return loginFirst(ex);
            if (str(req, "reportId").isEmpty() || str(req, "describe").isEmpty()) {
                stub.send(ex, 200, BackendStub.envelope(10001, "请选择举报类型并填写描述", JsonNull.INSTANCE));
            } else {
                stub.ok(ex, JsonNull.INSTANCE);
            }
        } else if (get && path.equals("/customer/app-search/exterior/userDynamic/list")) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject d : filter(BackendStub.array(dynamics), d -> str(d.getAsJsonObject("userInfo"), "id").equals(q.get("userId")))) {
                JsonObject item = new JsonObject();
                item.addProperty("type", 1);
                item.addProperty("entityId", str(d, "id"));
                item.addProperty("title", str(d, "title"));
                item.addProperty("content", str(d, "dynamicWords"));
                item.addProperty("postType", num(d, "extendType"));
                item.add("createTime", d.get("createTime"));
                items.add(item);
            }
            stub.ok(ex, page(items, q, userId));
        } else if (path.startsWith("/customer/app-search/exterior/")) {
            String key = get ? q.getOrDefault("key", "") : str(req, "key");
            Map<String, List<JsonObject>> found = new LinkedHashMap<>();
            found.put("Dynamic", filter(BackendStub.array(dynamics), d -> (str(d, "title") + str(d, "dynamicWords")).contains(key)));
            found.put("Question", filter(BackendStub.array(questions), x -> num(x, "examineStatus") == 1 && str(x, "content").contains(key)));
            found.put("News", filter(seed.getAsJsonArray("news"), n -> str(n, "title").contains(key)));
            found.put("Topic", filter(seed.getAsJsonArray("topics"), t -> str(t, "name").contains(key)));
            found.put("Club", filter(BackendStub.array(clubs), c -> str(c, "name").contains(key)));
            String kind = path.substring(path.lastIndexOf('/') + 1).replaceFirst("^search", "");
            if (get && path.endsWith("/indexSearch/dynamic/list")) {
                JsonObject all = new JsonObject();
                all.add("dynamicExteriorListVo", views(found.get("Dynamic"), 3, userId));
                all.add("questionListVo", views(found.get("Question"), 3, userId));
                all.add("newsListExteriorVo", views(found.get("News"), 3, userId));
                all.add("topicExteriorListVo", views(found.get("Topic"), 3, userId));
                all.add("cclubVo", views(found.get("Club"), 3, userId));
                all.add("commonUserVo", new JsonArray());
                stub.ok(ex, all);
            } else if (!get && found.containsKey(kind)) {
                Map<String, String> pageQuery = new HashMap<>();
                for (String k : List.of("pageIndex", "pageSize")) if (req.has(k)) pageQuery.put(k, str(req, k));
                stub.ok(ex, page(found.get(kind), pageQuery, userId));
            } else {
                return false;
            }
        } else if (get && path.startsWith("/customer/app-question/exterior/question/delete/")) {
            if (userId == null) return loginFirst(ex);
            JsonObject question = entities.get(path.substring(path.lastIndexOf('/') + 1));
            if (question == null || !question.getAsJsonObject("questionUser").get("id").getAsString().equals(userId)) {
                stub.send(ex, 200, BackendStub.envelope(10002, "只能删除自己的问答", JsonNull.INSTANCE));
            } else {
                questions.remove(question);
                entities.remove(question.get("id").getAsString());
                stub.ok(ex, JsonNull.INSTANCE);
            }
        } else {
            return false;
        }
        return true;
    }

    private JsonArray views(List<JsonObject> list, int max, String userId) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < Math.min(max, list.size()); i++) a.add(view(list.get(i), userId));
        return a;
    }

    // ---- helpers ----

    private void found(HttpExchange ex, String id, String missing, String userId) throws IOException {
        JsonObject e = entities.get(id);
        if (e == null) {
            stub.send(ex, 200, BackendStub.envelope(404, missing, JsonNull.INSTANCE));
        } else {
            stub.ok(ex, view(e, userId));
        }
    }

    /** The entity as the user sees it: with their like and collection state. */
    private JsonObject view(JsonObject e, String userId) {
        JsonObject v = e.deepCopy();
        String id = e.get("id").getAsString();
        v.addProperty("liked", likes.getOrDefault(id, Collections.emptySet()).contains(userId) ? 1 : 0);
        v.addProperty("collection", collections.getOrDefault(id, Collections.emptySet()).contains(userId) ? 1 : 0);
        return v;
    }

    private JsonObject page(List<JsonObject> all, Map<String, String> q, String userId) {
        int index = Integer.parseInt(q.getOrDefault("pageIndex", "1"));
        int size = Integer.parseInt(q.getOrDefault("pageSize", "20"));
        JsonArray list = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
            list.add(all.get(i).has("id") ? view(all.get(i), userId) : all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageIndex", index);
        page.addProperty("pageSize", size);
        page.addProperty("totalCount", all.size());
        page.addProperty("pageTotal", (all.size() + size - 1) / size);
        JsonObject data = new JsonObject();
        data.add("page", page);
        data.add("dataList", list);
        return data;
    }

    private static List<JsonObject> filter(JsonArray array, Predicate<JsonObject> keep) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) if (keep.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonArray byIds(JsonArray all, JsonArray ids) {
        JsonArray picked = new JsonArray();
        if (ids == null) return picked;
        for (JsonElement id : ids) {
            for (JsonElement e : all) if (e.getAsJsonObject().get("id").equals(id)) picked.add(e);
        }
        return picked;
    }

    private JsonObject author(String userId) {
        JsonObject user = BackendStub.state().user(userId);
        JsonObject a = new JsonObject();
        a.addProperty("id", userId);
        a.addProperty("nickname", user == null ? "车友" + userId : user.get("nickname").getAsString());
        return a;
    }

    /**
     * Posts' shares, answers' replies and reports, club exit/menu/member removal (findrest):
     * POST /customer/app-dynamic/exterior/interact/share {entityId} counts a share of the post
     * POST /customer/app-question/exterior/answer/reply {answerId, content, replyUserId} adds to the answer's replyList
     */
    private boolean rest(HttpExchange ex, boolean get, String path, Map<String, String> q, JsonObject req,
                         String userId) throws IOException {
        if (!get && path.equals("/customer/app-dynamic/exterior/interact/share")) {
            JsonObject post = entities.get(str(req, "entityId"));
            if (post != null) post.addProperty("shareNumber", num(post, "shareNumber") + 1);
            stub.ok(ex, JsonNull.INSTANCE);
            return true;
        }
        if (!get && path.equals("/customer/app-question/exterior/answer/reply")) {
            if (userId == null) return loginFirst(ex);
            JsonObject answer = entities.get(str(req, "answerId"));
            if (answer == null || (str(req, "content").isEmpty() && str(req, "picture").isEmpty())) {
                stub.send(ex, 200, BackendStub.envelope(10001, "回复内容不能为空", JsonNull.INSTANCE));
                return true;
            }
            JsonObject reply = req.deepCopy();
            reply.addProperty("id", "r" + (100 + nextId++));
            reply.addProperty("createTime", System.currentTimeMillis());
            reply.add("userInfo", author(userId));
            if (!answer.has("replyList")) answer.add("replyList", new JsonArray());
            for (JsonElement to : answer.getAsJsonArray("replyList")) {
                // A reply to a reply names that reply's author.
                if (str(to.getAsJsonObject(), "id").equals(str(req, "replyCommentId"))) {
                    reply.addProperty("replyUserName", str(to.getAsJsonObject().getAsJsonObject("userInfo"), "nickname"));
                }
            }
            answer.getAsJsonArray("replyList").add(reply);
            stub.ok(ex, JsonNull.INSTANCE);
            return true;
        }
        return false;
    }

    private boolean loginFirst(HttpExchange ex) throws IOException {
        stub.send(ex, 200, BackendStub.envelope(11008, "登录已失效，请重新登录", JsonNull.INSTANCE));
        return true;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
