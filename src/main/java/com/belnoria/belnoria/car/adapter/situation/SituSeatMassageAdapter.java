/*
 * Shows rows of FuncSituationBean, each with a name, the chosen value, a clear icon and a
 * collapsible three-column grid of discrete options taken from the bean's first input property. At
 * most one row is expanded: a tap stores that row's position in lastPressIndex and rebinds every
 * row, and onBindView derives each bean's expand flag from it. Picking an option sets the bean's
 * value, informs the click listener, then toggles the option flags through updateSelectView. The
 * clear icon reports the old value before resetting both. Selection lives in the beans, so it
 * survives these full rebinds.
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
import com.belnoria.belnoria.car.bean.situation.ParamInputPropertyBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.ui.widget.SpaceGridDecoration;

import java.util.List;

public class SituSeatMassageAdapter extends ComIovBaseAdapter<FuncSituationBean, SituSeatMassageAdapter.ViewHolder> {

    private SituSeatMassageAdapter.ItemOnClickListener mItemOnClickListener;
    private SituSeatMassageAdapter.ItemOnClearListener mItemClearkListener;

    /**
     * Position of the last tapped row, or -1 before any tap, so every row starts collapsed.
     */
    private int lastPressIndex = -1;

    public SituSeatMassageAdapter(Context mContext) {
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

        // An empty property list throws here. The list is final so the click lambdas below share
        // these same option beans.
        final List<DiscreteInputRangeBean> discreteInputlist = propertyList.get(0).getDiscreteInputRange();
        holder.mChildRecycler.setLayoutManager(new GridLayoutManager(holder.mChildRecycler.getContext(), 3));
        SpaceGridDecoration itemDecoration = new SpaceGridDecoration(holder.mChildRecycler.getContext(), 20, 16, 3);
        // onBindView runs again on recycled holders, so the decoration is added only once;
        // otherwise spacing would stack with each rebind.
        if (holder.mChildRecycler.getItemDecorationCount() <= 0) {
            holder.mChildRecycler.addItemDecoration(itemDecoration);
        }
        // A new inner adapter is made on each bind; selection persists because it is stored in the
        // option beans.
        holder.innerAdapter = new SituDiscreteAdapter(holder.mChildRecycler.getContext());
        holder.mChildRecycler.setAdapter(holder.innerAdapter);
        holder.innerAdapter.setData(discreteInputlist);

        // Example: after tapping row 2, lastPressIndex is 2, so row 2 binds expanded and all
        // others collapsed; tapping row 2 again keeps it expanded.
        itemData.setExpand(position == lastPressIndex);
        holder.mChildRecycler.setVisibility(itemData.isExpand() ? View.VISIBLE : View.GONE);

        // 已选择上次选值
        holder.tvSelectValue.setVisibility(itemData.getSelValue() != null ? View.VISIBLE:View.GONE);
        holder.tvClear.setVisibility(itemData.getSelValue() != null ? View.VISIBLE:View.GONE);
        holder.tvSelectValue.setText(itemData.getSelValue());

        // The arrow animation starts only for the expanded row. Collapsed rows have any held
        // rotation cleared.
        Animation animation = buildAnimationBy(itemData);
        if (itemData.isExpand())
            holder.tvExpand.startAnimation(animation);
        else
            holder.tvExpand.clearAnimation();

        holder.innerLayout.setOnClickListener(view -> {
            lastPressIndex = position;
            notifyDataSetChanged();
        });

        holder.innerAdapter.setItemOnChildClickListener((child, data, selPos) -> {
            // Read before updateSelectView flips the flag: tapping the selected option stores
            // null, tapping another stores its data.
            boolean deselect = discreteInputlist.get(selPos).isSelected();
            // With no click listener the bean's value stays unchanged, but the option flags below
            // still toggle.
            if (mItemOnClickListener != null) {
                itemData.setSelValue(deselect ? null : data);
                mItemOnClickListener.onItemClick(holder, itemData.getCode(), itemData.getSelValue());
                holder.innerAdapter.notifyDataSetChanged();
            }
            updateSelectView(discreteInputlist, selPos);
        });

        holder.tvClear.setOnClickListener(view -> {
            if (mItemClearkListener != null) {
                mItemClearkListener.onClearClick(holder, itemData.getCode(), itemData.getSelValue());
            }
            itemData.setSelValue(null);
            clearSelectView(discreteInputlist);
        });
    }

    /**
     * If the tapped option is already selected it is only deselected, leaving none; otherwise it
     * becomes the single selected option. Example with A, B, C and B selected: selPos 1 leaves
     * none, selPos 2 leaves only C. Both paths rebind the whole outer list.
     */
    public void updateSelectView(List<DiscreteInputRangeBean> discreteInputList, int selPos) {
        DiscreteInputRangeBean selectData = discreteInputList.get(selPos);
        if (selectData.isSelected()) {
            selectData.setSelected(false);
            notifyDataSetChanged();
            return;
        }

        for (DiscreteInputRangeBean item : discreteInputList) {
            item.setSelected(item == selectData);
        }
        notifyDataSetChanged();
    }

    /**
     * Unselects every option and rebinds the outer list; an empty list only triggers the rebind.
     */
    public void clearSelectView(List<DiscreteInputRangeBean> discreteInputlist) {
        for (DiscreteInputRangeBean item : discreteInputlist) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }

    private Animation buildAnimationBy(FuncSituationBean itemData) {
        // Expanded rows turn the arrow from 0 to 180 degrees about its centre over 200 ms, and
        // setFillAfter holds it at 180; the reversed animation built for collapsed rows is never
        // started by onBindView.
        float el = itemData.isExpand() ? (float) 180.0 : (float) 0.0;
        float sl = itemData.isExpand() ? (float) 0.0 : (float) 180.0;
        Animation animation = new RotateAnimation(sl, el, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(true);
        return animation;
    }

    public void setItemOnClearListener(ItemOnClearListener listener) {
        this.mItemClearkListener = listener;
    }

    public void setItemOnClickListener(ItemOnClickListener listener) {
        this.mItemOnClickListener = listener;
    }

    // 绑定item点击事件监听器接口
    public interface ItemOnClickListener {
        /**
         * Receives the row holder, the bean's code and its new value, null after a deselect.
         */
        void onItemClick(RecyclerView.ViewHolder holder, String para, String value);
    }

    public interface ItemOnClearListener {
        /**
         * Receives the row holder, the bean's code and the value held just before clearing, which
         * may be null.
         */
        void onClearClick(RecyclerView.ViewHolder holder, String para, String value);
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

        public SituDiscreteAdapter innerAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
