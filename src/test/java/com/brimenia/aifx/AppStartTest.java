package com.brimenia.aifx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.test.core.app.ApplicationProvider;

import com.brimenia.aifx.activity.MainActivity;
import com.brimenia.aifx.activity.SplashActivity;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.BackendStub;

/**
 * The start as a user meets it: launcher → splash with the privacy consent → main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AppStartTest {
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

    /** Runs the main looper (and its timers) until the condition holds, for up to 20 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("condition not reached", done.getAsBoolean());
    }

    static Activity launchSplash() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    static Intent awaitStarted(Class<?> cls) throws InterruptedException {
        Intent[] started = new Intent[1];
        await(() -> {
            Intent next = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(cls.getName())) started[0] = next;
            return started[0] != null;
        });
        return started[0];
    }

    static Dialog awaitConsentDialog() throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void launcherReachesMainScreenWithFiveTabsAfterConsent() throws Exception {
        launchSplash();
        awaitConsentDialog().findViewById(R.id.btn_agree).performClick();
        assertTrue(TXSharedPreferencesUtils.getBoolean("protocol_state"));

        Intent main = awaitStarted(MainActivity.class);
        Activity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        RadioGroup tabs = home.findViewById(R.id.rg_main_tabs);
        String[] names = {"发现", "服务", "爱车", "商城", "我的"};
        assertEquals(names.length, tabs.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((RadioButton) tabs.getChildAt(i)).getText().toString());
        }
        assertTrue(((RadioButton) tabs.getChildAt(0)).isChecked());
        await(() -> backend.state().launchCount() > 0);
    }

    @Test
    public void refusingConsentClosesTheAppAndKeepsSdksOff() throws Exception {
        Activity splash = launchSplash();
        awaitConsentDialog().findViewById(R.id.btn_disagree).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(TXSharedPreferencesUtils.getBoolean("protocol_state"));
    }

    @Test
    public void newerAgreementVersionAsksAgainSameVersionDoesNot() throws Exception {
        TXSharedPreferencesUtils.setBoolean("protocol_state", true);
        TXSharedPreferencesUtils.setValue("protocol_version", "1.2");
        backend.state().setAgreementVersion(1, "1.10");
        launchSplash();
        Dialog dialog = awaitConsentDialog();
        dialog.findViewById(R.id.btn_agree).performClick();
        assertEquals("1.10", TXSharedPreferencesUtils.getValue("protocol_version"));

        ShadowDialog.reset();
        launchSplash();
        awaitStarted(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        TXSharedPreferencesUtils.setBoolean("protocol_state", true);
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
