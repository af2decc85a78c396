/*
 * Renders one settings row per item and uses the item's input type to pick one of three controls:
 * a colour picker, a continuous-value control, or a three-column grid of discrete options. Each
 * control is a nested adapter hosted in the row's RecyclerView. Changes from the nested adapters
 * are written back into the item and forwarded to one of three listeners that the caller sets.
 * Discrete choices go through updateSelectView, which keeps at most one option selected and
 * redraws every row; a continuous change redraws only its own row.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.situation.DiscreteInputRangeBean;
import com.belnoria.belnoria.car.bean.situation.ParamInputPropertyBean;
import com.google.common.collect.Lists;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.ui.widget.SpaceGridDecoration;
import com.tencent.cloud.uikit.ui.widget.VerticalSpaceItemDecoration;

import java.util.List;

/**
 * 自定义 - 适配器
 * <p>1.RGB颜色 (动态变更颜色)</p>
 * <p>2.连续值 (调节亮度)</p>
 * <p>3.离散值(按钮样式)</p>
 */
public class SituCustomAdapter extends ComIovBaseAdapter<ParamInputPropertyBean, SituCustomAdapter.ViewHolder> {

    private String TAG = "SituCustomAdapter";

    public SituCustomAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_situ_hold_custom_adapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same layout as getLayoutId, with attachToRoot false so the RecyclerView
        // attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_situ_hold_custom_adapter, parent, false); // 加载item的xml
        return new ViewHolder(view); // 返回自定义的ViewHolder
    }

    @Override
    protected SituCustomAdapter.ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(SituCustomAdapter.ViewHolder holder, ParamInputPropertyBean itemData, final int position) {
        holder.dispalyName.setText(itemData.getDisplayName());//<标识显示名称
        // Hiding both views first keeps a recycled row from showing the label or colour of the
        // type it displayed before; input types outside the three cases leave the nested list as
        // it was.
        holder.lightnessValue.setVisibility(View.GONE);
        holder.colorValue.setVisibility(View.GONE);
        switch (itemData.getInputType()) {//<标识输入类型
            case "RGB_COLOR"://颜色
                //<判空
                holder.colorDefault.setVisibility(itemData.getColorValue()==null?View.VISIBLE:View.GONE);
                if(itemData.getColorValue()==null){
                    holder.colorValue.setVisibility(View.GONE);
                }else {
                    Log.w(TAG, "onBindView: "+itemData.getColorValue());
                    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException on an unknown format.
                    holder.colorValue.setBackgroundColor(Color.parseColor(itemData.getColorValue()));
                    holder.colorValue.setVisibility(View.VISIBLE);
                }
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.recyclerView.getContext()));
                holder.colorAdapter = new SituRGBColorAdapter(holder.recyclerView.getContext());
                holder.recyclerView.setAdapter(holder.colorAdapter);
                // The nested adapter gets a new one-element list that holds this same item, so the
                // picker works on the item itself.
                holder.colorAdapter.setData(Lists.newArrayList(itemData));
                // The pick is stored on the item and shown in the preview only when a colour
                // listener is set; otherwise the choice is dropped.
                holder.colorAdapter.setColorPickerListener(colorValue -> {
                    if (colorPickerListener != null) {
                        Log.w("EditAdapter", "onBindView: " + colorValue);
                        colorPickerListener.onColorPicker(colorValue);
                        itemData.setColorValue(colorValue);
                        holder.colorValue.setVisibility(View.VISIBLE);
                        holder.colorValue.setBackgroundColor(Color.parseColor(colorValue));
                    }
                });
                break;
            case "CONSECUTIVE"://连续
                holder.lightnessValue.setVisibility(View.VISIBLE);
                holder.lightnessValue.setText(itemData.getConsecutiveInputProperties().getValue() + "");
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));//RecyclerView用LinearLayoutManager排列成列表
                VerticalSpaceItemDecoration itemDecoration = new VerticalSpaceItemDecoration(holder.recyclerView.getContext(), 10);
                // Decorations accumulate across binds, so one is added only when the list has
                // none; a row reused from another type keeps the decoration it already has.
                if (holder.recyclerView.getItemDecorationCount() <= 0) {
                    holder.recyclerView.addItemDecoration(itemDecoration);
                }
                holder.ligntnessAdapter = new SituAmbientLigntAdapter(holder.recyclerView.getContext());
                holder.recyclerView.setAdapter(holder.ligntnessAdapter);
                holder.ligntnessAdapter.setData(Lists.newArrayList(itemData));
                // The captured position is the one from this bind. notifyItemChanged rebinds the
                // row so the label reads the stored value, and that value changes only when a
                // lightness listener is set.
                holder.ligntnessAdapter.setLightnessListener(ligntness -> {
                    if(lightnessListener!=null){
                        lightnessListener.onLightness(ligntness);
                        itemData.getConsecutiveInputProperties().setValue(ligntness);
                    }
                    notifyItemChanged(position);
                });
                break;
            case "DISCRETE"://离散
                holder.recyclerView.setLayoutManager(new GridLayoutManager(holder.recyclerView.getContext(), 3));//RecyclerView用GridLayoutManager排列成3列网格
                SpaceGridDecoration spaceItemDecoration = new SpaceGridDecoration(holder.recyclerView.getContext(), 20, 16, 3);
                if (holder.recyclerView.getItemDecorationCount() <= 0) {
                    holder.recyclerView.addItemDecoration(spaceItemDecoration);
                }
                holder.discreteAdapter = new SituDiscreteAdapter(holder.recyclerView.getContext());
                holder.recyclerView.setAdapter(holder.discreteAdapter);
                // The nested adapter receives the item's own option list, so the selected flags
                // that updateSelectView changes are the same ones it draws.
                holder.discreteAdapter.setData(itemData.getDiscreteInputRange());
                holder.discreteAdapter.setItemOnChildClickListener((viewHolder, status, index) -> {
                    if (discreteListener != null) {
                        discreteListener.onItemClick(status, index);
                    }
                    updateSelectView(itemData.getDiscreteInputRange(), index);
                });
                break;
        }
    }

    /**
     * Toggles one option within a single-choice group. Example with options A, B and C, where A is
     * selected: tapping C clears A and B and selects C, and tapping C again clears it, leaving
     * none selected. Options are matched by reference, so equal but distinct objects stay
     * unselected. An index outside the list throws IndexOutOfBoundsException.
     */
    public void updateSelectView(List<DiscreteInputRangeBean> discreteInputList, int intPos) {
        //遍历子项
        DiscreteInputRangeBean itemData = discreteInputList.get(intPos);
        if (itemData.isSelected()) {//被选中
            itemData.setSelected(false);
            // Redraws every row of this adapter, which rebuilds each row's nested adapter from the
            // updated flags.
            notifyDataSetChanged();
        } else {
            for (DiscreteInputRangeBean discreteInputRangeBean : discreteInputList) {
                boolean isSelect = discreteInputRangeBean == itemData;
                discreteInputRangeBean.setSelected(isSelect);
            }
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends BaseIovViewHolder {
        @BindView(R.id.custom_recycler)
        RecyclerView recyclerView;
        @BindView(R.id.custom_dispaly_name)
        TextView dispalyName;
        @BindView(R.id.custom_color_value)
        View colorValue;
        @BindView(R.id.custom_color_value_default)
        ImageView colorDefault;
        @BindView(R.id.lightness_value)
        TextView lightnessValue;
        public SituRGBColorAdapter colorAdapter;
        public SituAmbientLigntAdapter ligntnessAdapter;
        /**
         * Field initialisers run after super(itemView), so itemView is already set here;
         * onBindView for a discrete row replaces this adapter with a new one.
         */
        public SituDiscreteAdapter discreteAdapter = new SituDiscreteAdapter(itemView.getContext());
        public SpaceGridDecoration gridDecoration = new SpaceGridDecoration(itemView.getContext(), 20, 16, 3);

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Listener fields are read only when a nested callback fires, so setting or replacing one
     * after binding still takes effect.
     */
    private ColorpickerListener colorPickerListener;

    public void setColorPickerListener(ColorpickerListener colorPickerListener) {
        this.colorPickerListener = colorPickerListener;
    }

    public interface ColorpickerListener {
        void onColorPicker(String colorValue);
    }

    private DiscreteListener discreteListener;

    public void setDdiscreteListener(DiscreteListener discreteListener) {
        this.discreteListener = discreteListener;
    }

    public interface DiscreteListener {
        /**
         * Receives the option's display name as status and its index in the item's option list.
         */
        void onItemClick(String status, int position);
    }

    private LightnessListener lightnessListener;

    public void setLightnessListener(LightnessListener lightnessListener) {
        this.lightnessListener = lightnessListener;
    }

    public interface LightnessListener {
        void onLightness(int lightness);
    }
}
