package com.belnoria.belnoria.base.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.bridging.CarAlertService;

/**
 * 车辆告警提醒：通过 ARouter 调用车辆模块的 CarAlertService
 */
public class CarAlertUtils {

    private static volatile CarAlertUtils sInstance;

    private CarAlertService mCarAlertService;

    private CarAlertUtils() {
    }

    public static CarAlertUtils getInstance() {
        if (sInstance == null) {
            synchronized (CarAlertUtils.class) {
                if (sInstance == null) {
                    sInstance = new CarAlertUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * 检查车辆告警
     *
     * @param showAlert 是否直接展示告警
     */
    public void checkCarAlert(boolean showAlert) {
        if (mCarAlertService == null) {
            mCarAlertService = ARouter.getInstance().navigation(CarAlertService.class);
        }
        // 车辆模块未注册服务时不处理
        if (mCarAlertService != null) {
            mCarAlertService.checkCarAlert(showAlert);
        }
    }
}
