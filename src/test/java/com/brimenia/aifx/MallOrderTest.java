package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static com.brimenia.aifx.MallTabTest.open;
import static com.brimenia.aifx.MallTabTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.mall.activity.ApplyAfterSaleActivity;
import com.belnoria.belnoria.mall.activity.CommentActivity;
import com.belnoria.belnoria.mall.activity.GoodsDetailActivity;
import com.belnoria.belnoria.mall.activity.GroupBuyDetailActivity;
import com.belnoria.belnoria.mall.activity.InvoiceDetailActivity;
import com.belnoria.belnoria.mall.activity.MallLogisticsActivity;
import com.belnoria.belnoria.mall.activity.OrderActivity;
import com.belnoria.belnoria.mall.activity.OrderCommentActivity;
import com.belnoria.belnoria.mall.activity.OrderCommentDetailsActivity;
import com.belnoria.belnoria.mall.activity.OrderConfirmActivity;
import com.belnoria.belnoria.mall.activity.OrderDetailActivity;
import com.belnoria.belnoria.mall.activity.OrderInvoiceActivity;
import com.belnoria.belnoria.mall.activity.PayActivity;
import com.belnoria.belnoria.mall.activity.PayResultActivity;
import com.belnoria.belnoria.mall.activity.RefundActivity;
import com.belnoria.belnoria.mall.activity.ShoppingActivity;
import com.belnoria.belnoria.mall.adapter.ShoppingAdapter;
import com.belnoria.belnoria.mall.activity.ReturnsLogisticsActivity;
import com.belnoria.belnoria.mall.entity.OrderPayEntity;
import com.belnoria.belnoria.mall.dialog.OrderRemarkDialog;
import com.belnoria.belnoria.mall.dialog.OrderCouponDialog;
import com.belnoria.belnoria.mall.adapter.CouponAdapter;
import com.belnoria.belnoria.base.activity.ComBrowserActivity;
import com.belnoria.belnoria.mine.activity.MineAddressActivity;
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
import org.robolectric.util.ReflectionHelpers;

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

    /** Goods detail (once it shows that text) → buy now → the spec dialog's buy button: the order confirm page, loaded. */
    private static Activity buyNow(String goodsId, String shown) throws Exception {
        Activity detail = open("/mall/goods_detail", goodsId, GoodsDetailActivity.class);
        await(() -> shows(detail.getWindow().getDecorView(), shown));
        return buyNow(detail);
    }

    private static Activity buyNow(Activity detail) throws Exception {
        onMain(() -> detail.findViewById(R.id.tv_buy).performClick());
        MallTabTest.confirmSpec(R.id.tv_buy);
        Activity confirm = start(awaitStarted(OrderConfirmActivity.class));
        RecyclerView rows = confirm.findViewById(R.id.rv_content);
        await(() -> rows.getAdapter().getItemCount() == 3); // address, goods, overview
        layout(rows);
        return confirm;
    }

    /** The user's coins as the goods detail's reply of the user's info left them (its buy check reads them). */
    private static int coins(Activity detail) {
        return ReflectionHelpers.getField(((GoodsDetailActivity) detail).getBaseIovView(), "coinCount");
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

    /** Taps the shown view whose text this is (the order's action buttons carry only their text). */
    static boolean tap(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            v.performClick();
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tap(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void tap(Activity a, String text) throws InterruptedException {
        boolean[] done = new boolean[1];
        await(() -> {
            onMain(() -> done[0] = tap(a.getWindow().getDecorView(), text));
            return done[0];
        });
    }

    /** An order bought, paid, shipped and then confirmed as received in its detail: DONE. */
    private static String receivedOrder() throws Exception {
        String id = orderId(submit(buyNow("50001", "测试车载香薰")));
        MallEndpoints.current().markPaid(id);
        MallEndpoints.current().ship(id);
        Activity detail = open("/mall/order_detail", id, OrderDetailActivity.class);
        tap(detail, "确认收货");
        await(() -> "DONE".equals(MallEndpoints.current().order(id).get("orderStatus").getAsString()));
        return id;
    }

    private static final String CONFIRM = "/customer/app-mall/exterior/order/generate/confirmOrderFromShoppingCart";

    private static JsonObject user() {
        return backend.state().userByPhone("13800000000");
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
        int orders = backend.state().count("/customer/app-mall/exterior/order/createFromShoppingCart");
        onMain(() -> confirm.findViewById(R.id.tv_submit).performClick());
        await(() -> "请先同意商城购买协议!".equals(AccountLoginTest.toastText()));
        assertEquals(orders, backend.state().count("/customer/app-mall/exterior/order/createFromShoppingCart"));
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

    @Test
    public void pointsGoodsArePaidWithCoinsAndRefusedWhenCoinsAreShort() throws Exception {
        user().addProperty("integral", 100);
        int confirms = backend.state().count(CONFIRM);
        Activity detail = open("/mall/goods_detail", "50002", GoodsDetailActivity.class);
        await(() -> shows(detail.getWindow().getDecorView(), "测试洗车券") && coins(detail) == 100);
        onMain(() -> detail.findViewById(R.id.tv_buy).performClick());
        MallTabTest.confirmSpec(R.id.tv_buy);
        await(() -> AccountLoginTest.toastShown("您的风行币不足，请先赚取风行币"));
        assertEquals(confirms, backend.state().count(CONFIRM));

        user().addProperty("integral", 800);
        Activity again = open("/mall/goods_detail", "50002", GoodsDetailActivity.class);
        await(() -> shows(again.getWindow().getDecorView(), "测试洗车券") && coins(again) == 800);
        Activity pay = start(submit(buyNow(again)));
        String id = orderId(pay.getIntent());
        onMain(() -> pay.findViewById(R.id.btn_pay).performClick());
        start(awaitStarted(PayResultActivity.class));
        assertEquals("TO_SEND_THE_GOODS", MallEndpoints.current().order(id).get("orderStatus").getAsString());
        assertEquals(300, user().get("integral").getAsInt());
    }

    @Test
    public void zeroPriceGoodsNeedNoWeChatPay() throws Exception {
        Activity pay = start(submit(buyNow("50004", "测试免费贴纸")));
        String id = orderId(pay.getIntent());
        onMain(() -> pay.findViewById(R.id.btn_pay).performClick());
        start(awaitStarted(PayResultActivity.class));
        assertEquals("TO_SEND_THE_GOODS", MallEndpoints.current().order(id).get("orderStatus").getAsString());
    }

    @Test
    public void receivedOrderGetsOneInvoiceThenShowsIt() throws Exception {
        String id = receivedOrder();
        Activity done = open("/mall/order_detail", id, OrderDetailActivity.class);
        tap(done, "申请发票");
        Activity form = start(awaitStarted(OrderInvoiceActivity.class));
        onMain(() -> {
            ((MultipleFormTextView) form.findViewById(R.id.et_invoice_title)).setText("张三");
            ((MultipleFormTextView) form.findViewById(R.id.et_taxpayer_registration_number)).setText("110101199001011234");
            ((EditText) form.findViewById(R.id.et_email)).setText("zhangsan.example");
            form.findViewById(R.id.tv_submit).performClick();
        });
        await(() -> AccountLoginTest.toastShown("请填写正确邮箱"));
        assertEquals(0, backend.state().count("/customer/app-mall/exterior/orderInvoice/add"));
        onMain(() -> {
            ((EditText) form.findViewById(R.id.et_email)).setText("zhangsan@mail.example");
            form.findViewById(R.id.tv_submit).performClick();
        });
        await(form::isFinishing);
        assertTrue(AccountLoginTest.toastShown("申请发票成功"));

        Activity again = open("/mall/order_detail", id, OrderDetailActivity.class);
        tap(again, "查看发票");
        Activity invoice = start(awaitStarted(InvoiceDetailActivity.class));
        await(() -> shows(invoice.getWindow().getDecorView(), "待开票") && shows(invoice.getWindow().getDecorView(), "电子普票"));
    }

    @Test
    public void jdGoodsAreOrderedOnlyWhenTheSupplierHasStockForTheAddress() throws Exception {
        int confirms = backend.state().count(CONFIRM);
        Activity none = open("/mall/goods_detail", "50006", GoodsDetailActivity.class);
        await(() -> shows(none.getWindow().getDecorView(), "北京市北京市朝阳区望京街道10号"));
        onMain(() -> none.findViewById(R.id.tv_buy).performClick());
        MallTabTest.confirmSpec(R.id.tv_buy);
        await(() -> AccountLoginTest.toastShown("商品无库存"));
        assertEquals(confirms, backend.state().count(CONFIRM));

        Activity detail = open("/mall/goods_detail", "50005", GoodsDetailActivity.class);
        await(() -> shows(detail.getWindow().getDecorView(), "北京市北京市朝阳区望京街道10号"));
        onMain(() -> detail.findViewById(R.id.tv_buy).performClick());
        MallTabTest.confirmSpec(R.id.tv_buy);
        Activity confirm = start(awaitStarted(OrderConfirmActivity.class));
        RecyclerView rows = confirm.findViewById(R.id.rv_content);
        await(() -> rows.getAdapter().getItemCount() == 3); // address, the JD goods, overview
        assertEquals(confirms + 1, backend.state().count(CONFIRM));
    }

    @Test
    public void receivedOrderIsReviewedOnceAndTheReviewShowsOnTheGoods() throws Exception {
        String id = receivedOrder();
        Activity done = open("/mall/order_detail", id, OrderDetailActivity.class);
        tap(done, "去评价");
        Activity form = start(awaitStarted(OrderCommentActivity.class));
        onMain(() -> form.findViewById(R.id.stv_save).performClick());
        await(() -> AccountLoginTest.toastShown("请给产品评分!"));
        onMain(() -> {
            ((RatingBar) form.findViewById(R.id.rb_production)).setRating(5);
            ((RatingBar) form.findViewById(R.id.rb_logistics)).setRating(4);
            ((RatingBar) form.findViewById(R.id.rb_service)).setRating(5);
            ((EditText) form.findViewById(R.id.et_content)).setText("味道清新，物流很快");
            form.findViewById(R.id.stv_save).performClick();
        });
        await(form::isFinishing);

        Activity reviewed = open("/mall/order_detail", id, OrderDetailActivity.class);
        tap(reviewed, "查看评价");
        Activity review = start(awaitStarted(OrderCommentDetailsActivity.class));
        await(() -> shows(review.getWindow().getDecorView(), "味道清新，物流很快"));

        Activity goods = open("/mall/goods_detail", "50001", GoodsDetailActivity.class);
        await(() -> shows(goods.getWindow().getDecorView(), "测试车载香薰"));
        onMain(() -> goods.findViewById(R.id.rl_comment_next).performClick());
        Activity reviews = start(awaitStarted(CommentActivity.class));
        await(() -> {
            boolean[] found = new boolean[1];
            onMain(() -> {
                RecyclerView list = MallTabTest.list(reviews.getWindow().getDecorView(), a -> true);
                found[0] = list != null && shows(list, "味道清新，物流很快");
            });
            return found[0];
        });
    }

    @Test
    public void groupBuyOrderAtTheGroupPriceStartsTheGroupWhenPaidAndInvitesFriends() throws Exception {
        onMain(() -> ARouter.getInstance().build("/mall/goods_detail").withString("id", "50001")
                .withString("parameter_group_buy_act_id", "G9001").navigation());
        Activity detail = start(awaitStarted(GoodsDetailActivity.class));
        await(() -> shows(detail.getWindow().getDecorView(), "优惠价：¥69.00"));
        onMain(() -> detail.findViewById(R.id.tv_buy).performClick());
        MallTabTest.confirmSpec(R.id.tv_buy);
        Activity confirm = start(awaitStarted(OrderConfirmActivity.class));
        RecyclerView rows = confirm.findViewById(R.id.rv_content);
        await(() -> rows.getAdapter().getItemCount() == 3);
        layout(rows);
        String id = orderId(submit(confirm));
        assertEquals(69.0, MallEndpoints.current().order(id).get("paymentMoney").getAsDouble(), 0);

        MallEndpoints.current().markPaid(id);
        Activity order = open("/mall/order_detail", id, OrderDetailActivity.class);
        tap(order, "邀请好友");
        Activity group = start(awaitStarted(GroupBuyDetailActivity.class));
        await(() -> shows(group.getWindow().getDecorView(), "邀请好友拼团"));
        assertEquals("JOIN_GROUP_BUY", MallEndpoints.current().order(id).get("groupBuyStatus").getAsString());
        // The invitation goes to a WeChat chat as the mall mini program's goods page of this group.
        installWeChat();
        MallTabTest.storePicture("/aifx-mall/goods-50001.png"); // the card's thumbnail, which WeChat requires
        tap(group, "邀请好友拼团");
        android.os.Bundle toWeChat = MallTabTest.awaitWeChat().getExtras();
        assertEquals(SendMessageToWX.Req.WXSceneSession, new SendMessageToWX.Req(toWeChat).scene);
        assertEquals("pagesMall/groupBooking/goodsDetail?id=50001&groupActivityId=G9001&inviterOrderId=" + id,
                toWeChat.getString("_wxminiprogram_path"));
    }

    @Test
    public void shippedOrderShowsItsWaybillAndTracking() throws Exception {
        String id = orderId(submit(buyNow("50001", "测试车载香薰")));
        MallEndpoints.current().markPaid(id);
        MallEndpoints.current().ship(id);
        Activity detail = open("/mall/order_detail", id, OrderDetailActivity.class);
        tap(detail, "查看物流");
        Activity tracking = start(awaitStarted(MallLogisticsActivity.class));
        await(() -> shows(tracking.getWindow().getDecorView(), "SF7" + id) && shows(tracking.getWindow().getDecorView(), "顺丰速运"));
    }

    @Test
    public void cartCheckoutNeedsASelectedLineAndOrdersIt() throws Exception {
        Activity detail = open("/mall/goods_detail", "50003", GoodsDetailActivity.class);
        await(() -> shows(detail.getWindow().getDecorView(), "测试洗车券"));
        onMain(() -> detail.findViewById(R.id.tv_add).performClick());
        MallTabTest.confirmSpec(R.id.tv_add_cart);
        await(() -> AccountLoginTest.toastShown("添加购物车成功!"));

        Activity cart = open("/mall/shopping", null, ShoppingActivity.class);
        MallTabTest.awaitList(cart, a -> a instanceof ShoppingAdapter && ((ShoppingAdapter) a).getItem(0) != null);
        onMain(() -> cart.findViewById(R.id.tv_pay).performClick());
        await(() -> AccountLoginTest.toastShown("请选择商品"));
        onMain(() -> {
            ((CompoundButton) cart.findViewById(R.id.cb_all)).setChecked(true);
            cart.findViewById(R.id.tv_pay).performClick();
        });
        Activity confirm = start(awaitStarted(OrderConfirmActivity.class));
        RecyclerView rows = confirm.findViewById(R.id.rv_content);
        await(() -> rows.getAdapter().getItemCount() == 3);
        layout(rows);
        String id = orderId(submit(confirm));
        assertEquals("测试洗车券", MallEndpoints.current().order(id).getAsJsonArray("orderItems").get(0).getAsJsonObject().get("productName").getAsString());
        assertTrue(MallEndpoints.current().cart(user().get("id").getAsString()).isEmpty());
    }

    @Test
    public void cartLineQuantityIsKeptAndARemovedLineLeavesTheCart() throws Exception {
        Activity detail = open("/mall/goods_detail", "50003", GoodsDetailActivity.class);
        await(() -> shows(detail.getWindow().getDecorView(), "测试洗车券"));
        onMain(() -> detail.findViewById(R.id.tv_add).performClick());
        MallTabTest.confirmSpec(R.id.tv_add_cart);
        await(() -> AccountLoginTest.toastShown("添加购物车成功!"));
        java.util.List<JsonObject> lines = MallEndpoints.current().cart(user().get("id").getAsString());
        int quantity = lines.get(0).get("quantity").getAsInt();

        Activity cart = open("/mall/shopping", null, ShoppingActivity.class);
        RecyclerView rows = MallTabTest.awaitList(cart, a -> a instanceof ShoppingAdapter && ((ShoppingAdapter) a).getItem(0) != null);
        onMain(() -> rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add).performClick());
        await(() -> lines.get(0).get("quantity").getAsInt() == quantity + 1);
        await(() -> String.valueOf(quantity + 1).contentEquals(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_count)).getText()));

        // 管理 → the line checked → 删除 → confirmed
        onMain(() -> tap(cart.getWindow().getDecorView(), "管理"));
        onMain(() -> ((CompoundButton) cart.findViewById(R.id.cb_all)).setChecked(true));
        onMain(() -> cart.findViewById(R.id.btn_delete).performClick());
        MineTabTest.confirmDialog();
        await(() -> AccountLoginTest.toastShown("删除成功!") && lines.isEmpty());
    }

    @Test
    public void unpaidOrderIsCancelledFromTheListAndAPaidOrdersRowOpensItsDetail() throws Exception {
        String unpaid = orderId(submit(buyNow("50001", "测试车载香薰")));
        String paid = orderId(submit(buyNow("50001", "测试车载香薰")));
        MallEndpoints.current().markPaid(paid);
        onMain(() -> ARouter.getInstance().build("/mall/order").navigation());
        Activity orders = start(awaitStarted(OrderActivity.class));
        // the paid order's row opens its detail
        RecyclerView list = MallTabTest.awaitList(orders, a -> a instanceof com.belnoria.belnoria.mall.adapter.OrderListAdapter
                && row((com.belnoria.belnoria.mall.adapter.OrderListAdapter) a, unpaid) >= 0 && row((com.belnoria.belnoria.mall.adapter.OrderListAdapter) a, paid) >= 0);
        com.belnoria.belnoria.mall.adapter.OrderListAdapter rows = (com.belnoria.belnoria.mall.adapter.OrderListAdapter) list.getAdapter();
        onMain(() -> rowView(list, row(rows, paid)).performClick());
        assertEquals(paid, awaitStarted(OrderDetailActivity.class).getStringExtra("id"));

        // 取消订单 on the unpaid order's row, confirmed; the list reloads with the order closed
        onMain(() -> tap(rowView(list, row(rows, unpaid)), "取消订单"));
        MineTabTest.confirmDialog();
        await(() -> "CLOSED".equals(MallEndpoints.current().order(unpaid).get("orderStatus").getAsString()));
        await(() -> AccountLoginTest.toastShown("取消成功!"));
        View[] closed = new View[1];
        await(() -> {
            onMain(() -> closed[0] = rowView(list, row(rows, unpaid)));
            return closed[0] != null && shows(closed[0], "已关闭");
        });
    }

    /** The row at that position, scrolled to and laid out. */
    private static View rowView(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The list position of that order's row, or -1. */
    private static int row(com.belnoria.belnoria.mall.adapter.OrderListAdapter rows, String orderId) {
        for (int i = 0; i < rows.getData().size(); i++) {
            if (orderId.equals(rows.getData().get(i).getOrderList().get(0).getId())) return i;
        }
        return -1;
    }

    @Test
    public void bankPayOpensTheBanksCashierPageAndTheOrderStaysUnpaid() throws Exception {
        Activity pay = start(submit(buyNow("50001", "测试车载香薰")));
        String id = orderId(pay.getIntent());
        onMain(() -> pay.findViewById(R.id.rb_ccb_pay).performClick());
        onMain(() -> pay.findViewById(R.id.btn_pay).performClick());
        Activity bank = start(awaitStarted(ComBrowserActivity.class));
        WebView web = MallTabTest.find(bank.getWindow().getDecorView(), WebView.class);
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("http://127.0.0.1:" + backend.port() + "/ccb/cashier?orders=" + id, shadowOf(web).getLastLoadedUrl());
        assertEquals("TO_BE_PAID", MallEndpoints.current().order(id).get("orderStatus").getAsString());
    }

    @Test
    public void remarkWrittenOnTheConfirmGoesWithTheOrder() throws Exception {
        Activity confirm = buyNow("50001", "测试车载香薰");
        View goods = ((RecyclerView) confirm.findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(1).itemView;
        onMain(() -> goods.findViewById(R.id.tv_note_title).performClick());
        Dialog[] remark = new Dialog[1];
        await(() -> (remark[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof OrderRemarkDialog && d.isShowing()).findFirst().orElse(null)) != null);
        onMain(() -> {
            ((EditText) remark[0].findViewById(R.id.et_content)).setText("请周末送货");
            remark[0].findViewById(R.id.btn_confirm).performClick();
        });
        assertEquals("请周末送货", ((TextView) goods.findViewById(R.id.tv_note)).getText().toString());
        layout(confirm.findViewById(R.id.rv_content));
        String id = orderId(submit(confirm));
        assertEquals("请周末送货", MallEndpoints.current().order(id).getAsJsonArray("orderItems").get(0).getAsJsonObject().get("skuRemarks").getAsString());
    }

    @Test
    public void jdGoodsTakeTheAddressPickedFromTheAddressBook() throws Exception {
        java.net.HttpURLConnection add = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + backend.port()
                + "/customer/app-mall/exterior/customerAddress/add").openConnection();
        add.setDoOutput(true);
        add.setRequestProperty("userId", user().get("id").getAsString());
        add.getOutputStream().write(("{\"consigneeName\":\"李四\",\"consigneeMobile\":\"13900000000\",\"province\":440000,"
                + "\"city\":440300,\"district\":440305,\"villageName\":\"粤海街道\",\"address\":\"科技园1号\",\"isDefault\":0}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, add.getResponseCode());

        Activity detail = open("/mall/goods_detail", "50005", GoodsDetailActivity.class);
        await(() -> shows(detail.getWindow().getDecorView(), "北京市北京市朝阳区望京街道10号"));
        onMain(() -> detail.findViewById(R.id.tv_address).performClick());
        Intent pick = awaitStarted(MineAddressActivity.class);
        Activity book = start(pick);
        FindCreateTest.clickRowShowing(book.getWindow(), "李四 13900000000");
        FindCreateTest.returnResult(detail, pick, book);
        await(() -> shows(detail.getWindow().getDecorView(), "广东省深圳市南山区粤海街道科技园1号"));
        // the supplier's stock is asked again, for the picked address
        await(() -> backend.state().requests().stream().anyMatch(r -> r.path.endsWith("/checkSkuSaleStateAndStock") && r.body.contains("科技园1号")));
    }

    @Test
    public void couponChosenOnTheConfirmTakesItsCashOffTheOrder() throws Exception {
        java.net.HttpURLConnection take = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + backend.port()
                + "/customer/app-vip-user/exterior/coupon/receive?couponId=c-501").openConnection(); // 商城满100减20, received earlier
        take.setRequestProperty("userId", user().get("id").getAsString());
        assertEquals(200, take.getResponseCode());
        // JD goods are bought to the delivery address, read after the detail: bought once it shows.
        Activity confirm = buyNow("50005", "北京市北京市朝阳区望京街道10号");
        RecyclerView rows = confirm.findViewById(R.id.rv_content);
        onMain(() -> rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_coupons_title).performClick());
        Dialog[] sheet = new Dialog[1];
        await(() -> (sheet[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof OrderCouponDialog && d.isShowing()).findFirst().orElse(null)) != null);
        RecyclerView[] usable = new RecyclerView[1];
        await(() -> (usable[0] = MallTabTest.list(sheet[0].getWindow().getDecorView(), a -> a instanceof CouponAdapter)) != null);
        onMain(() -> usable[0].findViewHolderForAdapterPosition(0).itemView.performClick());
        onMain(() -> sheet[0].findViewById(R.id.btn_confirm).performClick());
        // the confirm is asked again with the coupon: its 20 yuan come off the line and the total
        await(() -> {
            RecyclerView.ViewHolder goods = rows.findViewHolderForAdapterPosition(1);
            return goods != null && "-¥20.00".contentEquals(((TextView) goods.itemView.findViewById(R.id.tv_coupons)).getText())
                    && "¥279.00".contentEquals(((TextView) confirm.findViewById(R.id.tv_price)).getText());
        });
        layout(rows);
        String id = orderId(submit(confirm));
        assertEquals(279.0, MallEndpoints.current().order(id).get("paymentMoney").getAsDouble(), 0);
    }
}
