package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.belnoria.belnoria.base.activity.ComBrowserActivity;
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
import org.robolectric.annotation.LooperMode;

import stubs.server.BackendStub;

/**
 * The shared screens reached by their routes: the H5 container and the region picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CommonScreensTest {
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
    public void scannedAppCodeIsTrustedOnlyWithItsSign() {
        ComQRCodeBean signed = ParseQRCodeUtil.buildComQRCodeBean(21, "act-1");
        assertTrue(ParseQRCodeUtil.isRightSign(signed));
        signed.setBody("act-2");
        assertFalse(ParseQRCodeUtil.isRightSign(signed));
    }
}
