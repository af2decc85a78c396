/*
 * Divider decoration for linear lists. getItemOffsets reserves the divider thickness after each
 * item, and onDraw paints a filled rectangle into that gap behind the items, along the bottom in
 * vertical mode or the right side in horizontal mode. Thickness and margin arrive in dp and are
 * converted once in the constructor with the system display density. The start and end interval
 * counts are read on each draw and skip dividers at either end of the attached children.
 */
package com.tencent.cloud.uikit.ui.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线，垂直方向绘制在条目的底部，水平方向绘制在条目的右侧。
 */
public class IovDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint;
    private final int mDividerHeight;
    private final int mMargin;
    private final int mOrientation;
    /**
     * Number of attached children at the front whose dividers are skipped; endIntervalPosition
     * does the same at the back, beyond the last child, which never gets one.
     */
    private int startIntervalPosition = 0;
    private int endIntervalPosition = 0;

    public IovDividerItemDecoration(@ColorInt int dividerColor) {
        // Resolves to the (height, color) constructor, so the value of
        // LinearLayoutManager.VERTICAL, 1, is taken as a 1 dp height.
        this(LinearLayoutManager.VERTICAL, dividerColor);
    }

    public IovDividerItemDecoration(int height, @ColorInt int dividerColor) {
        this(LinearLayoutManager.VERTICAL, height, dividerColor, 0);
    }

    public IovDividerItemDecoration(int height, @ColorInt int dividerColor, int margin) {
        this(LinearLayoutManager.VERTICAL, height, dividerColor, margin);
    }

    /**
     * @param orientation   方向
     * @param dividerHeight 分割线高度，单位 dp
     * @param dividerColor  分割线颜色
     * @param margin        分割线两端的 margin，单位 dp
     */
    public IovDividerItemDecoration(int orientation, float dividerHeight, @ColorInt int dividerColor, int margin) {
        // Any orientation other than the two LinearLayoutManager constants throws
        // IllegalArgumentException.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("无效的 orientation!");
        }
        mOrientation = orientation;
        mDividerHeight = dp2px(dividerHeight);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
        mMargin = dp2px(margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item reserves mDividerHeight at its bottom, or at its right when horizontal.
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, mDividerHeight, 0);
        } else {
            outRect.set(0, 0, 0, mDividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVerticalDivider(canvas, parent);
        } else {
            drawHorizontalDivider(canvas, parent);
        }
    }

    private void drawHorizontalDivider(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        // Indices are attached-child indices, not adapter positions; with 5 children, start 1 and
        // end 1 the bound is 3, so children 1 and 2 get dividers.
        for (int i = startIntervalPosition; i < childCount - 1 - endIntervalPosition; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams =
                    (RecyclerView.LayoutParams) child .getLayoutParams();
            int showLeft = child.getRight() + layoutParams.rightMargin;
            int showRight = showLeft + mDividerHeight;
            if (mPaint != null) {
                c.drawRect(showLeft, top + mMargin,
                        showRight, bottom - mMargin, mPaint);
            }
        }
    }

    private void drawVerticalDivider(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = startIntervalPosition; i < childCount - 1 - endIntervalPosition; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin and spans the parent's width
            // inside its padding, minus mMargin at each end; a width of 1080 with a 48 px margin
            // draws from 48 to 1032.
            int showTop = child.getBottom() + layoutParams.bottomMargin;
            int showBottom = showTop + mDividerHeight;
            if (mPaint != null) {
                c.drawRect(left + mMargin, showTop, right - mMargin, showBottom, mPaint);
            }
        }
    }

    public int dp2px(float dpVal) {
        // Rounds to nearest: 1 dp at density 2.75 gives 2.75 + 0.5 = 3.25, truncated to 3.
        return (int) (dpVal * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Takes effect on the next draw; offsets are still reserved for every item.
     */
    public void setEndIntervalPosition(int endIntervalPosition) {
        this.endIntervalPosition = endIntervalPosition;
    }

    public void setStartIntervalPosition(int startIntervalPosition) {
        this.startIntervalPosition = startIntervalPosition;
    }
}
