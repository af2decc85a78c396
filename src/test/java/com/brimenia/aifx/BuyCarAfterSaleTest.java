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
import com.belnoria.belnoria.base.entity.CarOrderBean;
import com.belnoria.belnoria.bean.car.CarModelBean;
import com.belnoria.belnoria.bean.car.CarPraiseModelBean;
import com.belnoria.belnoria.car.activity.BuyCarLoansDetailActivity;
import com.belnoria.belnoria.car.activity.BuyCarPayActivity;
import com.belnoria.belnoria.car.activity.CarModelChooseActivity;
import com.belnoria.belnoria.car.activity.CarOrderActivity;
import com.belnoria.belnoria.car.activity.CarOrderDetailActivity;
import com.belnoria.belnoria.car.activity.CarOrderEvaluateActivity;
import com.belnoria.belnoria.car.activity.CarOrderRefundActivity;
import com.belnoria.belnoria.car.activity.CarOrderSmallToGigActivity;
import com.belnoria.belnoria.car.activity.CarPraiseModelActivity;
import com.belnoria.belnoria.car.activity.CertificateChooseActivity;
import com.belnoria.belnoria.car.activity.FinancialCalculatorActivity;
import com.belnoria.belnoria.car.activity.ReasonChooseActivity;
import com.belnoria.belnoria.car.activity.RegisterRecommendationOfficerActivity;
import com.belnoria.belnoria.base.widget.CardUpdateView;
import com.belnoria.belnoria.car.activity.car.CameraGuideCardActivity;
import com.belnoria.belnoria.car.adapter.CarOrderEvaluateAdapter;
import com.belnoria.belnoria.car.bean.CommentTypeBean;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
import stubs.server.StubState;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static com.brimenia.aifx.BuyCarOrderTest.click;
import static com.brimenia.aifx.BuyCarOrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class BuyCarAfterSaleTest extends AppTestBase {
    static final String BUYER = "13900000077";
    static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start(0);
        System.setProperty("aifx.backend", "http://127.0.0.1:" + backend.port());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Logs the buyer in and places a paid deposit order of the model, as BuyCarOrderTest does through the screens. */
    static String paidOrder(String modelCode) throws Exception {
        AccountLoginTest.logIn(backend, BUYER);
        String code = BuyCarEndpoints.current().placeOrder(backend.state().userByPhone(BUYER).get("id").getAsString(), modelCode);
        BuyCarEndpoints.current().markPaid(code);
        return code;
    }

    static Activity open(String path, Class<?> screen) throws Exception {
        onMain(() -> ARouter.getInstance().build(path).navigation());
        return start(awaitStarted(screen));
    }

    /** The first row of the order list (newest order first). */
    static View firstOrder() throws Exception {
        RecyclerView list = open("/vehicle/path_car_order_activity", CarOrderActivity.class).findViewById(R.id.rv_content);
        // an order's row, not the empty view the list shows until the orders come back
        await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_contract_btn) != null);
        return list.getChildAt(0);
    }

    static void tapRow(RecyclerView list, int position) throws Exception {
        onMain(() -> list.scrollToPosition(position));
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        onMain(() -> list.findViewHolderForAdapterPosition(position).itemView.performClick());
    }

    /** Starts the picker the caller asked for, taps its row and hands the picker's result back to the caller. */
    static void pick(Activity caller, Class<?> picker, int position) throws Exception {
        Intent request = awaitStarted(picker);
        Activity chooser = start(request);
        tapRow(chooser.findViewById(R.id.recycler_car_model_content_view), position);
        await(chooser::isFinishing);
        onMain(() -> shadowOf(caller).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent()));
    }

    static RecyclerView boundList(View view, int id) {
        if (view.getId() == id && ((RecyclerView) view).getAdapter() != null) return (RecyclerView) view;
        if (!(view instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = boundList(((android.view.ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void paidDepositIsRefundedWithTheChosenReason() throws Exception {
        String code = paidOrder("AF7-FIRST");
        View row = firstOrder();
        onMain(row::performClick);
        Intent detailIntent = awaitStarted(CarOrderDetailActivity.class);
        assertEquals(code, detailIntent.getStringExtra("saleOrderCode"));
        Activity detail = start(detailIntent);
        await(() -> "订金已支付".equals(shown(detail, R.id.tv_state)));
        click(detail, R.id.tv_button_apply_refund);
        Activity refund = start(awaitStarted(CarOrderRefundActivity.class));

        click(refund, R.id.btn_submit);
        await(() -> "请选择退款原因".equals(AccountLoginTest.toastText()));
        click(refund, R.id.ll_select_reason);
        pick(refund, ReasonChooseActivity.class, 4);
        assertEquals("改变购买计划", shown(refund, R.id.tv_reason));
        text(refund, R.id.ed_mark, "购车计划推迟");
        click(refund, R.id.btn_submit);
        await(refund::isFinishing);
        JsonObject order = BuyCarEndpoints.current().order(code);
        assertEquals("E100", order.get("orderStatusCode").getAsString());
        assertEquals("改变购买计划", order.get("refundOrderReason").getAsString());
    }

    @Test
    public void depositBecomesFullOrderOnLoan() throws Exception {
        // AF7 Pro is sold in stage 2: its paid deposit can be turned into a full order
        String code = paidOrder("AF7-PRO");
        onMain(() -> ARouter.getInstance().build("/vehicle/path_car_order_detail_activity").withString("saleOrderCode", code).navigation());
        Activity detail = start(awaitStarted(CarOrderDetailActivity.class));
        // the order came back (the button is laid out visible before it)
        await(() -> "订金已支付".equals(shown(detail, R.id.tv_state))
                && detail.findViewById(R.id.tv_small_top_big).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_small_top_big);
        Activity full = start(awaitStarted(CarOrderSmallToGigActivity.class));
        assertEquals("¥20,000.00", shown(full, R.id.tv_big_money));

        click(full, R.id.btn_select_jr);
        Activity calculator = start(awaitStarted(FinancialCalculatorActivity.class));
        RecyclerView terms = calculator.findViewById(R.id.recy_view);
        await(() -> terms.getAdapter().getItemCount() == 5);

        click(full, R.id.rl_certificate_type);
        pick(full, CertificateChooseActivity.class, 2);
        assertEquals("护照", shown(full, R.id.tv_certificate_type));
        text(full, R.id.ed_buy_name, "李四");
        text(full, R.id.ed_car_owner_name, "李四");
        text(full, R.id.ed_certificate_no, "E12345678");
        text(full, R.id.tv_city, "广州市");
        text(full, R.id.tv_agency, "示例广州天河店");
        onMain(() -> {
            ((CompoundButton) full.findViewById(R.id.rb_money_dk)).setChecked(true);
            // agreed by tapping the label's 我已阅读并同意
            TextView agreement = full.findViewById(R.id.btn_agreement);
            ((android.text.Spanned) agreement.getText()).getSpans(0, 1, android.text.style.ClickableSpan.class)[0].onClick(agreement);
        });
        click(full, R.id.btn_pay);
        Intent pay = awaitStarted(BuyCarPayActivity.class);
        assertEquals(code, pay.getExtras().getString("orderId"));
        JsonObject order = BuyCarEndpoints.current().order(code);
        assertEquals("D100", order.get("orderStatusCode").getAsString());
        assertEquals("3", order.get("custCertificateType").getAsString());

        // the loan applied for shows in the order's loan detail (the list's 金融 button)
        View row = firstOrder();
        onMain(() -> row.findViewById(R.id.tv_jr).performClick());
        Activity loan = start(awaitStarted(BuyCarLoansDetailActivity.class));
        assertEquals("示例汽车金融", shown(loan, R.id.tv_jr_name));
        assertEquals("36期", shown(loan, R.id.tv_qx));
    }

    @Test
    public void fullOrderIsRefusedForADepositOnlyModel() throws Exception {
        // AF7 先享版 is sold in stage 1: no 转大定, and the backend refuses it too
        String code = paidOrder("AF7-FIRST");
        onMain(() -> ARouter.getInstance().build("/vehicle/path_car_order_detail_activity").withString("saleOrderCode", code).navigation());
        Activity detail = start(awaitStarted(CarOrderDetailActivity.class));
        await(() -> "订金已支付".equals(shown(detail, R.id.tv_state)));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_small_top_big).getVisibility());
        assertEquals("X200", BuyCarEndpoints.current().order(code).get("orderStatusCode").getAsString());
    }

    @Test
    public void contractOpensTheDealersSigningPage() throws Exception {
        paidOrder("AF7-FIRST");
        View row = firstOrder();
        onMain(() -> row.findViewById(R.id.tv_contract_btn).performClick());
        await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString()
                .startsWith("https://esign.example/h5/sign?dlrCode=D0101"));
    }

    @Test
    public void deliveredOrderIsEvaluatedOnce() throws Exception {
        String code = paidOrder("AF7-FIRST");
        BuyCarEndpoints.current().setStatus(code, "D550");
        View row = firstOrder();
        TextView evaluate = row.findViewById(R.id.tv_pj);
        assertEquals("评价订单", evaluate.getText().toString());
        onMain(evaluate::performClick);
        Activity form = start(awaitStarted(ComEvaluateActivity.class));
        RecyclerView questions = form.findViewById(R.id.recyclerView);
        await(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() >= 2);

        click(form, R.id.btn_submit);
        await(() -> "请检查问卷评分项".equals(AccountLoginTest.toastText()));
        assertEquals(0, backend.state().count("/customer/app-buy-car/exterior/evaluate/submitEvaluate"));
        // the first question (after the form's header) is rated with stars
        // found and rated in one go on the main thread (a layout pass in between may rebind the row)
        boolean[] rated = new boolean[1];
        await(() -> {
            onMain(() -> {
                RecyclerView.ViewHolder first = questions.findViewHolderForAdapterPosition(1);
                if (first != null) ((RatingBar) first.itemView.findViewById(R.id.rating_bar)).setRating(5f);
                rated[0] = first != null;
            });
            return rated[0];
        });
        click(form, R.id.btn_submit);
        await(form::isFinishing);
        assertEquals("1", BuyCarEndpoints.current().order(code).get("evaluateStatus").getAsString());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void olderEvaluationFormShowsEachRowsOwnStarsWhenARowIsReused() throws Exception {
        Activity form = start(new Intent(RuntimeEnvironment.getApplication(), CarOrderEvaluateActivity.class)
                .putExtra("data", new CarOrderBean()));
        RecyclerView list = form.findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        CommentTypeBean rated = new CommentTypeBean();
        rated.setContent("外观");
        CommentTypeBean next = new CommentTypeBean();
        next.setContent("内饰");
        RatingBar[] bar = new RatingBar[1];
        onMain(() -> {
            ((CarOrderEvaluateAdapter) adapter).setData(Arrays.asList(rated, next));
            // one row (the header is at 0) rated with 4 stars, then scrolled off and reused for the next type
            RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(1));
            adapter.onBindViewHolder(row, 1);
            bar[0] = row.itemView.findViewById(R.id.rating_bar);
            bar[0].setRating(4f);
            adapter.onBindViewHolder(row, 2);
        });
        assertEquals(4, rated.getScore());
        assertEquals(0f, bar[0].getRating(), 0f);
        assertEquals(0, next.getScore());
    }

    @Test
    public void olderEvaluationFormSendsTheCommentToBeCreated() throws Exception {
        // the older form has no route: started with its order as "data", as a caller would
        AccountLoginTest.logIn(backend, BUYER);
        CarOrderBean order = new CarOrderBean();
        order.setCarTypeName("示例 AF7");
        order.setFactPrice("149900");
        Activity form = start(new Intent(RuntimeEnvironment.getApplication(), CarOrderEvaluateActivity.class).putExtra("data", order));
        // another test may have sent one before
        int sent = backend.state().count("/customer/app-buy-car/comment/createComment");
        click(form, R.id.btn_submit);
        await(() -> backend.state().count("/customer/app-buy-car/comment/createComment") == sent + 1);
        // the rows' scores go with it, one option per comment type shown
        for (StubState.Recorded r : backend.state().requests())
            if (r.path.endsWith("/comment/createComment")) assertTrue(r.body.contains("commentOptionList"));
    }

    @Test
    public void olderEvaluationFormSendsEachRowsScoreWithItsType() throws Exception {
        AccountLoginTest.logIn(backend, BUYER);
        Activity form = start(new Intent(RuntimeEnvironment.getApplication(), CarOrderEvaluateActivity.class)
                .putExtra("data", new CarOrderBean()));
        RecyclerView questions = form.findViewById(R.id.recyclerView);
        // the seeded comment types have come; the first (after the header) is rated with 4 stars
        boolean[] rated = new boolean[1];
        await(() -> {
            onMain(() -> {
                RecyclerView.ViewHolder first = ((CarOrderEvaluateAdapter) questions.getAdapter()).getData().size() == 3
                        ? questions.findViewHolderForAdapterPosition(1) : null;
                if (first != null) ((RatingBar) first.itemView.findViewById(R.id.rating_bar)).setRating(4f);
                rated[0] = first != null;
            });
            return rated[0];
        });
        int sent = backend.state().count("/customer/app-buy-car/comment/createComment");
        click(form, R.id.btn_submit);
        await(() -> backend.state().count("/customer/app-buy-car/comment/createComment") == sent + 1);
        String body = null;
        for (StubState.Recorded r : backend.state().requests())
            if (r.path.endsWith("/comment/createComment")) body = r.body;
        JsonObject option = com.google.gson.JsonParser.parseString(body).getAsJsonObject()
                .getAsJsonArray("commentOptionList").get(0).getAsJsonObject();
        assertEquals(1, option.get("commentTypeId").getAsLong());
        assertEquals(4, option.get("score").getAsLong());
    }

    @Test
    public void evaluationFormOpenedWithoutItsOrderShowsTheQuestions() throws Exception {
        // the public route with no extras: scene 1 (purchase order) and no "data" order
        Activity form = open("/common/evaluate", ComEvaluateActivity.class);
        RecyclerView questions = form.findViewById(R.id.recyclerView);
        await(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() >= 2);
        assertFalse(form.isFinishing());
    }

    @Test
    public void viewingAnEvaluationNotYetGivenKeepsTheEmptyForm() throws Exception {
        String code = paidOrder("AF7-FIRST");   // not evaluated: the record list comes back empty
        // RxJava hands a crash in the reply's handling to the default uncaught-exception handler (the app's
        // only logs it), so the test records what reaches it
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler app = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            onMain(() -> ARouter.getInstance().build("/common/evaluate").withInt("scene", 4)
                    .withString("evaluate_relation_key", code).withBoolean("isSee", true).navigation());
            Activity form = start(awaitStarted(ComEvaluateActivity.class));
            await(() -> backend.state().count("/customer/app-buy-car/exterior/evaluate/getEvaluateRecord") == 1);
            drainMainThread();   // the empty record reaches the form
            assertFalse(form.isFinishing());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(app);
        }
        assertEquals(Collections.emptyList(), crashes);
        assertFalse(AccountLoginTest.toastShown("success"));
    }

    @Test
    public void pickersReturnTheChosenSeriesAndModel() throws Exception {
        Activity series = open("/vehicle/path_car_model_choose_activity", CarModelChooseActivity.class);
        tapRow(series.findViewById(R.id.recycler_car_model_content_view), 0);
        await(series::isFinishing);
        assertEquals("示例 AF7", ((CarModelBean) shadowOf(series).getResultIntent().getSerializableExtra("details_key")).getModelName());

        Activity praise = open("/vehicle/path_car_model_activity", CarPraiseModelActivity.class);
        tapRow(praise.findViewById(R.id.recycler_car_model_content_view), 1);
        await(praise::isFinishing);
        assertEquals("AF7-PRO", ((CarPraiseModelBean) shadowOf(praise).getResultIntent().getSerializableExtra("details_key")).getSalesCode());

        // my cars: the seeded owner's bound car
        AccountLoginTest.logIn(backend, "13800000000");
        Activity mine = open("/vehicle/path_car_model_mine_choose_activity", com.belnoria.belnoria.car.activity.CarModelMineChooseActivity.class);
        tapRow(mine.findViewById(R.id.recycler_car_model_content_view), 0);
        await(mine::isFinishing);
        assertEquals("LTEST000000000001", ((com.belnoria.belnoria.bean.car.VehicleBean) shadowOf(mine).getResultIntent().getSerializableExtra("details_key")).getVin());
    }

    @Test
    public void equityOfTheConfiguredModelOpens() throws Exception {
        AccountLoginTest.logIn(backend, BUYER);
        onMain(() -> ARouter.getInstance().build("/vehicle/path_buy_car_purchase_activity")
                .withString("series_id", "S01").withString("series_code", "AF7").navigation());
        Activity index = start(awaitStarted(com.belnoria.belnoria.car.activity.BuyCarIndexActivity.class));
        await(() -> "¥149,900".equals(shown(index, R.id.tv_total_money)));
        tapRow(index.findViewById(R.id.rv_content), 1);
        await(() -> "配置颜色".equals(shown(index, R.id.tv_selector)));
        click(index, R.id.tv_selector);
        Activity purchase = start(awaitStarted(com.belnoria.belnoria.car.activity.BuyCarPurchaseActivity.class));
        for (int step = 0; step < 4; step++) click(purchase, R.id.tv_selector);
        Activity preview = start(awaitStarted(com.belnoria.belnoria.car.activity.BuyCarPreviewConfigActivity.class));
        // the preview's layout includes more than one rvQy; the list is the one the view binds
        RecyclerView equities = boundList(preview.getWindow().getDecorView(), R.id.rvQy);
        await(() -> equities.findViewHolderForAdapterPosition(0) != null);
        onMain(() -> equities.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_change).performClick());
        Activity equity = start(awaitStarted(com.belnoria.belnoria.car.activity.BuyCarQyActivity.class));
        assertEquals("家用充电桩及安装", shown(equity, R.id.tv_title));
    }

    @Test
    public void officerRegistrationNeedsBothSidesOfTheIdCard() throws Exception {
        AccountLoginTest.logIn(backend, BUYER);
        Activity officer = open("/vehicle/path_add_car_activityreg_rec_officer", RegisterRecommendationOfficerActivity.class);
        click(officer, R.id.btn_submit);
        await(() -> "请阅读并勾选实名认证协议".equals(AccountLoginTest.toastText()));
        onMain(() -> ((CompoundButton) officer.findViewById(R.id.fscb_protocol)).setChecked(true));
        click(officer, R.id.btn_submit);
        await(() -> "请上传证件".equals(AccountLoginTest.toastText()));
        assertEquals(0, backend.state().count("/customer/app-vip-user/exterior/recommend/regRecommendUser"));
    }

    @Test
    public void officerRegistersWithTheIdPhotosUploadedAndReadByTheOcr() throws Exception {
        AccountLoginTest.logIn(backend, BUYER);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        Activity officer = open("/vehicle/path_add_car_activityreg_rec_officer", RegisterRecommendationOfficerActivity.class);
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
        // The back's reading lands a moment after the OCR was asked (no sign of it on screen); a tap before it
        // is answered 请上传证件 and the user taps again.
        String reg = "/customer/app-vip-user/exterior/recommend/regRecommendUser";
        await(() -> {
            if (backend.state().count(reg) == 0) click(officer, R.id.btn_submit);
            return officer.isFinishing();
        });
        JsonObject sent = BuyCarEndpoints.current().officer(backend.state().userByPhone(BUYER).get("id").getAsString());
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
