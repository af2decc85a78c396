package com.brimenia.aifx;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.brimenia.aifx.activity.MainActivity;
import com.tencent.cloud.iov.recycler.block.BlockRecyclerAdapter;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.BackendStub;

/**
 * The find tab (bottom tab 0) as the user meets it after the start, fed by the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FindTabTest extends AppTestBase {
    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        // The app builds its HTTP client once per JVM, so a stand-in started by an earlier test class
        // is replaced on the same port.
        backend = BackendStub.start(0);
        System.setProperty("aifx.backend", "http://127.0.0.1:" + backend.port());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static List<String> postTitles(RecyclerView feed) {
        List<String> titles = new ArrayList<>();
        for (Object item : ((BlockRecyclerAdapter) feed.getAdapter()).getItems()) {
            if (item instanceof DynamicEntity) titles.add(((DynamicEntity) item).getTitle());
        }
        return titles;
    }

    @Test
    public void findTabOpensOnRecommendPageWithPostsFromTheBackend() throws Exception {
        TXSharedPreferencesUtils.setBoolean("protocol_state", false);
        AppStartTest.launchSplash();
        AppStartTest.click(AppStartTest.awaitConsentDialog(), R.id.btn_agree);
        Activity home = AppStartTest.start(AppStartTest.awaitStarted(MainActivity.class));
        View root = home.getWindow().getDecorView();
        // The tab strip of the find page and the seeded posts on its recommend page.
        AppStartTest.await(() -> shows(root, "推荐"));
        // The recommend feed below the banner and shortcuts holds the backend's posts, newest first.
        RecyclerView feed = root.findViewById(R.id.rv_content);
        AppStartTest.await(() -> postTitles(feed).size() == 2);
        assertEquals(Arrays.asList("新车提车作业", "周末自驾去海边"), postTitles(feed));
    }
}
