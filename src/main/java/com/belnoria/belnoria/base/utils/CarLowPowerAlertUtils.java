package com.belnoria.belnoria.base.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.bridging.CarLowPowerAlertService;

/**
 * 车辆低电量提醒：通过 ARouter 调用车辆模块的 CarLowPowerAlertService
 */
public class CarLowPowerAlertUtils {

    private static volatile CarLowPowerAlertUtils sInstance;

    private CarLowPowerAlertService mCarLowPowerAlertService;

    private CarLowPowerAlertUtils() {
    }

    public static CarLowPowerAlertUtils getInstance() {
        if (sInstance == null) {
            synchronized (CarLowPowerAlertUtils.class) {
                if (sInstance == null) {
                    sInstance = new CarLowPowerAlertUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * 检查车辆低电量
     *
     * @param showAlert 是否直接展示提醒
     */
    public void checkCarPowerAlert(boolean showAlert) {
        if (mCarLowPowerAlertService == null) {
            mCarLowPowerAlertService = ARouter.getInstance().navigation(CarLowPowerAlertService.class);
        }
        // 车辆模块未注册服务时不处理
        if (mCarLowPowerAlertService != null) {
            mCarLowPowerAlertService.checkCarPowerAlert(showAlert);
        }
    }
}
