package com.tencent.cloud.uikit.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.cloud.uikit.utils.DisplayUtils;

/**
 * 纵向滚动间隔
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 分隔符间隔
     */
    private final int space;

    /**
     * @param context 上下文
     * @param space   分隔符间隔(dp)
     */
    public VerticalSpaceItemDecoration(Context context, int space) {
        this.space = DisplayUtils.dp2px(context, space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the gaps between items are spaced: the first item gets no top offset.
        if (parent.getChildLayoutPosition(view) > 0) {
            outRect.top = space;
        }
    }
}
