/*
 * Lists fragrance-system functions as collapsible rows. For the tapped row it shows an inner list
 * whose form depends on the input type of the row's first input property: a three-column grid of
 * discrete options, a vertical list of consecutive-value inputs, or a text input list. onBindView
 * picks the binder by type, then applies the expand state from lastPressIndex, the visibility of
 * the value badge and clear icon, and the arrow animation. Each binder builds a new inner adapter
 * and wires its change callback and the clear icon to the row's selected value. Discrete choices
 * and clears go out through the two listeners the owner sets.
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.tencent.cloud.uikit.ui.widget.VerticalSpaceItemDecoration;

import java.util.List;

public class SituFragranceSystemAdapter extends ComIovBaseAdapter<FuncSituationBean, SituFragranceSystemAdapter.ViewHolder> {

    /**
     * -1 means no row has been tapped, so all rows start collapsed. Tapping the same row again
     * leaves it expanded, because there is no toggle.
     */
    private int lastPressIndex = -1;//记录点击的最新一项索引
    private ItemOnClickListener mItemOnClickListener;//条目点击的监听
    /**
     * Only discrete rows call this, and they call it before the value is cleared, so it still
     * receives the old value.
     */
    private ItemOnClearListener mItemClearkListener;


    public SituFragranceSystemAdapter(Context mContext) {
        super(mContext);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_situation_air_condition_page;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same layout that getLayoutId reports. It does not attach the row to the
        // parent, because the RecyclerView attaches it.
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
        List<ParamInputPropertyBean> list = itemData.getParamInputProperties();
        // Only the first input property decides the type. An empty list makes get(0) throw, and a
        // null input type makes the string switch throw a NullPointerException.
        ParamInputPropertyBean bean = list.get(0);
        String inputTyp = bean.getInputType();
        switch (inputTyp) {
            case "CONSECUTIVE":
                bindConsecutiveInput(holder, itemData, bean, position);
                break;
            case "DISCRETE":
                bindDiscreteInput(holder, itemData, bean, position);
                break;
            case "TEXT":
                bindTextInput(holder, itemData, bean, position);
                break;
            // An unknown type binds no inner adapter, so the child list keeps whatever this
            // recycled holder showed before.
            default:
                break;
        }

        itemData.setExpand(position == lastPressIndex); //将当前选中的条目设置为展开状态 其余均为关闭状态
        holder.mChildRecycler.setVisibility(itemData.isExpand() ? View.VISIBLE : View.GONE);
        // The clear icon and the value badge depend only on whether a value is set, so any rebind
        // after a change or a clear updates both.
        holder.tvClear.setVisibility(itemData.getSelValue() == null ? View.GONE : View.VISIBLE);
        // The arrow animation only starts for the expanded row. Collapsed rows have any held
        // rotation cleared.
        final Animation animation = buildAnimationBy(itemData);
        if (itemData.isExpand()) {
            holder.tvExpand.startAnimation(animation);
        } else {
            holder.tvExpand.clearAnimation();
        }
        // position is the one captured at this bind. Rebinding every row refreshes each row's
        // expand state and arrow, and replays the arrow spin on the expanded row.
        holder.innerLayout.setOnClickListener(view -> {
            lastPressIndex = position;
            notifyDataSetChanged();
        });
        holder.tvSelectValue.setVisibility(itemData.getSelValue() == null ? View.GONE : View.VISIBLE);

    }

    /**
     * 绑定离散式输入
     */
    private void bindDiscreteInput(ViewHolder holder, FuncSituationBean itemData, ParamInputPropertyBean paramInputBean, int position) {
        // The grid has three columns. The spacing decoration is added only when the recycled child
        // list has none, because repeated binds would otherwise stack it.
        holder.mChildRecycler.setLayoutManager(new GridLayoutManager(holder.mChildRecycler.getContext(), 3));
        SpaceGridDecoration spaceDecoration = new SpaceGridDecoration(holder.mChildRecycler.getContext(), 20, 16, 3);
        if (holder.mChildRecycler.getItemDecorationCount() <= 0) {
            holder.mChildRecycler.addItemDecoration(spaceDecoration);
        }
        // A new inner adapter is created on each bind and given the option list itself, so
        // selection flags changed below appear after the next rebind.
        holder.innerAdapter = new SituDiscreteAdapter(holder.mChildRecycler.getContext());
        holder.mChildRecycler.setAdapter(holder.innerAdapter);
        holder.innerAdapter.setData(paramInputBean.getDiscreteInputRange());
        holder.innerAdapter.setItemOnChildClickListener((holders, value, intPos) -> {

            if (mItemOnClickListener != null) {
                // This is read before updateSelectView flips the flags, so it reflects the state
                // before the tap. Tapping the selected option reports null; tapping any other
                // option reports its value.
                boolean deselect = paramInputBean.getDiscreteInputRange().get(intPos).isSelected();
                itemData.setSelValue(deselect ? null : value);
                mItemOnClickListener.onItemClick(holder, itemData.getCode(), itemData.getSelValue());
                holder.innerAdapter.notifyDataSetChanged();
            }
            // This runs even when no listener is set; in that case the flags still toggle but
            // selValue stays unchanged.
            updateSelectView(paramInputBean.getDiscreteInputRange(), intPos);
        });
        holder.tvClear.setOnClickListener(v -> {
            if (mItemClearkListener != null) {
                mItemClearkListener.onClearClick(holder, itemData.getCode(), itemData.getSelValue());
            }
            itemData.setSelValue(null);
            clearSelectView(paramInputBean.getDiscreteInputRange());
        });
        holder.tvSelectValue.setText(itemData.getSelValue());
    }

    /**
     * 绑定连续型输入 滑动式亮度调节
     */
    private void bindConsecutiveInput(final ViewHolder holder, FuncSituationBean itemData, final ParamInputPropertyBean paramInputBean, int position) {
        holder.mChildRecycler.setLayoutManager(new LinearLayoutManager(holder.mChildRecycler.getContext(), LinearLayoutManager.VERTICAL, false));
        VerticalSpaceItemDecoration spaceItemDecoration = new VerticalSpaceItemDecoration(holder.mChildRecycler.getContext(), 10);
        if (holder.mChildRecycler.getItemDecorationCount() <= 0) {
            holder.mChildRecycler.addItemDecoration(spaceItemDecoration);
        }
        holder.ligntnessAdapter = new SituConsInputAdapter(holder.mChildRecycler.getContext());
        holder.mChildRecycler.setAdapter(holder.ligntnessAdapter);
        holder.ligntnessAdapter.setData(itemData.getParamInputProperties());
        // A change is stored as text, for example 5 becomes "5", and only this row is rebound to
        // show the badge and clear icon.
        holder.ligntnessAdapter.setLightnessListener(value -> {
            itemData.setSelValue(String.valueOf(value));
            notifyItemChanged(position);
        });

        holder.tvClear.setOnClickListener(v -> {
            itemData.setSelValue(null);
            // Clearing also resets the first property's consecutive value to 0, so the rebuilt
            // inner list shows it reset after the full rebind.
            paramInputBean.getConsecutiveInputProperties().setValue(0);
            notifyDataSetChanged();

        });
        holder.tvSelectValue.setText(itemData.getSelValue());

    }

    /**
     * 绑定文本输入
     */
    private void bindTextInput(final ViewHolder holder, FuncSituationBean itemData, final ParamInputPropertyBean paramInputBean, int position) {
        holder.mChildRecycler.setLayoutManager(new LinearLayoutManager(holder.mChildRecycler.getContext(), LinearLayoutManager.VERTICAL, false));
        holder.broadcastAdapter = new SituBroadcastAdapter(holder.mChildRecycler.getContext());
        holder.mChildRecycler.setAdapter(holder.broadcastAdapter);
        holder.broadcastAdapter.setData(itemData.getParamInputProperties());
        // Any text change sets the row value to a fixed label rather than the text itself. It then
        // updates the badge and clear icon directly, without rebinding the row.
        holder.broadcastAdapter.setBroadcastChangedListener(value -> {
            itemData.setSelValue("已设置");
            holder.tvSelectValue.setText(itemData.getSelValue());
            holder.tvSelectValue.setVisibility(View.VISIBLE);
            holder.tvClear.setVisibility(View.VISIBLE);
        });
        holder.tvClear.setOnClickListener(v -> {
            itemData.setSelValue(null);
            // Clearing also drops the entered text on the property before all rows rebind.
            paramInputBean.setTxt(null);
            notifyDataSetChanged();
        });
        holder.tvSelectValue.setText(itemData.getSelValue());
    }

    /**
     * Toggles a single selection, matching options by reference. Tapping the selected option
     * unselects it; tapping any other option selects only that one. For example, with A, B and C
     * and B selected, tapping C leaves only C on, and tapping C again turns all off. Both paths
     * rebind every outer row.
     */
    public void updateSelectView(List<DiscreteInputRangeBean> data, int intPos) {

        DiscreteInputRangeBean bean = data.get(intPos);
        if (bean.isSelected()) {
            bean.setSelected(false);
            notifyDataSetChanged();
            return;
        }

        for (DiscreteInputRangeBean p : data) {
            p.setSelected(p == bean);
        }
        notifyDataSetChanged();
    }

    /**
     * Unselects every option and rebinds all rows. An empty list only triggers the rebind.
     */
    public void clearSelectView(List<DiscreteInputRangeBean> data) {

        for (DiscreteInputRangeBean p : data) {
            p.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Rotates the arrow about its centre for 200 ms at constant speed, and fill-after holds the
     * end angle. onBindView starts it only for expanded rows, so only the 0 to 180 degree form is
     * ever shown.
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


    public void setItemOnClearListener(ItemOnClearListener listener) {
        this.mItemClearkListener = listener;
    }

    public void setItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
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
        /**
         * There is one field per input type. Each bind assigns only the field for the row's
         * current type, and the other two keep earlier references.
         */
        public SituConsInputAdapter ligntnessAdapter;
        public SituBroadcastAdapter broadcastAdapter;
        public SituDiscreteAdapter innerAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Receives the row's code and its new value, which is null when an option was deselected.
     */
    public interface ItemOnClickListener {
        public void onItemClick(RecyclerView.ViewHolder holder, String specId, String value);
    }

    public interface ItemOnClearListener {
        public void onClearClick(RecyclerView.ViewHolder holder, String specId, String value);
    }

}
