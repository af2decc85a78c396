/*
 * Lists seat-heating functions as collapsible rows, each holding a vertical list of
 * consecutive-value inputs built from the row's input properties. onBindView builds a new inner
 * adapter on every bind, wires input changes to the row's selected value, and lets the clear icon
 * reset both that value and the first property's consecutive value to 0. Only the row tapped last,
 * tracked in lastPressIndex, is expanded. Tapping a header rebinds every row so that the others
 * collapse.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.content.Context;
import android.view.View;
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
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.situation.FuncSituationBean;
import com.belnoria.belnoria.car.bean.situation.ParamInputPropertyBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.ui.widget.VerticalSpaceItemDecoration;

import java.util.List;

/**
 * 座椅加热
 */
public class SituSeatHeatingAdapter extends ComIovBaseAdapter<FuncSituationBean, SituSeatHeatingAdapter.ViewHolder> {

    /**
     * -1 means no row has been tapped, so all rows start collapsed. A tapped row stays expanded if
     * tapped again.
     */
    private int lastPressIndex = -1;//记录点击的最新一项索引


    public SituSeatHeatingAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_situation_air_condition_page;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, FuncSituationBean itemData, int position) {
        holder.tvDisplayName.setText(itemData.getDisplayName());
        List<ParamInputPropertyBean> list = itemData.getParamInputProperties();
        // The first property must exist, because an empty list makes get(0) throw. It is also the
        // property that the clear action resets.
        final ParamInputPropertyBean paramInputBean = list.get(0);
        holder.mChildRecycler.setLayoutManager(new LinearLayoutManager(holder.mChildRecycler.getContext(), LinearLayoutManager.VERTICAL, false));
        VerticalSpaceItemDecoration spaceItemDecoration = new VerticalSpaceItemDecoration(holder.mChildRecycler.getContext(), 10);
        // Rows are recycled and rebound many times, so the spacing is added only when the child
        // list has none; otherwise the gaps would stack.
        if (holder.mChildRecycler.getItemDecorationCount() <= 0) {
            holder.mChildRecycler.addItemDecoration(spaceItemDecoration);
        }
        holder.innerAdapter = new SituConsInputAdapter(holder.mChildRecycler.getContext());
        holder.mChildRecycler.setAdapter(holder.innerAdapter);
        holder.innerAdapter.setData(list);
        // A change is stored as text, for example 3 becomes "3". Only this row is rebound, using
        // the position captured at bind time, so the badge and clear icon appear.
        holder.innerAdapter.setLightnessListener(value -> {
            itemData.setSelValue(String.valueOf(value));
            notifyItemChanged(position);
        });
        holder.tvClear.setOnClickListener(v -> {
            itemData.setSelValue(null);
            paramInputBean.getConsecutiveInputProperties().setValue(0);
            notifyDataSetChanged();
        });
        itemData.setExpand(position == lastPressIndex); //将当前选中的条目设置为展开状态 其余均为关闭状态
        holder.mChildRecycler.setVisibility(itemData.isExpand() ? View.VISIBLE : View.GONE);
        holder.tvSelectValue.setVisibility(itemData.getSelValue() == null ? View.GONE : View.VISIBLE);
        holder.tvClear.setVisibility(itemData.getSelValue() == null ? View.GONE : View.VISIBLE);
        holder.tvSelectValue.setText(itemData.getSelValue());
        final Animation animation = buildAnimationBy(itemData);
        if (itemData.isExpand()) {
            holder.tvExpand.startAnimation(animation);
        } else {
            holder.tvExpand.clearAnimation();
        }
        // For example, tapping row 2 sets lastPressIndex to 2 and rebinds every row. Row 2 expands
        // with its arrow turned to 180 degrees, and every other row collapses.
        holder.innerLayout.setOnClickListener(view -> {
            lastPressIndex = position;
            notifyDataSetChanged();
        });
    }


    /**
     * Rotates the arrow about its centre over 200 ms, from 0 to 180 degrees for an expanded row.
     * Fill-after keeps the final angle once the animation ends.
     */
    private Animation buildAnimationBy(FuncSituationBean model) {
        final float toDegree = model.isExpand() ? 180f : 0f;
        final float fromDegree = model.isExpand() ? 0f : 180f;
        final RotateAnimation rotateAnimation = new RotateAnimation(fromDegree, toDegree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(200);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        return rotateAnimation;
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
        public SituConsInputAdapter innerAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
