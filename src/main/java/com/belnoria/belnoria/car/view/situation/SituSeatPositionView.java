/*
 * Shows a list of condition items passed in through the launching intent as the serializable extra
 * "CarSituFuncList" and lets the user pick values for them. onComplete first clears every
 * selection, colour, brightness, value and text left on the items. It then gives them to the
 * adapter of a vertical RecyclerView with dividers. Click and clear callbacks from the adapter add
 * or remove entries in a map keyed by function id. jumpSituationAddActivity sends the adapter's
 * current data to the "/vehicle/situation_add" route. The adapter only exists after onComplete, so
 * onComplete must run before the jump method.
 */
package com.belnoria.belnoria.car.view.situation;

import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.adapter.situation.CarSituSeatPositionAdapter;
import com.belnoria.belnoria.car.bean.situation.DiscreteInputRangeBean;
import com.belnoria.belnoria.car.bean.situation.FuncSituationBean;
import com.belnoria.belnoria.car.bean.situation.ParamInputPropertyBean;
import com.belnoria.belnoria.car.presenter.situation.SituSeatPositionPresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.router.RouterUtils;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;

public class SituSeatPositionView extends BaseIovView<SituSeatPositionPresenter> {

    private String TAG = "SituSeatPositionView";
    @BindView(R2.id.situation_air_recycler)
    RecyclerView recyclerView;
    private CarSituSeatPositionAdapter adapter;

    /**
     * Items read from the intent in onComplete. They are reset in place before they are shown, so
     * the adapter gets the same objects.
     */
    List<FuncSituationBean> CarSituFuncList;

    /**
     * Maps funcId to the text reported by the adapter. A second click on the same id replaces the
     * earlier text, and a clear removes the entry. The initial capacity is 8.
     */
    HashMap<String,String> saveCarSituFuncList=new HashMap<>(8);


    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_situation_air_condition_page;
    }

    @Override
    public void onComplete() {

        // The intent must carry this list, because the loop below dereferences it without a null
        // check. The cast is unchecked.
        CarSituFuncList= (List<FuncSituationBean>) getmIntent().getSerializableExtra("CarSituFuncList");
        // Resets each item so the page opens with nothing chosen. The input type is compared with
        // "DISCRETE", "CONSECUTIVE" and "TEXT". Any other type only gets the common resets above
        // the branch, and a null input type would throw at equals.
        for (FuncSituationBean data : CarSituFuncList){
            data.setSelValue(null);
            for (ParamInputPropertyBean para : data.getParamInputProperties()){
                para.setColorValue(null);
                para.setSelect(false);
                para.setLigntnessValue(null);
                if (para.getInputType().equals("DISCRETE")) {
                    for (DiscreteInputRangeBean rangeBean : para.getDiscreteInputRange()) {
                        rangeBean.setSelected(false);
                    }
                } else if (para.getInputType().equals("CONSECUTIVE")) {
                    // Continuous inputs go back to 0 rather than to null.
                    para.getConsecutiveInputProperties().setValue(0);

                } else if (para.getInputType().equals("TEXT")) {
                    para.setTxt(null);
                }
            }
        }


        adapter = new CarSituSeatPositionAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // A 16 ms change animation makes item updates redraw almost at once.
        recyclerView.getItemAnimator().setChangeDuration(16);
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // requireNonNull makes a missing divider drawable fail here, with a clear cause.
        decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.shape_item_decoration_10)));
        recyclerView.addItemDecoration(decoration);
        // Data is handed over only after the adapter is attached to the RecyclerView.
        setFuncSituationData(CarSituFuncList);
        // Records the text chosen for a function so that it can be sent later.
        adapter.setItemOnClickListener((viewHolder, funcId, txt) -> {

            // 点击事件：存入请求列表
            saveCarSituFuncList.put(funcId,txt);

        });
        adapter.setItemOnClearListener((viewHolder, funcId, txt) -> {
            // 删除指定车况执行项
            saveCarSituFuncList.remove(funcId);
        });
        // Forces every row to rebind after the data and listeners are in place.
        adapter.notifyDataSetChanged();

    }
    public void setFuncSituationData(List<FuncSituationBean> tempList) {
        // A null or empty list leaves the adapter's data as it was.
        if (tempList!=null && !tempList.isEmpty()) {
            adapter.setData(tempList);
        }
    }

    public void jumpSituationAddActivity() {
        // Hashtable rejects null values, so adapter.getData() must not return null here.
        Hashtable<Object,Object> hashtable=new Hashtable<>();
        hashtable.put("conditionData", adapter.getData());
        Log.w(TAG, "jumpSituationAddActivity: " + hashtable);
        // The target page reads the chosen items under the key "conditionData".
        RouterUtils.navigation("/vehicle/situation_add", hashtable);
    }
    @Override
    public Class<SituSeatPositionPresenter> onCreatePresenter() {
        // Names the presenter type that is paired with this view.
        return SituSeatPositionPresenter.class;
    }

}
