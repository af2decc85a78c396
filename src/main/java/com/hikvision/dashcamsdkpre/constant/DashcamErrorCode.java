package com.hikvision.dashcamsdkpre.constant;

/**
 * Integer result codes for dash camera operations. Zero means success. Positive codes are grouped
 * by hundreds: 1xx request and protocol, 2xx SD card, 3xx device operations, 5xx sensors. Negative
 * codes cover connecting, sending and missing-parameter failures.
 */
public class DashcamErrorCode
{
    /*
     define dash camera error code
     * */
    public final static int HAT_CODE_UNKOWN_ERR = 1;

    /**
     * Success is 0, not 1. HAT_CODE_UNKOWN_ERR above holds 1.
     */
    public final static int HAT_CODE_OK = 0;

    /* unsuported operation */
    public final static int HAT_CODE_OPERATION_UNSUPPORTED = 2;

    /* system is busy */
    public final static int HAT_CODE_SYSTEM_BUSY = 3;

    /* dispathe resource error */
    public final static int HAT_CODE_NO_MORE_MEMORY = 5;


    /** 101      err code for invalid token
     *
     */
    public final static int HAT_CODE_INVALID_TOKEN = 101;

    /** 102      err code for invalid json package
     *
     */
    public final static int HAT_CODE_JSON_PACKAGE_ERROR = 102;

    /** 103  err code for json package will timeout
     *
     */
    public final static int HAT_CODE_SON_PACKAGE_TIMEOUT = 103;

    /** 104      err code for invalid json syntax
     *
     */
    public final static int HAT_CODE_JSON_SYNTAX_ERROR = 104;

    /** 105      err code for invalid optional type value
     *
     */
    public final static int HAT_CODE_INVALID_OPTION_VALUE = 105;

    /** 106      err code for invalid param
     *
     */
    public final static int HAT_CODE_INVALID_PARAM = 106;

    /** 107      err code for invalid path
     *
     */
    public final static int HAT_CODE_INVALID_PATH = 107;

    /** 201      err code for SD card not exist
     *
     */
    public final static int HAT_CODE_SD_CARD_NOT_EXIST = 201;

    /** 202      err code for SD card damaged
     *
     */
    public final static int HAT_CODE_SD_CARD_DAMAGED = 202;

    /** 203      err code for SD card mount faild
     *
     */
    public final static int HAT_CODE_SD_CARD_MOUNT_FAILD = 203;

    /** 204      err code for SD card file system error
     *
     */
    public final static int HAT_CODE_SD_CARD_FS_ERR = 204;

    /** 205      err code for SD card creat file system failed
     *
     */
    public final static int HAT_CODE_SD_CARD_CREAT_FS_FAILED = 205;

    /** 206      err code for SD card creat partition  failed
     *
     */
    public final static int HAT_CODE_SD_CARD_CREAT_PARTITION_FAILED = 206;

    /** 207      err code for SD card protected
     *
     */
    public final static int HAT_CODE_SD_CARD_PROTECTED = 207;


    /** 301      err code for reset faild
     *
     */
    public final static int HAT_CODE_RESET_FAILD = 301;

    /** 302      err code for get file list faild
     *
     */
    public final static int HAT_CODE_FILELIST_GET_FAILD = 302;

    /** 501      err code for sensor error
     *
     */
    public final static int HAT_CODE_SENSOR_ERROR = 501;

    /** 502      err code for g-sensor error
     *
     */
    public final static int HAT_CODE_G_SENSOR_ERROR = 502;

    /** -101     err code connect to dash camera faild
     *
     */
    public final static int HAT_CONNECT_FAILED = -101;

    /** -102     err code for faild to send request
     *
     */
    public final static int HAT_SEND_REQUEST_FAILED = -102;

    /** -103     err code for paramers nor enough
     *
     */
    public final static int HAT_PARAM_NOT_ENOUGH = -103;
}
