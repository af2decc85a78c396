package com.brimenia.aifx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.utils.BluetoothCacheUtil;
import com.belnoria.belnoria.car.activity.ActivateBleActivity;
import com.belnoria.belnoria.car.activity.PairingCodeActivity;
import com.belnoria.belnoria.car.event.BluConnectEvent;
import com.belnoria.belnoria.car.fragment.CarMainFragment;
import com.belnoria.belnoria.car.util.BluetoothManage;
import com.belnoria.belnoria.car.util.BluetoothNativeUtil;
import com.google.gson.JsonObject;
import com.tencent.cloud.iov.util.rx.RxBus;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.LooperMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.Disposable;
import stubs.car.BleCar;
import stubs.server.BackendStub;
import stubs.server.BleEndpoints;

/**
 * The Bluetooth key of the car tab: the key version the backend names picks the implementation, and
 * the user's tap on the key button connects to the car stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class BleKeyTest extends AppTestBase {
    static final String VIN = "LTEST000000000001";
    static BackendStub backend;
    static Activity home;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start(0);
        System.setProperty("aifx.backend", "http://127.0.0.1:" + backend.port());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Each test starts as after a new app start: no key implementation, nothing scanning or connected. */
    @Before
    public void freshKey() {
        BleEndpoints.KEY_CARS.add(VIN);
        AppStartTest.onMain(() -> BluetoothManage.getInstance().onDestroy());
    }

    /** Closes the main screen, so its car home stops listening to the key (as when the app closes). */
    @After
    public void closeApp() {
        BleEndpoints.KEY_CARS.clear();
        Activity home = BleKeyTest.home;
        BleKeyTest.home = null;
        if (home == null) return;
        settle();
        AppStartTest.onMain(() -> {
            home.finish();
            AppStartTest.instrumentation().callActivityOnDestroy(home);
        });
    }

    /** Lets the car home's requests in flight come back before its screen goes away. */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Owner logged in, Bluetooth on and allowed, car tab open; waits for the key the backend named. */
    static Activity carTabWithKey(String version) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_ADVERTISE", "android.permission.FOREGROUND_SERVICE",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AccountLoginTest.logIn(backend, "13800000000");
        Activity main = home = CarTabTest.openCarTab();
        // The car home has set the key up for this car itself (its car's functions came back): a key
        // version and key cached by an earlier start are there before that, and the car home's own
        // setup of "a new car" first disconnects whatever key is connecting.
        AppStartTest.await(() -> {
            CarMainFragment car = CarTabTest.carHome(main);
            return car != null && car.mBaseIovView != null && car.mBaseIovView.mPresenter != null
                    && VIN.equals(car.mBaseIovView.mPresenter.getCurrentVehicleVin())
                    && version.equals(BluetoothManage.getInstance().getBluetoothVersion())
                    && BluetoothCacheUtil.getInstance().getBluetoothBeanForNow() != null;
        });
        return main;
    }

    static BleCar car(JsonObject key, String authCode) {
        return new BleCar(key.get("name").getAsString(), key.get("bleMacAddress").getAsString(),
                key.get("bleKey").getAsString(), authCode);
    }

    /** Taps the Bluetooth key button of the car home and lets the car answer the scan. */
    static void tapKeyButtonNear(Activity home, BleCar car) throws InterruptedException {
        AppStartTest.onMain(() -> CarTabTest.carHome(home).mBaseIovView.mPresenter.changeBleStatus());
        AppStartTest.await(() -> BluetoothNativeUtil.getInstance().isScanning());
        AppStartTest.onMain(car::advertise);
    }

    @Test
    public void key10ConnectsWithTheKeyTheBackendIssued() throws Exception {
        Activity home = carTabWithKey("1.0");
        JsonObject key = BleEndpoints.key(VIN);
        BleCar car = car(key, key.get("authCode").getAsString());
        tapKeyButtonNear(home, car);
        AppStartTest.await(() -> {
            AppStartTest.onMain(car::answerLateConnection);
            return car.authenticated && BluetoothNativeUtil.getInstance().isConnected();
        });
        AppStartTest.onMain(() -> BluetoothManage.getInstance().disconnect(VIN));
    }

    @Test
    public void key10WithAWrongAuthCodeStaysDisconnected() throws Exception {
        Activity home = carTabWithKey("1.0");
        JsonObject key = BleEndpoints.key(VIN);
        BleCar car = car(key, "ANOTHERAUTHCODE1");
        // the car home is never told the key connected: the car did not pass the verification
        List<Boolean> connectEvents = new CopyOnWriteArrayList<>();
        Disposable events = RxBus.getInstance().toObservable(BluConnectEvent.class)
                .subscribe(event -> connectEvents.add(event.isConnect()));
        try {
            tapKeyButtonNear(home, car);
            AppStartTest.await(() -> !BluetoothNativeUtil.getInstance().isConnecting());
        } finally {
            events.dispose();
        }
        assertFalse(car.authenticated);
        assertFalse(BluetoothNativeUtil.getInstance().isConnected());
        assertFalse(connectEvents.contains(true));
    }

    @Test
    public void calibrationRowOfTheSettingsOpensTheCalibrationOnceTheKeyIsConnected() throws Exception {
        // the key stand-in takes its seed on its first request: ask for the key once, then flag it
        new java.net.URL("http://127.0.0.1:" + backend.port()
                + "/customer/app-love-car/exterior/remote-command/v1/query-bluetooth-info?vin=" + VIN).openStream().close();
        BleEndpoints.key(VIN).addProperty("bluetoothCalibrate", "1");
        try {
            Activity home = carTabWithKey("1.0");
            AppStartTest.onMain(() -> CarTabTest.carHome(home).getView().findViewById(R.id.iv_car_main_set_icon).performClick());
            Activity settings = AppStartTest.start(AppStartTest.awaitStarted(com.belnoria.belnoria.car.activity.setting.SettingActivity.class));
            assertEquals(android.view.View.VISIBLE, settings.findViewById(R.id.rl_link9).getVisibility());
            AppStartTest.onMain(() -> settings.findViewById(R.id.rl_link9).performClick());
            AppStartTest.await(() -> AccountLoginTest.toastShown("请先连接蓝牙"));

            JsonObject key = BleEndpoints.key(VIN);
            BleCar car = car(key, key.get("authCode").getAsString());
            tapKeyButtonNear(home, car);
            AppStartTest.await(() -> {
                AppStartTest.onMain(car::answerLateConnection);
                return BluetoothNativeUtil.getInstance().isConnected();
            });
            AppStartTest.onMain(() -> settings.findViewById(R.id.rl_link9).performClick());
            AppStartTest.start(AppStartTest.awaitStarted(com.belnoria.belnoria.car.activity.setting.BluetoothCalibrationActivity.class));
            AppStartTest.onMain(() -> BluetoothManage.getInstance().disconnect(VIN));
        } finally {
            BleEndpoints.key(VIN).addProperty("bluetoothCalibrate", "0");
        }
    }

    static String tipText(Dialog dialog) {
        TextView content = dialog.findViewById(R.id.tv_content_dialog_common);
        return content == null ? null : content.getText().toString();
    }

    @Test
    public void activationScreenAsksToTurnBluetoothOnFirst() throws Exception {
        carTabWithKey("1.0");
        settle();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        shadowOf(Looper.getMainLooper()).idle();
        AppStartTest.onMain(() -> ARouter.getInstance().build("/vehicle/path_car_activate_ble").navigation());
        AppStartTest.start(AppStartTest.awaitStarted(ActivateBleActivity.class));
        String ask = "请保持手机进入到车内\n保持手机蓝牙处于开启状态！";
        AppStartTest.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && ask.equals(tipText(d))));
        Dialog tip = ShadowDialog.getShownDialogs().stream().filter(d -> ask.equals(tipText(d))).findFirst().get();
        AppStartTest.click(tip, R.id.tv_right_dialog_common);
        AppStartTest.await(() -> "您的手机蓝牙未打开！".equals(tipText(tip)));
    }

    @Test
    public void pairingCodeScreenShowsTheCodeAndCloses() throws Exception {
        AppStartTest.onMain(() -> ARouter.getInstance().build("/vehicle/path_vehicle_activate_pairing_code")
                .withString("parameter_pairing_code", "482913").navigation());
        Activity pairing = AppStartTest.start(AppStartTest.awaitStarted(PairingCodeActivity.class));
        assertEquals("配对码：482913", ((TextView) pairing.findViewById(R.id.tv_pairing_code)).getText().toString());
        AppStartTest.onMain(() -> pairing.findViewById(R.id.tv_pairing_code_close).performClick());
        assertTrue(pairing.isFinishing());
    }
}
