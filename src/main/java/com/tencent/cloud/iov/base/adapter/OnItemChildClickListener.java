/*
 * Receives the item, its data index and the clicked child view.
 */
package com.tencent.cloud.iov.base.adapter;

import android.view.View;

/**
 * 子View 点击
 *
 * @param <Data>
 */
public interface OnItemChildClickListener<Data> {

    void onItemChildClick(Data data, int position, View view);
}
