package com.brimenia.aifx;

import static com.brimenia.aifx.AppStartTest.await;
import static com.brimenia.aifx.AppStartTest.awaitStarted;
import static com.brimenia.aifx.AppStartTest.onMain;
import static com.brimenia.aifx.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.car.activity.situation.AddSituationActivity;
import com.belnoria.belnoria.car.activity.situation.CarSituationActivity;
import com.belnoria.belnoria.car.activity.situation.SituAirConditionActivity;
import com.belnoria.belnoria.car.activity.situation.SituAmbientLightActivity;
import com.belnoria.belnoria.car.activity.situation.SituCarMachineActivity;
import com.belnoria.belnoria.car.activity.situation.SituFragranceSystemActivity;
import com.belnoria.belnoria.car.activity.situation.SituSeatHeatingActivity;
import com.belnoria.belnoria.car.activity.situation.SituSeatMassageActivity;
import com.belnoria.belnoria.car.activity.situation.SituSeatPositionActivity;
import com.belnoria.belnoria.car.activity.situation.SituSeatVentilationActivity;
import com.belnoria.belnoria.car.activity.situation.SituWindowActivity;
import com.belnoria.belnoria.car.adapter.situation.CarSituCarMachineAdapter;
import com.belnoria.belnoria.car.bean.situation.DiscreteInputRangeBean;
import com.belnoria.belnoria.car.bean.situation.FuncSituationBean;
import com.belnoria.belnoria.car.bean.situation.ParamInputPropertyBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import stubs.server.BackendStub;
import stubs.server.SceneEndpoints;

/**
 * Scene modes, opened from the car home's services grid: create one from the window page, edit,
 * delete, and the save and count rules. The screens send the car and account of the car home (the seeded
 * owner's default car).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SceneModeTest extends AppTestBase {
    static final String VIN = "LTEST000000000001";
    static final long ACCOUNT = 10001;

    @Before
    public void startBackend() {
        CarTabTest.backend = BackendStub.start(0);
        System.setProperty("aifx.backend", "http://127.0.0.1:" + CarTabTest.backend.port());
    }

    @After
    public void stopBackend() {
        CarTabTest.backend.stop();
    }

    static Map<Long, JsonObject> modes() {
        return SceneEndpoints.current().modes(VIN, ACCOUNT);
    }

    /** A saved mode: all windows open. */
    static void saved(String name) {
        SceneEndpoints.current().store(ACCOUNT, JsonParser.parseString("{vin:'" + VIN + "',displayName:'" + name
                + "',description:'',commandList:[{commandCode:'006001',commandOrderNumber:0,"
                + "paramList:[{code:'00600101',value:'1'}]}]}").getAsJsonObject());
    }

    /** The scene list, from the car home's services grid, once it shows rows (or its empty view). */
    static Activity sceneList(int rows) throws Exception {
        Activity home = CarTabTest.carHomeWithStatus();
        CarServicesTest.openService(home, "情景模式");
        Activity list = start(awaitStarted(CarSituationActivity.class));
        RecyclerView recycler = list.findViewById(R.id.recycler_situations);
        await(() -> rows == 0 ? list.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE
                : recycler.getAdapter() != null && ((BaseIovAdapter<?, ?>) recycler.getAdapter()).getData().size() == rows
                && row(list, 0) != null && row(list, 0).findViewById(R.id.surface_wrapper) != null);
        // The list is asked for twice on opening: a later reply would bring back rows deleted before it.
        Object[] shown = {null};
        int[] same = {0};
        await(() -> {
            Object data = recycler.getAdapter() == null ? null : ((BaseIovAdapter<?, ?>) recycler.getAdapter()).getData();
            same[0] = data == shown[0] ? same[0] + 1 : 0;
            shown[0] = data;
            return same[0] >= 10;
        });
        return list;
    }

    static View row(Activity list, int i) {
        return ((RecyclerView) list.findViewById(R.id.recycler_situations)).getChildAt(i);
    }

    /** The view showing this text under v, or null. */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the text where the app listens for it (the text itself or the row holding it). */
    static void tapText(View root, String text) throws Exception {
        await(() -> withText(root, text) != null);
        onMain(() -> {
            View v = withText(root, text);
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            v.performClick();
        });
    }

    static void tapText(Activity a, String text) throws Exception {
        tapText(a.getWindow().getDecorView(), text);
    }

    /** The add screen, from the list's add icon. */
    static Activity addScreen(Activity list) throws Exception {
        onMain(() -> CarManageTest.menu(list.getWindow().getDecorView()).performClick());
        return start(awaitStarted(AddSituationActivity.class));
    }

    static Dialog functionDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            RecyclerView grid = dialog.isShowing() ? dialog.findViewById(R.id.rv_situation_function) : null;
            if (grid != null && grid.getChildCount() == 9) return dialog;
        }
        return null;
    }

    @Test
    public void createsASceneFromTheWindowPage() throws Exception {
        Activity list = sceneList(0);
        Activity add = addScreen(list);
        // 添加配置 opens the functions once they have arrived
        await(() -> {
            if (functionDialog() == null) onMain(() -> add.findViewById(R.id.btn_situ_add).performClick());
            return functionDialog() != null;
        });
        Dialog dialog = functionDialog();
        tapText(dialog.getWindow().getDecorView(), "车窗");
        Activity window = start(awaitStarted(SituWindowActivity.class));
        tapText(window, "全部车窗");
        tapText(window, "全开");
        // the save icon returns to the add screen with the chosen rows (here Robolectric starts it anew;
        // on a phone the singleTask screen gets them as a new intent)
        onMain(() -> CarManageTest.menu(window.getWindow().getDecorView()).performClick());
        Activity add2 = start(awaitStarted(AddSituationActivity.class));
        await(() -> withText(add2.findViewById(R.id.recycler_situation_current), "全部车窗") != null);
        CarSettingsTest.type(add2, R.id.textinput_situ_name, "出发");
        CarSettingsTest.type(add2, R.id.textinput_situ_note, "上车前开窗透气");
        tapText(add2, "保存");

        await(() -> AccountLoginTest.toastShown("创建情景模式成功"));
        JsonObject mode = modes().values().iterator().next();
        assertEquals("出发", mode.get("displayName").getAsString());
        assertEquals("上车前开窗透气", mode.get("description").getAsString());
        JsonObject command = mode.getAsJsonArray("commandList").get(0).getAsJsonObject();
        assertEquals("006001", command.get("commandCode").getAsString());
        assertEquals("{\"code\":\"00600101\",\"value\":\"1\"}", command.getAsJsonArray("paramList").get(0).toString());
        // the list reloads with the new scene
        await(() -> row(list, 0) != null && withText(row(list, 0), "出发") != null);
    }

    @Test
    public void addScreenAsksForTheFunctionsOfTheOwnersCar() throws Exception {
        addScreen(sceneList(0));
        await(() -> CarTabTest.backend.state().requests().stream().anyMatch(r -> r.path.endsWith("/supportedCommands")
                && r.query.contains("vin=" + VIN) && r.query.contains("accountId=" + ACCOUNT)));
    }

    @Test
    public void eachFunctionOpensItsPageWithItsCommandsAndItsValueJoinsTheScene() throws Exception {
        Activity[] add = {addScreen(sceneList(0))};
        // function page, a function of it and the value chosen for it (a level slider where the value is null)
        Object[][] pages = {{"空调", SituAirConditionActivity.class, "空调开关", "打开"},
                {"座椅加热", SituSeatHeatingActivity.class, "主驾座椅加热", null}, {"座椅调节", SituSeatPositionActivity.class, "主驾座椅位置", "迎宾位置"},
                {"座椅按摩", SituSeatMassageActivity.class, "主驾座椅按摩", "2档"}, {"座椅通风", SituSeatVentilationActivity.class, "主驾座椅通风", null},
                {"车窗", SituWindowActivity.class, "天窗", "起翘"}, {"氛围灯", SituAmbientLightActivity.class, "主题模式", "极光"},
                {"香氛系统", SituFragranceSystemActivity.class, "浓度", "浓"}, {"车机", SituCarMachineActivity.class, "导航回家", "开始"}};
        for (Object[] page : pages) {
            await(() -> {
                if (functionDialog() == null) onMain(() -> add[0].findViewById(R.id.btn_situ_add).performClick());
                return functionDialog() != null;
            });
            tapText(functionDialog().getWindow().getDecorView(), (String) page[0]);
            Activity function = start(awaitStarted((Class<?>) page[1]));
            tapText(function, (String) page[2]);
            if (page[3] != null) {
                tapText(function, (String) page[3]);
            } else {
                await(() -> function.findViewById(R.id.progress_brightness) != null && function.findViewById(R.id.progress_brightness).isShown());
                onMain(() -> ((android.widget.SeekBar) function.findViewById(R.id.progress_brightness)).setProgress(2));
            }
            // the save icon hands the chosen value to the add screen (started anew here, see createsASceneFromTheWindowPage)
            onMain(() -> CarManageTest.menu(function.getWindow().getDecorView()).performClick());
            add[0] = start(awaitStarted(AddSituationActivity.class));
            await(() -> withText(add[0].findViewById(R.id.recycler_situation_current), (String) page[2]) != null);
        }
    }

    @Test
    public void editsASavedSceneKeepingItsCommands() throws Exception {
        saved("回家");
        Activity list = sceneList(1);
        onMain(() -> row(list, 0).findViewById(R.id.surface_wrapper).performClick());
        Activity edit = start(awaitStarted(AddSituationActivity.class));
        // the saved command comes back as a row once the functions have arrived
        await(() -> "回家".contentEquals(((TextView) edit.findViewById(R.id.textinput_situ_name)).getText())
                && withText(edit.findViewById(R.id.recycler_situation_current), "全部车窗") != null);
        CarSettingsTest.type(edit, R.id.textinput_situ_name, "回家模式");
        tapText(edit, "保存");

        await(() -> "回家模式".equals(modes().get(1L).get("displayName").getAsString()));
        assertEquals(1, modes().size());
        assertEquals("006001", modes().get(1L).getAsJsonArray("commandList").get(0).getAsJsonObject()
                .get("commandCode").getAsString());
    }

    /** Long-presses row `from` of the list and drags it up past the top of row `to`, as a finger does. */
    static void drag(RecyclerView rows, int from, int to) throws Exception {
        View a = rows.getChildAt(from), b = rows.getChildAt(to);
        float x = a.getLeft() + a.getWidth() / 2f, y = a.getTop() + a.getHeight() / 2f, toY = b.getTop() + 1;
        long down = android.os.SystemClock.uptimeMillis();
        onMain(() -> rows.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0)));
        onMain(() -> org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
                .idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 600)));
        // moved and let go at once: while a row is held at the list's edge the helper scrolls on every frame
        onMain(() -> {
            for (float at : new float[]{y - 1, toY}) {
                rows.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 1000, android.view.MotionEvent.ACTION_MOVE, x, at, 0));
            }
            rows.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 1000, android.view.MotionEvent.ACTION_UP, x, toY, 0));
        });
    }

    @Test
    public void dragsASavedFunctionAboveAnotherAndSavesThatOrder() throws Exception {
        SceneEndpoints.current().store(ACCOUNT, JsonParser.parseString("{vin:'" + VIN + "',displayName:'回家',description:'',commandList:["
                + "{commandCode:'006001',commandOrderNumber:0,paramList:[{code:'00600101',value:'1'}]},"
                + "{commandCode:'001001',commandOrderNumber:1,paramList:[{code:'00100101',value:'1'}]}]}").getAsJsonObject());
        Activity list = sceneList(1);
        onMain(() -> row(list, 0).findViewById(R.id.surface_wrapper).performClick());
        Activity edit = start(awaitStarted(AddSituationActivity.class));
        RecyclerView rows = edit.findViewById(R.id.recycler_situation_current);
        await(() -> rows.getChildCount() == 2 && withText(rows.getChildAt(0), "全部车窗") != null && rows.getChildAt(1).getHeight() > 0);
        drag(rows, 1, 0);
        await(() -> rows.findViewHolderForAdapterPosition(0) != null
                && withText(rows.findViewHolderForAdapterPosition(0).itemView, "空调开关") != null);
        tapText(edit, "保存");
        await(() -> "001001".equals(modes().get(1L).getAsJsonArray("commandList").get(0).getAsJsonObject().get("commandCode").getAsString()));
        assertEquals("006001", modes().get(1L).getAsJsonArray("commandList").get(1).getAsJsonObject().get("commandCode").getAsString());
    }

    @Test
    public void dragsASceneAboveAnotherInTheList() throws Exception {
        saved("回家");
        saved("午休");
        Activity list = sceneList(2);
        RecyclerView rows = list.findViewById(R.id.recycler_situations);
        drag(rows, 1, 0);
        await(() -> rows.findViewHolderForAdapterPosition(0) != null
                && withText(rows.findViewHolderForAdapterPosition(0).itemView, "午休") != null);
    }

    @Test
    public void deletesAScene() throws Exception {
        saved("回家");
        saved("午休");
        Activity list = sceneList(2);
        onMain(() -> row(list, 0).findViewById(R.id.btn_situation_delete).performClick());
        await(() -> modes().size() == 1);
        assertEquals("午休", modes().values().iterator().next().get("displayName").getAsString());
        await(() -> ((BaseIovAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recycler_situations)).getAdapter()).getData().size() == 1);
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void carMachineRowListsItsOptionsAndReportsThePickedOne() throws Exception {
        DiscreteInputRangeBean go = new DiscreteInputRangeBean();
        go.setDisplayName("开始");
        go.setValue("1");
        ParamInputPropertyBean param = new ParamInputPropertyBean();
        param.setInputType("DISCRETE");
        param.setDiscreteInputRange(new ArrayList<>(Collections.singletonList(go)));
        FuncSituationBean home = new FuncSituationBean();
        home.setCode("014001");
        home.setDisplayName("导航回家");
        home.setParamInputProperties(new ArrayList<>(Collections.singletonList(param)));
        ArrayList<FuncSituationBean> rows = new ArrayList<>(Collections.singletonList(home));
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), SituCarMachineActivity.class)
                .putExtra("CarSituFuncList", rows));
        CarSituCarMachineAdapter adapter = new CarSituCarMachineAdapter(page);
        String[] picked = new String[1];
        adapter.setItemOnClickListener((holder, appCode, value) -> picked[0] = appCode + "=" + value);
        onMain(() -> {
            adapter.setData(rows);
            RecyclerView list = new RecyclerView(page);
            list.setLayoutManager(new LinearLayoutManager(page));
            CarSituCarMachineAdapter.ViewHolder row = adapter.onCreateViewHolder(list, 0);
            adapter.onBindViewHolder(row, 0);
            // the user expands the row (rebound by the refresh) and taps its option
            row.itemView.findViewById(R.id.car_machine_innerLayout).performClick();
            adapter.onBindViewHolder(row, 0);
            RecyclerView grid = row.itemView.findViewById(R.id.recycler_car_mechine_inner);
            RecyclerView.Adapter options = grid.getAdapter();
            assertEquals(1, options.getItemCount());
            RecyclerView.ViewHolder option = options.onCreateViewHolder(grid, options.getItemViewType(0));
            options.onBindViewHolder(option, 0);
            option.itemView.findViewById(R.id.text_situ_selected).performClick();
        });
        assertEquals("014001=开始", picked[0]);
    }

    @Test
    public void savingNeedsANameAndAFunction() throws Exception {
        Activity add = addScreen(sceneList(0));
        await(() -> withText(add.getWindow().getDecorView(), "保存") != null);
        tapText(add, "保存");
        assertTrue(AccountLoginTest.toastShown("请输入情景名称并添加情景配置"));
        CarSettingsTest.type(add, R.id.textinput_situ_name, "出发");
        tapText(add, "保存");
        assertTrue(AccountLoginTest.toastShown("请添加情景配置"));
        assertFalse(add.isFinishing());
        assertTrue(modes().isEmpty());
    }

    @Test
    public void moreThanTwentyScenesAllowNoNewOne() throws Exception {
        for (int i = 1; i <= 21; i++) saved("情景" + i);
        Activity list = sceneList(21);
        onMain(() -> CarManageTest.menu(list.getWindow().getDecorView()).performClick());
        assertTrue(AccountLoginTest.toastShown("最多只能添加20个情景模式"));
    }
}
