package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimenia.aifx.activity.MainActivity;
import com.google.gson.JsonObject;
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
 * The service tab and its screens, from the main screen against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ServeTest {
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

    private static Activity home() {
        TXSharedPreferencesUtils.setBoolean("protocol_state", true);
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @Test
    public void serveTabShowsOwnerServicesInServerOrderAndItsBanner() throws Exception {
        JsonObject banner = new JsonObject();
        banner.addProperty("bannerType", 4);
        banner.addProperty("name", "保养季");
        banner.addProperty("type", 1);
        banner.addProperty("mediaType", 1);
        banner.addProperty("coverPicture", "http://127.0.0.1/serve-banner.png");
        backend.state().addBanner(banner);

        Activity home = home();
        onMain(() -> home.findViewById(R.id.rb_main_serve).performClick());
        RecyclerView[] grid = new RecyclerView[1];
        await(() -> (grid[0] = home.findViewById(R.id.recyclerView_car_owner)) != null
                && grid[0].getAdapter() != null && grid[0].getAdapter().getItemCount() > 0);
        // seed: 133,130,131,132,134..141; 131 and 132 are no services of this tab
        assertEquals(10, grid[0].getAdapter().getItemCount());
        onMain(() -> { grid[0].measure(0, 0); grid[0].layout(0, 0, 1080, 2000); });
        assertEquals("公共充电", ((TextView) grid[0].getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        await(() -> home.findViewById(R.id.server_banner).getVisibility() == View.VISIBLE);
        assertTrue(backend.state().count("/customer/app-service/exterior/serviceButton/list") > 0);
    }
}
