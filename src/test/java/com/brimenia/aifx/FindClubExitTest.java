package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.FindPostsTest.click;
import static com.brimenia.aifx.FindPostsTest.close;
import static com.brimenia.aifx.FindPostsTest.open;
import static com.brimenia.aifx.FindPostsTest.shown;
import static com.brimenia.aifx.FindPostsTest.shows;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.belnoria.belnoria.find.activity.club.ClubDetailActivity;
import com.belnoria.belnoria.find.dialog.QrPosterDialog;
import com.belnoria.belnoria.find.widget.ClubExitDialog;
import com.belnoria.belnoria.find.widget.DetailsMenuDialog;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import stubs.server.BackendStub;

/**
 * A member (seeded u2) of another owner's club: the club's QR poster, and leaving it from the
 * detail's menu. Its own class (own JVM and stand-in): FindPagesTest's owner removes u2 from the
 * same club.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FindClubExitTest extends AppTestBase {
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
    public void memberOpensTheQrPosterAndExitsTheClub() throws Exception {
        JsonObject member = new JsonObject();
        member.addProperty("id", "u2");
        member.addProperty("phone", "13900000002");
        member.addProperty("nickname", "阿杰");
        backend.state().addUser(member);
        AccountLoginTest.logIn(backend, "13900000002");
        Activity club = open("/find/club_detail", "id", "club2", ClubDetailActivity.class);
        View root = club.getWindow().getDecorView();
        // A joined member of a club with a QR code is asked to scan it; the status opens the poster.
        await(() -> shows(root, "柳州新能源车友会") && shows(root, "扫码入群") && shown(root, R.id.iv_detail_share));
        click(root, R.id.tv_club_detail_status);
        await(() -> showing(QrPosterDialog.class) != null);
        onMain(() -> showing(QrPosterDialog.class).findViewById(R.id.iv_close).performClick());
        await(() -> showing(QrPosterDialog.class) == null);

        // The menu offers the member Exit; confirming it leaves the club and reloads the detail.
        click(root, R.id.iv_detail_share);
        await(() -> showing(DetailsMenuDialog.class) != null);
        onMain(() -> showing(DetailsMenuDialog.class).findViewById(R.id.tv_exit_my_club).performClick());
        await(() -> showing(ClubExitDialog.class) != null);
        onMain(() -> showing(ClubExitDialog.class).findViewById(R.id.tv_delete).performClick());
        await(() -> backend.state().count("/customer/app-club/exterior/club/exit/club2") == 1);
        await(() -> AccountLoginTest.toastShown("退出成功") && shows(root, "+加入") && !shown(root, R.id.iv_detail_share));
        assertFalse(shows(root, "扫码入群"));
        close(club);
    }

    private static Dialog showing(Class<? extends Dialog> type) {
        for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (type.isInstance(d) && d.isShowing()) return d;
        }
        return null;
    }
}
