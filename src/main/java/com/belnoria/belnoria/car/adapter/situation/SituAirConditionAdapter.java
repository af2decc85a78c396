/*
 * Shows situation items as expandable rows, one row expanded at a time. Each row has a name, a
 * badge for the stored value, a clear button, an arrow and a nested list. Binding reads the item's
 * first input property: a discrete one fills a three-column grid through SituDiscreteAdapter, and
 * a consecutive one fills a vertical list through SituConsInputAdapter. Taps in the nested list
 * and on the clear button write into the item bean and refresh the list, and the two listener
 * interfaces report the item code and value to the host. Every bind works out expansion from
 * lastPressIndex.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.situation.ConsInputPropertiesBean;
import com.belnoria.belnoria.car.bean.situation.DiscreteInputRangeBean;
import com.belnoria.belnoria.car.bean.situation.FuncSituationBean;
import com.belnoria.belnoria.car.bean.situation.ParamInputPropertyBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.ui.widget.SpaceGridDecoration;
import com.tencent.cloud.uikit.ui.widget.VerticalSpaceItemDecoration;

import java.util.List;

public class SituAirConditionAdapter extends ComIovBaseAdapter<FuncSituationBean, SituAirConditionAdapter.ViewHolder> {
    /**
     * Position of the last tapped row, which is the only row shown expanded; -1 matches no
     * position, so all rows start collapsed.
     */
    private int lastPressIndex=-1;
    private ItemOnClearListener mItemClearkListener;
    private ItemOnClickListener mItemOnClickListener;

    public SituAirConditionAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_situation_air_condition_page;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_hold_situation_air_condition_page, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder((view));
    }

    @Override
    protected void onBindView(ViewHolder holder, final FuncSituationBean itemData, final int position) {
        holder.tvDisplayName.setText(itemData.getDisplayName());
        List<ParamInputPropertyBean> paramInputProperties = itemData.getParamInputProperties();

        ParamInputPropertyBean paramInputPropertyBean = paramInputProperties.get(0);
        final List<DiscreteInputRangeBean> discreteInputList = paramInputPropertyBean.getDiscreteInputRange();
        String inputType = paramInputPropertyBean.getInputType();
        switch (inputType) {
            case "DISCRETE":
                SpaceGridDecoration mItemDecoration = new SpaceGridDecoration(holder.mChildRecycler.getContext(),
                        16,
                        16, 3);
                holder.mChildRecycler.setLayoutManager(new GridLayoutManager(holder.mChildRecycler.getContext(), 3));
                // Decorations stay on the RecyclerView across rebinds, so one is added only when
                // none is there; otherwise a recycled holder would gain more spacing each time.
                boolean b =holder.mChildRecycler.getItemDecorationCount()>0?true:false;

                Log.w("SituAirConditionAdapter", "onBindView: "+position+"--"+b );
                if (!b){

                    holder.mChildRecycler.addItemDecoration(mItemDecoration);
                }
                holder.innerAdapter = new SituDiscreteAdapter(holder.mChildRecycler.getContext());
                holder.mChildRecycler.setAdapter(holder.innerAdapter);
                holder.innerAdapter.setData(discreteInputList);

                // The name, or null when the tap deselects it, is stored and reported only when a
                // click listener is set. The single-choice highlight is updated either way.
                holder.innerAdapter.setItemOnChildClickListener((holders, name, index) -> {
                    // This flag is read before updateSelectView flips it: tapping the selected
                    // entry stores null, and tapping any other entry stores its name. Example:
                    // entries A and B with A selected; tapping A stores null, tapping B stores B.
                    boolean wasSelected = discreteInputList.get(index).isSelected();
                    if (mItemOnClickListener != null) {
                        itemData.setSelValue(wasSelected ? null : name);
                        mItemOnClickListener.onItemClick(holder, itemData.getCode(), itemData.getSelValue());
                        holder.innerAdapter.notifyDataSetChanged();
                    }
                    updateSelectView(discreteInputList, index);
                });
                // The clear listener gets the value that is still stored, because the bean is
                // reset only after the call.
                holder.tvClear.setOnClickListener(v -> {
                    if (mItemClearkListener != null) {
                        mItemClearkListener.onClearClick(holder, itemData.getCode(), itemData.getSelValue());
                    }
                    itemData.setSelValue(null);
                    clearSelectView(discreteInputList);
                });
                break;
            case "CONSECUTIVE":
                holder.mChildRecycler.setLayoutManager(new LinearLayoutManager(holder.mChildRecycler.getContext(), LinearLayoutManager.VERTICAL, false));
                VerticalSpaceItemDecoration verticalSpaceItemDecoration = new VerticalSpaceItemDecoration(holder.mChildRecycler.getContext(), 10);
                if (holder.mChildRecycler.getItemDecorationCount() <= 0) {
                    holder.mChildRecycler.addItemDecoration(verticalSpaceItemDecoration);
                }
                holder.ligntnessAdapter = new SituConsInputAdapter(holder.mChildRecycler.getContext());
                holder.mChildRecycler.setAdapter(holder.ligntnessAdapter);
                holder.ligntnessAdapter.setData(paramInputProperties);

                holder.ligntnessAdapter.setLightnessListener(currevate -> {
                    // The slider value is stored as text, so 35 becomes "35", and only this row is
                    // rebound so the badge shows it.
                    itemData.setSelValue(String.valueOf(currevate));
                    notifyItemChanged(position);
                });
                holder.tvClear.setOnClickListener(v -> {
                    itemData.setSelValue(null);
                    // Only the first property's consecutive settings go back to 0, and the full
                    // rebind then redraws the nested list from them.
                    ConsInputPropertiesBean consInputPropertiesBean = paramInputPropertyBean.getConsecutiveInputProperties();
                    consInputPropertiesBean.setValue(0);
                    notifyDataSetChanged();
                });
                break;
        }
        // Expansion is worked out, not toggled: a tap sets lastPressIndex and rebinds every row,
        // so tapping an open row keeps it open. Example: with rows 0 to 4, a tap on row 2 shows
        // its nested list and hides those of the other four.
        itemData.setExpand(position == lastPressIndex);
        holder.mChildRecycler.setVisibility(itemData.isExpand()?View.VISIBLE:View.GONE);
        holder.tvSelectValue.setVisibility(itemData.getSelValue() !=null?View.VISIBLE:View.GONE);
        holder.tvClear.setVisibility(itemData.getSelValue() ==null?View.GONE:View.VISIBLE);
        holder.tvSelectValue.setText(itemData.getSelValue());

        // The arrow animates only on the expanded row. Collapsed rows have any held rotation
        // cleared.
        Animation animation =buildAnimationBy(itemData);
        if (itemData.isExpand()) {
            holder.tvExpand.startAnimation(animation);
        } else {
            holder.tvExpand.clearAnimation();
        }

        holder.innerLayout.setOnClickListener(v -> {
            lastPressIndex = position;
            notifyDataSetChanged();
        });
    }

    /**
     * Single-choice toggle over one range list, matching entries by identity. Tapping the selected
     * entry leaves none selected, and tapping another entry selects only that one. The whole outer
     * list is then rebound, which rebuilds the nested adapters from the new flags. Example: flags
     * false, true, false with index 0 give true, false, false; with index 1 they give all false.
     */
    public void updateSelectView(List<DiscreteInputRangeBean> discreteInputList, int index) {
        DiscreteInputRangeBean value = discreteInputList.get(index);
        if (value.isSelected()) {
            value.setSelected(false);
            notifyDataSetChanged();
            return;
        }
        for (DiscreteInputRangeBean bl : discreteInputList) {
            if (bl == value) {
                bl.setSelected(true);
            } else {
                bl.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every selection flag and rebinds all rows; an empty list only causes the rebind.
     */
    public void clearSelectView(List<DiscreteInputRangeBean> discreteInputList) {
        for (DiscreteInputRangeBean bl : discreteInputList) {
            bl.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Rotates the arrow about its center for 200 ms at constant speed: 0 to 180 degrees when
     * expanded, 180 to 0 otherwise. fillAfter holds the end angle once the animation finishes.
     */
    private Animation buildAnimationBy(FuncSituationBean model) {
        float toDegrees = model.isExpand() ? 180f : 0f;
        float fromDegrees = model.isExpand() ? 0f : 180f;
        Animation animation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(true);
        return animation;
    }

    public static class ViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.tv_display_name)
        TextView tvDisplayName;
        @BindView(R2.id.tv_select_value)
        QMUIRoundButton tvSelectValue;
        @BindView(R2.id.car_mechine_clear)
        ImageView tvClear;
        @BindView(R2.id.tv_expand)
        ImageView tvExpand;
        @BindView(R2.id.car_machine_innerLayout)
        ConstraintLayout innerLayout;
        @BindView(R2.id.recycler_car_mechine_inner)
        RecyclerView mChildRecycler;


        /**
         * Set by onBindView: innerAdapter for discrete rows and ligntnessAdapter for consecutive
         * ones, with a new instance on each bind.
         */
        public SituDiscreteAdapter innerAdapter;
        public SituConsInputAdapter ligntnessAdapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    /**
     * Gets the item code and the value that was stored before the clear; only discrete rows call
     * it.
     */
    public interface ItemOnClearListener {
        void onClearClick(RecyclerView.ViewHolder holder, String code, String name);
    }

    /**
     * Both listeners are read at tap time, so a listener set after binding still applies to rows
     * already shown.
     */
    public void setItemOnClearListener(ItemOnClearListener itemOnClickListener) {
        this.mItemClearkListener = itemOnClickListener;
    }

    /**
     * Receives the item code and the newly selected name, or null when the tap deselected it.
     */
    public interface ItemOnClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, String code, String name);
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

}
