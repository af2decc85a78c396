/*
 * Decides whether to raise a leave-car warning for a vehicle and, if so, delivers it. It first
 * checks the profile feature bit and the Bluetooth state. It then derives a list of warning item
 * numbers from the raw status bytes that ByteCache holds for the vehicle. The configured
 * regulation converter does this when one is valid; otherwise a plugin parser is called through
 * reflection. A non-empty list is folded into a bitmask for one analytics event, then passed to
 * the secondary listener if registered and to the primary listener.
 */
package com.quariria.key.business.helper;

import com.quariria.ares.AnalyticsValue;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.business.feature.FeatureBits;
import com.quariria.key.cache.KeyProfileCache;
import com.quariria.key.components.dependence.reporting.analytics.AnalyticsTracker;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.vehicleinfo.VehicleInfoRegulation;
import com.quariria.key.config.vehicleinfo.convert.VehicleInfoConvertor;
import com.quariria.key.listener.VehicleConnectListenerRegistry;
import com.quariria.key.tools.BitTools;
import com.quariria.key.tools.BleTool;
import com.quariria.key.tools.ByteTools;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class AwayCarAlarm {
    public final void reportWarnings(String vehicleId) {
        KeyProfileCache keyProfileCache = KeyProfileCache.getInstance().ensureLoaded(InitBusiness.getContext());
        int type = FeatureBits.awayCarAlarmBit();
        // The alarm only goes ahead when the away-car bit is set in the profile bit string;
        // otherwise it logs and stops.
        if (!BitTools.isTrue(keyProfileCache.getProfileBitString(), type)) {
            LogUtils.i(ConnectFailHandler.class, "离车告警功能未打开，就不告警");
        } else if (BleTool.isBleNotEnable(InitBusiness.getContext())) {
            LogUtils.i(ConnectFailHandler.class, "蓝牙未打开，用户主动断开蓝牙，不告警");
        } else {
            ArrayList arrayList;
            // Both branches read the same cached bytes for the vehicle. An unknown vehicleId
            // yields an empty array, which the reflective fallback turns into an empty list.
            if (VehicleInfoRegulation.get().getRegulation() != null && VehicleInfoRegulation.get().getRegulation().isValid()) {
                arrayList = VehicleInfoConvertor.getWarnResult(ByteCache.getInstance().get(vehicleId), VehicleInfoRegulation.get().getRegulation());
            } else {
                LogUtils.i(this, "current cache vehicle status is " + ByteTools.hexBytes2String(ByteCache.getInstance().get(vehicleId)));
                arrayList = reflectWarnList(ByteCache.getInstance().get(vehicleId));
            }

            if (arrayList.isEmpty()) {
                LogUtils.i(ConnectFailHandler.class, "无告警信息，不告警");
            } else {
                // type is reused as the warning mask. For example, items [1, 3] give 1 | 4 = 5,
                // and items of zero or below add nothing.
                type = 0;

                // Each warning item n sets bit n-1 of the reported mask
                for (int i = 0; i < arrayList.size(); ++i) {
                    if ((Integer) arrayList.get(i) > 0) {
                        type |= 1 << (Integer) arrayList.get(i) - 1;
                    }
                }

                AnalyticsTracker.getInstance().track("001010001", (new AnalyticsValue()).put("vehicle_id", vehicleId).put("warning", type));
                if (VehicleConnectListenerRegistry.getInstance().getSecondaryListener() != null) {
                    VehicleConnectListenerRegistry.getInstance().getSecondaryListener().onReceiveWarningsWhenLeaveCar(arrayList);
                }

                // The primary listener is called without a null check, so one must be registered;
                // it receives the list through both overloads, without and with the vehicle id.
                VehicleConnectListenerRegistry.getInstance().getListener().onReceiveWarningsWhenLeaveCar(arrayList);
                VehicleConnectListenerRegistry.getInstance().getListener().onReceiveWarningsWhenLeaveCar(vehicleId, arrayList);
            }
        }
    }

    /**
     * Returns an empty list for null or empty input, when the class or method cannot be found or
     * invoked, or when the result is not an ArrayList; otherwise the plugin's list is returned as
     * is.
     */
    private static ArrayList<Integer> reflectWarnList(byte[] carData) {
        if (carData != null && carData.length != 0) {
            try {
                Class<?> clazz = Class.forName("com.quariria.key.plugin.vehicle.VehicleManagerPlugin");
                Method method = clazz.getDeclaredMethod("getWarnItemList", byte[].class);
                Object invoke = method.invoke(clazz, new Object[]{carData});
                if (invoke instanceof ArrayList) {
                    return (ArrayList) invoke;
                }
            } catch (Exception e) {
                LogUtils.e("AwayCarAlarm", "反射获取车辆信息管理插件出错!!!" + e.toString());
            }

            return new ArrayList();
        } else {
            LogUtils.e("AwayCarAlarm", "进行车身信息解析时，参数不全!!!");
            return new ArrayList();
        }
    }
}
