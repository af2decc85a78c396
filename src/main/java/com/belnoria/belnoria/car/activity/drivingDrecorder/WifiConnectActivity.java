package com.belnoria.belnoria.car.activity.drivingDrecorder;

/**
 * Wifi连接
 */
public class WifiConnectActivity {
}
