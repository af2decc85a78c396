package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitConsentDialog;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.click;
import static com.brimenia.aifx.AppStartTest.launchSplash;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belnoria.belnoria.base.activity.ComBrowserActivity;
import com.belnoria.belnoria.base.activity.ImageActivity;
import com.belnoria.belnoria.base.dialog.AdvDialog;
import com.belnoria.belnoria.base.dialog.UserGuideDialog;
import com.belnoria.belnoria.base.dialog.VersionUpdateDialog;
import com.brimenia.aifx.activity.MainActivity;
import com.brimenia.aifx.crash.TXCrashService;
import com.google.gson.JsonObject;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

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
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import stubs.server.AccountEndpoints;
import stubs.server.BackendStub;
import stubs.server.CosEndpoints;

/**
 * What the start path shows and reports: the popup ad from the home banner, the user guide of a
 * tab with its image viewer, and the analytics events posted to their server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class StartDialogsTest extends AppTestBase {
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

    @Before
    public void consented() {
        TXSharedPreferencesUtils.setBoolean("protocol_state", true);
        ShadowDialog.reset();
    }

    static <T extends Dialog> T awaitDialog(Class<T> type) throws InterruptedException {
        await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    @Test
    public void homeAdBannerPopsUpAndItsTapOpensTheAdPage() throws Exception {
        JsonObject ad = new JsonObject();
        ad.addProperty("bannerType", 13);
        ad.addProperty("name", "新春购车礼");
        ad.addProperty("type", 0);
        ad.addProperty("mediaType", 1);
        ad.addProperty("coverPicture", "http://127.0.0.1/adv-13.png");
        ad.addProperty("jumpParameterPath", "http://127.0.0.1/h5/activity/spring-gift.html");
        backend.state().addBanner(ad);
        start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        AdvDialog dialog = awaitDialog(AdvDialog.class);
        click(dialog, R.id.imgAdv);
        assertEquals("http://127.0.0.1/h5/activity/spring-gift.html",
                awaitStarted(ComBrowserActivity.class).getStringExtra("url"));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void mineTabShowsItsUserGuideAndItsPictureOpensInTheViewer() throws Exception {
        TXSharedPreferencesUtils.setList("guide_dialog_shown_records", new ArrayList<>());
        AccountLoginTest.logIn(backend, "13800000000");
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        onMain(() -> home.findViewById(R.id.rb_main_mine).performClick());

        UserGuideDialog guide = awaitDialog(UserGuideDialog.class);
        click(guide, R.id.iv_content);
        Intent viewer = awaitStarted(ImageActivity.class);
        assertEquals("http://127.0.0.1/guide-mine-1.png", viewer.getStringArrayListExtra("image_pick_view").get(0));
        Activity image = start(viewer);
        assertEquals(1, ((ViewPager) image.findViewById(R.id.vp_image_show)).getAdapter().getCount());
    }

    @Test
    public void tabSwitchIsPostedToTheAnalyticsServer() throws Exception {
        TXSharedPreferencesUtils.setBoolean("protocol_state", false);
        TXSharedPreferencesUtils.setValue("protocol_version", "");
        ShadowDialog.reset();
        launchSplash();
        click(awaitConsentDialog(), R.id.btn_agree);
        Activity home = start(awaitStarted(MainActivity.class));
        onMain(() -> home.findViewById(R.id.rb_main_mine).performClick());
        await(() -> AccountEndpoints.current().eventNames().contains("app_fxap_tab_switch"));
    }

    @Test
    public void newerVersionAsksToUpdateAndItsApkIsDownloadedForInstall() throws Exception {
        byte[] apk = "PK aifx 9.9.0".getBytes(StandardCharsets.UTF_8);
        String url = System.getProperty("aifx.cos") + "/aifx-app-1250000000/release/aifx-9.9.0.apk";
        HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(apk);
        }
        assertEquals(200, put.getResponseCode());
        JsonObject version = new JsonObject();
        version.addProperty("appType", 2);
        version.addProperty("versionCode", 99999);
        version.addProperty("version", "9.9.0");
        version.addProperty("mustUpgrade", 0);
        version.addProperty("updateContent", "修复已知问题，提升稳定性");
        version.addProperty("apk", url);
        backend.state().addVersion(version);
        try {
            askedToUpdate(version);
        } finally {
            version.addProperty("versionCode", 0);
        }
    }

    private static void askedToUpdate(JsonObject version) throws Exception {
        start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        VersionUpdateDialog[] update = new VersionUpdateDialog[1];
        await(() -> (update[0] = (VersionUpdateDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof VersionUpdateDialog && d.isShowing()).findFirst().orElse(null)) != null);
        assertEquals(version.get("updateContent").getAsString(), ((TextView) update[0].findViewById(R.id.tv_desc)).getText().toString());
        assertEquals(version.get("mustUpgrade").getAsInt() == 1 ? View.GONE : View.VISIBLE,
                update[0].findViewById(R.id.tv_cancel).getVisibility());
        byte[] apk = CosEndpoints.object(version.get("apk").getAsString());
        click(update[0], R.id.tv_sure);
        Intent[] install = new Intent[1];
        await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && "application/vnd.android.package-archive".equals(next.getType())) install[0] = next;
            return install[0] != null;
        });
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(install[0].getData())) {
            assertArrayEquals(apk, in.readAllBytes());
        }
        assertTrue(!update[0].isShowing());
    }

    @Test
    public void anAppOlderThanAForcedVersionIsRefusedAndMustUpdate() throws Exception {
        String url = System.getProperty("aifx.cos") + "/aifx-app-1250000000/release/aifx-9.10.0.apk";
        HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write("PK aifx 9.10.0".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, put.getResponseCode());
        JsonObject version = new JsonObject();
        version.addProperty("appType", 2);
        version.addProperty("versionCode", 100000);
        version.addProperty("version", "9.10.0");
        version.addProperty("mustUpgrade", 1);
        version.addProperty("updateContent", "当前版本已停止服务，请升级后使用");
        version.addProperty("apk", url);
        backend.state().addVersion(version);
        try {
            askedToUpdate(version);
            assertTrue(AccountLoginTest.toastShown("当前版本已停止服务，请升级后使用"));
        } finally {
            version.addProperty("mustUpgrade", 0);
            version.addProperty("versionCode", 0);
        }
    }

    @Test
    public void aCrashOfAWorkerThreadIsRecordedWithTheDevice() throws Exception {
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof TXCrashService)) {
            // 本次启动时尚未同意协议：崩溃处理在同意后装上
            TXSharedPreferencesUtils.setBoolean("protocol_state", false);
            TXSharedPreferencesUtils.setValue("protocol_version", "");
            launchSplash();
            click(awaitConsentDialog(), R.id.btn_agree);
            await(() -> Thread.getDefaultUncaughtExceptionHandler() instanceof TXCrashService);
        }
        Thread sync = new Thread(() -> {
            throw new IllegalStateException("同步数据异常");
        }, "sync");
        sync.start();
        sync.join();
        StringBuilder log = new StringBuilder();
        ShadowLog.getLogs().forEach(l -> log.append(l.msg));
        assertTrue(log.toString(), log.indexOf("Crash Record By TXCrashService") >= 0 && log.indexOf("thread=sync") >= 0
                && log.indexOf("IllegalStateException: 同步数据异常") >= 0);
    }
}
