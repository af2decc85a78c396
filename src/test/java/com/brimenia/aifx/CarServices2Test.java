package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.CarServicesTest.openService;
import static com.brimenia.aifx.CarServicesTest.pinInput;
import static com.brimenia.aifx.CarTabTest.VIN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.utils.PinUtil;
import com.belnoria.belnoria.car.activity.car.CarFridgeActivity;
import com.belnoria.belnoria.car.activity.car.CarIntelligentRechargeActivity;
import com.belnoria.belnoria.car.activity.car.ChargingActivity;
import com.belnoria.belnoria.car.activity.car.InspectionHistoryActivity;
import com.belnoria.belnoria.car.activity.car.UserReportsActivity;
import com.belnoria.belnoria.car.activity.car.VehicleInspectionActivity;
import com.belnoria.belnoria.car.activity.ota.OtaUpgradeActivity;
import com.belnoria.belnoria.car.widget.CarWidget2x2;
import com.brimenia.aifx.view.MainView;
import com.belnoria.belnoria.car.widget.CarWidget4x2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendStub;
import stubs.server.CarEndpoints;
import stubs.server.CarServicesEndpoints;

/**
 * The car home's other services: user report, intelligent recharge, battery preheat, live detection,
 * car fridge, OTA, inspection, charging centre, and the home-screen widgets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CarServices2Test extends AppTestBase {

    @Before
    public void startBackend() {
        PinUtil.getInstance().clearTempPin();
        CarTabTest.backend = BackendStub.start(0);
        System.setProperty("aifx.backend", "http://127.0.0.1:" + CarTabTest.backend.port());
    }

    @After
    public void stopBackend() {
        CarTabTest.backend.stop();
    }

    static CarEndpoints car() {
        return CarEndpoints.current();
    }

    /** The shown dialog holding that text, or null. */
    static Dialog dialogWith(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && DashcamTest.withText(dialog.getWindow().getDecorView(), text) != null) return dialog;
        }
        return null;
    }

    static void enterPin() throws Exception {
        await(() -> pinInput() != null);
        EditText pin = pinInput();
        onMain(() -> pin.setText("1234"));
    }

    static CharSequence text(Activity a, int id) {
        TextView view = a.findViewById(id);
        return view == null ? "" : view.getText();
    }

    @Test
    public void userReportOfAFuelCarSumsItsTripsOfTheMonth() throws Exception {
        car().setFeature(CarTabTest.backend, VIN, "dynamicsType", "FV");
        Activity home = CarTabTest.carHomeWithStatus();
        openService(home, "用户报告");
        Activity report = AppStartTest.start(AppStartTest.awaitStarted(UserReportsActivity.class));
        await(() -> text(report, R.id.tv_total_mileage).toString().startsWith("49.8"));
        assertEquals("3.6L", text(report, R.id.tv_total_oil).toString());
        assertEquals("7.2L/百公里", text(report, R.id.tv_average_oil).toString());
        assertEquals("城市通勤族", text(report, R.id.tv_theme_name).toString());
    }

    @Test
    public void intelligentRechargeIsSwitchedOnAndShownFromTheCarsState() throws Exception {
        car().setFeature(CarTabTest.backend, VIN, "intelligentRecharge", true);
        Activity home = CarTabTest.carHomeWithStatus();
        openService(home, "智能补电");
        Activity recharge = AppStartTest.start(AppStartTest.awaitStarted(CarIntelligentRechargeActivity.class));
        CompoundButton button = recharge.findViewById(R.id.sw_recharge_btn);
        await(() -> button.getVisibility() == View.VISIBLE && !button.isChecked());
        onMain(button::performClick);
        await(() -> "1".equals(car().status(VIN, "GVSIntelligentRecharge")));
        await(() -> button.getVisibility() == View.VISIBLE && button.isChecked());
    }

    @Test
    public void batteryPreheatNeedsTheChargerThenGoesBehindThePin() throws Exception {
        Activity home = CarTabTest.carHomeWithStatus();
        openService(home, "电池预热");
        await(() -> dialogWith("电池预热控制请确保车辆环境安全，以免造成财产损失或人身伤害") != null);
        AppStartTest.click(dialogWith("电池预热控制请确保车辆环境安全，以免造成财产损失或人身伤害"), R.id.tv_right_dialog_common);
        // not charging: refused before any PIN
        await(() -> dialogWith("开启失败，请插入慢充枪后再次尝试") != null);
        AppStartTest.click(dialogWith("开启失败，请插入慢充枪后再次尝试"), R.id.tv_right_dialog_common);

        car().setStatus(CarTabTest.backend, VIN, "GVSBatteryChargeStatus", "1");
        openService(home, "电池预热");
        await(() -> dialogWith("电池预热控制请确保车辆环境安全，以免造成财产损失或人身伤害") != null);
        AppStartTest.click(dialogWith("电池预热控制请确保车辆环境安全，以免造成财产损失或人身伤害"), R.id.tv_right_dialog_common);
        enterPin();
        await(() -> !car().commands().isEmpty() && "CMD_SUCCEED".equals(car().commands().get(0).get("status").getAsString()));
        assertEquals("00118", car().commands().get(0).get("cmdCode").getAsString());
    }

    @Test
    public void liveDetectionAlertIsShownAndItsAlarmClosedBehindThePin() throws Exception {
        car().setAlert(CarTabTest.backend, VIN, "检测到后排有乘客滞留，请尽快确认");
        CarTabTest.carHomeWithStatus();
        await(() -> dialogWith("检测到后排有乘客滞留，请尽快确认") != null);
        Dialog alert = dialogWith("活体检测数据提醒");
        assertTrue(alert != null);
        AppStartTest.click(alert, R.id.tv_left_dialog_common);   // 关闭报警
        enterPin();
        await(() -> "0".equals(car().alert(VIN).get("alarmStatus").getAsString()));
        assertEquals("00201", car().commands().get(0).get("cmdCode").getAsString());
    }

    @Test
    public void carFridgeIsClosedBehindThePin() throws Exception {
        car().setFeature(CarTabTest.backend, VIN, "fridgeMode", true);
        car().setStatus(CarTabTest.backend, VIN, "GVSFridgeWorkStatus", "2");   // heating
        Activity home = CarTabTest.carHomeWithStatus();
        openService(home, "车载冰箱");
        Activity fridge = AppStartTest.start(AppStartTest.awaitStarted(CarFridgeActivity.class));
        await(() -> fridge.findViewById(R.id.tv_close) != null && fridge.findViewById(R.id.tv_close).isShown());
        onMain(() -> fridge.findViewById(R.id.tv_close).performClick());
        enterPin();
        await(() -> "0".equals(car().status(VIN, "GVSFridgeWorkStatus")));
        assertEquals("1,0", car().commands().get(0).get("params").getAsString());

        // cooling from closed first asks how long it keeps working off the car
        PinUtil.getInstance().clearTempPin();
        onMain(() -> fridge.findViewById(R.id.tv_cooling).performClick());
        View submit = fridge.getWindow().getDecorView().findViewById(com.tencent.cloud.uikit.R.id.btnSubmit);
        await(() -> submit != null && submit.isShown());
        onMain(submit::performClick);
        enterPin();
        await(() -> "1".equals(car().status(VIN, "GVSFridgeWorkStatus")));
        assertEquals("2,6", car().commands().get(1).get("params").getAsString());
    }

    @Test
    public void otaOpensTheUpgradeOnlyOnceAPackageIsReleased() throws Exception {
        car().setFeature(CarTabTest.backend, VIN, "otaRemoteUpgrade", true);
        Activity home = CarTabTest.carHomeWithStatus();
        openService(home, "OTA升级");
        await(() -> AccountLoginTest.toastShown("车辆已是最新版本"));

        CarServicesEndpoints.current().releaseOta(VIN, "V2.1.0", "优化远程控车响应速度");
        openService(home, "OTA升级");
        Activity ota = AppStartTest.start(AppStartTest.awaitStarted(OtaUpgradeActivity.class));
        await(() -> "立即升级".contentEquals(text(ota, R.id.btn_ota_upgrade)));

        // the terms must be agreed to (after reading them 5 s) before the install is asked
        onMain(() -> ota.findViewById(R.id.btn_ota_upgrade).performClick());
        await(() -> AccountLoginTest.toastShown("请阅读并同意《升级条款》"));
        Thread.sleep(5000);
        await(() -> dialogWith("同意") != null && dialogWith("同意").findViewById(R.id.tv_right_dialog_common).isEnabled());
        AppStartTest.click(dialogWith("同意"), R.id.tv_right_dialog_common);
        onMain(() -> ota.findViewById(R.id.btn_ota_upgrade).performClick());
        await(() -> CarServicesEndpoints.current().otaAction(VIN) != null);
        assertEquals("ota.msg.vcp.install", CarServicesEndpoints.current().otaAction(VIN).get("action").getAsString());
        await(() -> "车辆升级中...".contentEquals(text(ota, R.id.btn_ota_upgrade)));
    }

    @Test
    public void inspectionChecksTheCarAndKeepsItsHistory() throws Exception {
        Activity home = CarTabTest.carHomeWithStatus();
        onMain(() -> ARouter.getInstance().build("/vehicle/path_vehicle_inspection_activity").navigation());
        Activity inspection = AppStartTest.start(AppStartTest.awaitStarted(VehicleInspectionActivity.class));
        // the doors of the seeded car are unlocked: one problem of five
        await(() -> "95".contentEquals(text(inspection, R.id.tv_inspection_vehicle_score)));
        assertEquals("共体检5个系统，发现1个问题", text(inspection, R.id.tv_inspection_progress_text).toString());
        // locked, a new check finds nothing
        car().setStatus(CarTabTest.backend, VIN, "GVSFourDoorLockStatus", "0");
        onMain(() -> inspection.findViewById(R.id.iv_vehicle_diagnosis_icon).performClick());
        await(() -> "共体检5个系统，未发现问题".contentEquals(text(inspection, R.id.tv_inspection_progress_text)));
        assertEquals("100", text(inspection, R.id.tv_inspection_vehicle_score).toString());

        onMain(() -> DashcamTest.withText(inspection.getWindow().getDecorView(), "体检历史").performClick());
        Activity history = AppStartTest.start(AppStartTest.awaitStarted(InspectionHistoryActivity.class));
        // both checks listed (the list shows no empty/loading row then)
        await(() -> findList(history.getWindow().getDecorView()) != null
                && findList(history.getWindow().getDecorView()).getChildCount() >= 2);
        onMain(() -> firstRow(history).performClick());
        Intent detail = AppStartTest.awaitStarted(VehicleInspectionActivity.class);
        assertEquals("IN2", detail.getStringExtra("id"));   // the newest first
    }

    static View firstRow(Activity a) {
        RecyclerView list = findList(a.getWindow().getDecorView());
        return list == null ? null : list.getChildCount() > 0 ? list.getChildAt(0) : null;
    }

    static RecyclerView findList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void chargingCentreShowsTheCarChargingAndPreheatsItsBattery() throws Exception {
        car().setStatus(CarTabTest.backend, VIN, "GVSBatteryChargeStatus", "1");
        car().setStatus(CarTabTest.backend, VIN, "GVSRemainingChargingTimeForOBC", "45");
        CarTabTest.carHomeWithStatus();
        onMain(() -> ARouter.getInstance().build("/vehicle/path_charging_activity").navigation());
        Activity charging = AppStartTest.start(AppStartTest.awaitStarted(ChargingActivity.class));
        await(() -> "75%".contentEquals(text(charging, R.id.tv_power)));
        assertEquals("您正在对下面车辆进行充电：", text(charging, R.id.tv_charging_title).toString());
        assertTrue(charging.findViewById(R.id.tv_save).isEnabled());
        onMain(() -> charging.findViewById(R.id.tv_save).performClick());
        await(() -> dialogWith("低温电池预热控制") != null);
        AppStartTest.click(dialogWith("低温电池预热控制"), R.id.tv_right_dialog_common);
        enterPin();
        await(() -> !car().commands().isEmpty());
        assertEquals("00118", car().commands().get(0).get("cmdCode").getAsString());
    }

    @Test
    public void widgetsShowTheCarAndItsPlaceholderOnceLoggedOut() throws Exception {
        // the widgets show cars with telematics only
        BackendStub.state().vehicles("10001").get(0).addProperty("isEquippedWithTelematics", true);
        CarTabTest.carHomeWithStatus();
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int[] ids = new int[2];
        onMain(() -> {
            ids[0] = widgets.createWidget(CarWidget4x2.class, R.layout.widget_car_4x2);
            ids[1] = widgets.createWidget(CarWidget2x2.class, R.layout.widget_car_2x2);
        });
        View big = widgets.getViewFor(ids[0]);
        await(() -> "500".contentEquals(((TextView) big.findViewById(R.id.tv_car_main_mileage_info)).getText()));
        assertEquals("80km", ((TextView) big.findViewById(R.id.tv_electric_rang)).getText().toString());
        assertEquals(View.VISIBLE, big.findViewById(R.id.lay_lock).getVisibility());
        assertEquals(View.GONE, big.findViewById(R.id.lay_air).getVisibility());   // the car has no air control
        assertEquals(View.GONE, widgets.getViewFor(ids[1]).findViewById(R.id.tv_no_data).getVisibility());

        // logged out, the update broadcast (as the launcher sends it) leaves only the placeholder
        onMain(() -> com.belnoria.belnoria.base.login.LoginManager.getInstance().logout());
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setClass(RuntimeEnvironment.getApplication(), CarWidget2x2.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{ids[1]});
        onMain(() -> RuntimeEnvironment.getApplication().sendBroadcast(update));
        await(() -> widgets.getViewFor(ids[1]).findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, widgets.getViewFor(ids[1]).findViewById(R.id.layout_data).getVisibility());
    }

    @Test
    public void widgetLockTileOpensTheLockControlOfTheRunningApp() throws Exception {
        BackendStub.state().vehicles("10001").get(0).addProperty("isEquippedWithTelematics", true);
        Activity home = CarTabTest.carHomeWithStatus();
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int[] id = new int[1];
        onMain(() -> id[0] = widgets.createWidget(CarWidget4x2.class, R.layout.widget_car_4x2));
        View lock = widgets.getViewFor(id[0]).findViewById(R.id.img_lock);
        onMain(() -> home.findViewById(R.id.rb_main_mine).performClick());
        onMain(lock::performClick);
        Intent tap = AppStartTest.awaitStarted(com.brimenia.aifx.activity.MainActivity.class);
        assertEquals(1, tap.getIntExtra("control", -1));
        // MainActivity is singleTask: the running one gets the intent and comes back to the front
        java.lang.reflect.Method performResume = Activity.class.getDeclaredMethod("performResume", boolean.class, String.class);
        performResume.setAccessible(true);
        onMain(() -> {
            AppStartTest.instrumentation().callActivityOnPause(home);
            AppStartTest.instrumentation().callActivityOnNewIntent(home, tap);
            try {
                performResume.invoke(home, false, "widget");
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        await(() -> ((com.brimenia.aifx.activity.MainActivity) home).getBaseIovView() instanceof MainView
                && ((MainView) ((com.brimenia.aifx.activity.MainActivity) home).getBaseIovView()).getCurrentTab() == MainView.TAB_CAR);
        // The control tip (the car home's user guide may show over it).
        await(() -> dialogWith("远程控车提示") != null || dialogWith("锁车") != null);
        if (dialogWith("远程控车提示") != null) AppStartTest.click(dialogWith("远程控车提示"), R.id.tv_right_dialog_common);
        await(() -> dialogWith("锁车") != null && dialogWith("解锁") != null);
    }
}
