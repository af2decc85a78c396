package com.tencent.cloud.uikit.widget.listrich.listener;

import com.tencent.cloud.uikit.widget.listrich.bean.RichTypeEnum;

/**
 * 图片、视频被点击
 */
public interface IViewClickListener {

    void onViewClick(String url, RichTypeEnum richType);
}
