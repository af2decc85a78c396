/*
 * Shows one brightness slider per input property. The property's consecutive settings give each
 * slider its range and position. Slider moves are written back into those settings and passed on
 * as a plain progress value through LightnessListener, which the host sets with
 * setLightnessListener.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.situation.ConsInputPropertiesBean;
import com.belnoria.belnoria.car.bean.situation.ParamInputPropertyBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class SituAmbientLigntAdapter extends ComIovBaseAdapter<ParamInputPropertyBean, SituAmbientLigntAdapter.ViewHolder> {
    private String TAG="SituAmbientLigntAdapter";
    public SituAmbientLigntAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_situ_ambient_hold_lightness;
    }

    @Override
    protected SituAmbientLigntAdapter.ViewHolder getViewHolder(View view) {
        return new SituAmbientLigntAdapter.ViewHolder(view);
    }

    @Override
    protected void onBindView(SituAmbientLigntAdapter.ViewHolder holder, ParamInputPropertyBean itemData, int position) {
        ConsInputPropertiesBean consInputPropertiesBean=itemData.getConsecutiveInputProperties();
        // Detaches any listener a recycled holder still carries from an earlier row. Without this,
        // setting the new range and value below could report a change or write into that earlier
        // row's settings.
        holder.progressBrightness.setOnSeekBarChangeListener(null);
        // Maximum and minimum are held as strings and must parse as integers, or
        // NumberFormatException is thrown. SeekBar.setMin needs API level 26 or higher.
        holder.progressBrightness.setMax(Integer.parseInt(consInputPropertiesBean.getMaximum()));
        holder.progressBrightness.setMin(Integer.parseInt(consInputPropertiesBean.getMinimum()));
        // setProgress clamps to the range just set: a stored value of 120 with range 0 to 100
        // shows 100, while the bean keeps 120 until the slider moves.
        holder.progressBrightness.setProgress(consInputPropertiesBean.getValue());
        // The listener is attached after the range and value are set, so binding reports nothing.
        // fromUser is not checked, so later changes made in code are reported like drags. The new
        // value is stored only while a lightness listener is set.
        holder.progressBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (lightnessListener!=null){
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

    public static class ViewHolder extends BaseIovViewHolder{
        @BindView(R2.id.progress_brightness)
        SeekBar progressBrightness;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Read on every progress change, so a replacement takes effect at once for sliders already
     * shown.
     */
    private LightnessListener lightnessListener;

    public  interface LightnessListener{
        void onLightness(int currevate);
    }

    public void setLightnessListener(LightnessListener l){
        this.lightnessListener=l;
    }
}
