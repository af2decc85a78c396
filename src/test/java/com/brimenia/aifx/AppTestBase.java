package com.brimenia.aifx;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belnoria.belnoria.base.utils.IntervalClickUtils;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.tencent.cloud.iov.common.WXManager;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Every test lets the main thread finish what the app still has in flight (replies from the
 * stand-in) before Robolectric sets up the next test's Application on that thread.
 */
public abstract class AppTestBase {
    /**
     * Each test is a new app start with a new Application, but the JVM keeps the app's singletons:
     * the WeChat API that WXManager builds once per process would keep the previous test's
     * Application (whose package manager knows no WeChat installed by this test).
     */
    @Before
    public void newProcess() throws Exception {
        Field wx = WXManager.class.getDeclaredField("sInstance");
        wx.setAccessible(true);
        wx.set(null, null);
        // The app's shared two-second tap guard is static too: the previous test's last tap, a
        // moment ago, would swallow this test's first.
        Field tap = IntervalClickUtils.class.getDeclaredField("lastClickTime");
        tap.setAccessible(true);
        tap.setLong(null, 0);
    }

    @After
    public void drainMainThread() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        // As when the app exits: screens that waited for a fix stop listening (the location SDK
        // stand-in is one per JVM and would report the next test's fix to them).
        TencentLocationHelper.getInstance().stopLocation();
        TencentLocationHelper.getIntervalInstance().stopLocation();
    }

    /**
     * As when the app's process ends: no window of this test is left for the main thread to lay out
     * while the next test sets up its Application.
     */
    @After
    public void closeWindows() {
        AppStartTest.onMain(() -> {
            android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
            for (String name : windows.getViewRootNames()) {
                android.view.View root = windows.getRootView(name);
                if (root != null) windows.removeView(root, true);
            }
        });
    }
}
