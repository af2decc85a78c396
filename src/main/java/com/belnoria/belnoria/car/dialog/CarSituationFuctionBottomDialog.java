/*
 * A bottom sheet showing scene functions in a three-column grid. Tapping an item routes to the
 * vehicle page that matches the item's id, passing the item's command list, and then closes the
 * sheet. The caller fills the grid with addCarSituFuncData and must call setOnItemClickListener
 * for taps to do anything.
 */
package com.belnoria.belnoria.car.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.car.R;
import com.belnoria.belnoria.car.adapter.situation.CarSituFuncBottomAdapter;
import com.belnoria.belnoria.car.bean.situation.CarSituationalFuncListResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.uikit.ui.widget.SpaceGridDecoration;

import java.util.Hashtable;
import java.util.List;

public class CarSituationFuctionBottomDialog extends AppCompatDialog {
    private String TAG = "CarSituationFuctionBottomDialog";
    private View inflate;
    private RecyclerView mSituFuction;
    private CarSituFuncBottomAdapter adapter;

    public CarSituationFuctionBottomDialog(@NonNull Context context) {
        // Only this constructor runs init. The other two constructors leave the adapter and
        // content view unset.
        this(context, R.style.ActionSheetDialogStyle);
        init(context);
    }

    public CarSituationFuctionBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CarSituationFuctionBottomDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    private void init(Context context) {
        // The layout is inflated without a parent and becomes the dialog's whole content view.
        inflate = LayoutInflater.from(context).inflate(R.layout.activity_situation_function_bottom_dialog, null);
        adapter = new CarSituFuncBottomAdapter(getContext());
        mSituFuction = inflate.findViewById(R.id.rv_situation_function);
        mSituFuction.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The same spacing of 1 is passed twice to the grid decoration, along with 3, the grid's
        // column count.
        int spanSize = 1;
        SpaceGridDecoration decoration = new SpaceGridDecoration(getContext(), spanSize, spanSize, 3);
        mSituFuction.setAdapter(adapter);
        mSituFuction.addItemDecoration(decoration);
        setContentView(inflate);
        Window window = getWindow();
        // Without a window, the content view is still set, but the bottom gravity and full-width
        // layout are skipped.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        // The current attributes are re-applied so that the gravity and size set above take
        // effect.
        window.setAttributes(params);
    }

    public void handlePageJump(long id, CarSituationalFuncListResponse funcItem) {
        Hashtable<String, Object> hashtable = new Hashtable<>();
        // Hashtable rejects null values, so a function with no command list throws
        // NullPointerException here.
        hashtable.put("CarSituFuncList", funcItem.getCommandList());
        // Math.toIntExact throws ArithmeticException for an id outside the int range. Ids 1 to 9
        // each select one route.
        switch (Math.toIntExact(id)) {
            case 1://空调
                RouterUtils.navigation("/vehicle/air_conditioner_page", hashtable);
                break;
            case 2://座椅加热
                RouterUtils.navigation("/vehicle/seat_heating_page", hashtable);
                break;
            case 3://座椅调节
                RouterUtils.navigation("/vehicle/seat_position_page", hashtable);
                break;
            case 4://座椅按摩
                RouterUtils.navigation("/vehicle/seat_massage_page", hashtable);
                break;
            case 5://座椅通风
                RouterUtils.navigation("/vehicle/seat_ventilation_page", hashtable);
                break;
            case 6://车窗
                RouterUtils.navigation("/vehicle/situation_window_page", hashtable);
                break;
            case 7://座环境灯
                RouterUtils.navigation("/vehicle/ambient_light_page", hashtable);
                break;
            case 8://香氛系统
                RouterUtils.navigation("/vehicle/Fragrance_system_page", hashtable);
                break;
            case 9://车机
                RouterUtils.navigation("/vehicle/car_machine_page", hashtable);
                break;
            // An unknown id opens no page, but the sheet is still dismissed below.
            default:
                break;
        }
        // The sheet closes after every tap, whether or not a page was opened.
        dismiss();
    }

    /**
     * 添加情景功能
     */
    public void addCarSituFuncData(List<CarSituationalFuncListResponse> funcBeans) {
        adapter.setData(funcBeans);
    }

    /**
     * 情景功能点击事件
     */
    public void setOnItemClickListener() {
        // The adapter is null when one of the constructors that skip init was used. In that case
        // this call does nothing.
        if (adapter != null)
            adapter.setOnItemClickListener((view, id, funcItem) -> {
                handlePageJump(id, funcItem);
            });
    }
}
