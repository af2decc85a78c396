package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.welsavo.aifengxing.R;
import cn.com.welsavo.aifengxing.app.AppEngine;
import cn.com.welsavo.aifengxing.app.Environment;
import cn.com.welsavo.aifengxing.app.UserManager;
import cn.com.welsavo.aifengxing.bean.UserBean;
import cn.com.welsavo.aifengxing.ui.activity.WebTempActivity;
import cn.com.welsavo.aifengxing.ui.activity.home.MainTabActivity;
import cn.com.welsavo.aifengxing.ui.activity.login.AppealWebActivity;
import cn.com.welsavo.aifengxing.ui.activity.login.ConfirmPhoneDialogActivity;
import cn.com.welsavo.aifengxing.ui.activity.login.LoginActivity;
import cn.com.welsavo.aifengxing.ui.activity.login.LoginVerifyActivity;
import cn.com.welsavo.aifengxing.ui.activity.login.NewWebTempActivity;
import cn.com.welsavo.aifengxing.ui.activity.privacyPolicy.PrivacyPolicyActivity;
import cn.com.welsavo.aifengxing.ui.activity.welcome.WelcomeActivity;
import cn.com.welsavo.aifengxing.ui.base.BaseWebFragment;
import cn.com.welsavo.aifengxing.ui.fragment.FindWebFragment;
import cn.com.welsavo.aifengxing.ui.fragment.MarketWebFragment;
import cn.com.welsavo.aifengxing.ui.fragment.MineFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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

import java.time.Duration;

import stubs.server.BackendStub;
import stubs.server.OldAppEndpoints;

/**
 * The older app (cn/com/welsavo/aifengxing) is its own program with its own Application, AppEngine:
 * launcher WelcomeActivity → guide → PrivacyPolicyActivity with the agreement dialog → SMS login →
 * MainTabActivity on the car tab. Its backend is the stand-in under the property oldapp.backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppEngine.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class OldAppStartTest {
    static final String PHONE = "13800000000";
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
        // The app keeps the logged-in user in a singleton that outlives one test's Application.
        UserManager.INSTANCE.setUserBean(new UserBean());
        UserManager.INSTANCE.setCarList(null);
    }

    /** As AppTestBase: let replies in flight land before the next test's Application. */
    @After
    public void drainMainThread() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        OldAppScreensTest.closeMainScreens();
    }

    /** A fresh install from the launcher: skips the guide and agrees, ending on the login screen. */
    static Activity launchToLogin() throws InterruptedException {
        // A phone has its ANDROID_ID (Robolectric leaves it unset): the login form sends it, and the
        // app's request signer cannot sign an empty form value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5f3c9a7e21b04d68");
        Activity welcome = start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        onMain(() -> welcome.findViewById(R.id.welcome_skip).performClick());
        start(awaitStarted(PrivacyPolicyActivity.class));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog agreement = ShadowDialog.getLatestDialog();
        onMain(() -> agreement.findViewById(R.id.tv_agree).performClick());
        return start(awaitStarted(LoginActivity.class));
    }

    /** Ticks the agreement, asks for a code for the phone and waits until it is sent. */
    static String sendCode(Activity login) throws InterruptedException {
        return sendCode(login, PHONE);
    }

    static String sendCode(Activity login, String phone) throws InterruptedException {
        onMain(() -> {
            ((CheckBox) login.findViewById(R.id.cbAgreement)).setChecked(true);
            ((EditText) login.findViewById(R.id.etLoginAccount)).setText(phone);
            login.findViewById(R.id.btnLoginSendCode).performClick();
        });
        await(() -> OldAppEndpoints.codeSentTo(phone) != null
                && AccountLoginTest.toastShown(login.getString(R.string.verify_code_send_success)));
        return OldAppEndpoints.codeSentTo(phone);
    }

    static void enterCode(Activity login, String code) {
        onMain(() -> {
            ((EditText) login.findViewById(R.id.etLoginCode)).setText(code);
            login.findViewById(R.id.btnLogin).performClick();
        });
    }

    static Activity logIn() throws InterruptedException {
        Activity login = launchToLogin();
        enterCode(login, sendCode(login));
        return start(awaitStarted(MainTabActivity.class));
    }

    @Test
    public void launcherThroughAgreementAndSmsLoginOpensTheCarTabWithTheCarsState() throws Exception {
        Activity main = logIn();
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        String[] names = {"发现", "服务", "爱车", "商城", "我的"};
        assertEquals(names.length, tabs.getMenu().size());
        for (int i = 0; i < names.length; i++) assertEquals(names[i], tabs.getMenu().getItem(i).getTitle().toString());
        assertTrue(tabs.getMenu().getItem(2).isChecked());
        await(() -> "示例 A5".contentEquals(((TextView) main.findViewById(R.id.tvHomeCarName)).getText())
                && OldAppCarHomeTest.shownLocked(main));
        assertEquals("桂B12345", ((TextView) main.findViewById(R.id.tvHomeCarPlate)).getText().toString());
        assertEquals("420", OldAppCarHomeTest.reading(main, R.id.distance_left));

        // The next start goes from the launcher straight to the main screen.
        Activity again = start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        awaitStarted(MainTabActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void theWebTabsOpenWithTheUsersLoginAndAPageCanSwitchTabs() throws Exception {
        Activity main = logIn();
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        onMain(() -> tabs.setSelectedItemId(R.id.navigation_home));
        String login = "mobilePhone=" + PHONE + "&accountId=" + UserManager.INSTANCE.getUserBean().getAccountId()
                + "&token=" + UserManager.INSTANCE.getUserBean().getToken() + "&origin=APP";
        await(() -> (Environment.getH5_HOST() + "pages/index/index?" + login)
                .equals(lastUrl(fragment(main, FindWebFragment.class))));
        FindWebFragment find = fragment(main, FindWebFragment.class);

        // The find page asks for the mall's goods page (its JS bridge "Android").
        onMain(() -> find.postMessage("{\"type\":\"appSwitchTab\",\"data\":{\"action\":\"\",\"id\":0,"
                + "\"index\":\"商城\",\"url\":\"/pages/goods/detail?id=7\"}}"));
        await(() -> tabs.getMenu().getItem(3).isChecked() && fragment(main, MarketWebFragment.class) != null
                && (Environment.getH5_HOST() + "pages/goods/detail?id=7&" + login).equals(lastUrl(fragment(main, MarketWebFragment.class))));
    }

    @Test
    public void aPageSwitchesTabsToAnAddressWithAnEncodedWord() throws Exception {
        Activity main = logIn();
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        onMain(() -> tabs.setSelectedItemId(R.id.navigation_home));
        String login = "mobilePhone=" + PHONE + "&accountId=" + UserManager.INSTANCE.getUserBean().getAccountId()
                + "&token=" + UserManager.INSTANCE.getUserBean().getToken() + "&origin=APP";
        await(() -> fragment(main, FindWebFragment.class) != null && lastUrl(fragment(main, FindWebFragment.class)) != null);
        FindWebFragment find = fragment(main, FindWebFragment.class);

        // The search word 车 is sent percent-encoded (%E8%BD%A6).
        onMain(() -> find.postMessage("{\"type\":\"appSwitchTab\",\"data\":{\"action\":\"\",\"id\":0,"
                + "\"index\":\"商城\",\"url\":\"/pages/goods/list?kw=%E8%BD%A6\"}}"));
        await(() -> tabs.getMenu().getItem(3).isChecked()
                && (Environment.getH5_HOST() + "pages/goods/list?kw=%E8%BD%A6&" + login).equals(lastUrl(fragment(main, MarketWebFragment.class))));
        onMain(() -> find.postMessage("{\"type\":\"appSwitchTab\",\"data\":{\"action\":\"\",\"id\":0,"
                + "\"index\":\"我的\",\"url\":\"/pages/mine/orders?kw=%E8%BD%A6\"}}"));
        await(() -> tabs.getMenu().getItem(4).isChecked()
                && (Environment.getH5_HOST() + "pages/mine/orders?kw=%E8%BD%A6&" + login).equals(lastUrl(fragment(main, MineFragment.class))));
    }

    /** Logs in and has the find page open a page outside the tabs (appOpenOutWeb, a WebTempActivity). */
    static WebTempActivity openOutWeb(String url) throws InterruptedException {
        Activity main = logIn();
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        onMain(() -> tabs.setSelectedItemId(R.id.navigation_home));
        await(() -> fragment(main, FindWebFragment.class) != null && lastUrl(fragment(main, FindWebFragment.class)) != null);
        FindWebFragment find = fragment(main, FindWebFragment.class);
        onMain(() -> find.postMessage("{\"type\":\"appOpenOutWeb\",\"data\":{\"action\":\"\",\"id\":0,\"url\":\"" + url + "\"}}"));
        return (WebTempActivity) start(awaitStarted(WebTempActivity.class));
    }

    @Test
    public void anOpenedPageAnswersItsOwnSiteButNotASiteItLinksTo() throws Exception {
        String own = Environment.getH5_HOST() + "pages/news/detail?id=3";
        WebTempActivity page = openOutWeb(own);
        android.webkit.WebView web = page.findViewById(com.brimenia.aifx.R.id.wvWeb);
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        // The user follows a link to another site, whose script posts to the bridge "Android".
        onMain(() -> {
            client.shouldOverrideUrlLoading(web, "http://news.example/article");
            client.onPageStarted(web, "http://news.example/article", null);
            page.postMessage("{\"type\":\"popViewController\"}");
        });
        assertFalse(page.isFinishing());
        onMain(() -> {
            client.onPageStarted(web, own, null);
            page.postMessage("{\"type\":\"popViewController\"}");
        });
        assertTrue(page.isFinishing());
    }

    @Test
    public void aFinishedDownloadIsToldOnTheScreenAndFreesItsThread() throws Exception {
        WebTempActivity page = openOutWeb(Environment.getH5_HOST() + "pages/cert/index");
        // The page's certificate (a blob) is fetched once the user confirms; the certificate host is
        // not reachable here, so no success is told.
        android.webkit.WebView web = page.findViewById(com.brimenia.aifx.R.id.wvWeb);
        onMain(() -> shadowOf(web).getDownloadListener().onDownloadStart("blob:" + Environment.getH5_HOST() + "c1", "", "", "application/pdf", 0));
        await(() -> ShadowDialog.getLatestDialog() instanceof cn.com.welsavo.aifengxing.ui.widget.OptionDialog);
        onMain(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_option_confirm).performClick());
        assertFalse(AccountLoginTest.toastShown("下载成功"));
        onMain(() -> page.downFile("authorization", "http://127.0.0.1:" + backend.port()
                + "/customer/app-vip-user/exterior/customer-service/phone"));
        await(() -> AccountLoginTest.toastShown("下载成功,文件已存入手机内部存储设备根目录下Download文件夹中")
                && Thread.getAllStackTraces().values().stream().flatMap(java.util.Arrays::stream)
                .noneMatch(f -> f.getClassName().startsWith(WebTempActivity.class.getName()) && f.getMethodName().equals("onDownloadSuccess")));
    }

    static <T> T fragment(Activity main, Class<T> cls) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        return null;
    }

    static String lastUrl(BaseWebFragment page) {
        return page == null || page.getMWebView() == null ? null : shadowOf(page.getMWebView()).getLastLoadedUrl();
    }

    @Test
    public void aWrongCodeIsRefusedAndTheUserStaysOnTheLoginScreen() throws Exception {
        Activity login = launchToLogin();
        String code = sendCode(login);
        enterCode(login, code.equals("000000") ? "111111" : "000000");
        await(() -> AccountLoginTest.toastShown(login.getString(R.string.error_verify_code)));
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        }
        assertEquals(code, OldAppEndpoints.codeSentTo(PHONE));
    }

    @Test
    public void aNewPhoneRegistersAndIsSentToTheRegistrationPage() throws Exception {
        Activity login = launchToLogin();
        enterCode(login, sendCode(login, "13700000000"));
        Intent page = awaitStarted(NewWebTempActivity.class);
        assertEquals("13700000000", page.getStringExtra("mobilePhone"));
        assertTrue(UserManager.INSTANCE.isLogin());
    }

    @Test
    public void aCarAddedUnderTwoPhonesIsSettledByVerifyingThePhoneChosen() throws Exception {
        Activity login = launchToLogin();
        enterCode(login, sendCode(login, "13300000006"));
        Activity choose = start(OldAppScreensTest.awaitScreen(ConfirmPhoneDialogActivity.class));
        assertEquals("您好，你的车辆LOLD0000000000005已在东风风行俱乐部133****0005添加请选择最终使用的手机号。",
                ((TextView) choose.findViewById(R.id.choose_phone_message)).getText().toString());
        androidx.recyclerview.widget.RecyclerView phones = choose.findViewById(R.id.recycler_view);
        await(() -> phones.findViewHolderForAdapterPosition(1) != null);
        assertEquals("133****0006", ((TextView) phones.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.phone)).getText().toString());
        onMain(() -> phones.findViewHolderForAdapterPosition(1).itemView.performClick()); // the club's phone
        Intent verifying = OldAppScreensTest.awaitScreen(LoginVerifyActivity.class);
        assertEquals("13300000005", verifying.getStringExtra("phone"));
        Activity verify = start(verifying);
        onMain(() -> verify.findViewById(R.id.btnLoginSendCode).performClick());
        await(() -> OldAppEndpoints.codeSentTo("13300000005") != null);
        onMain(() -> {
            ((EditText) verify.findViewById(R.id.etLoginCode)).setText(OldAppEndpoints.codeSentTo("13300000005"));
            verify.findViewById(R.id.btnVerifyConfirm).performClick();
        });
        await(() -> AccountLoginTest.toastShown("已解决冲突,请重新登录。"));
        OldAppScreensTest.awaitScreen(LoginActivity.class);
        assertEquals("MINI", OldAppEndpoints.mergedAs("LOLD0000000000005"));
    }

    @Test
    public void fromTheClubsPhoneTheCarsOwnerAppealsOnTheOwnerBindPage() throws Exception {
        Activity login = launchToLogin();
        enterCode(login, sendCode(login, "13300000007"));
        Activity choose = start(OldAppScreensTest.awaitScreen(ConfirmPhoneDialogActivity.class));
        assertEquals("您好，你的车辆LOLD0000000000006已在AI风行133****0008添加,如是本人请更换手机号登录，若不是可点击“我才是车主”进行申诉。",
                ((TextView) choose.findViewById(R.id.choose_phone_message)).getText().toString());
        androidx.recyclerview.widget.RecyclerView rows = choose.findViewById(R.id.recycler_view);
        await(() -> rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals("我才是车主", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.phone)).getText().toString());
        onMain(() -> rows.findViewHolderForAdapterPosition(1).itemView.performClick());
        Activity appeal = start(OldAppScreensTest.awaitScreen(AppealWebActivity.class));
        android.webkit.WebView page = (android.webkit.WebView) ((android.view.ViewGroup) appeal.findViewById(R.id.web_layout)).getChildAt(0);
        assertEquals(Environment.getOWNER_BIND_HOST() + "pages/vehicleInternet/Person?type=VEHICLE_APPEAL&mobilePhone=13300000007&accountId="
                + UserManager.INSTANCE.getUserBean().getAccountId() + "&vin=LOLD0000000000006&origin=APP", shadowOf(page).getLastLoadedUrl());
        assertNull(OldAppEndpoints.mergedAs("LOLD0000000000006"));
    }

    @Test
    public void theMainScreenLocatesThePhoneAndKeepsItsCity() throws Exception {
        logIn();
        com.belnoria.belnoria.map.entity.LocationBean here = new com.belnoria.belnoria.map.entity.LocationBean();
        here.setProvince("广西壮族自治区");
        here.setCity("柳州市");
        here.setLatitude(24.32);
        here.setLongitude(109.41);
        // The fix reaches the app once its location request is out.
        await(() -> {
            onMain(() -> com.tencent.map.geolocation.TencentLocationManager.getInstance(RuntimeEnvironment.getApplication()).reportLocation(here));
            return "柳州市".equals(UserManager.INSTANCE.getCityName());
        });
        assertEquals("广西壮族自治区", cn.com.welsavo.aifengxing.utils.PrefUtils.INSTANCE.get("LOCATION_PROVINCE", ""));
        assertEquals(24.32, cn.com.welsavo.aifengxing.app.AppSession.mLocation.getLatitude(), 0);
    }

    @Test
    public void noCodeIsSentBeforeTheAgreementIsTicked() throws Exception {
        Activity login = launchToLogin();
        onMain(() -> {
            ((EditText) login.findViewById(R.id.etLoginAccount)).setText("13900000000");
            login.findViewById(R.id.btnLoginSendCode).performClick();
        });
        assertTrue(AccountLoginTest.toastShown("请先阅读并同意《用户协议》及《隐私政策》"));
        assertNull(OldAppEndpoints.codeSentTo("13900000000"));
    }
}
