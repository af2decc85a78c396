package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import cn.com.welsavo.aifengxing.R;
import cn.com.welsavo.aifengxing.app.AppEngine;
import cn.com.welsavo.aifengxing.app.UserManager;
import cn.com.welsavo.aifengxing.app.ble.BleStatus;
import cn.com.welsavo.aifengxing.app.ble.BlueToothManager;
import cn.com.welsavo.aifengxing.app.remotecontrol.RemoteControlManager;
import cn.com.welsavo.aifengxing.bean.UserBean;
import cn.com.welsavo.aifengxing.ui.activity.home.MainActivityKt;
import cn.com.welsavo.aifengxing.ui.activity.home.MainTabActivity;
import cn.com.welsavo.aifengxing.ui.dialog.PinDialog;
import cn.com.welsavo.aifengxing.ui.dialog.remote.RemoteAirControlDialog;
import cn.com.welsavo.aifengxing.ui.dialog.remote.RemoteDoorDialog;
import cn.com.welsavo.aifengxing.ui.dialog.remote.RemoteTempDialog;
import cn.com.welsavo.aifengxing.ui.fragment.HomeFragment;
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel;
import cn.com.welsavo.aifengxing.viewmodel.TempStatus;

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

import com.google.gson.JsonObject;

import stubs.car.OldBleCar;
import stubs.server.BackendStub;
import stubs.server.OldAppEndpoints;

/**
 * The older app's car home (HomeFragment, the car tab) against the backend stand-in: the car's
 * reported state, remote control through the remote dialogs with the service PIN, and what stops a
 * command (wrong PIN, car offline). Same program set-up as OldAppStartTest (it does not extend
 * AppTestBase: the older app has its own Application).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppEngine.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class OldAppCarHomeTest {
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
        UserManager.INSTANCE.setPin("");
        MainActivityKt.setFirstUsePin(true);
    }

    /** The car home of this test, closed after it as when the app exits. */
    private static Activity shown;

    @After
    public void drainMainThread() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        // Left open, its timers, location and the observers of the car state (one per JVM) would go on
        // posting to the main thread while the next test sets up its Application.
        if (shown != null) {
            Activity main = shown;
            shown = null;
            onMain(() -> {
                AppStartTest.instrumentation().callActivityOnPause(main);
                AppStartTest.instrumentation().callActivityOnStop(main);
                AppStartTest.instrumentation().callActivityOnDestroy(main);
                // and its windows go, or their next frame lays out while the next test has no Application yet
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

    static String text(Activity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The status bar's note of what stands open or runs (csbHome), "" while the bar is hidden. */
    static String statusNote(Activity main) {
        View bar = main.findViewById(R.id.csbHome);
        return bar.getVisibility() == View.VISIBLE ? ((TextView) bar.findViewById(R.id.tvCarStatus)).getText().toString() : "";
    }

    /** The status view shows a reported status (its readings filled) with the doors locked (the status bar names no 门锁). */
    static boolean shownLocked(Activity main) {
        return reading(main, R.id.distance_total).length() > 0 && !statusNote(main).contains("门锁");
    }

    /** Opens the door dialog from the car tab and taps its command button named name. */
    static void doorCommand(Activity main, String name) throws InterruptedException {
        // A command still running (its progress shown) keeps the dialog closed.
        await(() -> main.findViewById(R.id.btnDoor).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.loadingControl).getVisibility() != View.VISIBLE);
        Thread.sleep(1000); // the button ignores taps within a second (real time) of the last one
        onMain(() -> main.findViewById(R.id.btnDoor).performClick());
        await(() -> child(main, RemoteDoorDialog.class) != null && child(main, RemoteDoorDialog.class).getView() != null
                && button(child(main, RemoteDoorDialog.class).getView(), name) != null);
        onMain(() -> button(child(main, RemoteDoorDialog.class).getView(), name).performClick());
    }

    /** Types the PIN into the PIN dialog once its input page is shown. */
    static PinDialog enterPin(Activity main, String pin) throws InterruptedException {
        await(() -> child(main, PinDialog.class) != null && child(main, PinDialog.class).getView() != null
                && child(main, PinDialog.class).getView().findViewById(R.id.pinCode) != null);
        PinDialog dialog = child(main, PinDialog.class);
        onMain(() -> ((EditText) dialog.getView().findViewById(R.id.pinCode)).setText(pin));
        return dialog;
    }

    /** The dialog of that class shown from the car tab (or from a dialog it opened). */
    static <T extends DialogFragment> T child(Activity main, Class<T> cls) {
        // Looked up on the main thread: the fragments change there while the test waits.
        Object[] found = new Object[1];
        onMain(() -> {
            HomeFragment home = OldAppStartTest.fragment(main, HomeFragment.class);
            found[0] = home == null ? null : child(home, cls);
        });
        return cls.cast(found[0]);
    }

    static <T extends DialogFragment> T child(Fragment parent, Class<T> cls) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (!f.isAdded()) continue; // a dialog being shown: not attached yet
            if (cls.isInstance(f) && ((DialogFragment) f).getDialog() != null) return cls.cast(f);
            T inner = child(f, cls);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The command button (icon over its name) whose name is text, in the page shown. */
    static View button(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (View) root.getParent();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theCarTabShowsTheCarsReportedStateAndItsRemoteButtons() throws Exception {
        Activity main = logIn(OldAppStartTest.PHONE);
        await(() -> shownLocked(main)
                && main.findViewById(R.id.btnDoor).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.btnWindow).getVisibility() == View.VISIBLE);
        assertEquals("12680", reading(main, R.id.distance_total));
    }

    @Test
    public void unlockingAfterTheServicePinChangesTheStateTheNextStatusReports() throws Exception {
        Activity main = logIn(OldAppStartTest.PHONE);
        await(() -> shownLocked(main));
        doorCommand(main, "解锁");
        enterPin(main, "2468");
        await(() -> "门锁未关闭，请留意".equals(statusNote(main)));
        assertEquals("2468", UserManager.INSTANCE.getPin());

        // The PIN is asked once: locking again goes straight to the car.
        doorCommand(main, "上锁");
        await(() -> shownLocked(main));
    }

    @Test
    public void aWrongPinIsRefusedAndNoCommandIsSent() throws Exception {
        Activity main = logIn(OldAppStartTest.PHONE);
        await(() -> shownLocked(main));
        doorCommand(main, "解锁");
        PinDialog pin = enterPin(main, "1111");
        await(() -> "输入错误，请重新输入".contentEquals(((TextView) pin.getView().findViewById(R.id.tvPIContent)).getText()));
        assertEquals("", UserManager.INSTANCE.getPin());
        assertTrue(MainActivityKt.getFirstUsePin());
        assertNull(RemoteControlManager.INSTANCE.getCurrentCommand());
        assertNotEquals(View.VISIBLE, main.findViewById(R.id.loadingControl).getVisibility());
    }

    @Test
    public void aCommandToAnOfflineCarIsRefusedWithTheReason() throws Exception {
        Activity main = logIn("13900000002");
        await(() -> shownLocked(main));
        doorCommand(main, "解锁");
        enterPin(main, "1357");
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.tvDialogTitle) instanceof TextView
                        && "车辆不在线，无法执行远程控制".contentEquals(((TextView) d.findViewById(R.id.tvDialogTitle)).getText())) return true;
            }
            return false;
        });
        await(() -> main.findViewById(R.id.loadingControl).getVisibility() != View.VISIBLE);
        assertTrue(shownLocked(main));
    }

    @Test
    public void aCarsAntiTheftWarningIsClosedAfterTheServicePin() throws Exception {
        Activity main = logIn("13600000003");
        await(() -> main.findViewById(R.id.btnWarn).getVisibility() == View.VISIBLE && warningDialog() != null);
        onMain(() -> warningDialog().findViewById(R.id.tvDialogCancel).performClick()); // 关闭报警
        enterPin(main, "3691");
        await(() -> main.findViewById(R.id.btnWarn).getVisibility() == View.GONE);
    }

    /** Opens the remote dialog of the car tab's button buttonId (once no command runs). */
    static <T extends DialogFragment> T remoteDialog(Activity main, int buttonId, Class<T> cls) throws InterruptedException {
        await(() -> main.findViewById(buttonId).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.loadingControl).getVisibility() != View.VISIBLE);
        Thread.sleep(1000); // the button ignores taps within a second (real time) of the last one
        onMain(() -> main.findViewById(buttonId).performClick());
        await(() -> child(main, cls) != null && child(main, cls).getView() != null);
        return child(main, cls);
    }

    /** The remote functions running and the seconds left of the engine, as the car tab last heard them. */
    static boolean running(TempStatus status, int minSeconds, int maxSeconds) {
        Integer left = HomeViewModel.INSTANCE.getTempCountDown().getValue();
        return HomeViewModel.INSTANCE.getTempStatus() == status && left != null && left >= minSeconds && left <= maxSeconds;
    }

    static void stopEngine(Activity main) throws InterruptedException {
        RemoteTempDialog engine = remoteDialog(main, R.id.btnTemp, RemoteTempDialog.class);
        onMain(() -> engine.getView().findViewById(R.id.cbClose).performClick());
        await(() -> running(TempStatus.DEFAULT, 0, 0));
    }

    @Test
    public void theEngineRunsForTheTimeChosenAndCoolingJoinsItUntilItIsStopped() throws Exception {
        Activity main = logIn(OldAppStartTest.PHONE);
        RemoteTempDialog engine = remoteDialog(main, R.id.btnTemp, RemoteTempDialog.class);
        onMain(() -> engine.getView().findViewById(R.id.cb10).performClick());
        onMain(() -> engine.getView().findViewById(R.id.cbOpen).performClick());
        enterPin(main, "2468");
        await(() -> running(TempStatus.ENGINE_OPEN, 9 * 60, 10 * 60));

        // The air dialog shows the engine's time left; cooling joins the running engine.
        RemoteAirControlDialog air = remoteDialog(main, R.id.btnAirControl, RemoteAirControlDialog.class);
        await(() -> air.getView().findViewById(R.id.minute_tv).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) air.getView().findViewById(R.id.minute_tv)).getText().toString().matches("剩余时间: (09|10):\\d\\d"));
        onMain(() -> button(air.getView(), "远程降温").performClick());
        await(() -> running(TempStatus.TEMP_DOWN, 8 * 60, 10 * 60));

        stopEngine(main);
    }

    @Test
    public void warmingACarWhoseEngineIsOffStartsTheEngineFirstForTheTimeChosen() throws Exception {
        Activity main = logIn(OldAppStartTest.PHONE);
        await(() -> running(TempStatus.DEFAULT, 0, 0));
        RemoteAirControlDialog air = remoteDialog(main, R.id.btnAirControl, RemoteAirControlDialog.class);
        onMain(() -> air.getView().findViewById(R.id.third).performClick()); // 15 minutes
        onMain(() -> button(air.getView(), "远程升温").performClick());
        enterPin(main, "2468");
        await(() -> running(TempStatus.TEMP_UP, 14 * 60, 15 * 60));

        stopEngine(main);
    }

    /** The value a reading (CarStateIconView) of the status view shows. */
    static String reading(Activity main, int id) {
        return ((TextView) main.findViewById(id).findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void theStatusViewShowsTheReadingsATboxCarReports() throws Exception {
        Activity main = logIn(OldAppStartTest.PHONE);
        await(() -> "65".equals(reading(main, R.id.oil_cost)) && "420".equals(reading(main, R.id.distance_left))
                && "12680".equals(reading(main, R.id.distance_total)));
        assertEquals("剩余油量", ((TextView) main.findViewById(R.id.oil_cost).findViewById(R.id.textView2)).getText().toString());
        assertEquals("420", text(main, R.id.tvEnduranceMileValue));
        assertEquals(View.GONE, main.findViewById(R.id.tvCharge).getVisibility()); // not an electric car
    }

    @Test
    public void aCarReportingOnlyOverBluetoothShowsNoReadingsWhileNotConnected() throws Exception {
        Activity main = logIn("13900000002");
        await(() -> shownLocked(main));
        await(() -> "--".equals(reading(main, R.id.oil_cost)) && "--".equals(reading(main, R.id.distance_left))
                && "--".equals(reading(main, R.id.distance_total)));
    }

    @Test
    public void aForgottenPinIsResetWithTheCodeReadFromTheSmsAndTheCommandThenGoes() throws Exception {
        Activity main = logIn(OldAppStartTest.PHONE);
        await(() -> shownLocked(main));
        doorCommand(main, "解锁");
        enterPin(main, "");
        PinDialog dialog = child(main, PinDialog.class);
        onMain(() -> dialog.getView().findViewById(R.id.btnPIForgetPin).performClick());
        // (the login's code was used up by the login)
        await(() -> dialog.getView().findViewById(R.id.vpPR) != null && stubs.server.OldAppEndpoints.codeSentTo(OldAppStartTest.PHONE) != null);
        // The code arrives by SMS and the screen reads it from the message.
        sms("1069000000000000", "【柳汽】您的验证码为" + stubs.server.OldAppEndpoints.codeSentTo(OldAppStartTest.PHONE) + "，5分钟内有效。");
        androidx.viewpager.widget.ViewPager pages = dialog.getView().findViewById(R.id.vpPR);
        await(() -> pages.getCurrentItem() == 1);
        // (the same PIN again: the car's stand-in is shared by this class's tests)
        onMain(() -> ((EditText) pages.getChildAt(1).findViewById(R.id.pinCode)).setText("2468"));
        await(() -> pages.getCurrentItem() == 2);
        onMain(() -> ((EditText) pages.getChildAt(2).findViewById(R.id.pinCode)).setText("2468"));
        // The new PIN is the user's, and the command waiting for it is sent.
        await(() -> "门锁未关闭，请留意".equals(statusNote(main)));
        assertEquals("2468", UserManager.INSTANCE.getPin());
        doorCommand(main, "上锁");
        await(() -> shownLocked(main));
    }

    @Test
    public void aReturningUserConfirmsTheCommandWithAFingerprintInsteadOfThePin() throws Exception {
        org.robolectric.shadows.ShadowFingerprintManager fingers = org.robolectric.shadow.api.Shadow.extract(org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.hardware.fingerprint.FingerprintManager.class));
        fingers.setIsHardwareDetected(true);
        fingers.setDefaultFingerprints(1);
        Activity main = logIn(OldAppStartTest.PHONE);
        UserManager.INSTANCE.setPin("2468"); // kept on the phone from an earlier session
        await(() -> shownLocked(main));
        doorCommand(main, "解锁");
        enterPin(main, "");
        PinDialog dialog = child(main, PinDialog.class);
        onMain(() -> dialog.getView().findViewById(R.id.btnPIFinger).performClick());
        await(() -> dialog.getView().findViewById(R.id.tvFingerStatus) != null);
        onMain(fingers::authenticationSucceeds);
        await(() -> "门锁未关闭，请留意".equals(statusNote(main)));
        doorCommand(main, "上锁");
        await(() -> shownLocked(main));
    }

    /** What the phone's SMS service broadcasts for a text from the sender (one GSM PDU, UCS-2 text). */
    static void sms(String from, String text) throws Exception {
        java.io.ByteArrayOutputStream pdu = new java.io.ByteArrayOutputStream();
        pdu.write(new byte[]{0x00, 0x04, (byte) from.length(), (byte) 0x81});
        String digits = from.length() % 2 == 0 ? from : from + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        byte[] body = text.getBytes(java.nio.charset.StandardCharsets.UTF_16BE);
        pdu.write(new byte[]{0x00, 0x08, 0x62, 0x21, 0x51, 0x21, 0x43, 0x00, 0x23, (byte) body.length});
        pdu.write(body);
        onMain(() -> org.robolectric.RuntimeEnvironment.getApplication().sendBroadcast(
                new android.content.Intent("android.provider.Telephony.SMS_RECEIVED")
                        .putExtra("pdus", new Object[]{pdu.toByteArray()}).putExtra("format", "3gpp")));
    }

    static Dialog warningDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tvDialogTitle) instanceof TextView
                    && "车辆防盗报警已触发，请确认车辆安全".contentEquals(((TextView) d.findViewById(R.id.tvDialogTitle)).getText())) return d;
        }
        return null;
    }

    /** The dialog shown with that title, or null. */
    static Dialog dialogTitled(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tvDialogTitle) instanceof TextView
                    && title.contentEquals(((TextView) d.findViewById(R.id.tvDialogTitle)).getText())) return d;
        }
        return null;
    }

    static BleStatus bleStatus() {
        return BlueToothManager.INSTANCE.getBleStatus().getValue();
    }

    /**
     * The owner of the tbox car (key 1.0) on a phone with Bluetooth LE, Bluetooth and location on and
     * allowed taps the car tab's Bluetooth key button and enters the service PIN; the car near the
     * phone (its key module the stand-in, with that auth code, "" for the one the server issued)
     * answers the scan.
     */
    static OldBleCar openBluetoothKey(String authCode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Activity main = logIn(OldAppStartTest.PHONE);
        await(() -> main.findViewById(R.id.btnBlueTooth).getVisibility() == View.VISIBLE);
        onMain(() -> main.findViewById(R.id.btnBlueTooth).performClick());
        enterPin(main, "2468");
        await(() -> bleStatus() == BleStatus.OPEN_SEARCHING);
        JsonObject key = OldAppEndpoints.bleKey("LOLD0000000000001");
        OldBleCar car = new OldBleCar(key.get("name").getAsString(), key.get("bleMacAddress").getAsString(),
                key.get("bleKey").getAsString(), authCode.isEmpty() ? key.get("authCode").getAsString() : authCode);
        onMain(car::advertise);
        return car;
    }

    @Test
    public void theBluetoothKeyOpensOverBluetoothWithTheKeyTheServerIssuedAndCloses() throws Exception {
        OldBleCar car = openBluetoothKey("");
        await(() -> car.authenticated && bleStatus() == BleStatus.OPEN_SUCCEED);
        assertTrue(AccountLoginTest.toastShown("蓝牙钥匙已开启"));
        // the same button closes the key
        onMain(() -> shown.findViewById(R.id.btnBlueTooth).performClick());
        await(() -> bleStatus() == BleStatus.DEFAULT);
    }

    @Test
    public void aCarThatRefusesTheAuthCodeLeavesTheKeyClosed() throws Exception {
        OldBleCar car = openBluetoothKey("ANOTHERAUTHCODE1");
        String failed = "蓝牙钥匙鉴权失败,是否重新连接?";
        await(() -> dialogTitled(failed) != null);
        assertTrue(!car.authenticated && bleStatus() == BleStatus.OPEN_FAILED);
        // not reconnecting leaves the key closed
        onMain(() -> dialogTitled(failed).findViewById(R.id.tvDialogCancel).performClick());
        await(() -> bleStatus() == BleStatus.DEFAULT);
    }
}
