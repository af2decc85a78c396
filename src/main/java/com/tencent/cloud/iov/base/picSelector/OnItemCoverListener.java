package com.tencent.cloud.iov.base.picSelector;

import android.view.View;

/**
 * 视频 item 封面点击
 */
public interface OnItemCoverListener {

    void onItemCover(View v);
}
