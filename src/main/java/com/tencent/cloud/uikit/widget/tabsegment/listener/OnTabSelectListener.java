package com.tencent.cloud.uikit.widget.tabsegment.listener;

public interface OnTabSelectListener {

    /**
     * 选中了另一个 tab
     */
    void onTabSelect(int position);

    /**
     * 再次点击了当前 tab
     */
    void onTabReselect(int position);
}
