package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static com.brimenia.aifx.FindPostsTest.close;
import static com.brimenia.aifx.FindPostsTest.layOutLists;
import static com.brimenia.aifx.FindPostsTest.open;
import static com.brimenia.aifx.FindPostsTest.shows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.activity.CommentHomeActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.activity.SelectRegionActivity;
import com.belnoria.belnoria.base.dialog.FillUserAddressDialog;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.find.activity.MyPublishActivity;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.find.activity.activity.ActivityGameActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityGameShareActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityPrintActivity;
import com.belnoria.belnoria.find.dialog.ActivityMaintenanceShareDialog;
import com.belnoria.belnoria.find.dialog.ActivityRewardDialog;
import com.belnoria.belnoria.find.dialog.ActivityShareHelpDialog;
import com.belnoria.belnoria.find.widget.ActivityShareRewardDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.cloud.iov.base.constant.PermissionConst;

import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.widget.CommentDialog;
import com.belnoria.belnoria.find.activity.RelationActivityActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityCreateActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityDetailActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityMemberActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityMineActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityTypeActivity;
import com.belnoria.belnoria.find.activity.MineRewardListActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityVoteActivity;
import com.belnoria.belnoria.bean.event.ActivityListRefreshEvent;
import com.belnoria.belnoria.bean.event.ActivityRefreshEvent;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.tencent.cloud.iov.common.model.ShareSuccessEvent;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.belnoria.belnoria.find.activity.activity.ActivityVoteCreateActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityVoteDetailActivity;
import com.belnoria.belnoria.find.widget.ActivitySignUpDialog;
import com.belnoria.belnoria.map.entity.LocationBean;
import com.brimenia.aifx.activity.MainActivity;
import com.tencent.map.geolocation.TencentLocationManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendStub;
import stubs.server.CosEndpoints;
import stubs.server.StubState;

/**
 * Find's events and votes (seed/find.json "activities"), logged in as a car owner, against the
 * backend stand-in: the events page of the find tab, event detail with sign-up and members, votes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FindEventsTest extends AppTestBase {
    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start(0);
        System.setProperty("aifx.backend", "http://127.0.0.1:" + backend.port());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void logIn() throws Exception {
        if (!LoginManager.getInstance().isLogin()) AccountLoginTest.logIn(backend, "13800000000");
        // The phone is in Liuzhou.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationBean here = new LocationBean();
        here.setCity("柳州市");
        here.setLatitude(24.32);
        here.setLongitude(109.41);
        here.setPoiList(new java.util.ArrayList<>());
        TencentLocationManager.getInstance(RuntimeEnvironment.getApplication()).reportLocation(here);
    }

    /** Taps the nearest tappable view around the shown text (a tab title, a list row). */
    static void tapText(View root, String text) throws InterruptedException {
        View[] hit = new View[1];
        await(() -> {
            onMain(() -> {
                layOutLists(root);
                View v = find(root, text);
                while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
                hit[0] = v;
            });
            return hit[0] != null;
        });
        onMain(hit[0]::performClick);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a vote entry (or its vote button) once the list has laid it out. */
    static void clickEntry(Activity a, int position, int childId) throws InterruptedException {
        View[] row = new View[1];
        await(() -> {
            onMain(() -> {
                RecyclerView rv = MineTabTest.list(a.getWindow().getDecorView(), ad -> ad.getItemCount() == 2);
                RecyclerView.ViewHolder h = rv == null ? null : rv.findViewHolderForAdapterPosition(position);
                row[0] = h == null ? null : childId == 0 ? h.itemView : h.itemView.findViewById(childId);
            });
            return row[0] != null;
        });
        onMain(row[0]::performClick);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The body of the last request to the path. */
    private static JsonObject sent(String path) {
        JsonObject body = null;
        for (StubState.Recorded r : backend.state().requests()) if (r.path.equals(path)) body = JsonParser.parseString(r.body).getAsJsonObject();
        return body;
    }

    /** Requests for the event list of one type (cmdType). */
    private static long eventLists(ActivityTypeEnum type) {
        return backend.state().requests().stream().filter(r -> r.path.equals("/customer/app-activity/exterior/activity/list")
                && r.query != null && ("&" + r.query + "&").contains("&cmdType=" + type.getCode() + "&")).count();
    }

    private static Activity openDetail(String id, String helpedUser) throws InterruptedException {
        onMain(() -> ARouter.getInstance().build("/activity/activity_detail").withString("id", id)
                .withString("activity_type_help_user_id", helpedUser).navigation());
        return start(awaitStarted(ActivityDetailActivity.class));
    }

    private static Dialog shown(Class<? extends Dialog> type) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        await(() -> {
            onMain(() -> found[0] = ShadowDialog.getShownDialogs().stream()
                    .filter(d -> type.isInstance(d) && d.isShowing()).reduce((a, b) -> b).orElse(null));
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void aSignedInUserShowsPicturesOfTheEvent() throws Exception {
        Activity detail = open("/activity/activity_detail", "id", "a6", ActivityDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        await(() -> "晒图".equals(text(root, R.id.btn_submit))
                && backend.state().count("/customer/app-activity/exterior/activity/showPictureList") >= 1);
        BleKeyTest.settle();
        onMain(() -> root.findViewById(R.id.btn_submit).performClick());
        Intent asked = awaitStarted(ActivityPrintActivity.class);
        Activity print = start(asked);
        View publish = print.getWindow().getDecorView().findViewById(R.id.btn_publish_view);
        assertFalse(publish.isEnabled());
        AccountLoginTest.type(print, R.id.et_content, "江边的雷霆，夕阳正好");
        assertTrue(publish.isEnabled());
        // A picture is required.
        onMain(publish::performClick);
        assertTrue(AccountLoginTest.toastShown("请选择图片!"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionConst.PERMISSION_EXTERNAL_STORAGE);
        FindCreateTest.addPicture(print, R.id.btn_photo_album, new byte[]{6, 6, 6});
        onMain(publish::performClick);
        await(() -> AccountLoginTest.toastShown("发布成功!") && print.isFinishing());
        JsonArray pictures = JsonParser.parseString(sent("/customer/app-activity/exterior/activity/addShowPicture")
                .get("pictures").getAsString()).getAsJsonArray();
        assertArrayEquals(new byte[]{6, 6, 6}, CosEndpoints.object(pictures.get(0).getAsString()));
        // Back on the event, its print list holds the new print.
        onMain(() -> shadowOf(detail).receiveResult(asked, Activity.RESULT_OK, shadowOf(print).getResultIntent()));
        await(() -> shows(root, "江边的雷霆，夕阳正好") && backend.state().count("/customer/app-activity/exterior/activity/detail/a6") >= 2);
        BleKeyTest.settle();
        close(print);
        close(detail);
    }

    @Test
    public void helpAFriendFromTheirLinkThenTheGameRanksThemTakesTheShareRewardAndSharesThePoster() throws Exception {
        MallOrderTest.installWeChat();
        // The friend's (u2) share link opens the event with the help dialog.
        Activity detail = openDetail("g1", "u2");
        Dialog ask = shown(ActivityShareHelpDialog.class);
        onMain(() -> ask.findViewById(R.id.tv_share_help_submit).performClick());
        await(() -> AccountLoginTest.toastShown("助力成功!"));
        assertEquals("u2", sent("/customer/app-activity/exterior/activity/help").get("id").getAsString());
        // Helping twice is refused.
        close(detail);
        Activity again = openDetail("g1", "u2");
        Dialog ask2 = shown(ActivityShareHelpDialog.class);
        onMain(() -> ask2.findViewById(R.id.tv_share_help_submit).performClick());
        await(() -> AccountLoginTest.toastShown("您已为好友助力过了"));

        View root = again.getWindow().getDecorView();
        await(() -> "参与活动".equals(text(root, R.id.btn_submit)));
        onMain(() -> root.findViewById(R.id.btn_submit).performClick());
        Activity game = start(awaitStarted(ActivityGameActivity.class));
        View g = game.getWindow().getDecorView();
        // The friend now leads with three helpers; one friend (seed) helped the user, which earns the reward.
        await(() -> shows(g, "邀请了3人") && "3".equals(text(g, R.id.tv_ranking)) && "1".equals(text(g, R.id.tv_helpCount)));
        Dialog reward = shown(ActivityShareRewardDialog.class);
        onMain(() -> reward.findViewById(R.id.btn_submit).performClick());
        await(() -> AccountLoginTest.toastShown("奖励领取成功!"));
        assertEquals("sr1", sent("/customer/app-activity/exterior/activity/receiveShareReward").get("rewardId").getAsString());

        // The poster carries the event's mini program code; sharing it counts as a share.
        onMain(() -> game.findViewById(R.id.btn_confirm).performClick());
        Activity share = start(awaitStarted(ActivityGameShareActivity.class));
        View picture = share.findViewById(R.id.btn_picture);
        await(picture::isEnabled);
        // The user refused storage for good: the poster is shared without being saved to the album.
        for (String p : PermissionConst.PERMISSION_EXTERNAL_STORAGE) CacheUtils.getInstance().put("shouldShowRequestPermissionRationale_" + p, "2");
        onMain(picture::performClick);
        Dialog sheet = shown(ShareDialog.class);
        java.util.ArrayList<View> friends = new java.util.ArrayList<>();
        sheet.getWindow().getDecorView().findViewsWithText(friends, "微信好友", View.FIND_VIEWS_WITH_TEXT);
        onMain(friends.get(0)::performClick);
        await(() -> backend.state().count("/customer/app-activity/exterior/activity/shareActivityUrl") == 1);
        close(share);
        close(game);
        onMain(() -> root.findViewById(R.id.btn_submit).performClick());
        Activity back = start(awaitStarted(ActivityGameActivity.class));
        await(() -> "1".equals(text(back.getWindow().getDecorView(), R.id.tv_shareCount)));
        close(back);
        close(again);
    }

    /** The page of the mini program card the app handed to WeChat. */
    private static String sharedToWeChat() throws InterruptedException {
        Intent[] toWeChat = new Intent[1];
        await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && "com.tencent.mm".equals(next.getComponent().getPackageName())) toWeChat[0] = next;
            return toWeChat[0] != null;
        });
        return toWeChat[0].getExtras().getString("_wxminiprogram_path");
    }

    private static boolean dialogShows(String text) {
        List<Dialog> dialogs = new ArrayList<>();
        onMain(() -> dialogs.addAll(ShadowDialog.getShownDialogs()));
        return dialogs.stream().anyMatch(d -> d.isShowing() && shows(d.getWindow().getDecorView(), text));
    }

    @Test
    public void aHelpEventAsksFriendsOnWeChatAndGivesTheShareReward() throws Exception {
        MallOrderTest.installWeChat();
        Activity detail = open("/activity/activity_detail", "id", "h1", ActivityDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        await(() -> "求助好友".equals(text(root, R.id.btn_submit)) && "已有0人为您助力".equals(text(root, R.id.tv_member)));
        onMain(() -> root.findViewById(R.id.btn_submit).performClick());
        assertEquals("/pagesFind/activity/activityCommonDetail?activityId=h1&shareUserId=10001", sharedToWeChat());
        onMain(() -> root.findViewById(R.id.tv_mine_reward).performClick());
        Activity rewards = start(awaitStarted(MineRewardListActivity.class));
        await(() -> shows(rewards.getWindow().getDecorView(), "保养工时券"));
        close(rewards);
        close(detail);
        // WeChat's answer to a mini program share, once the event is closed, is no business of its page.
        onMain(() -> RxBus.getInstance().post(new ShareSuccessEvent("miniProgram")));
        BleKeyTest.settle();
        assertFalse(AccountLoginTest.toastShown("分享成功"));
    }

    @Test
    public void aWelfareEventsCouponIsTakenOnceAndItsQuestionnaireAnsweredInFull() throws Exception {
        Activity detail = open("/activity/activity_detail", "id", "c1", ActivityDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        await(() -> "领取福利".equals(text(root, R.id.btn_submit)));
        onMain(() -> root.findViewById(R.id.btn_submit).performClick());
        await(() -> dialogShows("领取成功，50元保养券已放入我的卡券"));
        onMain(() -> root.findViewById(R.id.btn_submit).performClick());
        await(() -> AccountLoginTest.toastShown("您已领取过该福利"));

        View survey = root.findViewById(R.id.cl_qsv);
        await(() -> survey.isShown() && shows(survey, "您多久保养一次爱车？"));
        onMain(() -> survey.findViewById(R.id.btn_wj_submit).performClick());
        assertTrue(AccountLoginTest.toastShown("请填写完整问卷!"));
        tapText(survey, "一年一次");
        onMain(() -> survey.findViewById(R.id.btn_wj_submit).performClick());
        await(() -> AccountLoginTest.toastShown("问卷提交成功") && !survey.isShown());
        JsonObject answer = sent("/customer/app-activity/exterior/tQuestionnaire/answerQuestions").getAsJsonArray("answers").get(0).getAsJsonObject();
        assertEquals("s1", answer.get("subjectId").getAsString());
        assertEquals(1, answer.getAsJsonArray("item").get(0).getAsInt());
        close(detail);
    }

    @Test
    public void anEndedEventsRewardIsClaimedWithADeliveryAddress() throws Exception {
        Activity detail = open("/activity/activity_detail", "id", "r1", ActivityDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        await(() -> "领取奖励".equals(text(root, R.id.btn_submit)));
        onMain(() -> root.findViewById(R.id.btn_submit).performClick());
        Dialog reward = shown(ActivityRewardDialog.class);
        assertEquals("恭喜您获得车载香薰", text(reward.getWindow().getDecorView(), R.id.tv_activity_reward_title));
        onMain(() -> reward.findViewById(R.id.tv_activity_reward_submit).performClick());
        Dialog address = shown(FillUserAddressDialog.class);
        onMain(() -> {
            ((EditText) address.findViewById(R.id.et_fill_address_name)).setText("张三");
            ((EditText) address.findViewById(R.id.et_fill_address_phone)).setText("13800000000");
            ((EditText) address.findViewById(R.id.et_fill_address_info)).setText("广西柳州市城中区文昌路1号");
            address.findViewById(R.id.tv_fill_address_submit).performClick();
        });
        await(() -> AccountLoginTest.toastShown("填写成功"));
        // The reward is taken: the event offers nothing more.
        await(() -> "已结束".equals(text(root, R.id.btn_submit)));
        assertEquals("rw1", sent("/customer/app-activity/exterior/activity/fillUserReceiAddress").get("id").getAsString());
        BleKeyTest.settle();
        close(detail);
    }

    @Test
    public void aReferralEventSharesAPosterWithTheUsersMiniProgramCode() throws Exception {
        MallOrderTest.installWeChat();
        Activity detail = open("/activity/activity_detail", "id", "m1", ActivityDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        await(() -> "推荐好友".equals(text(root, R.id.btn_submit2)) && "立即报名".equals(text(root, R.id.btn_submit)));
        onMain(() -> root.findViewById(R.id.btn_submit2).performClick());
        Dialog poster = shown(ActivityMaintenanceShareDialog.class);
        String query = null;
        for (StubState.Recorded r : backend.state().requests()) if (r.path.endsWith("/activity/wxAppletQrCodeInvite")) query = r.query;
        assertTrue(java.net.URLDecoder.decode(query, "UTF-8").contains("\"shareUserId\":\"10001\""));
        onMain(() -> poster.findViewById(R.id.btn_share).performClick());
        assertTrue(sharedToWeChat().contains("activityId=m1&shareUserId=10001&recommendUser=测试车主"));
        close(detail);
    }

    @Test
    public void aNewEventAwaitsReviewAmongTheUsersPublishedOnes() throws Exception {
        Activity create = start(new Intent(RuntimeEnvironment.getApplication(), ActivityCreateActivity.class));
        View root = create.getWindow().getDecorView();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionConst.PERMISSION_EXTERNAL_STORAGE);
        onMain(() -> root.findViewById(R.id.img_cover).performClick());
        FindCreateTest.pickPicture(create, new byte[]{7, 7});
        AccountLoginTest.type(create, R.id.et_title, "柳江夜跑");
        // Times picked as they are offered (now), in the order the rules need: start, sign-up start and end, end.
        for (int id : new int[]{R.id.tv_start_time_title, R.id.tv_signUp_start_time_title, R.id.tv_signUp_end_time_title, R.id.tv_end_time_title}) {
            onMain(() -> root.findViewById(id).performClick());
            tapText(root, "确定");
            await(() -> !shows(root, "确定"));
        }
        onMain(() -> root.findViewById(R.id.rb_signUp_false).performClick());
        onMain(() -> root.findViewById(R.id.tv_relation_city_title).performClick());
        Intent asked = awaitStarted(SelectRegionActivity.class);
        Activity region = start(asked);
        View confirm = region.findViewById(R.id.btn_confirm);
        await(confirm::isEnabled);
        onMain(confirm::performClick);
        FindCreateTest.returnResult(create, asked, region);
        onMain(() -> root.findViewById(R.id.rb_user_all).performClick());
        AccountLoginTest.type(create, R.id.et_tips, "请穿反光背心");
        // The details are still missing.
        onMain(() -> root.findViewById(R.id.btn_submit).performClick());
        assertTrue(AccountLoginTest.toastShown("请输入活动内容详情"));
        AccountLoginTest.type(create, R.id.et_desc, "沿柳江慢跑五公里。");
        FindPostsTest.publishAfterClickInterval(root.findViewById(R.id.btn_submit));
        await(() -> AccountLoginTest.toastShown("活动创建成功!") && create.isFinishing());
        assertArrayEquals(new byte[]{7, 7}, CosEndpoints.object(sent("/customer/app-activity/exterior/activity/add").get("coverPicture").getAsString()));
        close(region);

        // It is among the user's published events, under review.
        Activity published = open("/find/my_publish", "from", "mine", MyPublishActivity.class);
        tapText(published.getWindow().getDecorView(), "活动");
        tapText(published.getWindow().getDecorView(), "柳江夜跑");
        Activity detail = start(awaitStarted(ActivityDetailActivity.class));
        await(() -> shows(detail.getWindow().getDecorView(), "您发布的活动正在审核中"));
        close(detail);
        close(published);
        // An event created or edited later reloads no list of the closed page.
        long mine = eventLists(ActivityTypeEnum.Mine);
        onMain(() -> RxBus.getInstance().post(new ActivityRefreshEvent("a1")));
        BleKeyTest.settle();
        assertEquals(mine, eventLists(ActivityTypeEnum.Mine));
    }

    @Test
    public void eventsPageDetailSignUpMembersAndExit() throws Exception {
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View main = home.getWindow().getDecorView();
        tapText(main, "活动");
        tapText(main, "柳州周末自驾游");
        Activity detail = start(awaitStarted(ActivityDetailActivity.class));
        View root = detail.getWindow().getDecorView();
        await(() -> "立即报名".equals(text(root, R.id.btn_submit)));

        onMain(() -> root.findViewById(R.id.btn_submit).performClick());
        await(() -> ShadowDialog.getLatestDialog() instanceof ActivitySignUpDialog);
        ActivitySignUpDialog form = (ActivitySignUpDialog) ShadowDialog.getLatestDialog();
        onMain(() -> ((EditText) form.findViewById(R.id.et_name)).setText("张三"));
        // The event asks for the city (enterShow 3): the one the user picks is the one sent.
        onMain(() -> form.findViewById(R.id.tv_relation_city).performClick());
        Intent asked = awaitStarted(SelectRegionActivity.class);
        Activity region = start(asked);
        View confirm = region.findViewById(R.id.btn_confirm);
        await(confirm::isEnabled);
        onMain(confirm::performClick);
        FindCreateTest.returnResult(detail, asked, region);
        onMain(() -> form.findViewById(R.id.tv_submit).performClick());
        await(() -> AccountLoginTest.toastShown("报名成功!"));
        assertEquals("深圳市", sent("/customer/app-activity/exterior/activity/enroll").get("enrollCity").getAsString());
        close(region);
        await(() -> "退出报名".equals(text(root, R.id.btn_submit)) && "已有1人报名".equals(text(root, R.id.tv_member)));

        onMain(() -> root.findViewById(R.id.tv_member).performClick());
        Activity members = start(awaitStarted(ActivityMemberActivity.class));
        await(() -> shows(members.getWindow().getDecorView(), "测试车主"));
        close(members);

        onMain(() -> root.findViewById(R.id.btn_submit).performClick());
        MineTabTest.confirmDialog();
        await(() -> "立即报名".equals(text(root, R.id.btn_submit)));
        assertEquals(1, backend.state().count("/customer/app-activity/exterior/activity/exitEnroll"));
        close(detail);
    }

    @Test
    public void signUpRefusedWhenFullSignInOnSiteAndAnEndedEventOffersNone() throws Exception {
        // Without the location permission no city is known, and none is picked: none is sent.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity full = open("/activity/activity_detail", "id", "a2", ActivityDetailActivity.class);
        View root = full.getWindow().getDecorView();
        await(() -> "立即报名".equals(text(root, R.id.btn_submit)));
        onMain(() -> root.findViewById(R.id.btn_submit).performClick());
        await(() -> ShadowDialog.getLatestDialog() instanceof ActivitySignUpDialog);
        ActivitySignUpDialog form = (ActivitySignUpDialog) ShadowDialog.getLatestDialog();
        // A name is required.
        int sent = backend.state().count("/customer/app-activity/exterior/activity/enroll");
        onMain(() -> form.findViewById(R.id.tv_submit).performClick());
        assertEquals(sent, backend.state().count("/customer/app-activity/exterior/activity/enroll"));
        onMain(() -> ((EditText) form.findViewById(R.id.et_name)).setText("李四"));
        onMain(() -> form.findViewById(R.id.tv_submit).performClick());
        await(() -> AccountLoginTest.toastShown("报名人数已满"));
        assertFalse(sent("/customer/app-activity/exterior/activity/enroll").has("enrollCity"));
        assertEquals("立即报名", text(root, R.id.btn_submit));
        close(full);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        // A signed-up user signs in on site (with the phone's location).
        Activity onSite = open("/activity/activity_detail", "id", "a5", ActivityDetailActivity.class);
        await(() -> "现场签到".equals(text(onSite.getWindow().getDecorView(), R.id.btn_submit)));
        onMain(() -> onSite.findViewById(R.id.btn_submit).performClick());
        await(() -> AccountLoginTest.toastShown("签到成功!"));
        String body = null;
        for (StubState.Recorded r : backend.state().requests()) if (r.path.endsWith("/activity/sign")) body = r.body;
        assertTrue(body.contains("\"lat\":24.32"));
        close(onSite);

        Activity ended = open("/activity/activity_detail", "id", "a3", ActivityDetailActivity.class);
        await(() -> "已结束".equals(text(ended.getWindow().getDecorView(), R.id.btn_submit)));
        close(ended);
    }

    @Test
    public void voteFromTheEventOnAnEntryAndInTheListUpToTheDailyLimit() throws Exception {
        // Each run (a rerun too) starts from the seed's votes: a fresh stand-in, logged in anew.
        backend.stop();
        backend = BackendStub.start(0);
        AccountLoginTest.logIn(backend, "13800000000");
        Activity detail = open("/activity/activity_detail", "id", "v1", ActivityDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        await(() -> "去投票".equals(text(root, R.id.btn_submit)));
        onMain(() -> root.findViewById(R.id.btn_submit).performClick());
        Activity votes = start(awaitStarted(ActivityVoteActivity.class));
        TextView left = votes.findViewById(R.id.tv_count);
        await(() -> "你还有2次投票机会".contentEquals(left.getText()));
        // An entry's page shows it and takes a vote (after the captcha).
        clickEntry(votes, 1, 0);
        Activity entry = start(awaitStarted(ActivityVoteDetailActivity.class));
        await(() -> "夜色白".equals(text(entry.getWindow().getDecorView(), R.id.tv_name)));
        onMain(() -> entry.findViewById(R.id.stv).performClick());
        await(() -> backend.state().count("/customer/app-activity/exterior/vote/userVote") == 1);
        await(() -> AccountLoginTest.toastShown("投票成功"));
        close(entry);
        // The list's refresh after the vote (the only one in flight) has landed whole, so no older answer
        // can overwrite the next vote's.
        await(() -> "你还有1次投票机会".contentEquals(left.getText()) && shows(votes.getWindow().getDecorView(), "4票"));
        // The second vote of the day is the last one.
        clickEntry(votes, 0, R.id.stv);
        await(() -> "你还有0次投票机会".contentEquals(left.getText()) && shows(votes.getWindow().getDecorView(), "6票"));
        clickEntry(votes, 0, R.id.stv);
        assertTrue(AccountLoginTest.toastShown("已经达到次数限制"));
        assertEquals(2, backend.state().count("/customer/app-activity/exterior/vote/userVote"));
        close(votes);
        close(detail);
    }

    @Test
    public void moreEventsOfATypeAndMyEventsWithMyRewards() throws Exception {
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View main = home.getWindow().getDecorView();
        tapText(main, "活动");
        View[] more = new View[1];
        await(() -> {
            onMain(() -> {
                layOutLists(main);
                View hot = find(main, "热门活动");
                more[0] = hot == null ? null : ((View) hot.getParent()).findViewById(R.id.tv_more);
            });
            return more[0] != null;
        });
        onMain(more[0]::performClick);
        Activity type = start(awaitStarted(ActivityTypeActivity.class));
        await(() -> shows(type.getWindow().getDecorView(), "春季保养节"));
        close(type);
        // A city picked later on a town events page reloads no list of the closed page.
        long hotLists = eventLists(ActivityTypeEnum.Hot);
        onMain(() -> RxBus.getInstance().post(new ActivityListRefreshEvent(ActivityTypeEnum.CrossTown.getCode(), "南宁市")));
        BleKeyTest.settle();
        assertEquals(hotLists, eventLists(ActivityTypeEnum.Hot));

        // My events are those the user signed up for.
        Activity mine = open("/find/activity_mine", "sc_from", "mine", ActivityMineActivity.class);
        View root = mine.getWindow().getDecorView();
        await(() -> shows(root, "雷霆车主夜骑"));
        assertFalse(shows(root, "柳州周末自驾游"));
        tapText(root, "我的奖品");
        Activity rewards = start(awaitStarted(MineRewardListActivity.class));
        await(() -> backend.state().count("/customer/app-activity/exterior/activity/getMyRewardList") > 0);
        close(rewards);
        close(mine);
    }

    @Test
    public void submitAWorkToTheVoteOnce() throws Exception {
        Activity detail = open("/activity/activity_detail", "id", "v2", ActivityDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        await(() -> "提交作品".equals(text(root, R.id.btn_submit2)));
        onMain(() -> root.findViewById(R.id.btn_submit2).performClick());
        Activity form = start(awaitStarted(ActivityVoteCreateActivity.class));
        View publish = form.getWindow().getDecorView().findViewById(R.id.btn_publish_view);
        assertFalse(publish.isEnabled());
        onMain(() -> {
            ((EditText) form.findViewById(R.id.et_title)).setText("江畔红");
            ((EditText) form.findViewById(R.id.et_title_info)).setText("红色的雷霆");
            ((EditText) form.findViewById(R.id.et_content)).setText("傍晚在江边拍的。");
        });
        assertTrue(publish.isEnabled());
        onMain(publish::performClick);
        await(() -> AccountLoginTest.toastShown("投票报名成功!") && form.isFinishing());
        close(detail);
        // The work is the user's: a second one is refused on the event's page.
        Activity again = open("/activity/activity_detail", "id", "v2", ActivityDetailActivity.class);
        await(() -> "提交作品".equals(text(again.getWindow().getDecorView(), R.id.btn_submit2)));
        onMain(() -> again.findViewById(R.id.btn_submit2).performClick());
        await(() -> AccountLoginTest.toastShown("已提交作品"));
        assertEquals(1, backend.state().count("/customer/app-activity/exterior/activity/submitVoteOpus"));
        close(again);
    }

    @Test
    public void linkANewEventToADealersPlanFoundByName() throws Exception {
        Activity create = start(new Intent(RuntimeEnvironment.getApplication(), ActivityCreateActivity.class));
        onMain(() -> create.findViewById(R.id.tv_relation_activity_title).performClick());
        Intent asked = awaitStarted(RelationActivityActivity.class);
        Activity plans = start(asked);
        View root = plans.getWindow().getDecorView();
        await(() -> shows(root, "柳州门店五月试驾会"));
        onMain(() -> ((EditText) plans.findViewById(R.id.et_content)).setText("养护"));
        await(() -> !shows(root, "柳州门店五月试驾会"));
        tapText(root, "雷霆车主夏季养护");
        tapText(root, "确定");
        Intent result = shadowOf(plans).getResultIntent();
        onMain(() -> shadowOf(create).receiveResult(asked, Activity.RESULT_OK, result));
        assertEquals("雷霆车主夏季养护", text(create.getWindow().getDecorView(), R.id.tv_relation_activity));
        close(plans);
        close(create);
    }

    @Test
    public void eventCommentsOpenFromItsDetailAndListTheNewComment() throws Exception {
        Activity detail = open("/activity/activity_detail", "id", "a3", ActivityDetailActivity.class);
        View comment = detail.findViewById(R.id.tv_social_comment);
        await(comment::isShown);
        onMain(comment::performClick);
        Activity comments = start(awaitStarted(CommentHomeActivity.class));
        onMain(() -> comments.findViewById(R.id.et_content).performClick());
        android.app.Dialog dialog = FindPostsTest.awaitDialog(CommentDialog.class);
        onMain(() -> ((EditText) dialog.findViewById(R.id.et_content)).setText("保养节现场人多吗？"));
        FindPostsTest.publishAfterClickInterval(dialog.findViewById(R.id.sb_send));
        await(() -> shows(comments.getWindow().getDecorView(), "保养节现场人多吗？"));
        close(comments);
        close(detail);
    }
}
