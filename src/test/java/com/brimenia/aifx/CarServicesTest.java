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

import com.belnoria.belnoria.car.activity.CarPositionActivity;
import com.belnoria.belnoria.car.activity.car.DrivingTrackActivity;
import com.belnoria.belnoria.car.activity.car.DrivingTrackDetailsActivity;
import com.belnoria.belnoria.car.bean.DrivingTrackBean;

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
 * The car home's services grid: trip track list and details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CarServicesTest extends AppTestBase {

    @Before
    public void startBackend() {
        CarTabTest.backend = BackendStub.start(0);
        System.setProperty("aifx.backend", "http://127.0.0.1:" + CarTabTest.backend.port());
    }

    @After
    public void stopBackend() {
        CarTabTest.backend.stop();
    }

    /** Taps the services grid's item of that name, opening the whole grid first when it is folded. */
    static void openService(Activity home, String name) throws Exception {
        View page = CarTabTest.carHome(home).getView();
        RecyclerView grid = page.findViewById(R.id.rv_main_service_content);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        if (serviceItem(grid, name) == null) onMain(() -> page.findViewById(R.id.rv_car_service_expand).performClick());
        await(() -> serviceItem(grid, name) != null);
        onMain(() -> serviceItem(grid, name).performClick());
    }

    static View serviceItem(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView text = grid.getChildAt(i).findViewById(R.id.iv_car_service_text);
            if (text != null && name.contentEquals(text.getText())) return grid.getChildAt(i);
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
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_pin_input_info) != null);
        EditText pin = ShadowDialog.getLatestDialog().findViewById(R.id.et_pin_input_info);
        onMain(() -> pin.setText("1234"));
        await(() -> !CarEndpoints.current().commands().isEmpty()
                && "CMD_SUCCEED".equals(CarEndpoints.current().commands().get(0).get("status").getAsString()));
        assertEquals("00117", CarEndpoints.current().commands().get(0).get("cmdCode").getAsString());
    }
}
