package com.brimenia.aifx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.car.activity.car.DrivingAlbumActivity;
import com.belnoria.belnoria.car.activity.car.DrivingTrackActivity;
import com.belnoria.belnoria.car.activity.car.DrivingTrackDetailsActivity;
import com.belnoria.belnoria.car.activity.drivingDrecorder.BigImageOrVideoActivity;
import com.belnoria.belnoria.car.activity.drivingDrecorder.DrivingDrecorderMainActivity;
import com.belnoria.belnoria.car.adapter.drivingDrecorder.DateImageAdapter;
import com.belnoria.belnoria.car.bean.DateAndImageBean;
import com.belnoria.belnoria.car.activity.drivingDrecorder.TachographActivity;
import com.belnoria.belnoria.car.fragment.drivingDrecorder.MemoryCardFragment;
import com.belnoria.belnoria.car.fragment.drivingDrecorder.PhonePhotoFragment;
import com.belnoria.belnoria.car.fragment.drivingDrecorder.PreviewFragment;
import com.belnoria.belnoria.car.fragment.drivingDrecorder.SettingFragment;
import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.JsonObject;
import com.hikvision.dashcamsdkpre.DashcamApi;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.util.List;

import stubs.server.BackendStub;
import stubs.server.DashcamStub;
import stubs.server.MediaStoreStub;

/**
 * The driving recorder over Wi-Fi against the dashcam stand-in: join its hotspot, connect,
 * photo and recording, memory card, the viewer, the phone album (on the media store stand-in),
 * settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class DashcamTest extends AppTestBase {
    private static BackendStub backend;
    private static DashcamStub dashcam;

    @BeforeClass
    public static void startStandIns() {
        backend = BackendStub.start(0);
        System.setProperty("aifx.backend", "http://127.0.0.1:" + backend.port());
        dashcam = DashcamStub.start().pointAppHere();
    }

    @After
    public void disconnect() {
        DashcamApi.getInstance().disconnect();
    }

    @AfterClass
    public static void stopStandIns() {
        dashcam.stop();
        backend.stop();
    }

    static void joinHotspot(String ssid) {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** 爱车 → 行车记录仪 (its route) with the phone on the camera's hotspot, up to the recorder's main screen. */
    static FragmentActivity openRecorder() throws Exception {
        joinHotspot("FORTHING-000001");
        int sessions = dashcam.sessions();
        AppStartTest.onMain(() -> ARouter.getInstance().build("/vehicle/path_tachograph_activity").navigation());
        Activity connect = AppStartTest.start(AppStartTest.awaitStarted(TachographActivity.class));
        FragmentActivity main = (FragmentActivity) AppStartTest.start(AppStartTest.awaitStarted(DrivingDrecorderMainActivity.class));
        AppStartTest.await(() -> connect.isFinishing() && dashcam.sessions() > sessions);
        AppStartTest.await(() -> DashcamApi.getInstance().isConnected());
        return main;
    }

    static <T extends Fragment> T page(FragmentActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) return cls.cast(f);
        }
        return null;
    }

    static void click(View view) {
        AppStartTest.onMain(view::performClick);
    }

    @Test
    public void hotspotJoinedConnectsAndOpensTheRecorder() throws Exception {
        FragmentActivity main = openRecorder();
        AppStartTest.await(() -> page(main, PreviewFragment.class) != null);
        // the heartbeat keeps the session: a keep-alive every 4 s
        int alive = dashcam.keepAlives();
        AppStartTest.await(() -> dashcam.keepAlives() > alive);
    }

    @Test
    public void photoAndManualRecordingLandOnTheCard() throws Exception {
        FragmentActivity main = openRecorder();
        AppStartTest.await(() -> page(main, PreviewFragment.class) != null);
        View preview = page(main, PreviewFragment.class).getView();
        int photos = dashcam.fileNames(2).size();
        click(preview.findViewById(R.id.iv_camera));
        AppStartTest.await(() -> dashcam.fileNames(2).size() == photos + 1);

        SlidingTabLayout tabs = preview.findViewById(R.id.com_tab);
        click((View) tabs.getTitleView(2).getParent());   // 录像
        int clips = dashcam.fileNames(1).size();
        Thread.sleep(2100);                                  // the camera button ignores taps within 2 s
        click(preview.findViewById(R.id.iv_camera));
        AppStartTest.await(() -> dashcam.fileNames(1).size() == clips + 1);
    }

    @Test
    public void memoryCardListsTheCardsFiles() throws Exception {
        dashcam.addFile(1, "2026-01-02 09:30:00");
        dashcam.addFile(1, "2026-01-02 09:40:00");
        FragmentActivity main = openRecorder();
        click(main.findViewById(R.id.main_radiobutton_card));
        AppStartTest.await(() -> page(main, MemoryCardFragment.class) != null);
        RecyclerView list = page(main, MemoryCardFragment.class).getView().findViewById(R.id.rv_content);
        int onCard = dashcam.fileNames(1).size();
        // one date row + the event clips
        AppStartTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= onCard + 1);
    }

    @Test
    public void resolutionChangeReachesTheCameraAndReadsBack() throws Exception {
        View settings = openSettings();

        click(settings.findViewById(R.id.stv_resolution_720));
        AppStartTest.await(() -> settings.findViewById(R.id.stv_resolution_720).isSelected());
        assertEquals(1, dashcam.channelSettings().get("videoResolution").getAsInt());
        assertTrue(!settings.findViewById(R.id.stv_resolution_1080).isSelected());
    }

    /** The recorder's settings page, once the camera's current settings are shown. */
    static View openSettings() throws Exception {
        FragmentActivity main = openRecorder();
        click(main.findViewById(R.id.main_radiobutton_setting));
        AppStartTest.await(() -> page(main, SettingFragment.class) != null);
        View settings = page(main, SettingFragment.class).getView();
        AppStartTest.await(() -> settings.findViewById(R.id.stv_resolution_1080).isSelected());
        return settings;
    }

    static View withText(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void confirm() throws InterruptedException {
        AppStartTest.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        AppStartTest.click(org.robolectric.shadows.ShadowDialog.getLatestDialog(), R.id.tv_right_dialog_common);
    }

    @Test
    public void memoryCardSavesACheckedClipAndDeletesIt() throws Exception {
        String clip = dashcam.addFile(1, "2026-01-03 08:00:00");
        FragmentActivity main = openRecorder();
        click(main.findViewById(R.id.main_radiobutton_card));
        AppStartTest.await(() -> page(main, MemoryCardFragment.class) != null);
        View card = page(main, MemoryCardFragment.class).getView();
        RecyclerView list = card.findViewById(R.id.rv_content);
        AppStartTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        click(withText(card, "选择"));
        AppStartTest.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        click(list.findViewHolderForAdapterPosition(1).itemView);     // the newest clip, under its date row

        click(card.findViewById(R.id.stv_save));
        AppStartTest.await(() -> dashcam.downloads().contains(clip));

        click(card.findViewById(R.id.stv_delete));
        confirm();
        AppStartTest.await(() -> !dashcam.fileNames(1).contains(clip));
    }

    @Test
    public void formatEmptiesTheCardAndFactoryResetRestoresTheResolution() throws Exception {
        dashcam.addFile(2, "2026-01-03 08:00:00");
        View settings = openSettings();

        click(settings.findViewById(R.id.tv_format_card));
        confirm();
        AppStartTest.await(() -> dashcam.fileNames(0).isEmpty() && dashcam.fileNames(1).isEmpty() && dashcam.fileNames(2).isEmpty());

        click(settings.findViewById(R.id.stv_resolution_720));
        AppStartTest.await(() -> settings.findViewById(R.id.stv_resolution_720).isSelected());
        click(settings.findViewById(R.id.tv_restore_setting));
        confirm();
        AppStartTest.await(() -> settings.findViewById(R.id.stv_resolution_1080).isSelected());
        assertEquals(0, dashcam.channelSettings().get("videoResolution").getAsInt());
    }

    /** A recorder page's list once it holds at least the given number of rows (date rows included). */
    static RecyclerView listOf(FragmentActivity main, int tab, Class<? extends Fragment> cls, int rows) throws Exception {
        click(main.findViewById(tab));
        AppStartTest.await(() -> page(main, cls) != null);
        RecyclerView list = page(main, cls).getView().findViewById(R.id.rv_content);
        AppStartTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
        return list;
    }

    /** Taps the list's entry of this file (not in select mode): the viewer opens on it. */
    static Activity openViewer(RecyclerView list, String name) throws Exception {
        List<DateAndImageBean> rows = ((DateImageAdapter) list.getAdapter()).getData();
        int at = 0;
        while (rows.get(at).getPath() == null || !rows.get(at).getPath().endsWith(name)) at++;
        int position = at;
        AppStartTest.onMain(() -> list.scrollToPosition(position));
        AppStartTest.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
        return AppStartTest.start(AppStartTest.awaitStarted(BigImageOrVideoActivity.class));
    }

    @Test
    public void viewerSavesACardClipToThePhoneAndDeletesItFromTheCard() throws Exception {
        MediaStoreStub media = MediaStoreStub.install();
        String clip = dashcam.addFile(1, "2026-01-05 07:00:00");
        FragmentActivity main = openRecorder();
        Activity viewer = openViewer(listOf(main, R.id.main_radiobutton_card, MemoryCardFragment.class, 2), clip);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.stv_save).getVisibility());

        AccountLoginTest.click(viewer, R.id.stv_save);
        CarSettingsTest.clickRightButton();
        AppStartTest.await(() -> AccountLoginTest.toastShown("已保存到系统相册") && media.paths().size() == 1);
        assertTrue(dashcam.downloads().contains(clip));
        assertTrue(media.paths().get(0).contains("DCIM/" + viewer.getPackageName() + "/"));

        AccountLoginTest.click(viewer, R.id.stv_delete);
        CarSettingsTest.clickRightButton();
        AppStartTest.await(() -> viewer.isFinishing() && !dashcam.fileNames(1).contains(clip));
    }

    @Test
    public void viewerStaysOnAClipTheCardNoLongerHolds() throws Exception {
        String clip = dashcam.addFile(1, "2026-01-06 07:00:00");
        FragmentActivity main = openRecorder();
        Activity viewer = openViewer(listOf(main, R.id.main_radiobutton_card, MemoryCardFragment.class, 2), clip);
        dashcam.removeFile(clip);
        AccountLoginTest.click(viewer, R.id.stv_delete);
        CarSettingsTest.clickRightButton();
        AppStartTest.await(() -> toastWith("\"rval\":112"));     // the camera's answer, as the SDK reports it
        assertTrue(!viewer.isFinishing());
    }

    static boolean toastWith(String part) {
        boolean[] shown = new boolean[1];
        AppStartTest.onMain(() -> {
            for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                shown[0] |= message != null && message.getText().toString().contains(part);
            }
        });
        return shown[0];
    }

    @Test
    public void phoneAlbumListsASavedPhotoAndDeletesItInTheViewer() throws Exception {
        MediaStoreStub media = MediaStoreStub.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // a photo saved from the card earlier, as the app's save step stores it
        File saved = ImageUtils.save2Album(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), Bitmap.CompressFormat.JPEG);

        FragmentActivity main = openRecorder();
        RecyclerView album = listOf(main, R.id.main_radiobutton_photo, PhonePhotoFragment.class, 2);
        Activity viewer = openViewer(album, saved.getName());
        assertEquals(View.GONE, viewer.findViewById(R.id.stv_save).getVisibility());
        AccountLoginTest.click(viewer, R.id.stv_delete);
        CarSettingsTest.clickRightButton();
        AppStartTest.await(() -> viewer.isFinishing() && media.paths().isEmpty());
        AppStartTest.await(() -> ((DateImageAdapter) album.getAdapter()).getData().isEmpty());
    }

    @Test
    public void gSensorSensitivityReachesTheCamera() throws Exception {
        View settings = openSettings();
        AppStartTest.await(() -> settings.findViewById(R.id.stv_sensitivity2).isSelected());
        click(settings.findViewById(R.id.stv_sensitivity3));
        AppStartTest.await(() -> settings.findViewById(R.id.stv_sensitivity3).isSelected());
        assertEquals(3, dashcam.globalSettings().get("gSensorSensitivity").getAsInt());
        assertTrue(!settings.findViewById(R.id.stv_sensitivity2).isSelected());
    }

    @Test
    public void parkingMonitorSwitchReachesTheCamera() throws Exception {
        View settings = openSettings();
        int was = dashcam.globalSettings().get("parkMonitor").getAsInt();
        click(settings.findViewById(R.id.sb_stop_monitor));
        AppStartTest.await(() -> dashcam.globalSettings().get("parkMonitor").getAsInt() == 1 - was);
    }

    @Test
    public void voiceSwitchReachesTheCamera() throws Exception {
        View settings = openSettings();
        SwitchButton voice = settings.findViewById(R.id.sb_radio);
        AppStartTest.await(voice::isChecked);
        click(voice);
        AppStartTest.await(() -> dashcam.channelSettings().get("soundSwitch").getAsInt() == 0);
    }

    @Test
    public void settingsReadFromTheCameraAreNotWrittenBack() throws Exception {
        View settings = openSettings();
        SwitchButton osd = settings.findViewById(R.id.sb_travel);
        AppStartTest.await(osd::isChecked);
        // a write of the resolution shown: its reply comes after those of the writes sent before it
        click(settings.findViewById(R.id.stv_resolution_1080));
        AppStartTest.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!AccountLoginTest.toastShown("设置成功"));
    }

    @Test
    public void wifiPasswordNeedsEightLettersAndDigitsAndReachesTheCamera() throws Exception {
        View settings = openSettings();
        click(settings.findViewById(R.id.stv_wifi2));           // 5G
        click(settings.findViewById(R.id.tv_update_pw));
        AppStartTest.await(() -> shownDialogWith(R.id.cet_password) != null);
        Dialog dialog = shownDialogWith(R.id.cet_password);
        for (String refused : new String[]{"ab12", "abcdefgh", "12345678"}) {
            AppStartTest.onMain(() -> ((TextView) dialog.findViewById(R.id.cet_password)).setText(refused));
            AppStartTest.click(dialog, R.id.tv_dialog_submit);
        }
        assertTrue(AccountLoginTest.toastShown("请输入8-16位字母数字组合密码") && dialog.isShowing());

        AppStartTest.onMain(() -> ((TextView) dialog.findViewById(R.id.cet_password)).setText("drive2026"));
        AppStartTest.click(dialog, R.id.tv_dialog_submit);
        AppStartTest.await(() -> !dialog.isShowing() && AccountLoginTest.toastShown("wifi密码设置成功，请重新连接wifi"));
        JsonObject wifi = dashcam.globalSettings().getAsJsonObject("wifi");
        assertEquals("drive2026", wifi.get("passwd").getAsString());
        assertEquals(1, wifi.get("frequency").getAsInt());
    }

    @Test
    public void settingIsNotSentAndSwitchTurnsBackWhenTheCameraIsGone() throws Exception {
        View settings = openSettings();
        dashcam.dropSessions();
        AppStartTest.await(() -> !DashcamApi.getInstance().isConnected());
        SwitchButton parking = settings.findViewById(R.id.sb_stop_monitor);
        boolean was = parking.isChecked();
        click(parking);
        AppStartTest.await(() -> AccountLoginTest.toastShown("行车记录仪连接未成功，请检查wifi设置"));
        assertEquals(was, parking.isChecked());
        assertEquals(was ? 1 : 0, dashcam.globalSettings().get("parkMonitor").getAsInt());
    }

    static Dialog shownDialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog;
        }
        return null;
    }

    @Test
    public void tripAlbumShowsWhatTheCarsCameraTookOnThatTrip() throws Exception {
        CarTabTest.backend = backend;
        Activity home = CarTabTest.carHomeWithStatus();
        CarServicesTest.openService(home, "行程轨迹");
        Activity track = AppStartTest.start(AppStartTest.awaitStarted(DrivingTrackActivity.class));
        RecyclerView days = track.findViewById(R.id.rv_content);
        AppStartTest.await(() -> days.findViewHolderForAdapterPosition(0) != null
                && ((android.view.ViewGroup) days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_track_trips)).getChildCount() == 2);
        // the day's morning trip (the second listed), on which the camera took two pictures and a video
        AppStartTest.onMain(() -> ((android.view.ViewGroup) days.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.ll_track_trips)).getChildAt(1).performClick());
        Activity details = AppStartTest.start(AppStartTest.awaitStarted(DrivingTrackDetailsActivity.class));
        androidx.viewpager.widget.ViewPager pages = details.findViewById(R.id.rv_details_content);
        AppStartTest.await(() -> albumButton(pages, "2/2") != null);
        AppStartTest.onMain(() -> albumButton(pages, "2/2").performClick());
        Activity album = AppStartTest.start(AppStartTest.awaitStarted(DrivingAlbumActivity.class));
        RecyclerView items = album.findViewById(R.id.rv_content);
        AppStartTest.await(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 3 && items.getChildCount() == 3);
        assertEquals(View.VISIBLE, items.getChildAt(1).findViewById(R.id.iv_driving_album_play).getVisibility());
        assertEquals(View.GONE, items.getChildAt(0).findViewById(R.id.iv_driving_album_play).getVisibility());
        CarSettingsTest.closeMain(home);   // its car home stops polling the car
    }

    /** The 查看行程相册 button of the trip page numbered so. */
    static View albumButton(android.view.ViewGroup pages, String number) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            TextView num = pages.getChildAt(i).findViewById(R.id.tv_num);
            if (num != null && number.contentEquals(num.getText())) return pages.getChildAt(i).findViewById(R.id.tv_look_trip_album);
        }
        return null;
    }
}
