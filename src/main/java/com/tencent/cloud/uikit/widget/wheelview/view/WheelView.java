package com.tencent.cloud.uikit.widget.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.tencent.cloud.uikit.widget.pickerview.adapter.ArrayWheelAdapter;
import com.tencent.cloud.uikit.widget.wheelview.interfaces.IPickerViewData;

/**
 * 滚轮：竖直滚动的列表，中间一行为选中项。
 * Dragging scrolls, a fling keeps scrolling, and the wheel always comes to rest on a whole row;
 * the selection listener is called once it rests. A cyclic wheel wraps around, a non-cyclic one
 * stops at the first and last item. Items implementing IPickerViewData show their picker text,
 * others their toString(); the label, if set, is appended.
 */
public class WheelView extends View {

    private ArrayWheelAdapter<?> mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();
    private final OverScroller mScroller;
    private final GestureDetector mGestureDetector;
    /**
     * Scroll position in rows; the selected row is the nearest whole number.
     */
    private float mOffset;
    private boolean mSettling;
    /**
     * True while moving to a whole row, false while flinging.
     */
    private boolean mSnapping;
    private boolean mCyclic = true;
    private int mItemsVisibleCount = 7;
    private float mLineSpacingMultiplier = 1.6f;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mTextColorOut = 0xFFA8A8A8;
    private String mLabel;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics()));
        mDividerPaint.setColor(0xFFD5D5D5);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mScroller.forceFinished(true);
                mSettling = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mOffset = clampOffset(mOffset + distanceY / getItemHeight());
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float itemHeight = getItemHeight();
                int min = mCyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = mCyclic ? Integer.MAX_VALUE / 2 : (int) ((getCount() - 1) * itemHeight);
                mScroller.fling(0, (int) (mOffset * itemHeight), 0, (int) -velocityY, 0, 0, min, max);
                mSettling = true;
                mSnapping = false;
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        mAdapter = adapter;
        mScroller.forceFinished(true);
        mSettling = false;
        mOffset = clampOffset(Math.round(mOffset));
        requestLayout();
        invalidate();
    }

    public ArrayWheelAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    /**
     * Moves to the item without calling the selection listener.
     */
    public void setCurrentItem(int currentItem) {
        mScroller.forceFinished(true);
        mSettling = false;
        mOffset = clampOffset(currentItem);
        invalidate();
    }

    public int getCurrentItem() {
        return toIndex(Math.round(mOffset));
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        mOffset = clampOffset(mOffset);
        invalidate();
    }

    /**
     * An even count is raised by one so the selected row sits in the middle.
     */
    public void setItemsVisibleCount(int visibleCount) {
        mItemsVisibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    public void setTextColorCenter(int textColorCenter) {
        mTextColorCenter = textColorCenter;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        mTextColorOut = textColorOut;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        mDividerPaint.setColor(dividerColor);
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mLineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    /**
     * @param size 文字大小(sp)
     */
    public void setTextSize(float size) {
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        requestLayout();
    }

    /**
     * 追加在每项文字后的单位，如“年”
     */
    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    private int getCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float getItemHeight() {
        return mTextPaint.getTextSize() * mLineSpacingMultiplier;
    }

    private float clampOffset(float offset) {
        if (mCyclic) {
            return offset;
        }
        return Math.max(0, Math.min(offset, Math.max(0, getCount() - 1)));
    }

    /**
     * Row position to item index: wrapped when cyclic, -1 outside the list otherwise.
     */
    private int toIndex(int position) {
        int count = getCount();
        if (count == 0) {
            return 0;
        }
        if (mCyclic) {
            return ((position % count) + count) % count;
        }
        return position >= 0 && position < count ? position : -1;
    }

    private String getItemText(int index) {
        Object item = mAdapter.getItem(index);
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        return mLabel == null ? text : text + mLabel;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getItemHeight() * mItemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mDividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mDividerPaint);
        if (getCount() == 0) {
            return;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        int half = mItemsVisibleCount / 2 + 1;
        int first = (int) Math.floor(mOffset);
        for (int position = first - half; position <= first + half + 1; position++) {
            int index = toIndex(position);
            if (index < 0) {
                continue;
            }
            float distance = position - mOffset;
            float y = centerY + distance * itemHeight;
            mTextPaint.setColor(Math.abs(distance) < 0.5f ? mTextColorCenter : mTextColorOut);
            canvas.drawText(getItemText(index), getWidth() / 2f, y + baselineShift, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !mSettling) {
            snap();
        }
        getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP
                && action != MotionEvent.ACTION_CANCEL);
        return handled;
    }

    private void snap() {
        float itemHeight = getItemHeight();
        int start = (int) (mOffset * itemHeight);
        int end = (int) (clampOffset(Math.round(mOffset)) * itemHeight);
        mScroller.startScroll(0, start, 0, end - start, 200);
        mSettling = true;
        mSnapping = true;
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (!mSettling) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            mOffset = clampOffset(mScroller.getCurrY() / getItemHeight());
            postInvalidateOnAnimation();
        } else if (!mSnapping) {
            snap();
        } else {
            mSettling = false;
            mOffset = clampOffset(Math.round(mOffset));
            invalidate();
            if (mOnItemSelectedListener != null && getCount() > 0) {
                mOnItemSelectedListener.onItemSelected(getCurrentItem());
            }
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
