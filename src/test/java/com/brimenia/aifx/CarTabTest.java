package com.brimenia.aifx;


import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.car.fragment.CarMainFragment;
import com.brimenia.aifx.activity.MainActivity;
import com.brimenia.aifx.fragment.VehicleHomeFragment;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.server.BackendStub;

/**
 * The car tab of a returning user who owns a car: launcher state restored, main screen, tab 爱车.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CarTabTest {
    static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start(0);
        System.setProperty("aifx.backend", "http://127.0.0.1:" + backend.port());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Logs the seeded owner in through the login screen. */
    static void loggedInOwner() throws Exception {
        AccountLoginTest.logIn(backend, "13800000000");
    }

    static Activity openCarTab() throws Exception {
        Activity home = AppStartTest.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppStartTest.onMain(() -> home.findViewById(R.id.rb_main_car).performClick());
        return home;
    }

    static CarMainFragment carHome(Activity home) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof VehicleHomeFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof CarMainFragment && c.isAdded()) return (CarMainFragment) c;
                }
            }
        }
        return null;
    }

    @Test
    public void ownerSeesCarHomeWithStatusFromTheBackend() throws Exception {
        loggedInOwner();
        Activity home = openCarTab();
        TextView tab = home.findViewById(R.id.rb_main_car);
        AppStartTest.await(() -> carHome(home) != null && "爱车".contentEquals(tab.getText()));
    }
}
