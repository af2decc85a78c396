package com.brimenia.aifx;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.welsavo.aifengxing.app.AppEngine;
import cn.com.welsavo.aifengxing.ui.activity.home.MainTabActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.FileOutputStream;

import stubs.server.BackendStub;

/**
 * The start command of the older app (README): its launcher WelcomeActivity → guide → agreement →
 * SMS login as 13800000000 → MainTabActivity on the car tab, then prints the screen's texts and
 * writes target/start-oldapp-screen.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppEngine.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartOldApp {

    private static BackendStub backend;

    /** Before the app's AppEngine builds its clients from the host setting. */
    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start(0);
        System.setProperty("oldapp.backend", "http://127.0.0.1:" + backend.port());
    }

    @Test
    public void start() throws Exception {
        Activity login = OldAppStartTest.launchToLogin();
        OldAppStartTest.enterCode(login, OldAppStartTest.sendCode(login));
        Activity home = AppStartTest.start(AppStartTest.awaitStarted(MainTabActivity.class));
        AppStartTest.await(() -> OldAppCarHomeTest.reading(home, cn.com.welsavo.aifengxing.R.id.distance_total).length() > 0);
        AppStartTest.onMain(() -> {
            View root = home.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            System.out.println("Screen " + home.getClass().getSimpleName() + ":");
            printTexts(root);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-oldapp-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        backend.stop();
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
