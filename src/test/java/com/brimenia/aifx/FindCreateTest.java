package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static com.brimenia.aifx.FindPostsTest.click;
import static com.brimenia.aifx.FindPostsTest.close;
import static com.brimenia.aifx.FindPostsTest.open;
import static com.brimenia.aifx.FindPostsTest.publishAfterClickInterval;
import static com.brimenia.aifx.FindPostsTest.shows;
import static com.brimenia.aifx.MineTabTest.awaitList;
import static com.brimenia.aifx.MineTabTest.clickRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.login.LoginManager;
import android.widget.EditText;
import com.belnoria.belnoria.base.activity.ImageActivity;
import com.belnoria.belnoria.base.activity.ScanQrCodeActivity;
import com.belnoria.belnoria.bean.car.VehicleBaseBean;
import com.belnoria.belnoria.bean.map.DistributorEntity;
import com.belnoria.belnoria.car.activity.CarModelMineChooseActivity;
import com.belnoria.belnoria.find.activity.ProductVerifyActivity;
import com.belnoria.belnoria.find.activity.club.ClubCreateActivity;
import com.belnoria.belnoria.find.activity.club.ClubMineListActivity;
import com.belnoria.belnoria.find.activity.dynamic.LongTextCreateActivity;
import com.belnoria.belnoria.find.activity.information.InformationPictureActivity;
import com.belnoria.belnoria.find.activity.information.InformationPictureListActivity;
import com.belnoria.belnoria.find.activity.praise.PraiseCreateActivity;
import com.belnoria.belnoria.find.activity.question.QuestionCreateActivity;
import com.belnoria.belnoria.find.activity.topic.HotTopicActivity;
import com.belnoria.belnoria.find.activity.topic.HotTopicDetailActivity;
import com.belnoria.belnoria.find.widget.WmMultipleFormView;
import com.belnoria.belnoria.map.activity.SelectDistributorActivity;
import com.brimenia.aifx.activity.MainActivity;
import com.tencent.cloud.iov.base.constant.PermissionConst;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;
import com.tencent.cloud.uikit.widget.listrich.ListRichView;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import com.belnoria.belnoria.find.activity.dynamic.DynamicCreateActivity;
import com.belnoria.belnoria.find.activity.topic.TopicRelationListActivity;
import com.belnoria.belnoria.mine.activity.SelectFriendActivity;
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

import java.io.File;
import java.nio.file.Files;

import stubs.server.BackendStub;
import stubs.server.CosEndpoints;
import stubs.server.StubState;

/**
 * Find's create screens (post with pictures, club, praise, long text) and the topic, news-picture and
 * "+" menu screens, logged in as the seeded car owner, against the backend stand-in (seed/find.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FindCreateTest extends AppTestBase {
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

    /** Answers the system picker the app opened as Android's picker does: with the picked file's uri. */
    static void pickPicture(Activity a, byte[] bytes) throws Exception {
        File photo = new File(a.getCacheDir(), "IMG_" + bytes.length + ".jpg");
        Files.write(photo.toPath(), bytes);
        pickFile(a, photo);
    }

    static void pickFile(Activity a, File photo) throws Exception {
        Intent[] picker = new Intent[1];
        await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_GET_CONTENT.equals(next.getAction())) picker[0] = next;
            return picker[0] != null;
        });
        onMain(() -> shadowOf(a).receiveResult(picker[0], Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo))));
    }

    static Dialog latestDialog() throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Returns what a picker screen set as its result to the screen that opened it. */
    static void returnResult(Activity from, Intent request, Activity picker) throws InterruptedException {
        await(picker::isFinishing);
        onMain(() -> shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent()));
    }

    /** Taps the row of the screen's list that shows the text, once the list has it. */
    static void clickRowShowing(Window w, String text) throws InterruptedException {
        View[] row = new View[1];
        await(() -> {
            onMain(() -> row[0] = rowShowing(w.getDecorView(), text));
            return row[0] != null && row[0].hasOnClickListeners();
        });
        onMain(row[0]::performClick);
    }

    /** The row holding the text, scrolled to and laid out (rows may be a screen tall). */
    private static View rowShowing(View v, String text) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            RecyclerView rv = (RecyclerView) v;
            for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
                rv.scrollToPosition(p);
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                rv.layout(rv.getLeft(), rv.getTop(), rv.getLeft() + 1080, rv.getTop() + 1920);
                RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(p);
                if (row != null && holds(row.itemView, text)) return row.itemView;
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = rowShowing(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean holds(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    static JsonObject lastBody(String path) {
        JsonObject sent = null;
        for (StubState.Recorded r : backend.state().requests()) {
            if (r.path.equals(path)) sent = JsonParser.parseString(r.body).getAsJsonObject();
        }
        return sent;
    }

    @Test
    public void postWithAPictureATopicAndAFriendToRemind() throws Exception {
        Activity create = open("/find/dynamic_create", "sc_from", "find", DynamicCreateActivity.class);
        View root = create.getWindow().getDecorView();
        AccountLoginTest.type(create, R.id.et_add_dynamic_title, "提车一周");
        AccountLoginTest.type(create, R.id.et_add_dynamic_content, "开了三百公里，很满意。");
        // The add tile of the picture grid offers photos or a video; photos open the phone's picker.
        addPicture(create, R.id.btn_photo_album, new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 7});
        awaitList(create, 2);

        click(root, R.id.tv_add_relation_topic);
        Intent topicRequest = awaitStarted(TopicRelationListActivity.class);
        Activity topics = start(topicRequest);
        clickRowShowing(topics.getWindow(), "新车提车");
        returnResult(create, topicRequest, topics);
        await(() -> shows(root, "新车提车"));

        click(root, R.id.tv_add_relation_user);
        Intent friendRequest = awaitStarted(SelectFriendActivity.class);
        Activity friends = start(friendRequest);
        clickRowShowing(friends.getWindow(), "阿杰");
        click(friends.getWindow().getDecorView(), R.id.tv_btn_confirm);
        returnResult(create, friendRequest, friends);

        publishAfterClickInterval(root.findViewById(R.id.btn_publish_view));
        await(create::isFinishing);
        JsonObject sent = lastBody("/customer/app-dynamic/exterior/dynamic/add");
        // The picture went to COS first; the post names it by its COS address.
        String picture = sent.getAsJsonArray("pictures").get(0).getAsString();
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 7}, CosEndpoints.object(picture));
        assertEquals("t2", sent.getAsJsonArray("relationTopic").get(0).getAsString());
        assertEquals("10002", sent.getAsJsonArray("friendList").get(0).getAsJsonObject().get("id").getAsString());
        close(topics);
        close(friends);
    }

    @Test
    public void aPostWhosePictureCannotBeUploadedIsNotSent() throws Exception {
        Activity create = open("/find/dynamic_create", "sc_from", "find", DynamicCreateActivity.class);
        AccountLoginTest.type(create, R.id.et_add_dynamic_title, "夜景");
        AccountLoginTest.type(create, R.id.et_add_dynamic_content, "江边的灯光");
        addPicture(create, R.id.btn_photo_album, new byte[]{9});
        int sent = backend.state().count("/customer/app-dynamic/exterior/dynamic/add");
        int keys = backend.state().count("/customer/tencent-saas/cos/cloud/getCommunityBucketTmpKey");
        String cos = System.getProperty("aifx.cos");
        System.setProperty("aifx.cos", "http://127.0.0.1:1/cos");   // COS cannot be reached
        try {
            publishAfterClickInterval(create.findViewById(R.id.btn_publish_view));
            await(() -> backend.state().count("/customer/tencent-saas/cos/cloud/getCommunityBucketTmpKey") > keys);
            // A failed file fails the batch (CosXmlHelper): the user is told, and nothing is sent.
            await(() -> AccountLoginTest.toastShown("图片上传失败，请重试"));
        } finally {
            System.setProperty("aifx.cos", cos);
        }
        assertFalse(create.isFinishing());
        assertEquals(sent, backend.state().count("/customer/app-dynamic/exterior/dynamic/add"));
        close(create);
    }

    /** Taps the shown text view holding exactly this text (a menu item, a picker's confirm). */
    static void clickText(View root, String text) {
        onMain(() -> textView(root, text).performClick());
    }

    static View textView(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = textView(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Adds a picture through a picture grid's add tile and the photo/album sheet. */
    static void addPicture(Activity a, int sheetButton, byte[] bytes) throws Exception {
        clickRow(awaitList(a, 1), 0, 0);
        Dialog sheet = latestDialog();
        onMain(() -> sheet.findViewById(sheetButton).performClick());
        pickPicture(a, bytes);
    }

    /** The find tab after the start, with its "+" menu open. */
    static View findTabMenu() throws Exception {
        TXSharedPreferencesUtils.setBoolean("protocol_state", false);
        TXSharedPreferencesUtils.setValue("protocol_version", "");
        AppStartTest.launchSplash();
        AppStartTest.click(AppStartTest.awaitConsentDialog(), R.id.btn_agree);
        Activity home = start(awaitStarted(MainActivity.class));
        await(() -> home.findViewById(R.id.iv_add) != null);
        return openMenu(home);
    }

    static View openMenu(Activity home) throws InterruptedException {
        click(home.getWindow().getDecorView(), R.id.iv_add);
        Thread.sleep(2100);   // some menu items take one tap per two seconds
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void createAPersonalClubWithCoverAndAlbumPicture() throws Exception {
        Activity create = open("/find/club_create", "from", "find", ClubCreateActivity.class);
        View root = create.getWindow().getDecorView();
        // A personal club needs no dealer, region or address.
        click(root, R.id.tv_club_identity_title);
        clickText(latestDialog().getWindow().getDecorView(), "个人");
        assertEquals("个人", ((TextView) root.findViewById(R.id.tv_club_identity_text)).getText().toString());
        AccountLoginTest.type(create, R.id.et_title, "柳州雷霆车友会");
        AccountLoginTest.type(create, R.id.et_club_contact_phone_text, "13800000000");
        AccountLoginTest.type(create, R.id.et_club_contact_wechat_text, "leiting_lz");
        AccountLoginTest.type(create, R.id.et_club_content_text, "一起用车，一起出游。");
        // Cover and at least one album picture are still missing.
        View publish = root.findViewById(R.id.btn_publish_view);
        assertFalse(publish.isEnabled());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionConst.PERMISSION_EXTERNAL_STORAGE);
        click(root, R.id.img_cover);
        pickPicture(create, new byte[]{1, 1, 1});
        assertFalse(publish.isEnabled());
        addPicture(create, R.id.btn_photo_album, new byte[]{2, 2, 2, 2});
        await(publish::isEnabled);

        publishAfterClickInterval(publish);
        await(create::isFinishing);
        JsonObject sent = lastBody("/customer/app-club/exterior/club/add");
        assertEquals("柳州雷霆车友会", sent.get("name").getAsString());
        assertEquals(1, sent.get("identity").getAsInt());
        assertArrayEquals(new byte[]{1, 1, 1}, CosEndpoints.object(sent.get("logo").getAsString()));
        assertArrayEquals(new byte[]{2, 2, 2, 2}, CosEndpoints.object(sent.getAsJsonArray("pictures").get(0).getAsString()));
        // The new club is among the user's own.
        Activity mine = open("/find/club_mine_list", "from", "find", ClubMineListActivity.class);
        await(() -> shows(mine.getWindow().getDecorView(), "柳州雷霆车友会"));
        close(mine);
    }

    @Test
    public void postSavedAsDraftIsOfferedWhenWritingTheNextPost() throws Exception {
        Activity create = open("/find/dynamic_create", "sc_from", "find", DynamicCreateActivity.class);
        AccountLoginTest.type(create, R.id.et_add_dynamic_title, "周末洗车");
        AccountLoginTest.type(create, R.id.et_add_dynamic_content, "还没想好写什么");
        publishAfterClickInterval(create.findViewById(R.id.btn_publish_view2));
        await(create::isFinishing);
        assertTrue(AccountLoginTest.toastShown("已保存草稿"));
        // The next new post asks whether to go on with the draft, and then holds it.
        Activity next = open("/find/dynamic_create", "sc_from", "find", DynamicCreateActivity.class);
        MineTabTest.confirmDialog();
        EditText title = next.findViewById(R.id.et_add_dynamic_title);
        await(() -> "周末洗车".contentEquals(title.getText()));
        // Published from the draft, the draft becomes a post.
        publishAfterClickInterval(next.findViewById(R.id.btn_publish_view));
        await(next::isFinishing);
        JsonObject sent = lastBody("/customer/app-dynamic/exterior/dynamic/update");
        assertEquals("周末洗车", sent.get("title").getAsString());
        assertTrue(!sent.has("putOnStatus") || sent.get("putOnStatus").isJsonNull());
    }

    @Test
    public void praiseWithCarModelDealerPurchaseDateAndPicture() throws Exception {
        Activity create = open("/find/word_of_mouth_create", "type_key", "1", PraiseCreateActivity.class);
        View root = create.getWindow().getDecorView();
        // A series the backend doesn't know is refused and the car is cleared again.
        click(root, R.id.wm_car);
        Intent oldCar = awaitStarted(CarModelMineChooseActivity.class);
        VehicleBaseBean unknown = new VehicleBaseBean();
        unknown.setModelName("2015款");
        unknown.setSeriesName("景逸");
        onMain(() -> shadowOf(create).receiveResult(oldCar, Activity.RESULT_OK, new Intent().putExtra("details_key", unknown)));
        await(() -> AccountLoginTest.toastShown("数据错误"));
        assertEquals("", ((WmMultipleFormView) root.findViewById(R.id.wm_car)).getText());
        click(root, R.id.wm_car);
        Intent carRequest = awaitStarted(CarModelMineChooseActivity.class);
        VehicleBaseBean car = new VehicleBaseBean();
        car.setModelName("2024款 长续航版");
        car.setSeriesName("风行雷霆");
        car.setVin("LVIN0000000000001");
        car.setVehicleId("S100");
        onMain(() -> shadowOf(create).receiveResult(carRequest, Activity.RESULT_OK, new Intent().putExtra("details_key", car)));
        // The series is electric (from the backend): no fuel score is asked for.
        await(() -> root.findViewById(R.id.wm_et_fuel).getVisibility() == View.GONE);
        click(root, R.id.wm_dealer);
        Intent dealerRequest = awaitStarted(SelectDistributorActivity.class);
        DistributorEntity dealer = new DistributorEntity();
        dealer.setId("D001");
        dealer.setName("柳州城中店");
        onMain(() -> shadowOf(create).receiveResult(dealerRequest, Activity.RESULT_OK, new Intent().putExtra("distributor_select_key", dealer)));
        // The purchase date picker starts on today and can't go past it.
        click(root, R.id.wm_time);
        clickText(root, "确定");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertTrue(shows(root.findViewById(R.id.wm_time), today));
        for (int id : new int[]{R.id.wm_et_space, R.id.wm_et_drive, R.id.wm_et_appearance, R.id.wm_et_interior,
                R.id.wm_et_serve, R.id.wm_et_configuration, R.id.wm_et_satisfied, R.id.wm_et_advice}) {
            onMain(() -> ((EditText) root.findViewById(id).findViewById(R.id.et)).setText("很好"));
        }
        View publish = root.findViewById(R.id.btn_publish_view);
        assertFalse(publish.isEnabled());   // a picture is required too
        addPicture(create, R.id.btn_photo_album, new byte[]{3, 3});
        await(publish::isEnabled);
        onMain(publish::performClick);
        await(create::isFinishing);
        JsonObject sent = lastBody("/customer/app-reputation/exterior/reputation/add");
        assertEquals("风行雷霆", sent.get("vehicleSeriesName").getAsString());
        assertEquals("柳州城中店", sent.get("dealerName").getAsString());
        assertEquals(today, sent.get("buyCarTime").getAsString());
        assertEquals(6, sent.getAsJsonArray("reputationScoreRecordVoList").size());
        assertArrayEquals(new byte[]{3, 3}, CosEndpoints.object(sent.getAsJsonArray("pictures").get(0).getAsString()));
    }

    @Test
    public void longTextWithCover() throws Exception {
        Activity create = open("/find/find_path_long_text_create", "from", "find", LongTextCreateActivity.class);
        View root = create.getWindow().getDecorView();
        click(root, R.id.iv_head_cover_pic);
        Dialog sheet = latestDialog();
        onMain(() -> sheet.findViewById(R.id.btn_photo_album).performClick());
        pickPicture(create, new byte[]{4, 4, 4});
        AccountLoginTest.type(create, R.id.et_add_dynamic_title, "雷霆一千公里长测");
        View publish = root.findViewById(R.id.btn_publish_view);
        assertFalse(publish.isEnabled());   // the body is still empty
        onMain(() -> ((EditText) ((ViewGroup) root.findViewById(R.id.lrv_list_rich_content)).getChildAt(0)).setText("第一天：柳州到桂林，续航很稳。"));
        await(publish::isEnabled);
        publishAfterClickInterval(publish);
        await(create::isFinishing);
        JsonObject sent = lastBody("/customer/app-dynamic/exterior/dynamic/addArticle");
        assertArrayEquals(new byte[]{4, 4, 4}, CosEndpoints.object(sent.get("articleCover").getAsString()));
        assertEquals("第一天：柳州到桂林，续航很稳。", sent.getAsJsonArray("articlesWords").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void longTextDeletingAPictureCountsTheJoinedTextOnce() throws Exception {
        Activity create = open("/find/find_path_long_text_create", "from", "find", LongTextCreateActivity.class);
        View root = create.getWindow().getDecorView();
        ListRichView rich = root.findViewById(R.id.lrv_list_rich_content);
        File photo = new File(create.getCacheDir(), "IMG_rich.jpg");
        Files.write(photo.toPath(), new byte[]{5, 5, 5});
        // As the picker's result does: the picture goes after the empty first field, with a new field after it.
        onMain(() -> rich.addImageRichView(photo.getAbsolutePath()));
        assertEquals(3, rich.getChildCount());
        onMain(() -> ((EditText) rich.getChildAt(0)).setText("第一段"));
        onMain(() -> ((EditText) rich.getChildAt(2)).setText("第二段"));
        TextView count = root.findViewById(R.id.tv_add_long_text_num);
        assertEquals("6/3000", count.getText().toString());
        // The picture's delete button joins the two fields into "第一段\n第二段".
        onMain(() -> ((ViewGroup) rich.getChildAt(1)).getChildAt(1).performClick());
        assertEquals(1, rich.getChildCount());
        assertEquals("7/3000", count.getText().toString());
        close(create);
    }

    @Test
    public void plusMenuVerifiesAScannedPartAndOpensItsOtherItems() throws Exception {
        View menu = findTabMenu();
        clickText(menu, "正品验证");
        Intent scan = awaitStarted(ScanQrCodeActivity.class);
        Activity home = (Activity) menu.getContext();
        onMain(() -> shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("com_parameter_qr_results", "FX2026000001")));
        Activity verify = start(awaitStarted(ProductVerifyActivity.class));
        await(() -> shows(verify.getWindow().getDecorView(), "纯正部品"));
        close(verify);
        // A code the backend doesn't know is not confirmed.
        Activity unknown = open("/find/product_verify", "details_key", "FX0000000000", ProductVerifyActivity.class);
        await(() -> shows(unknown.getWindow().getDecorView(), "暂未查到"));
        close(unknown);
        // The other items open the post, question, long-text and club forms and the scanner.
        clickText(openMenu(home), "发动态");
        awaitStarted(DynamicCreateActivity.class);
        clickText(openMenu(home), "提问题");
        awaitStarted(QuestionCreateActivity.class);
        clickText(openMenu(home), "发长文");
        awaitStarted(LongTextCreateActivity.class);
        clickText(openMenu(home), "创建俱乐部");
        awaitStarted(ClubCreateActivity.class);
        clickText(openMenu(home), "扫一扫");
        awaitStarted(ScanQrCodeActivity.class);
    }

    @Test
    public void hotTopicsTopicDetailWithItsPostsAndJoiningIt() throws Exception {
        Activity hot = open("/find/hot_topic_list", "from", "find", HotTopicActivity.class);
        clickRowShowing(hot.getWindow(), "#新车提车");
        Activity topic = start(awaitStarted(HotTopicDetailActivity.class));
        View root = topic.getWindow().getDecorView();
        await(() -> shows(root, "#新车提车") && shows(root, "新车提车作业"));
        assertFalse(shows(root, "周末自驾去海边"));
        // Taking part opens a new post with the topic already attached.
        click(root, R.id.btn_add_dynamic_relation_topic);
        Dialog join = latestDialog();
        onMain(() -> join.findViewById(R.id.ll_item_1).performClick());
        Activity post = start(awaitStarted(DynamicCreateActivity.class));
        await(() -> shows(post.getWindow().getDecorView(), "新车提车"));
        close(post);
        close(topic);
        close(hot);
    }

    @Test
    public void newsPicturesAlbumsToPicturesToViewer() throws Exception {
        Activity albums = open("/find/information_picture", "from", "find", InformationPictureActivity.class);
        await(() -> shows(albums.getWindow().getDecorView(), "外观"));
        clickText(albums.getWindow().getDecorView(), "更多");
        Activity pictures = start(awaitStarted(InformationPictureListActivity.class));
        RecyclerView grid = awaitList(pictures, 2);
        clickRow(grid, 1, 0);
        Intent viewer = awaitStarted(ImageActivity.class);
        assertEquals(1, viewer.getIntExtra(ImageActivity.IMAGE_PICK_VIEW_INDEX, -1));
        close(pictures);
        close(albums);
    }
}
