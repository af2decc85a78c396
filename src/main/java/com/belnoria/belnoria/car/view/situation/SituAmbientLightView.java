/*
 * Lets the user set ambient light values on functions received from the previous screen and, once
 * a choice is complete, forwards the list to the situation add page. onComplete reads the
 * "CarSituFuncList" extra and clears earlier selections, colours, brightness, discrete, continuous
 * and text values. It then sets up the RecyclerView and gives the list straight to the adapter,
 * with no empty check. saveAmbient scans the adapter data and decides whether to call
 * jump2AddSituationActivity. The "007001" entry needs both a colour and a non-zero brightness, and
 * any other entry needs a selected value.
 */
package com.belnoria.belnoria.car.view.situation;

import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.adapter.situation.CarSituAmbientLightAdapter;
import com.belnoria.belnoria.car.bean.situation.DiscreteInputRangeBean;
import com.belnoria.belnoria.car.bean.situation.FuncSituationBean;
import com.belnoria.belnoria.car.bean.situation.ParamInputPropertyBean;
import com.belnoria.belnoria.car.presenter.situation.SituAmbientLightPresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.router.RouterUtils;

import java.util.Hashtable;
import java.util.List;
import java.util.Objects;

/**
 * 车舱环境氛围灯设置界面
 */
public class SituAmbientLightView extends BaseIovView<SituAmbientLightPresenter> {

    /**
     * TAG
     */
    private String TAG="SituAmbientLightView";

    /**
     * 事件控件
     */
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * 接受请求的数据传递
     */
    List<FuncSituationBean> CarSituFuncList;

    /**
     * 适配器
     */
    private CarSituAmbientLightAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_situation_ambient_light_page;
    }

    @Override
    public Class<SituAmbientLightPresenter> onCreatePresenter() {
        return SituAmbientLightPresenter.class;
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
            // Clearing here means saveAmbient judges only choices made on this page, not values
            // left in the beans from an earlier visit.
            bean.setSelValue(null);
            List<ParamInputPropertyBean> parls = bean.getParamInputProperties();
            for (ParamInputPropertyBean parl : parls){
                parl.setColorValue(null);
                parl.setSelect(false);
                parl.setLigntnessValue(null);
                // A null input type throws, because equals is called on it. Other types not listed
                // here keep only the common reset above.
                if(parl.getInputType().equals("DISCRETE")){
                    List<DiscreteInputRangeBean> ranbean = parl.getDiscreteInputRange();
                    for (DiscreteInputRangeBean rb : ranbean){
                        rb.setSelected(false);
                    }
                }else if (parl.getInputType().equals("CONSECUTIVE")){
                    // Zero is the value that saveAmbient reads as "brightness not set".
                    parl.getConsecutiveInputProperties().setValue(0);
                }else if (parl.getInputType().equals("TEXT")){
                    parl.setTxt(null);
                }
            }
        }
        //适配器加载
        adapter = new CarSituAmbientLightAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        //扩展区域
        Objects.requireNonNull(recyclerView.getItemAnimator()).setChangeDuration(16L);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // A missing divider drawable fails here with NullPointerException instead of reaching the
        // decoration.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.shape_item_decoration_10)));
        recyclerView.addItemDecoration(dividerItemDecoration);
        //填入数据
        adapter.setData(CarSituFuncList);
    }

    //保存信息之后
    public void jump2AddSituationActivity(){
        // Hashtable refuses null values, so a null adapter list makes put throw.
        Hashtable<String, List<FuncSituationBean>> table1 =new Hashtable<>();
        table1.put("conditionData",adapter.getData());
        //智能场景编辑
        Log.w("SituWindowView", "jump2AddSituationActivity: "+table1);
        // Opens the add page, carrying the adapter list under "conditionData".
        RouterUtils.navigation("/vehicle/situation_add", table1);
    }

    //保存单选的变化
    public void saveAmbient() {
        // Both values are declared outside the loop. Values read from one "007001" entry therefore
        // carry into the check of any later entry.
        String colorValue = null;
        int ligntnessValue = 0;
        List<FuncSituationBean> data = adapter.getData();
        for(FuncSituationBean datas:data){
            // A null code throws, because a switch on a String dereferences it. The first
            // qualifying entry navigates and ends the loop, so the add page opens only once.
            switch (datas.getCode()){
                //车舱环境氛围灯
                case "007001":
                    List<ParamInputPropertyBean> paramInputProperties = datas.getParamInputProperties();
                    // Within the entry, the last "RGB_COLOR" parameter supplies the colour and the
                    // last "CONSECUTIVE" one supplies the brightness. Other input types are
                    // skipped. A null input type throws in the switch.
                    for(ParamInputPropertyBean paramInputPropertyBean :paramInputProperties){
                        switch (paramInputPropertyBean.getInputType()){
                            case "RGB_COLOR":
                                colorValue = paramInputPropertyBean.getColorValue();
                                break;
                            case "CONSECUTIVE":
                                ligntnessValue = paramInputPropertyBean.getConsecutiveInputProperties().getValue();
                                break;
                            default:
                                break;
                        }
                    }
                    // Worked cases: a colour with brightness 60 navigates and returns. No colour
                    // with brightness 0 moves on to the next entry. A colour with brightness 0, or
                    // brightness 40 with no colour, shows the toast.
                    if(colorValue!=null && ligntnessValue!=0){
                        jump2AddSituationActivity();
                        return;
                    }else if(colorValue==null && ligntnessValue==0){
                        break;
                    }else{
                        // After the toast the loop continues, so a later entry with a selected
                        // value can still open the add page.
                        Log.w(TAG, "saveAmbient: " );
                        ToastUtils.showShort("请对氛围灯颜色或亮度进行设置");
                    }
                    break;
                default:
                    // onComplete cleared every selected value, so only a choice made on this page
                    // passes. If no entry qualifies, the method ends without navigating.
                    if(null!=datas.getSelValue()){
                        jump2AddSituationActivity();
                        return;
                    }else{
                        break;
                    }
            }
        }
    }

}
