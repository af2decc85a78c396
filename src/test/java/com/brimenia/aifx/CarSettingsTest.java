package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.utils.PinUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.car.activity.parking.ParkHelpActivity;
import com.belnoria.belnoria.car.activity.setting.AuthUserDetailsActivity;
import com.belnoria.belnoria.car.activity.setting.AuthUserManageActivity;
import com.belnoria.belnoria.car.activity.setting.CarAuthorizationActivity;
import com.belnoria.belnoria.car.activity.setting.EmergencyContactActivity;
import com.belnoria.belnoria.car.activity.setting.ForgetOperationCodeFirstActivity;
import com.belnoria.belnoria.car.activity.setting.ForgetOperationCodeSecondActivity;
import com.belnoria.belnoria.car.activity.setting.LoginMachineManagementActivity;
import com.belnoria.belnoria.car.activity.setting.OperationCodeCloseActivity;
import com.belnoria.belnoria.car.activity.setting.OperationCodeManageActivity;
import com.belnoria.belnoria.car.activity.setting.SettingOperationCodeActivity;
import com.belnoria.belnoria.car.activity.setting.SettingActivity;
import com.belnoria.belnoria.car.activity.setting.HistoricalRemoteControlActivity;
import com.belnoria.belnoria.car.activity.car.CarWidgetActivity;
import com.belnoria.belnoria.car.activity.setting.UpdateOperationCodeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendStub;
import stubs.server.CarEndpoints;
import stubs.server.CarSettingsEndpoints;

/**
 * The car settings of the seeded owner, opened from the car home's settings icon: emergency contact,
 * reminder switch, operation code (set, update, forget, close), authorising a user and stopping it, head-unit logins.
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CarSettingsTest extends AppTestBase {
    static final String VIN = CarTabTest.VIN;
    static final String OWNER = "13800000000";

    @Before
    public void startBackend() {
        CarTabTest.backend = BackendStub.start(0);
        System.setProperty("aifx.backend", "http://127.0.0.1:" + CarTabTest.backend.port());
        PinUtil.getInstance().clearTempPin();
    }

    /** Closes the main screen, so its car home stops listening to the car (as when the app closes). */
    @After
    public void stopBackend() {
        Activity main = home;
        home = null;
        if (main != null) closeMain(main);
        CarTabTest.backend.stop();
    }

    static void closeMain(Activity main) {
        BleKeyTest.settle();
        onMain(() -> {
            main.finish();
            AppStartTest.instrumentation().callActivityOnDestroy(main);
        });
    }

    static Activity home;

    /** The settings screen, opened from the car home as the owner does. */
    static Activity settings() throws Exception {
        home = CarTabTest.carHomeWithStatus();
        onMain(() -> CarTabTest.carHome(home).getView().findViewById(R.id.iv_car_main_set_icon).performClick());
        Activity settings = start(awaitStarted(SettingActivity.class));
        await(() -> "13900000001".contentEquals(text(settings, R.id.tv_phone)));
        return settings;
    }

    /** Taps a row and returns the screen it opens. */
    static Activity open(Activity from, int id, Class<? extends Activity> screen) throws Exception {
        onMain(() -> from.findViewById(id).performClick());
        return start(awaitStarted(screen));
    }

    static CharSequence text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText();
    }

    static void type(Activity a, int id, String value) {
        onMain(() -> ((TextView) a.findViewById(id)).setText(value));
    }

    static void clickRightButton() throws Exception {
        await(() -> tipDialog() != null);   // a loading dialog may show above it
        Dialog dialog = tipDialog();
        onMain(() -> dialog.findViewById(R.id.tv_right_dialog_common).performClick());
    }

    static Dialog tipDialog() {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_right_dialog_common) != null) found = dialog;
        }
        return found;
    }

    /** Enters the owner's PIN into the PIN dialog once it shows. */
    static void enterPin() throws Exception {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_pin_input_info) != null);
        TextView pin = ShadowDialog.getLatestDialog().findViewById(R.id.et_pin_input_info);
        onMain(() -> {
            pin.setText("");
            pin.setText("1234");
        });
    }

    /** Clicks the item of a list (after its header, if any) whose text contains the given text. */
    static void clickItem(RecyclerView list, String contains) throws Exception {
        await(() -> row(list, contains) != null);
        onMain(() -> row(list, contains).performClick());
    }

    static View row(RecyclerView list, String contains) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(contains)) return list.getChildAt(i);
        }
        return null;
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder out = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) out.append(texts(g.getChildAt(i))).append('|');
        }
        return out.toString();
    }

    @Test
    public void settingsShowEmergencyContactAndSwitchTheDestinationReminder() throws Exception {
        Activity settings = settings();
        // the screen's own status reply, if it lands after the tap, turns the switch back silently
        await(() -> BackendStub.state().requests().stream().anyMatch(r -> r.path.endsWith("/get-remind-status")));
        int[] polls = {0};
        await(() -> ++polls[0] > 25);
        onMain(() -> ((com.kyleduo.switchbutton.SwitchButton) settings.findViewById(R.id.sb_destination)).setChecked(true));
        await(() -> CarSettingsEndpoints.current().reminder("10001"));
        // turning it off first explains the reminder; the request goes out from the dialog's button
        onMain(() -> ((com.kyleduo.switchbutton.SwitchButton) settings.findViewById(R.id.sb_destination)).setChecked(false));
        clickRightButton();
        await(() -> !CarSettingsEndpoints.current().reminder("10001"));
    }

    @Test
    public void emergencyContactIsReplacedByAValidPhone() throws Exception {
        Activity contact = open(settings(), R.id.rl_link3, EmergencyContactActivity.class);
        await(() -> "13900000001".contentEquals(text(contact, R.id.et_phone)));
        type(contact, R.id.et_phone, "1390000");
        onMain(() -> contact.findViewById(R.id.btn_emergency_submit).performClick());
        await(() -> AccountLoginTest.toastShown("请输入正确手机号"));
        type(contact, R.id.et_phone, "13900000002");
        onMain(() -> contact.findViewById(R.id.btn_emergency_submit).performClick());
        await(() -> AccountLoginTest.toastShown("更新成功！"));
        assertEquals("13900000002", CarSettingsEndpoints.current().emergencyContact(VIN));
    }

    @Test
    public void doorAndWindowReminderPushIsOfferedForItsSeriesAndSubscribed() throws Exception {
        CarManageTest.ownerCar().addProperty("strainName", "测试车系");
        Activity settings = settings();
        com.kyleduo.switchbutton.SwitchButton push = settings.findViewById(R.id.sb_destination_10);
        // the row shows once the series offers the push; the subscription comes back after it
        await(() -> settings.findViewById(R.id.rl_link10).getVisibility() == View.VISIBLE
                && BackendStub.state().requests().stream().anyMatch(r -> r.path.endsWith("/userPushStatus/getConfig")));
        int[] polls = {0};
        await(() -> ++polls[0] > 25);
        onMain(() -> push.setChecked(true));
        await(() -> AccountLoginTest.toastShown("设置成功"));
        assertEquals("1", CarSettingsEndpoints.current().pushSubscribe(OWNER, VIN));
    }

    @Test
    public void operationCodeIsUpdatedOnlyWithTheRightOriginalCode() throws Exception {
        Activity manage = open(settings(), R.id.rl_link2, OperationCodeManageActivity.class);
        Activity update = open(manage, R.id.rl_update_code, UpdateOperationCodeActivity.class);
        type(update, R.id.et_original, "1234");
        type(update, R.id.et_first, "5678");
        type(update, R.id.et_second, "5679");
        onMain(() -> update.findViewById(R.id.btn_update_pin_submit).performClick());
        await(() -> AccountLoginTest.toastShown("两次操作码输入不一致"));

        type(update, R.id.et_original, "4321");
        type(update, R.id.et_second, "5678");
        onMain(() -> update.findViewById(R.id.btn_update_pin_submit).performClick());
        await(() -> AccountLoginTest.toastText() != null && AccountLoginTest.toastText().contains("PIN码错误"));
        assertEquals("1234", CarEndpoints.current().pin(OWNER));

        type(update, R.id.et_original, "1234");
        onMain(() -> update.findViewById(R.id.btn_update_pin_submit).performClick());
        await(() -> "5678".equals(CarEndpoints.current().pin(OWNER)));
        await(update::isFinishing);
    }

    @Test
    public void ownerWithoutACodeIsSentFromTheLockToSetOne() throws Exception {
        CarEndpoints.current().removePin(CarTabTest.backend, OWNER);
        home = CarTabTest.carHomeWithStatus();
        // as the stand-in answered the car home; this JVM may keep an earlier test's cached answer
        PinUtil.getInstance().setPinSetting(false);
        CarTabTest.pickLock(home);
        await(() -> tipDialog() != null && texts(tipDialog().getWindow().getDecorView()).contains("你还没设置pin码"));
        clickRightButton();
        Activity set = start(awaitStarted(SettingOperationCodeActivity.class));
        type(set, R.id.et_first, "135");
        type(set, R.id.et_second, "135");
        onMain(() -> set.findViewById(R.id.btn_set_operation_view).performClick());
        await(() -> AccountLoginTest.toastShown("请输入4位操作码"));
        type(set, R.id.et_first, "1357");
        type(set, R.id.et_second, "1358");
        onMain(() -> set.findViewById(R.id.btn_set_operation_view).performClick());
        await(() -> AccountLoginTest.toastShown("两次操作码输入不一致"));
        assertEquals(null, CarEndpoints.current().pin(OWNER));

        type(set, R.id.et_second, "1357");
        onMain(() -> set.findViewById(R.id.btn_set_operation_view).performClick());
        await(() -> "1357".equals(CarEndpoints.current().pin(OWNER)));
        await(set::isFinishing);
        assertTrue(PinUtil.getInstance().isSetPin());
    }

    @Test
    public void operationCodeCheckIsClosedOnlyWithTheSmsCode() throws Exception {
        Activity manage = open(settings(), R.id.rl_link2, OperationCodeManageActivity.class);
        com.kyleduo.switchbutton.SwitchButton check = manage.findViewById(R.id.sb_pin_check);
        await(() -> check.isChecked() && manage.findViewById(R.id.rl_update_code).getVisibility() == View.VISIBLE);
        onMain(() -> check.setChecked(false));
        clickRightButton();
        android.content.Intent request = awaitStarted(OperationCodeCloseActivity.class);
        Activity close = start(request);
        onMain(() -> close.findViewById(R.id.tv_code).performClick());
        await(() -> CarSettingsEndpoints.current().smsCode(OWNER, "RESET_PIN") != null);
        String code = CarSettingsEndpoints.current().smsCode(OWNER, "RESET_PIN");
        type(close, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        onMain(() -> close.findViewById(R.id.btn_change_phone).performClick());
        await(() -> AccountLoginTest.toastShown("验证码错误"));
        assertEquals(null, CarEndpoints.current().config(OWNER, VIN, "PIN_SWITCH"));

        type(close, R.id.et_code, code);
        onMain(() -> close.findViewById(R.id.btn_change_phone).performClick());
        await(() -> "0".equals(CarEndpoints.current().config(OWNER, VIN, "PIN_SWITCH")));
        await(close::isFinishing);
        onMain(() -> org.robolectric.Shadows.shadowOf(manage).receiveResult(request,
                org.robolectric.Shadows.shadowOf(close).getResultCode(), org.robolectric.Shadows.shadowOf(close).getResultIntent()));
        await(() -> !check.isChecked() && manage.findViewById(R.id.rl_update_code).getVisibility() == View.GONE);
    }

    @Test
    public void forgottenOperationCodeIsResetAfterTheSmsCheck() throws Exception {
        Activity manage = open(settings(), R.id.rl_link2, OperationCodeManageActivity.class);
        Activity first = open(manage, R.id.rl_forget_code, ForgetOperationCodeFirstActivity.class);
        onMain(() -> first.findViewById(R.id.ttv_code).performClick());
        await(() -> CarSettingsEndpoints.current().smsCode(OWNER, "RESET_PIN") != null);
        String code = CarSettingsEndpoints.current().smsCode(OWNER, "RESET_PIN");
        type(first, R.id.et_second, code.equals("000000") ? "111111" : "000000");
        onMain(() -> first.findViewById(R.id.btn_forget_pin_check).performClick());
        await(() -> AccountLoginTest.toastShown("验证码错误"));

        type(first, R.id.et_second, code);
        onMain(() -> first.findViewById(R.id.btn_forget_pin_check).performClick());
        Activity second = start(awaitStarted(ForgetOperationCodeSecondActivity.class));
        type(second, R.id.et_first, "2468");
        type(second, R.id.et_second, "2468");
        onMain(() -> second.findViewById(R.id.btn_set_operation_view).performClick());
        clickRightButton();
        await(() -> "2468".equals(CarEndpoints.current().pin(OWNER)));
    }

    @Test
    public void ownerAuthorisesAUserSeesItInTheListAndStopsIt() throws Exception {
        Activity settings = settings();
        Activity auth = open(settings, R.id.rl_link0, CarAuthorizationActivity.class);
        RecyclerView tsp = auth.findViewById(R.id.rv_auth_item);
        clickItem(tsp, "车门锁");
        clickItem(auth.findViewById(R.id.rv_auth_time), "4小时");
        type(auth, R.id.et_phone, "13800000002");
        onMain(() -> auth.findViewById(R.id.tv_confirm).performClick());
        enterPin();
        await(() -> CarSettingsEndpoints.current().auths(VIN).containsKey("13800000002"));
        JsonObject granted = CarSettingsEndpoints.current().auths(VIN).get("13800000002");
        assertEquals("车门锁", granted.getAsJsonArray("accreditTboxFuncList").get(0).getAsJsonObject().get("funcName").getAsString());
        assertEquals(0, granted.getAsJsonArray("accreditBluetoothFuncList").size());

        Activity users = open(settings, R.id.rl_link1, AuthUserManageActivity.class);
        clickItem(users.findViewById(R.id.rv_content), "13800000002");
        Activity details = start(awaitStarted(AuthUserDetailsActivity.class));
        await(() -> row(details.findViewById(R.id.rv_content), "车门锁") != null);
        assertTrue(texts(row(details.findViewById(R.id.rv_content), "车门锁")).contains("已授权"));
        onMain(() -> details.findViewById(R.id.tv_stop).performClick());
        clickRightButton();
        enterPin();
        await(() -> CarSettingsEndpoints.current().auths(VIN).isEmpty());
    }

    @Test
    public void headUnitLoginIsListedAndLoggedOut() throws Exception {
        Activity logins = open(settings(), R.id.rl_link7, LoginMachineManagementActivity.class);
        await(() -> row(logins.findViewById(R.id.rv_content), "登录|") != null);
        RecyclerView list = logins.findViewById(R.id.rv_content);
        await(() -> texts(list.getChildAt(0)).contains(OWNER));
        onMain(() -> logins.findViewById(R.id.tv_logout).performClick());
        clickRightButton();
        await(() -> row(list, "登出|") != null);
    }

    @Test
    public void remoteControlHistoryListsTheLockSentFromTheCarHomeAndTheWidgetGuideOpens() throws Exception {
        home = CarTabTest.carHomeWithStatus();
        android.widget.EditText pin = CarTabTest.lockAndAskPin(home);
        onMain(() -> pin.setText("1234"));
        await(() -> "车门锁已上锁".equals(CarTabTest.controlToast()));
        onMain(() -> CarTabTest.carHome(home).getView().findViewById(R.id.iv_car_main_set_icon).performClick());
        Activity settings = start(awaitStarted(SettingActivity.class));
        Activity history = open(settings, R.id.rl_link6, HistoricalRemoteControlActivity.class);
        RecyclerView list = history.findViewById(R.id.rv_content);
        await(() -> row(list, "锁车|") != null);   // under the car's header
        assertTrue(texts(row(list, "锁车|")).endsWith("|成功|"));
        assertEquals(2, list.getChildCount());
        Activity widget = open(settings, R.id.rl_link11, CarWidgetActivity.class);
        assertTrue(texts(widget.findViewById(android.R.id.content)).contains("长按手机桌面空白处"));
    }

    @Test
    public void parkingHelpOpensByItsRoute() throws Exception {
        home = CarTabTest.carHomeWithStatus();
        onMain(() -> ARouter.getInstance().build("/vehicle/park_help").navigation());
        Activity help = start(awaitStarted(ParkHelpActivity.class));
        assertTrue(texts(help.findViewById(android.R.id.content)).contains("遥控泊车使用说明"));
    }
}
