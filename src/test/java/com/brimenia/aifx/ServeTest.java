package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.serve.activity.RescueRecordActivity;
import com.belnoria.belnoria.serve.activity.RescueRecordDetailsActivity;
import com.belnoria.belnoria.serve.activity.ScheduledMaintenanceActivity;
import com.belnoria.belnoria.serve.activity.ServiceTypeChooseActivity;
import com.belnoria.belnoria.serve.activity.ThreePackageDetailsActivity;
import com.belnoria.belnoria.serve.activity.ThreePackagesActivity;
import com.belnoria.belnoria.serve.activity.WeiZhangCheckActivity;
import com.belnoria.belnoria.serve.activity.WeiZhangDetailActivity;
import com.belnoria.belnoria.serve.entity.ApplyThreeRequest;
import com.belnoria.belnoria.serve.entity.RoadRescueRequest;
import com.belnoria.belnoria.serve.presenter.impl.ApplyThreePackagePresenter;
import com.belnoria.belnoria.serve.presenter.impl.EmergencyRescueApplyPresenter;
import com.brimenia.aifx.activity.MainActivity;
import com.tencent.cloud.iov.base.BaseIovPresenter;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.base.login.LoginManager;
import com.google.gson.JsonObject;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import stubs.server.BackendStub;

/**
 * The service tab and its screens, from the main screen against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ServeTest extends AppTestBase {
    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        // The app builds its HTTP clients once per JVM: every test class serves on the port first used.
        String used = System.getProperty("aifx.backend");
        backend = BackendStub.start(used == null ? 0 : Integer.parseInt(used.substring(used.lastIndexOf(':') + 1)));
        System.setProperty("aifx.backend", "http://127.0.0.1:" + backend.port());
        System.setProperty("aifx.fuel", "http://127.0.0.1:" + backend.port());
        System.setProperty("aifx.map", "http://127.0.0.1:" + backend.port() + "/");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @org.junit.Before
    public void signedOut() {
        // The app keeps login, account and vehicle in singletons that outlive one test's Application.
        LoginManager.getInstance().setLoggedIn(false);
        AccountInfoUtils.clear();
        VehicleUtil.getInstance().setVehicleBean(null);
    }

    @org.junit.After
    public void noFix() throws Exception {
        // The location SDK and its helper are one per JVM: the next test's phone has no fix yet.
        java.lang.reflect.Field last = com.belnoria.belnoria.map.helper.TencentLocationHelper.class.getDeclaredField("lastLocation");
        last.setAccessible(true);
        last.set(null, null);
        java.lang.reflect.Field known = com.tencent.map.geolocation.TencentLocationManager.class.getDeclaredField("lastKnownLocation");
        known.setAccessible(true);
        known.set(com.tencent.map.geolocation.TencentLocationManager.getInstance(RuntimeEnvironment.getApplication()), null);
    }

    private static Activity home() {
        TXSharedPreferencesUtils.setBoolean("protocol_state", true);
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @Test
    public void serveTabShowsOwnerServicesInServerOrderAndItsBanner() throws Exception {
        JsonObject banner = new JsonObject();
        banner.addProperty("bannerType", 4);
        banner.addProperty("name", "保养季");
        banner.addProperty("type", 1);
        banner.addProperty("mediaType", 1);
        banner.addProperty("coverPicture", "http://127.0.0.1/serve-banner.png");
        backend.state().addBanner(banner);

        Activity home = home();
        onMain(() -> home.findViewById(R.id.rb_main_serve).performClick());
        RecyclerView[] grid = new RecyclerView[1];
        await(() -> (grid[0] = home.findViewById(R.id.recyclerView_car_owner)) != null
                && grid[0].getAdapter() != null && grid[0].getAdapter().getItemCount() == 10);
        // seed: 133,130,131,132,134..141; 131 and 132 are no services of this tab
        assertEquals(10, grid[0].getAdapter().getItemCount());
        onMain(() -> { layout(grid[0]); });
        assertEquals("公共充电", ((TextView) grid[0].getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        await(() -> home.findViewById(R.id.server_banner).getVisibility() == View.VISIBLE);
        assertTrue(backend.state().count("/customer/app-service/exterior/serviceButton/list") > 0);
    }

    /** Signs the seed user in at the stand-in (SMS code) and in the app, with a bound vehicle. */
    private static void signIn() throws Exception {
        String phone = "13800000000";
        String required = com.google.gson.JsonParser.parseString(post("/customer/app-vip-user/exterior/open/sendCode",
                "{\"phone\":\"" + phone + "\"}")).getAsJsonObject().getAsJsonObject("data").get("requiredValue").getAsString();
        post("/customer/app-vip-user/exterior/open/reg", "{\"phone\":\"" + phone + "\",\"code\":\""
                + backend.state().codeFor(phone) + "\",\"requiredValue\":\"" + required + "\"}");
        AccountInfo account = new AccountInfo();
        account.setId("10001");
        account.setPhone(phone);
        account.setNickname("测试车主");
        AccountInfoUtils.saveAccountInfo(account);
        LoginManager.getInstance().setLoggedIn(true);
        VehicleBean car = new VehicleBean();
        car.setVin("LSVAU2180N2000001");
        car.setLicensePlate("京A12345");
        VehicleUtil.getInstance().setVehicleBean(car);
    }

    private static String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("userId", "10001");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Text of the latest toast, also of one with its own view (ToastUtils). */
    private static void awaitToast(String text) throws InterruptedException {
        await(() -> {
            android.widget.Toast t = ShadowToast.getLatestToast();
            if (t == null) return false;
            String shown = ShadowToast.getTextOfLatestToast();
            if (shown == null && t.getView() != null) {
                android.widget.TextView tv = t.getView() instanceof android.widget.TextView
                        ? (android.widget.TextView) t.getView() : t.getView().findViewById(android.R.id.message);
                if (tv != null) shown = tv.getText().toString();
            }
            return text.equals(shown);
        });
    }

    private static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
    }

    private static Activity open(String path, Class<?> screen) throws Exception {
        onMain(() -> ARouter.getInstance().build(path).navigation());
        return start(awaitStarted(screen));
    }

    /** Body of the latest request to this path. */
    private static String bodyOf(String path) {
        String body = null;
        for (stubs.server.StubState.Recorded r : backend.state().requests()) {
            if (r.path.equals(path)) body = r.body;
        }
        return body;
    }

    @Test
    public void maintenanceBookingSendsTheFilledFormAndNeedsAStation() throws Exception {
        signIn();
        Activity booking = open("/serve/scheduled_maintenance", ScheduledMaintenanceActivity.class);
        // 服务类型：打开选择页，点“一般维修”，结果回到预约页
        onMain(() -> booking.findViewById(R.id.mf_type).performClick());
        Activity types = start(awaitStarted(ServiceTypeChooseActivity.class));
        RecyclerView list = types.findViewById(R.id.recycler_car_model_content_view);
        onMain(() -> layout(list));
        onMain(() -> list.getChildAt(1).performClick());
        assertTrue(types.isFinishing());
        Intent chosen = shadowOf(types).getResultIntent();
        onMain(() -> shadowOf(booking).callOnActivityResult(0x135, shadowOf(types).getResultCode(), chosen));
        assertEquals("一般维修", ((MultipleFormTextView) booking.findViewById(R.id.mf_type)).getText());

        SelectCityEntity city = new SelectCityEntity();
        city.setAreaName("北京市");
        city.setAreaId("110100");
        // 城市选择页属于公共模块：把它返回的结果交给预约页
        onMain(() -> {
            shadowOf(booking).callOnActivityResult(0x12e, Activity.RESULT_OK, new Intent().putExtra("region_city_key", city));
            ((MultipleFormTextView) booking.findViewById(R.id.mf_date)).setText("2030-01-02");
            ((MultipleFormTextView) booking.findViewById(R.id.mf_time)).setText("10:00:00");
            ((android.widget.EditText) booking.findViewById(R.id.mf_mileage)).setText("12000");
            booking.findViewById(R.id.tv_push).performClick();
        });
        awaitToast("请选择维保服务站");
        assertEquals(null, bodyOf("/customer/app-service/dms/addMaintenance"));

        MaintenanceStationBean station = new MaintenanceStationBean();
        station.setServiceStationCode("S001");
        station.setServiceStationName("北京朝阳服务站");
        onMain(() -> {
            shadowOf(booking).callOnActivityResult(0x136, Activity.RESULT_OK, new Intent().putExtra("details_key", station));
            booking.findViewById(R.id.tv_push).performClick();
        });
        await(() -> booking.isFinishing());
        awaitToast("提交预约成功");
        JsonObject sent = com.google.gson.JsonParser.parseString(bodyOf("/customer/app-service/dms/addMaintenance")).getAsJsonObject();
        assertEquals("LSVAU2180N2000001", sent.get("vin").getAsString());
        assertEquals("S001", sent.get("dealercode").getAsString());
        assertEquals("0", sent.get("appointtype").getAsString());
        assertEquals("2030-01-02 10:00:00", sent.get("appointtime").getAsString());
        assertEquals("12000KM", sent.get("mileage").getAsString());
    }

    @Test
    public void rescueApplyThenItsRecordAndDetail() throws Exception {
        signIn();
        Activity rescue = open("/serve/emergency_rescue", com.belnoria.belnoria.serve.activity.EmergencyRescueActivity.class);
        onMain(() -> rescue.findViewById(R.id.tv_apply).performClick());
        Activity apply = start(awaitStarted(com.belnoria.belnoria.serve.activity.EmergencyRescueApplyActivity.class));
        RecyclerView items = apply.findViewById(R.id.rv_rescue_roject);
        await(() -> items.getAdapter().getItemCount() == 4);
        onMain(() -> {
            layout(items);
            ((android.widget.CompoundButton) items.getChildAt(2).findViewById(R.id.rb_check)).setChecked(true);
            ((MultipleFormTextView) apply.findViewById(R.id.mf_customer_name)).setText("测试车主");
            ((MultipleFormTextView) apply.findViewById(R.id.mf_customer_phone)).setText("13800000000");
            ((MultipleFormTextView) apply.findViewById(R.id.mf_desc)).setText("高速上爆胎");
            apply.findViewById(R.id.mf_type).performClick();
        });
        RecyclerView kinds = ((android.app.Dialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).findViewById(R.id.rv_com_content);
        onMain(() -> { layout(kinds); kinds.getChildAt(1).findViewById(R.id.tv_com_name).performClick(); });
        // 地址和服务站由地图搜索页、服务站页选出，把它们的结果交给申请页
        com.belnoria.belnoria.bean.map.PoiBean place = new com.belnoria.belnoria.bean.map.PoiBean();
        com.belnoria.belnoria.bean.map.LocationBean at = new com.belnoria.belnoria.bean.map.LocationBean();
        at.setLat(39.9);
        at.setLng(116.4);
        place.setLocation(at);
        place.setAddress("北京市朝阳区京哈高速");
        place.setCity("北京市");
        place.setProvince("北京市");
        MaintenanceStationBean station = new MaintenanceStationBean();
        station.setServiceStationId("S001");
        station.setServiceStationName("北京朝阳服务站");
        onMain(() -> {
            shadowOf(apply).callOnActivityResult(301, Activity.RESULT_OK, new Intent().putExtra("map_search_address_result_key", place));
            shadowOf(apply).callOnActivityResult(310, Activity.RESULT_OK, new Intent().putExtra("details_key", station));
            apply.findViewById(R.id.tv_push).performClick();
        });
        await(apply::isFinishing);
        JsonObject sent = com.google.gson.JsonParser.parseString(bodyOf("/customer/app-service/exterior/road-rescue/v1/save")).getAsJsonObject();
        assertEquals("拖车", sent.get("jyxm").getAsString());
        assertEquals("车辆问题", sent.get("xqlb").getAsString());
        assertEquals("LSVAU2180N2000001", sent.get("vin").getAsString());

        Activity records = open("/serve/rescue_record", RescueRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_content);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        onMain(() -> layout(list));
        View row = list.getChildAt(list.getAdapter().getItemCount() > 1 ? 0 : 0);
        assertEquals("救援中", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        onMain(row::performClick);
        Activity detail = start(awaitStarted(RescueRecordDetailsActivity.class));
        await(() -> "13800000000".equals(((MultipleFormTextView) detail.findViewById(R.id.mf_customer_phone)).getText()));
    }

    @Test
    public void warrantyVoucherListDetailAndApplyNeedsAllPhotos() throws Exception {
        signIn();
        // 一份已提交的申请（申请页发出的请求体）；相册在此只有替身，照片选不出
        post("/customer/app-service/voucher/apply", VOUCHER);
        Activity index = open("/serve/path_three_package_index_activity", com.belnoria.belnoria.serve.activity.ThreePackagesIndexActivity.class);
        onMain(() -> index.findViewById(R.id.rv_three_mine).performClick());
        Activity mine = start(awaitStarted(ThreePackagesActivity.class));
        RecyclerView list = mine.findViewById(R.id.rv_content);
        // 列表先显示空视图（也是一行），数据到了才换成申请行
        await(() -> {
            onMain(() -> { if (list.getAdapter() != null) layout(list); });
            return list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_state) != null;
        });
        assertEquals("待审核", ((TextView) list.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());
        onMain(() -> list.getChildAt(0).performClick());
        Activity detail = start(awaitStarted(ThreePackageDetailsActivity.class));
        await(() -> "LSVAU2180N2000001".equals(((MultipleFormTextView) detail.findViewById(R.id.mtv_car_vin)).getText()));
        assertEquals("待审核", ((MultipleFormTextView) detail.findViewById(R.id.mtv_jg)).getText());

        Activity apply = open("/serve/path_apply_three_package_activity", com.belnoria.belnoria.serve.activity.ApplyThreePackagesActivity.class);
        int sent = backend.state().count("/customer/app-service/voucher/apply");
        onMain(() -> apply.findViewById(R.id.tv_submit).performClick());
        awaitToast("请上传相关信息后在提交");
        assertEquals(sent, backend.state().count("/customer/app-service/voucher/apply"));
    }


    /** The phone's position as the location SDK reports it (permission granted). */
    private static void deviceAt(String city, String cityCode, double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        com.belnoria.belnoria.map.entity.LocationBean here = new com.belnoria.belnoria.map.entity.LocationBean();
        here.setCity(city);
        here.setCityCode(cityCode);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setPoiList(new ArrayList<>());
        com.tencent.map.geolocation.TencentLocationManager.getInstance(RuntimeEnvironment.getApplication()).reportLocation(here);
    }

    private static RecyclerView laidOut(RecyclerView list, int rows) throws InterruptedException {
        await(() -> {
            onMain(() -> { if (list.getAdapter() != null) layout(list); });
            return list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() == rows;
        });
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void serveTabListsTheTwoStationsNearestThePhone() throws Exception {
        deviceAt("北京市", "110105", 39.915, 116.455);
        Activity home = home();
        onMain(() -> home.findViewById(R.id.rb_main_serve).performClick());
        RecyclerView[] list = new RecyclerView[1];
        await(() -> (list[0] = shopList(home.getWindow().getDecorView())) != null);
        // 附近站点：只显示最近的两个（服务端给三个）
        RecyclerView near = laidOut(list[0], 2);
        assertEquals("北京朝阳服务站", text(near.getChildAt(0), R.id.tv_title));
        // 服务端的距离以米计：千米以内显示米
        assertTrue(text(near.getChildAt(0), R.id.tv_desc), text(near.getChildAt(0), R.id.tv_desc).matches("距你\\d+m \\| 北京市朝阳区建国路1号"));
        assertEquals("北京海淀服务站", text(near.getChildAt(1), R.id.tv_title));
    }

    private static RecyclerView shopList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof com.belnoria.belnoria.serve.adapter.ServiceShopAdapter) return (RecyclerView) v;
        if (!(v instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = shopList(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void publicChargingListsTheChargingPlacesAroundThePhone() throws Exception {
        deviceAt("柳州市", "450202", 24.32, 109.41);
        Activity recharge = open("/serve/recharge", com.belnoria.belnoria.serve.activity.RechargeActivity.class);
        // 地图检索：关键字“充电”，只要充电站、充电停车位两类（维修部不算）
        RecyclerView list = laidOut(recharge.findViewById(R.id.rv_content), 2);
        assertEquals("柳州市城中万达广场充电站", text(list.getChildAt(0), R.id.tv_address));
        assertEquals("柳州东站充电停车场", text(list.getChildAt(1), R.id.tv_address));
        assertEquals("柳州市", ((TextView) recharge.findViewById(R.id.tv_city)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_call).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_call).getVisibility());
    }

    @Test
    public void serveTabScanMenuAsksToSignInThenOpensTheScanner() throws Exception {
        Activity home = home();
        onMain(() -> home.findViewById(R.id.rb_main_serve).performClick());
        // 发现页也有 iv_add：取服务页自己的
        View[] tab = new View[1];
        await(() -> (tab[0] = home.findViewById(R.id.recyclerView_car_owner)) != null);
        while (tab[0].findViewById(R.id.iv_add) == null) tab[0] = (View) tab[0].getParent();
        for (Class<?> next : new Class<?>[]{com.belnoria.belnoria.account.activity.PhoneLoginActivity.class,
                com.belnoria.belnoria.base.activity.ScanQrCodeActivity.class}) {
            onMain(() -> tab[0].findViewById(R.id.iv_add).performClick());
            android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            onMain(() -> menu.getContentView().findViewById(R.id.tv_scan_sign).performClick());
            awaitStarted(next);
            assertFalse(menu.isShowing());
            signIn();
        }
    }

    @Test
    public void warrantyVoucherApplySendsTheFourPickedPhotos() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity apply = open("/serve/path_apply_three_package_activity", com.belnoria.belnoria.serve.activity.ApplyThreePackagesActivity.class);
        int[] cards = {R.id.cl_id_card_front, R.id.cl_id_card_back, R.id.cl_car_license, R.id.cl_car_fb};
        for (int i = 0; i < cards.length; i++) {
            int card = cards[i];
            onMain(() -> apply.findViewById(card).findViewById(R.id.iv_shoot).performClick());
            FindCreateTest.pickPicture(apply, new byte[]{'p', (byte) ('0' + i)});
        }
        onMain(() -> apply.findViewById(R.id.tv_submit).performClick());
        await(apply::isFinishing);
        assertTrue(AccountLoginTest.toastShown("申请提交成功，待审核"));
        // 身份证反面是第二张选的图（“p1”）
        assertEquals(android.util.Base64.encodeToString("p1".getBytes(), android.util.Base64.NO_WRAP),
                com.google.gson.JsonParser.parseString(bodyOf("/customer/app-service/voucher/apply")).getAsJsonObject().get("idCardBImg").getAsString().trim());
    }

    private static final String VOUCHER = "{\"vin\":\"LSVAU2180N2000001\",\"carNum\":\"京A12345\","
            + "\"carType\":\"轿车\",\"clientName\":\"测试车主\",\"phone\":\"13800000000\",\"idCardAImg\":\"aGVsbG8=\","
            + "\"idCardBImg\":\"aGVsbG8=\",\"invoiceImg\":\"aGVsbG8=\",\"licenceImg\":\"aGVsbG8=\"}";

    @Test
    public void anApprovedWarrantyVoucherDownloadsAndOpensItsPdf() throws Exception {
        signIn();
        post("/customer/app-service/voucher/apply", VOUCHER);
        stubs.server.ServeEndpoints.audit(com.google.gson.JsonParser.parseString(new String(new URL("http://127.0.0.1:"
                + backend.port() + "/customer/app-service/voucher/list?phone=13800000000").openStream().readAllBytes(),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString(), true);
        Activity mine = open("/serve/path_three_package_activity", ThreePackagesActivity.class);
        RecyclerView list = mine.findViewById(R.id.rv_content);
        // 新的申请在前：第一行是刚审核通过的这份
        await(() -> {
            onMain(() -> { if (list.getAdapter() != null) layout(list); });
            return list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_see) != null;
        });
        assertEquals("已审核", ((TextView) list.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());
        onMain(() -> list.getChildAt(0).findViewById(R.id.tv_see).performClick());
        Activity viewer = start(awaitStarted(com.belnoria.belnoria.serve.activity.LookPdfActivity.class));
        java.io.File pdf = ((com.github.barteksc.pdfviewer.PDFView) viewer.findViewById(R.id.pdfView)).getFile();
        assertTrue(new String(java.nio.file.Files.readAllBytes(pdf.toPath()), StandardCharsets.UTF_8).contains("LSVAU2180N2000001"));
    }

    @Test
    public void carUseGuideListsTheManualsAndOpensOneAsItsPage() throws Exception {
        signIn();
        Activity guide = open("/serve/path_car_use_guide_activity", com.belnoria.belnoria.serve.activity.CarUseGuideActivity.class);
        RecyclerView[] books = new RecyclerView[1];
        await(() -> {
            books[0] = shownList(guide.getWindow().getDecorView(), R.id.recyclerView);
            return books[0] != null && books[0].getAdapter().getItemCount() == 2;
        });
        onMain(() -> layout(books[0]));
        assertEquals("探途 SUV", ((TextView) books[0].getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        onMain(() -> books[0].getChildAt(0).performClick());
        String url = awaitStarted(com.belnoria.belnoria.base.activity.ComBrowserActivity.class).getStringExtra("url");
        assertTrue(url, url.endsWith("/#/carManual/index?carManualId=EB1"));
    }

    @Test
    public void carUseGuideDetailExpandsItsCatalogShowsPagesSearchesAndHasItsVideo() throws Exception {
        signIn();
        onMain(() -> ARouter.getInstance().build("/serve/path_car_use_guide_detail_activity").withString("id", "EB1").navigation());
        Activity detail = start(awaitStarted(com.belnoria.belnoria.serve.activity.CarUseGuideDetailActivity.class));
        RecyclerView[] catalog = new RecyclerView[1];
        // 表头一行 + 两个一级目录
        await(() -> {
            catalog[0] = shownList(detail.getWindow().getDecorView(), R.id.rv_content);
            return catalog[0] != null && catalog[0].getAdapter().getItemCount() == 3;
        });
        View[] first = new View[1];
        onMain(() -> { layout(catalog[0]); first[0] = catalog[0].findViewHolderForAdapterPosition(1).itemView; });
        onMain(() -> first[0].findViewById(R.id.img_xj).performClick());
        await(() -> {
            onMain(() -> { layout(catalog[0]); first[0] = catalog[0].findViewHolderForAdapterPosition(1).itemView; });
            RecyclerView children = first[0].findViewById(R.id.recyclerView);
            return children.getVisibility() == View.VISIBLE && children.getAdapter() != null && children.getAdapter().getItemCount() == 2;
        });
        assertEquals("1", queryOf("/customer/app-service/car-guide/v1/ebook-content", "catalogLv1"));
        onMain(() -> first[0].findViewById(R.id.tv_title).performClick());
        Intent pages = awaitStarted(com.belnoria.belnoria.base.activity.ImageActivity.class);
        assertEquals(java.util.Arrays.asList("http://127.0.0.1/ebook/eb1/p1.jpg"), pages.getStringArrayListExtra("image_pick_view"));

        android.widget.EditText search = detail.findViewById(R.id.et_search);
        onMain(() -> { search.setText("灯"); search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE); });
        // 名称含“灯”的两个目录
        await(() -> {
            onMain(() -> { layout(catalog[0]); first[0] = catalog[0].findViewHolderForAdapterPosition(1).itemView; });
            return catalog[0].getAdapter().getItemCount() == 3 && "仪表与灯光".contentEquals(((TextView) first[0].findViewById(R.id.tv_title)).getText());
        });
        assertEquals("灯", queryOf("/customer/app-service/car-guide/v1/ebook-search", "catalogName"));

        onMain(() -> ((androidx.viewpager.widget.ViewPager) detail.findViewById(R.id.vp)).setCurrentItem(1));
        RecyclerView[] videos = new RecyclerView[1];
        await(() -> {
            videos[0] = shownList(detail.getWindow().getDecorView(), R.id.rv_content, com.belnoria.belnoria.serve.adapter.CarUseGuideVideoAdapter.class);
            return videos[0] != null && ((com.belnoria.belnoria.serve.adapter.CarUseGuideVideoAdapter) videos[0].getAdapter()).getData().size() == 1;
        });
    }

    /** The shown list with this id that has an adapter (pages of a ViewPager each hold one). */
    private static RecyclerView shownList(View view, int id) {
        return shownList(view, id, RecyclerView.Adapter.class);
    }

    private static RecyclerView shownList(View view, int id, Class<?> adapter) {
        if (view.getId() == id && view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter()) && view.isShown()) return (RecyclerView) view;
        if (!(view instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = shownList(((android.view.ViewGroup) view).getChildAt(i), id, adapter);
            if (found != null) return found;
        }
        return null;
    }

    /** A query parameter of the latest request to this path. */
    private static String queryOf(String path, String key) {
        String found = null;
        for (stubs.server.StubState.Recorded r : backend.state().requests()) {
            if (r.path.equals(path) && r.query != null) found = android.net.Uri.parse("?" + r.query).getQueryParameter(key);
        }
        return found;
    }

    @Test
    public void oilPricesOfThePickedProvinceShowTheirChangeAndTheTrendOldestFirst() throws Exception {
        signIn();
        // 有定位权限：页面等定位（此处不出定位结果），不先用空省份查询
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity oil = open("/serve/oil_statistical", com.belnoria.belnoria.serve.activity.OilStatisticalActivity.class);
        // 省份由公共的地区选择页选出：转轮选到北京市，确定
        onMain(() -> oil.findViewById(R.id.tv_city).performClick());
        Intent asked = awaitStarted(com.belnoria.belnoria.base.activity.SelectRegionActivity.class);
        Activity picker = start(asked);
        await(() -> picker.findViewById(R.id.btn_confirm).isEnabled());
        onMain(() -> {
            com.tencent.cloud.uikit.widget.wheelview.view.WheelView wheel = wheel(picker.findViewById(R.id.fl_container));
            assertEquals("北京市", ((SelectCityEntity) wheel.getAdapter().getItem(1)).getAreaName());
            wheel.setCurrentItem(1);
            picker.findViewById(R.id.btn_confirm).performClick();
        });
        FindCreateTest.returnResult(oil, asked, picker);
        assertEquals("北京", ((TextView) oil.findViewById(R.id.tv_city)).getText().toString());
        RecyclerView prices = oil.findViewById(R.id.rv_oil);
        com.github.mikephil.charting.charts.LineChart chart = oil.findViewById(R.id.lineChart);
        com.tencent.cloud.iov.base.adapter.BaseIovAdapter<?, ?> rows = (com.tencent.cloud.iov.base.adapter.BaseIovAdapter<?, ?>) prices.getAdapter();
        await(() -> rows.getData().size() == 4 && chart.getData() != null);
        onMain(() -> layout(prices));
        assertEquals("¥ 7.62/L", ((TextView) prices.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
        assertEquals("下跌￥-0.08", ((TextView) prices.getChildAt(0).findViewById(R.id.tv_change)).getText().toString());
        assertEquals("下次调价：2026-12-13 00:00:00", ((TextView) oil.findViewById(R.id.tv_date)).getText().toString());
        java.util.List<com.github.mikephil.charting.data.Entry> p92 = chart.getData().getDataSets().get(0).getValues();
        assertEquals(7.55f, p92.get(0).getY(), 0.001f);
        assertEquals(7.62f, p92.get(2).getY(), 0.001f);

        SelectCityEntity province = new SelectCityEntity();
        province.setShortName("西藏"); // 没有该省油价：列表和走势图都清空
        onMain(() -> shadowOf(oil).callOnActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("region_province_key", province)));
        await(() -> rows.getData().isEmpty() && chart.getData() == null);
    }

    /** The first wheel of a picker. */
    static com.tencent.cloud.uikit.widget.wheelview.view.WheelView wheel(View v) {
        if (v instanceof com.tencent.cloud.uikit.widget.wheelview.view.WheelView) return (com.tencent.cloud.uikit.widget.wheelview.view.WheelView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            com.tencent.cloud.uikit.widget.wheelview.view.WheelView found = wheel(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void violationQueryOpensItsResult() throws Exception {
        signIn();
        Activity check = open("/serve/path_wei_zhang_check_activity", WeiZhangCheckActivity.class);
        onMain(() -> check.findViewById(R.id.tv_check).performClick());
        Activity result = start(awaitStarted(WeiZhangDetailActivity.class));
        RecyclerView list = result.findViewById(R.id.rv_content);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void fuelDiscountAsksConsentThenOpensTheOilPageWithAToken() throws Exception {
        openFuel();
    }

    private static Intent openFuel() throws Exception {
        signIn();
        Activity home = home();
        onMain(() -> home.findViewById(R.id.rb_main_serve).performClick());
        await(() -> home.findViewById(R.id.recyclerView_car_owner) != null);
        RecyclerView grid = home.findViewById(R.id.recyclerView_car_owner);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 10);
        await(() -> {
            onMain(() -> layout(grid));
            return grid.getChildCount() > 8;
        });
        View fuel = grid.getChildAt(8);
        assertEquals("优惠加油", ((TextView) fuel.findViewById(R.id.tv_title)).getText().toString());
        onMain(fuel::performClick);
        android.app.Dialog consent = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("是否允许打开三方服务", ((TextView) consent.findViewById(R.id.tv_title_dialog_common)).getText().toString());
        onMain(() -> consent.findViewById(R.id.tv_right_dialog_common).performClick());
        Intent oil = awaitStarted(com.caltabex.sdk.h5.CALTABEXWebViewActivity.class);
        String url = oil.getStringExtra("url");
        assertTrue(url, url.startsWith("http://127.0.0.1:" + backend.port() + "/oil/index/?accessToken=A"));
        assertTrue(url, url.endsWith("&oemId=YOUR_CHANNEL_CODE&appCode=oil"));
        JsonObject login = com.google.gson.JsonParser.parseString(bodyOf("/app-api/common/auth/login")).getAsJsonObject();
        assertEquals("10001", login.get("code").getAsString());
        return oil;
    }

    @Test
    public void fuelPageLoadsTheOilUrlAndItsBridgeRenewsAnExpiredToken() throws Exception {
        Intent oil = openFuel();
        Activity page = start(oil);
        android.webkit.WebView web = page.findViewById(R.id.webview);
        assertEquals(oil.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        com.caltabex.sdk.h5.help.WebAppInterface bridge =
                (com.caltabex.sdk.h5.help.WebAppInterface) shadowOf(web).getJavascriptInterface("ccsmesAndroid");
        String first = com.caltabex.sdk.h5.api.CALTABEX.INSTANCE.getMRefreshToken();
        bridge.postMessage("{\"methodName\":\"notifyXawzInfo\",\"callback\":\"cb1\",\"params\":{\"type\":\"tokenExpired\"}}");
        await(() -> { String js = shadowOf(web).getLastEvaluatedJavascript(); return js != null && js.contains("cb1"); });
        String reply = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(reply, reply.contains("\"accessToken\":\"A") && reply.contains("SUCCESS"));
        assertFalse(first.equals(com.caltabex.sdk.h5.api.CALTABEX.INSTANCE.getMRefreshToken()));
        onMain(() -> bridge.postMessage("{\"methodName\":\"closeXawzWebview\",\"params\":{}}"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void fuelTokenRefreshRotatesAndAnUsedRefreshTokenIsExpired() throws Exception {
        openFuel();
        String first = com.caltabex.sdk.h5.api.CALTABEX.INSTANCE.getMRefreshToken();
        int[] code = {-1};
        onMain(() -> app.integration.ThirdPartyAppHelper.INSTANCE.initStatus((c, data) -> { code[0] = c; return kotlin.Unit.INSTANCE; }));
        await(() -> code[0] == 0);
        String second = com.caltabex.sdk.h5.api.CALTABEX.INSTANCE.getMRefreshToken();
        assertFalse(first.equals(second));

        com.caltabex.sdk.h5.api.CALTABEX.INSTANCE.setMRefreshToken(first);
        code[0] = -1;
        onMain(() -> app.integration.ThirdPartyAppHelper.INSTANCE.initStatus((c, data) -> { code[0] = c; return kotlin.Unit.INSTANCE; }));
        await(() -> code[0] == 401);
    }

    @Test
    public void otherServiceScreensOpenFromTheirRoutes() throws Exception {
        signIn();
        String[][] routes = {
                {"/serve/recharge", "RechargeActivity"}, {"/serve/oil_statistical", "OilStatisticalActivity"},
                {"/serve/path_car_use_guide_activity", "CarUseGuideActivity"},
                {"/serve/path_search_network_point", "NetworkPointSearchActivity"},
                {"/serve/inspection_goods", "InspectionGoodsActivity"}};
        for (String[] r : routes) {
            Activity screen = open(r[0], Class.forName("com.belnoria.belnoria.serve.activity." + r[1]));
            assertFalse(r[0], screen.isFinishing());
        }
    }

    @Test
    public void scanCheckInOpensARepairOrderWhoseProgressIsCancelledWithAReason() throws Exception {
        signIn();
        Activity home = home();
        // 扫码页识别出的服务站二维码，交给 app 的二维码解析
        onMain(() -> com.belnoria.belnoria.base.utils.ParseQRCodeUtil.getInstance()
                .onParseQRCode("{\"code\":\"S001\",\"name\":\"北京朝阳服务站\"}", home));
        Activity sign = start(awaitStarted(com.belnoria.belnoria.serve.activity.ScanSignActivity.class));
        onMain(() -> {
            ((android.widget.EditText) sign.findViewById(R.id.et_name)).setText("测试车主");
            sign.findViewById(R.id.stv_save).performClick();
        });
        awaitToast("请选择维修类型");
        onMain(() -> {
            ((android.widget.CompoundButton) sign.findViewById(R.id.cb_repair)).setChecked(true);
            ((android.widget.CompoundButton) sign.findViewById(R.id.cb_accident)).setChecked(true);
            sign.findViewById(R.id.stv_save).performClick();
        });
        await(sign::isFinishing);
        JsonObject sent = com.google.gson.JsonParser.parseString(bodyOf("/customer/app-service/repair/create")).getAsJsonObject();
        assertEquals("0,2", sent.get("maintainType").getAsString());
        String vin = sent.get("vin").getAsString();
        assertEquals(vin.substring(vin.length() - 8), sent.get("dph").getAsString());

        Activity list = open("/serve/maintenance_progress_list", com.belnoria.belnoria.serve.activity.MaintenanceProgressListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_content);
        // the repair's row, not the empty view (also one item) the list shows until the orders come back
        await(() -> {
            onMain(() -> layout(rows));
            return rows.getChildCount() > 0 && rows.getChildAt(0).hasOnClickListeners();
        });
        onMain(() -> rows.getChildAt(0).performClick());
        Intent progressIntent = awaitStarted(com.belnoria.belnoria.serve.activity.MaintenanceProgressActivity.class);
        String id = progressIntent.getStringExtra("id");
        stubs.server.ServeEndpoints.stationSets(id, 1); // 服务站开始维修
        Activity progress = start(progressIntent);
        await(() -> "维修中".contentEquals(((TextView) progress.findViewById(R.id.tv_state)).getText()));
        onMain(() -> progress.findViewById(R.id.tv_push).performClick());
        onMain(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_dialog_common).performClick());
        awaitToast("请选择取消原因");
        onMain(() -> progress.findViewById(R.id.cl_type).performClick());
        RecyclerView reasons = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rv_com_content);
        onMain(() -> { layout(reasons); reasons.getChildAt(2).findViewById(R.id.tv_com_name).performClick(); });
        onMain(() -> progress.findViewById(R.id.tv_push).performClick());
        onMain(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_dialog_common).performClick());
        await(progress::isFinishing);
        assertEquals(4, stubs.server.ServeEndpoints.repair(id).get("maintainStatus").getAsInt());
        assertEquals("价格过高", stubs.server.ServeEndpoints.repair(id).get("maintainCancelCause").getAsString());
    }

    @Test
    public void aFinishedRepairCountsDownIsConfirmedByTheOwnerAndThenShowsSettled() throws Exception {
        signIn();
        // 另一辆车在服务站签到的维修单（扫码签到见上面的测试）
        post("/customer/app-service/repair/create", "{\"vin\":\"LSVAU2180N2000009\",\"serviceStationId\":\"S001\","
                + "\"serviceStationName\":\"北京朝阳服务站\",\"maintainType\":\"1\",\"customerPhone\":\"13800000000\"}");
        String id = com.google.gson.JsonParser.parseString(new String(new URL("http://127.0.0.1:" + backend.port()
                + "/customer/app-service/repair/list?customerPhone=13800000000").openStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        stubs.server.ServeEndpoints.stationSets(id, 2); // 服务站完工，等车主确认
        Activity progress = open("/serve/maintenance_progress", id);
        await(() -> "待客户确认完工".contentEquals(((TextView) progress.findViewById(R.id.tv_state)).getText()));
        assertTrue(((TextView) progress.findViewById(R.id.tv_date)).getText().toString().endsWith("后自动确认"));
        assertEquals("完工确认", ((TextView) progress.findViewById(R.id.tv_push)).getText().toString());
        onMain(() -> progress.findViewById(R.id.tv_push).performClick());
        onMain(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_dialog_common).performClick());
        await(progress::isFinishing);
        assertTrue(AccountLoginTest.toastShown("修改成功"));
        assertEquals(Activity.RESULT_OK, shadowOf(progress).getResultCode());

        Activity settled = open("/serve/maintenance_progress", id);
        await(() -> "已结算".contentEquals(((TextView) settled.findViewById(R.id.tv_state)).getText()));
        assertEquals(View.GONE, settled.findViewById(R.id.tv_push).getVisibility());
        assertEquals(stubs.server.ServeEndpoints.repair(id).get("maintainEndTime").getAsString(),
                ((MultipleFormTextView) settled.findViewById(R.id.mf_js_time)).getText());
    }

    private static Activity open(String path, String id) throws Exception {
        onMain(() -> ARouter.getInstance().build(path).withString("id", id).navigation());
        return start(awaitStarted(com.belnoria.belnoria.serve.activity.MaintenanceProgressActivity.class));
    }

    @Test
    public void aSecondCheckInWhileARepairIsOpenShowsThatRepair() throws Exception {
        signIn();
        Activity home = home();
        String qr = "{\"code\":\"S001\",\"name\":\"北京朝阳服务站\"}";
        for (int i = 0; i < 2; i++) {
            onMain(() -> com.belnoria.belnoria.base.utils.ParseQRCodeUtil.getInstance().onParseQRCode(qr, home));
            Activity sign = start(awaitStarted(com.belnoria.belnoria.serve.activity.ScanSignActivity.class));
            onMain(() -> {
                ((android.widget.EditText) sign.findViewById(R.id.et_name)).setText("测试车主");
                ((android.widget.CompoundButton) sign.findViewById(R.id.cb_maintain)).setChecked(true);
                sign.findViewById(R.id.stv_save).performClick();
            });
            if (i == 0) await(sign::isFinishing);
        }
        await(() -> AccountLoginTest.toastShown("该车辆已有未完成的维修单"));
        Intent open = awaitStarted(com.belnoria.belnoria.serve.activity.MaintenanceProgressActivity.class);
        Activity progress = start(open);
        await(() -> "开始维修".contentEquals(((TextView) progress.findViewById(R.id.tv_state)).getText()));
    }

    @Test
    public void stationDetailCallsTheStationAndNavigationNeedsAMapApp() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        // 附近站点行（服务页、服务站列表）点开时交给详情页的服务站；此处没有定位源，列表出不来
        MaintenanceStationBean station = new MaintenanceStationBean();
        station.setServiceStationName("北京朝阳服务站");
        station.setServiceStationAllhoursPhone("010-60000001");
        station.setServiceStationLatitude("39.908");
        station.setServiceStationLongitude("116.460");
        onMain(() -> ARouter.getInstance().build("/serve/path_service_station_details")
                .withInt("selected_key", 0).withSerializable("details_key", station).navigation());
        Activity detail = start(awaitStarted(com.belnoria.belnoria.serve.activity.ServiceStationDetailsActivity.class));
        onMain(() -> detail.findViewById(R.id.tv_phone).performClick());
        Intent[] call = new Intent[1];
        await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_CALL.equals(next.getAction())) call[0] = next;
            return call[0] != null;
        });
        assertEquals("tel:010-60000001", call[0].getDataString());
        onMain(() -> detail.findViewById(R.id.tv_navigation).performClick());
        // 手机上没有高德、腾讯、百度地图：导航只提示
        await(() -> "你手机没有安装支持的地图".equals(AccountLoginTest.toastText()));
    }

    @Test
    public void stationDetailShowsTheOwnersEvaluationsOfThatStation() throws Exception {
        signIn();
        MaintenanceStationBean station = new MaintenanceStationBean();
        station.setServiceStationName("北京朝阳服务站");
        onMain(() -> ARouter.getInstance().build("/serve/path_service_station_details")
                .withInt("selected_key", 0).withSerializable("details_key", station).navigation());
        Activity detail = start(awaitStarted(com.belnoria.belnoria.serve.activity.ServiceStationDetailsActivity.class));
        await(() -> "评价(2)".contentEquals(((TextView) detail.findViewById(R.id.tv_evaluate_num)).getText()));
        RecyclerView comments = detail.findViewById(R.id.rv_content);
        onMain(() -> layout(comments));
        // 表头一行 + 两条评价；没写内容的评价显示“无”
        assertEquals("保养很快，顾问讲解很耐心", ((TextView) comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_comment_info)).getText().toString());
        assertEquals("无", ((TextView) comments.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_comment_info)).getText().toString());
    }

    @Test
    public void stationDetailOpenedWithoutAStationStillOpens() throws Exception {
        // the public route with no extras: no "details_key" station
        Activity detail = open("/serve/path_service_station_details", com.belnoria.belnoria.serve.activity.ServiceStationDetailsActivity.class);
        assertFalse(detail.isFinishing());
    }

    @Test
    public void locationProviderPostsTheSignedInUsersPlace() throws Exception {
        signIn();
        home();
        onMain(() -> ((com.belnoria.belnoria.base.bridging.PostLocationService) ARouter.getInstance()
                .build("/serve/path_post_location_service_impl").navigation()).postLocation("北京市", "110100", 39.9, 116.4));
        await(() -> stubs.server.ServeEndpoints.location("10001") != null);
        assertEquals("110100", stubs.server.ServeEndpoints.location("10001").get("cityCode").getAsString());
        assertEquals("39.9", stubs.server.ServeEndpoints.location("10001").get("latitude").getAsString());
    }

    @Test
    public void quickServicesOpenViolationsAndOilPricesAndAskBeforeTheMiniProgram() throws Exception {
        signIn();
        Activity fast = open("/serve/fast_serve", com.belnoria.belnoria.serve.activity.FastServeActivity.class);
        onMain(() -> fast.findViewById(R.id.tv_break_rules).performClick());
        awaitStarted(WeiZhangCheckActivity.class);
        onMain(() -> fast.findViewById(R.id.rv_oil_price).performClick());
        awaitStarted(com.belnoria.belnoria.serve.activity.OilStatisticalActivity.class);
        onMain(() -> fast.findViewById(R.id.rv_etc).performClick());
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("是否允许跳转到微信小程序", ((TextView) ask.findViewById(R.id.tv_title_dialog_common)).getText().toString());
    }
}
