package com.brimenia.aifx;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.car.activity.CarDetailActivity;
import com.belnoria.belnoria.car.activity.ReserveDriverActivity;
import com.belnoria.belnoria.car.fragment.BuyCarMainFragment;
import com.youth.banner.Banner;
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
            ((CompoundButton) reserve.findViewById(R.id.btn_agreement)).setChecked(true);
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
}
