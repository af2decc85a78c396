package com.brimenia.aifx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.car.activity.setting.BluetoothCalibrationActivity;
import com.belnoria.belnoria.car.util.BluetoothDigitalUtil;
import com.belnoria.belnoria.car.util.BluetoothManage;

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

import android.app.Dialog;

import com.google.gson.JsonObject;

import com.belnoria.belnoria.car.activity.ActivateBleActivity;
import com.belnoria.belnoria.car.activity.parking.OperateParkActivity;
import com.belnoria.belnoria.car.activity.parking.SystemPrepareActivity;
import com.belnoria.belnoria.car.dialog.ParkUserClauseDialog;
import com.belnoria.belnoria.car.view.parking.SystemPrepareView;
import com.brinorix.common.callback.BaseCallback;
import com.brinorix.digitalkey.DigitalKeyService;
import com.brinorix.digitalkey.web.WebInterceptor;
import com.brinorix.digitalkey.yf.bean.NFCCardInfo;
import com.brinorix.digitalkey.yf.spa.ReceiveData;
import com.brinorix.icce.ble.bean.KeySettingBean;
import com.brinorix.icce.ble.callback.OnDataCallBack;

import stubs.car.IcceCar;
import stubs.server.CarEndpoints;
import stubs.server.KeyEndpoints;

import java.time.Duration;

import stubs.server.BackendStub;
import stubs.server.BleEndpoints;

/**
 * Bluetooth key 2.5 (the digital key SDK) and the key calibration screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class DigitalKeyTest extends AppTestBase {
    static final String VIN = BleKeyTest.VIN;
    static final String CALIBRATION = "/vehicle/path_bluetooth_calibration_activity";
    static BackendStub backend;
    static Activity home;
    /** The car offers piloted parking (its command functions) from the next car home on. */
    static boolean pilotedParking;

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
    public void keyCar() {
        BleEndpoints.KEY_CARS.add(VIN);
        KeyEndpoints.clear();
        AppStartTest.onMain(() -> BluetoothManage.getInstance().onDestroy());
    }

    @After
    public void closeApp() {
        BleEndpoints.key(VIN).getAsJsonObject("functions").addProperty("bluetoothVersion", "1.0");
        BleEndpoints.KEY_CARS.clear();
        closeHome();
    }

    static void closeHome() {
        Activity home = DigitalKeyTest.home;
        DigitalKeyTest.home = null;
        if (home == null) return;
        BleKeyTest.settle();
        close(home);
    }

    /** Finishes and destroys a screen, as the system does after its finish(). */
    static void close(Activity screen) {
        if (screen == null) return;
        AppStartTest.onMain(() -> {
            screen.finish();
            if (!screen.isDestroyed()) AppStartTest.instrumentation().callActivityOnDestroy(screen);
        });
    }

    /** Owner logged in, Bluetooth on and allowed, car tab open. */
    static void carTab() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_ADVERTISE", "android.permission.FOREGROUND_SERVICE",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AccountLoginTest.logIn(backend, "13800000000");
        home = CarTabTest.openCarTab();
        AppStartTest.await(() -> BleEndpoints.key(VIN) != null && "1.0".equals(BluetoothManage.getInstance().getBluetoothVersion()));
    }

    /** The backend switches the car to key 2.5; the car home of the next app start picks it. */
    static void carTabWithKey25() throws Exception {
        carTab();
        BleEndpoints.key(VIN).getAsJsonObject("functions").addProperty("bluetoothVersion", "2.5");
        BleEndpoints.key(VIN).getAsJsonObject("functions").addProperty("pilotedParking", pilotedParking);
        closeHome();
        home = CarTabTest.openCarTab();
        AppStartTest.await(() -> "2.5".equals(BluetoothManage.getInstance().getBluetoothVersion()));
        // The SDK has made the phone's key pair in the platform keystore and synced its keys.
        AppStartTest.await(() -> BluetoothDigitalUtil.getInstance().isIsInit());
    }

    static boolean dialogShows(String text) {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && text.equals(BleKeyTest.tipText(d)));
    }

    /** Learns an NFC card over the key; the answer is the card or the error code. */
    static Object learnCard() throws Exception {
        java.util.concurrent.atomic.AtomicReference<Object> answer = new java.util.concurrent.atomic.AtomicReference<>();
        AppStartTest.onMain(() -> DigitalKeyService.getInstance().learnNFC(VIN, new BaseCallback<NFCCardInfo>() {
            @Override
            public void onSuccess(NFCCardInfo card) {
                answer.compareAndSet(null, card);
            }

            @Override
            public void onError(int errorCode) {
                answer.compareAndSet(null, errorCode);
            }
        }));
        AppStartTest.await(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void carWithKey25GetsTheDigitalKey() throws Exception {
        carTabWithKey25();
        // Key settings the server did not save (the login has ended there) come back as failed.
        backend.state().endSessions(backend.state().userByPhone("13800000000").get("id").getAsString());
        java.util.concurrent.atomic.AtomicReference<Object> saved = new java.util.concurrent.atomic.AtomicReference<>();
        DigitalKeyService.getInstance().setupCustomSetting(VIN, new KeySettingBean(1, 1, 1), new OnDataCallBack<String>() {
            @Override
            public void onDataCallBackSuccess(String message) {
                saved.set(message);
            }

            @Override
            public void onDataCallBackFail(int errorCode) {
                saved.set(errorCode);
            }
        });
        AppStartTest.await(() -> saved.get() != null);
        assertEquals(401, saved.get());
        // A 200 answer that is no JSON (a gateway's page) passes the SDK's interceptor unchanged,
        // for the call's converter to fail.
        okhttp3.Response page = new okhttp3.Response.Builder().code(200).message("OK").protocol(okhttp3.Protocol.HTTP_1_1)
                .request(new okhttp3.Request.Builder().url("http://127.0.0.1:" + backend.port() + "/dk/key/queryKeySetting").build())
                .body(okhttp3.ResponseBody.create(okhttp3.MediaType.parse("text/html"), "<html>维护中</html>")).build();
        assertEquals("<html>维护中</html>", new WebInterceptor("1").onResponse(page).body().string());
    }

    /**
     * The activation screen downloads the car's key (KeyEndpoints), the SDK authenticates with the
     * car over BLE (ICCE), reads its state, has it activate the key and reports the activation.
     */
    static void startActivation() throws Exception {
        carTabWithKey25();
        AppStartTest.onMain(() -> ARouter.getInstance().build("/vehicle/path_car_activate_ble").navigation());
        AppStartTest.start(AppStartTest.awaitStarted(ActivateBleActivity.class));
        String ask = "请保持手机进入到车内\n保持手机蓝牙处于开启状态！";
        AppStartTest.await(() -> dialogShows(ask));
        Dialog tip = ShadowDialog.getShownDialogs().stream().filter(d -> ask.equals(BleKeyTest.tipText(d))).findFirst().get();
        AppStartTest.click(tip, R.id.tv_right_dialog_common);
        AppStartTest.await(() -> KeyEndpoints.issuedKey(VIN) != null);
    }

    static IcceCar activateKey25() throws Exception {
        startActivation();
        IcceCar car = new IcceCar(KeyEndpoints.issuedKey(VIN));
        AppStartTest.await(() -> {
            AppStartTest.onMain(car::advertise);
            AppStartTest.onMain(car::answerConnection);
            return dialogShows(ACTIVATED);
        });
        return car;
    }

    static final String ACTIVATED = "蓝牙钥匙激活成功\n您可以开始使用车辆蓝牙钥匙了";

    @Test
    public void key25ActivatesWithTheCar() throws Exception {
        IcceCar car = activateKey25();
        assertTrue(car.authenticated && car.activated);
        assertTrue(BluetoothDigitalUtil.getInstance().queryReadyState(VIN));
        // With no card at the car's reader, card learning fails with the car's code 0x41.
        assertEquals(0x41, learnCard());
        // Once the app has released the key SDK no key protocol is active: card learning answers 3 (not initialised).
        AppStartTest.onMain(() -> BluetoothManage.getInstance().onDestroy());
        assertEquals(3, learnCard());
    }

    /** A car holding another card key fails the ICCE authentication: the key is not activated. */
    @Test
    public void key25WithACarHoldingAnotherKeyIsNotActivated() throws Exception {
        startActivation();
        JsonObject other = KeyEndpoints.issuedKey(VIN).deepCopy();
        other.addProperty("dk", java.util.Base64.getEncoder().encodeToString(new byte[32]));
        IcceCar car = new IcceCar(other);
        AppStartTest.await(() -> {
            AppStartTest.onMain(car::advertise);
            AppStartTest.onMain(car::answerConnection);
            return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                    && String.valueOf(BleKeyTest.tipText(d)).startsWith("车辆蓝牙激活失败"));
        });
        assertFalse(car.authenticated || car.activated);
        assertFalse(BluetoothDigitalUtil.getInstance().queryReadyState(VIN));
    }

    /** With the key connected, the car home's 锁车 goes to the car over Bluetooth (RKE with its challenge). */
    @Test
    public void key25LocksTheCarFromTheCarHome() throws Exception {
        CarEndpoints.current().setCommandType(backend, "车门锁", 3);
        try {
            IcceCar car = activateKey25();
            Dialog done = ShadowDialog.getShownDialogs().stream().filter(d -> ACTIVATED.equals(BleKeyTest.tipText(d))).findFirst().get();
            AppStartTest.click(done, R.id.tv_right_dialog_common);
            android.widget.EditText pin = CarTabTest.lockAndAskPin(home);
            AppStartTest.onMain(() -> pin.setText("1234"));
            AppStartTest.await(() -> "车门锁已上锁".equals(CarTabTest.controlToast()));
            assertTrue(car.locked);
            assertEquals(java.util.List.of(2), car.commands);
            assertTrue(CarEndpoints.current().commands().isEmpty());
        } finally {
            CarEndpoints.current().setCommandType(backend, "车门锁", 2);
        }
    }

    /**
     * A car with piloted parking offers its park cards once the key is connected: 泊入 → the clause
     * dialog (agree after its countdown) → the prepare screen, whose find-car flash over the key
     * starts RpaCommandSender's heartbeat; the car's parking state passes every check, so the screen
     * sends the park-in pre-command and the power mode start and opens the operation screen.
     */
    @Test
    public void key25ParksInFromTheCarHome() throws Exception {
        pilotedParking = true;
        Activity[] screens = new Activity[2];
        try {
            IcceCar car = activateKey25();
            Dialog done = ShadowDialog.getShownDialogs().stream().filter(d -> ACTIVATED.equals(BleKeyTest.tipText(d))).findFirst().get();
            AppStartTest.click(done, R.id.tv_right_dialog_common);
            AppStartTest.await(() -> home.findViewById(R.id.cv_park).getVisibility() == View.VISIBLE);
            AppStartTest.onMain(() -> home.findViewById(R.id.llParkIn).performClick());
            AppStartTest.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d instanceof ParkUserClauseDialog
                    && "同意".equals(((TextView) d.findViewById(R.id.btnAgree)).getText().toString())));
            Dialog clause = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d instanceof ParkUserClauseDialog).findFirst().get();
            AppStartTest.click(clause, R.id.btnAgree);
            screens[0] = AppStartTest.start(AppStartTest.awaitStarted(SystemPrepareActivity.class));
            screens[1] = AppStartTest.start(AppStartTest.awaitStarted(OperateParkActivity.class));
            assertEquals(java.util.List.of(0x1A), car.commands);
            assertEquals(0x9B, car.parkPreCommand);
            assertTrue(car.parkPowerOn);
            assertTrue(car.parkCommands.contains(157));
            // the prepare screen's 车门、尾门已关闭 row: an open tailgate with the four side doors closed is not OK
            ReceiveData.DoorStatus doors = new ReceiveData.DoorStatus();
            doors.setTrunkAjarSt(1);
            assertFalse(new SystemPrepareView().isDoorAllClose(doors));
        } finally {
            // Both parking screens go away (the prepare screen finished itself): their RxBus
            // listeners and the operation screen's heartbeat stop, as on the phone.
            pilotedParking = false;
            close(screens[0]);
            close(screens[1]);
        }
    }

    static Activity openCalibration() throws Exception {
        carTab();
        AppStartTest.onMain(() -> ARouter.getInstance().build(CALIBRATION).navigation());
        return AppStartTest.start(AppStartTest.awaitStarted(BluetoothCalibrationActivity.class));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** 开始校准 shows the first step (stand beside the car) after the short loading turn. */
    static void startCalibration(Activity screen) throws Exception {
        AppStartTest.onMain(() -> screen.findViewById(R.id.tv_confirm).performClick());
        AppStartTest.onMain(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)));
        AppStartTest.await(() -> "继续".equals(text(screen, R.id.tv_confirm)));
    }

    @Test
    public void calibrationWalksTheUserToTheFirstStep() throws Exception {
        Activity screen = openCalibration();
        assertEquals("开始校准", text(screen, R.id.tv_confirm));
        startCalibration(screen);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_calibration_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.cl_initial_layout).getVisibility());
        assertEquals("3-4m", text(screen, R.id.tv_left_distance));
    }

    @Test
    public void leavingACalibrationUnderWayAsksFirst() throws Exception {
        Activity screen = openCalibration();
        startCalibration(screen);
        AppStartTest.onMain(screen::onBackPressed);
        AppStartTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void leavingBeforeTheStartClosesAtOnce() throws Exception {
        Activity screen = openCalibration();
        AppStartTest.onMain(screen::onBackPressed);
        assertTrue(screen.isFinishing());
    }
}
