/*
 * Shows situation functions passed from the previous screen after wiping their earlier choices,
 * tracks the user's picks per title, and forwards the adapter list to the add page. onComplete
 * reads the "CarSituFuncList" extra and resets selected values, colours, brightness, discrete
 * options, continuous values and text. It then sets up the RecyclerView with a divider and fills
 * the adapter. Finally it registers listeners that keep saveCarSituFuncList in step with picks and
 * clears. jumpSituationAddActivity uses the adapter's list and needs onComplete to have run first.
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
import com.belnoria.belnoria.car.adapter.situation.SituSeatMassageAdapter;
import com.belnoria.belnoria.car.bean.situation.DiscreteInputRangeBean;
import com.belnoria.belnoria.car.bean.situation.FuncSituationBean;
import com.belnoria.belnoria.car.bean.situation.ParamInputPropertyBean;
import com.belnoria.belnoria.car.presenter.situation.SituFragranceSystemPresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.router.RouterUtils;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;

/**
 * 车载香氛系统界面
 */
public class SituFragranceSystemView extends BaseIovView<SituFragranceSystemPresenter> {

    /**
     * TAG
     */
    private String TAG="SituFragranceSystemView";

    /**
     * 事件控件
     */
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * 适配器
     */
    private SituSeatMassageAdapter adapter;

    /**
     * 存储用户的选择
     */
    HashMap<String,String> saveCarSituFuncList = new HashMap<>(8);

    /**
     * Assigned in onComplete. The reset loop throws NullPointerException if the extra or any
     * bean's parameter list is null.
     */
    List<FuncSituationBean> CarSituFuncList;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_situation_air_condition_page;
    }

    @Override
    public Class<SituFragranceSystemPresenter> onCreatePresenter() {
        return SituFragranceSystemPresenter.class;
    }


    /**
     * 进入该页面
     */
    @Override
    public void onComplete() {
        //接收数据
        CarSituFuncList =(List<FuncSituationBean>) getmIntent().getSerializableExtra("CarSituFuncList");
        //初始化之前将其历史数据去除
        for (FuncSituationBean bean : CarSituFuncList){
            // Resetting before setData keeps earlier selections out of the first bind.
            bean.setSelValue(null);
            List<ParamInputPropertyBean> parls = bean.getParamInputProperties();
            for (ParamInputPropertyBean parl : parls){
                parl.setColorValue(null);
                parl.setSelect(false);
                parl.setLigntnessValue(null);
                // A null input type throws here. Unknown types only get the colour, select and
                // brightness reset above.
                if(parl.getInputType().equals("DISCRETE")){
                    List<DiscreteInputRangeBean> ranbean = parl.getDiscreteInputRange();
                    for (DiscreteInputRangeBean rb : ranbean){
                        rb.setSelected(false);
                    }
                }else if (parl.getInputType().equals("CONSECUTIVE")){
                    // 0 marks the continuous value as unset.
                    parl.getConsecutiveInputProperties().setValue(0);
                }else if (parl.getInputType().equals("TEXT")){
                    parl.setTxt(null);
                }
            }
        }
        //适配器加载
        adapter = new SituSeatMassageAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        //扩展区域
        recyclerView.getItemAnimator().setChangeDuration(16L);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // A missing drawable makes requireNonNull throw at once.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.shape_item_decoration_10)));
        recyclerView.addItemDecoration(dividerItemDecoration);
        //填入数据
        setFuncSituationData(CarSituFuncList);

        //当存入的监听
        adapter.setItemOnClickListener((holder, title, value) -> {
            // One entry per title: picking again under the same title replaces the stored value.
            saveCarSituFuncList.put(title,value);
        });
        //当取消的监听
        adapter.setItemOnClearListener((holder, title, value) -> {
            // Drops the title's entry. A title that was never stored leaves the map unchanged.
            saveCarSituFuncList.remove(title);
        });

        // Rebinds all rows after the data and both listeners are in place.
        adapter.notifyDataSetChanged();
    }

    /**
     *  填入数据
     */
    public void setFuncSituationData(List<FuncSituationBean> funcSituationBeans){
        // Null or empty input returns early and leaves the adapter's current data in place.
        if(null==funcSituationBeans || funcSituationBeans.isEmpty()){
            return;
        }
        adapter.setData(funcSituationBeans);
    }

    ////======跳转下一个页面
    public void jumpSituationAddActivity(){
        // put throws NullPointerException if the adapter's list is null, since Hashtable disallows
        // null values.
        Hashtable<String, List<FuncSituationBean>> table1 =new Hashtable<>();
        table1.put("conditionData",adapter.getData());
        //智能场景编辑
        Log.w(TAG, "jumpSituationAddActivity: "+table1);
        // The add page receives the list under "conditionData".
        RouterUtils.navigation("/vehicle/situation_add", table1);
    }

}
