package com.brimenia.aifx;

import static com.brimenia.aifx.AccountLoginTest.click;
import static com.brimenia.aifx.AccountLoginTest.toastShown;
import static com.brimenia.aifx.AccountLoginTest.type;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.app.Application;
import android.os.Bundle;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.account.activity.BindPhoneActivity;
import com.belnoria.belnoria.account.activity.CloseAccountActivity;
import com.belnoria.belnoria.account.activity.PasswordLoginActivity;
import com.belnoria.belnoria.account.activity.PasswordSetActivity;
import com.belnoria.belnoria.account.activity.PhoneChangeActivity;
import com.belnoria.belnoria.account.activity.PhoneLoginActivity;
import com.belnoria.belnoria.account.activity.SecurityVerificationActivity;
import com.belnoria.belnoria.base.activity.ComBrowserActivity;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.dialog.ActivityDrawDialog;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.bean.account.AtUserBean;
import com.belnoria.belnoria.mine.activity.MineMedalActivity;
import com.belnoria.belnoria.mine.activity.MyFriendActivity;
import com.belnoria.belnoria.mine.activity.SelectFriendActivity;
import com.belnoria.belnoria.base.aj_captcha.dialog.WordCaptchaDialog;
import com.belnoria.belnoria.mine.activity.MyRecommendActivity;
import com.belnoria.belnoria.mine.activity.SetUserNicknameActivity;
import com.belnoria.belnoria.mine.activity.SettingsActivity;
import com.belnoria.belnoria.mine.activity.SignInCalendarActivity;
import com.belnoria.belnoria.mine.activity.TaskCenterActivity;
import com.belnoria.belnoria.mine.activity.UserInfoActivity;
import com.belnoria.belnoria.mine.adapter.MedalItemAdapter;
import com.belnoria.belnoria.mine.dialog.MedalDialog;
import com.brimenia.aifx.activity.MainActivity;
import com.brimenia.aifx.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.cloud.uikit.widget.dialog.BottomSheetDialog;
import com.tencent.cloud.uikit.widget.dialog.PermissionTipDialog;
import com.tencent.cloud.uikit.permissions.ReqPermissionFormTypeEnum;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import stubs.server.AccountEndpoints;
import stubs.server.CosEndpoints;
import stubs.server.BackendStub;

/**
 * Account screens reached from the Mine settings (password set, close account), WeChat login with
 * its phone binding, and the Mine friends, task centre, sign-in calendar and medals, against the
 * backend stand-in (its own stub state: signing in here changes the owner's coins).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class AccountSettingsTest extends AppTestBase {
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

    /** The settings row opens the SMS check of the account's phone; the right code passes it. */
    private static Activity passSmsCheck(int settingsRow, String phone) throws Exception {
        Activity settings = open("/mine/settings", SettingsActivity.class);
        clickRow(awaitList(settings, 16), settingsRow, 0);
        if (settingsRow == 14) {
            Activity close = start(awaitStarted(CloseAccountActivity.class));
            click(close, R.id.btn_apply_close);
            confirmDialog();
        }
        Activity verify = start(awaitStarted(SecurityVerificationActivity.class));
        click(verify, R.id.tv_code);
        await(() -> backend.state().codeFor(phone) != null);
        String code = backend.state().codeFor(phone);
        type(verify, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        click(verify, R.id.btn_confirm);
        await(() -> toastShown("验证码错误或已失效"));
        type(verify, R.id.et_code, code);
        click(verify, R.id.btn_confirm);
        return verify;
    }

    @Test
    public void passwordSetAfterSmsCheckLogsOutAndThePasswordLogsIn() throws Exception {
        AccountLoginTest.logIn(backend, OWNER);
        passSmsCheck(4, OWNER);
        Activity set = start(awaitStarted(PasswordSetActivity.class));
        type(set, R.id.et_old, "fengxing2024");
        type(set, R.id.et_new, "fengxing2025");
        click(set, R.id.btn_confirm);
        await(() -> toastShown("两次密码不一致,请检查!"));
        type(set, R.id.et_new, "fengxing2024");
        click(set, R.id.btn_confirm);
        confirmDialog();
        assertFalse(LoginManager.getInstance().isLogin());
        assertEquals("fengxing2024", AccountEndpoints.current().passwordOf("10001"));

        Activity login = start(awaitStarted(PasswordLoginActivity.class));
        type(login, R.id.cet_phone, OWNER);
        type(login, R.id.cet_password, "fengxing2024");
        onMain(() -> ((CompoundButton) login.findViewById(R.id.fscb_protocol)).setChecked(true));
        click(login, R.id.btn_login);
        awaitStarted(MainActivity.class);
        assertTrue(LoginManager.getInstance().isLogin());
    }

    @Test
    public void closingTheAccountTakesTheSmsCodeAndEndsIt() throws Exception {
        String phone = "13900000009";
        AccountLoginTest.logIn(backend, phone);
        assertNotNull(backend.state().userByPhone(phone));
        passSmsCheck(14, phone);
        await(() -> toastShown("注销成功！"));
        assertFalse(LoginManager.getInstance().isLogin());
        assertNull(backend.state().userByPhone(phone));
    }

    @Test
    public void changingThePhoneChecksBothPhonesAndAsksToLogInAgain() throws Exception {
        String phone = "13900000011";
        AccountLoginTest.logIn(backend, phone);
        passSmsCheck(3, phone);
        Activity change = start(awaitStarted(PhoneChangeActivity.class));
        type(change, R.id.et_chang_phone, OWNER);
        click(change, R.id.tv_code);
        await(() -> backend.state().codeFor(OWNER) != null);
        type(change, R.id.et_code, backend.state().codeFor(OWNER));
        click(change, R.id.btn_change_phone);
        await(() -> toastShown("该手机号已被注册"));

        type(change, R.id.et_chang_phone, "13700000011");
        click(change, R.id.tv_code);
        await(() -> backend.state().codeFor("13700000011") != null);
        type(change, R.id.et_code, backend.state().codeFor("13700000011"));
        click(change, R.id.btn_change_phone);
        await(() -> toastShown("修改成功，请重新登录"));
        assertFalse(LoginManager.getInstance().isLogin());
        assertNotNull(backend.state().userByPhone("13700000011"));
        awaitStarted(PhoneLoginActivity.class);
    }

    /** WeChat's reply to the app's auth request, sent to the app's entry as WeChat sends it. */
    private static void weChatReplies(String code) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "wx_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        onMain(() -> MMessageActV2.send(app, args));
        start(awaitStarted(WXEntryActivity.class));
    }

    private static void tapWeChatLogin() throws InterruptedException {
        onMain(() -> LoginManager.getInstance().setLoggedIn(false));
        Activity login = AccountLoginTest.openLogin();
        onMain(() -> ((CompoundButton) login.findViewById(R.id.fscb_protocol)).setChecked(true));
        String hash = "/customer/app-service/exterior/appPackageHash/validate";
        int checks = backend.state().count(hash);
        click(login, R.id.tv_wechat_login);
        await(() -> backend.state().count(hash) > checks);
    }

    @Test
    public void weChatLoginBindsAPhoneOnceThenLogsInDirectly() throws Exception {
        tapWeChatLogin();
        weChatReplies("wx-auth-7001");
        Activity bind = start(awaitStarted(BindPhoneActivity.class));
        onMain(() -> ((CompoundButton) bind.findViewById(R.id.tv_agreement)).setChecked(true));
        type(bind, R.id.cet_phone, OWNER);
        click(bind, R.id.tv_code);
        // The login goes with the value of the code's reply: it has to have landed.
        await(() -> backend.state().codeFor(OWNER) != null && toastShown("验证码发送成功!"));
        type(bind, R.id.et_code, backend.state().codeFor(OWNER));
        click(bind, R.id.btn_login);
        awaitStarted(MainActivity.class);
        assertTrue(LoginManager.getInstance().isLogin());
        assertEquals(1, backend.state().count("/customer/app-vip-user/exterior/open/bind"));

        tapWeChatLogin();
        weChatReplies("wx-auth-7001");
        awaitStarted(MainActivity.class);
        assertTrue(LoginManager.getInstance().isLogin());
        assertEquals(1, backend.state().count("/customer/app-vip-user/exterior/open/bind"));
    }

    @Test
    public void friendsShowFollowsAndFansAndFollowingBackAFanMakesItMutual() throws Exception {
        AccountLoginTest.logIn(backend, OWNER);
        Activity friends = open("/mine/mine_friend", MyFriendActivity.class);
        RecyclerView fans = awaitList(friends, 2);
        RecyclerView follows = awaitList(friends, 1);
        // its one row is the followed friend once loaded (an empty view before)
        await(() -> follows.findViewHolderForAdapterPosition(0) != null
                && follows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_follow) != null);
        assertEquals("互相关注", ((TextView) follows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.btn_follow)).getText().toString());
        TextView followBack = fans.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_follow);
        assertEquals("关注", followBack.getText().toString());
        onMain(followBack::performClick);
        await(() -> "互相关注".contentEquals(followBack.getText()));
        assertEquals(1, backend.state().count("/customer/app-vip-user/exterior/user/follow/10003"));
    }

    @Test
    public void friendPickerReturnsTheFriendsPicked() throws Exception {
        AccountLoginTest.logIn(backend, OWNER);
        onMain(() -> ARouter.getInstance().build("/mine/select_mine_friend_activity")
                .withSerializable("selected_key", new ArrayList<AtUserBean>()).withInt("selected_max_num", 3).navigation());
        Activity picker = start(awaitStarted(SelectFriendActivity.class));
        RecyclerView friends = awaitList(picker, 1);
        // the friend's row, not the empty view (also one item) shown until the friends come back
        await(() -> friends.findViewHolderForAdapterPosition(0) != null
                && friends.findViewHolderForAdapterPosition(0).itemView.hasOnClickListeners());
        clickRow(friends, 0, 0);
        click(picker, R.id.tv_btn_confirm);
        await(picker::isFinishing);
        List<?> picked = (List<?>) shadowOf(picker).getResultIntent().getSerializableExtra("selected_key");
        assertEquals("10002", ((AtUserBean) picked.get(0)).getId());
    }

    @Test
    public void signingInFromTheTaskCentreCalendarAddsCoinsOnce() throws Exception {
        AccountLoginTest.logIn(backend, OWNER);
        Activity tasks = open("/mine/task_center", TaskCenterActivity.class);
        TextView coins = tasks.findViewById(R.id.tv_coin_number);
        await(() -> "100".contentEquals(coins.getText()));
        TextView expiring = tasks.findViewById(R.id.tv_coin_expiration);
        await(() -> "即将过期的风行币 30".contentEquals(expiring.getText()));
        click(tasks, R.id.tv_check_in);
        Activity calendar = start(awaitStarted(SignInCalendarActivity.class));
        TextView signIn = calendar.findViewById(R.id.btn_sign_in);
        await(() -> signIn.getVisibility() == View.VISIBLE && "签到".contentEquals(signIn.getText()));
        onMain(signIn::performClick);
        confirmDialog();
        await(() -> "已签到".contentEquals(signIn.getText()) && !signIn.isEnabled());
        assertEquals(105, backend.state().user("10001").get("integral").getAsInt());
    }

    @Test
    public void onlyALitMedalCanBeWorn() throws Exception {
        AccountLoginTest.logIn(backend, OWNER);
        Activity wall = open("/mine/path_mine_medal_activity", MineMedalActivity.class);
        RecyclerView[] medals = new RecyclerView[1];
        await(() -> {
            onMain(() -> medals[0] = MineTabTest.list(wall.getWindow().getDecorView(), ad -> ad instanceof MedalItemAdapter));
            return medals[0] != null && medals[0].getAdapter().getItemCount() == 2;
        });
        clickRow(medals[0], 1, 0);
        await(() -> ShadowDialog.getLatestDialog() instanceof MedalDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("未获得", ((TextView) dialog.findViewById(R.id.tv_medal_info_status)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_medal_info_wear_btn).getVisibility());

        clickRow(medals[0], 0, 0);
        TextView wear = dialog.findViewById(R.id.tv_medal_info_wear_btn);
        assertEquals("立即佩戴", wear.getText().toString());
        onMain(wear::performClick);
        await(() -> !dialog.isShowing());
        assertEquals(1, backend.state().count("/customer/app-vip-user/exterior/qidiansync/wearMedal"));
        await(() -> {
            onMain(() -> medals[0] = MineTabTest.list(wall.getWindow().getDecorView(), ad -> ad instanceof MedalItemAdapter));
            return medals[0] != null && medals[0].getAdapter().getItemCount() == 2;
        });
        clickRow(medals[0], 0, 0);
        await(() -> "取消佩戴".contentEquals(wear.getText()));
    }

    @Test
    public void newNicknameAndCameraAvatarAreSavedShownOnTheMineTabAndEarnADraw() throws Exception {
        AccountLoginTest.logIn(backend, OWNER);
        Application app = RuntimeEnvironment.getApplication();
        Activity home = start(new Intent(app, MainActivity.class));
        onMain(() -> home.findViewById(R.id.rb_main_mine).performClick());
        Activity settings = open("/mine/settings", SettingsActivity.class);
        clickRow(awaitList(settings, 16), 1, 0);
        Activity info = start(awaitStarted(UserInfoActivity.class));
        TextView carUse = info.findViewById(R.id.tv_select_car_use);
        await(() -> "上下班通勤".contentEquals(carUse.getText())
                && "互联网/IT".contentEquals(((TextView) info.findViewById(R.id.tv_select_work)).getText()));

        click(info, R.id.tv_user_info_nickname);
        Intent toNickname = awaitStarted(SetUserNicknameActivity.class);
        Activity nickname = start(toNickname);
        type(nickname, R.id.et_name, " 小风 ");
        click(nickname, R.id.sb_save);
        await(nickname::isFinishing);
        onMain(() -> shadowOf(info).receiveResult(toNickname, Activity.RESULT_OK, shadowOf(nickname).getResultIntent()));
        assertEquals("小风", ((TextView) info.findViewById(R.id.tv_select_nickname)).getText().toString());

        // 拍照：相机把照片写进 App 给的 FileProvider 地址，再以 RESULT_OK 返回
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(info, R.id.iv_user_info_avatar);
        Dialog sheet = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BottomSheetDialog).findFirst().get();
        onMain(() -> sheet.findViewById(R.id.btn_take_photo).performClick());
        Intent[] camera = new Intent[1];
        await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction())) camera[0] = next;
            return camera[0] != null;
        });
        Uri output = camera[0].getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        onMain(() -> shadowOf(info).receiveResult(camera[0], Activity.RESULT_OK, null));
        View save = info.findViewById(R.id.btn_save_user_info);
        await(save::isEnabled);
        onMain(save::performClick);
        await(() -> toastShown("保存成功"));

        String icon = backend.state().user("10001").get("icon").getAsString();
        assertTrue(icon.startsWith(System.getProperty("aifx.cos")));
        assertTrue(CosEndpoints.object(icon).length > 0);
        assertEquals("小风", backend.state().user("10001").get("nickname").getAsString());
        TextView name = home.findViewById(R.id.tv_user_name);
        await(() -> "小风".contentEquals(name.getText()) && icon.equals(AccountInfoUtils.getAccountInfo().getIcon()));

        // 资料提交是抽奖事件：后台给了一次抽奖机会，弹窗的“去抽奖”打开转盘页
        Dialog[] draw = new Dialog[1];
        await(() -> (draw[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ActivityDrawDialog && d.isShowing()).findFirst().orElse(null)) != null);
        assertEquals("去抽奖", ((TextView) draw[0].findViewById(R.id.tv_draw)).getText().toString());
        onMain(() -> draw[0].findViewById(R.id.tv_draw).performClick());
        assertEquals(ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW + "act-301",
                awaitStarted(ComBrowserActivity.class).getStringExtra("url"));
    }

    @Test
    public void avatarPickedFromTheAlbumIsUploadedAndSaved() throws Exception {
        AccountLoginTest.logIn(backend, OWNER);
        String before = backend.state().user("10001").get("icon").getAsString();
        Activity settings = open("/mine/settings", SettingsActivity.class);
        clickRow(awaitList(settings, 16), 1, 0);
        Activity info = start(awaitStarted(UserInfoActivity.class));
        TextView carUse = info.findViewById(R.id.tv_select_car_use);
        await(() -> "上下班通勤".contentEquals(carUse.getText()));
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(info, R.id.iv_user_info_avatar);
        Dialog sheet = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BottomSheetDialog).findFirst().get();
        onMain(() -> sheet.findViewById(R.id.btn_photo_album).performClick());
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        FindCreateTest.pickPicture(info, png.toByteArray());
        View save = info.findViewById(R.id.btn_save_user_info);
        await(save::isEnabled);
        onMain(save::performClick);
        await(() -> toastShown("保存成功"));
        String icon = backend.state().user("10001").get("icon").getAsString();
        assertTrue(!icon.equals(before) && icon.startsWith(System.getProperty("aifx.cos")));
        assertTrue(CosEndpoints.object(icon).length > 0);
    }

    @Test
    public void cameraRefusedForGoodIsKeptAndTheNextAvatarPhotoOffersTheAppSettings() throws Exception {
        AccountLoginTest.logIn(backend, OWNER);
        Activity settings = open("/mine/settings", SettingsActivity.class);
        clickRow(awaitList(settings, 16), 1, 0);
        Activity info = start(awaitStarted(UserInfoActivity.class));
        // 首次拍照：顶部说明弹窗讲明用途，系统询问（此处即答“拒绝且不再询问”），结果记下
        takePhoto(info);
        Dialog[] tip = new Dialog[1];
        await(() -> "2".equals(CacheUtils.getInstance().getStringCache("shouldShowRequestPermissionRationale_" + Manifest.permission.CAMERA))
                && (tip[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PermissionTipDialog).findFirst().orElse(null)) != null
                && !tip[0].isShowing());
        assertEquals(ReqPermissionFormTypeEnum.头像拍照.getContent(), ((TextView) tip[0].findViewById(R.id.tv_content)).getText().toString());
        takePhoto(info);
        // 再次拍照：不再询问，提示去系统设置开启，确认后打开本应用的设置页
        Activity holder = start(awaitStarted(AppSettingsDialogHolderActivity.class));
        Dialog[] settingsAsk = new Dialog[1];
        await(() -> (settingsAsk[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof androidx.appcompat.app.AlertDialog && d.isShowing()
                && shows(d, "拍照需要您的相机权限，请到系统设置界面开启对应权限！")).findFirst().orElse(null)) != null);
        onMain(() -> ((androidx.appcompat.app.AlertDialog) settingsAsk[0]).getButton(Dialog.BUTTON_POSITIVE).performClick());
        Intent[] toSettings = new Intent[1];
        await(() -> (toSettings[0] = toSettings[0] != null ? toSettings[0] : shadowOf(holder).getNextStartedActivity()) != null);
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, toSettings[0].getAction());
        assertEquals("package:" + info.getPackageName(), toSettings[0].getDataString());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PermissionTipDialog).count());
    }

    /** Taps the avatar, then the sheet's "take photo". */
    private static void takePhoto(Activity info) {
        click(info, R.id.iv_user_info_avatar);
        Dialog sheet = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BottomSheetDialog && d.isShowing()).reduce((x, y) -> y).get();
        onMain(() -> sheet.findViewById(R.id.btn_take_photo).performClick());
        onMain(sheet::dismiss);
    }

    private static boolean shows(Dialog d, String text) {
        ArrayList<View> found = new ArrayList<>();
        d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static ImageView firstImage(View view) {
        if (view instanceof ImageView) return (ImageView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = firstImage(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void myRecommendationsStoppedByRiskControlOpenAfterTheWordCaptcha() throws Exception {
        AccountLoginTest.logIn(backend, OWNER);
        String info = "/customer/app-vip-user/exterior/invite/myInvitationInfo";
        AccountEndpoints.current().requireCaptcha(info);
        Activity recommend = open("/mine/my_recommend", MyRecommendActivity.class);
        Dialog[] captcha = new Dialog[1];
        await(() -> (captcha[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof WordCaptchaDialog && d.isShowing()).findFirst().orElse(null)) != null);
        ImageView picture = firstImage(captcha[0].getWindow().getDecorView());
        await(() -> picture.getDrawable() instanceof BitmapDrawable && picture.getWidth() > 0);

        // 点错位置：校验不过，换一张
        String check = "/customer/app-service/exterior/safetyVerify/checkWordCaptcha";
        Object first = picture.getDrawable();
        for (int i = 0; i < 3; i++) {
            MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0);
            onMain(() -> picture.dispatchTouchEvent(up));
        }
        await(() -> backend.state().count(check) == 1 && picture.getDrawable() != first);
        assertEquals(1, backend.state().count(info));

        // 按提示顺序点图中的三个字（位置由后台替身出题时定下）
        int[] words = AccountEndpoints.current().captchaWordPoints();
        float sx = picture.getWidth() / (float) ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth();
        float sy = picture.getHeight() / (float) ((BitmapDrawable) picture.getDrawable()).getBitmap().getHeight();
        for (int i = 0; i < 3; i++) {
            MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, words[2 * i] * sx + 1, words[2 * i + 1] * sy + 1, 0);
            onMain(() -> picture.dispatchTouchEvent(up));
        }
        await(() -> !captcha[0].isShowing());
        TextView name = recommend.findViewById(R.id.tv_user_name);
        String nickname = backend.state().user("10001").get("nickname").getAsString();
        await(() -> nickname.contentEquals(name.getText()));
        assertEquals(2, backend.state().count(info));
    }
}
