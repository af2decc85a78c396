package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.belnoria.belnoria.map.activity.DistributorActivity;
import com.belnoria.belnoria.map.activity.JdStreetActivity;
import com.belnoria.belnoria.map.activity.SelectCityActivity;
import com.belnoria.belnoria.map.activity.SelectJfDistributorActivity;
import com.belnoria.belnoria.map.activity.SelectSalesNetActivity;
import com.belnoria.belnoria.map.dialog.NavigationDialog;
import com.belnoria.belnoria.map.widget.TMapView;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import stubs.server.BackendStub;

/**
 * The map module's pickers, opened by the screens that use them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MapPickersTest extends AppTestBase {
    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start(0);
        System.setProperty("aifx.backend", "http://127.0.0.1:" + backend.port());
        System.setProperty("aifx.map", "http://127.0.0.1:" + backend.port() + "/");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The phone's fix, as the location SDK reports it (柳州, near the seed's two dealers there). */
    private static void phoneInLiuzhou() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        com.belnoria.belnoria.map.entity.LocationBean here = new com.belnoria.belnoria.map.entity.LocationBean();
        here.setCity("柳州市");
        here.setCityCode("450202");
        here.setLatitude(24.32);
        here.setLongitude(109.42);
        here.setPoiList(new ArrayList<>());
        com.tencent.map.geolocation.TencentLocationManager.getInstance(RuntimeEnvironment.getApplication()).reportLocation(here);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static RecyclerView rows(Activity a, int count) throws InterruptedException {
        RecyclerView list = a.findViewById(R.id.rv_content);
        // Until the data lands, the app's adapters show one row of their own: the empty view.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && (!(list.getAdapter() instanceof BaseIovAdapter) || ((BaseIovAdapter<?, ?>) list.getAdapter()).getData().size() == count)
                && list.findViewHolderForAdapterPosition(count - 1) != null);
        return list;
    }

    @Test
    public void moreShopsOfTheBuyCarPageListNearestDealersFirstAndShowThemOnTheMap() throws Exception {
        phoneInLiuzhou();
        AppStartTest.onMain(() -> LoginManager.getInstance().setLoggedIn(false));
        Activity home = CarTabTest.openCarTab();
        await(() -> BuyCarTabTest.buyCarPage(home) != null && BuyCarTabTest.buyCarPage(home).getView() != null);
        onMain(() -> BuyCarTabTest.buyCarPage(home).getView().findViewById(R.id.rl_more_shop).performClick());
        Activity dealers = start(awaitStarted(DistributorActivity.class));
        RecyclerView list = rows(dealers, 2);
        assertEquals("柳州城中体验中心", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
        assertEquals("柳州市", text(dealers.getWindow().getDecorView(), R.id.tv_city));

        // the toolbar's map/list toggle: a marker per dealer and the enlarged one of the nearest
        onMain(() -> CarManageTest.menu(dealers.getWindow().getDecorView()).performClick());
        await(() -> dealers.findViewById(R.id.cl_map).getVisibility() == View.VISIBLE);
        assertEquals(3, ((TMapView) dealers.findViewById(R.id.mapView)).getMap().getOverlays().stream()
                .filter(o -> o instanceof Marker && ((Marker) o).getTag() instanceof SalesNetBean).count());
        View card = dealers.findViewById(R.id.fl_bottom);
        assertEquals("柳州城中体验中心", text(card, R.id.tv_title));
        assertTrue(text(card, R.id.tv_desc), text(card, R.id.tv_desc).matches("距你[0-9.]+km \\| 柳州市城中区东环大道1号"));

        // 导航 offers the phone's map apps for that dealer: none yet, then AMap
        onMain(() -> card.findViewById(R.id.tv_navigation).performClick());
        assertTrue(AccountLoginTest.toastShown("你手机没有安装支持的地图"));
        android.content.pm.PackageInfo amap = new android.content.pm.PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        onMain(() -> card.findViewById(R.id.tv_navigation).performClick());
        Dialog maps = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NavigationDialog && d.isShowing()).findFirst().get();
        onMain(() -> maps.findViewById(R.id.tv_auto_map).performClick());
        String route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
        assertTrue(route, route.startsWith("androidamap://route") && route.contains("dname=柳州城中体验中心"));
    }

    private static Activity open(String path, Class<?> screen) throws InterruptedException {
        onMain(() -> ARouter.getInstance().build(path).navigation());
        return start(awaitStarted(screen));
    }

    @Test
    public void rescueApplicationPicksTheDealerFoundByName() throws Exception {
        phoneInLiuzhou();
        AccountLoginTest.logIn(backend, "13800000000");
        Activity rescue = open("/serve/emergency_rescue", com.belnoria.belnoria.serve.activity.EmergencyRescueActivity.class);
        onMain(() -> rescue.findViewById(R.id.tv_apply).performClick());
        Activity apply = start(awaitStarted(com.belnoria.belnoria.serve.activity.EmergencyRescueApplyActivity.class));
        onMain(() -> apply.findViewById(R.id.mf_buy_shop).performClick());
        Intent request = awaitStarted(DistributorActivity.class);
        Activity dealers = start(request);
        rows(dealers, 2);
        onMain(() -> {
            TextView search = dealers.findViewById(R.id.et_base_search_content);
            search.setText("柳北");
            search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        });
        RecyclerView list = rows(dealers, 1);
        onMain(() -> list.findViewHolderForAdapterPosition(0).itemView.performClick());
        FindCreateTest.returnResult(apply, request, dealers);
        assertEquals("柳州柳北销售服务店", ((com.belnoria.belnoria.base.widget.MultipleFormTextView) apply.findViewById(R.id.mf_buy_shop)).getText());

        // opened again, the map's card shows the dealer already chosen, not the nearest
        onMain(() -> apply.findViewById(R.id.mf_buy_shop).performClick());
        Activity again = start(awaitStarted(DistributorActivity.class));
        rows(again, 2);
        onMain(() -> CarManageTest.menu(again.getWindow().getDecorView()).performClick());
        await(() -> again.findViewById(R.id.cl_map).getVisibility() == View.VISIBLE);
        assertEquals("柳州柳北销售服务店", text(again.findViewById(R.id.fl_bottom), R.id.tv_title));
    }

    @Test
    public void salesNetListOfItsRouteReturnsTheTappedDealerOfTheCity() throws Exception {
        // no screen of the app opens this route: it is opened by its path
        phoneInLiuzhou();
        SelectCityEntity city = new SelectCityEntity();
        city.setAreaId("440100");
        city.setAreaName("广州市");
        onMain(() -> ARouter.getInstance().build("/map/select_sales_net_list").withSerializable("map_select_city_key", city).navigation());
        Activity nets = start(awaitStarted(SelectSalesNetActivity.class));
        RecyclerView list = rows(nets, 1);
        onMain(() -> list.findViewHolderForAdapterPosition(0).itemView.performClick());
        await(nets::isFinishing);
        SalesNetBean picked = (SalesNetBean) shadowOf(nets).getResultIntent().getSerializableExtra("distributor_select_key");
        assertEquals("SN101", picked.getSalesNetCode());
    }

    @Test
    public void orderStorePickerListsTheDeliveryDealersOfTheChosenCity() throws Exception {
        AccountLoginTest.logIn(backend, "13800000000");
        onMain(() -> ARouter.getInstance().build("/vehicle/path_buy_car_purchase_activity")
                .withString("series_id", "S01").withString("series_code", "AF7").navigation());
        Activity index = start(awaitStarted(com.belnoria.belnoria.car.activity.BuyCarIndexActivity.class));
        await(() -> "¥149,900".contentEquals(((TextView) index.findViewById(R.id.tv_total_money)).getText()));
        onMain(() -> index.findViewById(R.id.tv_selector).performClick());
        Activity order = start(awaitStarted(com.belnoria.belnoria.car.activity.BuyCarSureOrderActivity.class));
        onMain(() -> ((TextView) order.findViewById(R.id.tv_city)).setText("广州市"));
        onMain(() -> order.findViewById(R.id.rl_agency).performClick());
        Intent request = awaitStarted(SelectJfDistributorActivity.class);
        Activity stores = start(request);
        // the city's name is looked up to its id before the list is asked for
        FindCreateTest.clickRowShowing(stores.getWindow(), "广州天河交付中心");
        FindCreateTest.returnResult(order, request, stores);
        assertEquals("广州天河交付中心", text(order.getWindow().getDecorView(), R.id.tv_agency));
        assertTrue(backend.state().requests().stream().anyMatch(r -> r.path.endsWith("/order/deliveryDealer")
                && r.query != null && r.query.contains("cityId=440100")));
    }

    @Test
    public void cityPickerOfItsRouteListsCitiesByInitialAndReturnsTheTappedOne() throws Exception {
        // its only caller (RechargeView) is in no screen: it is opened by its path
        Activity cities = open("/map/select_city", SelectCityActivity.class);
        RecyclerView list = cities.findViewById(R.id.rv_city);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals("北京市", ((com.belnoria.belnoria.map.adapter.SelectorCityAdapter) list.getAdapter()).getData().get(0).getAreaName());
        FindCreateTest.clickRowShowing(cities.getWindow(), "广州市");
        await(cities::isFinishing);
        SelectCityEntity picked = (SelectCityEntity) shadowOf(cities).getResultIntent().getSerializableExtra("map_select_city_key");
        assertEquals("440100", picked.getAreaId());
    }

    @Test
    public void supplierAddressStreetIsPickedAmongTheDistrictsStreets() throws Exception {
        AccountLoginTest.logIn(backend, "13800000000");
        Activity jd = open("/mine/path_mine_address_for_jd", com.belnoria.belnoria.mine.activity.JdAddressActivity.class);
        onMain(() -> jd.findViewById(R.id.tv_jd_address_street).performClick());
        assertTrue(AccountLoginTest.toastShown("请选择省市区"));

        onMain(() -> jd.findViewById(R.id.tv_jd_address_region).performClick());
        Intent regionRequest = awaitStarted(com.belnoria.belnoria.base.activity.SelectRegionForJDActivity.class);
        Activity region = start(regionRequest);
        View confirm = region.findViewById(R.id.btn_confirm);
        await(confirm::isEnabled);
        onMain(confirm::performClick);
        FindCreateTest.returnResult(jd, regionRequest, region);

        onMain(() -> jd.findViewById(R.id.tv_jd_address_street).performClick());
        Intent request = awaitStarted(JdStreetActivity.class);
        Activity streets = start(request);
        RecyclerView list = rows(streets, 1);
        assertEquals("粤海街道", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_desc));
        onMain(() -> list.findViewHolderForAdapterPosition(0).itemView.performClick());
        FindCreateTest.returnResult(jd, request, streets);
        assertEquals("粤海街道", text(jd.getWindow().getDecorView(), R.id.tv_jd_address_street));
    }

    @Test
    public void areaOfTheGeocodersReplyPassesAsASerializableWithItsLocation() throws Exception {
        // an address reference of the map web service's reverse geocoding, as its JSON reads
        com.belnoria.belnoria.map.entity.AreaInfoBean area = new com.google.gson.Gson().fromJson(
                "{\"id\":\"R1\",\"title\":\"柳州站\",\"location\":{\"lat\":24.32,\"lng\":109.42},\"_distance\":120.5}",
                com.belnoria.belnoria.map.entity.AreaInfoBean.class);
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        new java.io.ObjectOutputStream(bytes).writeObject(area);
        com.belnoria.belnoria.map.entity.AreaInfoBean back = (com.belnoria.belnoria.map.entity.AreaInfoBean)
                new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("柳州站", back.getTitle());
        assertTrue(back.getLocation() != null);
    }
}
