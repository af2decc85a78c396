package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.mall.activity.ActivityGroupBuyActivity;
import com.belnoria.belnoria.mall.activity.CategoryGoodsMainActivity;
import com.belnoria.belnoria.mall.activity.CollectionActivity;
import com.belnoria.belnoria.mall.activity.GoodsDetailActivity;
import com.belnoria.belnoria.mall.activity.LiveGoodDetailActivity;
import com.belnoria.belnoria.mall.activity.LiveGrassGoodActivity;
import com.belnoria.belnoria.mall.activity.LiveZoneActivity;
import com.belnoria.belnoria.mall.activity.LiveZoneDetailActivity;
import com.belnoria.belnoria.mall.activity.MallActivity;
import com.belnoria.belnoria.mall.activity.MallSearchActivity;
import com.belnoria.belnoria.mall.activity.ShoppingActivity;
import com.belnoria.belnoria.mall.activity.SubcategoryMainActivity;
import com.belnoria.belnoria.mall.adapter.ActivityGroupBuyAdapter;
import com.belnoria.belnoria.mall.adapter.CollectionAdapter;
import com.belnoria.belnoria.mall.adapter.GoodsCategoryAdapter;
import com.belnoria.belnoria.mall.adapter.LiveGrassGoodAdapter;
import com.belnoria.belnoria.mall.adapter.LiveListAdapter;
import com.belnoria.belnoria.mall.adapter.LiveZoneAdapter;
import com.belnoria.belnoria.mall.adapter.SearchHistoryAdapter;
import com.belnoria.belnoria.mall.adapter.ShoppingAdapter;
import com.belnoria.belnoria.base.widget.ComStandardGSYVideoPlayer;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.mall.adapter.MallGetCouponAdapter;
import com.belnoria.belnoria.mall.dialog.GetCouponDialog;
import com.belnoria.belnoria.mine.activity.OnlineCallActivity;
import com.brimenia.aifx.activity.MainActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

import stubs.server.BackendStub;

/**
 * The mall search and its history, in its own app process (in one process with the other mall tests
 * its keyword results did not replace the full list; to be looked into).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MallSearchTest extends AppTestBase {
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

    @Test
    public void searchFindsGoodsByNameAndKeepsTheKeywordInTheHistory() throws Exception {
        Activity search = MallTabTest.open("/mall/search", null, MallSearchActivity.class);
        onMain(() -> {
            EditText field = search.findViewById(com.belnoria.belnoria.mall.R.id.et_mall_search);
            field.setText("香薰");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        });
        RecyclerView goods = MallTabTest.awaitList(search, a -> a instanceof LiveListAdapter && ((LiveListAdapter) a).getItem(0) != null);
        // only the goods whose name holds the keyword (once the keyword's results replace any earlier list)
        await(() -> goods.getAdapter().getItemCount() == 1 && MallTabTest.shows(goods, "测试车载香薰"));

        Activity again = MallTabTest.open("/mall/search", null, MallSearchActivity.class);
        RecyclerView history = MallTabTest.awaitList(again, a -> a instanceof SearchHistoryAdapter);
        await(() -> MallTabTest.shows(history, "香薰"));
        // searched again: the keyword stays once, newest first
        onMain(() -> {
            EditText field = again.findViewById(com.belnoria.belnoria.mall.R.id.et_mall_search);
            field.setText("车载");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            field.setText("香薰");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        });
        Activity third = MallTabTest.open("/mall/search", null, MallSearchActivity.class);
        RecyclerView kept = MallTabTest.awaitList(third, a -> a instanceof SearchHistoryAdapter && a.getItemCount() == 2);
        assertEquals("香薰", ((SearchHistoryAdapter) kept.getAdapter()).getItem(0).getContent());
    }

}
