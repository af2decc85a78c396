/*
 * Shows rows of FuncSituationBean whose expandable part is a vertical list handled by
 * SituConsInputAdapter, which is fed the bean's whole property list. One row is expanded at a
 * time: a tap stores its position in lastPressIndex and rebinds everything, and each bind compares
 * its position with that index. A value reported by the inner adapter is saved as text on the bean
 * and redraws only that row. The clear icon nulls that text, resets the first property's
 * continuous input to 0 and rebinds all rows.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.situation.FuncSituationBean;
import com.belnoria.belnoria.car.bean.situation.ParamInputPropertyBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.ui.widget.VerticalSpaceItemDecoration;

import java.util.List;

public class SituSeatVentilationAdapter extends ComIovBaseAdapter<FuncSituationBean, SituSeatVentilationAdapter.ViewHolder> {

    /**
     * -1 until the first tap, so every row starts collapsed; a tapped row stays expanded until
     * another row is tapped.
     */
    private int lastPressIndex = -1;

    public SituSeatVentilationAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_situation_air_condition_page;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_hold_situation_air_condition_page, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, FuncSituationBean itemData, int position) {

        holder.tvDisplayName.setText(itemData.getDisplayName());
        List<ParamInputPropertyBean> propertyList = itemData.getParamInputProperties();

        // An empty property list throws here; only this first property is reset by the clear icon,
        // while the inner adapter receives the whole list.
        final ParamInputPropertyBean paramInput = propertyList.get(0);
        holder.mChildRecycler.setLayoutManager(new LinearLayoutManager(holder.mChildRecycler.getContext(), RecyclerView.VERTICAL, false));
        VerticalSpaceItemDecoration itemDecoration = new VerticalSpaceItemDecoration(holder.mChildRecycler.getContext(), 10);
        // Recycled holders are bound repeatedly, so the decoration is added only to a RecyclerView
        // that has none yet.
        if (holder.mChildRecycler.getItemDecorationCount() <= 0) {
            holder.mChildRecycler.addItemDecoration(itemDecoration);
        }
        holder.innerAdapter = new SituConsInputAdapter(holder.mChildRecycler.getContext());
        holder.mChildRecycler.setAdapter(holder.innerAdapter);
        holder.innerAdapter.setData(propertyList);
        holder.innerAdapter.setLightnessListener(data -> {
            // Kept in string form, for example 3 becomes "3", which tvSelectValue then shows;
            // notifyItemChanged rebinds only this row, which also builds a new inner adapter.
            itemData.setSelValue(String.valueOf(data));
            notifyItemChanged(position);
        });

        holder.tvClear.setOnClickListener(view -> {
            itemData.setSelValue(null);
            // Reset alongside the bean so the inner input shows 0 after the full rebind.
            paramInput.getConsecutiveInputProperties().setValue(0);
            notifyDataSetChanged();
        });

        // Expanded only when this row was the last one tapped.
        itemData.setExpand(position == lastPressIndex);
        holder.mChildRecycler.setVisibility(itemData.isExpand() ? View.VISIBLE : View.GONE);

        // 已选择上次选值
        holder.tvSelectValue.setVisibility(itemData.getSelValue() != null ? View.VISIBLE : View.GONE);
        holder.tvClear.setVisibility(itemData.getSelValue() != null ? View.VISIBLE : View.GONE);
        holder.tvSelectValue.setText(itemData.getSelValue());

        // The arrow animation starts only for the expanded row. Collapsed rows have any held
        // rotation cleared.
        Animation animation = buildAnimationBy(itemData);
        // Expanded rows spin the arrow from 0 to 180 degrees and hold it there; collapsed rows
        // drop any held rotation.
        if (itemData.isExpand())
            holder.tvExpand.startAnimation(animation);
        else
            holder.tvExpand.clearAnimation();

        holder.innerLayout.setOnClickListener(view -> {
            lastPressIndex = position;
            notifyDataSetChanged();
        });
    }

    /**
     * Rotates about the view's centre over 200 ms, and setFillAfter keeps the end angle
     * afterwards. The 180-to-0 variant built for collapsed rows is not started by onBindView.
     */
    private Animation buildAnimationBy(FuncSituationBean itemData) {
        float el = itemData.isExpand() ? (float) 180.0 : (float) 0.0;
        float sl = itemData.isExpand() ? (float) 0.0 : (float) 180.0;
        Animation animation = new RotateAnimation(sl, el, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(true);
        return animation;
    }

    public static class ViewHolder extends BaseIovViewHolder {
        @BindView(R.id.car_machine_innerLayout)
        ConstraintLayout innerLayout;
        @BindView(R.id.tv_expand)
        ImageView tvExpand;
        @BindView(R.id.tv_display_name)
        TextView tvDisplayName;
        @BindView(R.id.recycler_car_mechine_inner)
        RecyclerView mChildRecycler;
        @BindView(R.id.tv_select_value)
        QMUIRoundButton tvSelectValue;
        @BindView(R.id.car_mechine_clear)
        ImageView tvClear;

        /**
         * Replaced with a new instance on every bind.
         */
        public SituConsInputAdapter innerAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
