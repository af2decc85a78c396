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
import cn.com.welsavo.aifengxing.ui.activity.carmanager.NewCarAccreditActivity;
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.CommentActivity;
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.MyRescueActivity;
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.RescueDetailActivity;
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.RescueLookActivity;
import cn.com.welsavo.aifengxing.ui.activity.home.MainTabActivity;
import cn.com.welsavo.aifengxing.ui.activity.login.LoginActivity;
import cn.com.welsavo.aifengxing.ui.activity.login.SendCodeActivity;
import cn.com.welsavo.aifengxing.ui.activity.login.ThirdBindVerifyActivity;
import cn.com.welsavo.aifengxing.ui.activity.setting.about.AboutActivity;
import cn.com.welsavo.aifengxing.ui.activity.setting.changephone.ChangePhoneActivity;
import cn.com.welsavo.aifengxing.ui.activity.setting.help.HelpCenterActivity;
import cn.com.welsavo.aifengxing.ui.activity.setting.help.QuestionDetailActivity;
import cn.com.welsavo.aifengxing.ui.fragment.MineFragment;
import cn.com.welsavo.aifengxing.ui.dialog.PinDialog;
import cn.com.welsavo.aifengxing.ui.fragment.MsgCenterActivity;
import cn.com.welsavo.aifengxing.ui.fragment.repair.list.MyRepairActivity;
import cn.com.welsavo.aifengxing.ui.fragment.repair.list.RepairDetailActivity;
import cn.com.welsavo.aifengxing.ui.service.PlayingMusicServices;
import cn.com.welsavo.aifengxing.ui.widget.RatingView;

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
        // The other screens' windows go too, so none of them lays out while the next test sets up.
        onMain(() -> {
            android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
            for (String name : windows.getViewRootNames()) {
                android.view.View root = windows.getRootView(name);
                if (root != null) windows.removeView(root, true);
            }
        });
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
    public void theKeepAliveServiceStartedAgainAfterItsDestroyRunsInTheForeground() {
        // The phone plays the service's clip (Robolectric's player is told its length).
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(clip -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        PlayingMusicServices[] again = new PlayingMusicServices[1];
        onMain(() -> {
            org.robolectric.Robolectric.buildService(PlayingMusicServices.class).create().startCommand(0, 1).destroy();
            Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(PlayingMusicServices.class.getName(), restart.getComponent().getClassName());
            again[0] = org.robolectric.Robolectric.buildService(PlayingMusicServices.class, restart).create().startCommand(0, 1).get();
        });
        assertTrue(shadowOf(again[0]).getLastForegroundNotification() != null);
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

    /** A message of the message centre, opened from the mine page: its page (WebActivity) at the url. */
    private static WebActivity message(String url) throws InterruptedException {
        pageAsks(mineTab(), "{\"type\":\"appMessageCenter\"}");
        MsgCenterActivity messages = (MsgCenterActivity) start(awaitScreen(MsgCenterActivity.class));
        messages.postMessage("{\"type\":\"skipToPage\",\"data\":{\"action\":\"loadWebview\",\"url\":\"" + url + "\"}}");
        return (WebActivity) start(awaitScreen(WebActivity.class));
    }

    @Test
    public void aMessageOpensItsFinishedRescueWhichTheUserRates() throws Exception {
        WebActivity notice = message("msg.example/notice/7");
        assertEquals("https://msg.example/notice/7", shadowOf((WebView) notice.findViewById(R.id.wvWeb)).getLastLoadedUrl());
        // The message's page asks for its rescue: a finished one opens its detail.
        notice.postMessage("{\"type\":\"skipToPage\",\"data\":{\"action\":\"rescueHistory\",\"id\":7}}");
        Intent asked = awaitScreen(RescueDetailActivity.class);
        Activity detail = start(asked);
        assertEquals("柳州风行服务站", ((TextView) detail.findViewById(R.id.tvRescueStationName)).getText().toString());
        TextView handled = detail.findViewById(R.id.tvHandleContent);
        await(() -> "现场搭电启动，建议更换蓄电池".contentEquals(handled.getText()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvToEvaluate).getVisibility());

        onMain(() -> detail.findViewById(R.id.tvToEvaluate).performClick());
        Intent rate = awaitScreen(CommentActivity.class);
        Activity comment = start(rate);
        onMain(() -> {
            ((RatingView) comment.findViewById(R.id.ratingComment)).getChildAt(3).performClick(); // four stars
            ((EditText) comment.findViewById(R.id.etComment)).setText("师傅来得很快");
        });
        await(() -> textView(comment.findViewById(R.id.titleBar), "提交").isEnabled());
        onMain(() -> textView(comment.findViewById(R.id.titleBar), "提交").performClick());
        await(() -> AccountLoginTest.toastShown("提交成功") && comment.isFinishing());
        onMain(() -> shadowOf(detail).receiveResult(rate, shadowOf(comment).getResultCode(), shadowOf(comment).getResultIntent()));
        TextView said = detail.findViewById(R.id.tvEvaluateContent);
        await(() -> "师傅来得很快".contentEquals(said.getText()) && detail.findViewById(R.id.tvToEvaluate).getVisibility() == View.GONE);
        assertEquals(4, ((RatingView) detail.findViewById(R.id.ratingView)).getRating());
    }

    @Test
    public void aMessageOfARescueUnderWayShowsItsRescuerOnTheMapBesideTheCar() throws Exception {
        WebActivity page = message("msg.example/notice/8");
        page.postMessage("{\"type\":\"skipToPage\",\"data\":{\"action\":\"rescueHistory\",\"id\":8}}");
        Activity look = start(awaitScreen(RescueLookActivity.class));
        assertEquals("救援人员 王师傅", ((TextView) look.findViewById(R.id.tvPeople)).getText().toString());
        com.tencent.tencentmap.mapsdk.maps.TencentMap map =
                ((com.tencent.tencentmap.mapsdk.maps.MapView) look.findViewById(R.id.mapRescueLook)).getMap();
        // The screen asks where they are (every 3 s) and marks the car and the rescuer.
        await(() -> {
            boolean[] found = new boolean[1];
            onMain(() -> {
                int markers = 0;
                for (Object o : map.getOverlays()) {
                    if (!(o instanceof com.tencent.tencentmap.mapsdk.maps.model.Marker)) continue;
                    markers++;
                    com.tencent.tencentmap.mapsdk.maps.model.LatLng at = ((com.tencent.tencentmap.mapsdk.maps.model.Marker) o).getPosition();
                    if (at.latitude == 24.3301 && at.longitude == 109.4150) found[0] = markers > 0;
                }
                found[0] &= markers == 2;
            });
            return found[0];
        });
        onMain(() -> { // closed, its polling ends
            AppStartTest.instrumentation().callActivityOnPause(look);
            AppStartTest.instrumentation().callActivityOnStop(look);
            AppStartTest.instrumentation().callActivityOnDestroy(look);
        });
    }

    @Test
    public void aRescueUnderWayWhoseRescuerHasNoPhoneSaysThereIsNoPhone() throws Exception {
        WebActivity page = message("msg.example/notice/10");
        page.postMessage("{\"type\":\"skipToPage\",\"data\":{\"action\":\"rescueHistory\",\"id\":10}}");
        Activity look = start(awaitScreen(RescueLookActivity.class));
        assertEquals("救援人员 王师傅", ((TextView) look.findViewById(R.id.tvPeople)).getText().toString());
        assertEquals("暂无电话", ((TextView) look.findViewById(R.id.ivCall)).getText().toString());
        onMain(() -> { // closed, its polling ends
            AppStartTest.instrumentation().callActivityOnPause(look);
            AppStartTest.instrumentation().callActivityOnStop(look);
            AppStartTest.instrumentation().callActivityOnDestroy(look);
        });
    }

    @Test
    public void aMessageOfACancelledRescueOpensTheCarsRescuesNewestFirst() throws Exception {
        WebActivity page = message("msg.example/notice/9");
        page.postMessage("{\"type\":\"skipToPage\",\"data\":{\"action\":\"rescueHistory\",\"id\":9}}");
        Activity mine = start(awaitScreen(MyRescueActivity.class));
        RecyclerView list = mine.findViewById(R.id.rvRescueList);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && laidOut(list).findViewHolderForAdapterPosition(1) != null);
        java.util.function.IntFunction<View> row = i -> list.findViewHolderForAdapterPosition(i).itemView;
        assertEquals("已取消", ((TextView) row.apply(0).findViewById(R.id.tvMyRescueStatus)).getText().toString());
        assertTrue(textView(row.apply(0), "用户已自行处理") != null);
        assertTrue(((TextView) row.apply(1).findViewById(R.id.tvMyRescueStatus)).getText().toString().endsWith("预计到达"));
    }

    @Test
    public void aMessageOpensItsFinishedMaintenanceWithItsPriceAndItems() throws Exception {
        WebActivity page = message("msg.example/notice/31");
        page.postMessage("{\"type\":\"skipToPage\",\"data\":{\"action\":\"maintenanceHistory\",\"id\":31}}");
        Activity detail = start(awaitScreen(RepairDetailActivity.class));
        assertEquals("保养 桂B12345", ((TextView) detail.findViewById(R.id.tvTypePlate)).getText().toString());
        assertEquals("柳州风行服务站", ((TextView) detail.findViewById(R.id.tvStationName)).getText().toString());
        TextView price = detail.findViewById(R.id.tvFlag);
        await(() -> "￥368.50".contentEquals(price.getText()));
        android.view.ViewGroup items = detail.findViewById(R.id.rlPartManageContent);
        assertEquals(2, items.getChildCount());
        assertTrue(textView(items, "更换机油") != null && textView(items, "￥268.50") != null && textView(items, "￥100.00") != null);
        assertTrue(textView(detail.findViewById(R.id.llRepairContent), "BY202006150031") != null);
    }

    @Test
    public void aFinishedMaintenanceWithoutItemsSaysItHadNone() throws Exception {
        WebActivity page = message("msg.example/notice/33");
        page.postMessage("{\"type\":\"skipToPage\",\"data\":{\"action\":\"maintenanceHistory\",\"id\":33}}");
        Activity detail = start(awaitScreen(RepairDetailActivity.class));
        android.view.ViewGroup items = detail.findViewById(R.id.rlPartManageContent);
        await(() -> textView(items, "维保已完成，无维保项目") != null);
        assertEquals("￥0.00", ((TextView) detail.findViewById(R.id.tvFlag)).getText().toString());
        assertEquals(1, items.getChildCount());
    }

    @Test
    public void aMessageOfAConfirmedBookingOpensTheUsersMaintenanceOrdersNewestFirst() throws Exception {
        WebActivity page = message("msg.example/notice/32");
        page.postMessage("{\"type\":\"skipToPage\",\"data\":{\"action\":\"maintenanceHistory\",\"id\":32}}");
        Activity orders = start(awaitScreen(MyRepairActivity.class));
        RecyclerView list = orders.findViewById(R.id.rvMyRepair);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && laidOut(list).findViewHolderForAdapterPosition(0) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("已确认", ((TextView) first.findViewById(R.id.tvMyRescueStatus)).getText().toString());
        assertTrue(textView(first, "WX202006290032") != null && textView(first, "发送到车") != null);
    }

    @Test
    public void loggingOutFromTheMinePageEndsTheSessionAndReturnsToTheLogin() throws Exception {
        MineFragment mine = mineTab();
        String token = UserManager.INSTANCE.getUserBean().getToken();
        pageAsks(mine, "{\"type\":\"appLogout\"}");
        Dialog ask = shownDialog("确认退出登录");
        onMain(() -> ask.findViewById(R.id.tvDialogConfirm).performClick());
        awaitScreen(LoginActivity.class);
        assertFalse(UserManager.INSTANCE.isLogin());
        assertFalse(OldAppEndpoints.isSession(token));
    }

    /** The list laid out on a phone-sized area (inside its refresh layout it is not laid out here). */
    static RecyclerView laidOut(RecyclerView list) {
        onMain(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        });
        return list;
    }

    /** The text view showing text, under root. */
    static TextView textView(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            TextView found = textView(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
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
    public void theHeadUnitScreenStopsLoadingWhenItsLoginHistoryFails() throws Exception {
        MineFragment mine = mineTab();
        OldAppScreensEndpoints.failNextHistory("LOLD0000000000001");
        pageAsks(mine, "{\"type\":\"carMachineManage\",\"data\":{\"vin\":\"LOLD0000000000001\"}}");
        Activity hu = start(awaitScreen(CarHuActivity.class));
        LoadOrRefreshView lor = hu.findViewById(R.id.lor);
        await(() -> !lor.isRefreshing());
        assertFalse(hu.isFinishing());
    }

    @Test
    public void theOwnerAuthorisesAPhoneToUseChosenFunctionsOfTheCarAfterTheServicePin() throws Exception {
        pageAsks(mineTab(), "{\"type\":\"carAuthor\",\"data\":{\"vin\":\"LOLD0000000000001\"}}");
        Activity accredit = start(awaitScreen(NewCarAccreditActivity.class));
        android.widget.GridLayout functions = accredit.findViewById(R.id.layout_functions);
        await(() -> functions.getChildCount() == 3);
        TextView confirm = accredit.findViewById(R.id.confirm);
        onMain(() -> {
            textView(functions, "车窗").performClick();
            ((EditText) accredit.findViewById(R.id.et_phone)).setText("1370000000"); // ten digits
        });
        assertFalse(confirm.isEnabled());
        onMain(() -> ((EditText) accredit.findViewById(R.id.et_phone)).setText("13700000009"));
        assertTrue(confirm.isEnabled()); // with the first time (4 hours) chosen on opening
        Thread.sleep(400); // the screen drops a tap within 350 ms (real time) of the last one
        onMain(confirm::performClick);
        PinDialog[] pin = new PinDialog[1];
        await(() -> {
            onMain(() -> {
                for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) accredit).getSupportFragmentManager().getFragments()) {
                    if (f instanceof PinDialog && f.getView() != null && f.getView().findViewById(R.id.pinCode) != null) pin[0] = (PinDialog) f;
                }
            });
            return pin[0] != null;
        });
        onMain(() -> ((EditText) pin[0].getView().findViewById(R.id.pinCode)).setText("2468"));
        await(() -> OldAppScreensEndpoints.accreditOf("LOLD0000000000001") != null);
        com.google.gson.JsonObject sent = OldAppScreensEndpoints.accreditOf("LOLD0000000000001");
        assertEquals("13700000009", sent.get("mobilePhone").getAsString());
        assertEquals("[2]", sent.get("tboxFuncIds").toString());
        assertEquals(4, sent.get("expiryTime").getAsInt());
        // After its success notice the screen returns to the main screen.
        awaitScreen(MainTabActivity.class);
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
