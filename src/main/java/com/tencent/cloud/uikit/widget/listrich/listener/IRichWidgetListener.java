package com.tencent.cloud.uikit.widget.listrich.listener;

import android.view.View;

import com.tencent.cloud.uikit.widget.listrich.bean.RichTypeEnum;

/**
 * 图片、视频控件的删除与点击
 */
public interface IRichWidgetListener {

    void onWidgetDelete(View view);

    void onWidgetClick(String url, RichTypeEnum richType);
}
