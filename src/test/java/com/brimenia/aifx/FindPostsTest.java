package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.dialog.CommentImageDialog;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.widget.CommentDialog;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.tencent.cloud.iov.common.activity.WeiboShareActivity;
import com.tencent.cloud.iov.common.model.WeiboShareBean;
import com.belnoria.belnoria.find.activity.dynamic.DynamicCreateActivity;
import com.belnoria.belnoria.find.activity.dynamic.DynamicDetailActivity;
import com.belnoria.belnoria.find.activity.QuestionMyActivity;
import com.belnoria.belnoria.find.activity.ReportActivity;
import com.belnoria.belnoria.find.activity.information.InformationDetailActivity;
import com.belnoria.belnoria.find.activity.information.InformationPictureListActivity;
import com.belnoria.belnoria.find.activity.praise.PraiseDetailsActivity;
import com.belnoria.belnoria.find.adapter.PictureAdapter;
import com.belnoria.belnoria.find.activity.club.ClubDetailActivity;
import com.belnoria.belnoria.find.activity.club.ClubMemberAuditActivity;
import com.belnoria.belnoria.find.dialog.ClubJoinDialog;
import com.belnoria.belnoria.find.dialog.PraiseDialog;
import com.belnoria.belnoria.find.activity.question.QuestionCreateActivity;
import com.belnoria.belnoria.find.activity.question.QuestionDetailActivity;
import com.belnoria.belnoria.find.dialog.AnswerDialog;
import com.belnoria.belnoria.find.dialog.QuestionCoinTimeDialog;
import com.belnoria.belnoria.find.dialog.QuestionTypeDialog;
import com.belnoria.belnoria.map.activity.SearchAddressActivity;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.belnoria.belnoria.map.entity.LocationBean;
import com.tencent.map.geolocation.TencentLocationManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

import stubs.server.BackendStub;
import stubs.server.StubState;

/**
 * Find's posts, Q&A, clubs, praise and news screens reached by their routes, logged in as the seeded
 * car owner, against the backend stand-in (seed/find.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FindPostsTest extends AppTestBase {
    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start(0);
        System.setProperty("aifx.backend", "http://127.0.0.1:" + backend.port());
        System.setProperty("aifx.map", "http://127.0.0.1:" + backend.port() + "/");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void logIn() throws Exception {
        if (!LoginManager.getInstance().isLogin()) AccountLoginTest.logIn(backend, "13800000000");
    }

    /** Whether a shown text view under v holds the text; lists are laid out first so their rows exist. */
    static boolean shows(View v, String text) {
        onMain(() -> layOutLists(v));
        return showing(v, text);
    }

    static void layOutLists(View v) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            v.layout(v.getLeft(), v.getTop(), v.getLeft() + 1080, v.getTop() + 1920);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layOutLists(((ViewGroup) v).getChildAt(i));
        }
    }

    private static boolean showing(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showing(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static Activity open(String path, String key, String value, Class<?> screen) throws InterruptedException {
        onMain(() -> ARouter.getInstance().build(path).withString(key, value).navigation());
        return start(awaitStarted(screen));
    }

    /** Closes a page, so a later login returns to the main screen. */
    static void close(Activity a) {
        onMain(() -> {
            a.finish();
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
        });
    }

    static void click(View root, int id) {
        onMain(() -> root.findViewById(id).performClick());
    }

    @Test
    public void rewardAPostWithCoins() throws Exception {
        Activity detail = open("/find/dynamic_detail", "id", "d2", DynamicDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        await(() -> shows(root, "新车提车作业"));
        click(root, R.id.btn_praise);
        Dialog praise = ShadowDialog.getLatestDialog();
        assertTrue(praise instanceof PraiseDialog && praise.isShowing());
        assertEquals("已有0人赞赏", ((TextView) praise.findViewById(R.id.tv_praise_count)).getText().toString());
        onMain(() -> praise.findViewById(R.id.tv_praise_20).performClick());
        onMain(() -> praise.findViewById(R.id.tv_praise_submit).performClick());
        await(() -> AccountLoginTest.toastShown("赞赏成功"));
        // 20 of the owner's 100 coins went to the post, which counts one rewarder now.
        assertEquals(80, backend.state().user("10001").get("integral").getAsInt());
        await(() -> {
            onMain(() -> root.findViewById(R.id.btn_praise).performClick());
            return "已有1人赞赏".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_praise_count)).getText());
        });
        close(detail);
    }

    @Test
    public void shareAPostToWeiboOnceTheUserAgrees() throws Exception {
        Activity detail = open("/find/dynamic_detail", "id", "d1", DynamicDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        await(() -> shows(root, "周末自驾去海边") && shown(root, R.id.iv_detail_share));
        click(root, R.id.iv_detail_share);
        Dialog share = awaitDialog(ShareDialog.class);
        onMain(() -> MallOrderTest.tap(share.getWindow().getDecorView(), "新浪微博"));
        // The share is counted at once; Weibo opens with the post's page once the user agrees.
        await(() -> backend.state().count("/customer/app-dynamic/exterior/interact/share") == 1);
        assertEquals("d1", lastBody("/customer/app-dynamic/exterior/interact/share").get("entityId").getAsString());
        Dialog ask = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ComTipDialog && d.isShowing()
                && shows(d.getWindow().getDecorView(), "是否允许跳转到新浪微博")).findFirst().get();
        onMain(() -> ask.findViewById(R.id.tv_right_dialog_common).performClick());
        WeiboShareBean sent = (WeiboShareBean) awaitStarted(WeiboShareActivity.class).getSerializableExtra("key_weibo_share");
        assertTrue(sent.getWebUrl().endsWith("/#/dynamic?id=d1"));
        close(detail);
    }

    @Test
    public void postDetailLikesCollectsAndComments() throws Exception {
        Activity detail = open("/find/dynamic_detail", "id", "d1", DynamicDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        await(() -> shows(root, "周末自驾去海边") && shows(root, "全部评论(1)"));

        click(root, R.id.tv_social_like);
        click(root, R.id.tv_social_collect);
        await(() -> backend.state().count("/customer/app-dynamic/exterior/interact/collection") == 1);
        await(() -> "4".equals(((TextView) root.findViewById(R.id.tv_social_like)).getText().toString()));

        click(root, R.id.ed_comment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty comment is not sent (another test may have sent one on another post).
        int added = backend.state().count("/customer/app-dynamic/exterior/comment/add");
        publishAfterClickInterval(dialog.findViewById(R.id.sb_send));
        assertEquals("评论不能为空！", AccountLoginTest.toastText());
        assertEquals(added, backend.state().count("/customer/app-dynamic/exterior/comment/add"));
        onMain(() -> ((EditText) dialog.findViewById(R.id.et_content)).setText("这条路线我也走过"));
        publishAfterClickInterval(dialog.findViewById(R.id.sb_send));
        await(() -> shows(root, "全部评论(2)") && shows(root, "这条路线我也走过"));

        // The server keeps what the user did: reopening shows the post liked and collected.
        close(detail);
        Activity again = open("/find/dynamic_detail", "id", "d1", DynamicDetailActivity.class);
        View root2 = again.getWindow().getDecorView();
        await(() -> shows(root2, "这条路线我也走过"));
        assertTrue(root2.findViewById(R.id.tv_social_like).isSelected());
        assertTrue(root2.findViewById(R.id.tv_social_collect).isSelected());
        close(again);
    }

    @Test
    public void commentTextIsSentWhenTheChosenPictureIsNotConfirmed() throws Exception {
        String add = "/customer/app-dynamic/exterior/comment/add";
        Activity detail = open("/find/dynamic_detail", "id", "d2", DynamicDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        await(() -> shows(root, "新车提车作业"));
        click(root, R.id.ed_comment);
        Dialog dialog = awaitDialog(CommentDialog.class);
        publishAfterClickInterval(dialog.findViewById(R.id.iv_send_img));
        Dialog sheet = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && d.findViewById(R.id.btn_photo_album) != null).findFirst().get();
        onMain(() -> sheet.findViewById(R.id.btn_photo_album).performClick());
        FindCreateTest.pickPicture(detail, new byte[]{4, 4, 4});
        // The user does not send the picture, and writes a text comment instead.
        // the detail reloads once the picker returns, so the confirm need not be the latest dialog
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CommentImageDialog && d.isShowing()));
        Dialog confirm = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CommentImageDialog).findFirst().get();
        onMain(() -> confirm.findViewById(R.id.btn_left).performClick());
        int before = backend.state().count(add);
        onMain(() -> ((EditText) dialog.findViewById(R.id.et_content)).setText("提车那天下雨了吗？"));
        publishAfterClickInterval(dialog.findViewById(R.id.sb_send));
        await(() -> backend.state().count(add) == before + 1);
        JsonObject sent = lastBody(add);
        assertEquals("提车那天下雨了吗？", sent.has("content") ? sent.get("content").getAsString() : null);
        close(detail);
    }

    @Test
    public void createPostWithAPlaceFromAddressSearch() throws Exception {
        Activity create = open("/find/dynamic_create", "sc_from", "find", DynamicCreateActivity.class);
        View root = create.getWindow().getDecorView();
        AccountLoginTest.type(create, R.id.et_add_dynamic_title, "周末去窑埠");
        assertFalse(root.findViewById(R.id.btn_publish_view).isEnabled());
        AccountLoginTest.type(create, R.id.et_add_dynamic_content, "古镇夜景很美，停车也方便。");
        assertTrue(root.findViewById(R.id.btn_publish_view).isEnabled());

        // The search page first lists the places near the user's location (the phone is in Liuzhou).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationBean here = new LocationBean();
        here.setCity("柳州市");
        here.setLatitude(24.32);
        here.setLongitude(109.41);
        here.setPoiList(new java.util.ArrayList<>());   // the SDK reports an empty list, not none
        TencentLocationManager.getInstance(RuntimeEnvironment.getApplication()).reportLocation(here);
        click(root, R.id.tv_add_relation_location);
        Intent searchIntent = awaitStarted(SearchAddressActivity.class);
        Activity search = start(searchIntent);
        onMain(() -> {
            EditText keyword = search.findViewById(R.id.et_base_search_content);
            keyword.setText("窑埠");
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        });
        RecyclerView places = search.findViewById(R.id.rv_content);
        await(() -> {
            onMain(() -> {
                places.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                places.layout(0, 0, 1080, 1920);
            });
            return places.getChildCount() > 0 && places.getChildAt(0).hasOnClickListeners()
                    && shows(places.getChildAt(0), "柳州市窑埠古镇");
        });
        onMain(() -> places.getChildAt(0).performClick());
        await(search::isFinishing);
        onMain(() -> shadowOf(create).receiveResult(searchIntent, shadowOf(search).getResultCode(),
                shadowOf(search).getResultIntent()));
        await(() -> shows(root, "柳州市窑埠古镇"));

        publishAfterClickInterval(root.findViewById(R.id.btn_publish_view));
        await(create::isFinishing);
        JsonObject sent = null;
        for (StubState.Recorded r : backend.state().requests()) {
            if (r.path.equals("/customer/app-dynamic/exterior/dynamic/add")) sent = JsonParser.parseString(r.body).getAsJsonObject();
        }
        assertEquals("周末去窑埠", sent.get("title").getAsString());
        assertEquals("柳州市窑埠古镇", sent.get("positionName").getAsString());
        assertEquals("24.315", sent.get("latitude").getAsString());
        close(search);
    }

    /** Publish buttons take one tap per two seconds (IntervalClickUtils). */
    static void publishAfterClickInterval(View button) throws InterruptedException {
        Thread.sleep(2100);
        onMain(button::performClick);
    }

    static Dialog awaitDialog(Class<? extends Dialog> type) throws InterruptedException {
        await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static JsonObject lastBody(String path) {
        JsonObject sent = null;
        for (StubState.Recorded r : backend.state().requests()) {
            if (r.path.equals(path)) sent = JsonParser.parseString(r.body).getAsJsonObject();
        }
        return sent;
    }

    @Test
    public void askAQuestionWithTypeRewardAndTimeLimit() throws Exception {
        Activity ask = open("/find/create_question", "from", "find", QuestionCreateActivity.class);
        View root = ask.getWindow().getDecorView();
        AccountLoginTest.type(ask, R.id.et_content, "充电桩装在地下车库需要什么手续？");
        // Publishing needs a question type as well as the text.
        assertFalse(root.findViewById(R.id.btn_publish_view).isEnabled());
        await(() -> backend.state().count("/customer/app-question/exterior/questionType/list") > 0);
        Dialog types = null;
        for (int i = 0; i < 50 && !(types instanceof QuestionTypeDialog); i++) {
            click(root, R.id.ll_issue_type);
            await(() -> true);
            types = ShadowDialog.getLatestDialog();
        }
        RecyclerView typeList = types.findViewById(R.id.rv);
        onMain(() -> {
            typeList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            typeList.layout(0, 0, 1080, 800);
            typeList.getChildAt(1).performClick();
        });
        assertEquals("保养维修", ((TextView) root.findViewById(R.id.tv_question_type)).getText().toString());
        click(root, R.id.ll_date);
        ViewGroup limits = awaitDialog(QuestionCoinTimeDialog.class).findViewById(R.id.ll_coin_time);
        onMain(() -> limits.getChildAt(1).performClick());
        AccountLoginTest.type(ask, R.id.et_coin, "20");
        assertTrue(root.findViewById(R.id.btn_publish_view).isEnabled());

        publishAfterClickInterval(root.findViewById(R.id.btn_publish_view));
        await(ask::isFinishing);
        JsonObject sent = lastBody("/customer/app-question/exterior/question/add");
        assertEquals(2, sent.get("questionType").getAsInt());
        assertEquals(24, sent.get("integral").getAsInt());
        assertEquals(20, sent.get("popularCurrency").getAsInt());
        // The question is listed among the user's own.
        Activity mine = open("/find/create_mine_question", "from", "find", QuestionMyActivity.class);
        await(() -> shows(mine.getWindow().getDecorView(), "充电桩装在地下车库需要什么手续？"));
        close(mine);
    }

    @Test
    public void answerAQuestionAndAdoptAnAnswerToOwnQuestion() throws Exception {
        Activity other = open("/find/issue_detail", "id", "q1", QuestionDetailActivity.class);
        View root = other.getWindow().getDecorView();
        await(() -> shows(root, "冬天续航掉得厉害正常吗？"));
        click(root, R.id.tv_answer);
        Dialog answer = awaitDialog(AnswerDialog.class);
        onMain(() -> ((EditText) answer.findViewById(R.id.et_answer)).setText("低温下电池活性下降，属于正常现象。"));
        publishAfterClickInterval(answer.findViewById(R.id.btn_publish_view));
        await(() -> shows(root, "低温下电池活性下降，属于正常现象。"));
        close(other);

        // On the user's own question an answer from someone else can be adopted, once.
        Activity own = open("/find/issue_detail", "id", "q2", QuestionDetailActivity.class);
        View root2 = own.getWindow().getDecorView();
        await(() -> shows(root2, "打开后视镜加热就好了。") && shown(root2, R.id.tv_adopt));
        click(root2, R.id.tv_adopt);
        onMain(() -> awaitDialogNow(ComTipDialog.class).findViewById(R.id.tv_right_dialog_common).performClick());
        await(() -> backend.state().count("/customer/app-question/exterior/answer/adopt/a1") == 1);
        await(() -> shown(root2, R.id.iv_adopt) && !shown(root2, R.id.tv_adopt));
        close(own);
    }

    @Test
    public void replyToAnAnswerAndReportIt() throws Exception {
        Activity detail = open("/find/issue_detail", "id", "q2", QuestionDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        FindEventsTest.tapText(root, "打开后视镜加热就好了。");
        Dialog reply = awaitDialog(AnswerDialog.class);
        onMain(() -> ((EditText) reply.findViewById(R.id.et_answer)).setText("谢谢，试过有效"));
        publishAfterClickInterval(reply.findViewById(R.id.btn_publish_view));
        await(() -> shows(root, "谢谢，试过有效"));
        assertEquals("a1", lastBody("/customer/app-question/exterior/answer/reply").get("answerId").getAsString());
        // Reporting the answer opens the report page for it.
        await(() -> shown(root, R.id.iv_more_p));
        click(root, R.id.iv_more_p);
        FindPagesTest.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        Activity report = start(awaitStarted(ReportActivity.class));
        View page = report.getWindow().getDecorView();
        FindPagesTest.tapRow(page, "垃圾广告");
        AccountLoginTest.type(report, R.id.et_content, "答非所问");
        await(() -> page.findViewById(R.id.btn_submit).isEnabled());
        click(page, R.id.btn_submit);
        await(() -> AccountLoginTest.toastShown("举报成功!"));
        assertEquals("a1", lastBody("/customer/app-dynamic/exterior/report/dynamic-report").get("commentId").getAsString());
        close(report);
        close(detail);
    }

    static boolean shown(View root, int id) {
        onMain(() -> layOutLists(root));
        View v = root.findViewById(id);
        return v != null && v.isShown();
    }

    static Dialog awaitDialogNow(Class<? extends Dialog> type) {
        assertTrue(type.isInstance(ShadowDialog.getLatestDialog()));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void applyToJoinAClubAndPassAnApplicantToOwnClub() throws Exception {
        Activity club = open("/find/club_detail", "id", "club1", ClubDetailActivity.class);
        View root = club.getWindow().getDecorView();
        await(() -> shows(root, "柳州自驾车友会"));
        click(root, R.id.tv_club_detail_status);
        Dialog join = awaitDialog(ClubJoinDialog.class);
        // The application needs a reason.
        onMain(() -> join.findViewById(R.id.btn_add).performClick());
        onMain(() -> ((EditText) join.findViewById(R.id.et_content)).setText("想参加周末自驾"));
        onMain(() -> join.findViewById(R.id.btn_add).performClick());
        await(() -> !join.isShowing());
        assertEquals(1, backend.state().count("/customer/app-club/exterior/member/club/join/club1"));
        assertEquals("想参加周末自驾", lastBody("/customer/app-club/exterior/member/club/join/club1").get("applyReason").getAsString());
        close(club);

        Activity audit = open("/find/club_member_audit", "id", "club2", ClubMemberAuditActivity.class);
        View root2 = audit.getWindow().getDecorView();
        await(() -> shows(root2, "想和大家一起自驾") && shown(root2, R.id.tv_pass));
        click(root2, R.id.tv_pass);
        await(() -> backend.state().count("/customer/app-club/exterior/member/club/batchPass") == 1);
        await(() -> !shows(root2, "想和大家一起自驾"));
        close(audit);
    }

    @Test
    public void praiseDetailsNewsDetailAndAlbumPictures() throws Exception {
        Activity praise = open("/find/word_of_mouth_details", "id", "r1", PraiseDetailsActivity.class);
        await(() -> shows(praise.getWindow().getDecorView(), "柳州城中店"));
        close(praise);

        Activity news = open("/find/information_detail", "id", "n1", InformationDetailActivity.class);
        await(() -> shows(news.getWindow().getDecorView(), "新款车型正式上市"));
        close(news);

        Activity album = open("/find/information_picture_list", "id", "al1", InformationPictureListActivity.class);
        RecyclerView pictures = album.findViewById(R.id.rv_content);
        await(() -> pictures.getAdapter() != null && ((PictureAdapter) pictures.getAdapter()).getData().size() == 2);
        close(album);
    }
}
