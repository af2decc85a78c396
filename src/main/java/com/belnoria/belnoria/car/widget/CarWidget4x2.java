/*
 * Renders the 4x2 car widget. It first runs the shared base rendering, then shows or hides the
 * lock, trunk and air rows according to the control list held by VehicleCmdNowHelper. It picks
 * selected or default icons from the latest status in VehicleStateHelper, and wires each icon,
 * plus a find button, to open the main activity with a control ID. The base class calls updateView
 * from initView, so this runs on every widget update, with show carrying the refresh flag.
 */
package com.belnoria.belnoria.car.widget;

import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.CarControlItemBean;
import com.belnoria.belnoria.car.bean.control.GsvStatusBean;
import com.belnoria.belnoria.car.constants.ControlCons;
import com.belnoria.belnoria.car.util.VehicleCmdNowHelper;
import com.belnoria.belnoria.car.util.VehicleStateHelper;

public class CarWidget4x2 extends CarWidgetBase {

    @Override
    protected int getLayoutId() {
        // Layout the base class builds its RemoteViews from; every view ID set below is looked up
        // in it.
        return R.layout.widget_car_4x2;
    }


    @Override
    public void updateView(boolean show) {
        // The base pass may return early, for example when logged out, but the rows, icons and
        // click targets below are still set.
        super.updateView(show);
        if (mRemoteViews == null) return;
        // While a refresh is pending, row visibility is left as it was. Otherwise a row is shown
        // only if the control list has an item with its key: keys "1" and "7" without "4" show
        // lock and air and hide trunk.
        if(!mRefresh&&VehicleCmdNowHelper.getInstance().getCarControlItemBeanList()!=null) {
            boolean lock = false, trunk = false, air = false;
            for (CarControlItemBean bean : VehicleCmdNowHelper.getInstance().getCarControlItemBeanList()) {
                if ("1".equals(bean.getKey())) {
                    lock = true;
                }

                if ("4".equals(bean.getKey())) {
                    trunk = true;
                }

                if ("7".equals(bean.getKey())) {
                    air = true;
                }

            }
            mRemoteViews.setViewVisibility(R.id.lay_lock, lock ? View.VISIBLE :View. GONE);
            mRemoteViews.setViewVisibility(R.id.lay_trunk, trunk ? View.VISIBLE :View. GONE);
            mRemoteViews.setViewVisibility(R.id.lay_air, air ? View.VISIBLE :View. GONE);
        }

        // Icons follow the cached status only when both the state data and its status block exist;
        // otherwise they keep whatever image was set before.
        if (VehicleStateHelper.getInstance().getData() != null && VehicleStateHelper.getInstance().getData().getGsvStatus() != null) {
            GsvStatusBean gsvStatus = VehicleStateHelper.getInstance().getData().getGsvStatus();
            if (gsvStatus.isDoorLock()) {
                mRemoteViews.setImageViewResource(R.id.img_lock, R.drawable.ic_car_control_door_lock_selected);
            } else {
                mRemoteViews.setImageViewResource(R.id.img_lock, R.drawable.ic_car_control_door_lock_default);
            }
            if (gsvStatus.isTrunkOpen()) {
                mRemoteViews.setImageViewResource(R.id.img_trunk, R.drawable.ic_car_control_icon_trunk_selected);
            } else {
                mRemoteViews.setImageViewResource(R.id.img_trunk, R.drawable.ic_car_control_icon_trunk_default);
            }
            // Air status "1" and "2" both select the icon; any other value, including null, shows
            // the default icon.
            if (TextUtils.equals(gsvStatus.getGSVAirStatus(), "2") || TextUtils.equals(gsvStatus.getGSVAirStatus(), "1")) {
                mRemoteViews.setImageViewResource(R.id.img_air, R.drawable.ic_car_control_icon_air_selected);
            } else {
                mRemoteViews.setImageViewResource(R.id.img_air, R.drawable.ic_car_control_icon_air_default);
            }
        }
        // Each action gets its own request code, 1 to 4, and the whole-widget intent in the base
        // uses 0. PendingIntents whose Intents differ only in extras are otherwise matched as one,
        // and FLAG_UPDATE_CURRENT would then overwrite the control extra for every icon. If the
        // activity class cannot be loaded, none of these click targets are set.
        try {
            Intent lockIntent = new Intent(mContext, Class.forName("com.brimenia.aifx.activity.MainActivity"));
            lockIntent.putExtra("control",ControlCons.REMOTE_TYPE_ID_LOCKED);
            lockIntent.putExtra("from","widget");
            lockIntent.putExtra("to","car_main");
            mRemoteViews.setOnClickPendingIntent(R.id.img_lock, PendingIntent.getActivity(mContext, 1, lockIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

            Intent trunkIntent = new Intent(mContext, Class.forName("com.brimenia.aifx.activity.MainActivity"));
            trunkIntent.putExtra("control",ControlCons.REMOTE_TYPE_ID_TRUNK);
            trunkIntent.putExtra("from","widget");
            trunkIntent.putExtra("to","car_main");
            mRemoteViews.setOnClickPendingIntent(R.id.img_trunk, PendingIntent.getActivity(mContext, 2, trunkIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

            Intent airIntent = new Intent(mContext, Class.forName("com.brimenia.aifx.activity.MainActivity"));
            airIntent.putExtra("control",ControlCons.REMOTE_TYPE_ID_AC);
            airIntent.putExtra("from","widget");
            airIntent.putExtra("to","car_main");
            mRemoteViews.setOnClickPendingIntent(R.id.img_air, PendingIntent.getActivity(mContext, 3, airIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

            Intent findIntent = new Intent(mContext, Class.forName("com.brimenia.aifx.activity.MainActivity"));
            findIntent.putExtra("control",ControlCons.REMOTE_TYPE_ID_FIND);
            findIntent.putExtra("from","widget");
            findIntent.putExtra("to","car_main");
            mRemoteViews.setOnClickPendingIntent(R.id.img_find, PendingIntent.getActivity(mContext, 4, findIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }
}
