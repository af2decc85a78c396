package com.tencent.cloud.iov.util.qrcode;

/**
 * 识别的码类型
 */
public enum BarcodeType {
    /** 所有格式 */
    ALL,
    /** 所有一维条码格式 */
    ONE_DIMENSION,
    /** 所有二维条码格式 */
    TWO_DIMENSION,
    /** 自定义格式，由 hints 指定 */
    CUSTOM
}
