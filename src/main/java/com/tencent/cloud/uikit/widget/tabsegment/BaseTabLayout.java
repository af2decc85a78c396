package com.tencent.cloud.uikit.widget.tabsegment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.cloud.uikit.utils.DisplayUtils;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;
import com.tencent.cloud.uikit.widget.tabsegment.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of text tabs with an underline indicator under the selected one. Each tab is a
 * RelativeLayout holding the title and a MsgView badge placed at the title's top-right. The row
 * scrolls horizontally when the tabs are wider than the view and keeps the selected tab in sight.
 */
abstract class BaseTabLayout extends HorizontalScrollView {

    protected final LinearLayout mTabsContainer;
    protected List<String> mTitles = new ArrayList<>();
    protected int mCurrentTab;
    protected OnTabSelectListener mListener;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mIndicatorRect = new RectF();
    private final float mDensity;
    private boolean mTabSpaceEqual;
    private float mTabWidth;
    private int mTextSelectColor = 0xFF000000;
    private int mTextUnselectColor = 0x66000000;
    private boolean mIndicatorAnimEnable = true;
    /**
     * Left and right of the indicator's tab; animated between tabs.
     */
    private float mIndicatorLeft;
    private float mIndicatorRight;
    private ValueAnimator mIndicatorAnimator;

    BaseTabLayout(Context context, AttributeSet attrs, boolean tabSpaceEqual) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTabSpaceEqual = tabSpaceEqual;
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * Rebuilds the tabs from mTitles; the selection is kept when it is still in range.
     */
    protected void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        for (int i = 0; i < mTitles.size(); i++) {
            mTabsContainer.addView(createTab(i, mTitles.get(i)), tabLayoutParams());
        }
        if (mCurrentTab >= mTitles.size()) {
            mCurrentTab = 0;
        }
        updateTabSelection(mCurrentTab);
    }

    private View createTab(final int position, String title) {
        Context context = getContext();
        RelativeLayout tab = new RelativeLayout(context);
        int padding = DisplayUtils.dp2px(context, 10);
        tab.setPadding(padding, 0, padding, 0);
        TextView titleView = new TextView(context);
        titleView.setId(View.generateViewId());
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setSingleLine();
        titleView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        tab.addView(titleView, titleLp);
        MsgView msgView = new MsgView(context);
        msgView.setVisibility(GONE);
        RelativeLayout.LayoutParams msgLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        msgLp.addRule(RelativeLayout.RIGHT_OF, titleView.getId());
        msgLp.addRule(RelativeLayout.ALIGN_TOP, titleView.getId());
        tab.addView(msgView, msgLp);
        tab.setOnClickListener(v -> onTabClick(position));
        return tab;
    }

    private void onTabClick(int position) {
        if (position != mCurrentTab) {
            updateTabSelection(position);
            onTabChanged(position);
            if (mListener != null) {
                mListener.onTabSelect(position);
            }
        } else if (mListener != null) {
            mListener.onTabReselect(position);
        }
    }

    /**
     * Called when a tap selects another tab, before the listener.
     */
    protected void onTabChanged(int position) {
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        if (mTabSpaceEqual) {
            return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        }
        int width = mTabWidth > 0 ? (int) (mTabWidth * mDensity + 0.5f) : LinearLayout.LayoutParams.WRAP_CONTENT;
        return new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    private void updateTabLayoutParams() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            mTabsContainer.getChildAt(i).setLayoutParams(tabLayoutParams());
        }
    }

    /**
     * Marks the tab as selected (colours and indicator) without notifying the listener.
     */
    public void updateTabSelection(int position) {
        mCurrentTab = position;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            getTitleView(i).setTextColor(i == position ? mTextSelectColor : mTextUnselectColor);
        }
        final View tab = mTabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        if (tab.getWidth() == 0) {
            // Not laid out yet: place the indicator once it is.
            tab.post(() -> {
                if (mCurrentTab == position) {
                    moveIndicator(tab, false);
                }
            });
        } else {
            moveIndicator(tab, mIndicatorAnimEnable);
        }
    }

    private void moveIndicator(View tab, boolean animate) {
        final float startLeft = mIndicatorLeft;
        final float startRight = mIndicatorRight;
        final float endLeft = tab.getLeft();
        final float endRight = tab.getRight();
        if (mIndicatorAnimator != null) {
            mIndicatorAnimator.cancel();
        }
        if (animate && startRight > startLeft) {
            mIndicatorAnimator = ValueAnimator.ofFloat(0, 1).setDuration(200);
            mIndicatorAnimator.addUpdateListener(animation -> {
                float f = (float) animation.getAnimatedValue();
                mIndicatorLeft = startLeft + (endLeft - startLeft) * f;
                mIndicatorRight = startRight + (endRight - startRight) * f;
                invalidate();
            });
            mIndicatorAnimator.start();
        } else {
            mIndicatorLeft = endLeft;
            mIndicatorRight = endRight;
            invalidate();
        }
        smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndicatorRight <= mIndicatorLeft) {
            return;
        }
        // A 20dp x 2dp rounded bar centred under the tab, in the selected text colour.
        float width = 20 * mDensity;
        float height = 2 * mDensity;
        float center = (mIndicatorLeft + mIndicatorRight) / 2;
        float bottom = getHeight() - 2 * mDensity;
        mIndicatorRect.set(center - width / 2, bottom - height, center + width / 2, bottom);
        mIndicatorPaint.setColor(mTextSelectColor);
        canvas.drawRoundRect(mIndicatorRect, height / 2, height / 2, mIndicatorPaint);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab != null && (mIndicatorAnimator == null || !mIndicatorAnimator.isRunning())) {
            mIndicatorLeft = tab.getLeft();
            mIndicatorRight = tab.getRight();
        }
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public TextView getTitleView(int position) {
        return (TextView) ((RelativeLayout) mTabsContainer.getChildAt(position)).getChildAt(0);
    }

    public MsgView getMsgView(int position) {
        return (MsgView) ((RelativeLayout) mTabsContainer.getChildAt(position)).getChildAt(1);
    }

    /**
     * 显示小红点
     */
    public void showDot(int position) {
        MsgView msgView = getMsgView(position);
        int size = DisplayUtils.dp2px(getContext(), 8);
        msgView.setText("");
        msgView.getLayoutParams().width = size;
        msgView.getLayoutParams().height = size;
        msgView.setVisibility(VISIBLE);
        msgView.requestLayout();
    }

    public void hideMsg(int position) {
        getMsgView(position).setVisibility(GONE);
    }

    /**
     * @param leftPadding   与标题右边的距离(dp)，可为负
     * @param bottomPadding 向上偏移(dp)
     */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        MsgView msgView = getMsgView(position);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        lp.leftMargin = (int) (leftPadding * mDensity);
        lp.topMargin = -(int) (bottomPadding * mDensity);
        msgView.setLayoutParams(lp);
    }

    public void setTextSelectColor(int color) {
        mTextSelectColor = color;
        updateTabSelection(mCurrentTab);
        invalidate();
    }

    public void setTextUnselectColor(int color) {
        mTextUnselectColor = color;
        updateTabSelection(mCurrentTab);
    }

    /**
     * @param tabWidth 每个 tab 的宽度(dp)，仅在不等分时生效
     */
    public void setTabWidth(float tabWidth) {
        mTabWidth = tabWidth;
        updateTabLayoutParams();
    }

    /**
     * @param tabSpaceEqual true 时各 tab 平分宽度
     */
    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        mTabSpaceEqual = tabSpaceEqual;
        updateTabLayoutParams();
    }

    public void setIndicatorAnimEnable(boolean indicatorAnimEnable) {
        mIndicatorAnimEnable = indicatorAnimEnable;
    }
}
