/*
 * Shows car-machine setting rows, each expandable into a three-column grid of discrete options
 * taken from its first parameter input. Choosing an option stores it as the row's selected value,
 * marks only that option selected and reports the row code and value to the click listener. The
 * clear icon reports the old value to the clear listener and then resets the row. Only the last
 * tapped row is expanded, and every change rebinds the whole list.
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
import com.belnoria.belnoria.car.bean.situation.DiscreteInputRangeBean;
import com.belnoria.belnoria.car.bean.situation.FuncSituationBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.ui.widget.SpaceGridDecoration;

import java.util.List;

public class CarSituCarMachineAdapter extends ComIovBaseAdapter<FuncSituationBean, CarSituCarMachineAdapter.ViewHolder> {
    private ItemOnClickListener mItemOnClickListener;

    private ItemOnClearListener mItemClearkListener;

    /**
     * Position of the last tapped row. -1 expands none, and a repeated tap keeps the row open.
     */
    private int lastPressIndex = -1;

    public CarSituCarMachineAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_situation_car_machine_page;
    }

    @Override
    protected ViewHolder getViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    /**
     * Inflates the row layout against parent for layout parameters without attaching it, and
     * builds the holder directly.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_hold_situation_car_machine_page, parent, false);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindView(ViewHolder holder, FuncSituationBean item, int position) {
        // 设置布局 显示内容
        holder.tvDisplayName.setText(item.getDisplayName());
        // Options come from the first parameter input only, so each row needs at least one input.
        List<DiscreteInputRangeBean> discreteInputList = item.getParamInputProperties().get(0).getDiscreteInputRange();

        holder.mChildRecycler.setLayoutManager(new GridLayoutManager(holder.mChildRecycler.getContext(), 3));//设置布局
        SpaceGridDecoration itemDecoration = new SpaceGridDecoration(holder.mChildRecycler.getContext(), 20, 16, 3);//设置布局之间的间距
        // Recycled holders keep their decorations, so spacing is added only once per RecyclerView.
        if (holder.mChildRecycler.getItemDecorationCount() <= 0) {
            holder.mChildRecycler.addItemDecoration(itemDecoration);
        }
        // A new option adapter on every bind, so its listener reports this row's item.
        SituDiscreteAdapter innerAdapter = new SituDiscreteAdapter(holder.mChildRecycler.getContext());
        holder.mChildRecycler.setAdapter(innerAdapter);
        innerAdapter.setData(discreteInputList);
        // intPos indexes discreteInputList, and identity comparison leaves only that option
        // selected. The listener, if set, then receives this holder, the row code and the chosen
        // value before the full rebind.
        innerAdapter.setItemOnChildClickListener((holders, value, intPos) -> {
            item.setSelValue(value);
            for (DiscreteInputRangeBean d : discreteInputList) {
                d.setSelected(d == discreteInputList.get(intPos));
            }
            if (mItemOnClickListener != null) {
                mItemOnClickListener.onItemClick(holder, item.getCode(), value);
            }
            notifyDataSetChanged();
        });
        // The row is expanded only when this position equals lastPressIndex, so opening one row
        // closes the previous one on rebind.
        item.setExpand(position == lastPressIndex);
        holder.mChildRecycler.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);

        // The selected-value chip and the clear icon both appear exactly when selValue is
        // non-null.
        holder.tvSelectValue.setVisibility(item.getSelValue() != null ? View.VISIBLE : View.GONE);
        holder.tvClear.setVisibility(item.getSelValue() == null ? View.GONE : View.VISIBLE);
        holder.tvSelectValue.setText(item.getSelValue());

        final Animation expandAnimation = buildAnimationBy(item);
        // Only expanded rows play the 0-to-180-degree turn. Collapsed rows drop any running
        // rotation.
        if (item.isExpand()) {
            holder.tvExpand.startAnimation(expandAnimation);
        } else {
            holder.tvExpand.clearAnimation();
        }
        // The lambda keeps the bind-time position for lastPressIndex.
        holder.innerLayout.setOnClickListener(view -> {
            lastPressIndex = position;
            notifyDataSetChanged();
        });

        // The clear listener runs before the reset, so it still receives the previous value.
        holder.tvClear.setOnClickListener(v -> {
            if (mItemClearkListener != null) {
                mItemClearkListener.onClearClick(holder, item.getCode(), item.getSelValue());
            }
            item.setSelValue(null);
            clearSelectView(discreteInputList);
        });
    }

    /**
     * Deselects every option and rebinds. The caller resets selValue.
     */
    public void clearSelectView(List<DiscreteInputRangeBean> data) {
        for (DiscreteInputRangeBean d : data) {
            d.setSelected(false);
        }
        notifyDataSetChanged();
    }


    /**
     * A half-turn about the icon centre over 200 ms at constant speed: 0 to 180 degrees when
     * expanded and back when collapsed. fillAfter holds the final angle.
     */
    private Animation buildAnimationBy(FuncSituationBean bean) {
        float end = bean.isExpand() ? 180.0f : 0;
        float start = bean.isExpand() ? 0 : 180.0f;
        Animation animationExpand = new RotateAnimation(start, end, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationExpand.setDuration(200);
        animationExpand.setInterpolator(new LinearInterpolator());
        animationExpand.setFillAfter(true);
        return animationExpand;
    }

    public interface ItemOnClickListener {
        /**
         * Receives the row holder, its code and the option value just chosen.
         */
        void onItemClick(RecyclerView.ViewHolder viewHolder, String appCode, String selectValue);
    }

    public interface ItemOnClearListener {
        /**
         * Receives the row holder, its code and the value about to be cleared.
         */
        void onClearClick(RecyclerView.ViewHolder viewHolder, String appCode, String selectValue);
    }

    public void setItemOnClearListener(ItemOnClearListener listener) {
        this.mItemClearkListener = listener;
    }

    public void setItemOnClickListener(ItemOnClickListener listener) {
        this.mItemOnClickListener = listener;
    }

    public static class ViewHolder extends BaseIovViewHolder {
        @BindView(R.id.car_machine_innerLayout)
        ConstraintLayout innerLayout;
        @BindView(R.id.tv_expand)
        ImageView tvExpand;
        @BindView(R.id.tv_display_name)
        TextView tvDisplayName;
        @BindView(R.id.tv_select_value)
        QMUIRoundButton tvSelectValue;
        @BindView(R.id.car_mechine_clear)
        ImageView tvClear;
        @BindView(R.id.recycler_car_mechine_inner)
        RecyclerView mChildRecycler;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
