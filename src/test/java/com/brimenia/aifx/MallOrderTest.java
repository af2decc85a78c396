package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static com.brimenia.aifx.MallTabTest.open;
import static com.brimenia.aifx.MallTabTest.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.mall.activity.ApplyAfterSaleActivity;
import com.belnoria.belnoria.mall.activity.GoodsDetailActivity;
import com.belnoria.belnoria.mall.activity.OrderActivity;
import com.belnoria.belnoria.mall.activity.OrderConfirmActivity;
import com.belnoria.belnoria.mall.activity.OrderDetailActivity;
import com.belnoria.belnoria.mall.activity.PayActivity;
import com.belnoria.belnoria.mall.activity.PayResultActivity;
import com.belnoria.belnoria.mall.activity.RefundActivity;
import com.belnoria.belnoria.mall.activity.ReturnsLogisticsActivity;
import com.belnoria.belnoria.mall.entity.OrderPayEntity;
import com.tencent.cloud.iov.util.rx.RxBus;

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

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import stubs.server.BackendStub;
import stubs.server.MallEndpoints;

/**
 * Buying in the mall: order confirm, WeChat pay and its result, my orders and their detail, after-sales,
 * against the backend stand-in (orders stay unpaid until the test marks them paid).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MallOrderTest extends AppTestBase {
    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        String used = System.getProperty("aifx.backend");
        backend = BackendStub.start(used == null ? 0 : Integer.parseInt(used.substring(used.lastIndexOf(':') + 1)));
        System.setProperty("aifx.backend", "http://127.0.0.1:" + backend.port());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static boolean loggedIn;

    @Before
    public void loggedIn() throws Exception {
        // A login left by an earlier test class holds a session of that class's stand-in.
        if (!loggedIn) AccountLoginTest.logIn(backend, "13800000000");
        loggedIn = true;
    }

    private static void layout(View list) {
        onMain(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
        });
    }

    /** Goods detail → buy now → the spec dialog's buy button: the order confirm page, loaded. */
    private static Activity buyNow(String goodsId, String name) throws Exception {
        Activity detail = open("/mall/goods_detail", goodsId, GoodsDetailActivity.class);
        await(() -> shows(detail.getWindow().getDecorView(), name));
        onMain(() -> detail.findViewById(R.id.tv_buy).performClick());
        MallTabTest.confirmSpec(R.id.tv_buy);
        Activity confirm = start(awaitStarted(OrderConfirmActivity.class));
        RecyclerView rows = confirm.findViewById(R.id.rv_content);
        await(() -> rows.getAdapter().getItemCount() == 3); // address, goods, overview
        layout(rows);
        return confirm;
    }

    /** Agrees to the mall's terms, submits, and returns the pay screen's intent. */
    private static Intent submit(Activity confirm) throws Exception {
        onMain(() -> ((CompoundButton) confirm.findViewById(R.id.btn_check)).setChecked(true));
        onMain(() -> confirm.findViewById(R.id.tv_submit).performClick());
        return awaitStarted(PayActivity.class);
    }

    private static String orderId(Intent pay) {
        return ((OrderPayEntity) pay.getSerializableExtra("order_key")).getOrders().get(0).getOrderId();
    }

    /** WeChat as installed on the phone: its package with the signature the OpenSDK checks for. */
    static void installWeChat() throws Exception {
        String cls;
        try (InputStream in = MallOrderTest.class.getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class")) {
            cls = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        int from = cls.indexOf("308202eb"), to = from;
        while (Character.digit(cls.charAt(to), 16) >= 0) to++;
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature(cls.substring(from, to))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    @Test
    public void ticketGoodsConfirmShowsTheTicketLineAndSubmitsTheOrder() throws Exception {
        Activity confirm = buyNow("50003", "测试洗车券");
        assertEquals("测试洗车券", ((android.widget.TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("¥ 20.00", ((android.widget.TextView) confirm.findViewById(R.id.tv_amount)).getText().toString());
        String id = orderId(submit(confirm));
        assertEquals("TO_BE_PAID", MallEndpoints.current().order(id).get("orderStatus").getAsString());
    }

    @Test
    public void confirmWithoutAgreeingToTheTermsSendsNoOrder() throws Exception {
        Activity confirm = buyNow("50003", "测试洗车券");
        onMain(() -> confirm.findViewById(R.id.tv_submit).performClick());
        await(() -> "请先同意商城购买协议!".equals(AccountLoginTest.toastText()));
        assertEquals(0, backend.state().count("/customer/app-mall/exterior/order/createFromShoppingCart"));
    }

    @Test
    public void weChatPayShowsTheResultAndTheOrderStaysUnpaidUntilMarkedPaid() throws Exception {
        installWeChat();
        Activity pay = start(submit(buyNow("50001", "测试车载香薰")));
        onMain(() -> pay.findViewById(R.id.btn_pay).performClick());
        await(() -> backend.state().count("/customer/app-mall/exterior/order/pay") > 0);
        // WeChat's answer, as the app's WXPayEntryActivity rebroadcasts it. The app listens for it only
        // once the pay reply is in (no WeChat runs here to be asked), so the answer comes until taken.
        Intent[] shown = new Intent[1];
        await(() -> {
            onMain(() -> RxBus.getInstance().post(new Intent("PAY_ACTION").putExtra("state", 0)));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(PayResultActivity.class.getName())) shown[0] = next;
            return shown[0] != null;
        });
        Activity result = start(shown[0]);
        onMain(() -> result.findViewById(R.id.btn_order).performClick());
        Activity orders = start(awaitStarted(OrderActivity.class));
        await(() -> shows(orders.getWindow().getDecorView(), "待支付"));
    }

    @Test
    public void paidOrderDetailThenRefundReturnAndReturnLogistics() throws Exception {
        String id = orderId(submit(buyNow("50001", "测试车载香薰")));
        MallEndpoints.current().markPaid(id);
        MallEndpoints.current().ship(id);
        Activity detail = open("/mall/order_detail", id, OrderDetailActivity.class);
        await(() -> shows(detail.getWindow().getDecorView(), "待收货"));
        onMain(() -> detail.findViewById(R.id.btn_refund).performClick());
        Activity apply = start(awaitStarted(ApplyAfterSaleActivity.class));
        onMain(() -> apply.findViewById(R.id.tv_mall_order_refund_btn).performClick());
        Activity refund = start(awaitStarted(RefundActivity.class));
        onMain(() -> {
            ((EditText) refund.findViewById(R.id.et_content)).setText("尺寸不合适");
            refund.findViewById(R.id.stv_save).performClick();
        });
        await(refund::isFinishing);
        assertEquals("APPLICATION_FOR_DRAWBACK", MallEndpoints.current().order(id).get("orderSubStatus").getAsString());

        MallEndpoints.current().agreeReturn(id);
        Activity again = open("/mall/order_detail", id, OrderDetailActivity.class);
        await(() -> shows(again.getWindow().getDecorView(), "填写退货物流单号"));
        onMain(() -> again.findViewById(R.id.tv_refundNumber).performClick());
        Activity logistics = start(awaitStarted(ReturnsLogisticsActivity.class));
        onMain(() -> logistics.findViewById(R.id.cl_logistics_company).performClick());
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_com_content) != null);
        RecyclerView companies = ShadowDialog.getLatestDialog().findViewById(R.id.rv_com_content);
        layout(companies);
        onMain(() -> companies.getChildAt(0).findViewById(R.id.tv_com_name).performClick());
        onMain(() -> {
            ((EditText) logistics.findViewById(R.id.et_tracking_number)).setText("SF1234567890");
            ((EditText) logistics.findViewById(R.id.et_freight)).setText("12");
            logistics.findViewById(R.id.stv_save).performClick();
        });
        await(() -> "REFUND_AFTER_SALES_LOGISTICS".equals(MallEndpoints.current().order(id).get("orderSubStatus").getAsString()));
        assertEquals("SF", MallEndpoints.current().order(id).getAsJsonObject("returnLogistics").get("shippingCompCode").getAsString());
    }

    @Test
    public void unpaidOrderOffersNoAfterSaleAPaidUnshippedOneOnlyARefund() throws Exception {
        String id = orderId(submit(buyNow("50001", "测试车载香薰")));
        Activity unpaid = open("/mall/order_detail", id, OrderDetailActivity.class);
        await(() -> shows(unpaid.getWindow().getDecorView(), "待支付") && unpaid.findViewById(R.id.btn_refund) != null);
        assertEquals(View.GONE, unpaid.findViewById(R.id.btn_refund).getVisibility());

        MallEndpoints.current().markPaid(id);
        Activity paid = open("/mall/order_detail", id, OrderDetailActivity.class);
        await(() -> shows(paid.getWindow().getDecorView(), "申请售后"));
        onMain(() -> paid.findViewById(R.id.btn_refund).performClick());
        Activity apply = start(awaitStarted(ApplyAfterSaleActivity.class));
        onMain(() -> apply.findViewById(R.id.tv_mall_order_refund_btn).performClick());
        Activity refund = start(awaitStarted(RefundActivity.class));
        onMain(() -> refund.findViewById(R.id.stv_save).performClick());
        await(() -> "请填写申请退货退款的原因".equals(AccountLoginTest.toastText()));
        onMain(() -> {
            ((EditText) refund.findViewById(R.id.et_content)).setText("不想要了");
            refund.findViewById(R.id.stv_save).performClick();
        });
        await(refund::isFinishing);
        assertEquals("ONLY_REFUND", MallEndpoints.current().order(id).get("applyType").getAsString());
        assertEquals("REFUND_APPLICATION", MallEndpoints.current().order(id).get("orderSubStatus").getAsString());
    }
}
