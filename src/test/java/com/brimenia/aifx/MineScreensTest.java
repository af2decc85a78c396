package com.brimenia.aifx;

import static com.brimenia.aifx.AccountLoginTest.toastShown;
import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static com.brimenia.aifx.MineTabTest.awaitList;
import static com.brimenia.aifx.MineTabTest.clickRow;
import static com.brimenia.aifx.MineTabTest.confirmDialog;
import static com.brimenia.aifx.MineTabTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.aj_captcha.dialog.WordCaptchaDialog;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.activity.CoinsDetailActivity;
import com.belnoria.belnoria.mine.activity.CouponCenterActivity;
import com.belnoria.belnoria.mine.activity.CouponDetailActivity;
import com.belnoria.belnoria.mine.activity.FeedbackDetailActivity;
import com.belnoria.belnoria.mine.activity.MyCommentActivity;
import com.belnoria.belnoria.mine.activity.MyCouponActivity;
import com.belnoria.belnoria.mine.activity.MyFeedbackActivity;
import com.belnoria.belnoria.mine.activity.MyMessageActivity;
import com.belnoria.belnoria.mine.activity.MyRightsCardActivity;
import com.belnoria.belnoria.mine.adapter.MyCouponAdapter;
import com.belnoria.belnoria.mine.adapter.MyRightsCardAdapter;
import com.belnoria.belnoria.mine.bean.MyCouponCenterBean;
import com.belnoria.belnoria.mine.bean.MyRightsCardBean;
import com.belnoria.belnoria.mine.dialog.SelectCarDialog;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;
import com.belnoria.belnoria.mine.activity.PermissionManagementActivity;
import com.belnoria.belnoria.mine.activity.SettingsActivity;
import com.belnoria.belnoria.mine.bean.FeedBackRequest;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

import stubs.server.AccountEndpoints;
import stubs.server.BackendStub;

/** Mine screens opened from the coupon lists, the tab, messages, feedback and settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MineScreensTest extends AppTestBase {
    private static final String OWNER = "13800000000";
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

    private static Dialog shown(Predicate<Dialog> match) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        await(() -> (found[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && match.test(d)).findFirst().orElse(null)) != null);
        return found[0];
    }

    /** Clears the app's two-second tap guard, as a user's tap a moment later would find it. */
    private static void later() throws Exception {
        java.lang.reflect.Field tap = com.belnoria.belnoria.base.utils.IntervalClickUtils.class.getDeclaredField("lastClickTime");
        tap.setAccessible(true);
        tap.setLong(null, 0);
    }

    /** The list of that adapter type holding n data rows (an empty list counts its empty view as a row). */
    private static RecyclerView rows(Activity a, Class<?> adapter, int n) throws InterruptedException {
        return rows(a, adapter, data -> data.size() == n);
    }

    /** The list of that adapter type whose data rows match. */
    private static RecyclerView rows(Activity a, Class<?> adapter, Predicate<java.util.List<?>> match) throws InterruptedException {
        RecyclerView[] found = new RecyclerView[1];
        await(() -> {
            onMain(() -> found[0] = MineTabTest.list(a.getWindow().getDecorView(), ad -> adapter.isInstance(ad)
                    && match.test(((com.tencent.cloud.iov.base.adapter.BaseIovAdapter<?, ?>) ad).getData())));
            return found[0] != null;
        });
        return found[0];
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void couponDetailFromTheCentreShowsTheCouponAndItsLimit() throws Exception {
        AccountLoginTest.logIn(backend, OWNER);
        Activity centre = open("/mine/coupon_center", CouponCenterActivity.class);
        clickRow(awaitList(centre, 2), 0, 0);
        Activity detail = start(awaitStarted(CouponDetailActivity.class));
        await(() -> "【代金券】商城满100减20".equals(text(detail, R.id.tv_coupon_title)));
        assertEquals("限领次数：总计1次", text(detail, R.id.tv_limit_num));
        assertEquals("适用范围：线上商城", text(detail, R.id.tv_coupon_scope_fw));
    }

    /** A received coupon goes only to another registered user's phone. */
    @Test
    public void receivedCouponIsGivenOnlyToAnotherRegisteredPhone() throws Exception {
        JsonObject friend = new JsonObject();
        friend.addProperty("id", "10009");
        friend.addProperty("phone", "13900000009");
        backend.state().addUser(friend);
        AccountLoginTest.logIn(backend, OWNER);
        Activity centre = open("/mine/coupon_center", CouponCenterActivity.class);
        clickRow(awaitList(centre, 2), 0, R.id.tv_get_coupon);
        Activity mine = start(awaitStarted(MyCouponActivity.class));
        RecyclerView coupons = rows(mine, MyCouponAdapter.class, 1);
        later();
        clickRow(coupons, 0, 0);
        Activity detail = start(awaitStarted(CouponDetailActivity.class));
        await(() -> detail.findViewById(R.id.tv_regift).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.tv_limit_num).getVisibility());

        String[][] refusals = {{"", "请输入手机号"}, {OWNER, "不能转赠给自己"}, {"13700000000", "该手机号未注册"}};
        for (String[] refusal : refusals) {
            later();
            onMain(() -> detail.findViewById(R.id.tv_regift).performClick());
            Dialog ask = shown(d -> d.findViewById(R.id.et_phone) != null);
            onMain(() -> {
                ((EditText) ask.findViewById(R.id.et_phone)).setText(refusal[0]);
                ask.findViewById(com.belnoria.belnoria.base.R.id.tv_right_dialog_common).performClick();
                ask.dismiss();
            });
            await(() -> toastShown(refusal[1]));
        }
        // 风控要求文字点选验证：先点错（不通过，换一张），再按顺序点中三个字，转赠带着校验值重发
        String transfer = "/customer/app-mall/exterior/couponTransfer/invalidAndSend";
        AccountEndpoints.current().requireCaptcha(transfer);
        later();
        onMain(() -> detail.findViewById(R.id.tv_regift).performClick());
        Dialog ask = shown(d -> d.findViewById(R.id.et_phone) != null);
        onMain(() -> {
            ((EditText) ask.findViewById(R.id.et_phone)).setText("13900000009");
            ask.findViewById(com.belnoria.belnoria.base.R.id.tv_right_dialog_common).performClick();
        });
        Dialog captcha = shown(d -> d instanceof WordCaptchaDialog);
        ImageView picture = firstImage(captcha.getWindow().getDecorView());
        await(() -> picture.getDrawable() instanceof BitmapDrawable && picture.getWidth() > 0);
        String check = "/customer/app-service/exterior/safetyVerify/checkWordCaptcha";
        Object first = picture.getDrawable();
        tapWords(picture, new int[6], 1, 1);
        await(() -> backend.state().count(check) == 1 && picture.getDrawable() != first);
        assertTrue(captcha.isShowing() && !detail.isFinishing());
        Bitmap shownPicture = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        tapWords(picture, AccountEndpoints.current().captchaWordPoints(),
                picture.getWidth() / (float) shownPicture.getWidth(), picture.getHeight() / (float) shownPicture.getHeight());
        await(detail::isFinishing);
        assertTrue(!captcha.isShowing() && toastShown("转赠成功"));
        assertEquals(2, backend.state().count(check));
        assertEquals(4, backend.state().count(transfer));
    }

    private static void tapWords(ImageView picture, int[] words, float sx, float sy) {
        for (int i = 0; i < 3; i++) {
            MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, words[2 * i] * sx + 1, words[2 * i + 1] * sy + 1, 0);
            onMain(() -> picture.dispatchTouchEvent(up));
        }
    }

    private static ImageView firstImage(View view) {
        if (view instanceof ImageView) return (ImageView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = firstImage(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** My coupons' rights-card tab → the owner's card package → its coupons; one is received for his car. */
    @Test
    public void rightsCardCouponReceivedForTheOwnersCarJoinsMyCoupons() throws Exception {
        AccountLoginTest.logIn(backend, OWNER);
        Activity mine = open("/mine/my_coupon", MyCouponActivity.class);
        onMain(() -> ((androidx.viewpager.widget.ViewPager) mine.findViewById(R.id.pager_coupon_my)).setCurrentItem(1));
        RecyclerView packages = rows(mine, MyCouponAdapter.class, data -> data.size() == 1
                && "P20260101".equals(((MyCouponCenterBean) data.get(0)).getCouponPackageNum()));
        clickRow(packages, 0, 0);
        Activity card = start(awaitStarted(MyRightsCardActivity.class));
        RecyclerView unused = rows(card, MyRightsCardAdapter.class, data -> data.size() == 1
                && "0".equals(((MyRightsCardBean) data.get(0)).getCouponStatus()));
        CommonTabLayout tabs = card.findViewById(R.id.tab_coupon_status);
        await(() -> "已使用(1)".contentEquals(tabs.getTitleView(1).getText()));
        assertEquals("【代金券】首保工时抵扣100元", ((TextView) unused.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_coupon_title)).getText().toString());

        later();
        clickRow(unused, 0, R.id.tv_get_coupon);
        Dialog bind = shown(d -> d instanceof SelectCarDialog);
        EditText vin = bind.findViewById(R.id.et_vin);
        await(() -> "LTEST000000000001".contentEquals(vin.getText()) && !vin.isEnabled());
        onMain(() -> bind.findViewById(R.id.btn_agree).performClick());
        Activity detail = start(awaitStarted(CouponDetailActivity.class));
        await(() -> "【代金券】首保工时抵扣100元".equals(text(detail, R.id.tv_coupon_title)));
        assertTrue(!bind.isShowing());

        Activity coupons = open("/mine/my_coupon", MyCouponActivity.class);
        rows(coupons, MyCouponAdapter.class, data -> data.size() == 1
                && "P20260101-1".equals(((MyCouponCenterBean) data.get(0)).getCouponNum()));
    }

    @Test
    public void coinsDetailFromTheMineTabListsTheSignIn() throws Exception {
        AccountLoginTest.logIn(backend, OWNER);
        Activity calendar = open("/mine/sign_in_calendar", com.belnoria.belnoria.mine.activity.SignInCalendarActivity.class);
        TextView signIn = calendar.findViewById(R.id.btn_sign_in);
        await(() -> signIn.getVisibility() == View.VISIBLE && "签到".contentEquals(signIn.getText()));
        onMain(signIn::performClick);
        confirmDialog();
        await(() -> "已签到".contentEquals(signIn.getText()));
        // 签到结果弹窗：签到天数；没有奖品时不带按钮，可关闭
        Dialog reward = shown(d -> d instanceof com.belnoria.belnoria.mine.dialog.SignInRewardDialog);
        assertEquals("您已签到1天", ((TextView) reward.findViewById(R.id.tv_tip)).getText().toString());
        assertEquals(View.INVISIBLE, reward.findViewById(R.id.tv_draw).getVisibility());

        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), com.brimenia.aifx.activity.MainActivity.class));
        onMain(() -> home.findViewById(com.brimenia.aifx.R.id.rb_main_mine).performClick());
        await(() -> home.findViewById(R.id.ll_coin_container) != null);
        onMain(() -> home.findViewById(R.id.ll_coin_container).performClick());
        Activity coins = start(awaitStarted(CoinsDetailActivity.class));
        RecyclerView rows = rows(coins, com.belnoria.belnoria.mine.adapter.CoinsListAdapter.class, 1);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("每日签到", ((TextView) row.findViewById(R.id.tv_item_coin_title)).getText().toString());
        assertEquals("+5", ((TextView) row.findViewById(R.id.tv_item_coin_num)).getText().toString());
    }

    @Test
    public void feedbackDetailFromMyFeedbackShowsItsContentAwaitingReply() throws Exception {
        AccountLoginTest.logIn(backend, OWNER);
        FeedBackRequest request = new FeedBackRequest();
        request.setContent("导航语音太小");
        request.setQuestionType("功能建议");
        MineRepository.getInstance().uploadFeedback(request).blockingFirst();
        Activity list = open("/mine/my_feedback", MyFeedbackActivity.class);
        clickRow(awaitList(list, 1), 0, 0);
        Activity detail = start(awaitStarted(FeedbackDetailActivity.class));
        await(() -> "导航语音太小".equals(text(detail, R.id.tv_feedback_detail_content)));
        assertEquals("待回复", text(detail, R.id.tv_feedback_detail_status));
    }

    @Test
    public void myCommentsFromTheMessageCentreListTheCommentsReceived() throws Exception {
        AccountLoginTest.logIn(backend, OWNER);
        backend.state().addMessage("10001", "评论了你的动态", true);
        JsonObject comment = backend.state().messages("10001").stream()
                .filter(m -> m.get("title").getAsString().equals("评论了你的动态")).findFirst().get();
        comment.addProperty("type", 5);
        comment.addProperty("content", "风景真好");
        comment.addProperty("sendId", "10002");
        comment.addProperty("username", "风行车友阿杰");
        Activity centre = open("/mine/message_center", MyMessageActivity.class);
        onMain(() -> centre.findViewById(R.id.ll_message_comment).performClick());
        Activity comments = start(awaitStarted(MyCommentActivity.class));
        awaitList(comments, 1);
    }

    /** Settings: the version row finds no newer version, the push switch is turned off, the recent logs are uploaded. */
    @Test
    public void settingsCheckTheVersionTurnPushOffAndUploadTheRecentLogs() throws Exception {
        AccountLoginTest.logIn(backend, OWNER);
        java.io.File logs = new java.io.File(com.tencent.cloud.iov.util.FileUtils.getExternalFileDirPath(RuntimeEnvironment.getApplication(), "logs"));
        String name = "app_" + new java.text.SimpleDateFormat("yyyy_MM_dd", java.util.Locale.getDefault()).format(new java.util.Date()) + ".log";
        logs.mkdirs();
        java.nio.file.Files.write(new java.io.File(logs, name).toPath(), "蓝牙连接超时".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // a file whose name holds no date is left out
        java.nio.file.Files.write(new java.io.File(logs, "crash.txt").toPath(), "崩溃".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        Activity settings = open("/mine/settings", SettingsActivity.class);
        RecyclerView rows = awaitList(settings, 16);
        clickRow(rows, 7, 0);
        await(() -> toastShown("当前已是最新版本"));

        android.widget.CompoundButton push = settings.findViewById(R.id.sw_push_btn);
        await(push::isChecked);
        onMain(push::performClick);
        await(() -> toastShown("设置成功！"));
        JsonObject set = com.google.gson.JsonParser.parseString(backend.state().requests().stream()
                .filter(r -> r.path.equals("/customer/app-vip-user/exterior/config/config")).findFirst().get().body).getAsJsonObject();
        assertEquals("push", set.get("keyInfo").getAsString());
        assertEquals(0, set.get("value").getAsInt());

        later();
        clickRow(rows, 6, 0);
        confirmDialog();
        await(() -> toastShown("上传成功！"));
        String upload = backend.state().requests().stream()
                .filter(r -> r.path.equals("/customer/app-service/file/upLoadFiles")).findFirst().get().body;
        assertTrue(upload.contains("filename=\"" + name + "\"") && upload.contains("蓝牙连接超时") && !upload.contains("crash.txt"));
    }

    /**
     * Personal information: the gender, profession and family structure picked from their sheets are saved;
     * an account without a gender keeps none when only another field is saved. A sheet opened before its
     * list came back offers the list later; the stored birthday picked again after another is kept.
     */
    @Test
    public void genderProfessionAndFamilyPickedInPersonalInformationAreSaved() throws Exception {
        backend.state().user("10001").remove("gender");
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        backend.state().user("10001").addProperty("birthday", today);
        AccountLoginTest.logIn(backend, OWNER);
        Activity first = open("/mine/user_info", com.belnoria.belnoria.mine.activity.UserInfoActivity.class);
        await(() -> "上下班通勤".equals(text(first, R.id.tv_select_car_use)));
        assertEquals("", text(first, R.id.tv_select_gender));
        onMain(() -> first.findViewById(R.id.iv_user_info_family).performClick());
        pickFromSheet(1);
        View saveFamily = first.findViewById(R.id.btn_save_user_info);
        await(saveFamily::isEnabled);
        onMain(saveFamily::performClick);
        await(() -> toastShown("保存成功") && first.isFinishing());
        assertEquals(2, backend.state().user("10001").get("family").getAsInt());
        assertFalse(backend.state().user("10001").has("gender"));

        Activity info;
        synchronized (backend.state()) { // the backend answers nothing yet: the profession sheet opens before its list
            info = open("/mine/user_info", com.belnoria.belnoria.mine.activity.UserInfoActivity.class);
            onMain(() -> info.findViewById(R.id.iv_user_info_work).performClick());
            onMain(() -> ShadowDialog.getLatestDialog().dismiss());
        }
        await(() -> "互联网/IT".equals(text(info, R.id.tv_select_work)) && "上下班通勤".equals(text(info, R.id.tv_select_car_use)));
        onMain(() -> info.findViewById(R.id.iv_user_info_gender).performClick());
        pickFromSheet(1);
        onMain(() -> info.findViewById(R.id.iv_user_info_work).performClick());
        pickFromSheet(2);
        onMain(() -> info.findViewById(R.id.iv_user_info_family).performClick());
        pickFromSheet(1);
        assertEquals("女", text(info, R.id.tv_select_gender));
        assertEquals("金融", text(info, R.id.tv_select_work));
        // another birthday (the year wheel turned to its first year), then today's stored one again
        pickBirthday(info, 0);
        assertTrue(text(info, R.id.tv_select_birthday).startsWith("1900-"));
        pickBirthday(info, -1);
        assertEquals(today, text(info, R.id.tv_select_birthday));
        View save = info.findViewById(R.id.btn_save_user_info);
        await(save::isEnabled);
        onMain(save::performClick);
        await(() -> toastShown("保存成功") && info.isFinishing());
        assertEquals(2, backend.state().user("10001").get("gender").getAsInt());
        assertEquals(3, backend.state().user("10001").get("profession").getAsInt());
        assertEquals(2, backend.state().user("10001").get("family").getAsInt());
        assertEquals(today, backend.state().user("10001").get("birthday").getAsString());
    }

    /** Picks a birthday: the picker opens on today; year (>= 0) turns its year wheel to that row first. */
    private static void pickBirthday(Activity info, int year) throws Exception {
        onMain(() -> info.findViewById(R.id.iv_user_info_birthday).performClick());
        View decor = info.getWindow().getDecorView();
        if (year >= 0) {
            com.tencent.cloud.uikit.widget.wheelview.view.WheelView wheel = ServeTest.wheel(decor);
            onMain(() -> {
                wheel.setCurrentItem(year);
                wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
                wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
            });
            // the screen is drawn while the wheel settles on the row
            Bitmap screen = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            for (int i = 0; i < 10; i++) {
                onMain(() -> decor.draw(new android.graphics.Canvas(screen)));
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            }
        }
        java.util.ArrayList<View> submit = new java.util.ArrayList<>();
        onMain(() -> decor.findViewsWithText(submit, "确定", View.FIND_VIEWS_WITH_TEXT));
        onMain(submit.get(submit.size() - 1)::performClick); // the newest picker's (a closed one may still slide out)
    }

    /** Taps that row of the shown bottom sheet (ComBottomSheetDialog). */
    private static void pickFromSheet(int position) throws InterruptedException {
        Dialog sheet = shown(d -> d instanceof com.tencent.cloud.uikit.widget.dialog.ComBottomSheetDialog);
        RecyclerView[] rows = new RecyclerView[1];
        await(() -> {
            onMain(() -> rows[0] = MineTabTest.list(sheet.getWindow().getDecorView(), ad -> ad.getItemCount() > position));
            return rows[0] != null;
        });
        clickRow(rows[0], position, com.brimenia.aifx.R.id.tv_com_name);
        await(() -> !sheet.isShowing());
    }

    /** A system notice that names a WeChat mini program opens it in WeChat. */
    @Test
    public void systemNoticeOfAMiniProgramOpensItInWeChat() throws Exception {
        MallOrderTest.installWeChat();
        WeChatProvider weChat = org.robolectric.Robolectric.setupContentProvider(WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");
        AccountLoginTest.logIn(backend, OWNER);
        backend.state().addMessage("10001", "车主专享活动上线", false);
        JsonObject notice = backend.state().messages("10001").stream()
                .filter(m -> m.get("title").getAsString().equals("车主专享活动上线")).findFirst().get();
        notice.addProperty("createTime", System.currentTimeMillis());
        notice.add("extras", com.google.gson.JsonParser.parseString(
                "{\"intentType\":\"31\",\"appletConfig\":{\"id\":\"gh_0000000000ab\",\"jumpPath\":\"pages/activity/index\"}}"));
        Activity notices = open("/mine/system_notification", com.belnoria.belnoria.mine.activity.SystemNotificationActivity.class);
        clickRow(MineTabTest.awaitList(notices, 3), 0, 0);
        await(() -> !weChat.launched.isEmpty());
        assertEquals("gh_0000000000ab", weChat.launched.get(0)[1]);
        assertEquals("pages/activity/index", weChat.launched.get(0)[2]);
    }

    /** WeChat's provider for the OpenSDK (installed WeChat): keeps the mini programs it is asked to launch. */
    public static class WeChatProvider extends android.content.ContentProvider {
        final java.util.List<String[]> launched = new java.util.concurrent.CopyOnWriteArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            if ("/launchWXMiniprogram".equals(uri.getPath())) launched.add(args);
            return null;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void permissionManagementFromSettingsShowsGrantsAndOpensTheSystemPage() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        AccountLoginTest.logIn(backend, OWNER);
        Activity settings = open("/mine/settings", SettingsActivity.class);
        clickRow(awaitList(settings, 16), 13, 0);
        Activity screen = start(awaitStarted(PermissionManagementActivity.class));
        RecyclerView rows = awaitList(screen, 8);
        assertEquals("已授权", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_item_status)).getText().toString());
        assertEquals("未授权", ((TextView) rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_item_status)).getText().toString());
        later();
        clickRow(rows, 2, 0);
        Dialog grant = shown(d -> d.findViewById(R.id.btn_setting) != null);
        assertEquals("定位", ((TextView) grant.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("未授权", ((TextView) grant.findViewById(R.id.tv_state)).getText().toString());
        onMain(() -> grant.findViewById(R.id.btn_setting).performClick());
        assertTrue(!grant.isShowing());
    }
}
