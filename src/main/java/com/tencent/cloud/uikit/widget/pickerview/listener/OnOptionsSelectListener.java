package com.tencent.cloud.uikit.widget.pickerview.listener;

import android.view.View;

/**
 * 条件选择确认，参数为各列选中的下标（未使用的列为 0）
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
