package com.brimenia.aifx;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;

import java.time.Duration;

/**
 * Every test lets the main thread finish what the app still has in flight (replies from the
 * stand-in) before Robolectric sets up the next test's Application on that thread.
 */
public abstract class AppTestBase {
    @After
    public void drainMainThread() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
