/*
 * AppBarLayout behavior that stops a running app bar fling when a touch goes down or a nested
 * scroll starts, and stops the app bar from moving when a touch arrives mid-fling. Stopping
 * reaches private fields of the parent behavior classes by reflection: it removes and clears the
 * pending fling runnable, then aborts the scroller if it is still running. isFlinging is set by
 * non-touch pre-scrolls, copied into shouldBlockNestedScroll on every intercepted touch, and both
 * are cleared in onStopNestedScroll.
 */
package com.tencent.cloud.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.cloud.iov.util.log.LogUtils;

import java.lang.reflect.Field;

/**
 * <p>
 * 当RecyclerView的item越来越多，处于滑动状态时点击RecyclerView会出现不受控制的回弹
 * <p>
 * 问题根本原因就是:AppBarLayout并没有在手指触碰的同时停止fling。
 * 反应到现象上就是:RecyclerView正在fling，你去触碰它，AppBarLayout刚开始时没有停止，
 * 然后它在接下来的某一时刻出人意料的停止了，就导致了弹回顶部。
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    private static final String TAG = "FixBehavior";

    /**
     * Nested scroll type that the behavior treats as fling input.
     */
    private static final int TYPE_FLING = ViewCompat.TYPE_NON_TOUCH;

    /**
     * Set when a non-touch pre-scroll arrives and cleared when the nested scroll stops.
     */
    private boolean isFlinging;

    /**
     * While true, nested pre-scroll and scroll events are not passed to the superclass, so the app
     * bar does not move.
     */
    private boolean shouldBlockNestedScroll;

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child,
                                         MotionEvent ev) {
        LogUtils.d("onInterceptTouchEvent:" + child.getTotalScrollRange());
        // A touch that arrives while a fling is running blocks nested scrolling until the scroll
        // stops; a touch at rest leaves it unblocked.
        shouldBlockNestedScroll = isFlinging;
        final int action = ev.getActionMasked();
        //按下的时候停止fling AppBarLayoutBehavior中实现了onStartNestedScroll
        //在该方法中也会执行stopAppbarLayoutFling()方法
        if (action == MotionEvent.ACTION_DOWN) {
            //当action == ACTION_DOWN的时候停止moving
            stopAppbarLayoutFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    private Field getFlingRunnableField() throws NoSuchFieldException {
        // Starts at the parent of this class and reads the field named "mFlingRunnable" one level
        // higher. If that field is missing, it reads "flingRunnable" two levels above the parent
        // instead, and a NoSuchFieldException from that second lookup reaches the caller.
        Class<?> topBehavior = this.getClass().getSuperclass();
        try {
            Class<?> middleBehavior = null;
            if (topBehavior != null) {
                middleBehavior = topBehavior.getSuperclass();
            }
            if (middleBehavior != null) {
                return middleBehavior.getDeclaredField("mFlingRunnable");
            }
        } catch (NoSuchFieldException e) {
            Class<?> middleBehavior = topBehavior.getSuperclass().getSuperclass();
            if (middleBehavior != null) {
                return middleBehavior.getDeclaredField("flingRunnable");
            }
        }
        // Null when the class chain ends before a field is found.
        return null;
    }

    private Field getScrollerField() throws NoSuchFieldException {
        // Uses the same two-step lookup as the fling runnable field, with "mScroller" and then
        // "scroller".
        Class<?> topBehavior = this.getClass().getSuperclass();
        try {
            Class<?> middleBehavior = null;
            if (topBehavior != null) {
                middleBehavior = topBehavior.getSuperclass();
            }
            if (middleBehavior != null) {
                return middleBehavior.getDeclaredField("mScroller");
            }
        } catch (NoSuchFieldException e) {
            Class<?> middleBehavior = topBehavior.getSuperclass().getSuperclass();
            if (middleBehavior != null) {
                return middleBehavior.getDeclaredField("scroller");
            }
        }
        return null;
    }

    private void stopAppbarLayoutFling(AppBarLayout parent) {
        try {
            Field flingRunnableField = getFlingRunnableField();
            if (flingRunnableField != null) {
                flingRunnableField.setAccessible(true);
                Runnable flingRunnable = (Runnable) flingRunnableField.get(this);
                if (flingRunnable != null) {
                    LogUtils.d(TAG, "存在flingRunnable");
                    // Removes the pending runnable from the AppBarLayout's queue and clears the
                    // field so no later fling step is found.
                    parent.removeCallbacks(flingRunnable);
                    flingRunnableField.set(this, null);
                }
            }

            //留一手 cancel不掉就关闭动画
            Field overScrollerField = this.getScrollerField();
            if (overScrollerField != null) {
                overScrollerField.setAccessible(true);
                OverScroller scroller = (OverScroller) overScrollerField.get(this);
                if (scroller != null && !scroller.isFinished()) {
                    scroller.abortAnimation();
                }
            }

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child,
                                       View directTargetChild, View target, int nestedScrollAxes, int type) {
        LogUtils.d("onStartNestedScroll");
        stopAppbarLayoutFling(child);
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    /**
     * 监听滚动进行的方式
     * type 为 {@link androidx.core.view.ViewCompat#TYPE_NON_TOUCH} 时表示处于 fling
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        LogUtils.d(TAG, "onNestedPreScroll:" + child.getTotalScrollRange() + " ,dx:" + dx + " ,dy:" + dy + " ,type:" + type);
        // Only non-touch pre-scrolls mark a fling; touch scrolls leave isFlinging unchanged.
        if (type == TYPE_FLING) {
            isFlinging = true;
        }
        if (!shouldBlockNestedScroll) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        LogUtils.d("onNestedScroll: target:" + target.getClass() + " ," + child.getTotalScrollRange() + " ,dxConsumed:" + dxConsumed + " ,dyConsumed:" + dyConsumed + " ,type:" + type);
        if (!shouldBlockNestedScroll) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        LogUtils.d("onStopNestedScroll");
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // Both flags are reset after the superclass has finished, ready for the next gesture.
        isFlinging = false;
        shouldBlockNestedScroll = false;
    }
}
