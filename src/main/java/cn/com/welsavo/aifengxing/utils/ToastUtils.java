/*
 * Shows toasts from any thread by posting a Message to one Handler bound to the main looper, which
 * builds and shows the Toast on the UI thread. The message carries the duration in what, a
 * position code in arg1 and the text in obj. Every show overload ends in the three-argument
 * version.
 */
package cn.com.welsavo.aifengxing.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import cn.com.welsavo.aifengxing.app.AppEngine;

/**
 * 消息提示
 */
public class ToastUtils extends Handler {

    /**
     * Read once when the class loads, so AppEngine.getEngine() must already return a usable
     * context the first time this class is used.
     */
    private static Context context = AppEngine.getEngine();


    /**
     * The single handler instance; binding it to the main looper is what moves every toast onto
     * the UI thread.
     */
    private static ToastUtils toastTool = new ToastUtils(Looper.getMainLooper());

    private ToastUtils(Looper loop) {
        super(loop);
    }

    /**
     * 提示信息
     *
     * @param id int
     */
    public static void show(int id) {
        show(context.getResources().getString(id));
    }

    /**
     * 提示信息
     */
    public static void show(CharSequence message) {
        show(message, Toast.LENGTH_LONG);
    }

    /**
     * 提示信息
     */
    public static void show(CharSequence message, int duration) {
        show(message, duration, 0);
    }

    /**
     * 提示信息
     */
    public static void show(int message, int adjust) {
        // The second argument lands in the duration slot, and the position is fixed at 0.
        show(context.getString(message), adjust, 0);
    }

    /**
     * 提示信息
     */
    public static void show(CharSequence message, int duration, int adjust) {
        // Null or empty text is dropped before anything is queued.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        toastTool.sendMessage(Message.obtain(toastTool, duration, adjust, 0, message));
    }

    //待优化，Toast显示时间
    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        // dispatchMessage is overridden rather than handleMessage, so the toast is built after the
        // default dispatch for every message this handler receives.
        Toast toast = Toast.makeText(context, msg.obj.toString(), msg.what);
        toast.setDuration(msg.what);
        toast.setText(msg.obj.toString());
        // Code 0 means bottom-centre, raised by a ninth of the screen height; 1 means dead centre;
        // 2 means top-centre, lowered by a ninth of the screen width. Any other code keeps the
        // toast's default gravity.
        switch (msg.arg1) {
            case 0:
                toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, ScreenUtils.getScreenHeight() / 9);
                break;
            case 1:
                toast.setGravity(Gravity.CENTER, 0, 0);
                break;
            case 2:
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, ScreenUtils.getScreenWidth() / 9);
                break;
        }
        toast.show();
    }
}
