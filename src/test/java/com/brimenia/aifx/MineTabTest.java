package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.base.activity.SelectRegionActivity;
import com.belnoria.belnoria.base.activity.SelectRegionForJDActivity;
import com.belnoria.belnoria.bean.map.MineJdAddressBean;
import com.belnoria.belnoria.mine.activity.JdAddressActivity;
import com.belnoria.belnoria.mine.activity.AddressCreateEditActivity;
import com.belnoria.belnoria.mine.activity.CouponCenterActivity;
import com.belnoria.belnoria.mine.activity.MineAddressActivity;
import com.belnoria.belnoria.mine.activity.FeedbackActivity;
import com.belnoria.belnoria.mine.activity.MyCouponActivity;
import com.belnoria.belnoria.mine.activity.MyFeedbackActivity;
import com.belnoria.belnoria.mine.activity.MyMessageActivity;
import com.belnoria.belnoria.mine.activity.SettingsActivity;
import com.belnoria.belnoria.mine.activity.SystemNotificationActivity;
import com.belnoria.belnoria.mine.widgets.BadgeView;
import com.brimenia.aifx.activity.MainActivity;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

import stubs.server.BackendStub;

/**
 * The Mine tab (bottom tab 4) and the screens it opens, against the backend stand-in; logged in
 * through the app's SMS login as the seeded car owner (seed/users.json, messages.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MineTabTest extends AppTestBase {
    private static final String PHONE = "13800000000";
    private static BackendStub backend;
    private static boolean loggedIn;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStub.start(0);
        System.setProperty("aifx.backend", "http://127.0.0.1:" + backend.port());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static Activity openMineTab() throws InterruptedException {
        TXSharedPreferencesUtils.setBoolean("protocol_state", true);
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        onMain(() -> home.findViewById(com.brimenia.aifx.R.id.rb_main_mine).performClick());
        await(() -> home.findViewById(R.id.tv_user_name) != null);
        return home;
    }

    /** SMS login on the account screen as the seeded car owner, then the Mine tab. */
    private static Activity logInAndOpenMineTab() throws Exception {
        if (!loggedIn || !LoginManager.getInstance().isLogin()) {
            AccountLoginTest.logIn(backend, PHONE);
            loggedIn = true;
        }
        return openMineTab();
    }

    static Activity open(String path, Class<?> screen) throws InterruptedException {
        onMain(() -> ARouter.getInstance().build(path).withString("type_key", "25").navigation());
        return start(awaitStarted(screen));
    }

    /** A RecyclerView under the root whose adapter matches, laid out so its rows exist. */
    static RecyclerView list(View root, Predicate<RecyclerView.Adapter<?>> match) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null
                && match.test(((RecyclerView) root).getAdapter())) {
            RecyclerView rv = (RecyclerView) root;
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            return rv;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    static RecyclerView awaitList(Activity a, int count) throws InterruptedException {
        RecyclerView[] found = new RecyclerView[1];
        await(() -> {
            onMain(() -> found[0] = list(a.getWindow().getDecorView(), ad -> ad.getItemCount() == count));
            return found[0] != null;
        });
        return found[0];
    }

    static void clickRow(RecyclerView rv, int position, int childId) {
        onMain(() -> {
            // Laid out again: a reply or the window's own layout pass since the list was found may have
            // left it without that row.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            View row = rv.findViewHolderForAdapterPosition(position).itemView;
            (childId == 0 ? row : row.findViewById(childId)).performClick();
        });
    }

    static void confirmDialog() throws InterruptedException {
        int right = com.belnoria.belnoria.base.R.id.tv_right_dialog_common;
        // The newest shown dialog with that button (a loading dialog may have come after it).
        Dialog[] dialog = new Dialog[1];
        await(() -> {
            onMain(() -> dialog[0] = ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d.isShowing() && d.findViewById(right) != null).reduce((a, b) -> b).orElse(null));
            return dialog[0] != null;
        });
        onMain(() -> dialog[0].findViewById(right).performClick());
    }

    @Test
    public void mineTabShowsLoggedOutHeader() throws Exception {
        onMain(() -> LoginManager.getInstance().setLoggedIn(false));
        Activity home = openMineTab();
        TextView name = home.findViewById(R.id.tv_user_name);
        await(() -> "登录/注册".contentEquals(name.getText()));
    }

    @Test
    public void loggedInHeaderShowsNicknameCoinsAndUnreadBadge() throws Exception {
        Activity home = logInAndOpenMineTab();
        TextView name = home.findViewById(R.id.tv_user_name);
        await(() -> "测试车主".contentEquals(name.getText()));
        View message = home.findViewById(R.id.iv_message);
        await(() -> BadgeView.newInstance(home, message).getParent() != null
                && "3".contentEquals(BadgeView.newInstance(home, message).getText()));
        assertEquals("100", ((TextView) home.findViewById(R.id.tv_coin_number)).getText().toString());
    }

    @Test
    public void signInFromTheTabAddsCoinsThenOpensTheCalendarAndTheMedalTitleOpensTheWall() throws Exception {
        // 另一位用户签到，车主的风行币（其他用例核对）不变
        AccountLoginTest.logIn(backend, "13900000007");
        loggedIn = false;
        Activity home = openMineTab();
        TextView checkIn = home.findViewById(R.id.tv_check_in);
        await(() -> checkIn.getVisibility() == View.VISIBLE && "签到".contentEquals(checkIn.getText()));
        onMain(checkIn::performClick);
        TextView coins = home.findViewById(R.id.tv_coin_number);
        await(() -> "已签到".contentEquals(checkIn.getText()) && "5".contentEquals(coins.getText()));
        onMain(checkIn::performClick);
        awaitStarted(com.belnoria.belnoria.mine.activity.SignInCalendarActivity.class);
        onMain(() -> home.findViewById(R.id.tv_user_glory_title).performClick());
        awaitStarted(com.belnoria.belnoria.mine.activity.MineMedalActivity.class);
    }

    /** A user without a car is offered to add one; once his car with telematics is not yet opened, the real-name agreement. */
    @Test
    public void carlessUserIsOfferedToAddACarAndAnUnopenedTelematicsCarAsksForRealName() throws Exception {
        String phone = "13900000009";
        AccountLoginTest.logIn(backend, phone);
        loggedIn = false;
        Activity home = openMineTab();
        View addCar = home.findViewById(R.id.tv_add_car);
        await(() -> addCar.isShown());
        onMain(addCar::performClick);
        awaitStarted(com.belnoria.belnoria.car.activity.car.AddCarSelectTypeActivity.class);

        String id = backend.state().userByPhone(phone).get("id").getAsString();
        com.google.gson.JsonObject car = new com.google.gson.JsonObject();
        car.addProperty("id", "20009");
        car.addProperty("ownerId", id);
        car.addProperty("accountId", id);
        car.addProperty("userName", phone);
        car.addProperty("vin", "LTEST000000000009");
        car.addProperty("isEquippedWithTelematics", true);
        car.addProperty("internetStatus", "UNOPENED");
        backend.state().addVehicle(car);
        com.google.gson.JsonObject terms = new com.google.gson.JsonObject();
        terms.addProperty("type", 11);
        terms.addProperty("title", "车联网服务协议");
        terms.addProperty("version", "1.0");
        terms.addProperty("content", "<p>开通车联网服务需完成实名认证</p>");
        backend.state().addAgreement(terms);
        openMineTab();
        Dialog[] agreement = new Dialog[1];
        await(() -> (agreement[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && d instanceof com.belnoria.belnoria.base.dialog.AgreementDialog).findFirst().orElse(null)) != null);
        onMain(() -> agreement[0].findViewById(com.belnoria.belnoria.base.R.id.txvAgree).performClick());
        Intent confirm = awaitStarted(com.belnoria.belnoria.car.activity.car.RealNameAuthConfirmCarActivity.class);
        assertEquals("LTEST000000000009", confirm.getStringExtra("intent_data"));
    }

    @Test
    public void settingsClearCacheThenLogoutReturnsToLoggedOutHeader() throws Exception {
        Activity home = logInAndOpenMineTab();
        Activity settings = open("/mine/settings", SettingsActivity.class);
        RecyclerView rows = awaitList(settings, 16);
        clickRow(rows, 5, 0);
        confirmDialog();
        await(() -> {
            String[] tip = new String[1];
            onMain(() -> tip[0] = ((TextView) list(settings.getWindow().getDecorView(), ad -> ad.getItemCount() == 16)
                    .findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.tv_settings_item_des)).getText().toString());
            return "0MB".equals(tip[0]);
        });

        onMain(() -> settings.findViewById(R.id.tv_logout).performClick());
        confirmDialog();
        assertFalse(LoginManager.getInstance().isLogin());
        await(() -> backend.state().count("/customer/app-vip-user/exterior/account/logout") == 1);
        TextView name = home.findViewById(R.id.tv_user_name);
        await(() -> "登录/注册".contentEquals(name.getText()));
    }

    @Test
    public void feedbackWithTextAndAPictureAppearsInMyFeedback() throws Exception {
        logInAndOpenMineTab();
        Activity form = open("/mine/setting_feedback", FeedbackActivity.class);
        clickRow(awaitList(form, 5), 0, 0);
        onMain(() -> {
            ((EditText) form.findViewById(R.id.et_feedback_name)).setText("张先生");
            ((EditText) form.findViewById(R.id.et_feedback_phone)).setText(PHONE);
        });
        assertTrue(form.findViewById(R.id.btn_submit_feedback).isEnabled());
        onMain(() -> form.findViewById(R.id.btn_submit_feedback).performClick());
        await(() -> "请输入您的吐槽内容".equals(AccountLoginTest.toastText()));

        // 配一张相册里的图：先传到 COS，吐槽里带它的地址
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView[] pictures = new RecyclerView[1];
        onMain(() -> pictures[0] = list(form.findViewById(R.id.pick_view_feedback), ad -> ad.getItemCount() == 1));
        clickRow(pictures[0], 0, 0);
        Dialog sheet = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && d.findViewById(R.id.btn_photo_album) != null).findFirst().get();
        onMain(() -> sheet.findViewById(R.id.btn_photo_album).performClick());
        FindCreateTest.pickPicture(form, new byte[]{5, 6, 7});
        onMain(() -> ((EditText) form.findViewById(R.id.et_feedback_des_content)).setText("车机蓝牙偶尔断开"));
        onMain(() -> form.findViewById(R.id.btn_submit_feedback).performClick());
        await(form::isFinishing);
        String create = "/customer/app-dynamic/exterior/questionFeedback/create";
        assertEquals(1, backend.state().count(create));
        String picture = com.google.gson.JsonParser.parseString(backend.state().requests().stream()
                .filter(r -> r.path.equals(create)).findFirst().get().body).getAsJsonObject()
                .getAsJsonArray("pictures").get(0).getAsString();
        assertTrue(java.util.Arrays.equals(new byte[]{5, 6, 7}, stubs.server.CosEndpoints.object(picture)));

        Activity mine = open("/mine/my_feedback", MyFeedbackActivity.class);
        awaitList(mine, 1);
    }

    @Test
    public void messageCentreShowsUnreadCountsAndSystemNotices() throws Exception {
        logInAndOpenMineTab();
        Activity centre = open("/mine/message_center", MyMessageActivity.class);
        TextView likes = centre.findViewById(R.id.tv_favor_number);
        await(() -> likes.getVisibility() == View.VISIBLE && "1".contentEquals(likes.getText()));
        assertEquals(View.GONE, centre.findViewById(R.id.tv_comment_number).getVisibility());

        onMain(() -> centre.findViewById(R.id.ll_message_favor).performClick());
        awaitList(start(awaitStarted(com.belnoria.belnoria.mine.activity.MessageLikeCollectActivity.class)), 1);

        Activity notices = open("/mine/system_notification", SystemNotificationActivity.class);
        awaitList(notices, 2);
    }

    @Test
    public void couponReceivedInCentreIsListedInMyCouponsOnlyUpToItsLimit() throws Exception {
        logInAndOpenMineTab();
        Activity centre = open("/mine/coupon_center", CouponCenterActivity.class);
        RecyclerView online = awaitList(centre, 2);
        clickRow(online, 0, R.id.tv_get_coupon);
        Activity mine = start(awaitStarted(MyCouponActivity.class));
        awaitList(mine, 1);

        clickRow(online, 0, R.id.tv_get_coupon);
        await(() -> "已达领取上限".equals(AccountLoginTest.toastText()));
    }

    @Test
    public void newAddressNeedsARightPhoneThenJoinsTheListAsTheDefault() throws Exception {
        logInAndOpenMineTab();
        Activity list = open("/mine/path_mine_address_activity", MineAddressActivity.class);
        awaitList(list, 1);
        onMain(() -> list.findViewById(R.id.sb_add_address).performClick());
        Intent editRequest = awaitStarted(AddressCreateEditActivity.class);
        Activity edit = start(editRequest);
        onMain(() -> {
            ((EditText) edit.findViewById(R.id.et_address_name)).setText("李四");
            ((EditText) edit.findViewById(R.id.et_address_phone)).setText("1390000");
            ((EditText) edit.findViewById(R.id.et_address_detail)).setText("科技园1号");
            edit.findViewById(R.id.btn_address_save).performClick();
        });
        assertTrue(AccountLoginTest.toastShown("请填写正确的手机号"));

        onMain(() -> edit.findViewById(R.id.et_address_region).performClick());
        Intent regionRequest = awaitStarted(SelectRegionActivity.class);
        Activity picker = start(regionRequest);
        View confirm = picker.findViewById(com.brimenia.aifx.R.id.btn_confirm);
        await(() -> confirm.isEnabled() && picker.findViewById(com.brimenia.aifx.R.id.mask).getVisibility() == View.VISIBLE);
        onMain(confirm::performClick);
        FindCreateTest.returnResult(edit, regionRequest, picker);
        // the form shows the picked region by its short names
        assertEquals("广东深圳南山", ((TextView) edit.findViewById(R.id.et_address_region)).getText().toString());
        onMain(() -> {
            ((EditText) edit.findViewById(R.id.et_address_phone)).setText("13900000000");
            ((android.widget.CompoundButton) edit.findViewById(R.id.sb_destination_is_default)).setChecked(true);
            edit.findViewById(R.id.btn_address_save).performClick();
        });
        await(() -> AccountLoginTest.toastShown("添加成功"));
        FindCreateTest.returnResult(list, editRequest, edit);

        RecyclerView rv = awaitList(list, 2);
        View added = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("广东省深圳市南山区", ((TextView) added.findViewById(R.id.tv_address_name)).getText().toString());
        assertEquals(View.VISIBLE, added.findViewById(R.id.iv_address_default_view).getVisibility());
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_address_default_view).getVisibility());
    }

    @Test
    public void supplierAddressTakesItsRegionFromTheJdPickerBeforeSaving() throws Exception {
        Activity jd = open("/mine/path_mine_address_for_jd", JdAddressActivity.class);
        onMain(() -> {
            ((EditText) jd.findViewById(R.id.et_jd_address_name)).setText("李四");
            ((EditText) jd.findViewById(R.id.et_jd_address_mobile)).setText("13900000000");
            ((EditText) jd.findViewById(R.id.et_jd_address_detail)).setText("科技园1号");
            jd.findViewById(R.id.btn_jd_address_save).performClick();
        });
        assertTrue(AccountLoginTest.toastShown("请选择省市区"));

        onMain(() -> jd.findViewById(R.id.tv_jd_address_region).performClick());
        Intent regionRequest = awaitStarted(SelectRegionForJDActivity.class);
        Activity picker = start(regionRequest);
        View confirm = picker.findViewById(com.brimenia.aifx.R.id.btn_confirm);
        await(() -> confirm.isEnabled());
        onMain(confirm::performClick);
        FindCreateTest.returnResult(jd, regionRequest, picker);
        assertEquals("广东深圳市南山区", ((TextView) jd.findViewById(R.id.tv_jd_address_region)).getText().toString());

        onMain(() -> jd.findViewById(R.id.btn_jd_address_save).performClick());
        assertTrue(jd.isFinishing());
        MineJdAddressBean saved = (MineJdAddressBean) org.robolectric.Shadows.shadowOf(jd).getResultIntent()
                .getSerializableExtra("details_key");
        assertEquals(3155, saved.getDistrictCode());
        assertEquals("科技园1号", saved.getAddress());
    }

    @Test
    public void orderNoticeOpensTheMallOrderItNames() throws Exception {
        logInAndOpenMineTab();
        onMain(() -> ARouter.getInstance().build("/mine/order_notification").withString("type_key", "20").navigation());
        Activity notices = start(awaitStarted(com.belnoria.belnoria.mine.activity.OrderNotificationActivity.class));
        clickRow(awaitList(notices, 1), 0, 0);
        assertEquals("O1", awaitStarted(com.belnoria.belnoria.mall.activity.OrderDetailActivity.class).getStringExtra("id"));
    }

    /** The tab's 服务记录 button opens the hub; its 服务记录 entry lists the records; a record shows its parts and totals. */
    private static Activity openServiceHub() throws Exception {
        Activity home = logInAndOpenMineTab();
        RecyclerView[] orders = new RecyclerView[1];
        await(() -> {
            onMain(() -> orders[0] = list(home.getWindow().getDecorView(),
                    ad -> ad instanceof com.belnoria.belnoria.mine.adapter.MyOrderAdapter && ad.getItemCount() == 4));
            return orders[0] != null;
        });
        clickRow(orders[0], 3, 0);
        return start(awaitStarted(com.belnoria.belnoria.mine.activity.ServiceOneActivity.class));
    }

    @Test
    public void serviceRecordFromTheHubShowsItsPartsAndPayment() throws Exception {
        Activity hub = openServiceHub();
        onMain(() -> hub.findViewById(R.id.mf_fw).performClick());
        Activity records = start(awaitStarted(com.belnoria.belnoria.mine.activity.ServiceRecordActivity.class));
        clickRow(awaitList(records, 2), 0, 0);
        Activity detail = start(awaitStarted(com.belnoria.belnoria.mine.activity.ServiceRecordDetailActivity.class));
        awaitList(detail, 2);
        await(() -> "680.00".contentEquals(((com.belnoria.belnoria.base.widget.MultipleFormTextView)
                detail.findViewById(R.id.mf_real_pay)).getText()));
    }

    @Test
    public void serviceRecordCommentIsStoredOnceAndShownAfterwards() throws Exception {
        logInAndOpenMineTab();
        com.belnoria.belnoria.mine.bean.ServiceRecordBean record = new com.belnoria.belnoria.mine.bean.ServiceRecordBean();
        record.setPgdn("W20260115");
        record.setFwzmc("风行广州天河服务站");
        record.setFwgw("王顾问");
        onMain(() -> ARouter.getInstance().build("/mine/service_record_comment").withSerializable("details_key", record).navigation());
        Activity form = start(awaitStarted(com.belnoria.belnoria.mine.activity.ServiceRecordCommentActivity.class));
        awaitList(form, 3);
        onMain(() -> ((EditText) form.findViewById(R.id.et_advice)).setText("师傅很专业"));
        onMain(() -> form.findViewById(R.id.tv_push).performClick());
        await(form::isFinishing);
        assertTrue(AccountLoginTest.toastShown("评价成功"));

        onMain(() -> ARouter.getInstance().build("/mine/service_record_comment").withSerializable("details_key", record)
                .withInt("type_key", 1).navigation());
        Activity seen = start(awaitStarted(com.belnoria.belnoria.mine.activity.ServiceRecordCommentActivity.class));
        await(() -> "师傅很专业".contentEquals(((EditText) seen.findViewById(R.id.et_advice)).getText())
                && seen.findViewById(R.id.tv_push).getVisibility() == View.GONE);
    }

    @Test
    public void maintenanceAppointmentCancelledFromItsDetailShowsCancelled() throws Exception {
        Activity hub = openServiceHub();
        onMain(() -> hub.findViewById(R.id.mf_yy).performClick());
        Activity list = start(awaitStarted(com.belnoria.belnoria.mine.activity.MaintenancePreListActivity.class));
        clickRow(awaitList(list, 2), 0, 0);
        Activity detail = start(awaitStarted(com.belnoria.belnoria.mine.activity.MaintenancePreDetailActivity.class));
        await(() -> "预约成功".contentEquals(((TextView) detail.findViewById(R.id.tv_state)).getText()));
        onMain(() -> detail.findViewById(R.id.tv_cancel).performClick());
        await(detail::isFinishing);
        assertTrue(AccountLoginTest.toastShown("取消成功"));

        onMain(() -> ARouter.getInstance().build("/mine/maintenance_pre_detail").withString("appointcode", "YY20260320").navigation());
        Activity again = start(awaitStarted(com.belnoria.belnoria.mine.activity.MaintenancePreDetailActivity.class));
        await(() -> "预约取消".contentEquals(((TextView) again.findViewById(R.id.tv_state)).getText())
                && again.findViewById(R.id.tv_cancel).getVisibility() == View.GONE);
    }
}
