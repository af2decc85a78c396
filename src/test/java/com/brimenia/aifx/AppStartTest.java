package com.brimenia.aifx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brimenia.aifx.activity.MainActivity;
import com.brimenia.aifx.activity.SplashActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.BackendStub;

/**
 * The start as a user meets it: launcher → splash with the privacy consent → main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
// The app nests the main loop (TXCrashService), so the test drives it from its own thread.
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class AppStartTest extends AppTestBase {
    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        // The app builds its HTTP clients once per JVM: every test class serves on the port first used.
        String used = System.getProperty("aifx.backend");
        backend = BackendStub.start(used == null ? 0 : Integer.parseInt(used.substring(used.lastIndexOf(':') + 1)));
        System.setProperty("aifx.backend", "http://127.0.0.1:" + backend.port());
    }

    @Before
    public void freshInstall() {
        // The app keeps its preferences in a static cache that outlives one test's Application.
        TXSharedPreferencesUtils.setBoolean("protocol_state", false);
        TXSharedPreferencesUtils.setValue("protocol_version", "");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    static Instrumentation instrumentation() {
        return InstrumentationRegistry.getInstrumentation();
    }

    static void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) action.run();
        else instrumentation().runOnMainSync(action);
    }

    /** Checks the condition on the main thread, so it never sees a view halfway through a reply's update. */
    static boolean holds(BooleanSupplier done) {
        boolean[] holds = new boolean[1];
        RuntimeException[] failed = new RuntimeException[1];
        onMain(() -> {
            try {
                holds[0] = done.getAsBoolean();
            } catch (RuntimeException e) {
                failed[0] = e;
            }
        });
        if (failed[0] != null) throw failed[0];
        return holds[0];
    }

    /**
     * Runs the main looper (and its timers) until the condition holds: up to 20 s of the app's clock,
     * then, on a loaded machine, up to 30 s of real time in all for replies still on their way. The app's
     * clock moves in small steps, so its own time-outs don't run out long before a reply could come.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + 30_000_000_000L;
        for (int i = 0; !holds(done) && (i < 400 || System.nanoTime() < end); i++) {
            if (i < 400) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
            Thread.sleep(20);
        }
        assertTrue("condition not reached", holds(done));
    }

    static Activity start(Intent intent) {
        return instrumentation().startActivitySync(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    static Activity launchSplash() {
        return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    /** The next activity the app asked to start, once it is the given one. */
    static Intent awaitStarted(Class<?> cls) throws InterruptedException {
        Intent[] started = new Intent[1];
        await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) started[0] = next;
            return started[0] != null;
        });
        return started[0];
    }

    static Dialog awaitConsentDialog() throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static void click(Dialog dialog, int id) {
        onMain(() -> dialog.findViewById(id).performClick());
    }

    @Test
    public void launcherReachesMainScreenWithFiveTabsAfterConsent() throws Exception {
        launchSplash();
        click(awaitConsentDialog(), R.id.btn_agree);
        assertTrue(TXSharedPreferencesUtils.getBoolean("protocol_state"));

        Activity home = start(awaitStarted(MainActivity.class));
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
    public void refusingConsentClosesTheAppAndKeepsConsentOff() throws Exception {
        Activity splash = launchSplash();
        click(awaitConsentDialog(), R.id.btn_disagree);
        assertTrue(splash.isFinishing());
        assertFalse(TXSharedPreferencesUtils.getBoolean("protocol_state"));
    }

    @Test
    public void newerAgreementVersionAsksAgainSameVersionDoesNot() throws Exception {
        TXSharedPreferencesUtils.setBoolean("protocol_state", true);
        TXSharedPreferencesUtils.setValue("protocol_version", "1.2");
        backend.state().setAgreementVersion(1, "1.10");
        launchSplash();
        click(awaitConsentDialog(), R.id.btn_agree);
        assertEquals("1.10", TXSharedPreferencesUtils.getValue("protocol_version"));

        ShadowDialog.reset();
        launchSplash();
        awaitStarted(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        TXSharedPreferencesUtils.setBoolean("protocol_state", true);
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        onMain(home::onBackPressed);
        assertFalse(home.isFinishing());
        await(() -> ShadowToast.shownToastCount() > 0);
        onMain(home::onBackPressed);
        assertTrue(home.isFinishing());
    }
}
