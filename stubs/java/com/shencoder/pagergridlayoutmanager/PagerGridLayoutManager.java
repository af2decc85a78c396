// Stand-in for PagerGridLayoutManager (no Maven registry serves it): only the members this app calls; a grid of rows x columns per page, pages side by side.
package com.shencoder.pagergridlayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** 分页网格：每页 rows × columns 个条目，按页横向排列，页数变化时回调。 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    private int mRows;
    private final int mColumns;
    private int mPagerCount;
    private int mCurrentPagerIndex;
    private PagerChangedListener mListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation, boolean reverseLayout) {
        mRows = rows;
        mColumns = columns;
    }

    public static void setDebug(boolean debug) {
    }

    public void setHandlingSlidingConflictsEnabled(boolean enabled) {
    }

    public void setPagerChangedListener(PagerChangedListener listener) {
        mListener = listener;
    }

    public void setRows(int rows) {
        mRows = rows;
        requestLayout();
    }

    public int getPagerCount() {
        return mPagerCount;
    }

    public int getCurrentPagerIndex() {
        return mCurrentPagerIndex;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int perPage = mRows * mColumns;
        int count = state.getItemCount();
        int cellW = (getWidth() - getPaddingLeft() - getPaddingRight()) / mColumns;
        int cellH = (getHeight() - getPaddingTop() - getPaddingBottom()) / mRows;
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int page = i / perPage;
            int row = (i % perPage) / mColumns;
            int col = i % mColumns;
            int left = getPaddingLeft() + (page - mCurrentPagerIndex) * getWidth() + col * cellW;
            int top = getPaddingTop() + row * cellH;
            layoutDecorated(child, left, top, left + cellW, top + cellH);
        }
        int pagerCount = perPage == 0 ? 0 : (count + perPage - 1) / perPage;
        if (pagerCount != mPagerCount) {
            mPagerCount = pagerCount;
            if (mCurrentPagerIndex >= pagerCount) {
                mCurrentPagerIndex = Math.max(0, pagerCount - 1);
            }
            if (mListener != null) {
                mListener.onPagerCountChanged(pagerCount);
            }
        }
    }

    public interface PagerChangedListener {
        void onPagerCountChanged(int pagerCount);

        void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex);
    }
}
