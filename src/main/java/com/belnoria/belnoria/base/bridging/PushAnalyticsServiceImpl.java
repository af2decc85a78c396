/*
 * Forwards push analytics events to QDAnalyticsUtils. postPushTrackEvent sends the caller's event
 * id and parameters unchanged. postBirthdayReminderClickEvent sends a fixed event id with the
 * account uid as global_id. init does nothing.
 */
package com.belnoria.belnoria.base.bridging;

import android.content.Context;

import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.im.bridging.PushAnalyticsService;

import java.util.HashMap;

public class PushAnalyticsServiceImpl implements PushAnalyticsService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void postPushTrackEvent(String eventId, HashMap<String, Object> eventParams) {
        QDAnalyticsUtils.build(eventId)
                .addEventParams(eventParams)
                .postTrack();
    }

    @Override
    public void postBirthdayReminderClickEvent() {
        QDAnalyticsUtils.build(" app_fxap_bday_clk")
                .addEventParams("global_id" ,AccountInfoUtils.getAccountUid())
                .postTrack();
    }
}
