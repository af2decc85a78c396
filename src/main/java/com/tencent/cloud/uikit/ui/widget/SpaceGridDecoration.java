package com.tencent.cloud.uikit.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.cloud.uikit.utils.DisplayUtils;

/**
 * 网格间隔，只在列与行之间留出间隔，边缘不留
 */
public class SpaceGridDecoration extends RecyclerView.ItemDecoration {
    /**
     * 列间隔
     */
    private final int horizontalSpace;
    /**
     * 行间隔
     */
    private final int verticalSpace;
    private final int spanCount;

    /**
     * @param context         上下文
     * @param horizontalSpace 列间隔(dp)
     * @param verticalSpace   行间隔(dp)
     * @param spanCount       列数
     */
    public SpaceGridDecoration(Context context, int horizontalSpace, int verticalSpace, int spanCount) {
        this.horizontalSpace = DisplayUtils.dp2px(context, horizontalSpace);
        this.verticalSpace = DisplayUtils.dp2px(context, verticalSpace);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        if (position < 0 || spanCount <= 0) {
            return;
        }
        int column = position % spanCount;
        // Splits each gap between the two neighbouring columns so every cell keeps the same width.
        outRect.left = column * horizontalSpace / spanCount;
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
        if (position >= spanCount) {
            outRect.top = verticalSpace;
        }
    }
}
