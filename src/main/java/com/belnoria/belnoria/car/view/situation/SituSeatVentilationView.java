/*
 * Shows a list of condition items from the launching intent's "CarSituFuncList" extra in a
 * vertical RecyclerView with dividers. Before display, onComplete clears each item's selected
 * value and each parameter's colour, brightness, selection, discrete choices, continuous value and
 * text. jumpSituationAddActivity passes the adapter's current data to the "/vehicle/situation_add"
 * route under "conditionData". It depends on the adapter that onComplete creates, so it must not
 * be called before onComplete.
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
import com.belnoria.belnoria.car.adapter.situation.SituSeatVentilationAdapter;
import com.belnoria.belnoria.car.bean.situation.DiscreteInputRangeBean;
import com.belnoria.belnoria.car.bean.situation.FuncSituationBean;
import com.belnoria.belnoria.car.bean.situation.ParamInputPropertyBean;
import com.belnoria.belnoria.car.presenter.situation.SituSeatVentilationPresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.router.RouterUtils;

import java.util.Hashtable;
import java.util.List;
import java.util.Objects;

/**
 * 座椅透气车况页面
 */
public class SituSeatVentilationView extends BaseIovView<SituSeatVentilationPresenter> {

    private String TAG = "SituSeatVentilationView";
    /**
     * Items read from the intent. They are reset in place and then shown as the same objects.
     */
    List<FuncSituationBean> CarSituFuncList;

    @BindView(R2.id.situation_seat_ventilation)
    RecyclerView recyclerView;

    private SituSeatVentilationAdapter adapter;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_situation_seat_ventilation;
    }

    @Override
    public void onComplete() {
        // The extra must be present, because the loop dereferences the list directly. The cast is
        // unchecked.
        CarSituFuncList= (List<FuncSituationBean>) getmIntent().getSerializableExtra("CarSituFuncList");
        // Clears any state the items carried in. The string checks cover only "DISCRETE",
        // "CONSECUTIVE" and "TEXT", and a null input type would throw at equals.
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
                    // Continuous inputs restart at 0.
                    para.getConsecutiveInputProperties().setValue(0);
                } else if (para.getInputType().equals("TEXT")) {
                    para.setTxt(null);
                }
            }
        }
        adapter = new SituSeatVentilationAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The short change animation of 16 ms keeps row updates close to instant.
        recyclerView.getItemAnimator().setChangeDuration(16);
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // Fails right away with NullPointerException if the divider drawable cannot be loaded.
        decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.shape_item_decoration_10)));
        recyclerView.addItemDecoration(decoration);
        // Called only after the adapter is attached, so the rows appear right away.
        setFuncSituationData(CarSituFuncList);

    }

    @Override
    public Class<SituSeatVentilationPresenter> onCreatePresenter() {
        return SituSeatVentilationPresenter.class;
    }
    public void setFuncSituationData(List<FuncSituationBean> tempList) {
        // A null or empty list is ignored and the adapter keeps its earlier data.
        if (tempList!=null && !tempList.isEmpty()) {
            adapter.setData(tempList);
        }
    }

    public void jumpSituationAddActivity() {
        // Hashtable throws on null values, so the adapter's data must be non-null here.
        Hashtable<Object, Object> hashtable=new Hashtable<>();
        hashtable.put("conditionData", adapter.getData());
        Log.w(TAG, "jumpSituationAddActivity: " + hashtable);
        // The situation-add page receives the items under "conditionData".
        RouterUtils.navigation("/vehicle/situation_add",hashtable);
    }
}
