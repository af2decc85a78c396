/*
 * Installs touch listeners that turn a press held for a given delay into a long-click callback and
 * announce the press and its end on the RxBus as CarModelConst countdown events. Each listener
 * keeps its own down position and one Runnable. DOWN posts the Runnable to the supplied Handler,
 * and UP, CANCEL or too much movement removes it. The four methods differ in which events they
 * post, whether they log, set the pressed state or call an OnCancelListener, and whether they
 * consume the touch.
 */
package com.belnoria.belnoria.car.util;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;

/**
 * 长按事件工具类
 */
public class LongClickUtils {
    /**
     * Each method replaces the view's touch listener. The long-click runs after the delay unless
     * the finger lifts first, the gesture is cancelled, or it moves more than 80 px on either axis.
     */
    private static final String TAG = "LongClickUtils";
    //取消回调接口
    public interface OnCancelListener{
        /**
         * The three five-argument methods call this on every UP or CANCEL without a null check,
         * even after the long click has fired, so callers must pass a listener.
         */
        void onCancel();
    }

    /**
     * 控制界面的长按事件
     * @param handler 用于消息方法发送
     * @param view  控件
     * @param delay  长按后触发方法的延迟时间
     * @param longClickListener 获取长按触发的事件实例
     */
    public static void setLongClick(final Handler handler, final View view, final long delay,
                                    final View.OnLongClickListener longClickListener){

        // This variant posts START_COUNTDOWN and CANCEL_COUNTDOWN, with no pressed state and no
        // cancel callback.
        view.setOnTouchListener(new View.OnTouchListener() {

            // Measured from the DOWN point, not from the previous MOVE, because the last-motion
            // fields are set only on DOWN. A press at (100, 100) followed by a move to (150, 190)
            // exceeds it on y (90 > 80).
            private int TOUCH_MAX = 80;// 触屏的最大偏移量
            private int mLastMotionX;// 上一次触屏X
            private int mLastMotionY;// 上一次触屏Y


            // Runs on the Handler's thread after the delay; the listener may be null, and its
            // boolean result is ignored.
            private Runnable r = new Runnable() {
                public void run() {
                    if (longClickListener != null) {
                        longClickListener.onLongClick(view);
                    }
                }
            };

            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Removing first means a new press never leaves two long clicks pending.
                        handler.removeCallbacks(r);
                        mLastMotionX = x;
                        mLastMotionY = y;
                        handler.postDelayed(r, delay);
                        LogUtils.i(TAG, "开始按钮》》》》》按下");
                        RxBus.getInstance().post(new CommonEvent(CarModelConst.START_COUNTDOWN));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        handler.removeCallbacks(r);
                        LogUtils.i(TAG, "开始按钮》》》》》抬起");
                        RxBus.getInstance().post(new CommonEvent(CarModelConst.CANCEL_COUNTDOWN));

                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Once past the threshold, each further MOVE posts CANCEL_COUNTDOWN again,
                        // and moving back inside does not re-arm the long click.
                        if (Math.abs(mLastMotionX - x) > TOUCH_MAX
                                || Math.abs(mLastMotionY - y) > TOUCH_MAX) {
                            RxBus.getInstance().post(new CommonEvent(CarModelConst.CANCEL_COUNTDOWN));
                            LogUtils.i(TAG, "开始按钮》》》》》移动超过阈值");
                            handler.removeCallbacks(r);
                        }
                        break;
                }

                // Returning false lets the view's own onTouchEvent handle each event too, so later
                // MOVE and UP events reach this listener only if that handler consumes DOWN, as a
                // clickable view does.
                return false;
            }

        });
    }

    /**
     * Like the first method, but it consumes the touch and drives the pressed state itself. It
     * posts the ADVANCE countdown events, with the view id on release, posts nothing when movement
     * cancels the long click, and logs nothing.
     */
    public static void setLongClick(final Handler handler, final View view, final long delay,
                                    final View.OnLongClickListener longClickListener,final OnCancelListener onCancel){

        view.setOnTouchListener(new View.OnTouchListener() {

            private int TOUCH_MAX = 80;// 触屏的最大偏移量
            private int mLastMotionX;// 上一次触屏X
            private int mLastMotionY;// 上一次触屏Y


            private Runnable r = new Runnable() {
                public void run() {
                    if (longClickListener != null) {
                        longClickListener.onLongClick(view);
                    }
                }
            };

            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Because onTouch returns true, the view's own pressed handling never
                        // runs, so the pressed state is set and cleared here.
                        view.setPressed(true);
                        handler.removeCallbacks(r);
                        mLastMotionX = x;
                        mLastMotionY = y;
                        handler.postDelayed(r, delay);
                        RxBus.getInstance().post(new CommonEvent(CarModelConst.ADVANCE_START_COUNTDOWN));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        view.setPressed(false);
                        RxBus.getInstance().post(new CommonEvent(CarModelConst.ADVANCE_CANCEL_COUNTDOWN,view.getId()));
                        handler.removeCallbacks(r);
                        // The release is reported after the pending callback is removed, and
                        // onCancel runs even when the long click has already happened.
                        onCancel.onCancel();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (Math.abs(mLastMotionX - x) > TOUCH_MAX
                                || Math.abs(mLastMotionY - y) > TOUCH_MAX) {
                            handler.removeCallbacks(r);
                        }
                        break;
                }

                return true;
            }

        });
    }

    /**
     * Same as the previous method, but it logs each step and also posts ADVANCE_CANCEL_COUNTDOWN,
     * without the view id, on every MOVE beyond the threshold.
     */
    public static void setAdvanceLongClick(final Handler handler, final View view, final long delay,
                                    final View.OnLongClickListener longClickListener,final OnCancelListener onCancel){

        view.setOnTouchListener(new View.OnTouchListener() {

            private int TOUCH_MAX = 80;// 触屏的最大偏移量
            private int mLastMotionX;// 上一次触屏X
            private int mLastMotionY;// 上一次触屏Y


            private Runnable r = new Runnable() {
                public void run() {
                    if (longClickListener != null) {
                        longClickListener.onLongClick(view);
                    }
                }
            };

            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.setPressed(true);
                        handler.removeCallbacks(r);
                        mLastMotionX = x;
                        mLastMotionY = y;
                        handler.postDelayed(r, delay);
                        LogUtils.i(TAG, "前进按钮》》》》》按下");
                        RxBus.getInstance().post(new CommonEvent(CarModelConst.ADVANCE_START_COUNTDOWN));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        view.setPressed(false);
                        RxBus.getInstance().post(new CommonEvent(CarModelConst.ADVANCE_CANCEL_COUNTDOWN,view.getId()));
                        handler.removeCallbacks(r);
                        onCancel.onCancel();
                        LogUtils.i(TAG, "前进按钮》》》》》抬起");

                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (Math.abs(mLastMotionX - x) > TOUCH_MAX
                                || Math.abs(mLastMotionY - y) > TOUCH_MAX) {
                            RxBus.getInstance().post(new CommonEvent(CarModelConst.ADVANCE_CANCEL_COUNTDOWN));
                            handler.removeCallbacks(r);
                            LogUtils.i(TAG, "前进按钮》》》》》移动超过阈值");

                        }
                        break;
                }

                // Consuming every event keeps MOVE and UP flowing to this listener whatever the
                // view's clickable setting.
                return true;
            }

        });
    }

    /**
     * Mirror of setAdvanceLongClick using the RETREAT countdown events; neither the release nor
     * the move cancel carries the view id.
     */
    public static void setRetreatLongClick(final Handler handler, final View view, final long delay,
                                           final View.OnLongClickListener longClickListener,final OnCancelListener onCancel){

        view.setOnTouchListener(new View.OnTouchListener() {

            private int TOUCH_MAX = 80;// 触屏的最大偏移量
            private int mLastMotionX;// 上一次触屏X
            private int mLastMotionY;// 上一次触屏Y


            private Runnable r = new Runnable() {
                public void run() {
                    if (longClickListener != null) {
                        longClickListener.onLongClick(view);
                    }
                }
            };

            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.setPressed(true);
                        handler.removeCallbacks(r);
                        mLastMotionX = x;
                        mLastMotionY = y;
                        handler.postDelayed(r, delay);
                        LogUtils.i(TAG, "后退按钮》》》》》按下");
                        RxBus.getInstance().post(new CommonEvent(CarModelConst.RETREAT_START_COUNTDOWN));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        view.setPressed(false);
                        RxBus.getInstance().post(new CommonEvent(CarModelConst.RETREAT_CANCEL_COUNTDOWN));
                        handler.removeCallbacks(r);
                        onCancel.onCancel();
                        LogUtils.i(TAG, "后退按钮》》》》》抬起");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (Math.abs(mLastMotionX - x) > TOUCH_MAX
                                || Math.abs(mLastMotionY - y) > TOUCH_MAX) {
                            RxBus.getInstance().post(new CommonEvent(CarModelConst.RETREAT_CANCEL_COUNTDOWN));
                            handler.removeCallbacks(r);
                            LogUtils.i(TAG, "后退按钮》》》》》移动超过阈值");

                        }
                        break;
                }

                return true;
            }

        });
    }
}
