/*
 * Produces an empty Space view whose minimum width and height are taken from the item on each
 * bind, giving a blank gap of the item's size in the block list.
 */
package com.tencent.cloud.iov.common.block.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import com.tencent.cloud.iov.block.BaseBlockLayout;
import com.tencent.cloud.iov.common.block.item.ISpaceBlockItem;

public class SpaceBlockLayout extends BaseBlockLayout<ISpaceBlockItem> {
    @Override
    protected View createView(ViewGroup parent) {
        return new Space(parent.getContext());
    }

    @Override
    protected void bindView(ISpaceBlockItem item, int position) {
        getView().setMinimumWidth(item.getWidth());
        getView().setMinimumHeight(item.getHeight());
    }
}
