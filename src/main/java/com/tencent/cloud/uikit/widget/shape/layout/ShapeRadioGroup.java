package com.tencent.cloud.uikit.widget.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * 形状 RadioGroup，背景取自布局
 */
public class ShapeRadioGroup extends RadioGroup {

    public ShapeRadioGroup(Context context) {
        super(context);
    }

    public ShapeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
