package com.brimenia.aifx;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.car.activity.CarDetailActivity;
import com.belnoria.belnoria.car.activity.ReserveDriverActivity;
import com.belnoria.belnoria.car.fragment.BuyCarMainFragment;
import com.youth.banner.Banner;
import com.belnoria.belnoria.base.widget.ComStandardGSYVideoPlayer;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import org.robolectric.shadows.ShadowDialog;
import com.brimenia.aifx.fragment.VehicleHomeFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import stubs.server.BackendStub;
import stubs.server.BuyCarEndpoints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The buy-car page: the car tab of a user without a car (here logged out) shows 购车.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class BuyCarTabTest extends AppTestBase {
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

    @Before
    public void loggedOut() {
        AppStartTest.onMain(() -> LoginManager.getInstance().setLoggedIn(false));
    }

    static BuyCarMainFragment buyCarPage(Activity home) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof VehicleHomeFragment && f.isAdded()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof BuyCarMainFragment && c.isAdded()) return (BuyCarMainFragment) c;
                }
            }
        }
        return null;
    }

    @Test
    public void loggedOutUserSeesBuyCarPageInCarTab() throws Exception {
        Activity home = CarTabTest.openCarTab();
        TextView tab = home.findViewById(R.id.rb_main_car);
        AppStartTest.await(() -> buyCarPage(home) != null && "购车".contentEquals(tab.getText()));
    }

    static Banner<?, ?> banner(Activity home) {
        BuyCarMainFragment page = buyCarPage(home);
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.banner);
    }

    /** The buy-car page of the car tab once its banners came from the backend. */
    static Activity buyCarPageWithBanners() throws Exception {
        Activity home = CarTabTest.openCarTab();
        AppStartTest.await(() -> {
            Banner<?, ?> banner = banner(home);
            return buyCarPage(home) != null && banner != null && banner.getRealCount() > 0;
        });
        return home;
    }

    @Test
    public void bannerOpensCarDetail() throws Exception {
        Activity home = buyCarPageWithBanners();
        AppStartTest.onMain(() -> {
            Banner<?, ?> banner = banner(home);
            RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
            pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        });
        Activity detail = AppStartTest.start(AppStartTest.awaitStarted(CarDetailActivity.class));
        // the first seeded series opens online purchase, so its detail offers 立即购车
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_preview_buy).getVisibility());
    }

    @Test
    public void testDriveIsReserved() throws Exception {
        // the seeded owner reserves through the route the app's jumps (JumpUtils) and the buy-car page's 预约试驾 use
        AccountLoginTest.logIn(backend, "13800000000");
        AppStartTest.onMain(() -> com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/vehicle/reserve_driver").navigation());
        Activity reserve = AppStartTest.start(AppStartTest.awaitStarted(ReserveDriverActivity.class));
        // the pickers (model, city, dealer, date, time) fill these rows
        AppStartTest.onMain(() -> {
            ((TextView) reserve.findViewById(R.id.tv_vehicle)).setText("示例 AF7");
            ((TextView) reserve.findViewById(R.id.tv_city)).setText("广州市");
            ((TextView) reserve.findViewById(R.id.tv_distributor)).setText("示例广州天河店");
            ((TextView) reserve.findViewById(R.id.tv_date)).setText("2026-12-20");
            ((TextView) reserve.findViewById(R.id.tv_time)).setText("10:00");
            // agreed by tapping the label's 我已阅读并同意
            TextView agreement = reserve.findViewById(R.id.btn_agreement);
            ((android.text.Spanned) agreement.getText()).getSpans(0, 1, android.text.style.ClickableSpan.class)[0].onClick(agreement);
            reserve.findViewById(R.id.tv_submit).performClick();
        });
        AppStartTest.await(reserve::isFinishing);
        assertEquals("2026-12-20 10:00", BuyCarEndpoints.current().clues().get(0).get("driveTime").getAsString());

        // it is listed in the test-drive orders (the route of the app's jumps) and opens its detail
        AppStartTest.onMain(() -> com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/vehicle/path_buy_car_test_drive_order_activity").navigation());
        Activity orders = AppStartTest.start(AppStartTest.awaitStarted(com.belnoria.belnoria.car.activity.BuyCarTestDriveOrderActivity.class));
        RecyclerView list = orders.findViewById(R.id.rv_content);
        // the order's row, not the empty view the list shows until the orders come back
        AppStartTest.await(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.hasOnClickListeners());
        AppStartTest.onMain(() -> list.findViewHolderForAdapterPosition(0).itemView.performClick());
        Activity detail = AppStartTest.start(AppStartTest.awaitStarted(com.belnoria.belnoria.car.activity.TestDriveOrderDetailActivity.class));
        TextView time = detail.findViewById(R.id.tv_time);
        AppStartTest.await(() -> "2026-12-20 10:00".contentEquals(time.getText()));
    }

    /** The banner page's player (the second seeded series, 示例 AF5, carries a video). */
    static ComStandardGSYVideoPlayer player(Activity home, int page) {
        RecyclerView pages = (RecyclerView) banner(home).getViewPager2().getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(page);
        return holder == null ? null : holder.itemView.findViewById(R.id.svp_video_view);
    }

    static void tab(Activity home, int position) {
        SlidingTabLayout tabs = buyCarPage(home).getView().findViewById(R.id.buy_car_tab);
        AppStartTest.onMain(() -> ((View) tabs.getTitleView(position).getParent()).performClick());
    }

    @Test
    public void sedanTabPlaysItsBannerVideoUntilTheSuvTabIsBack() throws Exception {
        Activity home = buyCarPageWithBanners();
        View buy = buyCarPage(home).getView().findViewById(R.id.tv_preview_buy2);
        tab(home, 1);
        AppStartTest.await(() -> player(home, 2) != null && player(home, 2).getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PREPAREING);
        assertEquals("http://video.example/af5.mp4", player(home, 2).getUrl());
        assertEquals(View.VISIBLE, player(home, 2).getVisibility());
        // 示例 AF5 is not sold online: no 立即订购
        assertEquals(View.GONE, buy.getVisibility());
        tab(home, 0);
        AppStartTest.await(() -> player(home, 2) == null || player(home, 2).getCurrentState() == GSYVideoPlayer.CURRENT_STATE_NORMAL);
        assertEquals(View.VISIBLE, buy.getVisibility());
    }

    static boolean dialogShows(String text) {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && MallTabTest.shows(d.getWindow().getDecorView(), text));
    }

    @Test
    public void bannerShareToWeChatAsksTheUserFirst() throws Exception {
        MallOrderTest.installWeChat();
        Activity home = buyCarPageWithBanners();
        AppStartTest.onMain(() -> buyCarPage(home).getView().findViewById(R.id.iv_share).performClick());
        android.app.Dialog[] share = new android.app.Dialog[1];
        AppStartTest.await(() -> (share[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ShareDialog && d.isShowing()).findFirst().orElse(null)) != null);
        AppStartTest.onMain(() -> MallOrderTest.tap(share[0].getWindow().getDecorView(), "微信好友"));
        // the card itself is refused by the OpenSDK here: a mini-program card needs its picture, which no host serves
        AppStartTest.await(() -> dialogShows("是否允许跳转到微信") && dialogShows("示例汽车申请跳转至微信进行分享"));
    }

    @Test
    public void onlineCarViewingAsksForWeChat() throws Exception {
        Activity home = buyCarPageWithBanners();
        View online = buyCarPage(home).getView().findViewById(R.id.img_online_see_car);
        AppStartTest.onMain(online::performClick);
        AppStartTest.await(() -> dialogShows("请下载微信后完成体验该功能"));
        MallOrderTest.installWeChat();
        AppStartTest.onMain(online::performClick);
        AppStartTest.await(() -> dialogShows("即将打开”示例汽车俱乐部“小程序"));
    }
}
