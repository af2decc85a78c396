/*
 * Shows a colour picker for each input property row and passes every picked colour out through one
 * registered listener. onBindView sets the picker's edge margin and installs a pick callback that
 * records the colour on that row's bean and then forwards it. setColorPickerListener must be
 * called first, because with no listener a pick is neither stored nor forwarded.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.situation.ParamInputPropertyBean;
import com.belnoria.belnoria.car.widget.lightling.ColorPicker;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class SituRGBColorAdapter extends ComIovBaseAdapter<ParamInputPropertyBean, SituRGBColorAdapter.ViewHolder> {

    private ColorpickerListener colorPickerListener;

    public SituRGBColorAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_situ_rgb_color_adapter;
    }

    /**
     * Inflates the same layout that getLayoutId reports, without attaching it to the parent,
     * because the RecyclerView attaches it.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_hold_situ_rgb_color_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, ParamInputPropertyBean itemData, int position) {
        // The margin is applied again on every bind, so recycled holders always get the same
        // value.
        holder.colorPicker.setEdgeMargin(getmContext(), 35.0f);
        // The callback's second argument is ignored; only the colour string is passed on.
        holder.colorPicker.setColorPickListener((color, r) -> {
            if (colorPickerListener != null) {
                itemData.setColorValue(color);
                colorPickerListener.onColorPicker(color);
            }
        });
    }


    public void setColorPickerListener(ColorpickerListener colorPickerListener) {
        this.colorPickerListener = colorPickerListener;
    }

    public interface ColorpickerListener {

        public void onColorPicker(String hexValue);

    }

    public static class ViewHolder extends BaseIovViewHolder {


        @BindView(R2.id.custom_color_set)
        LinearLayout colorSetLayout;
        @BindView(R2.id.custom_color_picker)
        ColorPicker colorPicker;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
