/*
 * Handles a navigation request by taking the activity on top of the app's stack and, only if it is
 * not finishing or destroyed, passing the four route strings to ReminderNavUtils to show a
 * navigation prompt; init does nothing.
 */
package com.belnoria.belnoria.map.bridging;

import android.app.Activity;
import android.content.Context;

import com.belnoria.belnoria.im.bridging.NavigationService;
import com.belnoria.belnoria.map.utils.ReminderNavUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;

public class NavigationServiceImpl implements NavigationService {

    @Override
    public void pushNavigationShow(String startAddress, String endAddress, String order, String startLat) {
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

        ReminderNavUtils.navigationStaticShow(activity, startAddress, endAddress, order, startLat);
    }

    @Override
    public void init(Context context) {

    }
}
