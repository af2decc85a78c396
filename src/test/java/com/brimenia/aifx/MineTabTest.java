package com.brimenia.aifx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.mine.activity.SettingsActivity;
import com.brimenia.aifx.activity.MainActivity;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import stubs.server.BackendStub;

/**
 * The Mine tab (bottom tab 4) and the screens it opens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MineTabTest {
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

    private static Activity openMineTab() throws InterruptedException {
        TXSharedPreferencesUtils.setBoolean("protocol_state", true);
        Activity home = AppStartTest.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppStartTest.onMain(() -> home.findViewById(R.id.rb_main_mine).performClick());
        AppStartTest.await(() -> home.findViewById(com.belnoria.belnoria.mine.R.id.tv_user_name) != null);
        return home;
    }

    @Test
    public void mineTabShowsLoggedOutHeader() throws Exception {
        Activity home = openMineTab();
        TextView name = home.findViewById(com.belnoria.belnoria.mine.R.id.tv_user_name);
        AppStartTest.await(() -> "登录/注册".contentEquals(name.getText()));
    }

    @Test
    public void settingsRouteOpensSettingsWithItsList() throws Exception {
        openMineTab();
        AppStartTest.onMain(() -> ARouter.getInstance().build("/mine/settings").navigation());
        Activity settings = AppStartTest.start(AppStartTest.awaitStarted(SettingsActivity.class));
        androidx.recyclerview.widget.RecyclerView list =
                settings.findViewById(com.belnoria.belnoria.mine.R.id.rv_mine_settings_content);
        AppStartTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 16);
    }
}
