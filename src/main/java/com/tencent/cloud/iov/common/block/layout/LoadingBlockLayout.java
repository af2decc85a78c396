/*
 * Shows a loading view that fills its parent; the item carries nothing to display, so bindView
 * leaves the view unchanged.
 */
package com.tencent.cloud.iov.common.block.layout;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.cloud.iov.block.BaseBlockLayout;
import com.tencent.cloud.iov.common.block.item.ILoadingBlockItem;
import com.tencent.cloud.uikit.ui.widget.IovLoadingView;

public class LoadingBlockLayout extends BaseBlockLayout<ILoadingBlockItem> {
    @Override
    protected View createView(ViewGroup parent) {
        // Created in code with MATCH_PARENT in both directions so it takes the parent's whole
        // area.
        IovLoadingView view = new IovLoadingView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    protected void bindView(ILoadingBlockItem item, int position) {

    }
}
