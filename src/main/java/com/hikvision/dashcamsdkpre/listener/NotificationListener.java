/*
 * Receives notifications of two kinds, event and normal, and delivers each to its own callback
 * with its own BO type.
 */
package com.hikvision.dashcamsdkpre.listener;

import com.hikvision.dashcamsdkpre.EventNotificationBO;
import com.hikvision.dashcamsdkpre.NormalNotificationBO;

public interface NotificationListener {
    void onEventNotificationArrive(EventNotificationBO eventNotification);

    void onNormalNotificationArrive(NormalNotificationBO normalNotification);
}
