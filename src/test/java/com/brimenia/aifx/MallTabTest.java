package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.belnoria.belnoria.mall.adapter.MallLabelAdapter;
import com.belnoria.belnoria.mall.adapter.SearchHistoryAdapter;
import com.belnoria.belnoria.mall.adapter.ShoppingAdapter;
import com.belnoria.belnoria.base.widget.ComStandardGSYVideoPlayer;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.mall.adapter.MallGetCouponAdapter;
import com.belnoria.belnoria.mall.dialog.GetCouponDialog;
import com.belnoria.belnoria.mall.fragment.MallMainFragment;
import com.belnoria.belnoria.mine.activity.OnlineCallActivity;
import com.belnoria.belnoria.mine.activity.TaskCenterActivity;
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

    /**
     * The goods list (LiveListAdapter) once it holds count goods and its rows show all the names. Laid out again on each look: the
     * pager holding it has no height in the test window, so the window's next layout pass (after a reply)
     * leaves the list without rows.
     */
    static RecyclerView awaitShown(Activity a, int count, String... names) throws InterruptedException {
        RecyclerView[] found = new RecyclerView[1];
        await(() -> {
            onMain(() -> found[0] = list(a.getWindow().getDecorView(), ad -> ad instanceof LiveListAdapter && ad.getItemCount() == count));
            return found[0] != null && java.util.Arrays.stream(names).allMatch(n -> shows(found[0], n));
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
        android.app.Dialog[] spec = new android.app.Dialog[1];
        await(() -> {
            onMain(() -> spec[0] = ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d.isShowing() && d.findViewById(button) != null).reduce((a, b) -> b).orElse(null));
            return spec[0] != null;
        });
        onMain(() -> spec[0].findViewById(button).performClick());
    }

    @Test
    public void goodsDetailOpensFromTheTabsGoodsList() throws Exception {
        Activity home = openMallTab();
        RecyclerView goods = awaitList(home, a -> a instanceof LiveListAdapter && ((LiveListAdapter) a).getItem(0) != null);
        onMain(() -> goods.findViewHolderForAdapterPosition(0).itemView.performClick());
        Activity detail = start(AppStartTest.awaitStarted(GoodsDetailActivity.class));
        await(() -> shows(detail.getWindow().getDecorView(), "测试车载香薰"));
        // The web detail shows the goods' detail pictures, each full width.
        WebView web = find(detail.getWindow().getDecorView(), WebView.class);
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<img src=\"http://127.0.0.1/detail/goods-50001-1.jpg\"  width=\"100%\"/>"));
    }

    /** The mall tab's pager (its top tabs). */
    private static ViewPager mallPages(Activity home) {
        return mallFragment(home).getView().findViewById(com.belnoria.belnoria.mall.R.id.vp);
    }

    private static Fragment mallFragment(Activity home) {
        return ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MallMainFragment).findFirst().get();
    }

    @Test
    public void mallPopUpAdShowsOnceWhenTheMallOpensAndItsTapOpensTheGoods() throws Exception {
        Activity home = openMallTab();
        await(() -> ads().size() == 1 && ads().get(0).isShowing());
        AppStartTest.click(ads().get(0), R.id.imgAdv);
        assertEquals("50001", AppStartTest.awaitStarted(GoodsDetailActivity.class).getStringExtra("id"));
        assertFalse(ads().get(0).isShowing());
        // the mall tab shown again: no second pop-up
        onMain(() -> home.findViewById(R.id.rb_main_mine).performClick());
        onMain(() -> home.findViewById(R.id.rb_main_mall).performClick());
        await(() -> shows(home.getWindow().getDecorView(), "金币商城"));
        assertEquals(1, ads().size());
    }

    @Test
    public void mallTabWithoutAPopUpAdLoadsItsTabsAndShowsNoAd() throws Exception {
        com.google.gson.JsonObject ad = backend.state().banners(14).get(0);
        backend.state().removeBanner(ad);
        int seen = backend.state().requests().size();
        // RxJava hands a crash in the reply's handling to the default uncaught-exception handler (the app's
        // only logs it), so the test records what reaches it
        java.util.List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler app = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Activity home = openMallTab();
            await(() -> backend.state().requests().stream().skip(seen).anyMatch(r -> r.path.equals("/customer/app-club/exterior/carouselPicture/list")
                    && r.query != null && r.query.contains("bannerType=14")));
            await(() -> shows(home.getWindow().getDecorView(), "金币商城") && shows(home.getWindow().getDecorView(), "车品"));
            drainMainThread(); // the empty ad list reaches the mall tab
            assertFalse(home.isFinishing());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(app);
            backend.state().addBanner(ad);
        }
        assertEquals(java.util.Collections.emptyList(), crashes);
        assertTrue(ads().isEmpty());
    }

    private static java.util.List<android.app.Dialog> ads() {
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.belnoria.belnoria.base.dialog.AdvDialog).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void taskCentresCoinButtonBringsBackTheMallOnItsCoinTab() throws Exception {
        logIn();
        backend.state().userByPhone(PHONE).addProperty("integral", 800);
        Activity home = openMallTab(); // the mall's pages are there to take the event
        await(() -> shows(home.getWindow().getDecorView(), "金币商城"));
        onMain(() -> home.findViewById(R.id.rb_main_mine).performClick());
        Activity tasks = open("/mine/task_center", null, TaskCenterActivity.class);
        onMain(() -> tasks.findViewById(R.id.btn_go_mall_coin).performClick());
        assertTrue(tasks.isFinishing());
        await(() -> ((RadioButton) home.findViewById(R.id.rb_main_mall)).isChecked());
        ViewPager pages = mallPages(home);
        await(() -> pages.getCurrentItem() == 2);
        await(() -> pages.findViewById(com.belnoria.belnoria.mall.R.id.tv_coin) != null
                && "800".contentEquals(((TextView) pages.findViewById(com.belnoria.belnoria.mall.R.id.tv_coin)).getText()));
    }

    @Test
    public void serveTabsMaintenancePackagesOpenTheMallOnTheGoodsTab() throws Exception {
        TXSharedPreferencesUtils.setBoolean("protocol_state", true);
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)); // mall tab not opened yet
        onMain(() -> home.findViewById(R.id.rb_main_serve).performClick());
        FindCreateTest.clickRowShowing(home.getWindow(), "保养套餐");
        await(() -> ((RadioButton) home.findViewById(R.id.rb_main_mall)).isChecked());
        ViewPager pages = mallPages(home);
        await(() -> shows(home.getWindow().getDecorView(), "车品") && pages.getCurrentItem() == 1);
        assertEquals(1, backend.state().count("/customer/app-mall/exterior/productNavigation/skipService"));
    }

    /** Stores a small PNG in the stand-in's object store (as an upload would) at that path under aifx.cos. */
    static void storePicture(String path) throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("aifx.cos") + path).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(png.toByteArray());
        assertEquals(200, put.getResponseCode());
    }

    @Test
    public void addToCartThenCartShowsIt() throws Exception {
        logIn();
        storePicture("/aifx-mall/goods-50001.png");
        Activity detail = open("/mall/goods_detail", "50001", GoodsDetailActivity.class);
        await(() -> shows(detail.getWindow().getDecorView(), "测试车载香薰"));
        onMain(() -> detail.findViewById(com.belnoria.belnoria.mall.R.id.tv_add).performClick());
        confirmSpec(com.belnoria.belnoria.mall.R.id.tv_add_cart);
        await(() -> "添加购物车成功!".equals(AccountLoginTest.toastText()));

        Activity cart = open("/mall/shopping", null, ShoppingActivity.class);
        RecyclerView rows = awaitList(cart, a -> a instanceof ShoppingAdapter && ((ShoppingAdapter) a).getItem(0) != null);
        await(() -> shows(rows, "测试车载香薰"));
        // The goods picture comes through GlideApp (the Glide-generated request manager) in place of the placeholder.
        ImageView pic = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(com.belnoria.belnoria.mall.R.id.iv_pic);
        await(() -> {
            Drawable shown = pic.getDrawable();
            if (shown instanceof TransitionDrawable) shown = ((TransitionDrawable) shown).getDrawable(1); // cross-fade from the placeholder
            return shown instanceof BitmapDrawable && shadowOf(shown).getCreatedFromResId() != com.belnoria.belnoria.mall.R.mipmap.ic_cover_place;
        });
    }

    @Test
    public void mallTabShowsTheServerTabs() throws Exception {
        Activity home = openMallTab();
        View root = home.getWindow().getDecorView();
        await(() -> shows(root, "金币商城"));
        await(() -> shows(root, "车品"));
    }

    @Test
    public void groupBuyGoodsOpenWithTheGroupPriceAndSize() throws Exception {
        onMain(() -> ARouter.getInstance().build("/mall/activity_group_buy").navigation());
        Activity list = start(AppStartTest.awaitStarted(ActivityGroupBuyActivity.class));
        RecyclerView goods = awaitList(list, a -> a instanceof ActivityGroupBuyAdapter && ((ActivityGroupBuyAdapter) a).getItem(0) != null);
        onMain(() -> goods.findViewHolderForAdapterPosition(0).itemView.performClick());
        Activity detail = start(AppStartTest.awaitStarted(GoodsDetailActivity.class));
        await(() -> shows(detail.getWindow().getDecorView(), "优惠价：¥69.00"));
        await(() -> shows(detail.getWindow().getDecorView(), "3人团"));
    }

    @Test
    public void anOrdinaryLabelOnARowThatShowedTheGroupSizeLooksLikeTheOthers() throws Exception {
        TextView[] label = new TextView[2];
        onMain(() -> {
            MallLabelAdapter adapter = new MallLabelAdapter(RuntimeEnvironment.getApplication());
            RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
            list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(RuntimeEnvironment.getApplication()));
            adapter.setUseEmpty(false);
            adapter.setData(java.util.Arrays.asList("3人团", "车品"));
            MallLabelAdapter.ViewHolder fresh = adapter.onCreateViewHolder(list, adapter.getItemViewType(1));
            adapter.onBindViewHolder(fresh, 1);
            // a row that showed the group size, scrolled off and reused for the ordinary label
            MallLabelAdapter.ViewHolder reused = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
            adapter.onBindViewHolder(reused, 0);
            adapter.onBindViewHolder(reused, 1);
            label[0] = fresh.itemView.findViewById(com.belnoria.belnoria.mall.R.id.tv_content);
            label[1] = reused.itemView.findViewById(com.belnoria.belnoria.mall.R.id.tv_content);
        });
        assertEquals(label[0].getCurrentTextColor(), label[1].getCurrentTextColor());
        assertEquals(label[0].getTextSize(), label[1].getTextSize(), 0f);
        assertEquals(label[0].getPaddingTop(), label[1].getPaddingTop());
    }

    @Test
    public void collectedGoodsShowInTheFavourites() throws Exception {
        logIn();
        Activity detail = open("/mall/goods_detail", "50003", GoodsDetailActivity.class);
        await(() -> shows(detail.getWindow().getDecorView(), "测试洗车券"));
        onMain(() -> detail.findViewById(com.belnoria.belnoria.mall.R.id.tv_collection).performClick());
        await(() -> backend.state().count("/customer/app-mall/exterior/product/interaction/collect/product") == 1);

        Activity favourites = open("/mall/collection", null, CollectionActivity.class);
        RecyclerView rows = awaitList(favourites, a -> a instanceof CollectionAdapter);
        await(() -> shows(rows, "测试洗车券"));
    }

    @Test
    public void standaloneMallShowsTheServerTabs() throws Exception {
        Activity mall = open("/mall/order_mall", null, MallActivity.class);
        await(() -> shows(mall.getWindow().getDecorView(), "金币商城") && shows(mall.getWindow().getDecorView(), "车品"));
    }

    @Test
    public void categoryPageListsTheGoodsOfItsThirdLevelCategory() throws Exception {
        onMain(() -> ARouter.getInstance().build("/mall/category_goods").withString("id", "21")
                .withString("subcategory_title", "2").withString("type_key", "3").navigation());
        Activity page = start(AppStartTest.awaitStarted(CategoryGoodsMainActivity.class));
        await(() -> shows(page.getWindow().getDecorView(), "车载香氛") && shows(page.getWindow().getDecorView(), "洗车养护"));
        awaitShown(page, 2, "测试车载香薰", "测试免费贴纸");
    }

    @Test
    public void contentZoneOpensWithItsGoods() throws Exception {
        Activity zones = open("/mall/live_zone", null, LiveZoneActivity.class);
        RecyclerView list = awaitList(zones, a -> a instanceof LiveZoneAdapter);
        await(() -> shows(list, "春季车品节"));
        onMain(() -> list.findViewHolderForAdapterPosition(0).itemView.performClick());
        Activity zone = start(AppStartTest.awaitStarted(LiveZoneDetailActivity.class));
        RecyclerView goods = awaitList(zone, a -> a instanceof LiveListAdapter && ((LiveListAdapter) a).getItem(0) != null);
        await(() -> shows(goods, "测试车载香薰") && shows(goods, "测试洗车券"));
    }

    @Test
    public void grassPostOpensWithItsText() throws Exception {
        Activity posts = open("/mall/live_good", null, LiveGrassGoodActivity.class);
        RecyclerView list = awaitList(posts, a -> a instanceof LiveGrassGoodAdapter);
        await(() -> shows(list, "车主种草：香薰实测"));
        onMain(() -> list.findViewHolderForAdapterPosition(0).itemView.performClick());
        Activity post = start(AppStartTest.awaitStarted(LiveGoodDetailActivity.class));
        await(() -> shows(post.getWindow().getDecorView(), "车主种草：香薰实测"));
    }

    @Test
    public void subcategoryPageOpensTheGoodsOfAThirdLevelCategory() throws Exception {
        onMain(() -> ARouter.getInstance().build("/mall/goods_subcategory").withString("id", "2")
                .withString("sc_from", "车品").withString("type_key", "2").navigation());
        Activity page = start(AppStartTest.awaitStarted(SubcategoryMainActivity.class));
        View root = page.getWindow().getDecorView();
        RecyclerView[] children = new RecyclerView[1];
        await(() -> {
            onMain(() -> {
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                children[0] = list(root, a -> a instanceof GoodsCategoryAdapter);
            });
            return children[0] != null && shows(children[0], "车载香氛");
        });
        onMain(() -> children[0].findViewHolderForAdapterPosition(0).itemView.performClick());
        Activity goodsPage = start(AppStartTest.awaitStarted(CategoryGoodsMainActivity.class));
        await(() -> shows(goodsPage.getWindow().getDecorView(), "车载香氛") && shows(goodsPage.getWindow().getDecorView(), "洗车养护"));
    }

    /** The first view of that type under the root. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next screen the app asks WeChat (com.tencent.mm) to open, with the OpenSDK's request in it. */
    static Intent awaitWeChat() throws InterruptedException {
        Intent[] toWeChat = new Intent[1];
        await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && "com.tencent.mm".equals(next.getComponent().getPackageName())) toWeChat[0] = next;
            return toWeChat[0] != null;
        });
        return toWeChat[0];
    }

    @Test
    public void goodsWithAVideoShowThePlayerInPlaceOfTheBanner() throws Exception {
        Activity detail = open("/mall/goods_detail", "50003", GoodsDetailActivity.class);
        await(() -> shows(detail.getWindow().getDecorView(), "测试洗车券")); // the detail is in
        ComStandardGSYVideoPlayer player = detail.findViewById(com.belnoria.belnoria.mall.R.id.svp_video_view);
        await(() -> player.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(com.belnoria.belnoria.mall.R.id.banner).getVisibility());
        assertEquals("http://127.0.0.1/video/goods-50003.mp4", player.getUrl());
        onMain(() -> player.getStartButton().performClick());
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PREPAREING, player.getCurrentState());
    }

    @Test
    public void goodsCouponSheetOpensAndCloses() throws Exception {
        Activity detail = open("/mall/goods_detail", "50001", GoodsDetailActivity.class);
        await(() -> shows(detail.getWindow().getDecorView(), "测试车载香薰"));
        onMain(() -> detail.findViewById(com.belnoria.belnoria.mall.R.id.tv_coupon).performClick());
        Dialog[] sheet = new Dialog[1];
        await(() -> (sheet[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof GetCouponDialog && d.isShowing()).findFirst().orElse(null)) != null);
        onMain(() -> sheet[0].findViewById(com.belnoria.belnoria.mall.R.id.iv_close).performClick());
        assertTrue(!sheet[0].isShowing());
    }

    @Test
    public void mallCouponIsReceivedOnceThenLeadsToItsGoods() throws Exception {
        logIn();
        Activity home = openMallTab();
        View[] row = new View[1];
        Runnable firstCoupon = () -> {
            RecyclerView coupons = list(home.getWindow().getDecorView(), a -> a instanceof MallGetCouponAdapter);
            RecyclerView.ViewHolder first = coupons == null ? null : coupons.findViewHolderForAdapterPosition(0);
            row[0] = first == null ? null : first.itemView;
        };
        await(() -> {
            onMain(firstCoupon);
            return row[0] != null && shows(row[0], "商城满100减20");
        });
        String receive = "/customer/app-vip-user/exterior/coupon/receive";
        onMain(() -> row[0].findViewById(com.belnoria.belnoria.mall.R.id.v_get_coupon).performClick());
        await(() -> AccountLoginTest.toastShown("领取成功"));
        // Received: the same button now opens the goods the coupon is good for, and asks for no second coupon.
        onMain(firstCoupon);
        onMain(() -> row[0].findViewById(com.belnoria.belnoria.mall.R.id.v_get_coupon).performClick());
        Intent search = AppStartTest.awaitStarted(MallSearchActivity.class);
        assertEquals("c-501", search.getStringExtra("selected_key"));
        assertEquals(1, backend.state().count(receive));
    }

    @Test
    public void goodsShareGoesToWeChatFriendsWithTheGoodsPage() throws Exception {
        MallOrderTest.installWeChat();
        Activity detail = open("/mall/goods_detail", "50003", GoodsDetailActivity.class);
        await(() -> shows(detail.getWindow().getDecorView(), "测试洗车券"));
        onMain(() -> find(detail.getWindow().getDecorView(), IovToolbar.class).getmMenuContainer().performClick());
        Dialog[] share = new Dialog[1];
        await(() -> (share[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ShareDialog && d.isShowing()).findFirst().orElse(null)) != null);
        onMain(() -> MallOrderTest.tap(share[0].getWindow().getDecorView(), "微信好友"));
        MineTabTest.confirmDialog();
        SendMessageToWX.Req req = new SendMessageToWX.Req(awaitWeChat().getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("测试洗车券", req.message.title);
        assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl.endsWith("/#/mall/index?id=50003"));
    }

    @Test
    public void customerServiceOpensTheOnlineChatForTheUser() throws Exception {
        logIn();
        Activity detail = open("/mall/goods_detail", "50001", GoodsDetailActivity.class);
        await(() -> shows(detail.getWindow().getDecorView(), "测试车载香薰"));
        onMain(() -> detail.findViewById(com.belnoria.belnoria.mall.R.id.tv_customer).performClick());
        Activity chat = start(AppStartTest.awaitStarted(OnlineCallActivity.class));
        WebView web = find(chat.getWindow().getDecorView(), WebView.class);
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("robot.example") && url.contains(backend.state().userByPhone(PHONE).get("id").getAsString()));
    }

    @Test
    public void priceFilterKeepsTheGoodsInTheRangeAndRefusesAReversedRange() throws Exception {
        onMain(() -> ARouter.getInstance().build("/mall/category_goods").withString("id", "21")
                .withString("subcategory_title", "2").withString("type_key", "3").navigation());
        Activity page = start(AppStartTest.awaitStarted(CategoryGoodsMainActivity.class));
        awaitList(page, a -> a instanceof LiveListAdapter && a.getItemCount() == 2);
        await(() -> page.findViewById(com.belnoria.belnoria.mall.R.id.rg_tab).getVisibility() == View.VISIBLE);
        // the price menu opens once the price ranges are in
        android.widget.PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        await(() -> {
            android.widget.PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (shown != before) return shown.getContentView().findViewById(com.belnoria.belnoria.mall.R.id.et_min_price) != null;
            onMain(() -> page.findViewById(com.belnoria.belnoria.mall.R.id.rb_price).performClick());
            return false;
        });
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        onMain(() -> {
            // Touching a price field clears the chosen range label, as on the phone.
            menu.findViewById(com.belnoria.belnoria.mall.R.id.et_min_price).dispatchTouchEvent(
                    android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
            ((EditText) menu.findViewById(com.belnoria.belnoria.mall.R.id.et_min_price)).setText("200");
            ((EditText) menu.findViewById(com.belnoria.belnoria.mall.R.id.et_max_price)).setText("50");
            menu.findViewById(com.belnoria.belnoria.mall.R.id.btn_confirm).performClick();
        });
        await(() -> AccountLoginTest.toastShown("请输入正确的价格"));
        onMain(() -> {
            MallOrderTest.tap(menu, "50 - 200元");
            menu.findViewById(com.belnoria.belnoria.mall.R.id.btn_confirm).performClick();
        });
        awaitShown(page, 1, "测试车载香薰");
    }
    @Test
    public void searchFindsGoodsByNameAndKeepsTheKeywordInTheHistory() throws Exception {
        Activity search = open("/mall/search", null, MallSearchActivity.class);
        // The result page loads all goods on opening, and a keyword asked for while that load is out is
        // dropped (BaseRefreshView.isResRequest): wait for it, as the page shows before a user types.
        awaitList(search, a -> a instanceof LiveListAdapter && ((LiveListAdapter) a).getItem(0) != null);
        onMain(() -> {
            EditText field = search.findViewById(com.belnoria.belnoria.mall.R.id.et_mall_search);
            field.setText("香薰");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        });
        // only the goods whose name holds the keyword
        await(() -> {
            RecyclerView[] goods = new RecyclerView[1];
            onMain(() -> goods[0] = list(search.getWindow().getDecorView(), a -> a instanceof LiveListAdapter));
            return goods[0] != null && goods[0].getAdapter().getItemCount() == 1 && shows(goods[0], "测试车载香薰");
        });

        Activity again = open("/mall/search", null, MallSearchActivity.class);
        RecyclerView history = awaitList(again, a -> a instanceof SearchHistoryAdapter);
        await(() -> shows(history, "香薰"));
        // searched again: the keyword stays once, newest first
        onMain(() -> {
            EditText field = again.findViewById(com.belnoria.belnoria.mall.R.id.et_mall_search);
            field.setText("车载");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            field.setText("香薰");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        });
        Activity third = open("/mall/search", null, MallSearchActivity.class);
        RecyclerView kept = awaitList(third, a -> a instanceof SearchHistoryAdapter && a.getItemCount() == 2);
        assertEquals("香薰", ((SearchHistoryAdapter) kept.getAdapter()).getItem(0).getContent());
    }
}
