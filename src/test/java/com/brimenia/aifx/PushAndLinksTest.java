package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitConsentDialog;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.click;
import static com.brimenia.aifx.AppStartTest.instrumentation;
import static com.brimenia.aifx.AppStartTest.launchSplash;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.belnoria.belnoria.base.activity.ComBrowserActivity;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.map.dialog.NavigationDialog;
import com.belnoria.belnoria.mall.activity.GoodsDetailActivity;
import com.brimenia.aifx.activity.JumpPageActivity;
import com.brimenia.aifx.activity.MainActivity;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.List;

import stubs.server.BackendStub;

/**
 * Push and app links: an IM message's offline-push ext becomes a notification whose tap opens its
 * target through the jump page; an app link is resolved by the backend once the main page shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PushAndLinksTest extends AppTestBase {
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

    /** The IM server delivers a message carrying this offline-push ext (its data JSON as a string). */
    static void deliverImMessage(String ext) {
        V2TIMOfflinePushInfo info = new V2TIMOfflinePushInfo();
        info.setExt(ext.getBytes(StandardCharsets.UTF_8));
        V2TIMMessage msg = new V2TIMMessage();
        msg.setOfflinePushInfo(info);
        onMain(() -> V2TIMManager.getMessageManager().getAdvancedMsgListeners().forEach(l -> l.onRecvNewMessage(msg)));
    }

    static List<Notification> notifications() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void imPushBecomesANotificationWhoseTapOpensTheGoods() throws Exception {
        TXSharedPreferencesUtils.setBoolean("protocol_state", false);
        TXSharedPreferencesUtils.setValue("protocol_version", "");
        ShadowDialog.reset();
        launchSplash();
        click(awaitConsentDialog(), R.id.btn_agree);
        start(awaitStarted(MainActivity.class));

        deliverImMessage("{\"title\":\"新品上架\",\"text\":\"车载香氛已上架，快来看看\","
                + "\"data\":\"{\\\"intentType\\\":\\\"200\\\",\\\"entityId\\\":\\\"1\\\"}\"}");
        Notification n = notifications().get(0);
        assertEquals("新品上架", shadowOf(n).getContentTitle().toString());
        assertEquals("车载香氛已上架，快来看看", shadowOf(n).getContentText().toString());

        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(JumpPageActivity.class.getName(), tap.getComponent().getClassName());
        start(tap);
        start(awaitStarted(MainActivity.class));
        assertEquals("1", awaitStarted(GoodsDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void onAHuaweiPhonePushStaysMutedWhileTheSplashShows() throws Exception {
        ShadowBuild.setBrand("HUAWEI");
        TXSharedPreferencesUtils.setBoolean("protocol_state", false);
        TXSharedPreferencesUtils.setValue("protocol_version", "");
        ShadowDialog.reset();
        Activity splash = launchSplash();
        click(awaitConsentDialog(), R.id.btn_agree);
        ((NotificationManager) splash.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        deliverImMessage("{\"title\":\"活动提醒\",\"text\":\"报名即将截止\"}");
        assertTrue(notifications().isEmpty());

        onMain(() -> {
            // As the system does, the destroyed splash's window goes too (no later layout binds its banner).
            instrumentation().callActivityOnDestroy(splash);
            splash.getWindowManager().removeViewImmediate(splash.getWindow().getDecorView());
        });
        deliverImMessage("{\"title\":\"活动提醒\",\"text\":\"报名即将截止\"}");
        assertEquals("活动提醒", shadowOf(notifications().get(0)).getContentTitle().toString());
    }

    @Test
    public void appLinkOpensTheMainPageWhichResolvesItThroughTheBackend() throws Exception {
        TXSharedPreferencesUtils.setBoolean("protocol_state", true);
        start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://aifx.example/s/h5act01"))
                .setClass(RuntimeEnvironment.getApplication(), JumpPageActivity.class));

        start(awaitStarted(MainActivity.class));
        Intent web = awaitStarted(ComBrowserActivity.class);
        assertEquals("http://127.0.0.1/h5/activity/spring.html", web.getStringExtra("url"));
        assertTrue(backend.state().requests().stream().anyMatch(r -> r.path.endsWith("/shortLink/query")
                && r.query.contains("h5act01")));
    }

    /** First start with consent (the IM SDK is set up), then SMS login; returns the main screen on top. */
    private static Activity consentAndLogIn() throws Exception {
        TXSharedPreferencesUtils.setBoolean("protocol_state", false);
        TXSharedPreferencesUtils.setValue("protocol_version", "");
        ShadowDialog.reset();
        launchSplash();
        click(awaitConsentDialog(), R.id.btn_agree);
        AccountLoginTest.logIn(backend, "13800000000");
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @Test
    public void loginSignsIntoImWithTheBackendSignatureAndLogoutLeavesIt() throws Exception {
        consentAndLogIn();
        await(() -> "10001".equals(V2TIMManager.getInstance().getLoginUser()));
        assertEquals("10001", TUIOfflinePushManager.getInstance().getRegisteredUserId());
        assertTrue(backend.state().count("/customer/app-message/exterior/im/getSign") > 0);

        onMain(() -> LoginManager.getInstance().logout());
        assertNull(V2TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void destinationSentFromTheCarAsksToNavigateThere() throws Exception {
        consentAndLogIn();
        PackageInfo tencentMap = new PackageInfo();
        tencentMap.packageName = "com.tencent.map";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(tencentMap);
        deliverImMessage("{\"title\":\"目的地提醒\",\"text\":\"车机发来目的地：深圳湾公园\","
                + "\"data\":\"{\\\"intentType\\\":\\\"410\\\",\\\"lat\\\":\\\"22.52\\\",\\\"lng\\\":\\\"113.94\\\","
                + "\\\"address\\\":\\\"深圳湾公园\\\"}\"}");
        Dialog ask = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && d.findViewById(R.id.tv_title_dialog_common) != null
                && "车机位置推送".contentEquals(((TextView) d.findViewById(R.id.tv_title_dialog_common)).getText()))
                .findFirst().get();
        assertEquals("车机发来目的地：深圳湾公园",
                ((TextView) ask.findViewById(R.id.tv_content_dialog_common)).getText().toString());
        onMain(() -> ask.findViewById(R.id.tv_right_dialog_common).performClick());

        Dialog[] found = new Dialog[1];
        await(() -> (found[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof NavigationDialog && d.isShowing()).findFirst().orElse(null)) != null);
        Dialog maps = found[0];
        onMain(() -> maps.findViewById(R.id.tv_qq_map).performClick());
        String route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
        assertTrue(route, route.startsWith("qqmap://map/routeplan") && route.contains("to=深圳湾公园&tocoord=22.52,113.94"));
    }
}
