package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.mall.activity.GoodsDetailActivity;
import com.belnoria.belnoria.mall.activity.ShoppingActivity;
import com.belnoria.belnoria.mall.adapter.LiveListAdapter;
import com.belnoria.belnoria.mall.adapter.ShoppingAdapter;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

import stubs.server.BackendStub;

/**
 * The mall tab (bottom tab 3) and the shopping path it opens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MallTabTest extends AppTestBase {
    private static final String PHONE = "13800000000";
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

    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static Activity openMallTab() throws InterruptedException {
        TXSharedPreferencesUtils.setBoolean("protocol_state", true);
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        onMain(() -> home.findViewById(R.id.rb_main_mall).performClick());
        return home;
    }

    /** A RecyclerView under the root whose adapter matches and holds items, laid out so its rows exist. */
    static RecyclerView list(View root, Predicate<RecyclerView.Adapter<?>> match) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null
                && match.test(((RecyclerView) root).getAdapter()) && ((RecyclerView) root).getAdapter().getItemCount() > 0) {
            RecyclerView rv = (RecyclerView) root;
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            return rv;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    static RecyclerView awaitList(Activity a, Predicate<RecyclerView.Adapter<?>> match) throws InterruptedException {
        RecyclerView[] found = new RecyclerView[1];
        await(() -> {
            onMain(() -> found[0] = list(a.getWindow().getDecorView(), match));
            return found[0] != null;
        });
        return found[0];
    }

    static Activity open(String path, String id, Class<?> screen) throws InterruptedException {
        onMain(() -> ARouter.getInstance().build(path).withString("id", id).navigation());
        return start(AppStartTest.awaitStarted(screen));
    }

    private static void logIn() throws Exception {
        if (!LoginManager.getInstance().isLogin()) AccountLoginTest.logIn(backend, PHONE);
    }

    /** Picks the first spec in the goods detail's spec dialog and presses the dialog's button. */
    static void confirmSpec(int button) throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        onMain(() -> ShadowDialog.getLatestDialog().findViewById(button).performClick());
    }

    @Test
    public void goodsDetailOpensFromTheTabsGoodsList() throws Exception {
        Activity home = openMallTab();
        RecyclerView goods = awaitList(home, a -> a instanceof LiveListAdapter && ((LiveListAdapter) a).getItem(0) != null);
        onMain(() -> goods.findViewHolderForAdapterPosition(0).itemView.performClick());
        Activity detail = start(AppStartTest.awaitStarted(GoodsDetailActivity.class));
        await(() -> shows(detail.getWindow().getDecorView(), "测试车载香薰"));
    }

    @Test
    public void addToCartThenCartShowsIt() throws Exception {
        logIn();
        Activity detail = open("/mall/goods_detail", "50001", GoodsDetailActivity.class);
        await(() -> shows(detail.getWindow().getDecorView(), "测试车载香薰"));
        onMain(() -> detail.findViewById(com.belnoria.belnoria.mall.R.id.tv_add).performClick());
        confirmSpec(com.belnoria.belnoria.mall.R.id.tv_add_cart);
        await(() -> "添加购物车成功!".equals(AccountLoginTest.toastText()));

        Activity cart = open("/mall/shopping", null, ShoppingActivity.class);
        RecyclerView rows = awaitList(cart, a -> a instanceof ShoppingAdapter && ((ShoppingAdapter) a).getItem(0) != null);
        await(() -> shows(rows, "测试车载香薰"));
    }

    @Test
    public void mallTabShowsTheServerTabs() throws Exception {
        Activity home = openMallTab();
        View root = home.getWindow().getDecorView();
        await(() -> shows(root, "金币商城"));
        await(() -> shows(root, "车品"));
    }
}
