package com.belnoria.belnoria.base.widget.picker;

import android.content.Context;
import android.graphics.Color;

import com.belnoria.belnoria.base.model.SinglePicker;
import com.tencent.cloud.uikit.widget.dialog.SinglePickerHelper;

/**
 * 应用统一样式的单列选择器
 */
public class IovSinglePickerHelper extends SinglePickerHelper<SinglePicker> {

    public IovSinglePickerHelper(Context context) {
        super(context);
        setTextColor(Color.parseColor("#333333"));
        setBtnColor(Color.parseColor("#999999"), Color.parseColor("#333333"));
        setWheelColor(Color.parseColor("#333333"), Color.parseColor("#999999"));
    }
}
