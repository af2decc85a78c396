package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static com.brimenia.aifx.FindPostsTest.close;
import static com.brimenia.aifx.FindPostsTest.layOutLists;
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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.activity.CommentHomeActivity;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.widget.CommentDialog;
import com.belnoria.belnoria.find.activity.RelationActivityActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityCreateActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityDetailActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityMemberActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityMineActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityTypeActivity;
import com.belnoria.belnoria.find.activity.MineRewardListActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityVoteActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityVoteCreateActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityVoteDetailActivity;
import com.belnoria.belnoria.find.widget.ActivitySignUpDialog;
import com.belnoria.belnoria.map.entity.LocationBean;
import com.brimenia.aifx.activity.MainActivity;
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

import stubs.server.BackendStub;
import stubs.server.StubState;

/**
 * Find's events and votes (seed/find.json "activities"), logged in as a car owner, against the
 * backend stand-in: the events page of the find tab, event detail with sign-up and members, votes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FindEventsTest extends AppTestBase {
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
        // The phone is in Liuzhou.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationBean here = new LocationBean();
        here.setCity("柳州市");
        here.setLatitude(24.32);
        here.setLongitude(109.41);
        here.setPoiList(new java.util.ArrayList<>());
        TencentLocationManager.getInstance(RuntimeEnvironment.getApplication()).reportLocation(here);
    }

    /** Taps the nearest tappable view around the shown text (a tab title, a list row). */
    static void tapText(View root, String text) throws InterruptedException {
        View[] hit = new View[1];
        await(() -> {
            onMain(() -> {
                layOutLists(root);
                View v = find(root, text);
                while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
                hit[0] = v;
            });
            return hit[0] != null;
        });
        onMain(hit[0]::performClick);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a vote entry (or its vote button) once the list has laid it out. */
    static void clickEntry(Activity a, int position, int childId) throws InterruptedException {
        View[] row = new View[1];
        await(() -> {
            onMain(() -> {
                RecyclerView rv = MineTabTest.list(a.getWindow().getDecorView(), ad -> ad.getItemCount() == 2);
                RecyclerView.ViewHolder h = rv == null ? null : rv.findViewHolderForAdapterPosition(position);
                row[0] = h == null ? null : childId == 0 ? h.itemView : h.itemView.findViewById(childId);
            });
            return row[0] != null;
        });
        onMain(row[0]::performClick);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void eventsPageDetailSignUpMembersAndExit() throws Exception {
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View main = home.getWindow().getDecorView();
        tapText(main, "活动");
        tapText(main, "柳州周末自驾游");
        Activity detail = start(awaitStarted(ActivityDetailActivity.class));
        View root = detail.getWindow().getDecorView();
        await(() -> "立即报名".equals(text(root, R.id.btn_submit)));

        onMain(() -> root.findViewById(R.id.btn_submit).performClick());
        await(() -> ShadowDialog.getLatestDialog() instanceof ActivitySignUpDialog);
        ActivitySignUpDialog form = (ActivitySignUpDialog) ShadowDialog.getLatestDialog();
        onMain(() -> ((EditText) form.findViewById(R.id.et_name)).setText("张三"));
        onMain(() -> form.findViewById(R.id.tv_submit).performClick());
        await(() -> AccountLoginTest.toastShown("报名成功!"));
        await(() -> "退出报名".equals(text(root, R.id.btn_submit)) && "已有1人报名".equals(text(root, R.id.tv_member)));

        onMain(() -> root.findViewById(R.id.tv_member).performClick());
        Activity members = start(awaitStarted(ActivityMemberActivity.class));
        await(() -> shows(members.getWindow().getDecorView(), "测试车主"));
        close(members);

        onMain(() -> root.findViewById(R.id.btn_submit).performClick());
        MineTabTest.confirmDialog();
        await(() -> "立即报名".equals(text(root, R.id.btn_submit)));
        assertEquals(1, backend.state().count("/customer/app-activity/exterior/activity/exitEnroll"));
        close(detail);
    }

    @Test
    public void signUpRefusedWhenFullSignInOnSiteAndAnEndedEventOffersNone() throws Exception {
        Activity full = open("/activity/activity_detail", "id", "a2", ActivityDetailActivity.class);
        View root = full.getWindow().getDecorView();
        await(() -> "立即报名".equals(text(root, R.id.btn_submit)));
        onMain(() -> root.findViewById(R.id.btn_submit).performClick());
        await(() -> ShadowDialog.getLatestDialog() instanceof ActivitySignUpDialog);
        ActivitySignUpDialog form = (ActivitySignUpDialog) ShadowDialog.getLatestDialog();
        // A name is required.
        int sent = backend.state().count("/customer/app-activity/exterior/activity/enroll");
        onMain(() -> form.findViewById(R.id.tv_submit).performClick());
        assertEquals(sent, backend.state().count("/customer/app-activity/exterior/activity/enroll"));
        onMain(() -> ((EditText) form.findViewById(R.id.et_name)).setText("李四"));
        onMain(() -> form.findViewById(R.id.tv_submit).performClick());
        await(() -> AccountLoginTest.toastShown("报名人数已满"));
        assertEquals("立即报名", text(root, R.id.btn_submit));
        close(full);

        // A signed-up user signs in on site (with the phone's location).
        Activity onSite = open("/activity/activity_detail", "id", "a5", ActivityDetailActivity.class);
        await(() -> "现场签到".equals(text(onSite.getWindow().getDecorView(), R.id.btn_submit)));
        onMain(() -> onSite.findViewById(R.id.btn_submit).performClick());
        await(() -> AccountLoginTest.toastShown("签到成功!"));
        String body = null;
        for (StubState.Recorded r : backend.state().requests()) if (r.path.endsWith("/activity/sign")) body = r.body;
        assertTrue(body.contains("\"lat\":24.32"));
        close(onSite);

        Activity ended = open("/activity/activity_detail", "id", "a3", ActivityDetailActivity.class);
        await(() -> "已结束".equals(text(ended.getWindow().getDecorView(), R.id.btn_submit)));
        close(ended);
    }

    @Test
    public void voteFromTheEventOnAnEntryAndInTheListUpToTheDailyLimit() throws Exception {
        Activity detail = open("/activity/activity_detail", "id", "v1", ActivityDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        await(() -> "去投票".equals(text(root, R.id.btn_submit)));
        onMain(() -> root.findViewById(R.id.btn_submit).performClick());
        Activity votes = start(awaitStarted(ActivityVoteActivity.class));
        TextView left = votes.findViewById(R.id.tv_count);
        await(() -> "你还有2次投票机会".contentEquals(left.getText()));
        // An entry's page shows it and takes a vote (after the captcha).
        clickEntry(votes, 1, 0);
        Activity entry = start(awaitStarted(ActivityVoteDetailActivity.class));
        await(() -> "夜色白".equals(text(entry.getWindow().getDecorView(), R.id.tv_name)));
        onMain(() -> entry.findViewById(R.id.stv).performClick());
        await(() -> backend.state().count("/customer/app-activity/exterior/vote/userVote") == 1);
        await(() -> AccountLoginTest.toastShown("投票成功"));
        close(entry);
        onMain(() -> ((TextView) votes.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        await(() -> "你还有1次投票机会".contentEquals(left.getText()));
        // The second vote of the day is the last one.
        clickEntry(votes, 0, R.id.stv);
        await(() -> "你还有0次投票机会".contentEquals(left.getText()) && shows(votes.getWindow().getDecorView(), "6票"));
        clickEntry(votes, 0, R.id.stv);
        assertTrue(AccountLoginTest.toastShown("已经达到次数限制"));
        assertEquals(2, backend.state().count("/customer/app-activity/exterior/vote/userVote"));
        close(votes);
        close(detail);
    }

    @Test
    public void moreEventsOfATypeAndMyEventsWithMyRewards() throws Exception {
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View main = home.getWindow().getDecorView();
        tapText(main, "活动");
        View[] more = new View[1];
        await(() -> {
            onMain(() -> {
                layOutLists(main);
                View hot = find(main, "热门活动");
                more[0] = hot == null ? null : ((View) hot.getParent()).findViewById(R.id.tv_more);
            });
            return more[0] != null;
        });
        onMain(more[0]::performClick);
        Activity type = start(awaitStarted(ActivityTypeActivity.class));
        await(() -> shows(type.getWindow().getDecorView(), "春季保养节"));
        close(type);

        // My events are those the user signed up for.
        Activity mine = open("/find/activity_mine", "sc_from", "mine", ActivityMineActivity.class);
        View root = mine.getWindow().getDecorView();
        await(() -> shows(root, "雷霆车主夜骑"));
        assertFalse(shows(root, "柳州周末自驾游"));
        tapText(root, "我的奖品");
        Activity rewards = start(awaitStarted(MineRewardListActivity.class));
        await(() -> backend.state().count("/customer/app-activity/exterior/activity/getMyRewardList") > 0);
        close(rewards);
        close(mine);
    }

    @Test
    public void submitAWorkToTheVoteOnce() throws Exception {
        Activity detail = open("/activity/activity_detail", "id", "v2", ActivityDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        await(() -> "提交作品".equals(text(root, R.id.btn_submit2)));
        onMain(() -> root.findViewById(R.id.btn_submit2).performClick());
        Activity form = start(awaitStarted(ActivityVoteCreateActivity.class));
        View publish = form.getWindow().getDecorView().findViewById(R.id.btn_publish_view);
        assertFalse(publish.isEnabled());
        onMain(() -> {
            ((EditText) form.findViewById(R.id.et_title)).setText("江畔红");
            ((EditText) form.findViewById(R.id.et_title_info)).setText("红色的雷霆");
            ((EditText) form.findViewById(R.id.et_content)).setText("傍晚在江边拍的。");
        });
        assertTrue(publish.isEnabled());
        onMain(publish::performClick);
        await(() -> AccountLoginTest.toastShown("投票报名成功!") && form.isFinishing());
        close(detail);
        // The work is the user's: a second one is refused on the event's page.
        Activity again = open("/activity/activity_detail", "id", "v2", ActivityDetailActivity.class);
        await(() -> "提交作品".equals(text(again.getWindow().getDecorView(), R.id.btn_submit2)));
        onMain(() -> again.findViewById(R.id.btn_submit2).performClick());
        await(() -> AccountLoginTest.toastShown("已提交作品"));
        assertEquals(1, backend.state().count("/customer/app-activity/exterior/activity/submitVoteOpus"));
        close(again);
    }

    @Test
    public void linkANewEventToADealersPlanFoundByName() throws Exception {
        Activity create = start(new Intent(RuntimeEnvironment.getApplication(), ActivityCreateActivity.class));
        onMain(() -> create.findViewById(R.id.tv_relation_activity_title).performClick());
        Intent asked = awaitStarted(RelationActivityActivity.class);
        Activity plans = start(asked);
        View root = plans.getWindow().getDecorView();
        await(() -> shows(root, "柳州门店五月试驾会"));
        onMain(() -> ((EditText) plans.findViewById(R.id.et_content)).setText("养护"));
        await(() -> !shows(root, "柳州门店五月试驾会"));
        tapText(root, "雷霆车主夏季养护");
        tapText(root, "确定");
        Intent result = shadowOf(plans).getResultIntent();
        onMain(() -> shadowOf(create).receiveResult(asked, Activity.RESULT_OK, result));
        assertEquals("雷霆车主夏季养护", text(create.getWindow().getDecorView(), R.id.tv_relation_activity));
        close(plans);
        close(create);
    }

    @Test
    public void eventCommentsOpenFromItsDetailAndListTheNewComment() throws Exception {
        Activity detail = open("/activity/activity_detail", "id", "a3", ActivityDetailActivity.class);
        View comment = detail.findViewById(R.id.tv_social_comment);
        await(comment::isShown);
        onMain(comment::performClick);
        Activity comments = start(awaitStarted(CommentHomeActivity.class));
        onMain(() -> comments.findViewById(R.id.et_content).performClick());
        android.app.Dialog dialog = FindPostsTest.awaitDialog(CommentDialog.class);
        onMain(() -> ((EditText) dialog.findViewById(R.id.et_content)).setText("保养节现场人多吗？"));
        FindPostsTest.publishAfterClickInterval(dialog.findViewById(R.id.sb_send));
        await(() -> shows(comments.getWindow().getDecorView(), "保养节现场人多吗？"));
        close(comments);
        close(detail);
    }
}
