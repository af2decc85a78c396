package com.brimenia.aifx;


import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.onMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.utils.PinUtil;
import com.google.gson.JsonObject;

import com.belnoria.belnoria.car.fragment.CarMainFragment;
import com.belnoria.belnoria.car.util.VehicleStateHelper;
import com.brimenia.aifx.activity.MainActivity;
import com.brimenia.aifx.fragment.VehicleHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import stubs.server.BackendStub;
import stubs.server.CarEndpoints;

/**
 * The car tab of a returning user who owns a car: launcher state restored, main screen, tab 爱车.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CarTabTest extends AppTestBase {
    static final String VIN = "LTEST000000000001";
    static BackendStub backend;

    /** Fresh car state for each test. */
    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
        System.setProperty("aifx.backend", "http://127.0.0.1:" + backend.port());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Logs the seeded owner in through the login screen. */
    static void loggedInOwner() throws Exception {
        AccountLoginTest.logIn(backend, "13800000000");
    }

    static Activity openCarTab() throws Exception {
        Activity home = AppStartTest.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppStartTest.onMain(() -> home.findViewById(R.id.rb_main_car).performClick());
        return home;
    }

    static CarMainFragment carHome(Activity home) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof VehicleHomeFragment && f.isAdded()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof CarMainFragment && c.isAdded()) return (CarMainFragment) c;
                }
            }
        }
        return null;
    }

    @Before
    public void noPinEnteredYet() {
        PinUtil.getInstance().clearTempPin();
    }

    /** The owner's car home, once it shows the car's status from the stand-in. */
    static Activity carHomeWithStatus() throws Exception {
        loggedInOwner();
        Activity home = openCarTab();
        await(() -> carHome(home) != null && carHome(home).getView() != null
                && "500".contentEquals(text(home, R.id.tv_car_main_mileage_info)) && lockItem(home) != null);
        return home;
    }

    static CharSequence text(Activity home, int id) {
        TextView view = carHome(home).getView().findViewById(id);
        return view == null ? null : view.getText();
    }

    /** The 车门锁 item of the control grid (selected while the doors are unlocked). */
    static TextView lockItem(Activity home) {
        RecyclerView grid = carHome(home).getView().findViewById(R.id.rv_main_control_content);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView item = grid.getChildAt(i).findViewById(R.id.tv_car_control_item);
            if (item != null && "车门锁".contentEquals(item.getText())) return item;
        }
        return null;
    }

    /** Taps 车门锁, passes the control tip, picks 锁车 in the sheet; returns the PIN dialog's input. */
    static EditText lockAndAskPin(Activity home) throws Exception {
        pickLock(home);
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_pin_input_info) != null
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().findViewById(R.id.et_pin_input_info);
    }

    /** Taps 车门锁, passes the control tip and picks 锁车 in the sheet. */
    static void pickLock(Activity home) throws Exception {
        onMain(() -> ((View) lockItem(home).getParent()).performClick());
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog tip = ShadowDialog.getLatestDialog();
        if (tip.findViewById(R.id.tv_right_dialog_common) != null) {
            onMain(() -> tip.findViewById(R.id.tv_right_dialog_common).performClick());
            await(() -> ShadowDialog.getLatestDialog() != tip && ShadowDialog.getLatestDialog().isShowing());
        }
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView commands = sheet.findViewById(R.id.rv_com_content);
        await(() -> commands.getChildCount() == 2);
        onMain(() -> {
            for (int i = 0; i < commands.getChildCount(); i++) {
                View row = commands.getChildAt(i);
                if ("锁车".contentEquals(((TextView) row.findViewById(R.id.tv_com_name)).getText())) row.performClick();
            }
        });
    }

    static String controlToast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_state_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void ownerSeesCarHomeWithStatusFromTheBackend() throws Exception {
        // the engine was started remotely and runs 10 more minutes
        CarEndpoints.current().setStatus(backend, VIN, "GVSIgnitionStatus", "2");
        CarEndpoints.current().setStatus(backend, VIN, "GSVEngineEndTime", "600000");
        Activity home = carHomeWithStatus();
        TextView tab = home.findViewById(R.id.rb_main_car);
        assertEquals("爱车", tab.getText().toString());
        assertEquals("80km", text(home, R.id.tv_car_main_electric_info).toString());
        assertEquals("420km", text(home, R.id.tv_car_main_oil_info).toString());
        await(() -> {
            TextView lock = carHome(home) == null ? null : lockItem(home);
            return lock != null && lock.isSelected();
        });
        assertTrue(CarEndpoints.current().awakeCount(VIN) > 0);
        await(() -> VehicleStateHelper.getInstance().getData() != null);
        String left = VehicleStateHelper.getInstance().getData().getGsvStatus().getEngineEndTimeStr();
        assertTrue("engine time left: " + left, left != null && Integer.parseInt(left) > 500 && Integer.parseInt(left) <= 600);
    }

    @Test
    public void fuelLevelWithADecimalAndNoChargeLevelAreShown() throws Exception {
        CarEndpoints.current().setStatus(backend, VIN, "GVSFuelQuantity", "55.5");
        CarEndpoints.current().setStatus(backend, VIN, "GVSStateOfCharge", "null");
        Activity home = carHomeWithStatus();
        ProgressBar oil = carHome(home).getView().findViewById(R.id.progress_car_oil);
        await(() -> oil.getProgress() == 55 && oil.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, carHome(home).getView().findViewById(R.id.progress_car_electric).getVisibility());
    }

    @Test
    public void lockConfirmedWithPinIsSentPolledAndShown() throws Exception {
        Activity home = carHomeWithStatus();
        EditText pin = lockAndAskPin(home);
        onMain(() -> pin.setText("1234"));

        await(() -> "车门锁已上锁".equals(controlToast()));
        JsonObject sent = CarEndpoints.current().commands().get(0);
        assertEquals("00101", sent.get("cmdCode").getAsString());
        assertEquals("1234", sent.get("pin").getAsString());
        assertEquals("CMD_SUCCEED", sent.get("status").getAsString());
        assertEquals("0", CarEndpoints.current().status(VIN, "GVSFourDoorLockStatus"));
        await(() -> !lockItem(home).isSelected());
    }

    @Test
    public void wrongPinSendsNothingAndFailedCommandIsReported() throws Exception {
        Activity home = carHomeWithStatus();
        EditText pin = lockAndAskPin(home);
        onMain(() -> pin.setText("9999"));
        await(() -> "PIN码错误，请检查后在填写".equals(AccountLoginTest.toastText()));
        assertTrue(CarEndpoints.current().commands().isEmpty());

        CarEndpoints.current().setOnline(VIN, false);
        onMain(() -> {
            pin.setText("");
            pin.setText("1234");
        });
        await(() -> controlToast() != null && controlToast().startsWith("车门锁上锁指令"));
        assertTrue(controlToast().contains("车辆不在线"));
        assertEquals("CMD_FAILED", CarEndpoints.current().commands().get(0).get("status").getAsString());
        assertEquals("1", CarEndpoints.current().status(VIN, "GVSFourDoorLockStatus"));
        assertTrue(lockItem(home).isSelected());
    }
}
