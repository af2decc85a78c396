package com.tencent.cloud.uikit.widget.tabsegment;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通 tab 栏，不绑定 ViewPager；默认各 tab 平分宽度。
 * A tap on another tab selects it and calls onTabSelect; setCurrentTab selects without calling
 * the listener.
 */
public class CommonTabLayout extends BaseTabLayout {

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

    public void setTabData(List<String> titles) {
        mTitles = new ArrayList<>(titles);
        notifyDataSetChanged();
    }

    public void setCurrentTab(int currentTab) {
        updateTabSelection(currentTab);
    }
}
