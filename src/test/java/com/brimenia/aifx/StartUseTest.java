package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitConsentDialog;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.launchSplash;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.account.activity.PhoneLoginActivity;
import com.belnoria.belnoria.base.activity.ScanQrCodeActivity;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.car.activity.BuyCarIndexActivity;
import com.belnoria.belnoria.car.activity.BuyCarSureOrderActivity;
import com.belnoria.belnoria.car.activity.CarOrderActivity;
import com.belnoria.belnoria.serve.activity.ScanSignActivity;
import com.brimenia.aifx.activity.MainActivity;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import stubs.server.BackendStub;

/**
 * Jobs as a user meets them from the app's start: launcher → consent → main screen → SMS login from the
 * mine tab, then the find tab's scanner, or a new user's buy-car deposit order and the mine tab's orders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class StartUseTest extends AppTestBase {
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
    public void freshInstall() {
        onMain(() -> LoginManager.getInstance().setLoggedIn(false));
        TXSharedPreferencesUtils.setBoolean("protocol_state", false);
        TXSharedPreferencesUtils.setValue("protocol_version", "");
    }

    /** Launcher, consent, then the mine tab's SMS login; returns the main screen, which the login brings back. */
    static Activity consentAndLogIn(String phone) throws Exception {
        launchSplash();
        AppStartTest.click(awaitConsentDialog(), R.id.btn_agree);
        Activity home = start(awaitStarted(MainActivity.class));
        onMain(() -> home.findViewById(R.id.rb_main_mine).performClick());
        await(() -> home.findViewById(R.id.tv_user_name) != null);
        onMain(() -> home.findViewById(R.id.tv_user_name).performClick());
        Activity login = start(awaitStarted(PhoneLoginActivity.class));
        AccountLoginTest.type(login, R.id.cet_phone, phone);
        onMain(() -> ((CheckBox) login.findViewById(R.id.fscb_protocol)).setChecked(true));
        AccountLoginTest.click(login, R.id.tv_code);
        await(() -> "验证码发送成功!".equals(AccountLoginTest.toastText()));
        AccountLoginTest.type(login, R.id.et_code, backend.state().codeFor(phone));
        AccountLoginTest.click(login, R.id.btn_login);
        // the main screen (singleTask) comes back to the front
        awaitStarted(MainActivity.class);
        await(login::isFinishing);
        return home;
    }

    @Test
    public void findTabScanOfAStationCodeAfterALoginFromTheMineTabOpensTheCheckIn() throws Exception {
        Activity home = consentAndLogIn("13800000000");
        onMain(() -> home.findViewById(R.id.rb_main_find).performClick());
        await(() -> home.findViewById(R.id.iv_add) != null && home.findViewById(R.id.iv_add).isShown());
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        FindCreateTest.clickText(FindCreateTest.openMenu(home), "扫一扫");
        Intent toScanner = awaitStarted(ScanQrCodeActivity.class);
        Activity scanner = start(toScanner);
        CommonScreensTest.showCode(scanner, "{\"code\":\"S909\",\"name\":\"柳州服务站\"}");
        FindCreateTest.returnResult(home, toScanner, scanner);
        awaitStarted(ScanSignActivity.class);
    }

    @Test
    public void afterANewUsersDepositOrderTheMineTabOpensTheBuyCarOrders() throws Exception {
        Activity home = consentAndLogIn("13900000081");
        onMain(() -> ARouter.getInstance().build("/vehicle/path_buy_car_purchase_activity")
                .withString("series_id", "S01").withString("series_code", "AF7").navigation());
        Activity index = start(awaitStarted(BuyCarIndexActivity.class));
        await(() -> "¥149,900".contentEquals(((TextView) index.findViewById(R.id.tv_total_money)).getText()));
        BuyCarOrderTest.click(index, R.id.tv_selector);
        Activity order = start(awaitStarted(BuyCarSureOrderActivity.class));
        await(() -> "¥2,000.00".contentEquals(((TextView) order.findViewById(R.id.tv_d_money)).getText()));
        BuyCarOrderTest.text(order, R.id.ed_buy_name, "张三");
        BuyCarOrderTest.text(order, R.id.ed_car_owner_name, "张三");
        BuyCarOrderTest.text(order, R.id.ed_certificate_no, "440101199001011234");
        BuyCarOrderTest.text(order, R.id.tv_city, "广州市");
        BuyCarOrderTest.text(order, R.id.tv_agency, "示例广州天河店");
        onMain(() -> ((CompoundButton) order.findViewById(R.id.btn_check)).setChecked(true));
        BuyCarOrderTest.submit(order);
        await(() -> backend.state().count("/customer/app-buy-car/exterior/order/saveOrder") == 1);

        // the mine tab (still shown under the order screens) lists 购车订单, which opens the order
        SceneModeTest.tapText(home, "购车订单");
        Activity orders = start(awaitStarted(CarOrderActivity.class));
        RecyclerView list = orders.findViewById(R.id.rv_content);
        await(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_state) != null);
    }
}
