package com.belnoria.belnoria.car.bean.ocr;

import java.io.Serializable;

/**
 * Serializable holder of car details and invoice and licence URLs, all in public fields with no
 * accessors.
 */
public class CarInfoTempBean implements Serializable {
    public int src;
    public String vehicleType;
    public String carInvoiceUrl,carLicenceUrl;

    public String owner;
    public String plateNo;//车牌号
    public String vin;//车辆识别码
    public String engineNo;//发动机号

    public String carInvoiceNo;//发票号
    public String billingDate;//开票日期
}
