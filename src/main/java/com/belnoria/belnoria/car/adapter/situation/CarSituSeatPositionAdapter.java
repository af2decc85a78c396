/*
 * Shows option groups in which at most one row is expanded at a time, each offering a grid of
 * discrete values. onBindView builds a nested SituDiscreteAdapter over the first input property's
 * range and wires three taps: the header expands the row, a grid cell toggles a value, and the
 * clear icon drops the selection. Selection lives both as flags on the shared
 * DiscreteInputRangeBean objects and as selValue on the bean. Each change redraws the whole outer
 * list.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.situation.DiscreteInputRangeBean;
import com.belnoria.belnoria.car.bean.situation.FuncSituationBean;
import com.belnoria.belnoria.car.bean.situation.ParamInputPropertyBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.ui.widget.SpaceGridDecoration;

import java.util.List;

public class CarSituSeatPositionAdapter extends ComIovBaseAdapter<FuncSituationBean, CarSituSeatPositionAdapter.ViewHolder> {


    private ItemOnClearListener mItemClearkListener;
    private ItemOnClickListener mItemOnClickListener;
    private Context mContext;

    public CarSituSeatPositionAdapter(Context context) {
        super(context);
    }

    /**
     * Position of the last tapped header; -1 means no row is expanded. Tapping another header
     * collapses the previous row, and tapping the expanded header again leaves it expanded.
     */
    private int lastPressIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_situation_air_condition_page;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_hold_situation_air_condition_page, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, FuncSituationBean itemData, int position) {
        holder.tvDisplayName.setText(itemData.getDisplayName());
        List<ParamInputPropertyBean> paramInputProperties = itemData.getParamInputProperties();
        // Reads only the first input property, so getParamInputProperties must return a non-empty
        // list for every bound item.
        final List<DiscreteInputRangeBean> discreteInputList = paramInputProperties.get(0).getDiscreteInputRange();
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(holder.mChildRecycler.getContext(), 3);
        holder.mChildRecycler.setLayoutManager(layoutManager);

        SpaceGridDecoration decoration = new SpaceGridDecoration(holder.mChildRecycler.getContext(), 20, 16, 3);
        // Holders are reused, so the spacing decoration is added only on a holder's first bind;
        // adding it on every bind would stack the spacing repeatedly.
        if (holder.mChildRecycler.getItemDecorationCount() <= 0) {
            holder.mChildRecycler.addItemDecoration(decoration);
        }

        // A new inner adapter is made on every bind over the same bean list, so the cells always
        // reflect the selected flags currently stored in discreteInputList.
        holder.innerAdapter = new SituDiscreteAdapter(holder.mChildRecycler.getContext());
        holder.mChildRecycler.setAdapter(holder.innerAdapter);
        holder.innerAdapter.setData(discreteInputList);

        itemData.setExpand(position==lastPressIndex);

        holder.mChildRecycler.setVisibility(itemData.isExpand() ? View.VISIBLE : View.GONE);
        // The value button and the clear icon are shown together, only once a value has been
        // picked; a null selValue hides both.
        holder.tvSelectValue.setVisibility(itemData.getSelValue() != null ? View.VISIBLE : View.GONE);
        holder.tvClear.setVisibility(itemData.getSelValue() == null ? View.GONE : View.VISIBLE);
        holder.tvSelectValue.setText(itemData.getSelValue());

        // Only an expanded row starts the rotation. Collapsed rows have any held rotation cleared.
        Animation animation = buildAnimationBy(itemData.isExpand());
        if (itemData.isExpand()) {
            holder.tvExpand.startAnimation(animation);
        } else {
            holder.tvExpand.clearAnimation();
        }
        holder.innerLayout.setOnClickListener(v -> {
            // Uses the position captured at bind time. notifyDataSetChanged rebinds every row, so
            // the old expanded row collapses and this one expands.
            lastPressIndex = position;
            notifyDataSetChanged();
        });

        holder.innerAdapter.setItemOnChildClickListener((holder1, value, index) -> {
            // Read before updateSelectView flips the flag. Tapping the already selected cell sends
            // null as the new value, and tapping any other cell sends that cell's value.
            boolean deselect = discreteInputList.get(index).isSelected();
            if(mItemOnClickListener != null) {
                // selValue changes only when a click listener is set, while the selected flags
                // below are updated either way.
                itemData.setSelValue(deselect ? null : value);
                mItemOnClickListener.onItemClick(holder,itemData.getCode(),itemData.getSelValue());
            }
            updateSelectView(discreteInputList,index);
        });

        holder.tvClear.setOnClickListener(view -> {
            if (mItemClearkListener != null){
                // The listener gets the value as it was before clearing, because selValue is set
                // to null only afterwards.
                mItemClearkListener.onClearClick(holder,itemData.getCode(),itemData.getSelValue());
            }
            itemData.setSelValue(null);
            clearSelectView(discreteInputList);
        });


    }

    /**
     * Acts as a single-choice toggle: a selected entry is unselected, otherwise it becomes the
     * only selected one. For example, flags [false, true, false] with intPos 2 become [false,
     * false, true], and tapping 2 again gives all false.
     */
    public void updateSelectView(List<DiscreteInputRangeBean> discreteInputList, int intPos){
        DiscreteInputRangeBean discreteInputRange = discreteInputList.get(intPos);
        if (discreteInputRange.isSelected()){
            discreteInputRange.setSelected(false);
            notifyDataSetChanged();
        }else {
            for (DiscreteInputRangeBean rangeBean:discreteInputList) {
                rangeBean.setSelected(rangeBean == discreteInputRange);
            }
            notifyDataSetChanged();
        }
    }

    public void clearSelectView(List<DiscreteInputRangeBean> discreteInputList){
        for (DiscreteInputRangeBean rangeBean:discreteInputList) {
            rangeBean.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * 构建角度动画（处理展开与收起）
     *
     * @param isExpand 是否是展开状态
     * @return 返回动画
     */
    private Animation buildAnimationBy(boolean isExpand) {
        // Expanding turns the arrow from 0 to 180 degrees about its centre in 200 ms, and
        // collapsing builds the reverse turn. setFillAfter keeps the final angle after the
        // animation ends.
        float toDegree = isExpand ? 180 : 0;
        float fromDegree = isExpand ? 0 : 180;
        Animation animation = new RotateAnimation(fromDegree, toDegree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(true);
        return animation;
    }

    public void setItemOnClearListener(ItemOnClearListener itemClearkListener) {
        this.mItemClearkListener = itemClearkListener;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public static class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.car_machine_innerLayout)
        ConstraintLayout innerLayout;
        @BindView(R2.id.tv_expand)
        ImageView tvExpand;
        @BindView(R2.id.tv_display_name)
        TextView tvDisplayName;
        @BindView(R2.id.tv_select_value)
        QMUIRoundButton tvSelectValue;

        @BindView(R2.id.car_mechine_clear)
        ImageView tvClear;

        @BindView(R2.id.recycler_car_mechine_inner)
        RecyclerView mChildRecycler;

        public SituDiscreteAdapter innerAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the holder, the bean's code and its new selValue, which is null when the tap
     * deselected.
     */
    public interface ItemOnClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, String code, String selValue);
    }

    public interface ItemOnClearListener {
        void onClearClick(RecyclerView.ViewHolder holder, String code, String selValue);
    }

}
