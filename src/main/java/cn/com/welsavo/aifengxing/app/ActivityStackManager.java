package cn.com.welsavo.aifengxing.app;

import android.app.Activity;

import java.util.Stack;

/**
 * The screens of the older app, newest on top (BaseActivity pushes and pops).
 */
public class ActivityStackManager {
    private static final Stack<Activity> stack = new Stack<>();

    public static void pushActivity(Activity activity) {
        stack.push(activity);
    }

    public static void popActivity(Activity activity) {
        stack.remove(activity);
    }

    /** The top screen, null when none is open. */
    public static Activity currentActivity() {
        return stack.isEmpty() ? null : stack.peek();
    }
}
