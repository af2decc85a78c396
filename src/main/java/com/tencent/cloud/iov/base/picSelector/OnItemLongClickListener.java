package com.tencent.cloud.iov.base.picSelector;

import android.view.View;

/**
 * 图片 item 长按
 */
public interface OnItemLongClickListener {

    void onItemLongClick(View v, int position);
}
