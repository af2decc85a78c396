/*
 * Adjusts the status bar, action bar and system bars of activities, mostly as thin wrappers over
 * QMUI. showActionBar replaces the support action bar's content with a custom IovToolbar whose
 * back action finishes the activity. It returns that toolbar so callers can change it further.
 * Navigation bar height is reported only when hasNavBar decides a bar exists, which it does by
 * combining a framework boolean resource with an override read from a hidden system property.
 */
package com.tencent.cloud.uikit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.cloud.uikit.R;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

import java.lang.reflect.Method;

public class SystemUiUtils {

    /**
     * 设置全屏（透明状态栏）
     *
     * @param activity 目标activity
     */
    public static void translucent(Activity activity) {
        QMUIStatusBarHelper.translucent(activity);
        // Only AppCompat activities have a support action bar to hide; other activities are just
        // made translucent.
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }

    public static void setStatusBarDarkMode(Activity activity) {
        QMUIStatusBarHelper.setStatusBarDarkMode(activity);
    }

    public static void setStatusBarLightMode(Activity activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }

    public static IovToolbar showActionBar(Activity activity, CharSequence tittle) {
        return showActionBar(activity, tittle,
                new ColorDrawable(activity.getColor(R.color.tool_bar_color)));
    }

    public static IovToolbar showActionBar(Activity activity, CharSequence tittle,
                                           Drawable background) {
        return showActionBar(activity, tittle, background, false);
    }

    public static IovToolbar showActionBar(Activity activity, CharSequence tittle,
                                           Drawable background, boolean isCloseIconOnRight) {
        // Returns null when the activity is not AppCompat or has no support action bar, e.g. under
        // a theme without one, so callers must handle null.
        if (!(activity instanceof AppCompatActivity)) {
            return null;
        }
        final ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar == null) {
            return null;
        }
        // The mask covers both flags but only SHOW_CUSTOM is set, so one call turns the custom
        // view on and the title off.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_TITLE);
        IovToolbar toolbar = new IovToolbar(activity);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        toolbar.setLayoutParams(lp);
        toolbar.setTitle(tittle);
        toolbar.setCloseOnRight(isCloseIconOnRight);
        toolbar.setHomeAsUpListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        actionBar.setCustomView(toolbar);
        // After setCustomView the toolbar sits inside the action bar's own Toolbar; clearing that
        // parent's padding and content insets lets the custom view span the full width.
        Toolbar parent = (Toolbar) toolbar.getParent();
        if (parent != null) {
            parent.setPadding(0, 0, 0, 0);
            parent.setContentInsetsAbsolute(0, 0);
        }
        actionBar.setBackgroundDrawable(background);
        // Zero elevation removes the shadow under the bar.
        actionBar.setElevation(0);
        actionBar.show();
        return toolbar;
    }

    public static void hideActionBar(AppCompatActivity activity) {
        if (activity == null || activity.getSupportActionBar() == null) {
            return;
        }
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.hide();
    }

    public static int getActionBarHeight(Context context) {
        return QMUIDisplayHelper.getActionBarHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return QMUIStatusBarHelper.getStatusbarHeight(context);
    }

    public static int getThemeResId(Context context) {
        TypedValue outValue = new TypedValue();
        // If the theme does not define alertDialogTheme, resourceId keeps its default of 0.
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    public static int getNavigationBarHeight(Context context) {
        int navigationBarHeight = 0;
        Resources rs = context.getResources();
        if (hasNavBar(context)) {
            // The dimension is looked up by name in the framework's android package; an id of 0
            // means it is absent, and the height stays 0.
            int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
            if (id > 0) {
                navigationBarHeight = rs.getDimensionPixelSize(id);
            }
        }
        return navigationBarHeight;
    }

    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        // The framework resource gives the device default, and the override then wins: "1" forces
        // no bar, "0" forces a bar, and any other value or null keeps the default.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            String sNavBarOverride = getNavBarOverride();
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            // Without the resource, a device that has no permanent menu key is assumed to show an
            // on-screen bar.
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * Reads the property through reflection on the hidden SystemProperties class; any failure,
     * including refused access, is swallowed and yields null.
     */
    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        try {
            Class c = Class.forName("android.os.SystemProperties");
            Method m = c.getDeclaredMethod("get", String.class);
            m.setAccessible(true);
            sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable e) {
        }
        return sNavBarOverride;
    }
}
