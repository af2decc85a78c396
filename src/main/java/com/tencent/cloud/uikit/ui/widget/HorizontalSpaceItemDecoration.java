/*
 * Item decoration for horizontal lists that gives each item a left gap and the last item a right
 * gap, with the first item's left gap optionally removed or replaced. With space 8 dp at density
 * 2, three items each get a 16 px left gap and the third also gets a 16 px right gap.
 */
package com.tencent.cloud.uikit.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.cloud.iov.util.DensityUtils;

/**
 * 横向滚动间隔
 */
public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 分隔符间隔
     */
    private final int space;

    /**
     * 是否需要第一个分割线
     */
    private boolean needFirstSpace = true;

    /**
     * 是否需要最后一个分割线
     */
    private boolean needLastSpace = true;

    /**
     * 第一个分割线距离左边的间隔
     */
    private int firstSpace;



    /**
     * 分隔符间隔
     *
     * @param context 上下文
     * @param space   分隔符间隔
     */
    public HorizontalSpaceItemDecoration(Context context, int space) {
        this.space = DensityUtils.dip2px(context, space);
    }

    /**
     * 分隔符间隔
     *
     * @param context        上下文
     * @param space          分隔符间隔
     * @param needFirstSpace 是否需要第一个分割线
     * @param needLastSpace  是否需要最后一个分割线
     */
    public HorizontalSpaceItemDecoration(Context context, int space, boolean needFirstSpace, boolean needLastSpace) {
        this.space = DensityUtils.dip2px(context, space);
        this.needFirstSpace = needFirstSpace;
        this.needLastSpace = needLastSpace;
    }

    /**
     * 第一个分割线距离左边的间隔
     * @param context 上下文
     * @param space 分隔符间隔
     * @param firstSpace 第一个分割线距离左边的间隔
     */
    public HorizontalSpaceItemDecoration(Context context, int space, int firstSpace) {
        this.space = DensityUtils.dip2px(context, space);
        // Stored as given, in pixels, unlike space, which is converted from dp; both edge flags
        // stay true.
        this.firstSpace = firstSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        //设置最后一个item的右侧间距
        if (parent.getAdapter() != null) {
            // Only the last adapter position gets a right offset; without an adapter no right gap
            // is set.
            if (position == parent.getAdapter().getItemCount() - 1) {
                if (needLastSpace)
                    outRect.right = space;
            }
        }

        //获取是否需要第一个分割线
        if (position == 0 && !needFirstSpace) {
            outRect.left = 0;
        } else {
            //设置第一个分割线距离左边的距离
            outRect.left = position == 0 && firstSpace > 0 ? firstSpace : space;
        }
    }
}
