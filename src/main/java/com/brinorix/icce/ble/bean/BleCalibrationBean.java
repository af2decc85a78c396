/*
 * Holds three calibration strings; Lombok generates the accessors, equals, hashCode and toString.
 */
package com.brinorix.icce.ble.bean;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class BleCalibrationBean {

    private String bleParam;
    private String deviceModel;
    private String deviceOem;
}
