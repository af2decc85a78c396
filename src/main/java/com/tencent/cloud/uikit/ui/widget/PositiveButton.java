package com.tencent.cloud.uikit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 主按钮，按下与禁用状态由 IovButton 处理
 */
public class PositiveButton extends IovButton {

    public PositiveButton(Context context) {
        super(context);
    }

    public PositiveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PositiveButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
