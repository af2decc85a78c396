package com.brimenia.aifx;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.activity.ComEvaluateActivity;
import com.belnoria.belnoria.bean.car.CarModelBean;
import com.belnoria.belnoria.bean.car.CarPraiseModelBean;
import com.belnoria.belnoria.car.activity.BuyCarLoansDetailActivity;
import com.belnoria.belnoria.car.activity.BuyCarPayActivity;
import com.belnoria.belnoria.car.activity.CarModelChooseActivity;
import com.belnoria.belnoria.car.activity.CarOrderActivity;
import com.belnoria.belnoria.car.activity.CarOrderDetailActivity;
import com.belnoria.belnoria.car.activity.CarOrderRefundActivity;
import com.belnoria.belnoria.car.activity.CarOrderSmallToGigActivity;
import com.belnoria.belnoria.car.activity.CarPraiseModelActivity;
import com.belnoria.belnoria.car.activity.CertificateChooseActivity;
import com.belnoria.belnoria.car.activity.FinancialCalculatorActivity;
import com.belnoria.belnoria.car.activity.ReasonChooseActivity;
import com.belnoria.belnoria.car.activity.RegisterRecommendationOfficerActivity;
import com.belnoria.belnoria.base.widget.CardUpdateView;
import com.belnoria.belnoria.car.activity.car.CameraGuideCardActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import stubs.server.BackendStub;
import stubs.server.BuyCarEndpoints;
import stubs.server.CosEndpoints;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static com.brimenia.aifx.BuyCarOrderTest.click;
import static com.brimenia.aifx.BuyCarOrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * After the deposit: order list and detail, refund with a chosen reason, deposit to full order (certificate
 * picker, loan, calculator, loan detail), e-signature link, evaluation, and the pickers other modules open.
 * Orders belong to a buyer of their own, so the seeded owner's order list stays as the other tests expect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class BuyCarOfficerTest extends AppTestBase {
    static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        backend = BuyCarAfterSaleTest.backend = BackendStub.start(0);
        System.setProperty("aifx.backend", "http://127.0.0.1:" + backend.port());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void officerRegistersWithTheIdPhotosUploadedAndReadByTheOcr() throws Exception {
        AccountLoginTest.logIn(backend, BuyCarAfterSaleTest.BUYER);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        Activity officer = BuyCarAfterSaleTest.open("/vehicle/path_add_car_activityreg_rec_officer", RegisterRecommendationOfficerActivity.class);
        idPhoto(officer, R.id.cl_id_card_front, CardUpdateView.CardTypeEnum.CARD_FRONT, "blurry.jpg");
        await(() -> AccountLoginTest.toastShown("图片识别失败，请重新上传清晰的证件照片"));
        idPhoto(officer, R.id.cl_id_card_front, CardUpdateView.CardTypeEnum.CARD_FRONT, "id-front-10001.jpg");
        await(() -> "张三".contentEquals(((TextView) officer.findViewById(R.id.tv_name)).getText()));
        idPhoto(officer, R.id.cl_id_card_back, CardUpdateView.CardTypeEnum.CARD_BACK, "id-back-10001.jpg");
        await(() -> backend.state().count("/customer/tencent-saas/ocr/cloud/idcard") == 3);
        click(officer, R.id.tv_type);
        onMain(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.btn_take_photo) != null) d.findViewById(R.id.btn_take_photo).performClick();
            }
            ((CompoundButton) officer.findViewById(R.id.fscb_protocol)).setChecked(true);
        });
        assertEquals("车主", ((TextView) officer.findViewById(R.id.tv_type)).getText().toString());
        click(officer, R.id.btn_submit);
        await(officer::isFinishing);
        JsonObject sent = BuyCarEndpoints.current().officer(backend.state().userByPhone(BuyCarAfterSaleTest.BUYER).get("id").getAsString());
        assertEquals("440101199001011234", sent.get("identityNumber").getAsString());
        assertEquals("广州市公安局越秀分局", sent.get("idCardIssuingAuthority").getAsString());
        assertEquals(10, sent.get("identityRole").getAsInt());
        assertEquals(5, CosEndpoints.object(sent.get("nationalEmblemImg").getAsString()).length);
    }

    /** Taps the card's shoot button; the camera screen's result (the photo file) comes back to the screen. */
    static void idPhoto(Activity screen, int card, CardUpdateView.CardTypeEnum side, String name) throws Exception {
        onMain(() -> screen.findViewById(card).findViewById(R.id.iv_shoot).performClick());
        Intent camera = awaitStarted(CameraGuideCardActivity.class);
        File shot = new File(screen.getCacheDir(), name);
        Files.write(shot.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        onMain(() -> shadowOf(screen).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("type_key", side).putExtra("details_key", shot.getPath())));
    }
}
