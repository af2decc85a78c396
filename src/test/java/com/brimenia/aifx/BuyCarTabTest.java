package com.brimenia.aifx;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.car.fragment.BuyCarMainFragment;
import com.brimenia.aifx.fragment.VehicleHomeFragment;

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
 * The buy-car page: the car tab of a user without a car (here logged out) shows 购车.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class BuyCarTabTest {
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

    @Before
    public void loggedOut() {
        AppStartTest.onMain(() -> LoginManager.getInstance().setLoggedIn(false));
    }

    static BuyCarMainFragment buyCarPage(Activity home) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof VehicleHomeFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof BuyCarMainFragment && c.isAdded()) return (BuyCarMainFragment) c;
                }
            }
        }
        return null;
    }

    @Test
    public void loggedOutUserSeesBuyCarPageInCarTab() throws Exception {
        Activity home = CarTabTest.openCarTab();
        TextView tab = home.findViewById(R.id.rb_main_car);
        AppStartTest.await(() -> buyCarPage(home) != null && "购车".contentEquals(tab.getText()));
    }
}
