/*
 * Named int tag constants with distinct values 3 to 15 and 17 to 20; the interface only declares
 * them, so any meaning comes from the code that reads these tags.
 */
package com.brinorix.icce.ble;

public interface I0301Tag {
    /**
     * 蓝牙校准
     */
    int TAG_BLE_CALIBRATION = 3;

    int TAG_BLE_CALIBRATION_USER = 4;

    int TAG_VEHICLE_LOG = 5;

    int TAG_CAR_MESSAGE = 6;

    int TAG_BLE_SETTING = 7;

    int TAG_TIMESTAMP = 8;

    int TAG_CAR_STATUS = 9;

    int TAG_RPA_SYNC_INFO = 10;

    int TAG_SPA_PARK = 11;

    int TAG_RPA_CHALLENGE = 12;

    int TAG_CHECK_REPORT_SEND = 13;

    int TAG_CHECK_REPORT_RECEIVE = 14;

    int TAG_FACTORY_RESET = 15;

    int TAG_NFC = 17;

    int TAG_BLE_CALIBRATION_USER_START = 18;

    int TAG_BLE_CALIBRATION_USER_END = 19;

    int TAG_BLE_CALIBRATION_USER_RSSI = 20;

}
