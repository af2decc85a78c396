package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.onMain;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.belnoria.belnoria.car.activity.CarPositionActivity;
import com.belnoria.belnoria.car.activity.car.DrivingTrackActivity;
import com.belnoria.belnoria.car.activity.car.SentryModeActivity;
import com.belnoria.belnoria.car.activity.skyEye.CarSkyEyeActivity;
import com.belnoria.belnoria.car.activity.car.DrivingTrackDetailsActivity;
import com.belnoria.belnoria.base.utils.PinUtil;
import com.belnoria.belnoria.car.bean.CarViewItemBean;
import com.belnoria.belnoria.car.bean.DrivingTrackBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendStub;
import stubs.server.CarEndpoints;

/**
 * The car home's services: trip track, car position, sky eye.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CarServicesTest extends AppTestBase {

    @Before
    public void startBackend() {
        PinUtil.getInstance().clearTempPin();   // the PIN entered in one test is cached for the next
        CarTabTest.backend = BackendStub.start(0);
        System.setProperty("aifx.backend", "http://127.0.0.1:" + CarTabTest.backend.port());
    }

    @After
    public void stopBackend() {
        CarTabTest.backend.stop();
    }

    /** Taps the services grid's item of that name. */
    static void openService(Activity home, String name) throws Exception {
        RecyclerView grid = CarTabTest.carHome(home).getView().findViewById(R.id.rv_main_service_content);
        await(() -> grid.getAdapter() != null && names(grid).contains(name));
        boolean[] clicked = {false};
        await(() -> {
            // the grid is refreshed as the car's state arrives, so find and tap the item in one go
            onMain(() -> {
                int index = names(grid).indexOf(name);
                grid.scrollToPosition(index);
                RecyclerView.ViewHolder item = grid.findViewHolderForAdapterPosition(index);
                if (item != null) {
                    item.itemView.performClick();
                    clicked[0] = true;
                }
            });
            return clicked[0];
        });
    }

    static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseIovAdapter<?, ?>) grid.getAdapter()).getData()) names.add(((CarViewItemBean) item).getName());
        return names;
    }

    /** The PIN dialog's input (a loading dialog may show above it). */
    static EditText pinInput() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.et_pin_input_info) != null) {
                return dialog.findViewById(R.id.et_pin_input_info);
            }
        }
        return null;
    }

    @Test
    public void tripTrackListsTheDaysAndOpensATripOnTheMap() throws Exception {
        Activity home = CarTabTest.carHomeWithStatus();
        openService(home, "行程轨迹");
        Activity track = AppStartTest.start(AppStartTest.awaitStarted(DrivingTrackActivity.class));
        RecyclerView days = track.findViewById(R.id.rv_content);
        // the seeded trips of the last 30 days: two days, the newest with two trips
        await(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 2
                && days.findViewHolderForAdapterPosition(0) != null);
        View newestDay = days.findViewHolderForAdapterPosition(0).itemView;
        ViewGroup trips = newestDay.findViewById(R.id.ll_track_trips);
        assertEquals(2, trips.getChildCount());

        onMain(() -> trips.getChildAt(1).performClick());
        Intent opened = AppStartTest.awaitStarted(DrivingTrackDetailsActivity.class);
        assertEquals(1, opened.getIntExtra("parameter_driving_track_item", -1));
        DrivingTrackBean day = (DrivingTrackBean) opened.getSerializableExtra("details_key");
        assertEquals("18.6", day.getBehaviors().get(1).getDistance());
        Activity details = AppStartTest.start(opened);
        // the second trip's page, its points fetched from the stand-in
        await(() -> ((TextView) details.findViewById(R.id.tv_date)).getText().length() > 0);
    }

    @Test
    public void carPositionWhistlesBehindThePin() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(com.belnoria.belnoria.base.constant.PermissionConst.PERMISSION_MAP);
        Activity home = CarTabTest.carHomeWithStatus();
        onMain(() -> CarTabTest.carHome(home).getView().findViewById(R.id.view_car_main_base_content).performClick());
        Activity position = AppStartTest.start(AppStartTest.awaitStarted(CarPositionActivity.class));

        onMain(() -> position.findViewById(R.id.tv_whistle).performClick());
        await(() -> pinInput() != null);
        EditText pin = pinInput();
        onMain(() -> pin.setText("1234"));
        await(() -> !CarEndpoints.current().commands().isEmpty()
                && "CMD_SUCCEED".equals(CarEndpoints.current().commands().get(0).get("status").getAsString()));
        assertEquals("00117", CarEndpoints.current().commands().get(0).get("cmdCode").getAsString());
    }

    @Test
    public void skyEyeEntersTheCarsRoomAndFlashesBehindThePin() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(com.belnoria.belnoria.base.constant.PermissionConst.PERMISSION_SKY_EYE);
        Activity home = CarTabTest.carHomeWithStatus();
        openService(home, "天眼模式");
        Activity skyEye = AppStartTest.start(AppStartTest.awaitStarted(CarSkyEyeActivity.class));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppStartTest.click(ShadowDialog.getLatestDialog(), R.id.tv_right_dialog_common);   // 开启

        // the order is polled until the car has it, then the room is entered with the account's signature
        await(() -> TRTCCloud.sharedInstance(skyEye).room() != null);
        assertEquals(TRTCCloudDef.TRTCRoleAnchor, TRTCCloud.sharedInstance(skyEye).room().role);
        await(() -> skyEye.findViewById(R.id.iv_flash_whistle).getVisibility() == View.VISIBLE);

        onMain(() -> skyEye.findViewById(R.id.iv_flash_whistle).performClick());
        await(() -> pinInput() != null);
        EditText pin = pinInput();
        onMain(() -> pin.setText("1234"));
        await(() -> !CarEndpoints.current().commands().isEmpty());
        assertEquals("00103", CarEndpoints.current().commands().get(0).get("cmdCode").getAsString());
    }

    @Test
    public void sentryModeIsSwitchedOnBehindThePin() throws Exception {
        Activity home = CarTabTest.carHomeWithStatus();
        openService(home, "哨兵模式");
        Activity sentry = AppStartTest.start(AppStartTest.awaitStarted(SentryModeActivity.class));
        await(() -> "开启哨兵模式".contentEquals(((TextView) sentry.findViewById(R.id.tv_sentry_mode_switch)).getText()));
        onMain(() -> sentry.findViewById(R.id.v_sentry_mode_switch).performClick());
        await(() -> pinInput() != null);
        EditText pin = pinInput();
        onMain(() -> pin.setText("1234"));
        await(() -> "1".equals(CarEndpoints.current().status(CarTabTest.VIN, "GVSSentryMode")));
        assertEquals("00129", CarEndpoints.current().commands().get(0).get("cmdCode").getAsString());
    }
}
