/*
 * Refreshes the app's home-screen car widgets. It looks up each provider's placed instances
 * through AppWidgetManager and calls that provider's onUpdate directly. updateAllCarWidget
 * throttles callers through one shared static timestamp, then updates the 2x2 and 4x2 providers in
 * turn.
 */
package com.belnoria.belnoria.car.util;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;

import com.belnoria.belnoria.car.widget.CarWidget2x2;
import com.belnoria.belnoria.car.widget.CarWidget4x2;

/**
 * 小部件 工具类
 */

public class WidgetUtils {
    /**
     * Static and shared by every caller in the process. Starting at 0 lets the first call pass the
     * throttle.
     */
    private static long TIME_LAST_UPDATE = 0L;

    /**
     * 刷新车辆小部件
     */
    public static void updateAllCarWidget(Context context) {
        // Calls within 1000 ms of the last accepted one are dropped, not deferred. For example,
        // after a call accepted at t=1000, a call at t=1500 returns without updating anything.
        if (System.currentTimeMillis() - TIME_LAST_UPDATE < 1000) {
            return;
        }
        TIME_LAST_UPDATE = System.currentTimeMillis();

        updateWidget(context, CarWidget2x2.class);
        updateWidget(context, CarWidget4x2.class);
    }


    /**
     * 更新小部件
     */
    public static void updateWidget(Context context, Class<? extends AppWidgetProvider> classWidget) {
        ComponentName provider = new ComponentName(context, classWidget);
        // 得到所有的Widgets的Id值
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(provider);
        // With no placed instances there is nothing to redraw.
        if (ids == null || ids.length == 0) {
            return;
        }

        // Matches by simple class name. Any other provider class falls through and nothing is
        // updated. A fresh provider instance receives the current ids.
        if ("CarWidget2x2".equals(classWidget.getSimpleName())) {
            CarWidget2x2 widgetProvider = new CarWidget2x2();
            widgetProvider.onUpdate(context, AppWidgetManager.getInstance(context), ids);
        } else if ("CarWidget4x2".equals(classWidget.getSimpleName())) {
            CarWidget4x2 widgetProvider = new CarWidget4x2();
            widgetProvider.onUpdate(context, AppWidgetManager.getInstance(context), ids);
        }
    }
}
