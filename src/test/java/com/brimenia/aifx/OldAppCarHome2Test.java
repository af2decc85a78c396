package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static com.brimenia.aifx.OldAppCarHomeTest.button;
import static com.brimenia.aifx.OldAppCarHomeTest.child;
import static com.brimenia.aifx.OldAppCarHomeTest.dialogTitled;
import static com.brimenia.aifx.OldAppCarHomeTest.enterPin;
import static com.brimenia.aifx.OldAppCarHomeTest.statusNote;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.com.welsavo.aifengxing.R;
import cn.com.welsavo.aifengxing.app.AppEngine;
import cn.com.welsavo.aifengxing.app.UserManager;
import cn.com.welsavo.aifengxing.bean.UserBean;
import cn.com.welsavo.aifengxing.ui.activity.BAgreeWebActivity;
import cn.com.welsavo.aifengxing.ui.activity.home.MainActivityKt;
import cn.com.welsavo.aifengxing.ui.activity.home.MainTabActivity;
import cn.com.welsavo.aifengxing.ui.dialog.remote.BRemoteDoorDialog;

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
 * The older app's car home (HomeFragment) jobs its own pieces add: the report entry, the usual device,
 * the login record, the car's network and tbox wake-up, the status bar's one-key close, and a Bluetooth
 * (key 2.0) car's menus, key agreement and key set-up (which stops where the secure-key SDK would run).
 * Same program set-up as OldAppCarHomeTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppEngine.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class OldAppCarHome2Test {
    private static BackendStub backend;
    private static Activity shown;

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
        UserManager.INSTANCE.setPin("");
        MainActivityKt.setFirstUsePin(true);
    }

    @After
    public void closeCarHome() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        if (shown != null) {
            Activity main = shown;
            shown = null;
            onMain(() -> {
                AppStartTest.instrumentation().callActivityOnPause(main);
                AppStartTest.instrumentation().callActivityOnStop(main);
                AppStartTest.instrumentation().callActivityOnDestroy(main);
                for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();
                main.getWindowManager().removeViewImmediate(main.getWindow().getDecorView());
            });
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Activity logIn(String phone) throws InterruptedException {
        Activity login = OldAppStartTest.launchToLogin();
        OldAppStartTest.enterCode(login, OldAppStartTest.sendCode(login, phone));
        return shown = start(awaitStarted(MainTabActivity.class));
    }

    /** Taps a car-tab button once it shows (its taps count a second apart, real time). */
    static void tap(Activity main, int id) throws InterruptedException {
        await(() -> main.findViewById(id).getVisibility() == View.VISIBLE);
        Thread.sleep(1000);
        onMain(() -> main.findViewById(id).performClick());
    }

    @Test
    public void aUserWithATestDriveReportSeesTheReportEntry() throws Exception {
        Activity main = logIn(OldAppStartTest.PHONE);
        await(() -> main.findViewById(R.id.text_mine_report).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPhoneThatIsNotTheUsualDeviceIsMadeTheUsualOne() throws Exception {
        logIn("13700000007");
        await(() -> dialogTitled("提示") != null && ((TextView) dialogTitled("提示").findViewById(R.id.tvDialogContent))
                .getText().toString().contains("当前设备不是常用设备"));
        onMain(() -> dialogTitled("提示").findViewById(R.id.tvDialogConfirm).performClick());
        await(() -> AccountLoginTest.toastShown("设置常用设备成功"));
    }

    @Test
    public void theLoginIsRecordedAndTheCommandWaitTimesComeFromIt() throws Exception {
        logIn(OldAppStartTest.PHONE);
        await(() -> UserManager.INSTANCE.getRemoteWaitTime() == 45 && UserManager.INSTANCE.getE12WaitTime() == 8);
        com.google.gson.JsonArray logins = OldAppEndpoints.logins();
        assertEquals("LOLD0000000000001", logins.get(logins.size() - 1).getAsJsonObject().get("vin").getAsString());
    }

    @Test
    public void aCarWhoseNetworkIsNotOpenedSaysSo() throws Exception {
        Activity main = logIn("13900000002");
        await(() -> main.findViewById(R.id.not_open_vehicle).getVisibility() == View.VISIBLE);
    }

    @Test
    public void showingTheCarTabWakesTheCarsTbox() throws Exception {
        logIn(OldAppStartTest.PHONE);
        await(() -> OldAppEndpoints.awakened("LOLD0000000000001") > 0);
    }

    @Test
    public void theStatusBarsOneKeyCloseClosesWhatStandsOpen() throws Exception {
        Activity main = logIn("13700000008");
        await(() -> "车窗未关闭，请留意".equals(statusNote(main)));
        TextView closeAll = main.findViewById(R.id.csbHome).findViewById(R.id.btnCarStatus);
        await(() -> "一键关闭".contentEquals(closeAll.getText()));
        onMain(closeAll::performClick);
        await(() -> dialogTitled("是否一键关闭所有") != null);
        onMain(() -> dialogTitled("是否一键关闭所有").findViewById(R.id.tvDialogConfirm).performClick());
        enterPin(main, "3690");
        await(() -> "0".equals(OldAppEndpoints.reported("LOLD0000000000008", "1101090")));
        await(() -> "".equals(statusNote(main)));
    }

    @Test
    public void aBluetoothCarsDoorMenuSendsTheCommand() throws Exception {
        Activity main = logIn("13700000004");
        tap(main, R.id.b_btnDoor);
        await(() -> child(main, BRemoteDoorDialog.class) != null && child(main, BRemoteDoorDialog.class).getView() != null
                && button(child(main, BRemoteDoorDialog.class).getView(), "解锁") != null);
        onMain(() -> button(child(main, BRemoteDoorDialog.class).getView(), "解锁").performClick());
        enterPin(main, "1470");
        await(() -> "1".equals(OldAppEndpoints.reported("LOLD0000000000004", "1101096")));
    }

    @Test
    public void theBluetoothKeyAsksForItsAgreementThenItsSetUpStopsNotInitialised() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Activity main = logIn("13700000004");
        tap(main, R.id.b_btnBlueTooth);
        Activity agreement = start(awaitStarted(BAgreeWebActivity.class));
        onMain(() -> agreement.findViewById(R.id.agree).performClick());
        await(() -> OldAppEndpoints.agreed("LOLD0000000000004") && agreement.isFinishing());

        // With the agreement signed the key is issued; the SDK's set-up is refused here.
        tap(main, R.id.b_btnBlueTooth);
        await(() -> AccountLoginTest.toastShown("QuaririaException{errorCode=3000, errorMsg='蓝牙钥匙未初始化'}"));
        assertTrue(OldAppEndpoints.bleKey("LOLD0000000000004") != null);
    }
}
