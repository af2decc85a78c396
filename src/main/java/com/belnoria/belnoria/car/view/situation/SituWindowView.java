/*
 * Shows a list of condition items from the launching intent's "CarSituFuncList" extra in a
 * vertical RecyclerView with dividers. Before display, onComplete clears every selection, colour,
 * brightness, continuous value and text on the items. jump2AddSituationActivity sends the
 * adapter's current data to the "/vehicle/situation_add" route under the key "conditionData". It
 * needs the adapter that onComplete creates.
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
import com.belnoria.belnoria.car.adapter.situation.CarSituWindowAdapter;
import com.belnoria.belnoria.car.bean.situation.DiscreteInputRangeBean;
import com.belnoria.belnoria.car.bean.situation.FuncSituationBean;
import com.belnoria.belnoria.car.bean.situation.ParamInputPropertyBean;
import com.belnoria.belnoria.car.presenter.situation.SituWindowPresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.router.RouterUtils;

import java.util.Hashtable;
import java.util.List;
import java.util.Objects;

public class SituWindowView extends BaseIovView<SituWindowPresenter> {

    private String TAG = "SituWindowView";
    @BindView(R2.id.car_situation_window)
    RecyclerView recyclerView;
    private CarSituWindowAdapter adapter;
    /**
     * Holds the items from the intent. They are reset in place and passed to the adapter as the
     * same objects.
     */
    private List<FuncSituationBean> tempList;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_situation_window_page;
    }

    @Override
    public void onComplete() {

        // The extra must be present, because the loop below does not check for null. The cast is
        // unchecked.
        tempList= (List<FuncSituationBean>) getmIntent().getSerializableExtra("CarSituFuncList");
        // Resets each item and parameter so the page opens unselected. Input types other than the
        // three checked strings keep only the common resets, and a null type would throw at
        // equals.
        for (FuncSituationBean data : tempList){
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
                    // Continuous values return to 0.
                    para.getConsecutiveInputProperties().setValue(0);
                } else if (para.getInputType().equals("TEXT")) {
                    para.setTxt(null);
                }
            }
        }

        adapter = new CarSituWindowAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // A change animation of only 16 ms keeps updates nearly instant.
        recyclerView.getItemAnimator().setChangeDuration(16);
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // A missing drawable fails here rather than later during drawing.
        decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.shape_item_decoration_10)));
        recyclerView.addItemDecoration(decoration);
         // Unlike the sibling views, the list goes to the adapter without an empty check, so an
         // empty list replaces whatever data the adapter held.
         adapter.setData(tempList);
    }

    @Override
    public Class<SituWindowPresenter> onCreatePresenter() {
        return SituWindowPresenter.class;
    }

    public void jump2AddSituationActivity() {
        Hashtable<Object, Object> hashtable=new Hashtable<>();
        // Hashtable rejects null, so adapter.getData() must return a non-null value.
        hashtable.put("conditionData", adapter.getData());
        Log.w(TAG, "jump2AddSituationActivity: " + hashtable);
        RouterUtils.navigation("/vehicle/situation_add",hashtable);
    }
}
