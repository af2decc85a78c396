/*
 * Shows window situation items, each as a header with its name and chosen value above an
 * expandable grid of discrete options rendered by CarSituWindowInnerAdapter. At most one row is
 * expanded at a time, tracked by lastPressIndex, and selectMap records per item code whether the
 * chosen value is shown. A tap on an inner option goes through the inner adapter's listener into
 * updateSituSelectView, which toggles the option, applies exclusion rules between codes and
 * rebinds every row. The clear button goes through clearSelectView instead. Both outward listeners
 * are optional and are called before the local state changes.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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

import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.situation.DiscreteInputRangeBean;
import com.belnoria.belnoria.car.bean.situation.FuncSituationBean;
import com.belnoria.belnoria.car.bean.situation.ParamInputPropertyBean;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.ui.widget.SpaceGridDecoration;

import java.util.HashMap;
import java.util.List;

/**
 * 情景模式Adapter
 */
public class CarSituWindowAdapter extends ComIovBaseAdapter<FuncSituationBean, CarSituWindowAdapter.ViewHolder> {

    private String TAG = "CarSituWindowPageAdapter";

    public CarSituWindowAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * 相关的回调接口
     */
    public interface OnItemClickListener {
        /**
         * Receives the row's holder, the item's code and the display name of the tapped option.
         */
        void onItemClick(RecyclerView.ViewHolder viewHolder, String code, String value);
    }

    /**
     * Maps an item code to whether its value chip and clear button may show; a code with no entry
     * counts as unselected. Only updateSituSelectView writes entries, and none is ever removed.
     */
    private final HashMap<String, Boolean> selectMap = new HashMap<>(8);

    private OnItemClickListener mOnItemClickListener;

    /**
     * Adapter position of the expanded row; -1 matches no position, so every row starts collapsed.
     */
    private int lastPressIndex = -1;

    public interface OnItemClearListener {
        /**
         * Receives the row's holder, the item's code and the value held at the moment of the tap.
         */
        void onItemClearClick(RecyclerView.ViewHolder viewHolder, String code, String value);
    }

    private OnItemClearListener mOnItemClearListener;

    public void setOnItemClearListener(OnItemClearListener onItemClearListener) {
        mOnItemClearListener = onItemClearListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_situation_winodw_page;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_hold_situation_winodw_page, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, FuncSituationBean itemData, int position) {
        List<ParamInputPropertyBean> paramInputProperties = itemData.getParamInputProperties();
        // Only the first input property is read, and its discrete range supplies both the column
        // count and the option list; an item with an empty property list throws here.
        List<DiscreteInputRangeBean> paramList = paramInputProperties.get(0).getDiscreteInputRange();
        // 切换子界面的间隔数
        holder.wChildRecycler.setLayoutManager(new GridLayoutManager(holder.wChildRecycler.getContext(), paramList.size()));
        // With 3 options the grid has 3 columns, so all options sit on one line. The spacing
        // decoration is added only when the recycler has none yet, because a reused row would
        // otherwise stack one more decoration on every bind.
        SpaceGridDecoration gridDecoration = new SpaceGridDecoration(holder.wChildRecycler.getContext(), 20, 16, paramList.size());
        if (holder.wChildRecycler.getItemDecorationCount() <= 0) {
            holder.wChildRecycler.addItemDecoration(gridDecoration);
        }
        // inner 适配器
        holder.innerAdapter = new CarSituWindowInnerAdapter(holder.wChildRecycler.getContext());
        // The inner adapter shares the option beans with itemData, so selection flags set by
        // updateSituSelectView show up when the grid is rebound.
        holder.wChildRecycler.setAdapter(holder.innerAdapter);
        holder.innerAdapter.setData(paramList);

        // 设置数据
        holder.tvName.setText(itemData.getDisplayName());
        // Both the chip and the clear button appear only when the map marks the code and the item
        // has a value; a missing entry or a null value hides both.
        Boolean select = selectMap.get(itemData.getCode());
        if (select != null && select && itemData.getSelValue() != null) {
            holder.selectValue.setVisibility(View.VISIBLE);
            holder.tvClear.setVisibility(View.VISIBLE);
            holder.selectValue.setText(itemData.getSelValue());
        } else {
            holder.selectValue.setVisibility(View.GONE);
            holder.tvClear.setVisibility(View.GONE);
        }

        // Expansion is recomputed from lastPressIndex on every bind, so setting that index and
        // rebinding is how rows expand and collapse.
        itemData.setExpand(position == lastPressIndex);

        // 根据展开状态显示子列表
        holder.wChildRecycler.setVisibility(itemData.isExpand() ? View.VISIBLE : View.GONE);
        // The arrow rotates only when the row is expanded. A collapsed row has any held rotation cleared.
        Animation animation = buildAnimationBy(itemData);
        if (itemData.isExpand()) {
            holder.situExpand.startAnimation(animation);
        } else {
            holder.situExpand.clearAnimation();
        }
        // 点击事件处理
        holder.llHeader.setOnClickListener(v -> {
            // A header tap makes this row the expanded one and rebinds all rows, so the previous
            // row collapses. Tapping the expanded header again keeps it open, since lastPressIndex
            // is set to the same position.
            notifyItemChanged(position);
            lastPressIndex = position;
            notifyDataSetChanged();
        });
        // 底部选项点击监听回调
        holder.innerAdapter.setItemOnClickListener((holders, viewName, innPosition) -> {
            // The value is stored here only when a listener is set, but updateSituSelectView runs
            // either way and sets it from the option bean itself.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder, itemData.getCode(), viewName);
                itemData.setSelValue(viewName);
                Log.w(TAG, "onBindViewHolder: " + itemData.getCode() + "--" + viewName);
            }
            updateSituSelectView(itemData, itemData.getCode(), position, innPosition);
        });
        // 清除按钮点击回调
        holder.tvClear.setOnClickListener(v -> {
            // The listener sees the value before clearSelectView sets it to null.
            if (mOnItemClearListener != null) {
                mOnItemClearListener.onItemClearClick(holder, itemData.getCode(), itemData.getSelValue());
            }
            clearSelectView(itemData);
        });
    }

    /**
     * Resets an item to no value by nulling selValue and deselecting every option of its first
     * property, then rebinds. The chip then hides because selValue is null, even though selectMap
     * still marks the code.
     */
    public void clearSelectView(FuncSituationBean itemData) {

        itemData.setSelValue(null);
        List<ParamInputPropertyBean> paramInputProperties = itemData.getParamInputProperties();
        List<DiscreteInputRangeBean> discreteInputRange = paramInputProperties.get(0).getDiscreteInputRange();
        for (DiscreteInputRangeBean bean : discreteInputRange) {
            bean.setSelected(false);
        }
        notifyDataSetChanged();
    }
    /**
     * 更新对应窗口的UI数据
     */
    public void updateSituSelectView(FuncSituationBean itemData, String code, int outPos, int position) {

        Log.w(TAG, "updateSituSelectView:" + code + " on position =>" + outPos + "," + position);

        List<ParamInputPropertyBean> paramInputProperties = itemData.getParamInputProperties();
        List<DiscreteInputRangeBean> discreteInputRange = paramInputProperties.get(0).getDiscreteInputRange();
        // position is the option's index in the inner grid, which matches this list because the
        // inner adapter was given the same list.
        DiscreteInputRangeBean bean = discreteInputRange.get(position);
        itemData.setSelValue(bean.getDisplayName());
        boolean selected = bean.isSelected();
        Log.w(TAG, "updateSituSelectView: " + selected);
        // Tapping an already selected option deselects it and unmarks the code, then returns
        // before the exclusion rules run. selValue keeps the option's name but stays hidden
        // because the map entry is false.
        if (selected) {
            bean.setSelected(false);
            selectMap.put(code, false);
            Log.w(TAG, "updateSituSelectView000: ");
            notifyDataSetChanged();
            return;
        }
        // 设置内部索引项
        for (DiscreteInputRangeBean discreteInputRangeBean : discreteInputRange) {
            discreteInputRangeBean.setSelected(discreteInputRangeBean == bean);
        }

        // 处理不同的选项联动
        switch (code) {
            // 006001 excludes 006002 to 006005. Choosing it unmarks those four and clears their
            // options and values, and choosing any of the four unmarks 006001 and clears it.
            // Example: after 006001 is set, picking an option under 006003 leaves only 006003
            // shown.
            case "006001":
                selectMap.put(code, true);
                selectMap.put("006002", false);
                selectMap.put("006003", false);
                selectMap.put("006004", false);
                selectMap.put("006005", false);
                updateOtherWindowChildrenStatus();
                break;
            case "006002":
            case "006003":
            case "006004":
            case "006005":
                selectMap.put(code, true);
                selectMap.put("006001", false);
                updateTheAllWindowStatus();
                break;
            // These two codes affect no other code. Any code not listed is never marked, so its
            // value chip stays hidden.
            case "006006":
            case "006007":
                selectMap.put(code, true);
                break;
            default:
                break;
        }

        // A full rebind, so rows changed by the exclusion rules reflect their new flags as well.
        notifyDataSetChanged();

    }

    /**
     * window 更新
     */
    private void updateTheAllWindowStatus() {
        // Deselects all options and clears the value of the first item coded 006001, then stops;
        // the caller updates selectMap.
        List<FuncSituationBean> data = getData();
        for (FuncSituationBean datum : data) {
            if (TextUtils.equals("006001", datum.getCode())) {
                List<ParamInputPropertyBean> proBean = datum.getParamInputProperties();
                for (DiscreteInputRangeBean child : proBean.get(0).getDiscreteInputRange()) {
                    child.setSelected(false);
                    datum.setSelValue(null);
                }
                break;
            }
        }
    }

    /**
     * 更新其他四个窗口状态
     */
    private void updateOtherWindowChildrenStatus() {
        // Scans every item and clears the options and value of each one coded 006002 to 006005;
        // the caller updates selectMap.
        List<FuncSituationBean> data = getData();
        for (FuncSituationBean datum : data) {
            boolean v1 = TextUtils.equals("006002", datum.getCode());
            boolean v2 = TextUtils.equals("006003", datum.getCode());
            boolean v3 = TextUtils.equals("006004", datum.getCode());
            boolean v4 = TextUtils.equals("006005", datum.getCode());
            if (v1 || v2 || v3 || v4) {
                List<ParamInputPropertyBean> proBean = datum.getParamInputProperties();
                for (DiscreteInputRangeBean child : proBean.get(0).getDiscreteInputRange()) {
                    child.setSelected(false);
                    datum.setSelValue(null);
                    Log.w(TAG, "v1 || v2 || v3 || v4: " + child.isSelected());
                }
            }
        }
    }

    /**
     * Builds a 200 ms linear rotation about the arrow's centre: 0 to 180 degrees when the item is
     * expanded, 180 to 0 otherwise. Fill-after keeps the arrow at its end angle after the
     * animation stops.
     */
    private Animation buildAnimationBy(FuncSituationBean model) {
        float fromDegrees = model.isExpand() ? 0 : 180;
        float toDegrees = model.isExpand() ? 180 : 0;
        Animation animation = new RotateAnimation(fromDegrees,
                toDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(200);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(true);
        return animation;
    }


    /**
     * Holds one row's views, filled by the matching ViewHolder_ViewBinding, plus the inner adapter
     * that onBindView creates for the row.
     */
    public static class ViewHolder extends BaseIovViewHolder {

        @BindView(6696)
        TextView tvName;

        @BindView(6695)
        ImageView situExpand;

        @BindView(6694)
        QMUIRoundButton selectValue;

        @BindView(6697)
        ImageView tvClear;

        public CarSituWindowInnerAdapter innerAdapter;

        @BindView(5785)
        RecyclerView wChildRecycler;

        @BindView(5524)
        ConstraintLayout llHeader;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
