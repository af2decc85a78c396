package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;

import com.belnoria.belnoria.base.activity.ComBrowserActivity;
import com.belnoria.belnoria.base.activity.ScanQrCodeActivity;
import com.belnoria.belnoria.car.activity.car.AddCarSelectTypeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.cloud.iov.util.qrcode.QRCodeView;
import com.belnoria.belnoria.base.activity.SelectAdviserActivity;
import com.belnoria.belnoria.base.activity.SelectRegionActivity;
import com.belnoria.belnoria.base.entity.AdviserBean;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.brimenia.aifx.wxapi.WXPayEntryActivity;
import com.belnoria.belnoria.base.activity.VideoActivity;
import com.belnoria.belnoria.base.jsbridge.AndroidJsInterface;
import com.brimenia.aifx.activity.MainActivity;
import com.brimenia.aifx.douyinapi.DouYinEntryActivity;
import com.belnoria.belnoria.base.constant.AgreementEnum;
import com.belnoria.belnoria.base.constant.ApiConst;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.utils.ParseQRCodeUtil;
import com.belnoria.belnoria.bean.app.ComQRCodeBean;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Base64;
import java.util.Map;

import stubs.server.BackendStub;
import stubs.server.MediaStoreStub;

/**
 * The shared screens reached by their routes: the H5 container and the region picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CommonScreensTest extends AppTestBase {
    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start(0);
        System.setProperty("aifx.backend", "http://127.0.0.1:" + backend.port());
    }

    @Before
    public void consented() {
        TXSharedPreferencesUtils.setBoolean("protocol_state", true);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void agreementLinkOpensTheH5ContainerOnTheBackendHost() throws Exception {
        onMain(() -> JumpUtils.onAgreementJump(AgreementEnum.Register));
        Intent intent = awaitStarted(ComBrowserActivity.class);
        assertEquals(ApiH5Const.API_H5_NORMAL_AGREEMENT + 2, intent.getStringExtra("url"));

        Activity browser = start(intent);
        WebView web = browser.findViewById(R.id.wb_inner);
        String[] loaded = new String[1];
        onMain(() -> loaded[0] = shadowOf(web).getLastLoadedUrl());
        assertEquals(ApiH5Const.API_H5_NORMAL_AGREEMENT + 2, loaded[0]);
        assertTrue(loaded[0].startsWith(ApiConst.getH5Url()));
    }

    @Test
    public void pageUrlFromTheBackendLoadsInTheH5Container() throws Exception {
        String url = "http://127.0.0.1:" + backend.port() + "/h5/activity/index.html";
        onMain(() -> RouterUtils.navigation("/common/web_view", "url", url));
        Activity browser = start(awaitStarted(ComBrowserActivity.class));
        String[] loaded = new String[1];
        onMain(() -> loaded[0] = shadowOf((WebView) browser.findViewById(R.id.wb_inner)).getLastLoadedUrl());
        assertEquals(url, loaded[0]);
    }

    @Test
    public void pageBridgeCallsJumpCallAndCloseFromTheH5Container() throws Exception {
        String url = "http://127.0.0.1:" + backend.port() + "/h5/activity/index.html";
        onMain(() -> RouterUtils.navigation("/common/web_view", "url", url));
        Activity browser = start(awaitStarted(ComBrowserActivity.class));
        AndroidJsInterface android = (AndroidJsInterface) shadowOf((WebView) browser.findViewById(R.id.wb_inner))
                .getJavascriptInterface("Android");

        android.postMessage("{\"type\":\"bannerJump\",\"data\":{\"type\":0,\"jumpParameterPath\":\"http://127.0.0.1/h5/next.html\"}}");
        assertEquals("http://127.0.0.1/h5/next.html", awaitStarted(ComBrowserActivity.class).getStringExtra("url"));

        shadowOf(browser.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        android.postMessage("{\"type\":\"callPhone\",\"data\":\"4000000000\"}");
        await(() -> {
            Intent call = shadowOf(browser).peekNextStartedActivity();
            return call != null && Intent.ACTION_CALL.equals(call.getAction());
        });
        assertEquals("tel:4000000000", shadowOf(browser).getNextStartedActivity().getDataString());

        android.postMessage("{\"type\":\"closeWindow\",\"data\":null}");
        await(browser::isFinishing);
    }

    @Test
    public void douyinAuthorizationFromThePageEndsInItsEntryScreen() throws Exception {
        String url = "http://127.0.0.1:" + backend.port() + "/h5/activity/index.html";
        onMain(() -> RouterUtils.navigation("/common/web_view", "url", url));
        Activity browser = start(awaitStarted(ComBrowserActivity.class));
        AndroidJsInterface android = (AndroidJsInterface) shadowOf((WebView) browser.findViewById(R.id.wb_inner))
                .getJavascriptInterface("Android");
        android.postMessage("{\"type\":\"getTiktokAuthorizationCode\",\"data\":null}");
        // 抖音不在本机：SDK 把授权失败结果交给入口页，入口页提示后关闭
        Activity entry = start(awaitStarted(DouYinEntryActivity.class));
        assertTrue(entry.isFinishing());
        await(() -> "授权失败".equals(AccountLoginTest.toastText()));
    }

    @Test
    public void videoOnMobileDataAsksFirstThenPlaysInTheViewer() throws Exception {
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        String video = "http://127.0.0.1/video/intro.mp4";
        onMain(() -> VideoActivity.show(home, video));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        onMain(() -> ask.findViewById(R.id.tv_right_dialog_common).performClick());
        Activity player = start(awaitStarted(VideoActivity.class));
        assertEquals(video, player.getIntent().getStringExtra(VideoActivity.VIDEO_PATH_KEY));
    }

    @Test
    public void scannedAppCodeIsTrustedOnlyWithItsSign() {
        ComQRCodeBean signed = ParseQRCodeUtil.buildComQRCodeBean(21, "act-1");
        assertTrue(ParseQRCodeUtil.isRightSign(signed));
        signed.setBody("act-2");
        assertFalse(ParseQRCodeUtil.isRightSign(signed));
    }

    @Test
    public void regionPickerReturnsTheProvinceCityAndDistrictOnItsWheels() throws Exception {
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        onMain(() -> com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/common/select_region")
                .withString("title", "选择所在地区").navigation(home, 0x12e));
        Activity picker = start(awaitStarted(SelectRegionActivity.class));
        View confirm = picker.findViewById(R.id.btn_confirm);
        await(() -> confirm.isEnabled() && picker.findViewById(R.id.mask).getVisibility() == View.VISIBLE);
        onMain(confirm::performClick);
        await(picker::isFinishing);
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("广东省", ((SelectCityEntity) result.getSerializableExtra("region_province_key")).getAreaName());
        assertEquals("深圳市", ((SelectCityEntity) result.getSerializableExtra("region_city_key")).getAreaName());
        assertEquals("南山区", ((SelectCityEntity) result.getSerializableExtra("region_area_key")).getAreaName());
    }

    /** With WeChat installed, the in-app browser opens an activity page; its JavaScript bridge. */
    private static AndroidJsInterface activityPageBridge() throws Exception {
        MallOrderTest.installWeChat();
        String url = "http://127.0.0.1:" + backend.port() + "/h5/activity/index.html";
        onMain(() -> RouterUtils.navigation("/common/web_view", "url", url));
        Activity browser = start(awaitStarted(ComBrowserActivity.class));
        AndroidJsInterface android = (AndroidJsInterface) shadowOf((WebView) browser.findViewById(R.id.wb_inner))
                .getJavascriptInterface("Android");
        return android;
    }

    @Test
    public void pageShareGoesToWeChatFriendsAfterTheUserAgrees() throws Exception {
        AndroidJsInterface android = activityPageBridge();
        android.postMessage("{\"type\":\"doShare\",\"data\":{\"title\":\"春季用车节\",\"description\":\"到店保养享八折\","
                + "\"webUrl\":\"http://127.0.0.1/h5/activity/spring.html\",\"imageUrl\":\"\"}}");
        Dialog[] share = new Dialog[1];
        await(() -> (share[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ShareDialog && d.isShowing()).findFirst().orElse(null)) != null);
        java.util.ArrayList<View> friends = new java.util.ArrayList<>();
        share[0].getWindow().getDecorView().findViewsWithText(friends, "微信好友", View.FIND_VIEWS_WITH_TEXT);
        onMain(friends.get(0)::performClick);
        MineTabTest.confirmDialog();

        Intent[] toWeChat = new Intent[1];
        await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && "com.tencent.mm".equals(next.getComponent().getPackageName())) toWeChat[0] = next;
            return toWeChat[0] != null;
        });
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWeChat[0].getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("春季用车节", req.message.title);
        assertEquals("http://127.0.0.1/h5/activity/spring.html", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }

    @Test
    public void taskShareToMomentsGoesToWeChatAsAWebPage() throws Exception {
        AndroidJsInterface android = activityPageBridge();
        android.postMessage("{\"type\":\"doShareForTask\",\"data\":{\"shareAction\":\"weixin_friendCircle\","
                + "\"miniProgramParams\":\"pages/task/index\",\"title\":\"签到任务\",\"contentDes\":\"每日签到领积分\"}}");
        // a mini program card can't go to Moments: the task goes there as a web page
        SendMessageToWX.Req req = new SendMessageToWX.Req(MallTabTest.awaitWeChat().getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("签到任务", req.message.title);
        assertTrue(req.message.mediaObject instanceof WXWebpageObject);
    }

    @Test
    public void adviserPickerListsTheDealersAdvisersAndReturnsTheOneTapped() throws Exception {
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        onMain(() -> com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/common/com_path_select_adviser")
                .withString("id", "SN001").withBoolean("type_key", true).navigation(home, 324));
        Activity picker = start(awaitStarted(SelectAdviserActivity.class));
        MineTabTest.clickRow(MineTabTest.awaitList(picker, 2), 1, 0);
        await(picker::isFinishing);
        AdviserBean picked = (AdviserBean) shadowOf(picker).getResultIntent().getSerializableExtra("distributor_select_adviser");
        assertEquals("刘顾问", picked.getName());
    }

    /** The H5 container on a page of the backend, and the page's bridge object {@code Android}. */
    private static AndroidJsInterface openPage(Activity[] browser) throws InterruptedException {
        String url = "http://127.0.0.1:" + backend.port() + "/h5/activity/index.html";
        onMain(() -> RouterUtils.navigation("/common/web_view", "url", url));
        browser[0] = start(awaitStarted(ComBrowserActivity.class));
        return (AndroidJsInterface) shadowOf((WebView) browser[0].findViewById(R.id.wb_inner)).getJavascriptInterface("Android");
    }

    @Test
    public void pageScanHandsTheScannedCodeBackToThePageThroughItsBridge() throws Exception {
        Activity[] browser = new Activity[1];
        AndroidJsInterface android = openPage(browser);
        WebView web = browser[0].findViewById(R.id.wb_inner);
        // 页面的 dsbridge 脚本加载后报告就绪（_dsb.dsinit），此后原生调用才送达页面
        Object dsBridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = dsBridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(dsBridge, "_dsb.dsinit", "{}");
        shadowOf(browser[0].getApplication()).grantPermissions(Manifest.permission.CAMERA);
        android.postMessage("{\"type\":\"jumpToSweep\",\"data\":\"smqd\"}");
        Intent scan = awaitStarted(ScanQrCodeActivity.class);
        onMain(() -> shadowOf(browser[0]).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("com_parameter_qr_results", "SIGN-ACT-301")));
        String[] js = new String[1];
        onMain(() -> js[0] = shadowOf(web).getLastEvaluatedJavascript());
        assertTrue(js[0], js[0].startsWith("window._handleMessageFromNative(")
                && js[0].contains("\"method\":\"resQrStr\"") && js[0].contains("SIGN-ACT-301"));
    }

    @Test
    public void pagePictureIsSavedToThePhoneAlbum() throws Exception {
        MediaStoreStub media = MediaStoreStub.install();
        AndroidJsInterface android = openPage(new Activity[1]);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        android.postMessage("{\"type\":\"savePictureToAlbum\",\"data\":\"data:image/png;base64,"
                + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}");
        await(() -> AccountLoginTest.toastShown("保存成功请在相册查看") && media.paths().size() == 1);
    }

    @Test
    public void findTabScannerReadsTheCameraAndSendsAUserWithoutACarToAddOne() throws Exception {
        AccountLoginTest.logIn(backend, "13900000031");
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        await(() -> home.findViewById(R.id.iv_add) != null);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FindCreateTest.clickText(FindCreateTest.openMenu(home), "扫一扫");
        Intent toScanner = awaitStarted(ScanQrCodeActivity.class);
        Activity scanner = start(toScanner);
        // 相机送来预览帧：画面中是服务站的签到码
        showCode(scanner, "{\"code\":\"S001\",\"name\":\"北京朝阳服务站\"}");
        FindCreateTest.returnResult(home, toScanner, scanner);
        awaitStarted(AddCarSelectTypeActivity.class);
    }

    /** The scanner's camera sends preview frames (NV21) showing the code until the scanner closes with it. */
    static void showCode(Activity scanner, String code) throws Exception {
        Field opened = QRCodeView.class.getDeclaredField("mCamera");
        opened.setAccessible(true);
        View view = scanner.findViewById(R.id.zxing_scan_view);
        await(() -> get(opened, view) != null);
        Camera camera = (Camera) opened.get(view);
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix qr = new QRCodeWriter().encode(code,
                BarcodeFormat.QR_CODE, 300, 300, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                int qx = x - (size.width - 300) / 2, qy = y - (size.height - 300) / 2;
                boolean dark = qx >= 0 && qy >= 0 && qx < 300 && qy < 300 && qr.get(qx, qy);
                frame[y * size.width + x] = (byte) (dark ? 0 : 255);
            }
        }
        await(() -> {
            onMain(() -> shadowOf(camera).invokePreviewCallback(frame));
            return scanner.isFinishing();
        });
    }

    @Test
    public void pagePayIsOrderedForWeChatAndAfterPayingThePageShowsTheUsersOrders() throws Exception {
        MallOrderTest.installWeChat();
        AccountLoginTest.logIn(backend, "13800000000");
        Activity[] browser = new Activity[1];
        openPage(browser).postMessage("{\"type\":\"wxPay\",\"data\":{\"busiType\":2,\"goodsId\":\"hl-301\","
                + "\"successUrl\":\"http://127.0.0.1/h5/hl/pay-done.html\"}}");
        String pay = "/customer/app-mall/exterior/hlOrder/hlOrderPay";
        await(() -> backend.state().count(pay) == 1);
        assertEquals(2, FindCreateTest.lastBody(pay).get("payPlatform").getAsInt());
        // 微信把支付结果交给 App 的 WXPayEntryActivity；App 拿到预支付单后才监听，故发到被接收为止
        WebView web = browser[0].findViewById(R.id.wb_inner);
        String orders = "http://127.0.0.1:" + backend.port() + "/h5/hl/orders.html?qType=2";
        String[] loaded = new String[1];
        await(() -> {
            weChatAnswersPaid();
            onMain(() -> loaded[0] = shadowOf(web).getLastLoadedUrl());
            return orders.equals(loaded[0]);
        });
    }

    /** WeChat's answer "paid", sent to the app's pay entry screen as WeChat sends it. */
    private static void weChatAnswersPaid() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = 0;
        android.os.Bundle bundle = new android.os.Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        onMain(() -> MMessageActV2.send(app, args));
        try {
            start(awaitStarted(WXPayEntryActivity.class));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void pageOpensAWeChatMiniProgram() throws Exception {
        MallOrderTest.installWeChat();
        // 微信为 OpenSDK 提供的接口（ContentProvider），记下 App 请求打开的小程序
        java.util.List<String> asked = new java.util.ArrayList<>();
        ShadowContentResolver.registerProviderInternal("com.tencent.mm.sdk.comm.provider", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] p, String s, String[] args, String o) {
                asked.add(uri.getLastPathSegment() + " " + String.join(",", args));
                return null;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues v) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        openPage(new Activity[1]).postMessage("{\"type\":\"openSmallProgram\",\"data\":{\"path\":\"pages/index?from=app\","
                + "\"userName\":\"gh_a1b2c3d4e5f6\",\"type\":0}}");
        await(() -> !asked.isEmpty());
        assertTrue(asked.get(0), asked.get(0).startsWith("launchWXMiniprogram ")
                && asked.get(0).contains(",gh_a1b2c3d4e5f6,pages/index?from=app,0"));
    }

    private static Object get(Field field, Object of) {
        try {
            return field.get(of);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
