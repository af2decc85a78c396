package com.tencent.cloud.uikit.widget.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * 时间选择确认
 */
public interface OnTimeSelectListener {

    /**
     * @param date 选中的时间
     * @param v    被点击的确认按钮
     */
    void onTimeSelect(Date date, View v);
}
