package com.brimenia.aifx;

import static com.brimenia.aifx.AccountLoginTest.click;
import static com.brimenia.aifx.AccountLoginTest.toastShown;
import static com.brimenia.aifx.AccountLoginTest.type;
import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static com.brimenia.aifx.MineTabTest.awaitList;
import static com.brimenia.aifx.MineTabTest.clickRow;
import static com.brimenia.aifx.MineTabTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.activity.SelectAdviserActivity;
import com.belnoria.belnoria.base.event.QrCodeDownloadEvent;
import com.belnoria.belnoria.base.utils.QrCodeDownloadHelp;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.belnoria.belnoria.map.activity.DistributorActivity;
import com.belnoria.belnoria.mine.activity.ElectricityAllowanceActivity;
import com.belnoria.belnoria.mine.activity.ElectricityAllowanceFormActivity;
import com.belnoria.belnoria.mine.activity.InvitationRegisterActivity;
import com.belnoria.belnoria.mine.activity.MyRecommendActivity;
import com.belnoria.belnoria.mine.activity.PartnershipCluesActivity;
import com.belnoria.belnoria.mine.activity.PartnershipPlanActivity;
import com.belnoria.belnoria.mine.activity.PartnershipShareActivity;
import com.belnoria.belnoria.mine.activity.RegisterPartnershipActivity;
import com.belnoria.belnoria.mine.activity.ServiceAdviserInfoActivity;
import com.belnoria.belnoria.mine.view.impl.PartnershipPlanView;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendStub;
import stubs.server.MediaStoreStub;

/**
 * The Mine referral and partner programme (invitation, partnership plan, register, clues, share
 * poster, vehicle poster, adviser info) and the electricity allowance, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MinePartnerTest extends AppTestBase {
    private static final String OWNER = "13800000000";
    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start(0);
        System.setProperty("aifx.backend", "http://127.0.0.1:" + backend.port());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static Dialog shown(Class<?> type) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        await(() -> (found[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> type.isInstance(d) && d.isShowing()).findFirst().orElse(null)) != null);
        return found[0];
    }

    private static boolean hasImage(Activity a, int id) {
        ImageView image = a.findViewById(id);
        return image.getDrawable() != null;
    }

    /** The partnership plan, reached from My recommendations' "buy" card. */
    private static Activity openPlan() throws Exception {
        Activity recommend = open("/mine/my_recommend", MyRecommendActivity.class);
        click(recommend, R.id.btn_buy);
        return start(awaitStarted(PartnershipPlanActivity.class));
    }

    @Test
    public void invitationRegisterShowsTheInviteCodeAndQrCodeAndSharesThePoster() throws Exception {
        AccountLoginTest.logIn(backend, OWNER);
        Activity recommend = open("/mine/my_recommend", MyRecommendActivity.class);
        click(recommend, R.id.btn_register);
        Activity invite = start(awaitStarted(InvitationRegisterActivity.class));
        TextView code = invite.findViewById(R.id.tv_invite_code);
        await(() -> "邀请码：FX10001".contentEquals(code.getText()));
        await(() -> hasImage(invite, R.id.img_qrcode));
        click(invite, R.id.btn_share);
        shown(ShareDialog.class);
    }

    @Test
    public void ownerBecomesPartnerAtOnceAndHisClueIsListedWithItsAdviser() throws Exception {
        AccountLoginTest.logIn(backend, OWNER);
        Activity plan = openPlan();
        click(plan, R.id.btn_recommend);
        Activity clue = start(awaitStarted(PartnershipCluesActivity.class));
        assertEquals("示例 AF7", ((TextView) clue.findViewById(R.id.tv_vehicle)).getText().toString());

        click(clue, R.id.btn_submit);
        await(() -> toastShown("请输入姓名"));
        type(clue, R.id.et_name, "李四");
        type(clue, R.id.et_phone, OWNER);
        click(clue, R.id.btn_submit);
        await(() -> toastShown("不能输入自己的手机号"));
        type(clue, R.id.et_phone, "13911112222");
        click(clue, R.id.btn_submit);
        await(() -> toastShown("请选择经销商!"));
        click(clue, R.id.tv_adviser_title);
        await(() -> toastShown("请选择意向经销商"));

        click(clue, R.id.tv_distributor_title);
        Intent dealerRequest = awaitStarted(DistributorActivity.class);
        SalesNetBean dealer = new SalesNetBean();
        dealer.setSalesNetId("SN001");
        dealer.setSalesNetCode("0SSG01");
        dealer.setSalesNetName("示例广州天河店");
        dealer.setCityId("97");
        onMain(() -> shadowOf(clue).receiveResult(dealerRequest, Activity.RESULT_OK, new Intent().putExtra("distributor_select_key", dealer)));
        click(clue, R.id.tv_adviser_title);
        Intent adviserRequest = awaitStarted(SelectAdviserActivity.class);
        Activity picker = start(adviserRequest);
        clickRow(awaitList(picker, 2), 0, 0);
        await(picker::isFinishing);
        onMain(() -> shadowOf(clue).receiveResult(adviserRequest, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent()));
        click(clue, R.id.btn_submit);
        MineTabTest.confirmDialog();
        await(clue::isFinishing);

        // 我的推荐：客户和他的销售顾问
        Activity recommend = open("/mine/my_recommend", MyRecommendActivity.class);
        TextView count = recommend.findViewById(R.id.tv_invitation_driver_count);
        await(() -> "1".contentEquals(count.getText()));
        clickRow(awaitList(recommend, 1), 0, R.id.tv_service_adviser_info);
        Activity adviser = start(awaitStarted(ServiceAdviserInfoActivity.class));
        assertEquals("王顾问", ((TextView) adviser.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("顾问手机号：13700000001", ((TextView) adviser.findViewById(R.id.tv_phone)).getText().toString());
        await(() -> hasImage(adviser, R.id.iv_qr_code));
        MediaStoreStub album = MediaStoreStub.install();
        click(adviser, R.id.tv_save_pic);
        await(() -> toastShown("保存成功请在相册查看") && album.paths().size() == 1);
    }

    @Test
    public void aUserWithoutCarRegistersByFormAndWaitsForReview() throws Exception {
        AccountLoginTest.logIn(backend, "13900000009");
        Activity plan = openPlan();
        click(plan, R.id.btn_recommend);
        Activity register = start(awaitStarted(RegisterPartnershipActivity.class));
        click(register, R.id.btn_submit);
        await(() -> toastShown("请阅读并勾选用户协议与隐私协议"));
        onMain(() -> ((android.widget.CheckBox) register.findViewById(R.id.fscb_protocol)).setChecked(true));
        click(register, R.id.btn_submit);
        await(() -> toastShown("请输入您的名字!"));
        type(register, R.id.et_name, "王五");
        click(register, R.id.rb_user_experience);
        click(register, R.id.btn_submit);
        await(register::isFinishing);
        assertEquals(1, backend.state().count("/customer/app-vip-user/exterior/partner/regPartner"));

        click(plan, R.id.btn_recommend);
        Dialog tip = shown(com.tencent.cloud.uikit.widget.dialog.ComTipDialog.class);
        assertEquals("您还未成为示例出行合伙人，请等待工作人员审核",
                ((TextView) tip.findViewById(com.belnoria.belnoria.base.R.id.tv_content_dialog_common)).getText().toString());
    }

    @Test
    public void partnerSharesThePlanPosterWithHisQrCode() throws Exception {
        AccountLoginTest.logIn(backend, OWNER);
        Activity plan = openPlan();
        click(plan, R.id.btn_share);
        Activity share = start(awaitStarted(PartnershipShareActivity.class));
        await(() -> hasImage(share, R.id.img_qrcode));
        click(share, R.id.btn_share);
        shown(ShareDialog.class);
    }

    @Test
    public void planSharedAgainToMomentsCarriesTheNewShareCoversTitle() throws Exception {
        MallOrderTest.installWeChat();
        AccountLoginTest.logIn(backend, OWNER);
        PartnershipPlanView plan = ((PartnershipPlanActivity) openPlan()).getBaseIovView();
        // first as the presenter shows it when the share cover could not be fetched: the plan's own title
        onMain(() -> plan.showShareDialog(null));
        Dialog share = shown(ShareDialog.class);
        onMain(() -> MallOrderTest.tap(share.getWindow().getDecorView(), "朋友圈"));
        MineTabTest.confirmDialog();
        assertEquals("合伙人计划", new SendMessageToWX.Req(MallTabTest.awaitWeChat().getExtras()).message.title);
        onMain(() -> MallOrderTest.tap(share.getWindow().getDecorView(), "取消"));

        // then the toolbar's share icon, with the cover the server gives
        onMain(plan::getPartnerShareCover);
        Dialog again = shown(ShareDialog.class);
        onMain(() -> MallOrderTest.tap(again.getWindow().getDecorView(), "朋友圈"));
        MineTabTest.confirmDialog();
        assertEquals("一起成为示例出行合伙人", new SendMessageToWX.Req(MallTabTest.awaitWeChat().getExtras()).message.title);
    }

    @Test
    public void qrCodeDownloadIsReportedWhenAnotherHelpersResultComesFirst() throws Exception {
        QrCodeDownloadHelp help = new QrCodeDownloadHelp();
        String[] result = new String[1];
        String url = System.getProperty("aifx.cos") + "/aifx-community-1250000000/qrcode/missing.png";
        onMain(() -> {
            help.starDownload(url, new QrCodeDownloadHelp.QrCodeListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    result[0] = path;
                }

                @Override
                public void onDownloadFailed() {
                    result[0] = "failed";
                }
            });
            // Another screen's helper finishes its own QR code first on the shared bus.
            RxBus.getInstance().post(new QrCodeDownloadEvent(url + "?other", ""));
        });
        await(() -> "failed".equals(result[0]));
    }

    @Test
    public void electricityAllowanceIsAppliedForInTwoStepsOncePerCar() throws Exception {
        AccountLoginTest.logIn(backend, OWNER);
        // 主页打开时取回车主的车辆
        start(new Intent(RuntimeEnvironment.getApplication(), com.brimenia.aifx.activity.MainActivity.class));
        await(() -> !VehicleUtil.getInstance().getVehicleListForCache().isEmpty());
        Activity list = open("/mine/electricity_allowance", ElectricityAllowanceActivity.class);
        TextView amount = list.findViewById(R.id.tv_amount);
        await(() -> "0.00".contentEquals(amount.getText()));
        click(list, R.id.btn_gain);
        Activity form = start(awaitStarted(ElectricityAllowanceFormActivity.class));
        assertEquals("LTEST000000000001", ((TextView) form.findViewById(R.id.tv_vin)).getText().toString());
        assertEquals("张三", ((TextView) form.findViewById(R.id.et_user_name)).getText().toString());
        click(form, R.id.tv_submit);
        await(() -> form.findViewById(R.id.cl_allowance_form).getVisibility() == View.VISIBLE);
        click(form, R.id.tv_submit);
        await(() -> toastShown("请输入收款人姓名"));
        type(form, R.id.et_payee, "张三");
        type(form, R.id.et_bank, "示例银行");
        type(form, R.id.et_account_bank, "示例银行柳州分行");
        type(form, R.id.et_account_bank_union_pay_num, "102614000011");
        click(form, R.id.tv_submit);
        await(() -> toastShown("请输入银行卡号"));
        type(form, R.id.et_bank_number, "6222000000000000001");
        click(form, R.id.tv_submit);
        await(() -> form.findViewById(R.id.rl_result).getVisibility() == View.VISIBLE);

        // 再次申请：这辆车已申请过
        Activity again = open("/mine/electricity_allowance", ElectricityAllowanceActivity.class);
        TextView total = again.findViewById(R.id.tv_amount);
        await(() -> "1200.00".contentEquals(total.getText()));
        awaitList(again, 1);
        click(again, R.id.btn_gain);
        await(() -> toastShown("您的车辆不在电费补贴名单中或已申请"));
    }
}
