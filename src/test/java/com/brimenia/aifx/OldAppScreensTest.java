package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static com.brimenia.aifx.OldAppStartTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.welsavo.aifengxing.R;
import cn.com.welsavo.aifengxing.app.ActivityStackManager;
import cn.com.welsavo.aifengxing.app.AppEngine;
import cn.com.welsavo.aifengxing.app.Environment;
import cn.com.welsavo.aifengxing.app.UserManager;
import cn.com.welsavo.aifengxing.bean.UserBean;
import cn.com.welsavo.aifengxing.ui.activity.WebActivity;
import cn.com.welsavo.aifengxing.ui.activity.carmanager.CarHuActivity;
import cn.com.welsavo.aifengxing.ui.activity.home.MainTabActivity;
import cn.com.welsavo.aifengxing.ui.activity.login.LoginActivity;
import cn.com.welsavo.aifengxing.ui.activity.login.SendCodeActivity;
import cn.com.welsavo.aifengxing.ui.activity.login.ThirdBindVerifyActivity;
import cn.com.welsavo.aifengxing.ui.activity.setting.about.AboutActivity;
import cn.com.welsavo.aifengxing.ui.activity.setting.changephone.ChangePhoneActivity;
import cn.com.welsavo.aifengxing.ui.activity.setting.help.HelpCenterActivity;
import cn.com.welsavo.aifengxing.ui.activity.setting.help.QuestionDetailActivity;
import cn.com.welsavo.aifengxing.ui.fragment.MineFragment;
import cn.com.welsavo.aifengxing.ui.fragment.MsgCenterActivity;

import com.dravovio.yrecyclerview.lor.LoadOrRefreshView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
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

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import stubs.server.BackendStub;
import stubs.server.OldAppEndpoints;
import stubs.server.OldAppScreensEndpoints;

/**
 * The older app's other screens, reached as its user reaches them: from the mine tab's page (its
 * JS bridge "Android") and from a push. Same program and start as OldAppStartTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppEngine.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class OldAppScreensTest {
    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start(0);
        System.setProperty("oldapp.backend", "http://127.0.0.1:" + backend.port());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void freshInstall() {
        UserManager.INSTANCE.setUserBean(new UserBean());
        UserManager.INSTANCE.setCarList(null);
    }

    @After
    public void drainMainThread() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        closeMainScreens();
    }

    /**
     * As when the app exits: the main screens a test opened (the app's stack of them is one per JVM) stop
     * posting to the main thread while the next test sets up its Application.
     */
    static void closeMainScreens() throws Exception {
        Field field = ActivityStackManager.class.getDeclaredField("stack");
        field.setAccessible(true);
        for (Object open : ((List<?>) field.get(null)).toArray()) {
            if (!(open instanceof MainTabActivity) || ((Activity) open).isDestroyed()) continue;
            Activity main = (Activity) open;
            onMain(() -> {
                AppStartTest.instrumentation().callActivityOnPause(main);
                AppStartTest.instrumentation().callActivityOnStop(main);
                AppStartTest.instrumentation().callActivityOnDestroy(main);
                for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();
                main.getWindowManager().removeViewImmediate(main.getWindow().getDecorView());
            });
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in and opens the mine tab; the page then asks the app for one of its screens. */
    private static MineFragment mineTab() throws InterruptedException {
        Activity main = OldAppStartTest.logIn();
        onMain(() -> ((BottomNavigationView) main.findViewById(R.id.navigation))
                .setSelectedItemId(R.id.navigation_notifications));
        await(() -> fragment(main, MineFragment.class) != null && fragment(main, MineFragment.class).getMWebView() != null);
        return fragment(main, MineFragment.class);
    }

    private static void pageAsks(MineFragment mine, String json) {
        onMain(() -> mine.new JsObject().postMessage(json));
    }

    @Test
    public void theHelpCentreListsThePublishedCommonQuestionsAndOpensOne() throws Exception {
        pageAsks(mineTab(), "{\"type\":\"appHelpCenter\"}");
        Activity help = start(awaitScreen(HelpCenterActivity.class));
        RecyclerView list = help.findViewById(R.id.recycler_view);
        // Only the column's published articles are the questions.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3
                && list.findViewHolderForAdapterPosition(1) != null);
        String[] titles = {"如何绑定车辆？", "忘记服务密码怎么办？", "蓝牙钥匙无法连接"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) list.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.title)).getText().toString());
        }
        onMain(() -> list.findViewHolderForAdapterPosition(1).itemView.performClick());
        Activity detail = start(awaitScreen(QuestionDetailActivity.class));
        assertEquals("忘记服务密码怎么办？", ((TextView) detail.findViewById(R.id.r_title)).getText().toString());
        assertEquals(Environment.getOPERATION_HOST() + "#/content/articleDetail?_id=q2",
                shadowOf((WebView) detail.findViewById(R.id.web_html)).getLastLoadedUrl());
    }

    @Test
    public void theMessageCentreOperationHistoryAndAboutOpenFromTheMinePage() throws Exception {
        MineFragment mine = mineTab();
        pageAsks(mine, "{\"type\":\"appMessageCenter\"}");
        Activity messages = start(awaitScreen(MsgCenterActivity.class));
        // The user's messages are the collection site's page of the account.
        assertEquals(Environment.getCOLLECTION_HOST() + "messageData/" + UserManager.INSTANCE.getUserBean().getAccountId(),
                shadowOf((WebView) messages.findViewById(R.id.wvMsgCenter)).getLastLoadedUrl());

        // A car's remote-control history is the collection site's page of the car.
        pageAsks(mine, "{\"type\":\"remoteOperation\",\"data\":{\"vin\":\"LOLD0000000000001\"}}");
        Activity history = start(awaitScreen(WebActivity.class));
        assertEquals(Environment.getCOLLECTION_HOST() + "ctrHistory/LOLD0000000000001",
                shadowOf((WebView) history.findViewById(R.id.wvWeb)).getLastLoadedUrl());

        pageAsks(mine, "{\"type\":\"appAbout\"}");
        Activity about = start(awaitScreen(AboutActivity.class));
        assertEquals("当前版本 V" + AppEngine.getEngine().getAppVersionName(),
                ((TextView) about.findViewById(R.id.tvAboutVersion)).getText().toString());
        // No upgrade was published (Bugly has no upgrade info).
        onMain(() -> about.findViewById(R.id.tvAboutVerUpdate).performClick());
        assertTrue(AccountLoginTest.toastShown("已为最新版本"));
    }

    @Test
    public void theCarsHeadUnitAccountIsShownWithItsLoginsAndCanBeLoggedOut() throws Exception {
        pageAsks(mineTab(), "{\"type\":\"carMachineManage\",\"data\":{\"vin\":\"LOLD0000000000001\"}}");
        Activity hu = start(awaitScreen(CarHuActivity.class));
        TextView account = hu.findViewById(R.id.tv_account);
        RecyclerView logins = ((LoadOrRefreshView) hu.findViewById(R.id.lor)).getLoadRecyclerView();
        await(() -> "13800000000".contentEquals(account.getText()) && logins.findViewHolderForAdapterPosition(2) != null);
        String[] actions = {"登录", "登出", "登录"};
        for (int i = 0; i < actions.length; i++) {
            assertEquals(actions[i], ((TextView) logins.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.tv_status)).getText().toString());
        }
        onMain(() -> hu.findViewById(R.id.btn_logout).performClick());
        Dialog ask = shownDialog("是否确定退出登录?");
        onMain(() -> ask.findViewById(R.id.tvDialogConfirm).performClick());
        await(() -> "无账号".contentEquals(account.getText()));
        assertEquals(View.GONE, hu.findViewById(R.id.btn_logout).getVisibility());
    }

    @Test
    public void thePhoneIsChangedWithCodesToTheOldAndTheNewPhoneThenTheUserLogsInAgain() throws Exception {
        String phone = OldAppStartTest.PHONE;
        pageAsks(mineTab(), "{\"type\":\"appBindPhone\"}");
        Activity change = start(awaitScreen(ChangePhoneActivity.class));
        await(() -> OldAppEndpoints.codeSentTo(phone) != null);
        ViewPager steps = change.findViewById(R.id.vpChangePhone);
        await(() -> steps.getChildCount() == 3);
        TextView sentTo = change.findViewById(R.id.tvChangePhone);
        await(() -> ("验证码已发送至 " + phone).contentEquals(sentTo.getText()));
        String code = OldAppEndpoints.codeSentTo(phone);
        // A wrong code keeps the user on the first step.
        onMain(() -> ((EditText) steps.getChildAt(0).findViewById(R.id.pinCode)).setText(code.equals("000000") ? "111111" : "000000"));
        TextView error = change.findViewById(R.id.tvChangePhoneError);
        await(() -> error.getVisibility() == View.VISIBLE && "验证码错误".contentEquals(error.getText()));
        assertEquals(0, steps.getCurrentItem());

        onMain(() -> ((EditText) steps.getChildAt(0).findViewById(R.id.pinCode)).setText(code));
        await(() -> steps.getCurrentItem() == 1);
        onMain(() -> {
            ((EditText) steps.getChildAt(1).findViewById(R.id.editText)).setText("13900000001");
            change.findViewById(R.id.tvChangePhoneResend).performClick();
        });
        await(() -> steps.getCurrentItem() == 2 && OldAppEndpoints.codeSentTo("13900000001") != null);
        onMain(() -> ((EditText) steps.getChildAt(2).findViewById(R.id.pinCode)).setText(OldAppEndpoints.codeSentTo("13900000001")));
        await(() -> "13900000001".equals(OldAppScreensEndpoints.phoneChangedTo(phone)));
        // The session still holds the old number, so the user is sent to log in again.
        awaitScreen(LoginActivity.class);
        assertFalse(UserManager.INSTANCE.isLogin());
    }

    @Test
    public void aBoundWeChatIsUnboundAfterAnSmsCheck() throws Exception {
        pageAsks(mineTab(), "{\"type\":\"appBindWx\",\"data\":{\"isBind\":true}}");
        Activity send = start(awaitScreen(SendCodeActivity.class));
        assertEquals("138****0000", ((TextView) send.findViewById(R.id.etLoginPhone)).getText().toString());
        onMain(() -> send.findViewById(R.id.tvLoginSendCode).performClick());
        Activity verify = start(awaitScreen(ThirdBindVerifyActivity.class));
        onMain(() -> verify.findViewById(R.id.btnLoginSendCode).performClick());
        await(() -> OldAppEndpoints.codeSentTo(OldAppStartTest.PHONE) != null
                && AccountLoginTest.toastShown(verify.getString(R.string.verify_code_send_success)));
        onMain(() -> {
            ((EditText) verify.findViewById(R.id.etLoginCode)).setText(OldAppEndpoints.codeSentTo(OldAppStartTest.PHONE));
            verify.findViewById(R.id.btnVerifyConfirm).performClick();
        });
        await(() -> AccountLoginTest.toastShown("解绑成功") && verify.isFinishing());
    }

    @Test
    public void withoutANetworkThePhoneChangeIsNotOpened() throws Exception {
        MineFragment mine = mineTab();
        onMain(() -> shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null));
        pageAsks(mine, "{\"type\":\"appBindPhone\"}");
        assertTrue(AccountLoginTest.toastShown(mine.getString(R.string.check_network)));
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(next.getComponent() != null
                    && next.getComponent().getClassName().equals(ChangePhoneActivity.class.getName()));
        }
    }

    @Test
    public void aCarManagementPushAsksOnTheCurrentScreenAndReopensTheMainScreen() throws Exception {
        OldAppStartTest.logIn();
        push("车辆变更", "您的车辆信息已变更", "vehilceManage");
        Dialog notice = shownDialog("您的车辆信息已变更");
        onMain(() -> notice.findViewById(R.id.tvDialogConfirm).performClick());
        Intent again = awaitScreen(MainTabActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                again.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(UserManager.INSTANCE.isLogin());
    }

    /** What the XG push service delivers for a pass-through message with the given action. */
    private static void push(String title, String content, String action) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.tencent.android.xg.vip.action.PUSH_MESSAGE")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("title", title).putExtra("content", content)
                .putExtra("custom_content", "{\"json\":{\"msgParam\":{\"action\":\"" + action + "\"}}}"));
    }

    @Test
    public void aLoginPagePushShowsItsNoticeOnTheMainScreenAndConfirmingLogsOut() throws Exception {
        OldAppStartTest.logIn();
        push("账号提醒", "您的账号已在其他设备登录", "loginPage");
        Activity main = start(awaitStarted(MainTabActivity.class));
        Dialog notice = shownDialog("您的账号已在其他设备登录");
        assertTrue(main.getIntent().getBooleanExtra("isTokenErrorDialogShow", false));
        onMain(() -> notice.findViewById(R.id.tvDialogConfirm).performClick());
        awaitStarted(LoginActivity.class);
        assertFalse(UserManager.INSTANCE.isLogin());
    }

    /** As AppStartTest.awaitStarted, passing over the implicit intents started meanwhile. */
    static Intent awaitScreen(Class<?> cls) throws InterruptedException {
        Intent[] started = new Intent[1];
        await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() == null) System.out.println("oldscreens implicit " + next);
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) started[0] = next;
            return started[0] != null;
        });
        return started[0];
    }

    static Dialog shownDialog(String text) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View content = d.findViewById(R.id.tvDialogTitle);
                if (d.isShowing() && content instanceof TextView && text.contentEquals(((TextView) content).getText())) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
