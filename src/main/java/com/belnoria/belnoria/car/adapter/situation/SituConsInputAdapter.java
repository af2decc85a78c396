/*
 * Shows a continuous value as a label plus a seek bar bounded by the item's minimum and maximum,
 * and reports each progress change to one listener. Binding detaches any old seek bar listener
 * before it sets the range and progress. This means configuring a recycled row neither reports a
 * change nor overwrites the item's stored value.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.situation.ConsInputPropertiesBean;
import com.belnoria.belnoria.car.bean.situation.ParamInputPropertyBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 连续值 - 适配器
 */
public class SituConsInputAdapter extends ComIovBaseAdapter<ParamInputPropertyBean, SituConsInputAdapter.ViewHolder> {

    private String TAG = "SituConsInputAdapter";
    private LightnessListener lightnessListener;

    public SituConsInputAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_situ_hold_lightness;
    }

    @Override
    protected SituConsInputAdapter.ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(SituConsInputAdapter.ViewHolder holder, ParamInputPropertyBean itemData, int position) {
        ConsInputPropertiesBean consInputPropertiesBean = itemData.getConsecutiveInputProperties();
        holder.lightnessValue.setText(String.valueOf(consInputPropertiesBean.getValue()));
        // setProgress also calls onProgressChanged, with fromUser false; without this line a
        // rebind would forward the stored value as if the user had moved the bar.
        holder.progressBrightness.setOnSeekBarChangeListener(null);
        // 先设置范围，再设置进度，避免进度被默认范围截断
        holder.progressBrightness.setMax(Integer.parseInt(consInputPropertiesBean.getMaximum()));
        holder.progressBrightness.setMin(Integer.parseInt(consInputPropertiesBean.getMinimum()));
        holder.progressBrightness.setProgress(consInputPropertiesBean.getValue());
        holder.progressBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for every change, whether from the user or from code; the new progress
                // reaches the item only when a listener is set.
                if (lightnessListener != null) {
                    lightnessListener.onLightness(progress);
                    consInputPropertiesBean.setValue(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setLightnessListener(LightnessListener lightnessListener) {
        this.lightnessListener = lightnessListener;
    }

    public interface LightnessListener {
        void onLightness(int lightness);
    }

    public static class ViewHolder extends BaseIovViewHolder {
        @BindView(R.id.progress_brightness)
        SeekBar progressBrightness;
        @BindView(R.id.lightness_value)
        TextView lightnessValue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
