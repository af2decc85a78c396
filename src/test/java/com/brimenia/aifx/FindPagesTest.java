package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static com.brimenia.aifx.FindPostsTest.click;
import static com.brimenia.aifx.FindPostsTest.close;
import static com.brimenia.aifx.FindPostsTest.open;
import static com.brimenia.aifx.FindPostsTest.shown;
import static com.brimenia.aifx.FindPostsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.widget.share.CommentReportDialog;
import com.belnoria.belnoria.find.activity.CollectionAndLikedActivity;
import com.belnoria.belnoria.find.activity.MyPublishActivity;
import com.belnoria.belnoria.find.activity.QuestionMyActivity;
import com.belnoria.belnoria.find.activity.ReportActivity;
import com.belnoria.belnoria.find.activity.SearchActivity;
import com.belnoria.belnoria.find.activity.account.UserPageActivity;
import com.belnoria.belnoria.find.activity.club.ClubDetailActivity;
import com.belnoria.belnoria.find.activity.club.ClubDetailMoreActivity;
import com.belnoria.belnoria.find.activity.club.ClubMemberActivity;
import com.belnoria.belnoria.find.activity.club.ClubMemberAuditActivity;
import com.belnoria.belnoria.find.dialog.ClubMemberAuditDialog;
import com.belnoria.belnoria.find.activity.club.ClubOfficialActivity;
import com.belnoria.belnoria.find.activity.club.ClubRelationActivity;
import com.belnoria.belnoria.find.activity.dynamic.DynamicAtListActivity;
import com.belnoria.belnoria.find.activity.dynamic.DynamicDetailActivity;
import com.belnoria.belnoria.find.activity.question.QuestionDetailFailedActivity;
import com.belnoria.belnoria.find.activity.question.QuestionListActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import java.lang.ref.WeakReference;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendStub;
import stubs.server.StubState;

/**
 * Find's club, Q&A, report and the user's own lists (likes and collections, @-me, published), logged in
 * as the seeded car owner, against the backend stand-in (seed/find.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FindPagesTest extends AppTestBase {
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

    /** Taps the row (the nearest clickable parent) showing the text. */
    static void tapRow(View root, String text) throws InterruptedException {
        await(() -> shows(root, text));
        onMain(() -> {
            View v = find(root, text);
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            v.performClick();
        });
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static JsonObject lastBody(String path) {
        JsonObject sent = null;
        for (StubState.Recorded r : backend.state().requests()) {
            if (r.path.equals(path)) sent = JsonParser.parseString(r.body).getAsJsonObject();
        }
        return sent;
    }

    /** Confirms the shown tip dialog. */
    private static void confirm() {
        onMain(() -> {
            for (android.app.Dialog d : new java.util.ArrayList<>(ShadowDialog.getShownDialogs())) {
                if (d instanceof ComTipDialog && d.isShowing()) d.findViewById(R.id.tv_right_dialog_common).performClick();
            }
        });
    }

    /** Whether nothing holds the object any more, once the main thread has run what it had. */
    private static boolean released(WeakReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 20 && ref.get() != null; i++) {
            BleKeyTest.settle();
            System.gc();
        }
        return ref.get() == null;
    }

    private static IovToolbar toolbar(View v) {
        if (v instanceof IovToolbar) return (IovToolbar) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            IovToolbar found = toolbar(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void officialClubListOpensAClubWithItsMoreAndMembersPages() throws Exception {
        Activity list = open("/find/club_official_list", "sc_from", "find", ClubOfficialActivity.class);
        View root = list.getWindow().getDecorView();
        // Only the clubs the backend marks as top are recommended.
        await(() -> shows(root, "柳州新能源车友会"));
        assertFalse(shows(root, "柳州自驾车友会"));
        tapRow(root, "柳州新能源车友会");
        Activity club = start(awaitStarted(ClubDetailActivity.class));
        View clubRoot = club.getWindow().getDecorView();
        await(() -> shows(clubRoot, "柳州新能源车友会"));

        click(clubRoot, R.id.tv_club_detail_more);
        Activity more = start(awaitStarted(ClubDetailMoreActivity.class));
        await(() -> shows(more.getWindow().getDecorView(), "分享用车经验"));
        close(more);
        click(clubRoot, R.id.tv_members);
        Activity members = start(awaitStarted(ClubMemberActivity.class));
        await(() -> shows(members.getWindow().getDecorView(), "测试车主"));
        close(members);
        close(club);
        close(list);
    }

    @Test
    public void ownClubRemovesACheckedMember() throws Exception {
        Activity club = open("/find/club_detail", "id", "club2", ClubDetailActivity.class);
        View clubRoot = club.getWindow().getDecorView();
        await(() -> shows(clubRoot, "柳州新能源车友会"));
        click(clubRoot, R.id.tv_members);
        Activity members = start(awaitStarted(ClubMemberActivity.class));
        View root = members.getWindow().getDecorView();
        // The owner sees the pending applications and manages the members from the toolbar.
        await(() -> shows(root, "你有1个成员申请") && shows(root, "车友u2"));
        // The first tap shows the checkboxes.
        tapRow(root, "管理");
        await(() -> shows(root, "完成") && shown(root, R.id.tv_remove));
        tapRow(root, "车友u2");
        click(root, R.id.tv_remove);
        confirm();
        await(() -> backend.state().count("/customer/app-club/exterior/member/club/batchDelete") == 1);
        JsonObject sent = lastBody("/customer/app-club/exterior/member/club/batchDelete");
        assertEquals("club2", sent.get("clubId").getAsString());
        assertEquals("u2", sent.getAsJsonArray("userIds").get(0).getAsString());
        await(() -> AccountLoginTest.toastShown("删除成功") && !shows(root, "车友u2"));
        close(members);
        close(club);
    }

    @Test
    public void questionsOfATypeAndDeletingOwnRejectedQuestion() throws Exception {
        // A type tag on the Q&A page lists that type's questions.
        Activity list = open("/find/question_list", "id", "1", QuestionListActivity.class);
        await(() -> shows(list.getWindow().getDecorView(), "冬天续航掉得厉害正常吗？"));
        assertFalse(shows(list.getWindow().getDecorView(), "自己换机油需要哪些工具？"));
        close(list);

        // The user's rejected question opens its failed detail, whose menu deletes it.
        Activity mine = open("/find/create_mine_question", "from", "find", QuestionMyActivity.class);
        tapRow(mine.getWindow().getDecorView(), "自己换机油需要哪些工具？");
        Activity failed = start(awaitStarted(QuestionDetailFailedActivity.class));
        View root = failed.getWindow().getDecorView();
        WeakReference<Object> minePresenter = new WeakReference<>(((QuestionMyActivity) mine).getBaseIovView().mPresenter);
        WeakReference<Object> failedPresenter = new WeakReference<>(((QuestionDetailFailedActivity) failed).getBaseIovView().mPresenter);
        await(() -> shows(root, "未通过"));
        onMain(() -> toolbar(root).getmMenuContainer().performClick());
        onMain(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick());
        onMain(() -> {
            for (android.app.Dialog d : new java.util.ArrayList<>(ShadowDialog.getShownDialogs())) {
                if (d instanceof ComTipDialog && d.isShowing()) d.findViewById(R.id.tv_right_dialog_common).performClick();
            }
        });
        await(failed::isFinishing);
        assertEquals(1, backend.state().count("/customer/app-question/exterior/question/delete/q3"));
        close(failed);
        close(mine);
        Activity again = open("/find/create_mine_question", "from", "find", QuestionMyActivity.class);
        await(() -> shows(again.getWindow().getDecorView(), "雨天后视镜起雾怎么办？"));
        assertFalse(shows(again.getWindow().getDecorView(), "自己换机油需要哪些工具？"));
        close(again);
        // The closed pages are let go: no later refresh event on the app's bus keeps or reaches them.
        assertTrue(released(minePresenter));
        assertTrue(released(failedPresenter));
    }

    @Test
    public void reportAPostWithTypeAndDescription() throws Exception {
        Activity post = open("/find/dynamic_detail", "id", "d1", DynamicDetailActivity.class);
        onMain(() -> {
            CommentReportDialog dialog = new CommentReportDialog(post);
            dialog.setHostId("d1");
            dialog.setHostType("8");
            dialog.show();
        });
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        Activity report = start(awaitStarted(ReportActivity.class));
        View root = report.getWindow().getDecorView();
        tapRow(root, "不实信息");
        // A report without a description is not sent.
        click(root, R.id.btn_submit);
        await(() -> AccountLoginTest.toastShown("请输入举报描述!"));
        AccountLoginTest.type(report, R.id.et_content, "内容与事实不符");
        await(() -> root.findViewById(R.id.btn_submit).isEnabled());
        Thread.sleep(50);
        click(root, R.id.btn_submit);
        await(() -> AccountLoginTest.toastShown("举报成功!"));
        assertEquals(1, backend.state().count("/customer/app-dynamic/exterior/report/dynamic-report"));
        JsonObject sent = lastBody("/customer/app-dynamic/exterior/report/dynamic-report");
        assertEquals("2", sent.get("reportId").getAsString());
        assertEquals("d1", sent.get("dynamicId").getAsString());
        assertEquals("内容与事实不符", sent.get("describe").getAsString());
        close(report);
        close(post);
    }

    @Test
    public void likedPostIsListedWithAtMeAndOwnPublishedLists() throws Exception {
        Activity post = open("/find/dynamic_detail", "id", "d1", DynamicDetailActivity.class);
        View postRoot = post.getWindow().getDecorView();
        await(() -> shows(postRoot, "周末自驾去海边"));
        click(postRoot, R.id.tv_social_like);
        await(() -> backend.state().count("/customer/app-dynamic/exterior/interact/like") == 1);
        close(post);

        Activity liked = open("/find/collection_and_liked", "from", "mine", CollectionAndLikedActivity.class);
        await(() -> shows(liked.getWindow().getDecorView(), "周末自驾去海边"));
        assertFalse(shows(liked.getWindow().getDecorView(), "新车提车作业"));
        close(liked);

        // The post that @-mentions the user is in the @-me list.
        Activity atMe = open("/find/find_path_at_me", "from", "mine", DynamicAtListActivity.class);
        await(() -> shows(atMe.getWindow().getDecorView(), "新车提车作业"));
        close(atMe);

        Activity published = open("/find/my_publish", "from", "mine", MyPublishActivity.class);
        await(() -> backend.state().count("/customer/app-dynamic/exterior/dynamic/my-create/list") > 0);
        assertFalse(shows(published.getWindow().getDecorView(), "周末自驾去海边"));
        close(published);
    }

    @Test
    public void searchShowsMatchesOfEveryKindAndTheTypedLists() throws Exception {
        Activity search = open("/find/search", "from", "find", SearchActivity.class);
        View root = search.getWindow().getDecorView();
        EditText box = search.findViewById(R.id.et_search);
        // An empty search is refused.
        onMain(() -> box.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        assertTrue(AccountLoginTest.toastShown("请输入搜索内容"));
        onMain(() -> {
            box.setText("提车");
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        });
        // The "all" page holds the matching post and topic, but not the other post.
        await(() -> shows(root, "新车提车作业") && shows(root, "新车提车") && !shows(root, "周末自驾去海边"));
        tapRow(root, "问答");
        await(() -> backend.state().count("/customer/app-search/exterior/searchQuestion") > 0);
        close(search);
    }

    @Test
    public void authorHomePageListsPostsFollowsAndBlocks() throws Exception {
        Activity post = open("/find/dynamic_detail", "id", "d1", DynamicDetailActivity.class);
        View postRoot = post.getWindow().getDecorView();
        await(() -> shows(postRoot, "周末自驾去海边"));
        onMain(() -> post.findViewById(R.id.accountView).findViewById(R.id.img_avatar).performClick());
        Activity home = start(awaitStarted(UserPageActivity.class));
        View root = home.getWindow().getDecorView();
        await(() -> shows(root, "车友小王") && shows(root, "天气很好"));
        assertFalse(shows(root, "新车提车作业"));
        click(root, R.id.btn_follow);
        await(() -> shows(root, "已关注"));
        assertEquals(1, backend.state().count("/customer/app-vip-user/exterior/user/follow/u1"));
        // Blocking asks first, then drops the follow.
        click(root, R.id.btn_blacklist);
        confirm();
        await(() -> shows(root, "取消拉黑") && ((TextView) root.findViewById(R.id.btn_follow)).getText().toString().equals("关注"));
        close(home);
        Activity again = open("/find/account_home_page", "user_id_key", "u1", UserPageActivity.class);
        await(() -> shows(again.getWindow().getDecorView(), "取消拉黑"));
        assertEquals("关注", ((TextView) again.findViewById(R.id.btn_follow)).getText().toString());
        close(again);
        close(post);
        // A page without a user closes at once.
        Activity none = open("/find/account_home_page", "user_id_key", "", UserPageActivity.class);
        await(none::isFinishing);
        assertTrue(AccountLoginTest.toastShown("该用户已注销!"));
    }

    @Test
    public void relatedClubPickerReturnsAJoinedClub() throws Exception {
        // The long-text editor opens it for the clubs a text links to: only clubs the user joined.
        Activity pick = open("/find/club_relation_list", "from", "long_text", ClubRelationActivity.class);
        View root = pick.getWindow().getDecorView();
        await(() -> shows(root, "柳州新能源车友会"));
        assertFalse(shows(root, "柳州自驾车友会"));
        tapRow(root, "柳州新能源车友会");
        click(root, R.id.tv_btn_confirm);
        await(pick::isFinishing);
        java.util.List<?> picked = (java.util.List<?>) org.robolectric.Shadows.shadowOf(pick).getResultIntent().getSerializableExtra("details_key");
        assertEquals("柳州新能源车友会", ((com.belnoria.belnoria.find.entity.club.ClubBean) picked.get(0)).getName());
    }

    @Test
    public void ownClubRejectsAnApplicantWithAReason() throws Exception {
        Activity audit = open("/find/club_member_audit", "id", "club2", ClubMemberAuditActivity.class);
        View root = audit.getWindow().getDecorView();
        await(() -> shows(root, "想和大家一起自驾") && root.findViewById(R.id.tv_reject) != null);
        click(root, R.id.tv_reject);
        android.app.Dialog reason = ShadowDialog.getLatestDialog();
        assertTrue(reason instanceof ClubMemberAuditDialog);
        // A rejection needs its reason.
        onMain(() -> reason.findViewById(R.id.btn_pass).performClick());
        assertTrue(AccountLoginTest.toastShown("请输入驳回原因"));
        onMain(() -> ((EditText) reason.findViewById(R.id.et_content)).setText("请先完善车主资料"));
        onMain(() -> reason.findViewById(R.id.btn_pass).performClick());
        await(() -> !shows(root, "想和大家一起自驾"));
        assertEquals("请先完善车主资料", lastBody("/customer/app-club/exterior/member/club/reject").get("content").getAsString());
        close(audit);
    }
}
