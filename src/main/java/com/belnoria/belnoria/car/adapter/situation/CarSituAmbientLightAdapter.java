/*
 * Drives a list of ambient-light mode rows, each a FuncSituationBean with a code. The custom row
 * (007001) edits colour, brightness and a breathing option, while the rhythm (007002) and theme
 * (007003) rows offer single-choice option lists. onBindView builds a fresh child adapter per row,
 * expands only the last tapped row and decides the clear icon from selection state. Option taps go
 * through updateSituSelectView and custom edits through customView's listeners into
 * updateSituCustomView. Both mark one mode as chosen in selectMap, clear the other two modes'
 * selections and then rebind everything with notifyDataSetChanged.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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
import com.belnoria.belnoria.car.bean.situation.DiscreteInputRangeBean;
import com.belnoria.belnoria.car.bean.situation.FuncSituationBean;
import com.belnoria.belnoria.car.bean.situation.ParamInputPropertyBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.ui.widget.VerticalSpaceItemDecoration;

import java.util.HashMap;
import java.util.List;

public class CarSituAmbientLightAdapter extends ComIovBaseAdapter<FuncSituationBean, CarSituAmbientLightAdapter.ViewHolder> {
    private ItemOnClickListener mItemOnClickListener;

    private String TAG = CarSituAmbientLightAdapter.class.getSimpleName();

    /**
     * Position of the header last tapped, and only that row is expanded on bind. -1 means none,
     * and tapping the same header again keeps the row open rather than closing it.
     */
    private int lastPressIndex = -1;

    /**
     * Boolean.parseBoolean(null) yields false, so the breathing choice starts unset. The custom
     * row's discrete listener sets it, and customClearView resets it.
     */
    boolean breathSelected = Boolean.parseBoolean(null);

    /**
     * Maps a row code to whether that mode currently holds a selection. The update methods set one
     * code true and the other two false, and onBindView treats a missing entry as false.
     */
    private final HashMap<String, Boolean> selectMap = new HashMap<>(8);

    /**
     * Custom-row state kept across rebinds: the colour and brightness last chosen, where null and
     * 0 mean nothing chosen.
     */
    String selectedColor = null;

    int lightnessValue = 0;

    public CarSituAmbientLightAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_situation_ambient_light_page;
    }

    @Override
    protected ViewHolder getViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void onBindView(ViewHolder holder, FuncSituationBean item, int position) {
        // A new layout manager is set on every bind. The spacing decoration is added only when
        // none exists, because recycled holders keep their decorations and spacing would otherwise
        // stack.
        holder.mChildRecycler.setLayoutManager(new LinearLayoutManager(holder.mChildRecycler.getContext(), RecyclerView.VERTICAL, false));
        VerticalSpaceItemDecoration itemDecoration = new VerticalSpaceItemDecoration(holder.mChildRecycler.getContext(), 10);
        if (holder.mChildRecycler.getItemDecorationCount() <= 0) {
            holder.mChildRecycler.addItemDecoration(itemDecoration);
        }
        List<ParamInputPropertyBean> paramInputProperties = item.getParamInputProperties();

        // Default clear-icon rule: the icon shows only when selectMap holds true for this code and
        // the row has a selected value. Each case below then sets visibility again by its own
        // rule.
        Boolean aBoolean = selectMap.get(item.getCode());
        if (aBoolean == null || !aBoolean || item.getSelValue() == null) {
            holder.ambientClear.setVisibility(View.GONE);
        } else {
            holder.ambientClear.setVisibility(View.VISIBLE);
        }

        switch (item.getCode()) {
            case "007001": {
                // The custom row ignores selectMap and shows its clear icon when any shared custom
                // state is set. It gets the custom label only when both a colour and a non-zero
                // brightness exist; for example, a colour with brightness 0 shows the icon but
                // leaves selValue unchanged.
                if (breathSelected || selectedColor != null || lightnessValue != 0) {
                    Log.w(TAG, "onBindView: " + breathSelected + "--" + selectedColor + "--" + lightnessValue);
                    if (selectedColor != null && lightnessValue != 0) {
                        item.setSelValue("自定义");
                    }
                    holder.ambientClear.setVisibility(View.VISIBLE);
                } else {
                    holder.ambientClear.setVisibility(View.GONE);
                }
                // A new child adapter is made per bind, so the listeners wired in customView
                // capture this row's item and holder.
                holder.customAdapter = new SituCustomAdapter(getmContext());
                holder.mChildRecycler.setAdapter(holder.customAdapter);
                holder.customAdapter.setData(item.getParamInputProperties());

                // Expansion depends only on lastPressIndex, so expanding one row collapses the
                // previously open one on the next rebind.
                item.setExpand(position == lastPressIndex);
                holder.mChildRecycler.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);

                Animation animationExpand = buildAnimationBy(item);
                // Expanded rows play the 0-to-180-degree arrow turn. Collapsed rows only clear the
                // animation, so the reverse rotation built for them is never started.
                if (item.isExpand()) {
                    holder.isExpand.startAnimation(animationExpand);
                } else {
                    holder.isExpand.clearAnimation();
                }
                holder.mName.setText(item.getDisplayName());

                // The listener keeps the bind-time position, and a full rebind applies the new
                // expansion to every row.
                holder.llHeader.setOnClickListener(view -> {
                    lastPressIndex = position;
                    notifyDataSetChanged();
                });
                // Clearing nulls selValue and resets every custom input plus the shared colour,
                // brightness and breathing fields. This hides the icon on the rebind that
                // customClearView triggers.
                holder.ambientClear.setOnClickListener(view -> {
                    item.setSelValue(null);
                    customClearView(paramInputProperties);
                });
                customView(holder, item);
                break;
            }
            case "007002": //韵律模式
            case "007003": { //主题模式
                // Rhythm and theme rows read options from the first parameter input only, so
                // getParamInputProperties must not be empty.
                List<DiscreteInputRangeBean> discreteInputList = paramInputProperties.get(0).getDiscreteInputRange();
                holder.innerAdapter = new SituAmbientInnerAdapter(getmContext());
                holder.mChildRecycler.setAdapter(holder.innerAdapter);
                holder.innerAdapter.setData(item.getParamInputProperties());

                item.setExpand(position == lastPressIndex);
                holder.mChildRecycler.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);

                Animation animation = buildAnimationBy(item);
                if (item.isExpand()) {
                    holder.isExpand.startAnimation(animation);
                } else {
                    holder.isExpand.clearAnimation();
                }
                holder.mName.setText(item.getDisplayName());
                // Here the clear icon follows selValue alone, overriding the selectMap rule above.
                holder.ambientClear.setVisibility(item.getSelValue() == null ? View.GONE : View.VISIBLE);
                holder.llHeader.setOnClickListener(view -> {
                    lastPressIndex = position;
                    notifyDataSetChanged();
                });

                // selValue is first set to the row name. updateSituSelectView then replaces it
                // with the chosen option's name, or with null if the tap deselected the option.
                holder.innerAdapter.setItemOnClickListener((viewHolder, data, pos) -> {
                    item.setSelValue(item.getDisplayName());
                    updateSituSelectView(item, item.getCode(), position, pos);
                });
                holder.ambientClear.setOnClickListener(view -> {
                    item.setSelValue(null);
                    clearSelectView(discreteInputList);
                });
                break;
            }
            default:
                break;
        }
    }

    /**
     * Toggles option outPosition of a rhythm or theme row. Example: tapping option 1 of 007002
     * while it is unselected selects it alone, sets selValue to its name, records 007002 true and
     * 007001 and 007003 false, clears those modes and rebinds. Tapping it again deselects it,
     * nulls selValue, records 007002 false and returns without touching other rows.
     */
    public void updateSituSelectView(FuncSituationBean bean, String funcCode, int position, int outPosition) {
        Log.w(TAG, "updateSituSelectView:" + funcCode + " on position =>" + position + "," + outPosition);
        List<ParamInputPropertyBean> paramInputProperties = bean.getParamInputProperties();
        List<DiscreteInputRangeBean> discreteInputList = paramInputProperties.get(0).getDiscreteInputRange();
        DiscreteInputRangeBean rangeBean = discreteInputList.get(outPosition);
        bean.setSelValue(rangeBean.getDisplayName());
        if (rangeBean.isSelected()) {
            rangeBean.setSelected(false);
            bean.setSelValue(null);
            selectMap.put(funcCode, false);
            notifyDataSetChanged();
            return;
        }
        // Identity comparison leaves only the tapped option selected within this row.
        for (DiscreteInputRangeBean b : discreteInputList) {
            b.setSelected(b == rangeBean);
        }

        // Codes other than 007002 and 007003 get only the selection change, with no selectMap
        // update and no clearing of other modes.
        switch (funcCode) {
            case "007002":
                //冲突 自定义--007001 主题--007003
                selectMap.put(funcCode, true);
                selectMap.put("007001", false);
                selectMap.put("007003", false);
                rhythmicUpdateStatus();
                break;
            case "007003":
                //冲突 自定义--007001 韵律--007002
                selectMap.put(funcCode, true);
                selectMap.put("007001", false);
                selectMap.put("007002", false);
                themeUpdateStatus();
                break;
        }
        notifyDataSetChanged();
    }

    /**
     * Marks this row's code chosen and the rhythm and theme codes not chosen, then clears those
     * rows' options. It does not rebind, so each caller calls notifyDataSetChanged itself.
     */
    public void updateSituCustomView(FuncSituationBean bean) {
        selectMap.put(bean.getCode(), true);
        selectMap.put("007002", false);
        selectMap.put("007003", false);
        customUpdateStatus();
    }

    /**
     * After a theme choice, clears the custom row's values (customClearView rebinds on its own)
     * and deselects every option of the rhythm row.
     */
    private void themeUpdateStatus() {
        for (FuncSituationBean item : getData()) {
            if (TextUtils.equals("007001", item.getCode())) {
                item.setSelValue(null);
                customClearView(item.getParamInputProperties());
            }
            if (TextUtils.equals("007002", item.getCode())) {
                for (DiscreteInputRangeBean iRangeBean : item.getParamInputProperties().get(0).getDiscreteInputRange()) {
                    iRangeBean.setSelected(false);
                    item.setSelValue(null);
                }
            }
        }
    }

    /**
     * Clears the custom and theme rows after a rhythm choice. The loop breaks at the theme row, so
     * a custom row placed after it in getData is not visited.
     */
    private void rhythmicUpdateStatus() {
        for (FuncSituationBean item : getData()) {
            if (TextUtils.equals("007001", item.getCode())) {
                item.setSelValue(null);
                customClearView(item.getParamInputProperties());
            }
            if (TextUtils.equals("007003", item.getCode())) {
                for (DiscreteInputRangeBean iRangeBean : item.getParamInputProperties().get(0).getDiscreteInputRange()) {
                    iRangeBean.setSelected(false);
                    item.setSelValue(null);
                }
                break;
            }
        }
    }

    /**
     * Deselects every option of the rhythm and theme rows and nulls their selValue, so only the
     * custom mode stays chosen.
     */
    private void customUpdateStatus() {
        for (FuncSituationBean item : getData()) {
            boolean codeX = TextUtils.equals("007002", item.getCode());
            boolean codeY = TextUtils.equals("007003", item.getCode());

            if (!codeX && !codeY) continue;

            for (DiscreteInputRangeBean r : item.getParamInputProperties().get(0).getDiscreteInputRange()) {
                r.setSelected(false);
                item.setSelValue(null);
            }
        }
    }

    /**
     * Registers one listener on the row's custom adapter per parameter input, chosen by input
     * type: colour, brightness, or any other type as the breathing choice. Each listener stores
     * its value in the shared fields, marks the custom mode chosen through updateSituCustomView
     * and rebinds both the inner and outer lists.
     */
    public void customView(ViewHolder holder, FuncSituationBean bean) {
        for (ParamInputPropertyBean paramInputProperty : bean.getParamInputProperties()) {
            switch (paramInputProperty.getInputType()) {
                case "RGB_COLOR"://颜色
                    holder.customAdapter.setColorPickerListener(color -> {
                        paramInputProperty.setColorValue(color);
                        //判断点击颜色和亮度
                        selectedColor = paramInputProperty.getColorValue();
                        Log.w(TAG, "颜色: " + selectedColor);
                        updateSituCustomView(bean);
                        holder.customAdapter.notifyDataSetChanged();
                        notifyDataSetChanged();
                    });
                    break;
                case "CONSECUTIVE"://亮度
                    holder.customAdapter.setLightnessListener(lightness -> {
                        // The brightness is written into the input and read back, so
                        // lightnessValue holds what the input stored.
                        paramInputProperty.getConsecutiveInputProperties().setValue(lightness);
                        lightnessValue = paramInputProperty.getConsecutiveInputProperties().getValue();
                        updateSituCustomView(bean);
                        Log.w(TAG, "亮度: " + lightness);
                        holder.customAdapter.notifyDataSetChanged();
                        notifyDataSetChanged();
                    });
                    break;
                default:
                    //呼吸
                    holder.customAdapter.setDdiscreteListener((position, value) -> {
                        updateSituCustomView(bean);
                        breathSelected = true;
                        Log.w(TAG, "呼吸: " + position + "--" + value);
                        notifyDataSetChanged();
                    });
                    break;
            }
        }
    }

    /**
     * Resets each custom input by type together with its shared field, so the check in onBindView
     * sees no custom state. selectMap is left unchanged, and each discrete input adds one extra
     * rebind through clearSelectView.
     */
    public void customClearView(List<ParamInputPropertyBean> data) {
        for (ParamInputPropertyBean interiorCustom : data) {
            switch (interiorCustom.getInputType()) {
                case "RGB_COLOR": //颜色
                    interiorCustom.setColorValue(null);
                    selectedColor = null;
                    break;
                //亮度
                case "CONSECUTIVE":
                    interiorCustom.getConsecutiveInputProperties().setValue(0);
                    lightnessValue = 0;
                    break;
                default:
                    clearSelectView(interiorCustom.getDiscreteInputRange());
                    breathSelected = false;
                    break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Deselects every given option and rebinds. Callers null the row's selValue themselves.
     */
    public void clearSelectView(List<DiscreteInputRangeBean> data) {
        for (DiscreteInputRangeBean d : data) {
            d.setSelected(false);
        }
        notifyDataSetChanged();
    }


    /**
     * Expanded gives a rotation from 0 to 180 degrees about the icon centre, and collapsed gives
     * the reverse, over 200 ms at constant speed. fillAfter keeps the icon at the end angle once
     * the animation finishes.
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
        void onItemClick(FuncSituationBean bean);
    }

    public void setAmbientClickListener(ItemOnClickListener listener) {
        this.mItemOnClickListener = listener;
    }

    /**
     * Views are bound by id through the binding class. customAdapter or innerAdapter is replaced
     * on each bind, depending on the row code.
     */
    public static class ViewHolder extends BaseIovViewHolder {
        @BindView(R.id.tv_expand)
        ImageView isExpand;
        @BindView(R.id.ambient_tv_name)
        TextView mName;
        @BindView(R.id.car_ambient_clear)
        ImageView ambientClear;
        @BindView(R.id.recycler_situ_ambient_inner)
        RecyclerView mChildRecycler;
        @BindView(R.id.ll_header)
        ConstraintLayout llHeader;
        public SituCustomAdapter customAdapter;
        public SituAmbientInnerAdapter innerAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
