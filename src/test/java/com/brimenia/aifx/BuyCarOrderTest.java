package com.brimenia.aifx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.car.activity.BuyCarPayActivity;
import com.belnoria.belnoria.car.activity.BuyCarPreviewConfigActivity;
import com.belnoria.belnoria.car.activity.BuyCarPurchaseActivity;
import com.belnoria.belnoria.car.activity.BuyCarSureOrderActivity;
import com.belnoria.belnoria.car.activity.CarOrderActivity;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.belnoria.belnoria.car.activity.PurchaseCarServiceDetailActivity;
import com.belnoria.belnoria.car.activity.ViewVehicleDiffActivity;
import com.belnoria.belnoria.car.bean.PurchaseTypeCarBean;
import com.belnoria.belnoria.car.dialog.CarMoneyDetailDialog;
import com.belnoria.belnoria.car.fragment.PurchaseCarServiceFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendStub;
import stubs.server.BuyCarEndpoints;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buying a car: model and configuration, confirm order, pay (the stand-in keeps the order unpaid until the
 * test marks it paid), and the order list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class BuyCarOrderTest extends AppTestBase {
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

    /** The model chooser of series S01, opened by its route as the buy-car page's 立即订购 does. */
    static Activity modelChooser() throws Exception {
        // the seeded owner: a car-less login would switch the car tab left open by other tests to the buy-car page
        AccountLoginTest.logIn(backend, "13800000000");
        onMain(() -> ARouter.getInstance().build("/vehicle/path_buy_car_purchase_activity")
                .withString("series_id", "S01").withString("series_code", "AF7").navigation());
        Activity index = start(awaitStarted(com.belnoria.belnoria.car.activity.BuyCarIndexActivity.class));
        await(() -> "¥149,900".contentEquals(((TextView) index.findViewById(R.id.tv_total_money)).getText()));
        return index;
    }

    static void click(Activity a, int id) {
        onMain(() -> a.findViewById(id).performClick());
    }

    /** Taps on 提交订单 closer than 2 s apart are dropped by the app (IntervalClickUtils). */
    static void submit(Activity order) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        click(order, R.id.btn_pay);
    }

    static void text(Activity a, int id, String value) {
        onMain(() -> ((TextView) a.findViewById(id)).setText(value));
    }

    /** Chooses AF7 Pro (the second model), which has colours, hubs, trims and services to configure. */
    static void choosePro(Activity index) throws Exception {
        RecyclerView models = index.findViewById(R.id.rv_content);
        onMain(() -> models.scrollToPosition(1));
        await(() -> models.findViewHolderForAdapterPosition(1) != null);
        onMain(() -> models.findViewHolderForAdapterPosition(1).itemView.performClick());
        TextView next = index.findViewById(R.id.tv_selector);
        await(() -> "配置颜色".contentEquals(next.getText()));
    }

    @Test
    public void configuredModelReachesPreview() throws Exception {
        Activity index = modelChooser();
        choosePro(index);
        click(index, R.id.tv_selector);
        Activity purchase = start(awaitStarted(BuyCarPurchaseActivity.class));
        // colour, hub, trim, service: three steps, then 预览配置
        for (String step : new String[]{"配置轮毂", "配置内饰", "服务选配"}) {
            assertEquals(step, ((TextView) purchase.findViewById(R.id.tv_selector)).getText().toString());
            click(purchase, R.id.tv_selector);
        }
        assertEquals("预览配置", ((TextView) purchase.findViewById(R.id.tv_selector)).getText().toString());
        click(purchase, R.id.tv_selector);
        start(awaitStarted(BuyCarPreviewConfigActivity.class));
    }

    @Test
    public void aDiscountWithCentsComesOffThePriceDetail() throws Exception {
        Activity index = modelChooser();
        choosePro(index);
        click(index, R.id.tv_selector);
        Activity purchase = start(awaitStarted(BuyCarPurchaseActivity.class));
        for (int step = 0; step < 4; step++) click(purchase, R.id.tv_selector);
        // the chosen model as the backend sends it when it is discounted by ¥5,000.50
        Intent request = awaitStarted(BuyCarPreviewConfigActivity.class);
        PurchaseTypeCarBean model = (PurchaseTypeCarBean) request.getSerializableExtra("carBean");
        model.setAfterDiscountPrice("5000.50");
        Activity preview = start(request.putExtra("carBean", model));
        // the configuration rows repeat the ids of the screen's own total; that one sits outside them
        android.view.ViewGroup screen = (android.view.ViewGroup) preview.findViewById(R.id.content).getParent();
        TextView total = null;
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getId() == R.id.tv_total_money) total = (TextView) screen.getChildAt(i);
        }
        assertEquals("¥154,899.5", total.getText().toString());
        onMain(total::performClick);
        Dialog[] detail = new Dialog[1];
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof CarMoneyDetailDialog && d.isShowing()) detail[0] = d;
            return detail[0] != null;
        });
        assertEquals("已减¥5,000.5", ((TextView) detail[0].findViewById(R.id.tv_reduced_price)).getText().toString());
        assertEquals("¥154,899.5", ((TextView) detail[0].findViewById(R.id.tv_total_money_1)).getText().toString());
    }

    @Test
    public void orderIsPlacedPaidAndListed() throws Exception {
        Activity index = modelChooser();
        click(index, R.id.tv_selector);
        Activity order = start(awaitStarted(BuyCarSureOrderActivity.class));
        await(() -> "¥2,000.00".contentEquals(((TextView) order.findViewById(R.id.tv_d_money)).getText()));
        text(order, R.id.ed_buy_name, "张三");
        text(order, R.id.ed_car_owner_name, "张三");
        text(order, R.id.ed_certificate_no, "440101199001011234");
        text(order, R.id.tv_city, "广州市");
        text(order, R.id.tv_agency, "示例广州天河店");
        onMain(() -> ((CompoundButton) order.findViewById(R.id.btn_check)).setChecked(true));
        submit(order);
        Intent payIntent = awaitStarted(BuyCarPayActivity.class);
        String code = payIntent.getExtras().getString("orderId");
        Activity pay = start(payIntent);
        click(pay, R.id.tv_toPay);
        await(() -> backend.state().count("/customer/app-buy-car/exterior/order/pay") == 1);
        // WeChat's answer, as the app's WXPayEntryActivity rebroadcasts it: paid
        onMain(() -> RxBus.getInstance().post(new Intent("PAY_ACTION").putExtra("state", 0)));
        await(() -> backend.state().count("/customer/app-buy-car/exterior/order/payCallback") == 1);
        assertEquals("X100", BuyCarEndpoints.current().order(code).get("orderStatusCode").getAsString());
        // the pay screen closes as after WeChat's success; a later payment cancelled elsewhere is not its business
        onMain(() -> {
            pay.finish();
            if (!pay.isDestroyed()) AppStartTest.instrumentation().callActivityOnDestroy(pay);
        });
        onMain(() -> RxBus.getInstance().post(new Intent("PAY_ACTION").putExtra("state", -2)));
        for (int i = 0; i < 5; i++) shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertFalse(AccountLoginTest.toastShown("取消支付"));

        BuyCarEndpoints.current().markPaid(code);
        onMain(() -> ARouter.getInstance().build("/vehicle/path_car_order_activity").navigation());
        Activity orders = start(awaitStarted(CarOrderActivity.class));
        RecyclerView list = orders.findViewById(R.id.rv_content);
        await(() -> {
            TextView state = list.getChildCount() == 1 ? list.getChildAt(0).findViewById(R.id.tv_state) : null;
            return state != null && "订金已支付".contentEquals(state.getText());
        });
    }

    @Test
    public void personOrderAfterATriedCompanyOrderIsSentWithThePersonsCertificateType() throws Exception {
        Activity index = modelChooser();
        click(index, R.id.tv_selector);
        Activity order = start(awaitStarted(BuyCarSureOrderActivity.class));
        await(() -> "¥2,000.00".contentEquals(((TextView) order.findViewById(R.id.tv_d_money)).getText()));
        text(order, R.id.ed_buy_name, "张三");
        text(order, R.id.tv_city, "广州市");
        text(order, R.id.tv_agency, "示例广州天河店");
        onMain(() -> ((CompoundButton) order.findViewById(R.id.btn_check)).setChecked(true));
        click(order, R.id.rb_company);
        submit(order);
        await(() -> "请填写企业名称".equals(AccountLoginTest.toastText()));
        click(order, R.id.rb_person);
        text(order, R.id.ed_car_owner_name, "张三");
        text(order, R.id.ed_certificate_no, "440101199001011234");
        Thread.sleep(2100); // the tap guard counts the wall clock, which the looper's idling does not move
        submit(order);
        String code = awaitStarted(BuyCarPayActivity.class).getExtras().getString("orderId");
        try {
            assertEquals("1", BuyCarEndpoints.current().order(code).get("signatorycardType").getAsString());
        } finally {
            BuyCarEndpoints.current().removeOrder(code); // the order list case counts the user's orders
        }
    }

    @Test
    public void orderWithoutBuyerIsNotSent() throws Exception {
        Activity index = modelChooser();
        click(index, R.id.tv_selector);
        Activity order = start(awaitStarted(BuyCarSureOrderActivity.class));
        int sent = backend.state().count("/customer/app-buy-car/exterior/order/saveOrder");
        onMain(() -> ((CompoundButton) order.findViewById(R.id.btn_check)).setChecked(true));
        submit(order);
        await(() -> "请填写购买人姓名".equals(AccountLoginTest.toastText()));
        assertEquals(sent, backend.state().count("/customer/app-buy-car/exterior/order/saveOrder"));
    }

    @Test
    public void modelDifferencesShowThePictureOfTheChosenModel() throws Exception {
        Activity index = modelChooser();
        // AF7 先享版 (chosen first) has no comparison picture: 查看车型差异 opens nothing
        click(index, R.id.tv_type_tips);
        choosePro(index);
        click(index, R.id.tv_type_tips);
        Intent diff = awaitStarted(ViewVehicleDiffActivity.class);
        assertEquals("http://img.example/af7-pro-diff.jpg", diff.getStringExtra("details_key"));
        start(diff);
    }

    /** The option list of the purchase screen's service step. */
    static RecyclerView services(Activity purchase) {
        for (Fragment f : ((FragmentActivity) purchase).getSupportFragmentManager().getFragments()) {
            if (f instanceof PurchaseCarServiceFragment && f.getView() != null) return f.getView().findViewById(R.id.rv_content);
        }
        return null;
    }

    @Test
    public void serviceDetailAddsTheOptionAndThenShowsItAdded() throws Exception {
        Activity index = modelChooser();
        choosePro(index);
        click(index, R.id.tv_selector);
        Activity purchase = start(awaitStarted(BuyCarPurchaseActivity.class));
        for (int step = 0; step < 3; step++) click(purchase, R.id.tv_selector);
        await(() -> services(purchase) != null && services(purchase).findViewHolderForAdapterPosition(0) != null);
        RecyclerView list = services(purchase);
        onMain(() -> list.findViewHolderForAdapterPosition(0).itemView.performClick());
        Intent request = awaitStarted(PurchaseCarServiceDetailActivity.class);
        Activity detail = start(request);
        assertEquals("家用充电桩", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("含安装服务", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("添加", ((TextView) detail.findViewById(R.id.btn_add)).getText().toString());
        click(detail, R.id.btn_add);
        await(detail::isFinishing);
        onMain(() -> shadowOf(purchase).receiveResult(request, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent()));
        await(() -> list.findViewHolderForAdapterPosition(0) != null
                && ((CompoundButton) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_select)).isChecked());
        onMain(() -> list.findViewHolderForAdapterPosition(0).itemView.performClick());
        Activity again = start(awaitStarted(PurchaseCarServiceDetailActivity.class));
        assertEquals("已添加", ((TextView) again.findViewById(R.id.btn_add)).getText().toString());
    }
}
