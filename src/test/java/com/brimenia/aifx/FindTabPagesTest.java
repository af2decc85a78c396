package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static com.brimenia.aifx.FindEventsTest.tapText;
import static com.brimenia.aifx.FindPostsTest.click;
import static com.brimenia.aifx.FindPostsTest.close;
import static com.brimenia.aifx.FindPostsTest.open;
import static com.brimenia.aifx.FindPostsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.find.activity.club.ClubChooseActivity;
import com.belnoria.belnoria.find.adapter.ClubAdapter;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.belnoria.belnoria.find.activity.information.InformationAboutActivity;
import com.belnoria.belnoria.find.activity.information.InformationBrandActivity;
import com.belnoria.belnoria.find.activity.information.InformationDetailActivity;
import com.belnoria.belnoria.map.entity.LocationBean;
import com.brimenia.aifx.activity.MainActivity;
import com.brimenia.aifx.view.MainView;
import com.belnoria.belnoria.car.activity.ReserveDriverActivity;
import com.belnoria.belnoria.car.activity.CarPraiseModelActivity;
import com.belnoria.belnoria.find.block.recommend.RecommendKingKongBlockLayout;
import com.belnoria.belnoria.mine.activity.PartnershipPlanActivity;
import com.youth.banner.adapter.BannerAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.map.geolocation.TencentLocationManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.stream.Collectors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.BackendStub;
import stubs.server.StubState;

/**
 * The find tab's square, praise, Q&A, news and clubs pages, and the news screens they lead to (about,
 * brand), logged in as the seeded car owner, against the backend stand-in (seed/find.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FindTabPagesTest extends AppTestBase {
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

    @Before
    public void logIn() throws Exception {
        if (!LoginManager.getInstance().isLogin()) AccountLoginTest.logIn(backend, "13800000000");
    }

    @Test
    public void recommendBannerAndShortcutsOpenTheirTargets() throws Exception {
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View main = home.getWindow().getDecorView();
        // The recommend banner (type 1: a news) opens that news.
        View[] item = new View[1];
        await(() -> {
            onMain(() -> {
                RecyclerView rv = MineTabTest.list(main, a -> a instanceof BannerAdapter && a.getItemCount() > 0);
                item[0] = rv == null || rv.getChildCount() == 0 ? null : rv.getChildAt(0);
            });
            return item[0] != null && item[0].hasOnClickListeners();
        });
        onMain(item[0]::performClick);
        Activity news = start(awaitStarted(InformationDetailActivity.class));
        assertEquals("n1", news.getIntent().getStringExtra("id"));
        close(news);
        // The shortcuts: test drive, partner plan, and looking at cars (the car tab).
        RecyclerView menu = MineTabTest.list(main, a -> a instanceof RecommendKingKongBlockLayout.RecommendMenuAdapter);
        onMain(() -> menu.getChildAt(1).performClick());
        close(start(awaitStarted(ReserveDriverActivity.class)));
        onMain(() -> MineTabTest.list(main, a -> a instanceof RecommendKingKongBlockLayout.RecommendMenuAdapter).getChildAt(2).performClick());
        close(start(awaitStarted(PartnershipPlanActivity.class)));
        onMain(() -> MineTabTest.list(main, a -> a instanceof RecommendKingKongBlockLayout.RecommendMenuAdapter).getChildAt(0).performClick());
        await(() -> ((MainView) ((MainActivity) home).getBaseIovView()).getCurrentTab() == MainView.TAB_CAR);
    }

    @Test
    public void squarePraiseQuestionAndClubPagesShowTheirContent() throws Exception {
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View main = home.getWindow().getDecorView();
        tapText(main, "广场");
        await(() -> backend.state().count("/customer/app-dynamic/exterior/dynamic/list") > 0 && shows(main, "周末自驾去海边"));
        // Praise: the first model's overall score and its owners' reputations.
        tapText(main, "口碑");
        await(() -> "4.5".equals(((TextView) main.findViewById(R.id.tv_score)).getText().toString())
                && shows(main, "广西车主 星途轿车"));
        // Q&A: the recommended questions are the approved ones.
        tapText(main, "问答");
        await(() -> shows(main, "冬天续航掉得厉害正常吗？") && shows(main, "雨天后视镜起雾怎么办？"));
        assertFalse(shows(main, "自己换机油需要哪些工具？"));
        // Clubs: the recommended (top) club, the recommended users and the club list.
        tapText(main, "俱乐部");
        await(() -> shows(main, "柳州新能源车友会") && shows(main, "自驾达人"));
        // Below them the clubs one may like: all clubs while no city or interest is chosen.
        await(() -> clubs(main).equals("柳州新能源车友会,柳州自驾车友会"));
    }

    @Test
    public void praisePageKeepsItsModelWhenThePickerReturnsNone() throws Exception {
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View main = home.getWindow().getDecorView();
        tapText(main, "口碑");
        await(() -> "4.5".equals(((TextView) main.findViewById(R.id.tv_score)).getText().toString()));
        TextView name = ((View) main.findViewById(R.id.tv_score).getParent()).findViewById(R.id.tv_car_name);
        String shown = name.getText().toString();
        onMain(name::performClick);
        Intent request = awaitStarted(CarPraiseModelActivity.class);
        // The picker answers OK without a model.
        onMain(() -> shadowOf(home).receiveResult(request, Activity.RESULT_OK, new Intent()));
        assertEquals(shown, name.getText().toString());
    }

    @Test
    public void clubsPageFilterKeepsTheClubsOfTheCityAndInterestChosen() throws Exception {
        // The phone is in Liuzhou.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationBean here = new LocationBean();
        here.setCity("柳州市");
        here.setLatitude(24.32);
        here.setLongitude(109.41);
        here.setPoiList(new java.util.ArrayList<>());
        TencentLocationManager.getInstance(RuntimeEnvironment.getApplication()).reportLocation(here);
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View main = home.getWindow().getDecorView();
        tapText(main, "俱乐部");
        tapText(main, "筛选");
        Intent request = awaitStarted(ClubChooseActivity.class);
        Activity choose = start(request);
        View root = choose.getWindow().getDecorView();
        // The located city is chosen at once; an interest is picked among the backend's.
        await(() -> "柳州市".equals(((TextView) root.findViewById(R.id.tv_club_city_choose_item)).getText().toString()));
        FindCreateTest.clickRowShowing(choose.getWindow(), "自驾游");
        click(root, R.id.btn_club_choose_submit);
        FindCreateTest.returnResult(home, request, choose);
        await(() -> clubs(main).equals("柳州自驾车友会"));
        JsonObject sent = null;
        for (StubState.Recorded r : backend.state().requests()) {
            if (r.path.equals("/customer/app-club/exterior/club/all/likeList")) sent = JsonParser.parseString(r.body).getAsJsonObject();
        }
        assertEquals("柳州市", sent.get("cityName").getAsString());
        assertEquals("1", sent.getAsJsonArray("interestIds").get(0).getAsString());
    }

    @Test
    public void aClubOfTheClubsPageOpensItsDetailWhereTheUserAsksToJoin() throws Exception {
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View main = home.getWindow().getDecorView();
        tapText(main, "俱乐部");
        await(() -> clubs(main).equals("柳州新能源车友会,柳州自驾车友会"));
        // its row in the clubs one may like
        FindCreateTest.clickRowShowing(home.getWindow(), "柳州自驾车友会");
        Activity club = start(awaitStarted(com.belnoria.belnoria.find.activity.club.ClubDetailActivity.class));
        assertEquals("club1", club.getIntent().getStringExtra("id"));
        assertEquals("猜你喜欢", club.getIntent().getStringExtra("qd_recommend_params"));
        View root = club.getWindow().getDecorView();
        await(() -> shows(root, "柳州自驾车友会") && shows(root, "+加入"));
        click(root, R.id.tv_club_detail_status);
        android.app.Dialog join = FindPostsTest.awaitDialog(com.belnoria.belnoria.find.dialog.ClubJoinDialog.class);
        onMain(() -> ((android.widget.EditText) join.findViewById(R.id.et_content)).setText("想参加周末自驾"));
        onMain(() -> join.findViewById(R.id.btn_add).performClick());
        await(() -> backend.state().count("/customer/app-club/exterior/member/club/join/club1") == 1);
        close(club);
    }

    /** The names in the clubs page's list of clubs one may like. */
    private static String clubs(View main) {
        String[] names = new String[1];
        onMain(() -> {
            RecyclerView rv = MineTabTest.list(main, a -> a instanceof ClubAdapter && ((ClubAdapter) a).isHasHeader());
            names[0] = rv == null ? "" : ((ClubAdapter) rv.getAdapter()).getData().stream().map(ClubBean::getName).collect(Collectors.joining(","));
        });
        return names[0];
    }

    @Test
    public void newsPageShowsThreeCategoriesAndItsMoreOpensAllOfThem() throws Exception {
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View main = home.getWindow().getDecorView();
        tapText(main, "资讯");
        await(() -> shows(main, "风行新车与品牌动态") && shows(main, "三电与底盘技术解读") && shows(main, "外观")
                && shows(main, "新款车型正式上市"));
        assertFalse(shows(main, "风行车主的用车故事"));
        click(main, R.id.tv_info_more);
        Activity about = start(awaitStarted(InformationAboutActivity.class));
        await(() -> shows(about.getWindow().getDecorView(), "风行车主的用车故事"));
        close(about);
    }

    @Test
    public void brandLinkOfANewsOpensTheBrandWithItsNewsAndShare() throws Exception {
        Activity news = open("/find/information_detail", "id", "n1", InformationDetailActivity.class);
        WebView content = news.findViewById(R.id.wb_content);
        await(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null);
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(shadowOf(content).getLastLoadDataWithBaseURL().data);
        assertTrue(link.find());
        onMain(() -> shadowOf(content).getWebViewClient().shouldOverrideUrlLoading(content, link.group(1)));
        Activity brand = start(awaitStarted(InformationBrandActivity.class));
        View root = brand.getWindow().getDecorView();
        // The category's header and only its news.
        await(() -> shows(root, "风行新车与品牌动态") && shows(root, "新款车型正式上市"));
        assertEquals("品牌资讯", ((TextView) brand.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(shows(root, "风行品牌二十年回顾"));
        click(root, R.id.iv_detail_share);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        close(brand);
        close(news);
    }
}
