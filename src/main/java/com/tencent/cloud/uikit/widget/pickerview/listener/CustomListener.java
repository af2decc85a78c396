package com.tencent.cloud.uikit.widget.pickerview.listener;

import android.view.View;

/**
 * 自定义布局加载后回调，v 为加载出的布局
 */
public interface CustomListener {

    void customLayout(View v);
}
