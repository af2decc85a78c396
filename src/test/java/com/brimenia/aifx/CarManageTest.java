package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.bridging.CarScanQrcodeService;
import com.belnoria.belnoria.base.utils.PinUtil;
import com.belnoria.belnoria.base.widget.CardUpdateView;
import com.belnoria.belnoria.bean.map.ActivityDistributorEntity;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.car.activity.car.AddCarActivity;
import com.belnoria.belnoria.car.activity.car.AddCarSelectTypeActivity;
import com.belnoria.belnoria.car.activity.car.CompanyRealNameAuthActivity;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.activity.RealNameSignatureActivity;
import com.belnoria.belnoria.car.activity.car.CameraGuideCardActivity;
import com.belnoria.belnoria.car.activity.car.CarDetailsActivity;
import com.belnoria.belnoria.car.activity.car.CarUnactivatedActivity;
import com.belnoria.belnoria.car.activity.car.RealNameAuthConfirmCarActivity;
import com.belnoria.belnoria.car.activity.car.RealNameAuthSmsActivity;
import com.belnoria.belnoria.car.activity.car.PersonalRealNameAuthActivity;
import com.belnoria.belnoria.car.activity.car.PersonalDetectionActivity;
import com.belnoria.belnoria.car.activity.car.RealNameSuccessActivity;
import com.belnoria.belnoria.base.activity.ComBrowserActivity;
import com.belnoria.belnoria.map.activity.SelectDistributorActivity;
import com.belnoria.belnoria.map.activity.SelectServiceStationActivity;
import com.belnoria.belnoria.car.activity.car.CarManageActivity;
import com.belnoria.belnoria.car.activity.car.CarPlateUpdateActivity;
import com.belnoria.belnoria.car.activity.car.LoginCarScanResultActivity;
import com.belnoria.belnoria.car.activity.car.ScanVehicleActivity;
import com.belnoria.belnoria.car.activity.car.SettingCarNickActivity;
import com.belnoria.belnoria.car.activity.car.CarUnbindSmsCodeActivity;
import stubs.server.CarSettingsEndpoints;
import com.belnoria.belnoria.car.activity.car.SettingInsurancePhoneActivity;
import com.belnoria.belnoria.car.activity.car.UnbindNoNetCarActivity;
import com.belnoria.belnoria.car.activity.car.UnbindNoNetCarSmsActivity;
import com.belnoria.belnoria.car.widget.ComItemView;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.parkingwang.keyboard.view.NewInputView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendStub;
import stubs.server.CarManageEndpoints;
import stubs.server.CosEndpoints;

/**
 * Car management of the seeded owner: list from the car home, details, nickname, plate, unbind,
 * head-unit QR login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CarManageTest extends AppTestBase {
    static final String VIN = "LTEST000000000001";
    static BackendStub backend;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
        System.setProperty("aifx.backend", "http://127.0.0.1:" + backend.port());
        PinUtil.getInstance().clearTempPin();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    static JsonObject ownerCar() {
        return BackendStub.state().vehicles("10001").get(0);
    }

    /** The owner's car home → tap the car name → car management, once it lists the cars. */
    static Activity carManage(int cars) throws Exception {
        Activity home = CarTabTest.carHomeWithStatus();
        onMain(() -> CarTabTest.carHome(home).getView().findViewById(R.id.tv_car_main_info_title).performClick());
        Activity manage = start(awaitStarted(CarManageActivity.class));
        RecyclerView list = manage.findViewById(R.id.rv_content);
        await(() -> list.getChildCount() >= cars && list.getChildAt(0).findViewById(R.id.tv_car_plate) != null);
        return manage;
    }

    static String field(String key) {
        return ownerCar().has(key) ? ownerCar().get(key).getAsString() : null;
    }

    static View row(Activity manage, int i) {
        return ((RecyclerView) manage.findViewById(R.id.rv_content)).getChildAt(i);
    }

    /** The title bar's menu (its icon's click target). */
    static View menu(View v) {
        if (v instanceof IovToolbar) return ((IovToolbar) v).getmMenuContainer();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = menu(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Car details of the owner's car, opened from car management. */
    static Activity details() throws Exception {
        Activity manage = carManage(1);
        onMain(() -> row(manage, 0).findViewById(R.id.tv_more).performClick());
        return start(awaitStarted(CarDetailsActivity.class));
    }

    @Test
    public void managementOpensDetailsWhereNicknameAndPlateAreSaved() throws Exception {
        Activity details = details();
        assertEquals(VIN, ((TextView) details.findViewById(R.id.tv_car_frame_no)).getText().toString());
        assertEquals(View.GONE, details.findViewById(R.id.sb_car_details_save).getVisibility());

        onMain(() -> details.findViewById(R.id.tv_nick_name).performClick());
        Activity nick = start(awaitStarted(SettingCarNickActivity.class));
        onMain(() -> {
            ((EditText) nick.findViewById(R.id.et_name)).setText("小白");
            nick.findViewById(R.id.sb_save).performClick();
        });
        await(nick::isFinishing);
        onMain(() -> shadowOf(details).callOnActivityResult(1001, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent()));
        assertEquals("小白", ((TextView) details.findViewById(R.id.tv_nick_name)).getText().toString());
        onMain(() -> details.findViewById(R.id.tv_insurance_phone).performClick());
        Activity insurance = start(awaitStarted(SettingInsurancePhoneActivity.class));
        onMain(() -> {
            ((EditText) insurance.findViewById(R.id.et_name)).setText(" 95500 ");
            insurance.findViewById(R.id.sb_save).performClick();
        });
        await(insurance::isFinishing);
        onMain(() -> shadowOf(details).callOnActivityResult(1002, shadowOf(insurance).getResultCode(), shadowOf(insurance).getResultIntent()));
        onMain(() -> details.findViewById(R.id.sb_car_details_save).performClick());
        await(() -> "小白".equals(field("nickName")) && "95500".equals(field("insurancePhone")));

        onMain(() -> details.findViewById(R.id.tv_car_num).performClick());
        Activity plate = start(awaitStarted(CarPlateUpdateActivity.class));
        NewInputView input = plate.findViewById(R.id.view_car_license_input);
        assertEquals("粤A00001", input.getNumber());
        onMain(() -> {
            input.updateNumber("粤B1234", false);
            plate.findViewById(R.id.sb_update_car_license_plate).performClick();
        });
        await(() -> "请输入完整车牌号".equals(AccountLoginTest.toastText()));
        onMain(() -> {
            input.updateNumber("粤B12345", false);
            plate.findViewById(R.id.sb_update_car_license_plate).performClick();
        });
        await(plate::isFinishing);
        assertEquals("粤B12345", field("licensePlate"));
    }

    /** Details of the owner's car → the title bar's unbind → both confirmations. */
    static void unbindFromDetails() throws Exception {
        Activity details = details();
        onMain(() -> menu(details.getWindow().getDecorView()).performClick());
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog first = ShadowDialog.getLatestDialog();
        onMain(() -> first.findViewById(R.id.tv_dialog_un_bind_submit).performClick());
        await(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
        onMain(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_dialog_common).performClick());
    }

    @Test
    public void specialCarIsUnboundWithTheSmsCodeAlone() throws Exception {
        ownerCar().addProperty("isSpecCar", true);
        unbindFromDetails();
        Activity sms = start(awaitStarted(UnbindNoNetCarSmsActivity.class));
        assertTrue(sms.getIntent().getBooleanExtra("is_special_car", false));
        onMain(() -> sms.findViewById(R.id.ttv_code).performClick());
        await(() -> AccountLoginTest.toastShown("发送成功"));
        onMain(() -> {
            ((EditText) sms.findViewById(R.id.et_second)).setText(CarManageEndpoints.current().unbindCode("13800000000"));
            sms.findViewById(R.id.btn_forget_pin_check).performClick();
        });
        await(sms::isFinishing);
        assertTrue(BackendStub.state().vehicles("10001").isEmpty());
    }

    @Test
    public void carWithTelematicsIsUnboundAfterTheOwnersFaceCheck() throws Exception {
        ownerCar().addProperty("isEquippedWithTelematics", true);
        ownerCar().addProperty("internetStatus", "OPENED");
        ownerCar().addProperty("internetType", "SUCCEED");
        ownerCar().addProperty("iccid", "89860000000000000001");
        unbindFromDetails();
        // the owner's real name is cancelled with the card's deletion order (opType 1)
        Activity personal = start(awaitStarted(PersonalRealNameAuthActivity.class));
        await(() -> "张三".equals(right(personal, R.id.ctv_name)) && !right(personal, R.id.ctv_validity_term).isEmpty());
        onMain(() -> personal.findViewById(R.id.stv_save).performClick());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        Activity face = start(awaitStarted(PersonalDetectionActivity.class));
        Intent page = awaitStarted(ComBrowserActivity.class);
        assertEquals(1, JsonParser.parseString(BackendStub.state().requests().stream()
                .filter(r -> r.path.endsWith("/verified/v1/start-verified")).findFirst().get().body).getAsJsonObject().get("opType").getAsInt());
        CarManageEndpoints.current().faceChecked(page.getStringExtra("real_name_biztoken"));
        onMain(() -> shadowOf(face).callOnActivityResult(320, Activity.RESULT_OK,
                new Intent().putExtra("com_result", "{\"bestFrame\":{\"bestFrame\":\"5byg5LiJ\"}}")));
        Activity success = start(awaitStarted(RealNameSuccessActivity.class));
        assertEquals("车辆解绑申请提交成功", ((TextView) success.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(BackendStub.state().vehicles("10001").isEmpty());
    }

    @Test
    public void carWithoutTelematicsIsUnboundWithOwnerDocumentsAndSmsCode() throws Exception {
        unbindFromDetails();
        Activity documents = start(awaitStarted(UnbindNoNetCarActivity.class));
        ComItemView idNumber = documents.findViewById(R.id.ctv_card_id);
        await(() -> "440101199001011234".contentEquals(idNumber.getTvRight().getText()));
        onMain(() -> documents.findViewById(R.id.stv_save).performClick());

        Activity sms = start(awaitStarted(UnbindNoNetCarSmsActivity.class));
        assertEquals("13800000000", ((TextView) sms.findViewById(R.id.cet_phone)).getText().toString());
        onMain(() -> sms.findViewById(R.id.ttv_code).performClick());
        await(() -> "发送成功".equals(AccountLoginTest.toastText()));
        onMain(() -> {
            ((EditText) sms.findViewById(R.id.et_second)).setText("000000".equals(CarManageEndpoints.current().unbindCode("13800000000")) ? "111111" : "000000");
            sms.findViewById(R.id.btn_forget_pin_check).performClick();
        });
        await(() -> "验证码错误".equals(AccountLoginTest.toastText()));
        assertEquals(1, BackendStub.state().vehicles("10001").size());
        onMain(() -> {
            ((EditText) sms.findViewById(R.id.et_second)).setText(CarManageEndpoints.current().unbindCode("13800000000"));
            sms.findViewById(R.id.btn_forget_pin_check).performClick();
        });
        await(sms::isFinishing);
        assertTrue(BackendStub.state().vehicles("10001").isEmpty());
    }

    @Test
    public void headUnitQrCodeLoginIsConfirmedOnThePhoneOnce() throws Exception {
        Activity home = CarTabTest.carHomeWithStatus();
        CarScanQrcodeService scan = (CarScanQrcodeService) ARouter.getInstance().build("/vehicle/path_car_scan_impl").navigation();
        onMain(() -> scan.onScanQrcode("HU-QR-0001", home));
        Activity confirm = start(awaitStarted(ScanVehicleActivity.class));
        assertEquals(VIN, ((TextView) confirm.findViewById(R.id.tv_scan_vehicle_confirm_vin)).getText().toString());
        onMain(() -> confirm.findViewById(R.id.tv_scan_vehicle_confirm).performClick());
        Intent result = awaitStarted(LoginCarScanResultActivity.class);
        assertTrue(result.getBooleanExtra("login_car_scan_result", false));
        Activity done = start(result);
        assertEquals("登录成功", ((TextView) done.findViewById(R.id.tv_login_car_scan_title)).getText().toString());
        assertEquals("10001", CarManageEndpoints.current().headUnitLogins().get("HU-QR-0001"));

        onMain(() -> scan.onScanQrcode("HU-QR-0001", home));
        await(() -> "二维码已失效，请刷新后重试".equals(AccountLoginTest.toastText()));
    }

    @Test
    public void addCarAsksForDocumentsAndTakesDealerAndServiceStation() throws Exception {
        Activity manage = carManage(1);
        onMain(() -> manage.findViewById(R.id.sb_add).performClick());
        Activity types = start(awaitStarted(AddCarSelectTypeActivity.class));
        onMain(() -> types.findViewById(R.id.iv_personal).performClick());
        Activity add = start(awaitStarted(AddCarActivity.class));
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_id_card).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.cl_business).getVisibility());
        onMain(() -> add.findViewById(R.id.stv_save).performClick());
        await(() -> "你还没请上传行驶证".equals(AccountLoginTest.toastText()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        onMain(() -> add.findViewById(R.id.cl_id_card_front).findViewById(R.id.iv_shoot).performClick());
        Activity camera = start(awaitStarted(CameraGuideCardActivity.class));
        assertEquals("身份证人像面", ((TextView) camera.findViewById(R.id.tvTitle)).getText().toString());
        onMain(camera::finish);
        // The photo taken comes back, is uploaded to COS and read by the OCR.
        File photo = new File(add.getCacheDir(), "id-front-10001.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        onMain(() -> shadowOf(add).callOnActivityResult(101010, Activity.RESULT_OK, new Intent()
                .putExtra("type_key", CardUpdateView.CardTypeEnum.CARD_FRONT).putExtra("details_key", photo.getPath())));
        TextView name = ((ComItemView) add.findViewById(R.id.ctv_name)).getTvRight();
        await(() -> "张三".contentEquals(name.getText()));
        String ocrBody = BackendStub.state().requests().stream().filter(r -> r.path.endsWith("/ocr/cloud/idcard"))
                .findFirst().get().body;
        assertEquals(5, CosEndpoints.object(JsonParser.parseString(ocrBody).getAsJsonObject().get("imageUrl").getAsString()).length);

        onMain(() -> add.findViewById(R.id.ctv_distributor).performClick());
        awaitStarted(SelectDistributorActivity.class);
        ActivityDistributorEntity dealer = new ActivityDistributorEntity();
        dealer.setDlrCode("D001");
        dealer.setDlrFullName("广州天河经销商");
        onMain(() -> shadowOf(add).callOnActivityResult(306, Activity.RESULT_OK, new Intent().putExtra("distributor_select_key", dealer)));
        assertEquals("广州天河经销商", ((ComItemView) add.findViewById(R.id.ctv_distributor)).getTvRight().getText().toString());
        onMain(() -> add.findViewById(R.id.ctv_service_station).performClick());
        awaitStarted(SelectServiceStationActivity.class);
        MaintenanceStationBean station = new MaintenanceStationBean();
        station.setServiceStationCode("S001");
        station.setServiceStationName("广州越秀服务站");
        onMain(() -> shadowOf(add).callOnActivityResult(313, Activity.RESULT_OK, new Intent().putExtra("service_station_select_key", station)));
        assertEquals("广州越秀服务站", ((ComItemView) add.findViewById(R.id.ctv_service_station)).getTvRight().getText().toString());

        onMain(() -> types.findViewById(R.id.iv_operation).performClick());
        Activity company = start(awaitStarted(AddCarActivity.class));
        assertEquals(View.GONE, company.findViewById(R.id.ll_id_card).getVisibility());
        assertEquals("营业执照上传", ((TextView) company.findViewById(R.id.tv_identity)).getText().toString());
    }

    /** The add-car form for a person, from car management. */
    static Activity addCarForm(String kind) throws Exception {
        Activity manage = carManage(1);
        onMain(() -> manage.findViewById(R.id.sb_add).performClick());
        Activity types = start(awaitStarted(AddCarSelectTypeActivity.class));
        onMain(() -> types.findViewById(kind.equals("person") ? R.id.iv_personal : R.id.iv_operation).performClick());
        return start(awaitStarted(AddCarActivity.class));
    }

    /** A photo of a document taken on the camera guide, as it comes back to the form (then uploaded and read). */
    static void photo(Activity add, String name, CardUpdateView.CardTypeEnum type) throws Exception {
        File photo = new File(add.getCacheDir(), name);
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        onMain(() -> shadowOf(add).callOnActivityResult(101010, Activity.RESULT_OK, new Intent()
                .putExtra("type_key", type).putExtra("details_key", photo.getPath())));
    }

    static String right(Activity a, int id) {
        return ((ComItemView) a.findViewById(id)).getTvRight().getText().toString();
    }

    @Test
    public void addCarIsBoundFromTheLicenceAndIdCardTheOcrReads() throws Exception {
        Activity add = addCarForm("person");
        photo(add, "license-front-LNEW2.jpg", CardUpdateView.CardTypeEnum.LICENSE_FRONT);
        await(() -> "LNEW000000000002".equals(right(add, R.id.ctv_car_no)));
        photo(add, "id-front-10001.jpg", CardUpdateView.CardTypeEnum.CARD_FRONT);
        await(() -> "张三".equals(right(add, R.id.ctv_name)));
        photo(add, "id-back-10001.jpg", CardUpdateView.CardTypeEnum.CARD_BACK);
        await(() -> "广州市公安局越秀分局".equals(right(add, R.id.ctv_authority)));
        onMain(() -> add.findViewById(R.id.stv_save).performClick());
        // a car without telematics: bound, nothing to activate
        CarSettingsTest.clickRightButton();
        await(add::isFinishing);
        JsonObject bound = BackendStub.state().vehicles("10001").stream()
                .filter(c -> c.get("vin").getAsString().equals("LNEW000000000002")).findFirst().get();
        assertEquals("粤A00002", bound.get("licensePlate").getAsString());
        JsonObject form = CarManageEndpoints.current().binds().get(0);
        assertEquals("DRIVER_LICENSE", form.get("bindFlag").getAsString());
        assertEquals("440101199001011234", form.get("idNum").getAsString());
        assertTrue(form.get("drivingLicenseFront").getAsString().endsWith("/license-front-LNEW2.jpg"));
    }

    @Test
    public void addCarRefusesALicenceOfAnotherOwnerAndOffersReviewAfterThreeTries() throws Exception {
        Activity add = addCarForm("person");
        photo(add, "license-front-LWANG.jpg", CardUpdateView.CardTypeEnum.LICENSE_FRONT);
        photo(add, "id-front-10001.jpg", CardUpdateView.CardTypeEnum.CARD_FRONT);
        photo(add, "id-back-10001.jpg", CardUpdateView.CardTypeEnum.CARD_BACK);
        await(() -> "王五".equals(right(add, R.id.ctv_car_user_name)) && "张三".equals(right(add, R.id.ctv_name))
                && "广州市公安局越秀分局".equals(right(add, R.id.ctv_authority)));
        TextView save = add.findViewById(R.id.stv_save);
        for (int i = 0; i < 3; i++) {
            Thread.sleep(2100);   // the button ignores taps within 2 s of the last one
            onMain(save::performClick);
        }
        assertTrue(AccountLoginTest.toastShown("行驶证姓名与身份证姓名不一致，请重新提交资料！"));
        await(() -> "转人工审核".contentEquals(save.getText()));
        assertTrue(CarManageEndpoints.current().binds().isEmpty());
        Thread.sleep(2100);
        onMain(save::performClick);   // the form goes to manual review instead
        await(add::isFinishing);
        assertTrue(AccountLoginTest.toastShown("提交成功"));
        JsonObject review = CarManageEndpoints.current().reviews().get(0);
        assertEquals("LNEW000000000002", review.get("vin").getAsString());
        assertEquals("王五", review.get("owner").getAsString());
        assertEquals("张三", review.get("name").getAsString());
        assertEquals("个人", review.get("cardType").getAsString());
        assertTrue(review.get("licenseFront").getAsString().endsWith("/license-front-LWANG.jpg"));
        assertTrue(CarManageEndpoints.current().binds().isEmpty());
    }

    @Test
    public void carBoundByAnotherOwnerIsClaimedWithAnSmsCodeAsAnUnbindRequest() throws Exception {
        Activity add = addCarForm("person");
        photo(add, "license-front-LOTHR.jpg", CardUpdateView.CardTypeEnum.LICENSE_FRONT);
        photo(add, "id-front-10001.jpg", CardUpdateView.CardTypeEnum.CARD_FRONT);
        photo(add, "id-back-10001.jpg", CardUpdateView.CardTypeEnum.CARD_BACK);
        TextView save = add.findViewById(R.id.stv_save);
        await(() -> "LOTHR000000000004".equals(right(add, R.id.ctv_car_no)) && "张三".equals(right(add, R.id.ctv_name))
                && "广州市公安局越秀分局".equals(right(add, R.id.ctv_authority)));
        onMain(save::performClick);
        await(() -> "申请解绑原车主".contentEquals(save.getText()));
        assertTrue(CarSettingsTest.texts(CarSettingsTest.tipDialog().getWindow().getDecorView()).contains("该车辆已被其他用户绑定"));
        onMain(() -> CarSettingsTest.tipDialog().dismiss());
        Thread.sleep(2100);   // the button ignores taps within 2 s of the last one
        onMain(save::performClick);
        CarSettingsTest.clickRightButton();   // "您确定是当前要绑定车辆的车主吗？"
        Activity sms = start(awaitStarted(CarUnbindSmsCodeActivity.class));
        onMain(() -> sms.findViewById(R.id.ttv_code).performClick());
        await(() -> AccountLoginTest.toastShown("发送成功"));
        String code = CarSettingsEndpoints.current().smsCode("13800000000", "UNBIND_OWNER");
        onMain(() -> {
            ((EditText) sms.findViewById(R.id.et_second)).setText("000000".equals(code) ? "111111" : "000000");
            sms.findViewById(R.id.btn_forget_pin_check).performClick();
        });
        await(() -> AccountLoginTest.toastShown("验证码错误"));
        onMain(() -> {
            ((EditText) sms.findViewById(R.id.et_second)).setText(code);
            sms.findViewById(R.id.btn_forget_pin_check).performClick();
        });
        await(sms::isFinishing);
        JsonObject appeal = CarManageEndpoints.current().appeals().get(0);
        assertEquals("LOTHR000000000004", appeal.get("vin").getAsString());
        assertEquals("440101199001011234", appeal.get("idNum").getAsString());
        assertTrue(CarManageEndpoints.current().binds().isEmpty());
    }

    /** Taps the card's picture button and picks this photo in the phone's picker it opens. */
    static void shoot(Activity a, int card, String name) throws Exception {
        onMain(() -> a.findViewById(card).findViewById(R.id.iv_shoot).performClick());
        File photo = new File(a.getCacheDir(), name);
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 4, 5, 6});
        FindCreateTest.pickFile(a, photo);
    }

    @Test
    public void companyCarIsBoundWithBusinessLicenceAndItsRealNameTakesTheCorporationsDocuments() throws Exception {
        Activity add = addCarForm("company");
        photo(add, "license-front-LNEW3.jpg", CardUpdateView.CardTypeEnum.LICENSE_FRONT);
        photo(add, "license-acme.jpg", CardUpdateView.CardTypeEnum.BUSINESS);
        await(() -> "LNEW000000000003".equals(right(add, R.id.ctv_car_no)) && "91440101MA5C000000".equals(right(add, R.id.ctv_card_id)));
        onMain(() -> add.findViewById(R.id.stv_save).performClick());
        // a car with telematics: bound, then its card has to be registered to a real name
        CarSettingsTest.clickRightButton();
        Intent confirm = awaitStarted(RealNameAuthConfirmCarActivity.class);
        assertEquals(1, confirm.getIntExtra(CarModelConst.INTENT_DATA8, -1));

        // the company page, as the real-name SMS step opens it for a company's car
        ARouter.getInstance().build("/vehicle/path_company_real_name_auth_activity")
                .withString(CarModelConst.INTENT_DATA, "LNEW000000000003").withInt(CarModelConst.INTENT_DATA1, 0)
                .withString(CarModelConst.INTENT_DATA2, "89860000000000000003").navigation();
        Activity company = start(awaitStarted(CompanyRealNameAuthActivity.class));
        await(() -> "广州某某科技有限公司".equals(right(company, R.id.ctv_company_name)));   // the bound licence, read again
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        await(() -> {   // once the licence is read, the ID card is missing
            onMain(() -> company.findViewById(R.id.stv_save).performClick());
            return AccountLoginTest.toastShown("请上传身份证人像面");
        });
        shoot(company, R.id.cl_id_card_front, "id-front-10001.jpg");
        shoot(company, R.id.cl_id_card_back, "id-back-10001.jpg");
        await(() -> "张三".equals(right(company, R.id.ctv_name)) && "广州市公安局越秀分局".equals(right(company, R.id.ctv_authority)));
        onMain(() -> company.findViewById(R.id.stv_save).performClick());
        assertTrue(AccountLoginTest.toastShown("请上传委托书"));
        shoot(company, R.id.cl_auth_cert, "authorisation-letter.jpg");
        int[] rounds = {0};   // the letter is uploaded (its COS key asked for), then shown
        await(() -> BackendStub.state().requests().stream().anyMatch(r -> r.body != null && r.body.contains("authorisation-letter.jpg"))
                && rounds[0]++ > 10);
        onMain(() -> company.findViewById(R.id.stv_save).performClick());

        // a real-name order for the company, then the legal person's face video with the company's data
        Intent detection = awaitStarted(PersonalDetectionActivity.class);
        assertEquals(2, detection.getIntExtra(CarModelConst.INTENT_DATA3, -1));
        java.util.Map<?, ?> companyInfo = (java.util.Map<?, ?>) detection.getSerializableExtra(CarModelConst.INTENT_DATA4);
        assertEquals("广州某某科技有限公司", companyInfo.get("companyName"));
        assertEquals("91440101MA5C000000", companyInfo.get("companyCertNumber"));
        assertTrue(((String) companyInfo.get("companyAuthorizePic")).endsWith("/authorisation-letter.jpg"));
        assertEquals("张三", detection.getSerializableExtra(CarModelConst.INTENT_DATA1));
        String order = BackendStub.state().requests().stream().filter(r -> r.path.endsWith("/verified/v1/start-verified"))
                .findFirst().get().body;
        assertEquals(2, JsonParser.parseString(order).getAsJsonObject().get("rnType").getAsInt());
    }

    @Test
    public void unactivatedCarGoesToRealNameConfirmationAgreementAndSignature() throws Exception {
        ownerCar().addProperty("isEquippedWithTelematics", true);
        ownerCar().addProperty("iccid", "89860000000000000001");
        CarTabTest.carHomeWithStatus();
        onMain(() -> ARouter.getInstance().build("/vehicle/path_car_unactivated_activity").navigation());
        Activity unactivated = start(awaitStarted(CarUnactivatedActivity.class));
        RecyclerView list = unactivated.findViewById(R.id.rv_content);
        await(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_car_vin) != null);
        onMain(() -> list.getChildAt(0).performClick());

        Activity confirm = start(awaitStarted(RealNameAuthConfirmCarActivity.class));
        TextView vin = confirm.findViewById(R.id.tv_vin);
        TextView iccid = confirm.findViewById(R.id.tv_ic);
        await(() -> ("VIN：" + VIN).contentEquals(vin.getText()) && "89860000000000000001".contentEquals(iccid.getText()));
        assertEquals("星光白", ((TextView) confirm.findViewById(R.id.tv_color)).getText().toString());
        onMain(() -> confirm.findViewById(R.id.tv_save).performClick());
        Dialog notice = ShadowDialog.getLatestDialog();
        onMain(() -> notice.findViewById(R.id.btn_item_privacy_submit).performClick());
        await(() -> "请阅读并同意协议".equals(AccountLoginTest.toastText()));
        onMain(() -> {
            notice.findViewById(R.id.ll_read_agree).performClick();
            notice.findViewById(R.id.btn_item_privacy_submit).performClick();
        });
        Activity signature = start(awaitStarted(RealNameSignatureActivity.class));
        assertEquals(VIN, signature.getIntent().getStringExtra("intent_data"));
        onMain(() -> signature.findViewById(R.id.tv_confirm).performClick());
        await(() -> "请先签名".equals(AccountLoginTest.toastText()));

        View pad = signature.findViewById(R.id.signature);
        onMain(() -> {
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 90, 50, 0));
            signature.findViewById(R.id.tv_confirm).performClick();
        });
        Activity sms = start(awaitStarted(RealNameAuthSmsActivity.class));
        String signed = sms.getIntent().getStringExtra("intent_real_name_img");
        assertTrue(signed, signed.startsWith(System.getProperty("aifx.cos") + "/aifx-community-1250000000/10001/"));
        assertTrue(CosEndpoints.object(signed).length > 0);

        onMain(() -> sms.findViewById(R.id.ttv_code).performClick());
        await(() -> "发送成功".equals(AccountLoginTest.toastText()));
        onMain(() -> {
            ((EditText) sms.findViewById(R.id.et_second)).setText(BackendStub.state().codeFor("13800000000"));
            sms.findViewById(R.id.btn_forget_pin_check).performClick();
        });
        Activity personal = start(awaitStarted(PersonalRealNameAuthActivity.class));
        assertEquals(signed, personal.getIntent().getStringExtra("intent_real_name_img"));
        // The owner's stored ID card is read again; the order starts and the face video follows.
        TextView name = ((ComItemView) personal.findViewById(R.id.ctv_name)).getTvRight();
        await(() -> "张三".contentEquals(name.getText()));
        // The car's ICCID comes in a second reply the screen does not show; a tap before it is refused
        // (没有识别到身份信息) and the user taps again.
        boolean[] tapped = {false};
        await(() -> {
            if (!tapped[0] || "没有识别到身份信息".equals(AccountLoginTest.toastText())) {
                org.robolectric.shadows.ShadowToast.reset();
                onMain(() -> personal.findViewById(R.id.stv_save).performClick());
                tapped[0] = true;
            }
            return BackendStub.state().requests().stream().anyMatch(r -> r.path.endsWith("/verified/v1/start-verified"));
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        Activity face = start(awaitStarted(PersonalDetectionActivity.class));
        assertEquals("RN1", face.getIntent().getStringExtra("intent_data"));
        onMain(() -> face.findViewById(R.id.stv_save).performClick());   // no live code: no recording
        assertTrue(AccountLoginTest.toastShown("没有验证码，不能开启人脸识别"));

        // The face screen saves the owner's data for the order and opens that order's face-check page.
        Intent page = awaitStarted(ComBrowserActivity.class);
        String token = page.getStringExtra("real_name_biztoken");
        assertTrue(page.getStringExtra("url").contains("BizToken=" + token));
        assertEquals("张三", JsonParser.parseString(BackendStub.state().requests().stream()
                .filter(r -> r.path.endsWith("/verified/v1/save-user-verified")).findFirst().get().body)
                .getAsJsonObject().get("customerName").getAsString());
        // The owner passes the check on that page. Its redirect is only taken on https hosts (the stand-in is http),
        // so the page's answer is handed back as the web view hands it: the result it fetched, as JSON.
        CarManageEndpoints.current().faceChecked(token);
        onMain(() -> shadowOf(face).callOnActivityResult(320, Activity.RESULT_OK,
                new Intent().putExtra("com_result", "{\"bestFrame\":{\"bestFrame\":\"5byg5LiJ\"}}")));
        Activity success = start(awaitStarted(RealNameSuccessActivity.class));
        assertEquals("实名认证提交成功", ((TextView) success.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(face.isFinishing());
        assertEquals("OPENED", field("internetStatus"));
    }

    @Test
    public void everyVehiclePathTheCodeNamesResolvesToADeclaredScreenOrService() throws Exception {
        java.util.Set<String> paths = new java.util.TreeSet<>();
        java.util.regex.Pattern literal = java.util.regex.Pattern.compile("\"(/vehicle/[A-Za-z0-9_/]+)\"");
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(java.nio.file.Paths.get("src/main/java"))) {
            for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) files.filter(f -> !f.toString().contains("arouter/routes")
                    && (f.toString().endsWith(".java") || f.toString().endsWith(".kt")))::iterator) {
                for (String line : Files.readAllLines(f)) {
                    if (line.trim().startsWith("@")) continue;   // the older app's HTTP paths (@GET("/vehicle/..."))
                    for (java.util.regex.Matcher m = literal.matcher(line); m.find(); ) paths.add(m.group(1));
                }
            }
        }
        // no screen in the tree (README, "Not run here")
        paths.removeAll(java.util.List.of("/vehicle/situation_edit", "/vehicle/path_company_add_car_activity"));
        assertTrue(paths.size() > 90);
        for (String path : paths) {
            com.alibaba.android.arouter.facade.Postcard card = ARouter.getInstance().build(path);
            com.alibaba.android.arouter.core.LogisticsCenter.completion(card);   // no route: NoRouteFoundException
            if (card.getType() == com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY) {
                RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                        new android.content.ComponentName(RuntimeEnvironment.getApplication(), card.getDestination()), 0);
            }
        }
    }

    @Test
    public void faceCheckOfAnUnknownOrderIsRefusedAndClosed() throws Exception {
        CarTabTest.carHomeWithStatus();
        java.util.HashMap<String, Object> owner = new java.util.HashMap<>();
        owner.put("vin", VIN);
        owner.put("orderId", "RN9");
        ARouter.getInstance().build("/vehicle/path_personal_detection_activity").withString(CarModelConst.INTENT_DATA, "RN9")
                .withString(CarModelConst.INTENT_DATA1, "张三").withInt(CarModelConst.INTENT_DATA3, 1)
                .withSerializable(CarModelConst.INTENT_DATA5, owner).navigation();
        Activity face = start(awaitStarted(PersonalDetectionActivity.class));
        await(face::isFinishing);
        assertTrue(AccountLoginTest.toastShown("实名认证订单不存在"));
        assertTrue(BackendStub.state().requests().stream().noneMatch(r -> r.path.endsWith("/verified/v1/detect-auth")));
    }
}
